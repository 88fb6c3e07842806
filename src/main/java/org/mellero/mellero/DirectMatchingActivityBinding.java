/*
 * Gives typed access to the views of the direct_matching_activity layout and to the
 * DirectMatchingViewModel bound to it. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view hierarchy that already exists. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies setViewModel and keeps the views up to date.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingViewModel;

public abstract class DirectMatchingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button actionLeft;

  @NonNull
  public final Button actionRight;

  @NonNull
  public final TextView description;

  @NonNull
  public final ViewFlipper directMatchingFlipper;

  @NonNull
  public final TextView providerBadge;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DirectMatchingViewModel mViewModel;

  /**
   * The subclass has already located every view reference, so nothing is looked up by id here;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected DirectMatchingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionLeft, Button actionRight, TextView description, ViewFlipper directMatchingFlipper,
      TextView providerBadge, TextView providerName, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.description = description;
    this.directMatchingFlipper = directMatchingFlipper;
    this.providerBadge = providerBadge;
    this.providerName = providerName;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DirectMatchingViewModel viewModel);

  @Nullable
  public DirectMatchingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DirectMatchingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectMatchingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DirectMatchingActivityBinding>inflateInternal(inflater, R.layout.direct_matching_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DirectMatchingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectMatchingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated hierarchy comes back detached and the caller has to
    // place it in a window or container.
    return ViewDataBinding.<DirectMatchingActivityBinding>inflateInternal(inflater, R.layout.direct_matching_activity, null, false, component);
  }

  public static DirectMatchingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectMatchingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the lookup builds, and the cast assumes it is this
    // class.
    return (DirectMatchingActivityBinding)bind(component, view, R.layout.direct_matching_activity);
  }
}
