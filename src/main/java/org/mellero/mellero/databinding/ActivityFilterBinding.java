/*
 * Declares the typed handle for the activity_filter layout: public final references to its
 * toolbar, seven filter item views (one of them the age view) and reset button, plus the
 * FilterViewModel variable. Callers obtain an instance through inflate or bind, which hand the
 * layout id to ViewDataBinding and return the concrete subclass it builds. setViewModel is left
 * abstract, so the subclass decides how a new model reaches the views, and getViewModel reads back
 * the field that subclass writes.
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

import org.mellero.mellero.R;
import org.mellero.mellero.ui.managefriends.friends.filter.FilterViewModel;
import org.mellero.mellero.ui.managefriends.friends.filter.filterviews.AgeFilterView;
import org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView;
import org.mellero.mellero.ui.view.typeface.TypefaceButton;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar filterActivityToolbar;

  @NonNull
  public final FilterItemView filterItemAffiliates;

  @NonNull
  public final AgeFilterView filterItemAge;

  @NonNull
  public final FilterItemView filterItemRelationship;

  @NonNull
  public final FilterItemView filterItemReligion;

  @NonNull
  public final FilterItemView filterItemStruggles;

  @NonNull
  public final FilterItemView filterItemTags;

  @NonNull
  public final FilterItemView filterItemTimeRecovery;

  @NonNull
  public final TypefaceButton filterReset;

  /**
   * Written by setViewModel in the subclass and read by getViewModel; stays null until a model is
   * set.
   */
  @Bindable
  protected FilterViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores each in its final field;
   * _localFieldCount tells the base class how many observable fields it watches.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar filterActivityToolbar, FilterItemView filterItemAffiliates,
      AgeFilterView filterItemAge, FilterItemView filterItemRelationship,
      FilterItemView filterItemReligion, FilterItemView filterItemStruggles,
      FilterItemView filterItemTags, FilterItemView filterItemTimeRecovery,
      TypefaceButton filterReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterActivityToolbar = filterActivityToolbar;
    this.filterItemAffiliates = filterItemAffiliates;
    this.filterItemAge = filterItemAge;
    this.filterItemRelationship = filterItemRelationship;
    this.filterItemReligion = filterItemReligion;
    this.filterItemStruggles = filterItemStruggles;
    this.filterItemTags = filterItemTags;
    this.filterItemTimeRecovery = filterItemTimeRecovery;
    this.filterReset = filterReset;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form: the same as the four-argument overload with the default binding component.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete binding both happen inside inflateInternal, keyed by
    // R.layout.activity_filter; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not attached
    // anywhere and the caller must add it.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the base lookup is keyed by the same layout id, so
    // its result is cast to this type.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
