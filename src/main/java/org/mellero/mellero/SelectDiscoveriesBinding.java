/*
 * Gives typed access to the views of the activity_select_discoveries layout, a list, image,
 * titles, a save control and a toolbar, and holds the DiscoveriesViewModel they show. Instances
 * come from the static inflate methods, which build the layout, or from bind, which attaches to an
 * already inflated view. Both paths go through ViewDataBinding, which returns a concrete subclass
 * whose constructor supplies every final view field. Only the subclass's setViewModel writes
 * mViewModel, so getViewModel returns null until a model has been set.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.viewmodel.goalmapping.DiscoveriesViewModel;

/**
 * Abstract because setting the model must also schedule a rebind, which the concrete subclass
 * performs.
 */
public abstract class SelectDiscoveriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView discoveryImageView;

  @NonNull
  public final RecyclerView discoveryRecyclerView;

  @NonNull
  public final TextView discoveryTitle;

  @NonNull
  public final TextView habitTitle;

  @NonNull
  public final TextView pleaseSelectDiscoveryTextView;

  @NonNull
  public final TextView saveDiscoveries;

  @NonNull
  public final LinearLayout saveDiscoveriesLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DiscoveriesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may watch; each
   * view argument is stored as given in its final field.
   */
  protected SelectDiscoveriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView discoveryImageView, RecyclerView discoveryRecyclerView, TextView discoveryTitle,
      TextView habitTitle, TextView pleaseSelectDiscoveryTextView, TextView saveDiscoveries,
      LinearLayout saveDiscoveriesLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoveryImageView = discoveryImageView;
    this.discoveryRecyclerView = discoveryRecyclerView;
    this.discoveryTitle = discoveryTitle;
    this.habitTitle = habitTitle;
    this.pleaseSelectDiscoveryTextView = pleaseSelectDiscoveryTextView;
    this.saveDiscoveries = saveDiscoveries;
    this.saveDiscoveriesLayout = saveDiscoveriesLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DiscoveriesViewModel viewModel);

  @Nullable
  public DiscoveriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectDiscoveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDiscoveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated layout is added to root.
    return ViewDataBinding.<SelectDiscoveriesBinding>inflateInternal(inflater, R.layout.activity_select_discoveries, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDiscoveriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDiscoveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent layout parameters are applied to the layout's root
    // element.
    return ViewDataBinding.<SelectDiscoveriesBinding>inflateInternal(inflater, R.layout.activity_select_discoveries, null, false, component);
  }

  public static SelectDiscoveriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDiscoveriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the result is cast to
    // this type.
    return (SelectDiscoveriesBinding)bind(component, view, R.layout.activity_select_discoveries);
  }
}
