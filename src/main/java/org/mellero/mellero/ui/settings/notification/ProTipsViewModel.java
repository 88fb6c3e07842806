/*
 * Turns the packed intercom settings int into three observable flags for data binding and packs
 * them back after each change. Every toggle, from a switch or a row click, updates its flag and
 * then calls saveSettings, which rebuilds the int and passes it to the ProTipsCommunicator.
 */
package org.mellero.mellero.ui.settings.notification;

import androidx.databinding.ObservableBoolean;

public class ProTipsViewModel {

    /***
     * intercomSettings constants
     * bit0-3: All pro-tips
     * bit4-7: Email notifications
     * bit8-11: In-app notifications
     */
    public static final int PRO_TIPS_DISABLED = 0b1111;
    /**
     * All four bits 4 to 7 set, that is 240, means unsubscribed from email notifications.
     */
    public static final int UNSUBSCIBED_FROM_EMAIL_NOTIFICATIONS = 0b11110000;
    /**
     * All four bits 8 to 11 set, that is 3840, means unsubscribed from in-app notifications.
     */
    public static final int UNSUBSCIBED_FROM_IN_APP_NOTIFICATIONS = 0b111100000000;

    public ObservableBoolean areProTipsEnabled;
    public ObservableBoolean isEmailNotificationEnabled;
    public ObservableBoolean isInAppNotificationEnabled;

    private ProTipsCommunicator mActivityCommunicator;

    public ProTipsViewModel(ProTipsCommunicator mActivityCommunicator, int intercomSettings) {
        this.mActivityCommunicator = mActivityCommunicator;
        // A group counts as disabled only when all four of its bits are set. Example: 240 gives
        // low nibble 0, so pro tips on; middle nibble 240, so email off; high nibble 0, so in-app
        // on. A partly set nibble such as 0b0101 counts as enabled.
        areProTipsEnabled = new ObservableBoolean((intercomSettings & 0b1111) != PRO_TIPS_DISABLED);
        isEmailNotificationEnabled = new ObservableBoolean((intercomSettings & 0b11110000) != UNSUBSCIBED_FROM_EMAIL_NOTIFICATIONS);
        isInAppNotificationEnabled = new ObservableBoolean((intercomSettings & 0b111100000000) != UNSUBSCIBED_FROM_IN_APP_NOTIFICATIONS);
    }

    public void onProTipsSwitchChange(boolean newValue) {
        areProTipsEnabled.set(newValue);
        saveSettings();
    }

    public void onProTipsItemClicked() {
        areProTipsEnabled.set(!areProTipsEnabled.get());
        saveSettings();
    }

    public void onEmailNotificationSwitchChanged(boolean newValue) {
        isEmailNotificationEnabled.set(newValue);
        saveSettings();
    }

    public void onEmailNotificationItemClicked() {
        isEmailNotificationEnabled.set(!isEmailNotificationEnabled.get());
        saveSettings();
    }

    public void onInAppNotificationSwitchChanged(boolean newValue) {
        isInAppNotificationEnabled.set(newValue);
        saveSettings();
    }

    public void onInAppNotificationItemClicked() {
        isInAppNotificationEnabled.set(!isInAppNotificationEnabled.get());
        saveSettings();
    }

    /**
     * Builds the int from nothing, so any bits outside the three nibbles in the original value are
     * dropped.
     */
    private void saveSettings() {
        int newIntercomSettings = 0;
        // The three masks do not overlap, so adding them equals OR-ing them. Example: pro tips
        // off, email on, in-app off gives 15 + 3840 = 3855.
        if (!areProTipsEnabled.get())
            newIntercomSettings += PRO_TIPS_DISABLED;
        if (!isEmailNotificationEnabled.get()) {
            newIntercomSettings += UNSUBSCIBED_FROM_EMAIL_NOTIFICATIONS;
        }
        if (!isInAppNotificationEnabled.get()) {
            newIntercomSettings += UNSUBSCIBED_FROM_IN_APP_NOTIFICATIONS;
        }
        mActivityCommunicator.setActivityResult(newIntercomSettings);
    }

    /**
     * Implemented by the host activity to receive the packed value after each change.
     */
    public interface ProTipsCommunicator {
        void setActivityResult(int newValue);
    }
}
