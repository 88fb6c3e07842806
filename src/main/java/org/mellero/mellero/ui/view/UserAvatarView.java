/*
 * Shows a circular avatar for a User or Buddy. It loads the profile image with Glide, tints
 * fallback avatars, and rings the avatar with a color for the blocked, checked-in or
 * not-checked-in state. It also shows a trigger badge when the user triggered within the last two
 * hours. Every setUser overload funnels into setupAvatar(User, blockTrigger, blackAvatar), and the
 * Buddy overloads first derive blockTrigger from the buddy's pending or archived flag. setupAvatar
 * writes check-in days, trigger time and the triggered flag back to the passed User.
 */
package org.mellero.mellero.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.Calendar;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Buddy;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.databinding.UserAvatarBinding;
import org.mellero.mellero.util.WidgetHelper;
import org.mellero.mellero.util.text.LinkUtils;

/**
 * Custom avatar view used to show user avatar
 */
@Deprecated
public class UserAvatarView extends RelativeLayout {


    private RequestManager requestManager;
    private UserAvatarBinding binding;

    public UserAvatarView(Context context) {
        super(context);
        init(context);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Both branches inflate the same layout; only outside edit mode is the Glide request manager
     * created, bound to the application context rather than this view's context.
     */
    private void init(Context context) {
        if (isInEditMode()) {
            binding = DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.user_avatar, this, true);
        } else {
            binding = DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.user_avatar, this, true);
            requestManager = Glide.with(context.getApplicationContext());
        }
    }

    public void setUser(Buddy buddy) {
        setupAvatar(buddy, false);
    }

    public void setUser(Buddy user, boolean blackAvatar) {
        setupAvatar(user, blackAvatar);
    }

    public void setUser(User user, boolean blackAvatar) {
        setupAvatar(user, false, blackAvatar);
    }

    public void setUser(User user, boolean blockTrigger, boolean blackAvatar) {
        setupAvatar(user, blockTrigger, blackAvatar);
    }

    public void setUser(User user) {
        setupAvatar(user, false, false);
    }

    /**
     * Used for the selected and disabled states: shows the accept icon on the badge view over the
     * given background.
     */
    private void setState(int background) {
        binding.profileTriggered.setVisibility(VISIBLE);
        binding.profileTriggered.setImageResource(R.drawable.ic_accept_24dp);
        binding.profileTriggered.setBackgroundResource(background);
    }

    private void setupAvatar(Buddy user, boolean blackAvatar) {
        boolean blockTrigger = user.isPending || user.archived;

        setupAvatar(user.user, blockTrigger, blackAvatar);
    }

    /**
     * Loads a URL straight into the avatar with a Glide instance for this view's context, without
     * the placeholder, tint or state ring that setupAvatar applies.
     */
    public void userIcon(String avatar){
        Glide.with(getContext()).load(avatar).into(binding.profileAvatar);
    }

    /**
     * A null model leaves the view unchanged; when the model is both selected and disabled, the
     * disabled grey state wins.
     */
    private void setupAvatar(User model, boolean blockTrigger, boolean blackAvatar) {
        if(model != null)
        {
            if(!model.selected && !model.disabled)
            {
                // Users who are not buddies always get the unknown-color ring and no trigger
                // badge.
                blockTrigger = blockTrigger || !model.isBuddy;

                String avatarUrl;

                // A non-empty custom image is shown untinted unless LinkUtils reports it missing;
                // in that case, and when there is no custom image, the generic avatar is used,
                // tinted with avatarColor.
                if (model.customProfileImage != null && !model.customProfileImage.isEmpty()) {
                    avatarUrl = model.customProfileImage;
                    if (LinkUtils
                            .checkProfileImageMissing(model.customProfileImage)) {
                        avatarUrl = model.avatar;
                        binding.profileAvatar.setColorFilter(
                                model.avatarColor);
                    } else {
                        binding.profileAvatar.clearColorFilter();
                    }
                } else {
                    avatarUrl = model.avatar;
                    binding.profileAvatar.setColorFilter(model.avatarColor);
                }

                // Load from the cached original source; the color filter is applied on the view
                requestManager.load(avatarUrl).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.drawable.ic_person_avatar_placeholder_big)
                        .into(new BitmapImageViewTarget(binding.profileAvatar) {
                        });

                // With blackAvatar the large ring is drawn on the avatar view itself; otherwise a
                // ring goes on the badge view.
                int circle = blackAvatar ? R.drawable.bg_circle_large : R.drawable.bg_circle;
                //highest priority is the unknown state, then on the sadhana state
                if (blockTrigger) {
                    WidgetHelper.setCircle(blackAvatar ? binding.profileAvatar : binding.profileTriggered, circle,
                            ContextCompat.getColor(binding.profileAvatar.getContext(), R.color.state_unknown), false);
                } else {
                    // Compute the check-in days when they are missing
                    if(model.checkInDays == 0 && model.lastCheckInAt != 0) {
                        model.checkInDays = User.calculateCheckInDays(model.lastCheckInAt);
                    }
                    // Example: checkInDays 0 with lastCheckInAt equal to firstCheckInAt gives
                    // false and the not-checked-in color; checkInDays 0 with different times gives
                    // the checked-in color.
                    boolean yesterdayCheckin = (model.checkInDays <= 0) && ((model.lastCheckInAt - model.firstCheckInAt) != 0);
                    WidgetHelper.setCircle(blackAvatar ? binding.profileAvatar : binding.profileTriggered, circle,
                            ContextCompat.getColor(binding.profileAvatar.getContext(), yesterdayCheckin ?
                                    R.color.state_checked_in : R.color.state_not_checked_in), false);
                }

                // Only the normal-size avatar gets the oval background fill.
                if(!blackAvatar) {
                    GradientDrawable gradient = new GradientDrawable();
                    gradient.setShape(GradientDrawable.OVAL);
                    gradient.setColor(ContextCompat.getColor(getContext(), R.color.avatar_background));

                    binding.imageBackground.setImageDrawable(gradient);
                }

                // The user counts as the current user when either its user id or its string id
                // matches the stored current ids.
                boolean isOtherUser = !model.getUserId().equals(
                        SharedPreferencesManager.getSharedInstance().getCurrentUserId()) &&
                        !model.getStringId().equals(
                        SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer());

                // The trigger badge is held back only for other users at acquaintance level.
                boolean allowSosNotification = (!isOtherUser) || (model.friendLevel != Buddy.FriendLevel.FRIEND_LEVEL_ACQUAINTANCE);

                // With no recorded trigger time, the model's existing triggered flag is used as it
                // stands.
                if ((model.lastTriggerAt != 0)) {
                    long currentTime = Calendar.getInstance().getTimeInMillis()/100;

                    if (model.lastTriggerAt > currentTime) { // In case lastTriggerAt is in millis, convert it to seconds.
                        model.lastTriggerAt = model.lastTriggerAt / 1000;
                    }
                    // Triggered when the trigger time in seconds is at most 7200 seconds (two
                    // hours) old, e.g. 3600 seconds ago gives true; the result is stored on the
                    // model.
                    model.triggered = (Calendar.getInstance().getTimeInMillis() / 1000 - model.lastTriggerAt) <= 7200;
                }
                // The badge needs all three conditions: triggered, not blocked and allowed;
                // otherwise it is cleared.
                if (model.triggered && !blockTrigger && allowSosNotification) {
                    binding.profileTriggered.setImageResource(blackAvatar ? R.drawable.ic_triggered_108dp : R.drawable.ic_triggered_40dp);
                } else {
                    binding.profileTriggered.setImageDrawable(null);
                }
            }
            else if(model.disabled)
            {
                setState(R.drawable.bg_circle_filled_grey);
            }
            else if(model.selected) {
                setState(R.drawable.bg_circle_filled);
            }
        }
    }
}
