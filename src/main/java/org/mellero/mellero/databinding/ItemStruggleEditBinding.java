/*
 * Abstract base of the binding for item_struggle_edit: it holds a bindable
 * EditStruggleItemViewModel and exposes no view fields. The static inflate and bind factories
 * follow the same pattern as the other bindings. Variants without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated twins, which call inflateInternal or
 * bind with R.layout.item_struggle_edit. The subclass implements setViewModel.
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
import org.mellero.mellero.ui.struggle.edit.EditStruggleItemViewModel;

public abstract class ItemStruggleEditBinding extends ViewDataBinding {
  @Bindable
  protected EditStruggleItemViewModel mViewModel;

  /**
   * The local field count is forwarded unchanged. The subclass passes 0, so nothing in the model
   * is observed.
   */
  protected ItemStruggleEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EditStruggleItemViewModel viewModel);

  @Nullable
  public EditStruggleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStruggleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStruggleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemStruggleEditBinding>inflateInternal(inflater, R.layout.item_struggle_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStruggleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStruggleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemStruggleEditBinding>inflateInternal(inflater, R.layout.item_struggle_edit, null, false, component);
  }

  @NonNull
  public static ItemStruggleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStruggleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_struggle_edit.
    return (ItemStruggleEditBinding)bind(component, view, R.layout.item_struggle_edit);
  }
}
