/*
 * Abstract binding type for the struggles_edit_activity layout. It exposes the RecyclerView and
 * the Toolbar, plus a @Bindable EditStrugglesViewModel variable. The setter is implemented by the
 * subclass, and the getter returns whatever was last stored, or null before any set. The static
 * inflate and bind overloads supply the default binding component when none is passed and resolve
 * to ViewDataBinding.inflateInternal or bind with this layout id, casting the result.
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
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.struggle.edit.EditStrugglesViewModel;

public abstract class EditStrugglesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view model passed to setViewModel; in this class only the getter reads it.
   */
  @Bindable
  protected EditStrugglesViewModel mViewModel;

  protected EditStrugglesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The implementing binding only stores the value.
   */
  public abstract void setViewModel(@Nullable EditStrugglesViewModel viewModel);

  @Nullable
  public EditStrugglesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditStrugglesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditStrugglesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated screen is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<EditStrugglesBinding>inflateInternal(inflater, R.layout.struggles_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditStrugglesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditStrugglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached, with attachToRoot fixed to false.
    return ViewDataBinding.<EditStrugglesBinding>inflateInternal(inflater, R.layout.struggles_edit_activity, null, false, component);
  }

  public static EditStrugglesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditStrugglesBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the returned ViewDataBinding to this type.
    return (EditStrugglesBinding)bind(component, view, R.layout.struggles_edit_activity);
  }
}
