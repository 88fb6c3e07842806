/*
 * Abstract binding for the view_location_search_overlay layout, which exposes that layout's
 * RecyclerView of search results. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already exists.
 * Overloads without a component pass DataBindingUtil's default component, so only the deprecated
 * overloads let a caller choose it. Subclass constructors supply the RecyclerView found in the
 * layout.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LocationSearchOverlayBinding extends ViewDataBinding {
  /**
   * Non-null list view, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView searchResult;

  protected LocationSearchOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResult = searchResult;
  }

  @NonNull
  public static LocationSearchOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; a non-null root also
    // supplies layout parameters for it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationSearchOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this type ends here with the same layout resource, so the returned
    // binding always matches view_location_search_overlay.
    return ViewDataBinding.<LocationSearchOverlayBinding>inflateInternal(inflater, R.layout.view_location_search_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static LocationSearchOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationSearchOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views have no parent and no container layout
    // parameters.
    return ViewDataBinding.<LocationSearchOverlayBinding>inflateInternal(inflater, R.layout.view_location_search_overlay, null, false, component);
  }

  public static LocationSearchOverlayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationSearchOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for the layout resource to this type.
    return (LocationSearchOverlayBinding)bind(component, view, R.layout.view_location_search_overlay);
  }
}
