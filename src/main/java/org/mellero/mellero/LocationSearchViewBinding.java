/*
 * Abstract binding for the view_simple_search layout, exposing a clear-button ImageView and a
 * TypefaceEditText for the typed query. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. Overloads
 * without a component use DataBindingUtil's default component. No bindable variable is declared,
 * so the fields are the whole public surface.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.view.typeface.TypefaceEditText;

public abstract class LocationSearchViewBinding extends ViewDataBinding {
  /**
   * Non-null image view assigned once in the constructor.
   */
  @NonNull
  public final ImageView searchClear;

  /**
   * Non-null editable text field assigned once in the constructor.
   */
  @NonNull
  public final TypefaceEditText searchText;

  protected LocationSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchClear, TypefaceEditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchClear = searchClear;
    this.searchText = searchText;
  }

  @NonNull
  public static LocationSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; root also supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this type ends here or at the parentless variant, always with
    // view_simple_search.
    return ViewDataBinding.<LocationSearchViewBinding>inflateInternal(inflater, R.layout.view_simple_search, root, attachToRoot, component);
  }

  @NonNull
  public static LocationSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the views come back detached.
    return ViewDataBinding.<LocationSearchViewBinding>inflateInternal(inflater, R.layout.view_simple_search, null, false, component);
  }

  public static LocationSearchViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding for view_simple_search to this type.
    return (LocationSearchViewBinding)bind(component, view, R.layout.view_simple_search);
  }
}
