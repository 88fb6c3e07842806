/*
 * Declares the bound views of the profile_fragment layout and the static factories that build a
 * binding for it, leaving setViewModel to the subclass. The inflate and bind overloads that take
 * no component pass DataBindingUtil's default component. Every factory resolves through
 * R.layout.profile_fragment. The included progress view is held as its own
 * ProfileProgressViewBinding and is registered as a contained binding of this one.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rd.PageIndicatorView;

import org.mellero.mellero.ui.main.profile.ProfileViewModel;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final ViewPager profilePager;

  /**
   * This is the binding of the included progress layout, not a plain view, so its rebinding runs
   * through this parent.
   */
  @NonNull
  public final ProfileProgressViewBinding userProgress;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it as it stands, so it
   * is null until a view model is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, PageIndicatorView pagerIndicator, ViewPager profilePager,
      ProfileProgressViewBinding userProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.pagerIndicator = pagerIndicator;
    this.profilePager = profilePager;
    this.userProgress = userProgress;
    // The child is registered after the field is assigned, so its rebind requests are routed to
    // this binding.
    setContainedBinding(this.userProgress);
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from profile_fragment, so the binding built for it is
    // a ProfileFragmentBinding.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
