/*
 * Gives typed handles to the item_filter layout's chevron icon, read-only subtitle, editable
 * subtitle and character count, and carries the FilterItemViewModel bound to it. inflate builds a
 * new view tree from item_filter and bind wraps one already inflated. Each defaults to
 * DataBindingUtil.getDefaultComponent() when no component is passed. How the view model reaches
 * the views is left to the subclass that implements setViewModel.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel;
import org.mellero.mellero.ui.view.typeface.TypefaceEditText;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterChevronIcon;

  @NonNull
  public final TypefaceTextView filterSubtitle;

  @NonNull
  public final TypefaceEditText filterSubtitleEdit;

  @NonNull
  public final TypefaceTextView itemCharacterCount;

  @Bindable
  protected FilterItemViewModel mViewModel;

  /**
   * The four views arrive already located in the inflated tree; the fields are final, so they stay
   * fixed for the binding's life.
   */
  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterChevronIcon, TypefaceTextView filterSubtitle,
      TypefaceEditText filterSubtitleEdit, TypefaceTextView itemCharacterCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterChevronIcon = filterChevronIcon;
    this.filterSubtitle = filterSubtitle;
    this.filterSubtitleEdit = filterSubtitleEdit;
    this.itemCharacterCount = itemCharacterCount;
  }

  public abstract void setViewModel(@Nullable FilterItemViewModel viewModel);

  @Nullable
  public FilterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is returned unattached and root only lends layout
    // parameters.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent-derived layout parameters.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static FilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_filter in this binding type.
    return (FilterItemBinding)bind(component, view, R.layout.item_filter);
  }
}
