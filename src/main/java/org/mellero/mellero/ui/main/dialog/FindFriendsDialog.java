/*
 * Full-screen prompt built on FullScreenDialog, with find-friends texts and a button that opens
 * the profile completion screen. The constructor fills the shared binding's texts and image. The
 * base class routes the toolbar and button clicks to the overrides here. Each override logs an
 * analytics event before closing the dialog or starting the next screen.
 */
package org.mellero.mellero.ui.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.mellero.mellero.R;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.managefriends.friends.AddFriendsActivity;
import org.mellero.mellero.ui.managefriends.friends.CompleteProfileActivity;

public final class FindFriendsDialog extends FullScreenDialog {

    /**
     * Source-only int annotation marking where the dialog was opened from; onScreenViewed maps its
     * values to event labels.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Source.FROM_ANNOUNCEMENT, Source.FROM_FEED, Source.FROM_MANAGE_TRIBE, Source.FROM_ADD_FRIEND, Source.EMPTY})
    public @interface Source {
        public static final int FROM_ANNOUNCEMENT = 0;
        public static final int FROM_FEED = 1;
        public static final int FROM_MANAGE_TRIBE = 2;
        public static final int FROM_ADD_FRIEND = 3;
        // Has no label in onScreenViewed, so no event is logged for it.
        public static final int EMPTY = -1;
    }


    private Context context;

    private int fromSource;

    public FindFriendsDialog(Context context, int fromSource) {
        super(context);
        this.context = context;
        this.fromSource = fromSource;

        // binding is already inflated by the base constructor, so only texts and the image are set
        // here.
        binding.toolbar.setTitle(context.getString(R.string.find_friends));
        binding.image.setImageResource(R.drawable.img_find_friends);
        binding.title.setText(context.getString(R.string.placeholder_find_friends_title));
        binding.description.setText(context.getString(R.string.placeholder_find_friends_description));
        binding.positiveButton.setText(context.getString(R.string.ok_complete_profile));
        binding.negativeButton.setText(context.getString(R.string.maybe_later));
    }

    @Override
    protected void onScreenViewed() {
        String source = null;
        // Maps fromSource to an event label; EMPTY and any unlisted value leave source null, and
        // the isEmpty check then skips logging.
        switch (fromSource) {
            case Source.FROM_ADD_FRIEND:
                source = "add_friend";
                break;
            case Source.FROM_ANNOUNCEMENT:
                source = "announcement";
                break;
            case Source.FROM_FEED:
                source = "feed";
                break;
            case Source.FROM_MANAGE_TRIBE:
                source = "manage_tribe";
                break;
        }

        if(!TextUtils.isEmpty(source)) {
            FirebaseManager.getInstance().logEvent("tap_find_friends", "source", source);
        }
    }

    @Override
    protected void onUpNavigationClicked() {
        FirebaseManager.getInstance().logEvent("tap_close_agreement");
        dismiss();
    }

    @Override
    protected void onPositiveButtonClicked() {
        FirebaseManager.getInstance().logEvent("tap_complete_profile_on_agreement");
        // When the dialog is shown over AddFriendsActivity, that activity is finished before the
        // profile screen starts; the context must be an Activity for this cast.
        if(((Activity)context).getClass().equals(AddFriendsActivity.class))
            ((Activity)context).finish();
        // Starts from the dialog's own context, and the dialog itself is not dismissed here.
        getContext().startActivity(CompleteProfileActivity.getStarterIntent(getContext()));
    }

    @Override
    protected void onNegativeButtonClicked() {
        FirebaseManager.getInstance().logEvent("tap_maybe_later_on_agreement");
        dismiss();
    }
}
