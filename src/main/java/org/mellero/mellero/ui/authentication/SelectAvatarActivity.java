/*
 * Second registration screen. The user picks either a photo or a preset avatar with a color, and
 * optionally a name. The choice is then saved before moving on to struggle selection or, for test
 * users, counseling questions. onActivityResult records the choice: request 21 handles the picture
 * selector and 1111 the preset icon screen. joinMellero decides what to send; a photo goes through
 * uploadUserIcon and then saveUserName, and a preset goes through the view model's saveAvatar. The
 * remote-config callbacks set the test-user flag, which onSaveSuccessful reads.
 */
package org.mellero.mellero.ui.authentication;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.mellero.mellero.R;
import org.mellero.mellero.SelectAvatarBinding;
import org.mellero.mellero.data.model.Avatar;
import org.mellero.mellero.data.model.DeepLinkObject;
import org.mellero.mellero.data.model.profilemodel.User;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.networking.user.UserUpdateRequestBody;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.onboarding.CounselingQuestionActivity;
import org.mellero.mellero.ui.settings.profile.EditProfilePagerAdapter;
import org.mellero.mellero.ui.settings.profile.ProfileInfoActivity;
import org.mellero.mellero.ui.settings.profile.ZoomOutPageTransformer;
import org.mellero.mellero.ui.struggle.SelectStrugglesActivity;
import org.mellero.mellero.ui.view.ColorSelectionView;
import org.mellero.mellero.util.RemoteConfigManager;

import retrofit2.Call;
import retrofit2.Response;

public class SelectAvatarActivity extends BaseActivity implements SelectAvatarViewModel.SelectAvatarCallback, RemoteConfigManager.RemoteConfigCallbacks {
    private SelectAvatarBinding binding;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    UserRepository userRepository;
    private User currentUser;
    private static final String CURRENT_USER = "currentUser";
    private int mColorSelected = 0xa4a4a4;
    private RemoteConfigManager remoteConfigManager;
    @Inject
    ServiceGenerator serviceGenerator;
    private Boolean uploadIcon = false;
    /**
     * An empty string means no photo is pending, and joinMellero tests it first.
     */
    private String filePathString = "";
    private Avatar selectedAvatar;
    private String userName;
    /**
     * Holds the colorCode returned by the icon screen. It defaults to the avatar_gray resource id,
     * which is also the fallback when no colorCode comes back.
     */
    private int selectedColor = R.color.avatar_gray;
    private List<ColorSelectionView> mAvatarColors;

    /**
     * The user goes in as a Serializable extra and the deep link as a Parcelable one; onCreate and
     * onSaveSuccessful read them back with the matching getters.
     */
    public static Intent getStartIntent(Context context, User user, DeepLinkObject deepLinkObject) {
        return new Intent(context, SelectAvatarActivity.class).putExtra(CURRENT_USER, user).putExtra("deepLinkObject", deepLinkObject);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.select_avatar_activity);
        // Injection must stay above the next line, which is the first use of
        // sharedPreferencesManager.
        MelleRoApplication.getUserComponent().inject(this);
        // registrationStatus is stored per user id: for user 42 the key is "42registrationStatus".
        // Reaching this screen stores 10, and a finished upload stores 11.
        sharedPreferencesManager.putInt(sharedPreferencesManager.getCurrentUserId() + "registrationStatus", 10);
        User intentUser = (User) getIntent().getSerializableExtra(CURRENT_USER);
        // This username is the fallback name in joinMellero when the name field is left blank.
        if (intentUser != null)
            userName = intentUser.username;
        // The activity acts as both the view model's callback and its context, and the adapter
        // created here is the one the pager shows below.
        binding.setViewModel(new SelectAvatarViewModel(this, new EditProfilePagerAdapter(this), this));
        remoteConfigManager = new RemoteConfigManager(this, this);
        // The answer arrives later through onProviderMatchStrategyFetched.
        remoteConfigManager.setProviderMatchStatus();
        initActionBar(R.id.toolbar, false);
        setTitle(getString(R.string.set_up_profile));

        binding.profileAvatarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectUserIcon();
            }
        });
        // Keeps up to two pages on each side of the current one built.
        binding.profileInfoAvatarPager.setOffscreenPageLimit(2);
        binding.profileInfoAvatarPager.setPageTransformer(true, new ZoomOutPageTransformer());
        binding.profileInfoAvatarPager.setAdapter(
                binding.getViewModel().adapter
        );

        View.OnClickListener colorViewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mColorSelected = ProfileInfoActivity.getSelectedColor((Integer) v.getTag(), true);
                binding.getViewModel().adapter.setColorFilter(ContextCompat.getColor(v.getContext(), ProfileInfoActivity.getSelectedColor((Integer) v.getTag(), false)));
                resetAvatarColors();
                v.setSelected(true);
            }
        };
        binding.profileAvatarIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_person_avatar_placeholder_big));

    }

    void selectUserIcon() {
        // The result comes back in onActivityResult under request code 21.
        PictureSelector.create(this, 21).selectPicture(false);
        sharedPreferencesManager.putBoolean("keyPictureSelector", true);
    }

    @Override
    public void onSaveSuccessful() {
        // The test-user flag is written by the remote-config callbacks; if neither has run yet,
        // the stored value decides.
        if (!sharedPreferencesManager.getIsTestUser()) {
            startActivity(SelectStrugglesActivity.getStarterIntent(SelectAvatarActivity.this, (DeepLinkObject) getIntent().getParcelableExtra("deepLinkObject"), 1));
        } else {
            startActivity(CounselingQuestionActivity.getStartIntent(SelectAvatarActivity.this, (DeepLinkObject) getIntent().getParcelableExtra("deepLinkObject")));
        }
    }

    public void joinMellero(View view) {
        FirebaseManager.getInstance().logEvent("tap_next_select_avatar_on_registration");

        // The typed name is used only when it is non-blank after trimming; for example, "  " trims
        // to "" and falls back to the name from the intent.
        String userName = binding.nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            userName = this.userName;
        }

        // The last choice counts: a photo picked after an avatar takes precedence, and choosing
        // an avatar afterwards clears filePathString.
        if (!filePathString.equals("")) {
            // name_set is logged only on the photo path, as "yes" when the final name, typed or
            // fallback, is non-empty.
            FirebaseManager.getInstance().logEvent("tap_sign_up_on_registration", "name_set", TextUtils.isEmpty(userName) ? "no" : "yes");
            uploadUserIcon(filePathString, userName);
        } else if (selectedAvatar != null) {
            binding.getViewModel().saveAvatar(selectedAvatar, selectedColor, userName);
        } else {
            Toast.makeText(this, "Please upload picture", Toast.LENGTH_SHORT).show();
        }
    }

    void uploadUserIcon(String filePath, String userName) {
        // The state stays at 2 while the upload runs; both upload callbacks set it back to 0,
        // either directly or through saveUserName.
        binding.getViewModel().screenState.set(2);
        File file = new File(filePath);
        // The file is labelled image/jpeg and sent under the field custom_profile_image with a
        // URL-encoded name; for example, "my photo.jpg" becomes "my+photo.jpg".
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody multipartBody;
        multipartBody = null;
        try {
            multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("custom_profile_image", URLEncoder.encode(file.getName(), "utf-8"), requestBody)
                    .build();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The builder is null only if encoding threw, and then no request is sent.
        if (multipartBody == null) return;
        // The stored id string is parsed with Long.valueOf, so a non-numeric id throws
        // NumberFormatException here.
        Call<User> upload = serviceGenerator.createService(UserService.class).uploadImage(Long.valueOf(sharedPreferencesManager.getCurrentUserId()), multipartBody);
        upload.enqueue(new RequestCallback<User>() {
            @Override
            public void onResponse(Response<User> response) {
                // The returned user replaces the stored one before navigation, and
                // registrationStatus moves to 11. The picture's part carries no name, so a name
                // is saved next.
                currentUser = response.body();
                userRepository.updateUser(response.body());
                sharedPreferencesManager.putInt(sharedPreferencesManager.getCurrentUserId() + "registrationStatus", 11);
                if (!TextUtils.isEmpty(userName)) {
                    saveUserName(userName);
                    return;
                }
                binding.getViewModel().screenState.set(0);
                onSaveSuccessful();
            }

            @Override
            public void onFailure(ServerErrorException exception, int errorCode) {
                // The error is reported first, and then the screen state is reset.
                onServerError(this, exception, false);
                binding.getViewModel().screenState.set(0);
            }
        });

    }

    /**
     * Saves the name entered with an uploaded picture. The update body always carries the
     * campaign flag, so it is sent with the user's own value.
     */
    void saveUserName(String userName) {
        // currentUser is read two lines down, so this relies on uploadUserIcon's response having
        // set it. In the shown code that handler is the only caller.
        UserUpdateRequestBody body = new UserUpdateRequestBody();
        body.name = userName;
        body.isCampaignUser = currentUser.isCampaignUser;
        serviceGenerator.createService(UserService.class).updateCurrentUser(Long.valueOf(sharedPreferencesManager.getCurrentUserId()), body).enqueue(new RequestCallback<User>() {
            @Override
            public void onResponse(Response<User> response) {
                // The user returned by the name update replaces the one from the upload, both here
                // and in the repository.
                currentUser = response.body();
                userRepository.updateUser(response.body());
                binding.getViewModel().screenState.set(0);
                onSaveSuccessful();
            }

            @Override
            public void onFailure(ServerErrorException exception, int errorCode) {
                onServerError(this, exception, false);
                binding.getViewModel().screenState.set(0);
            }
        });
    }

    /**
     * The back press is swallowed because super is not called, so back does not finish this
     * screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous choice stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 21:
                    // The result holds either a picked picture or a request to choose a preset
                    // icon. A picture's path is kept for upload in joinMellero. A cut picture is
                    // shown from its file, and an uncut one from its URI.
                    if (data != null && data.getExtras() != null) {
                        if (data.hasExtra("picture_result")) {
                            PictureBean pictureBean = data.getParcelableExtra("picture_result");
                            filePathString = pictureBean.getPath();
                            uploadIcon = true;
                            if (pictureBean.isCut()) {
                                binding.profileAvatarIcon.setImageBitmap(BitmapFactory.decodeFile(pictureBean.getPath()));
                            } else
                                binding.profileAvatarIcon.setImageURI(pictureBean.getUri());
                        } else if (data.hasExtra("is_avatar_icon_selected") && data.getBooleanExtra("is_avatar_icon_selected", false)) {
                            Intent intent = new Intent(SelectAvatarActivity.this, SelectAvatarIconActivity.class);
                            // The current preset and color are passed only after an earlier pick
                            // has set both.
                            if (selectedAvatar != null && selectedColor != 0) {
                                intent.putExtra("avatar", selectedAvatar);
                                intent.putExtra("colorCode", selectedColor);
                            }
                            // The icon screen's answer returns under request code 1111, handled
                            // below.
                            startActivityForResult(intent, 1111);
                        }
                    }
                    break;
                case 1111:
                    if (data != null) {
                        // This local shadows the field until the assignment two lines down.
                        Avatar selectedAvatar = (Avatar) data.getSerializableExtra("avatar");
                        selectedColor = data.getIntExtra("colorCode", R.color.avatar_gray);
                        this.selectedAvatar = selectedAvatar;
                        filePathString = "";
                        Glide
                                .with(this)
                                .load(selectedAvatar.url)
                                .into(binding.profileAvatarIcon);
                        // The tint is applied to the header image view itself and does not go
                        // through the pager adapter.
                        binding.profileAvatarIcon.setColorFilter(selectedColor);
                    }
            }
        }
    }

    @Override
    public void onAvatarsFetchedSuccessful() {

    }

    @Override
    public void onProviderMatchStrategyFetched() {
        // For the intake-coordinator strategy the view model updates the user's strategy;
        // otherwise the campaign flag is copied directly.
        if (SharedPreferencesManager.getSharedInstance().isIntakeCoordinatorStrategy()) {
            binding.getViewModel().updateUserProviderStrategy();
        } else {
            // With no stored user, the test-user flag keeps its earlier value.
            if (userRepository.getUser() != null) {
                SharedPreferencesManager.getSharedInstance().setIsTestUser(userRepository.getUser().isCampaignUser);
            }
        }
    }

    @Override
    public void onUserProviderStrategyUpdated() {
        if (userRepository.getUser() != null) {
            SharedPreferencesManager.getSharedInstance().setIsTestUser(userRepository.getUser().isCampaignUser);
            // matchingStrategy falls back to "smart_match_v1" when nothing is stored.
            FirebaseManager.getInstance().saveUserProperty("matchingStatus",
                    SharedPreferencesManager.getSharedInstance().getString("matchingStrategy", "smart_match_v1"));
        }
    }

    private void resetAvatarColors() {
        for (ColorSelectionView view : mAvatarColors) {
            view.setSelected(false);
        }
    }
}
