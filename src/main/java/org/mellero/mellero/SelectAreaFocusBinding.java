/*
 * Typed binding for the activity_select_area_of_focus layout. It exposes the toolbar, image, text
 * and recycler views as fields, holds a FocusAreaViewModel, and provides static factories that
 * inflate or bind that layout. setViewModel is abstract, so the subclass decides how a new view
 * model triggers a rebind. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.viewmodel.goalmapping.FocusAreaViewModel;

  public abstract class SelectAreaFocusBinding extends ViewDataBinding {
    @NonNull
    public final TextView focusArea;

    @NonNull
    public final ImageView focusAreaImageView;

    @NonNull
    public final RecyclerView focusAreaRecyclerView;

    @NonNull
    public final TextView focusAreaTextView;

    @NonNull
    public final TextView growthAwarenessEvalTextView;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected FocusAreaViewModel mViewModel;

    /**
     * Stores the views the subclass unpacked from its bindings array; _localFieldCount is its
     * number of observable slots.
     */
    protected SelectAreaFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView focusArea, ImageView focusAreaImageView, RecyclerView focusAreaRecyclerView,
        TextView focusAreaTextView, TextView growthAwarenessEvalTextView, Toolbar toolbar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.focusArea = focusArea;
      this.focusAreaImageView = focusAreaImageView;
      this.focusAreaRecyclerView = focusAreaRecyclerView;
      this.focusAreaTextView = focusAreaTextView;
      this.growthAwarenessEvalTextView = growthAwarenessEvalTextView;
      this.toolbar = toolbar;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable FocusAreaViewModel viewModel);

    @Nullable
    public FocusAreaViewModel getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static SelectAreaFocusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectAreaFocusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the layout under root, attached only if attachToRoot is true, and
      // returns its binding.
      return ViewDataBinding.<SelectAreaFocusBinding>inflateInternal(inflater, R.layout.activity_select_area_of_focus, root, attachToRoot, component);
    }

    @NonNull
    public static SelectAreaFocusBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectAreaFocusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // No parent and no attaching.
      return ViewDataBinding.<SelectAreaFocusBinding>inflateInternal(inflater, R.layout.activity_select_area_of_focus, null, false, component);
    }

    public static SelectAreaFocusBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectAreaFocusBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast assumes the view was inflated from activity_select_area_of_focus.
      return (SelectAreaFocusBinding)bind(component, view, R.layout.activity_select_area_of_focus);
    }
  }
