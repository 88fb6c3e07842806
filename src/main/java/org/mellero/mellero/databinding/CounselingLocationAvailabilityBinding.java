/*
 * Declares the views and bindable view model of the counseling_location_availability_activity
 * layout: two SettingsItem rows for location and time zone, a StateLayout and a toolbar. Each
 * static inflate and bind overload passes the default component from DataBindingUtil and this
 * layout's id to ViewDataBinding, which builds the concrete subclass; the result is returned as
 * this type. Storing the view model and triggering a rebind is left to the subclass through
 * setViewModel.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.counseling.availability.CounselingLocationAvailabilityViewModel;
import org.mellero.mellero.ui.view.SettingsItem;

public abstract class CounselingLocationAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final SettingsItem location;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SettingsItem timeZone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setViewModel; stays null until then, and getViewModel returns
   * whatever is stored.
   */
  @Bindable
  protected CounselingLocationAvailabilityViewModel mViewModel;

  /**
   * The views arrive already found by the subclass; _localFieldCount tells the base class how many
   * observable fields the subclass may register.
   */
  protected CounselingLocationAvailabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingsItem location, StateLayout stateLayout, SettingsItem timeZone,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.location = location;
    this.stateLayout = stateLayout;
    this.timeZone = timeZone;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CounselingLocationAvailabilityViewModel viewModel);

  @Nullable
  public CounselingLocationAvailabilityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CounselingLocationAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingLocationAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns its binding; when attachToRoot is true the
    // inflated view is added to root.
    return ViewDataBinding.<CounselingLocationAvailabilityBinding>inflateInternal(inflater, R.layout.counseling_location_availability_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CounselingLocationAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounselingLocationAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view somewhere.
    return ViewDataBinding.<CounselingLocationAvailabilityBinding>inflateInternal(inflater, R.layout.counseling_location_availability_activity, null, false, component);
  }

  public static CounselingLocationAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounselingLocationAvailabilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast holds only if the view was inflated from this
    // same layout.
    return (CounselingLocationAvailabilityBinding)bind(component, view, R.layout.counseling_location_availability_activity);
  }
}
