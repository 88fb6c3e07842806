/*
 * Shows a swipeable pager of avatars and a row of five color swatches, and hands the chosen avatar
 * and color back to the launching screen as the activity result. On creation it reads any earlier
 * choice from the launching intent, builds a SelectAvatarViewModel that starts loading avatars
 * into the shared pager adapter, and subscribes to the current user. When the user arrives, the
 * swatches are wired up and one is clicked in code, so the adapter's color filter matches either
 * the intent's color or the user's stored color. When avatars arrive, the pager jumps to the
 * preselected avatar, and the next button returns the avatar on the current page plus
 * selectedColor.
 */
package org.mellero.mellero.ui.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.SelectAvatarIconBinding;
import org.mellero.mellero.data.model.Avatar;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.settings.profile.EditProfilePagerAdapter;
import org.mellero.mellero.ui.settings.profile.ProfileInfoActivity;
import org.mellero.mellero.ui.settings.profile.ZoomOutPageTransformer;
import org.mellero.mellero.ui.view.ColorSelectionView;
import org.mellero.mellero.util.RemoteConfigManager;

public class SelectAvatarIconActivity extends BaseActivity implements SelectAvatarViewModel.SelectAvatarCallback, RemoteConfigManager.RemoteConfigCallbacks {
    /**
     * These keys are used both to read the incoming extras in onCreate and to write the result
     * extras in the next button handler, so the caller sees the same keys it sent.
     */
    public static final String KEY_AVATAR_ICON = "avatar";
    public static final String KEY_COLOR_CODE = "colorCode";
    public static final int SELECTED_AVATAR_ICON = 1111;

    /**
     * setSelectedColorFilter compares a color int against these values to pick a swatch; any other
     * value, the gray one included, falls to the first swatch.
     */
    public static final int COLOR_GRAY_REMOTE = -5987164;
    public static final int COLOR_PINK_REMOTE = -1215300;
    public static final int COLOR_GREEN_REMOTE = -9651081;
    public static final int COLOR_AQUA_REMOTE = -16731966;
    public static final int COLOR_NAVY_REMOTE = -15697775;

    private SelectAvatarIconBinding binding;
    /**
     * Swatches in the order gray, pink, lime, blue, navy; each one's tag is its list index, which
     * the click listener passes to ProfileInfoActivity.getSelectedColor. The list stays null until
     * the user is first delivered.
     */
    private List<ColorSelectionView> mAvatarColors;
    private User currentUser;
    private SubscriptionChangeListener<User> userSubscriptionChangeListener;
    private Avatar selectedAvatar;
    /**
     * Holds a resolved color int, not a swatch index; 0 means nothing chosen yet, and
     * initUserRelatedFields then falls back to the user's stored color.
     */
    private int selectedColor;
    private RemoteConfigManager remoteConfigManager;

    @Inject
    UserRepository userRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before userRepository is used further down in this method.
        MelleRoApplication.getUserComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.select_avatar_icon_activity);
        // The view model starts its avatar request from its constructor, so
        // onAvatarsFetchedSuccessful arrives later and asynchronously; this activity serves as
        // both of its callbacks.
        binding.setViewModel(new SelectAvatarViewModel(this, new EditProfilePagerAdapter(SelectAvatarIconActivity.this), this));
        Intent intent = getIntent();
        // Both extras are read only when an avatar was passed; otherwise selectedAvatar stays null
        // and selectedColor stays 0.
        if (intent.hasExtra("avatar")) {
            selectedAvatar = (Avatar) intent.getSerializableExtra(KEY_AVATAR_ICON);
            selectedColor = intent.getExtras().getInt(KEY_COLOR_CODE);
        }
        // Both RemoteConfigCallbacks methods below are empty, so nothing on this screen reacts to
        // the outcome of this call.
        remoteConfigManager = new RemoteConfigManager(this, this);
        remoteConfigManager.setProviderMatchStatus();

        initActionBar(R.id.toolbar, true);
        setTitle(getString(R.string.select_an_avatar));

        // Each onChange call rebuilds the swatch list and reapplies a color, so a repeated
        // delivery resets the selection from selectedColor.
        userSubscriptionChangeListener = new SubscriptionChangeListener<User>() {
            @Override
            public void onChange(User data) {
                currentUser = data;
                initUserRelatedFields();
            }

            @Override
            public void onError(Exception exception) {
                // Only ServerErrorException is reported; any other exception from the repository
                // is ignored.
                if (exception instanceof ServerErrorException) {
                    onServerError(null, (ServerErrorException) exception, false);
                }
            }
        };
        userRepository.getUser(userSubscriptionChangeListener);

        // Keeps two pages on each side of the current one built, so neighbouring avatars are
        // already laid out when the zoom-out transform animates them.
        binding.profileInfoAvatarPager.setOffscreenPageLimit(2);
        binding.profileInfoAvatarPager.setPageTransformer(true, new ZoomOutPageTransformer());
        binding.profileInfoAvatarPager.setAdapter(binding.getViewModel().adapter);

        binding.nextButton.setOnClickListener(e -> {
            // When the adapter has no avatar at the current page, the click does nothing and the
            // screen stays open.
            if(binding.getViewModel().adapter.getAvatarAt(binding.profileInfoAvatarPager.getCurrentItem()) != null) {
                Avatar avatarUrl = binding.getViewModel().adapter.getAvatarAt(binding.profileInfoAvatarPager.getCurrentItem());
                Intent newIntent = new Intent(SelectAvatarIconActivity.this, ProfileInfoActivity.class);
                newIntent.putExtra(KEY_AVATAR_ICON, avatarUrl);
                newIntent.putExtra(KEY_COLOR_CODE, selectedColor);
                // The intent only carries the result extras back to whichever activity started
                // this one; ProfileInfoActivity is not launched from here.
                setResult(Activity.RESULT_OK, newIntent);
                finish();
            }

        });
    }

    /**
     * Clears every swatch so that, after the listener's setSelected(true), exactly the clicked one
     * is selected.
     */
    private void resetAvatarColors() {
        for (ColorSelectionView colorSelectionView : mAvatarColors) {
            colorSelectionView.setSelected(false);
        }
    }

    private void initUserRelatedFields() {
        View.OnClickListener listener = view -> {
            // The tag index is mapped to a color resource and then to a color int; the same value
            // is stored as selectedColor and applied as the adapter's filter, so the returned
            // color matches what the user saw.
            selectedColor = ContextCompat.getColor(view.getContext(), ProfileInfoActivity.getSelectedColor((Integer) view.getTag(), false));
            binding.getViewModel().adapter.setColorFilter(ContextCompat.getColor(view.getContext(), ProfileInfoActivity.getSelectedColor((Integer) view.getTag(), false)));
            resetAvatarColors();
            view.setSelected(true);
        };

        mAvatarColors = new ArrayList<>();
        mAvatarColors.add(findViewById(R.id.edit_profile_avatar_color_gray));
        mAvatarColors.add(findViewById(R.id.edit_profile_avatar_color_pink));
        mAvatarColors.add(findViewById(R.id.edit_profile_avatar_color_lime));
        mAvatarColors.add(findViewById(R.id.edit_profile_avatar_color_blue));
        mAvatarColors.add(findViewById(R.id.edit_profile_avatar_color_navy));

        for (int i = 0; i < mAvatarColors.size(); i++) {
            mAvatarColors.get(i).setTag(i);
            mAvatarColors.get(i).setOnClickListener(listener);
        }

        // Example: launched with a colorCode equal to COLOR_PINK_REMOTE, swatch 1 is clicked and
        // selectedColor is replaced by the color resolved for index 1; with no extra, the user's
        // avatarColor decides instead.
        if(selectedColor != 0) {
            setSelectedColorFilter(selectedColor);
        } else {
            setSelectedColorFilter(currentUser.avatarColor);
        }
    }

    /**
     * performClick runs the swatch listener, so selection state, selectedColor and the adapter
     * filter all change together; mAvatarColors must already be filled.
     */
    private void setSelectedColorFilter(int avatarColor) {
        switch (avatarColor) {
            case COLOR_PINK_REMOTE:
                mAvatarColors.get(1).performClick();
                break;
            case COLOR_GREEN_REMOTE:
                mAvatarColors.get(2).performClick();
                break;
            case COLOR_AQUA_REMOTE:
                mAvatarColors.get(3).performClick();
                break;
            case COLOR_NAVY_REMOTE:
                mAvatarColors.get(4).performClick();
                break;
            default:
                mAvatarColors.get(0).performClick();
                break;
        }
    }

    @Override
    public void onAvatarsFetchedSuccessful() {
        // Repositioning is done only when there is more than one avatar. An avatar passed in the
        // intent takes priority over the user's stored avatar; with neither, the pager stays on
        // its current page.
        if (binding.getViewModel().adapter.getCount() > 1) {
            String avatar;
            if (selectedAvatar == null && currentUser != null) {
                if (currentUser.avatar != null) {
                    avatar = currentUser.avatar;
                } else {
                    avatar = "";
                }
            } else if (selectedAvatar != null) {
                avatar = selectedAvatar.url;
            } else {
                avatar = "";
            }
            if (!avatar.isEmpty()) {
                // getAvatarUrlAt turns the avatar URL into the page index to show.
                binding.profileInfoAvatarPager.setCurrentItem(binding.getViewModel().adapter.getAvatarUrlAt(avatar));
            }
        }
    }

    @Override
    public void onSaveSuccessful() {

    }

    /**
     * Finishes without setResult, so the caller gets the default cancelled result with no avatar
     * or color.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onProviderMatchStrategyFetched() {/**empty method*/}

    @Override
    public void onUserProviderStrategyUpdated() {/**empty method*/}
}
