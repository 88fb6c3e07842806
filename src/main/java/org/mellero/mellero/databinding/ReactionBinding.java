/*
 * Declares the binding for a reaction list item layout, holding the avatar image, the title text
 * and the current ReactionViewModel. Inflate overloads end in inflateInternal with reaction_item
 * and default the component to DataBindingUtil.getDefaultComponent(). bind casts the binding made
 * for an existing view.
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

import org.mellero.mellero.R;
import org.mellero.mellero.ui.main.profile.feed.ReactionViewModel;
import org.mellero.mellero.ui.view.CircleAvatarView;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class ReactionBinding extends ViewDataBinding {
  @NonNull
  public final CircleAvatarView image;

  @NonNull
  public final TypefaceTextView title;

  /**
   * Null until setViewModel runs. The subclass also reads it at click time, so a click goes to
   * whichever view model is current.
   */
  @Bindable
  protected ReactionViewModel mViewModel;

  protected ReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleAvatarView image, TypefaceTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ReactionViewModel viewModel);

  @Nullable
  public ReactionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReactionBinding>inflateInternal(inflater, R.layout.reaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the item with no parent and no attachment, so the caller attaches the root.
    return ViewDataBinding.<ReactionBinding>inflateInternal(inflater, R.layout.reaction_item, null, false, component);
  }

  public static ReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from reaction_item.
    return (ReactionBinding)bind(component, view, R.layout.reaction_item);
  }
}
