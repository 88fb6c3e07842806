/*
 * Holds the observable text and visibility values for a user profile card and fills them from a
 * User. Subclasses supply refreshData to fetch a user. refreshUserInfo lets only one fetch run at
 * a time, and only processResponse or processError clears the busy flag, so every fetch must end
 * in one of them. Each text builder also sets its own visibility as a side effect, and tags become
 * tappable spans that report back through the callback.
 */
package org.mellero.mellero.ui.main.profile;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import org.mellero.mellero.data.model.Struggle;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.ui.ViewModelCallbacks;

public abstract class UserInformationViewModel {
    //UI
    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> generalInfo = new ObservableField<>();
    public ObservableField<String> strugglesChain = new ObservableField<>();
    public ObservableField<String> about = new ObservableField<>();
    public ObservableField<SpannableString> tagsChain = new ObservableField<>();

    /**
     * Every section starts hidden, so the card shows nothing until the first response arrives.
     */
    public ObservableInt contentVisibility = new ObservableInt(View.GONE);
    public ObservableInt usernameVisibility = new ObservableInt(View.GONE);
    public ObservableInt generalInfoVisibility = new ObservableInt(View.GONE);
    public ObservableInt strugglesVisibility = new ObservableInt(View.GONE);
    public ObservableInt aboutVisibility = new ObservableInt(View.GONE);
    public ObservableInt tagsVisibility = new ObservableInt(View.GONE);

    private boolean isRefreshing;
    private UserInformationCallbacks callback;

    UserInformationViewModel() {
    }

    public void setCallback(UserInformationCallbacks callback) {
        this.callback = callback;
    }

    //Data
    public void setUser(User user) {
        processResponse(user);
    }

    /**
     * Calls made while a fetch is in flight are dropped, not queued.
     */
    void refreshUserInfo(long userId) {
        if (!isRefreshing) {
            isRefreshing = true;
            refreshData(userId);
        }
    }

    abstract void refreshData(long userId);

    void processResponse(User user) {
        // The content and the username are always made visible, even when the username is empty.
        contentVisibility.set(View.VISIBLE);
        username.set(user.username);
        usernameVisibility.set(View.VISIBLE);
        generalInfo.set(getGeneralInfo(user));
        strugglesChain.set(getStruggles(user));
        about.set(user.about);
        aboutVisibility.set(TextUtils.isEmpty(user.about) ? View.GONE : View.VISIBLE);
        tagsChain.set(getTags(user));
        // The flag is cleared before the callback is notified, so a refresh started from inside
        // the callback is not dropped.
        isRefreshing = false;

        if (callback != null) {
            callback.setRefreshing(false);
        }
    }

    void processError(ServerErrorException error) {
        isRefreshing = false;
        if (callback != null) {
            callback.onServerError(null, error, false);
            callback.setRefreshing(false);
        }
    }

    private String getGeneralInfo(User user) {
        StringBuilder generalInfoText = new StringBuilder();
        // Parts are joined with a comma only after something is already present: age 30, gender F
        // and time "2 months" give "30, F, 2 months", and age 0 drops the leading part.
        if (user.getAge() > 0) {
            generalInfoText.append(user.getAge());
        }
        if (!TextUtils.isEmpty(user.gender)) {
            if (generalInfoText.length() > 0) {
                generalInfoText.append(", ");
            }
            generalInfoText.append(user.gender);
        }

        if (user.timeInRecovery != null && !TextUtils.isEmpty(user.timeInRecovery.getValue())) {
            if (generalInfoText.length() > 0) {
                generalInfoText.append(", ");
            }
            generalInfoText.append(user.timeInRecovery.getValue());
        }

        generalInfoVisibility.set(generalInfoText.length() == 0 ? View.GONE : View.VISIBLE);
        return generalInfoText.toString();
    }

    private String getStruggles(User user) {
        String struggles = "";
        // Secondary struggles are appended only after a primary one: primary A with B and C gives
        // "A, B, C". With no primary the text is empty and hidden, even if other struggles exist.
        if (user.primaryStruggle != null) {
            struggles = struggles.concat(user.primaryStruggle.getName());

            if (user.struggles != null) {
                for (Struggle struggle : user.struggles) {
                    struggles = struggles.concat(", ").concat(struggle.getName());
                }
            }
        }

        strugglesVisibility.set(TextUtils.isEmpty(struggles) ? View.GONE : View.VISIBLE);
        return struggles;
    }

    private SpannableString getTags(User user) {
        StringBuilder tagsString = new StringBuilder();
        // tagList must not be null. Each tag is followed by one space, so the text ends with a
        // trailing space.
        for (String tag : user.tagList) {
            tagsString.append(tag);
            tagsString.append(" ");
        }
        tagsVisibility.set(TextUtils.isEmpty(tagsString) ? View.GONE : View.VISIBLE);
        SpannableString result = new SpannableString(tagsString.toString());
        int currentIdx = 0;
        for (final String tag : user.tagList) {
            // Tags calm and run give "calm run " with spans over 0 to 4 and 5 to 8. The offset
            // advance below must match the single space appended above.
            result.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    // The callback is read at tap time, so a callback set after the tags were
                    // built still receives taps.
                    if (callback != null) {
                        callback.onTagClick(tag);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the base span's link drawing but turns off the underline.
                    ds.setUnderlineText(false);
                }
            }, currentIdx, currentIdx + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            currentIdx += tag.length() + 1;
        }
        return result;
    }

    /**
     * Besides the ViewModelCallbacks error reporting, receives the text of a tapped tag and
     * setRefreshing(false) when a load ends.
     */
    public interface UserInformationCallbacks extends ViewModelCallbacks {
        void onTagClick(String tag);

        void setRefreshing(boolean refreshing);
    }
}
