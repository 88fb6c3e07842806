/*
 * Abstract binding for profile_details_fragment. It exposes three final view fields: a
 * NestedScrollView, a SwipeRefreshLayoutFixed and a UserInformationView. It declares no bindable
 * variable. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal
 * or bind with R.layout.profile_details_fragment. Those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.ui.main.profile.UserInformationView;
import org.mellero.mellero.ui.view.SwipeRefreshLayoutFixed;

/**
 * Typed access to the views of profile_details_fragment.
 */
public abstract class ProfileDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayoutFixed swipeRefresh;

  @NonNull
  public final UserInformationView userInformation;

  /**
   * Subclasses pass the views in the order scrollView, swipeRefresh, userInformation, whatever
   * slots they come from.
   */
  protected ProfileDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView,
      SwipeRefreshLayoutFixed swipeRefresh,
      UserInformationView userInformation) {
    // The three fields are assigned once here and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.userInformation = userInformation;
  }

  @NonNull
  public static ProfileDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is true, the
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, both with the
    // profile_details_fragment layout id.
    return ViewDataBinding.<ProfileDetailsFragmentBinding>inflateInternal(inflater, R.layout.profile_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add getRoot() itself.
    return ViewDataBinding.<ProfileDetailsFragmentBinding>inflateInternal(inflater, R.layout.profile_details_fragment, null, false, component);
  }

  public static ProfileDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated profile_details_fragment layout, since that layout
    // id goes to bind with it.
    return (ProfileDetailsFragmentBinding)bind(component, view, R.layout.profile_details_fragment);
  }
}
