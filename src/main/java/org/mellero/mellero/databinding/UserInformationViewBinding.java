/*
 * Declares the binding for the user_information_view layout. It holds ten final TextView
 * references, five values each paired with a label (username, general info, struggles, tags,
 * about), plus a bindable UserInformationViewModel. The static inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view already
 * inflated from it. Both return an instance of the concrete subclass that implements setViewModel.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.main.profile.UserInformationViewModel;

public abstract class UserInformationViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final TextView aboutLabel;

  @NonNull
  public final TextView generalInfo;

  @NonNull
  public final TextView generalInfoLabel;

  @NonNull
  public final TextView struggles;

  @NonNull
  public final TextView strugglesLabel;

  @NonNull
  public final TextView tags;

  @NonNull
  public final TextView tagsLabel;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView usernameLabel;

  /**
   * Holds the current view model. Only a subclass setViewModel writes it, so getViewModel returns
   * null until one is set.
   */
  @Bindable
  protected UserInformationViewModel mViewModel;

  /**
   * Receives the views the subclass has already located. _localFieldCount is the number of
   * observable slots the base class tracks for change listeners.
   */
  protected UserInformationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, TextView aboutLabel, TextView generalInfo, TextView generalInfoLabel,
      TextView struggles, TextView strugglesLabel, TextView tags, TextView tagsLabel,
      TextView username, TextView usernameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.aboutLabel = aboutLabel;
    this.generalInfo = generalInfo;
    this.generalInfoLabel = generalInfoLabel;
    this.struggles = struggles;
    this.strugglesLabel = strugglesLabel;
    this.tags = tags;
    this.tagsLabel = tagsLabel;
    this.username = username;
    this.usernameLabel = usernameLabel;
  }

  public abstract void setViewModel(@Nullable UserInformationViewModel viewModel);

  @Nullable
  public UserInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInformationViewBinding>inflateInternal(inflater, R.layout.user_information_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no parent-derived
    // layout params and the caller must add it to a hierarchy.
    return ViewDataBinding.<UserInformationViewBinding>inflateInternal(inflater, R.layout.user_information_view, null, false, component);
  }

  public static UserInformationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInformationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; view should be the root
    // inflated from user_information_view.
    return (UserInformationViewBinding)bind(component, view, R.layout.user_information_view);
  }
}
