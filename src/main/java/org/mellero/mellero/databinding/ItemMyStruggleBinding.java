/*
 * Declares the typed binding for the item_my_struggle layout and holds the
 * CurrentStruggleItemViewModel that the subclass shows in its views. Static inflate overloads
 * build an instance from the layout, and bind overloads wrap a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component and delegate to
 * the ones that take it. Callers then hand the model to setViewModel.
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
import org.mellero.mellero.ui.struggle.current.CurrentStruggleItemViewModel;

public abstract class ItemMyStruggleBinding extends ViewDataBinding {
  @Bindable
  protected CurrentStruggleItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0 because it observes nothing.
   */
  protected ItemMyStruggleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CurrentStruggleItemViewModel viewModel);

  @Nullable
  public CurrentStruggleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMyStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_my_struggle; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return ViewDataBinding.<ItemMyStruggleBinding>inflateInternal(inflater, R.layout.item_my_struggle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyStruggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<ItemMyStruggleBinding>inflateInternal(inflater, R.layout.item_my_struggle, null, false, component);
  }

  public static ItemMyStruggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyStruggleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so view is expected to be the root of an item_my_struggle
    // layout.
    return (ItemMyStruggleBinding)bind(component, view, R.layout.item_my_struggle);
  }
}
