/*
 * Exposes the fifteen views of the dialog_friend_access_level layout as typed, non-null final
 * fields. The views form three parallel groups (acquaintance, friend and close friend), and each
 * group has a container view, an image, a label, a title text and a details text. The static
 * inflate and bind methods are the entry points: they either inflate the layout or attach to an
 * already inflated root. The data binding library then builds the concrete subclass, which fills
 * every field through the protected constructor.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FriendAccessLevelDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView acquaintanceDetailsTextView;

  @NonNull
  public final ImageView acquaintanceImageView;

  @NonNull
  public final TextView acquaintanceTextView;

  @NonNull
  public final TextView acquaintanceTitleTextView;

  @NonNull
  public final View acquaintanceView;

  @NonNull
  public final TextView closeFriendDetailsTextView;

  @NonNull
  public final ImageView closeFriendImageView;

  @NonNull
  public final TextView closeFriendTextView;

  @NonNull
  public final TextView closeFriendTitleTextView;

  @NonNull
  public final View closeFriendView;

  @NonNull
  public final TextView friendDetailsTextView;

  @NonNull
  public final ImageView friendImageView;

  @NonNull
  public final TextView friendTextView;

  @NonNull
  public final TextView friendTitleTextView;

  @NonNull
  public final View friendView;

  /**
   * Only subclasses call this constructor, and it stores each argument as given. The caller must
   * therefore pass views already found in the inflated layout, in this parameter order, which is
   * alphabetical by field name rather than by position in the layout. _localFieldCount is the
   * number of observable slots the subclass registers.
   */
  protected FriendAccessLevelDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acquaintanceDetailsTextView, ImageView acquaintanceImageView,
      TextView acquaintanceTextView, TextView acquaintanceTitleTextView, View acquaintanceView,
      TextView closeFriendDetailsTextView, ImageView closeFriendImageView,
      TextView closeFriendTextView, TextView closeFriendTitleTextView, View closeFriendView,
      TextView friendDetailsTextView, ImageView friendImageView, TextView friendTextView,
      TextView friendTitleTextView, View friendView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acquaintanceDetailsTextView = acquaintanceDetailsTextView;
    this.acquaintanceImageView = acquaintanceImageView;
    this.acquaintanceTextView = acquaintanceTextView;
    this.acquaintanceTitleTextView = acquaintanceTitleTextView;
    this.acquaintanceView = acquaintanceView;
    this.closeFriendDetailsTextView = closeFriendDetailsTextView;
    this.closeFriendImageView = closeFriendImageView;
    this.closeFriendTextView = closeFriendTextView;
    this.closeFriendTitleTextView = closeFriendTitleTextView;
    this.closeFriendView = closeFriendView;
    this.friendDetailsTextView = friendDetailsTextView;
    this.friendImageView = friendImageView;
    this.friendTextView = friendTextView;
    this.friendTitleTextView = friendTitleTextView;
    this.friendView = friendView;
  }

  /**
   * Inflates with the process-wide default binding component. root supplies layout parameters, and
   * it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FriendAccessLevelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant takes an explicit component and passes it straight to inflateInternal together
   * with the dialog layout id. The explicit type argument fixes the returned binding type.
   */
  @NonNull
  @Deprecated
  public static FriendAccessLevelDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FriendAccessLevelDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_friend_access_level, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere. Callers must add it to a parent themselves.
   */
  @NonNull
  public static FriendAccessLevelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendAccessLevelDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FriendAccessLevelDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_friend_access_level, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_friend_access_level instead of inflating a
   * new one.
   */
  public static FriendAccessLevelDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendAccessLevelDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding through the dialog layout id, so the view passed in must be
    // the root of that layout for the cast to hold.
    return (FriendAccessLevelDialogFragmentBinding)bind(component, view, R.layout.dialog_friend_access_level);
  }
}
