/*
 * Base type for the item_age_filter layout binding. It exposes a TypefaceTextView for the age
 * range and a RangeBar as final fields, plus a bindable FilterItemViewModel. setViewModel is left
 * to a subclass, and getViewModel returns the stored model, or null before one is set. The inflate
 * and bind helpers supply DataBindingUtil's default component and inflate or bind
 * R.layout.item_age_filter. The overloads without a parent inflate the view detached, so the
 * caller must add the root view.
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

import com.appyvet.rangebar.RangeBar;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class ItemAgeFilterBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceTextView filterAgeRange;

  @NonNull
  public final RangeBar filterAgeRangeBar;

  @Bindable
  protected FilterItemViewModel mViewModel;

  /**
   * The subclass passes views it has already cast from its mapped bindings array: the range text
   * view first, then the range bar.
   */
  protected ItemAgeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView filterAgeRange, RangeBar filterAgeRangeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterAgeRange = filterAgeRange;
    this.filterAgeRangeBar = filterAgeRangeBar;
  }

  public abstract void setViewModel(@Nullable FilterItemViewModel viewModel);

  @Nullable
  public FilterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAgeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ItemAgeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater attaches nothing and gives the view no parent layout
    // params.
    return ViewDataBinding.<ItemAgeFilterBinding>inflateInternal(inflater, R.layout.item_age_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ItemAgeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<ItemAgeFilterBinding>inflateInternal(inflater, R.layout.item_age_filter, null, false, component);
  }

  public static ItemAgeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static ItemAgeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties a view already inflated from item_age_filter to a binding; the cast narrows the general
    // result to this type.
    return (ItemAgeFilterBinding)bind(component, view, R.layout.item_age_filter);
  }
}
