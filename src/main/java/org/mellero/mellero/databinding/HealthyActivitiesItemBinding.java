/*
 * Gives typed access to the healthy_activitiy_item layout, which has one bindable Option variable
 * held in mOption. Callers set the option through the abstract setOption, which the subclass
 * implements, and read it back with getOption. The inflate and bind overloads inflate or wrap
 * R.layout.healthy_activitiy_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Option;

public abstract class HealthyActivitiesItemBinding extends ViewDataBinding {
  /**
   * Stays null until setOption runs. A null option binds as an unselected, non-habit item with no
   * name and no image.
   */
  @Bindable
  protected Option mOption;

  protected HealthyActivitiesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass decides how the option reaches the views, so the abstract class holds
   * only the field.
   */
  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    // Returns the last value given to setOption, which may not be on screen yet if a rebind is
    // still pending.
    return mOption;
  }

  @NonNull
  public static HealthyActivitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthyActivitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating with this layout id is what makes the library return the item binding type.
    return ViewDataBinding.<HealthyActivitiesItemBinding>inflateInternal(inflater, R.layout.healthy_activitiy_item, root, attachToRoot, component);
  }

  @NonNull
  public static HealthyActivitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthyActivitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, which suits code that hands the root to a list container to attach later.
    return ViewDataBinding.<HealthyActivitiesItemBinding>inflateInternal(inflater, R.layout.healthy_activitiy_item, null, false, component);
  }

  public static HealthyActivitiesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthyActivitiesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthyActivitiesItemBinding)bind(component, view, R.layout.healthy_activitiy_item);
  }
}
