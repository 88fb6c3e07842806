/*
 * Declares public references to the registration screen's views from the registration_activity
 * layout, and a bindable RegistrationViewModel slot. A generated subclass passes every view into
 * the constructor, which stores each one as a final field. The static inflate and bind methods
 * build that subclass for the layout through ViewDataBinding. They use DataBindingUtil's default
 * component when none is given.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.mellero.mellero.ui.authentication.RegistrationViewModel;

public abstract class RegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final Button registrationButton;

  @NonNull
  public final FrameLayout registrationDateOfBirth;

  @NonNull
  public final TextView registrationDateOfBirthContent;

  /**
   * The email, password and username inputs each have their own TextInputLayout container,
   * EditText and ImageView, stored as separate fields.
   */
  @NonNull
  public final TextInputLayout registrationEmailContainer;

  @NonNull
  public final ImageView registrationEmailImage;

  @NonNull
  public final EditText registrationEmailInput;

  @NonNull
  public final RelativeLayout registrationImage;

  @NonNull
  public final Button registrationLogIn;

  @NonNull
  public final TextInputLayout registrationPasswordContainer;

  @NonNull
  public final ImageView registrationPasswordImage;

  @NonNull
  public final EditText registrationPasswordInput;

  @NonNull
  public final TextView registrationTermsAndConditions;

  @NonNull
  public final TextInputLayout registrationUsernameContainer;

  @NonNull
  public final ImageView registrationUsernameImage;

  @NonNull
  public final EditText registrationUsernameInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Exposed through getViewModel; assignment is left to the subclass through the abstract
   * setViewModel.
   */
  @Bindable
  protected RegistrationViewModel mViewModel;

  protected RegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShow, Button registrationButton, FrameLayout registrationDateOfBirth,
      TextView registrationDateOfBirthContent, TextInputLayout registrationEmailContainer,
      ImageView registrationEmailImage, EditText registrationEmailInput,
      RelativeLayout registrationImage, Button registrationLogIn,
      TextInputLayout registrationPasswordContainer, ImageView registrationPasswordImage,
      EditText registrationPasswordInput, TextView registrationTermsAndConditions,
      TextInputLayout registrationUsernameContainer, ImageView registrationUsernameImage,
      EditText registrationUsernameInput, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShow = ivShow;
    this.registrationButton = registrationButton;
    this.registrationDateOfBirth = registrationDateOfBirth;
    this.registrationDateOfBirthContent = registrationDateOfBirthContent;
    this.registrationEmailContainer = registrationEmailContainer;
    this.registrationEmailImage = registrationEmailImage;
    this.registrationEmailInput = registrationEmailInput;
    this.registrationImage = registrationImage;
    this.registrationLogIn = registrationLogIn;
    this.registrationPasswordContainer = registrationPasswordContainer;
    this.registrationPasswordImage = registrationPasswordImage;
    this.registrationPasswordInput = registrationPasswordInput;
    this.registrationTermsAndConditions = registrationTermsAndConditions;
    this.registrationUsernameContainer = registrationUsernameContainer;
    this.registrationUsernameImage = registrationUsernameImage;
    this.registrationUsernameInput = registrationUsernameInput;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    // Null when no model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when root is non-null it supplies layout parameters, and
    // it receives the view if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to registration_activity, and the result is typed as
    // RegistrationBinding.
    return ViewDataBinding.<RegistrationBinding>inflateInternal(inflater, R.layout.registration_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<RegistrationBinding>inflateInternal(inflater, R.layout.registration_activity, null, false, component);
  }

  public static RegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from registration_activity; the layout id picks which
    // generated binding is created for it.
    return (RegistrationBinding)bind(component, view, R.layout.registration_activity);
  }
}
