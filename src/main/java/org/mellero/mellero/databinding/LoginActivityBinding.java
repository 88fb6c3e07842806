/*
 * Holds typed references to the views of the activity_login layout and to the LoginViewModel they
 * are bound to, and offers static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.activity_login, and every bind overload casts the result of
 * ViewDataBinding.bind for that same layout. The caller therefore receives a LoginActivityBinding
 * whose concrete subclass has filled the view fields through the protected constructor. Assigning
 * a model goes through the abstract setViewModel, which the subclass implements by marking the
 * model dirty and scheduling a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.authentication.LoginViewModel;
import org.mellero.mellero.ui.view.typeface.TypefaceEditText;

@SuppressWarnings("unchecked")
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputLayout loginEmailContainer;

  @NonNull
  public final ImageView loginEmailImage;

  @NonNull
  public final TypefaceEditText loginEmailInput;

  @NonNull
  public final Button loginForgotPassword;

  @NonNull
  public final RelativeLayout loginImage;

  @NonNull
  public final TextInputLayout loginPasswordContainer;

  @NonNull
  public final ImageView loginPasswordImage;

  @NonNull
  public final TypefaceEditText loginPasswordInput;

  @NonNull
  public final Button loginSignUp;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final CoordinatorLayout mainRoot;

  /**
   * Written only by the subclass's setViewModel and null until one is assigned; while it is null,
   * the error bindings fall back to 0 and clicks are ignored.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; each view argument
   * is stored once here and never reassigned.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShow, Button loginButton, TextInputLayout loginEmailContainer,
      ImageView loginEmailImage, TypefaceEditText loginEmailInput, Button loginForgotPassword,
      RelativeLayout loginImage, TextInputLayout loginPasswordContainer,
      ImageView loginPasswordImage, TypefaceEditText loginPasswordInput, Button loginSignUp,
      Toolbar loginToolbar, CoordinatorLayout mainRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShow = ivShow;
    this.loginButton = loginButton;
    this.loginEmailContainer = loginEmailContainer;
    this.loginEmailImage = loginEmailImage;
    this.loginEmailInput = loginEmailInput;
    this.loginForgotPassword = loginForgotPassword;
    this.loginImage = loginImage;
    this.loginPasswordContainer = loginPasswordContainer;
    this.loginPasswordImage = loginPasswordImage;
    this.loginPasswordInput = loginPasswordInput;
    this.loginSignUp = loginSignUp;
    this.loginToolbar = loginToolbar;
    this.mainRoot = mainRoot;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind, so error values
   * follow the new model.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component; with attachToRoot false the parent only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere and the caller adds getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from activity_login, using the default component;
   * the cast in the two-argument form relies on the view coming from that layout.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityBinding)bind(component, view, R.layout.activity_login);
  }
}
