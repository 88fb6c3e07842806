/*
 * Exposes the views of activity_pro_tips as final fields, together with a ProTipsViewModel
 * variable that the layout binds. The subclass passes the views in through the protected
 * constructor and owns how setViewModel stores and applies the model. getViewModel reads back
 * whatever the subclass last stored in mViewModel. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated Object-typed forms, which call
 * ViewDataBinding with R.layout.activity_pro_tips.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.settings.notification.ProTipsViewModel;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

/**
 * Typed access to the views of activity_pro_tips and its bound variable; the views are mapped by
 * ActivityProTipsBindingImpl.
 */
public abstract class ActivityProTipsBinding extends ViewDataBinding {
  /**
   * The container for the motivational messages section, exposed so callers can reach it directly.
   */
  @NonNull
  public final LinearLayout activityMotivationalMessages;

  @NonNull
  public final SwitchCompat emailNotificationsSwitch;

  @NonNull
  public final SwitchCompat inAppNotificationsSwitch;

  @NonNull
  public final TypefaceTextView motivationalMessagesText;

  /**
   * A platform Switch, unlike the two SwitchCompat fields above, so code that handles it must use
   * the android.widget API.
   */
  @NonNull
  public final Switch settingsMotivationalMessagesSwitch;

  @NonNull
  public final Toolbar settingsToolbar;

  @Bindable
  protected ProTipsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and the
   * six views arrive already cast by the subclass.
   */
  protected ActivityProTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMotivationalMessages,
      SwitchCompat emailNotificationsSwitch,
      SwitchCompat inAppNotificationsSwitch,
      TypefaceTextView motivationalMessagesText,
      Switch settingsMotivationalMessagesSwitch,
      Toolbar settingsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMotivationalMessages = activityMotivationalMessages;
    this.emailNotificationsSwitch = emailNotificationsSwitch;
    this.inAppNotificationsSwitch = inAppNotificationsSwitch;
    this.motivationalMessagesText = motivationalMessagesText;
    this.settingsMotivationalMessagesSwitch = settingsMotivationalMessagesSwitch;
    this.settingsToolbar = settingsToolbar;
  }

  /**
   * Abstract because storing and binding the model depends on the layout's expressions; the
   * annotation permits null.
   */
  public abstract void setViewModel(@Nullable ProTipsViewModel viewModel);

  @Nullable
  public ProTipsViewModel getViewModel() {
    // Returns the last model the subclass stored, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ActivityProTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component keeps every inflate on the single inflateInternal call
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the returned root stays
    // unattached.
    return ViewDataBinding.<ActivityProTipsBinding>inflateInternal(inflater, R.layout.activity_pro_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, so the caller must add getRoot() to a
    // container and then set a view model.
    return ViewDataBinding.<ActivityProTipsBinding>inflateInternal(inflater, R.layout.activity_pro_tips, null, false, component);
  }

  public static ActivityProTipsBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of an inflated activity_pro_tips layout.
    return (ActivityProTipsBinding)bind(component, view, R.layout.activity_pro_tips);
  }
}
