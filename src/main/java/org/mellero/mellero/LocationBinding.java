/*
 * Gives typed access to the search view, toolbar, floating location button and search overlay of
 * the activity_location layout. It declares no bindable variable, so it only carries these final
 * view references. The inflate and bind factories pass the layout id to ViewDataBinding, which
 * supplies the concrete instance with the fields already filled in through the constructor.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.mellero.mellero.ui.managefriends.friends.location.LocationSearchOverlay;
import org.mellero.mellero.ui.managefriends.friends.location.SimpleSearchView;

public abstract class LocationBinding extends ViewDataBinding {
  @NonNull
  public final SimpleSearchView locationSearch;

  @NonNull
  public final Toolbar locationToolbar;

  @NonNull
  public final FloatingActionButton myLocation;

  @NonNull
  public final LocationSearchOverlay searchOverlay;

  /**
   * The views arrive already cast; _localFieldCount tells ViewDataBinding how many observables the
   * concrete binding tracks.
   */
  protected LocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleSearchView locationSearch, Toolbar locationToolbar, FloatingActionButton myLocation,
      LocationSearchOverlay searchOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationSearch = locationSearch;
    this.locationToolbar = locationToolbar;
    this.myLocation = myLocation;
    this.searchOverlay = searchOverlay;
  }

  @NonNull
  public static LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_location; root supplies layout params, and the view is attached to it only
    // when attachToRoot is true.
    return ViewDataBinding.<LocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
  }

  @NonNull
  public static LocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes in the XML are not turned into layout
    // params.
    return ViewDataBinding.<LocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
  }

  public static LocationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_location; the cast relies on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationBinding)bind(component, view, R.layout.activity_location);
  }
}
