/*
 * Declares the typed views of activity_tags and the static ways to get an instance of them.
 * inflate builds a new view tree from R.layout.activity_tags, and bind wraps a tree that already
 * exists. The overloads that take no component fill in DataBindingUtil's default component and
 * delegate to the deprecated forms that take an Object. Those deprecated forms are the ones that
 * call into ViewDataBinding. The concrete subclass supplies the three views through the protected
 * constructor.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.ui.managefriends.friends.filter.filterviews.TagCompletionView;

/**
 * Typed access to the views of activity_tags.
 */
public abstract class TagsBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterTagDescription;

  @NonNull
  public final TagCompletionView filterTags;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and TagsBindingImpl
   * passes 0 because it observes none.
   */
  protected TagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterTagDescription,
      TagCompletionView filterTags,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTagDescription = filterTagDescription;
    this.filterTags = filterTags;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating with the default component keeps every inflate path on the single inflateInternal
    // call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout parameters and the returned root is
    // not added to it; with a null root, no parent parameters are applied.
    return ViewDataBinding.<TagsBinding>inflateInternal(inflater, R.layout.activity_tags, root, attachToRoot, component);
  }

  @NonNull
  public static TagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<TagsBinding>inflateInternal(inflater, R.layout.activity_tags, null, false, component);
  }

  public static TagsBinding bind(@NonNull View view) {
    // The one-argument bind shares the default component with the inflate paths, so bindings built
    // either way use the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_tags layout.
    return (TagsBinding)bind(component, view, R.layout.activity_tags);
  }
}
