/*
 * Exposes the toolbar and a FrameLayout from activity_military_experience, with no bound
 * variables, through static inflate and bind entry points. Every overload ends in inflateInternal
 * or ViewDataBinding.bind for that one layout, and it supplies the default component when the
 * caller gives none. The concrete subclass hands both views to the protected constructor.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

@SuppressWarnings("unchecked")
public abstract class MilitaryExperienceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout militaryExperienceFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both views come from the subclass's lookup by id, and they are assigned once.
   */
  protected MilitaryExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout militaryExperienceFragment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.militaryExperienceFragment = militaryExperienceFragment;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the view is not added
   * to it.
   */
  @NonNull
  public static MilitaryExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MilitaryExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MilitaryExperienceBinding>inflateInternal(inflater, R.layout.activity_military_experience, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static MilitaryExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MilitaryExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MilitaryExperienceBinding>inflateInternal(inflater, R.layout.activity_military_experience, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from activity_military_experience, using the default
   * component.
   */
  @NonNull
  public static MilitaryExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the cast relies on the view coming from this
   * layout.
   */
  @Deprecated
  @NonNull
  public static MilitaryExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    return (MilitaryExperienceBinding)bind(component, view, R.layout.activity_military_experience);
  }
}
