/*
 * Base type for the item_add_struggle layout binding. It has no view fields, only a bindable
 * AddMoreStruggleItemViewModel that the subclass assigns through setViewModel. getViewModel
 * returns that field, or null if none has been set. The static inflate and bind helpers supply
 * DataBindingUtil's default component and inflate or bind R.layout.item_add_struggle.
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
import org.mellero.mellero.ui.struggle.edit.AddMoreStruggleItemViewModel;

public abstract class ItemAddStruggleBinding extends ViewDataBinding {
  /**
   * The subclass reads this field when a click happens, so the model in place at the moment of the
   * tap is the one whose callback runs.
   */
  @Bindable
  protected AddMoreStruggleItemViewModel mViewModel;

  /**
   * Only the common binding arguments are taken, because the layout exposes no views as fields.
   */
  protected ItemAddStruggleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddMoreStruggleItemViewModel viewModel);

  @Nullable
  public AddMoreStruggleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ItemAddStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater attaches nothing and gives the view no parent layout
    // params.
    return ViewDataBinding.<ItemAddStruggleBinding>inflateInternal(inflater, R.layout.item_add_struggle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddStruggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ItemAddStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<ItemAddStruggleBinding>inflateInternal(inflater, R.layout.item_add_struggle, null, false, component);
  }

  public static ItemAddStruggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static ItemAddStruggleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddStruggleBinding)bind(component, view, R.layout.item_add_struggle);
  }
}
