/*
 * Gives callers typed access to the fragment_progress layout: public references to its
 * RecyclerView and SwipeRefreshLayout, plus the ProfileProgressViewModel variable kept in
 * mProgressViewModel. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * inflate or wrap the view for R.layout.fragment_progress and cast the result to this type. The
 * view references are final and set once in the constructor, and the variable changes only through
 * the abstract setter, which a subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.main.profile.ProfileProgressViewModel;

/**
 * Typed access to the views of fragment_progress and its bound variable; the views are mapped by
 * ProfileProgressBindingImpl.
 */
public abstract class ProfileProgressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView progressContentsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshItems;

  @Bindable
  protected ProfileProgressViewModel mProgressViewModel;

  /**
   * Subclasses pass the views they found in the layout, in this parameter order, and the base
   * constructor receives the local field count.
   */
  protected ProfileProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView progressContentsRecyclerView,
      SwipeRefreshLayout swipeRefreshItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressContentsRecyclerView = progressContentsRecyclerView;
    this.swipeRefreshItems = swipeRefreshItems;
  }

  public abstract void setProgressViewModel(@Nullable ProfileProgressViewModel progressViewModel);

  @Nullable
  public ProfileProgressViewModel getProgressViewModel() {
    // Null until a setter call stores a model, since the field has no initializer.
    return mProgressViewModel;
  }

  @NonNull
  public static ProfileProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no layout
    // params from a parent.
    return ViewDataBinding.<ProfileProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, null, false, component);
  }

  public static ProfileProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileProgressBinding)bind(component, view, R.layout.fragment_progress);
  }
}
