/*
 * Card that shows a user's profile information by inflating its layout through data binding and
 * attaching a user-information view model. It starts with the current user's model, and
 * setFetchFriendInfo can swap in a friend's model; setCallback must be called again after a swap,
 * because the callback is stored on the model. downloadFriendInfo casts the model, so it needs
 * setFetchFriendInfo(true) first, while downloadCurrentUserInfo skips when the model is not the
 * current-user type.
 */
package org.mellero.mellero.ui.main.profile;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.databinding.UserInformationViewBinding;

public class UserInformationView extends CardView {
    private UserInformationViewBinding binding;

    public UserInformationView(Context context) {
        super(context);
        init(context, null);
    }

    public UserInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UserInformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        // In the layout editor there is no injection or inflation, so binding stays null there.
        if (isInEditMode()) {
            return;
        }

        MelleRoApplication.getUserComponent().inject(this);

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.user_information_view, this, true
        );

        setBackgroundColor(ContextCompat.getColor(context, R.color.cardview_light_background));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserInformationView);
        typedArray.recycle();

        binding.setViewModel(new CurrentUserInformationViewModel());
        // LinkMovementMethod is what lets the ClickableSpan tags built by the view model receive
        // taps.
        binding.tags.setMovementMethod(LinkMovementMethod.getInstance());
    }

    void setFetchFriendInfo(boolean isFriend) {
        if (isFriend) {
            binding.setViewModel(new FriendUserInformationViewModel());
        } else {
            binding.setViewModel(new CurrentUserInformationViewModel());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int halfMargin = (int) getResources().getDimension(R.dimen.size_half);
        // Margins are set at attach time because the layout params come from the parent. The cast
        // requires a parent whose params support margins, and the bottom margin is zero.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        lp.setMargins(halfMargin, halfMargin, halfMargin, 0);
    }

    public UserInformationViewBinding getBinding() {
        return binding;
    }

    public void setCallback(UserInformationViewModel.UserInformationCallbacks callback) {
        binding.getViewModel().setCallback(callback);
    }

    /**
     * Downloads the user info for the current user.
     * Does nothing unless the view model is a CurrentUserInformationViewModel.
     */
    public void downloadCurrentUserInfo() {
        // The class is compared exactly, so only an instance of exactly that type starts the
        // download.
        if (binding.getViewModel().getClass().equals(CurrentUserInformationViewModel.class)) {
            ((CurrentUserInformationViewModel) binding.getViewModel()).downloadCurrentUserInfo();
        }
    }

    /**
     * Downloads the user info for a friend
     */
    public void downloadFriendInfo(long friendId) {
        ((FriendUserInformationViewModel) binding.getViewModel()).downloadFriendInfo(friendId);
    }
}
