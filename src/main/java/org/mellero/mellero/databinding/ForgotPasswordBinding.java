/*
 * Exposes the views of the activity_forgot_password layout by type. These are its toolbar, the
 * CoordinatorLayout root, the recovery image area with ivShow, the info text and the recovery
 * button. They also include the email row made of an icon, a TextInputLayout container and the
 * TypefaceEditText input. No view-model variable is declared, so all interaction goes through
 * these view fields directly. inflate creates a new tree from the layout and bind wraps an
 * existing one; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceEditText;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar forgotPasswordToolbar;

  @NonNull
  public final ImageView ivShow;

  /**
   * The implementation passes the view that fills slot 0 of its binding array, which is the
   * layout's root.
   */
  @NonNull
  public final CoordinatorLayout mainRoot;

  @NonNull
  public final Button recoveryButton;

  @NonNull
  public final TextInputLayout recoveryEmailContainer;

  @NonNull
  public final ImageView recoveryEmailImage;

  /**
   * No binding expression writes or reads this field's text; its value lives only in the view.
   */
  @NonNull
  public final TypefaceEditText recoveryEmailInput;

  @NonNull
  public final RelativeLayout recoveryImage;

  @NonNull
  public final TypefaceTextView recoveryInfo;

  /**
   * Each argument is a view already located in the tree; _localFieldCount passes on how many
   * observable slots the subclass uses.
   */
  protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar forgotPasswordToolbar, ImageView ivShow, CoordinatorLayout mainRoot,
      Button recoveryButton, TextInputLayout recoveryEmailContainer, ImageView recoveryEmailImage,
      TypefaceEditText recoveryEmailInput, RelativeLayout recoveryImage,
      TypefaceTextView recoveryInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordToolbar = forgotPasswordToolbar;
    this.ivShow = ivShow;
    this.mainRoot = mainRoot;
    this.recoveryButton = recoveryButton;
    this.recoveryEmailContainer = recoveryEmailContainer;
    this.recoveryEmailImage = recoveryEmailImage;
    this.recoveryEmailInput = recoveryEmailInput;
    this.recoveryImage = recoveryImage;
    this.recoveryInfo = recoveryInfo;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the tree unattached, with root only lending layout parameters.
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent-derived layout parameters are applied.
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_forgot_password in this binding type.
    return (ForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
