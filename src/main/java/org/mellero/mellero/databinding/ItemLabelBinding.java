/*
 * Abstract binding for the item_label layout, with a single text view field, friendName, and a
 * LabelViewModel held in mViewModel. The static inflate and bind overloads resolve to
 * ViewDataBinding calls with R.layout.item_label; the versions without a component pass
 * DataBindingUtil's default one. A subclass implements setViewModel and the view update.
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
import org.mellero.mellero.ui.LabelViewModel;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class ItemLabelBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceTextView friendName;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected LabelViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass can register with the base
   * class.
   */
  protected ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView friendName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendName = friendName;
  }

  public abstract void setViewModel(@Nullable LabelViewModel viewModel);

  @Nullable
  public LabelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_label and casts the binding made for that layout to this type.
    return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root view stands alone.
    return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, null, false, component);
  }

  public static ItemLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_label.
    return (ItemLabelBinding)bind(component, view, R.layout.item_label);
  }
}
