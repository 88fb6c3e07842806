/*
 * Exposes the three avatar views and the count text of the healthy_activities_view layout, with no
 * bindable variable. The inflate and bind factories give ViewDataBinding the layout id and get
 * back the concrete binding with these final fields already set. Callers then fill the avatars and
 * the count through the fields directly.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.view.CircleAvatarView;

public abstract class HealthyActivitiesViewBinding extends ViewDataBinding {
  /**
   * The three avatars get the same white-bordered styling during the subclass's binding pass.
   */
  @NonNull
  public final CircleAvatarView firstActivity;

  @NonNull
  public final TextView healthyActivityCount;

  @NonNull
  public final CircleAvatarView secondActivity;

  @NonNull
  public final CircleAvatarView thirdActivity;

  /**
   * Receives the views already cast by the subclass in alphabetical field order; the subclass
   * passes zero observables here, since it tracks none.
   */
  protected HealthyActivitiesViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleAvatarView firstActivity, TextView healthyActivityCount,
      CircleAvatarView secondActivity, CircleAvatarView thirdActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstActivity = firstActivity;
    this.healthyActivityCount = healthyActivityCount;
    this.secondActivity = secondActivity;
    this.thirdActivity = thirdActivity;
  }

  @NonNull
  public static HealthyActivitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the view is attached under root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthyActivitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates healthy_activities_view and returns its binding; component goes to
    // any binding adapters that take one.
    return ViewDataBinding.<HealthyActivitiesViewBinding>inflateInternal(inflater, R.layout.healthy_activities_view, root, attachToRoot, component);
  }

  @NonNull
  public static HealthyActivitiesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving it to the caller to attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthyActivitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthyActivitiesViewBinding>inflateInternal(inflater, R.layout.healthy_activities_view, null, false, component);
  }

  public static HealthyActivitiesViewBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout; the cast relies on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthyActivitiesViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthyActivitiesViewBinding)bind(component, view, R.layout.healthy_activities_view);
  }
}
