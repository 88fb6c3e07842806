/*
 * Abstract base of the binding for item_struggle: it exposes the row's CheckBox and holds the
 * bindable OptionItemViewModel. It also offers static inflate and bind factories. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, and that twin calls ViewDataBinding.inflateInternal or bind with R.layout.item_struggle.
 * setViewModel is left to the subclass, which stores the model, observes it and schedules a
 * rebind.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.struggle.OptionItemViewModel;

public abstract class ItemStruggleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @Bindable
  protected OptionItemViewModel mViewModel;

  protected ItemStruggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setViewModel(@Nullable OptionItemViewModel viewModel);

  @Nullable
  public OptionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemStruggleBinding>inflateInternal(inflater, R.layout.item_struggle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStruggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller places the returned binding's root
    // view.
    return ViewDataBinding.<ItemStruggleBinding>inflateInternal(inflater, R.layout.item_struggle, null, false, component);
  }

  @NonNull
  public static ItemStruggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStruggleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes that the view came from item_struggle.
    return (ItemStruggleBinding)bind(component, view, R.layout.item_struggle);
  }
}
