/*
 * Gives typed access to the four views of the user_avatar layout: a background image, a circular
 * avatar, a text view and a second image. Callers get an instance by inflating the layout or by
 * binding a view already built from it. The overloads without a component forward
 * DataBindingUtil's default one. The subclass fills the final fields once, in the constructor.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class UserAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final CircleImageView profileAvatar;

  @NonNull
  public final TypefaceTextView profileNewText;

  @NonNull
  public final ImageView profileTriggered;

  /**
   * The argument order (background, avatar, text, triggered image) matches slots 1 to 4 in the
   * subclass.
   */
  protected UserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBackground, CircleImageView profileAvatar, TypefaceTextView profileNewText,
      ImageView profileTriggered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackground = imageBackground;
    this.profileAvatar = profileAvatar;
    this.profileNewText = profileNewText;
    this.profileTriggered = profileTriggered;
  }

  @NonNull
  public static UserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAvatarBinding>inflateInternal(inflater, R.layout.user_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static UserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserAvatarBinding>inflateInternal(inflater, R.layout.user_avatar, null, false, component);
  }

  public static UserAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from the user_avatar layout.
    return (UserAvatarBinding)bind(component, view, R.layout.user_avatar);
  }
}
