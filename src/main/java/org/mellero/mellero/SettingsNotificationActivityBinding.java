/*
 * Abstract base for the notification settings screen binding. It exposes that layout's views as
 * public final fields along with the bound SettingsNotificationsViewModel. Its static inflate and
 * bind factories all resolve to the settings_notifications_activity layout and cast the result to
 * this type. A subclass supplies setViewModel, and that is where mViewModel gets written.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.settings.notification.SettingsNotificationsViewModel;

public abstract class SettingsNotificationActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkInTime;
    @NonNull
    public final TextView motivationalMessagesHint;
    @NonNull
    public final SwitchCompat motivationalMessagesSwitch;
    @NonNull
    public final TextView proTipsHint;
    @NonNull
    public final SwitchCompat proTipsSwitch;
    @NonNull
    public final SwitchCompat reactionSwitch;
    @NonNull
    public final Toolbar settingsNotificationsToolbar;
    /**
     * This field is written only by a subclass's setViewModel and read back through getViewModel;
     * it stays null until a view model is set.
     */
    @Bindable
    protected SettingsNotificationsViewModel mViewModel;
    protected SettingsNotificationActivityBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, TextView checkInTime, TextView motivationalMessagesHint,
                                                  SwitchCompat motivationalMessagesSwitch, TextView proTipsHint, SwitchCompat proTipsSwitch,
                                                  SwitchCompat reactionSwitch, Toolbar settingsNotificationsToolbar) {
        // _localFieldCount tells the superclass how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInTime = checkInTime;
        this.motivationalMessagesHint = motivationalMessagesHint;
        this.motivationalMessagesSwitch = motivationalMessagesSwitch;
        this.proTipsHint = proTipsHint;
        this.proTipsSwitch = proTipsSwitch;
        this.reactionSwitch = reactionSwitch;
        this.settingsNotificationsToolbar = settingsNotificationsToolbar;
    }

    /**
     * Implementations are expected to store the view model and schedule a rebind, as the settings
     * screen binding in this document does.
     */
    public abstract void setViewModel(@Nullable SettingsNotificationsViewModel viewModel);

    @Nullable
    public SettingsNotificationsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsNotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload and the other overloads without a component fill in DataBindingUtil's
        // default component and delegate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @NonNull Object bindingComponent) {
        // The cast succeeds only because this layout's binding is always of this type. With
        // attachToRoot true, the inflated view is added to root.
        return (SettingsNotificationActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_notifications_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SettingsNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object bindingComponent) {
        // Passing a null root and false means the view is returned detached, with no parent to
        // size its layout parameters against.
        return (SettingsNotificationActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_notifications_activity, null, false, bindingComponent);
    }

    public static SettingsNotificationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsNotificationActivityBinding bind(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
        // The view must already have been inflated from settings_notifications_activity; otherwise
        // the lookup does not yield this binding type.
        return (SettingsNotificationActivityBinding) bind(bindingComponent, view, R.layout.settings_notifications_activity);
    }
}
