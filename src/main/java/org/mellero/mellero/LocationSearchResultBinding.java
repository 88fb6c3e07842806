/*
 * Abstract binding for the item_location_result row layout. It holds two TypefaceTextViews for a
 * location's text, an icon ImageView, and a bindable LocationPrediction that supplies the text.
 * Subclasses implement setLocationPrediction; getLocationPrediction returns the stored field. The
 * inflate and bind overloads create or attach this layout, and the overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.managefriends.friends.location.LocationPrediction;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class LocationSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceTextView location;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TypefaceTextView locationSecondary;

  /**
   * Written only by the subclass setter; null is allowed and leaves both text views showing null
   * text.
   */
  @Bindable
  protected LocationPrediction mLocationPrediction;

  protected LocationSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView location, ImageView locationIcon, TypefaceTextView locationSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.location = location;
    this.locationIcon = locationIcon;
    this.locationSecondary = locationSecondary;
  }

  /**
   * The implementation shown stores the value, marks it dirty, notifies property observers and
   * requests a rebind, so the views change on the next binding pass rather than at once.
   */
  public abstract void setLocationPrediction(@Nullable LocationPrediction locationPrediction);

  @Nullable
  public LocationPrediction getLocationPrediction() {
    // Returns the last value given to the setter, or null if none has been set.
    return mLocationPrediction;
  }

  @NonNull
  public static LocationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component; see the deprecated overload for the actual inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or at the parentless variant below, always with
    // item_location_result.
    return ViewDataBinding.<LocationSearchResultBinding>inflateInternal(inflater, R.layout.item_location_result, root, attachToRoot, component);
  }

  @NonNull
  public static LocationSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the row is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<LocationSearchResultBinding>inflateInternal(inflater, R.layout.item_location_result, null, false, component);
  }

  public static LocationSearchResultBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding for item_location_result to this row type.
    return (LocationSearchResultBinding)bind(component, view, R.layout.item_location_result);
  }
}
