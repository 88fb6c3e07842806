/*
 * Exposes the views of the fragment_profile_feed_placeholder layout by type: a title, a
 * description and an icon, plus a SwipeRefreshLayoutFixed in the field named root. No variables
 * are declared, so the binding only locates views. inflate creates a tree from the layout and bind
 * wraps an existing one. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.SwipeRefreshLayoutFixed;

public abstract class FragmentProfileFeedPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeholderDescription;

  @NonNull
  public final ImageView placeholderIcon;

  @NonNull
  public final TextView placeholderTitle;

  /**
   * The field named root is distinct from the inherited getRoot(); the static inflate methods'
   * parameter named root only shares its name, since static code cannot reach this instance field.
   */
  @NonNull
  public final SwipeRefreshLayoutFixed root;

  /**
   * Each view arrives already located in the inflated tree; _localFieldCount passes on how many
   * observable slots a subclass uses.
   */
  protected FragmentProfileFeedPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView placeholderDescription, ImageView placeholderIcon,
      TextView placeholderTitle, SwipeRefreshLayoutFixed root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderDescription = placeholderDescription;
    this.placeholderIcon = placeholderIcon;
    this.placeholderTitle = placeholderTitle;
    this.root = root;
  }

  @NonNull
  public static FragmentProfileFeedPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileFeedPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the tree unattached, with root only lending layout parameters.
    return ViewDataBinding.<FragmentProfileFeedPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_profile_feed_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileFeedPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileFeedPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent-derived layout parameters are applied.
    return ViewDataBinding.<FragmentProfileFeedPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_profile_feed_placeholder, null, false, component);
  }

  public static FragmentProfileFeedPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileFeedPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_profile_feed_placeholder in this binding type.
    return (FragmentProfileFeedPlaceholderBinding)bind(component, view, R.layout.fragment_profile_feed_placeholder);
  }
}
