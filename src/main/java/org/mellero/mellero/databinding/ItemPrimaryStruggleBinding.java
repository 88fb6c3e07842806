/*
 * Declares the typed binding for the item_primary_struggle layout. It exposes the row's radio
 * button and a view model slot typed as PrimaryStruggleItemViewHolder. Static inflate and bind
 * overloads produce an instance from the layout or from an already inflated view. The shorter
 * overloads supply DataBindingUtil's default component and delegate. Callers then pass the holder
 * to setViewModel, which the subclass implements to observe the holder and keep the radio button
 * in step with it.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.struggle.primary.PrimaryStruggleItemViewHolder;

public abstract class ItemPrimaryStruggleBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the radio button directly; the subclass fills it from slot 3 of
   * its mapped views.
   */
  @NonNull
  public final AppCompatRadioButton radioButton;

  @Bindable
  protected PrimaryStruggleItemViewHolder mViewModel;

  /**
   * radioButton must be the view taken from the inflated layout; it is stored once and never
   * reassigned.
   */
  protected ItemPrimaryStruggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setViewModel(@Nullable PrimaryStruggleItemViewHolder viewModel);

  @Nullable
  public PrimaryStruggleItemViewHolder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPrimaryStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_primary_struggle; root and attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<ItemPrimaryStruggleBinding>inflateInternal(inflater, R.layout.item_primary_struggle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrimaryStruggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimaryStruggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemPrimaryStruggleBinding>inflateInternal(inflater, R.layout.item_primary_struggle, null, false, component);
  }

  public static ItemPrimaryStruggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimaryStruggleBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_primary_struggle layout to match the cast.
    return (ItemPrimaryStruggleBinding)bind(component, view, R.layout.item_primary_struggle);
  }
}
