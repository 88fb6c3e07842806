/*
 * Abstract binding for profile_feed_fragment. It exposes three final view fields: a RecyclerView,
 * a StateLayout and a SwipeRefreshLayoutFixed. It holds a ProfileFeedViewModel variable, which the
 * abstract setViewModel must store and getViewModel returns. The static inflate and bind overloads
 * all resolve to ViewDataBinding.inflateInternal or bind with R.layout.profile_feed_fragment.
 * Those without a component pass DataBindingUtil.getDefaultComponent().
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.main.profile.ProfileFeedViewModel;
import org.mellero.mellero.ui.view.SwipeRefreshLayoutFixed;

/**
 * Typed access to the views of profile_feed_fragment and its bound variable; the views are mapped by
 * ProfileFeedFragmentBindingImpl.
 */
public abstract class ProfileFeedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayoutFixed swipeRefresh;

  /**
   * Protected so that the subclass's setViewModel can write it; stays null until a view model is
   * set.
   */
  @Bindable
  protected ProfileFeedViewModel mViewModel;

  protected ProfileFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      StateLayout stateLayout,
      SwipeRefreshLayoutFixed swipeRefresh) {
    // _localFieldCount is the number of observables the subclass will register; the three views
    // are then fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * An implementation must store the argument in mViewModel; getViewModel only reports what is
   * stored there.
   */
  public abstract void setViewModel(@Nullable ProfileFeedViewModel viewModel);

  @Nullable
  public ProfileFeedViewModel getViewModel() {
    // Returns null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ProfileFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, both with the
    // profile_feed_fragment layout id.
    return ViewDataBinding.<ProfileFeedFragmentBinding>inflateInternal(inflater, R.layout.profile_feed_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching getRoot() to the caller.
    return ViewDataBinding.<ProfileFeedFragmentBinding>inflateInternal(inflater, R.layout.profile_feed_fragment, null, false, component);
  }

  public static ProfileFeedFragmentBinding bind(@NonNull View view) {
    // Uses the default component, then casts the result of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileFeedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated profile_feed_fragment layout, because that layout
    // id goes to bind with it.
    return (ProfileFeedFragmentBinding)bind(component, view, R.layout.profile_feed_fragment);
  }
}
