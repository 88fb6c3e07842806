/*
 * Declares the typed view fields and the view-model variable for the counselor chat settings
 * layout. It also offers static factories that inflate the layout or bind an existing view. Each
 * factory without a component argument forwards to its deprecated twin with the default component,
 * and that twin calls the ViewDataBinding helpers with this layout id. The subclass that the
 * mapper returns fills the fields and implements setViewModel.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.ui.main.messages.chat.CounselorChatSettingsViewModel;

/**
 * Typed access to the views of chat_counselor_settings_activity and its bound variable; the views are mapped by
 * ChatCounselorSettingsBindingImpl.
 */
public abstract class ChatCounselorSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout trialView;

  @Bindable
  protected CounselorChatSettingsViewModel mViewModel;

  protected ChatCounselorSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      FrameLayout trialView) {
    // _localFieldCount is the number of observables the subclass may register for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.trialView = trialView;
  }

  public abstract void setViewModel(@Nullable CounselorChatSettingsViewModel viewModel);

  @Nullable
  public CounselorChatSettingsViewModel getViewModel() {
    // Null until setViewModel is first called.
    return mViewModel;
  }

  @NonNull
  public static ChatCounselorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChatCounselorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ChatCounselorSettingsBinding>inflateInternal(inflater, R.layout.chat_counselor_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatCounselorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChatCounselorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree whose root becomes the binding's root view.
    return ViewDataBinding.<ChatCounselorSettingsBinding>inflateInternal(inflater, R.layout.chat_counselor_settings_activity, null, false, component);
  }

  public static ChatCounselorSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChatCounselorSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by this layout id, so the cast holds only for a view
    // inflated from this layout.
    return (ChatCounselorSettingsBinding)bind(component, view, R.layout.chat_counselor_settings_activity);
  }
}
