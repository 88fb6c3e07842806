/*
 * Declares the avatar view field and the counselor view-model variable for the found-counselor
 * dialog layout. It also offers static factories that inflate the layout or bind an already
 * inflated view. Overloads without a component fall through to the deprecated ones with
 * DataBindingUtil's default component, and those call the ViewDataBinding helpers with this layout
 * id.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel;
import org.mellero.mellero.ui.view.CircleAvatarView;

/**
 * Typed access to the views of counseling_found_counselor_dialog and its bound variable.
 */
public abstract class CounselingFoundCounselorBinding extends ViewDataBinding {
  @NonNull
  public final CircleAvatarView avatar;

  @Bindable
  protected BaseCounselorProfileViewModel mCounselorViewModel;

  protected CounselingFoundCounselorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleAvatarView avatar) {
    // The count tells the base class how many observables the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setCounselorViewModel(@Nullable BaseCounselorProfileViewModel counselorViewModel);

  @Nullable
  public BaseCounselorProfileViewModel getCounselorViewModel() {
    // Returns the last value passed to setCounselorViewModel, or null before the first call.
    return mCounselorViewModel;
  }

  @NonNull
  public static CounselingFoundCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CounselingFoundCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout into root, attaching it only if attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<CounselingFoundCounselorBinding>inflateInternal(inflater, R.layout.counseling_found_counselor_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CounselingFoundCounselorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CounselingFoundCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree, and no parent layout params are applied to
    // its root.
    return ViewDataBinding.<CounselingFoundCounselorBinding>inflateInternal(inflater, R.layout.counseling_found_counselor_dialog, null, false, component);
  }

  public static CounselingFoundCounselorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CounselingFoundCounselorBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding class through the mapper by this layout id, so the cast holds only
    // for a view of this layout.
    return (CounselingFoundCounselorBinding)bind(component, view, R.layout.counseling_found_counselor_dialog);
  }
}
