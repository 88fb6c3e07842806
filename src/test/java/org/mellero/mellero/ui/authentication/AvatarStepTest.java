/*
 * Drives the avatar step end to end against the test backend. avatarStep signs a user up and
 * starts the app on SelectAvatarActivity, and pickAvatar or pickPhoto feed a choice back through
 * the picture picker's result. join then types a name, taps join and reads the user back from the
 * server. The three tests differ only in which choices are made and in what order. The fields
 * prefs, token and id are set by avatarStep and must be set before join runs, because join reads
 * the user with token.
 */
package org.mellero.mellero.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.wildma.pictureselector.PictureSelectActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.struggle.SelectStrugglesActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** After sign-up the user picks a preset avatar or uploads a photo, and gives a display name; the server keeps both. */
@RunWith(RobolectricTestRunner.class)
public class AvatarStepTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private SharedPreferencesManager prefs;
    private String token;
    private String id;

    @Test
    public void presetAvatarAndNameAreStored() throws Exception {
        SelectAvatarActivity avatar = avatarStep();
        pickAvatar(avatar);

        JsonObject user = join(avatar, "Annie");
        assertEquals("Annie", user.get("name").getAsString());
        assertTrue(user.get("avatar").getAsString().endsWith("avatar-1.png"));
        // The status stored as 10 in avatarStep has become 11 once join succeeds.
        assertEquals(11, prefs.getInt(id + "registrationStatus", 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadedPhotoAndNameAreStored() throws Exception {
        SelectAvatarActivity avatar = avatarStep();
        pickPhoto(avatar);

        JsonObject user = join(avatar, "Annie");
        // The upload is checked only by the stored path containing "files/upload-"; the name must
        // still arrive along with it.
        assertTrue(user.get("custom_profile_image").getAsString().contains("files/upload-"));
        assertEquals("Annie", user.get("name").getAsString());
    }

    /** A photo picked first and then replaced by a preset avatar: the avatar is stored, no photo is sent. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarChosenAfterPhotoIsStored() throws Exception {
        SelectAvatarActivity avatar = avatarStep();
        pickPhoto(avatar);
        pickAvatar(avatar);

        JsonObject user = join(avatar, "Annie");
        assertTrue(user.get("avatar").getAsString().endsWith("avatar-1.png"));
        // A later preset choice must drop the earlier photo: the user record has no
        // custom_profile_image key at all.
        assertFalse(user.has("custom_profile_image"));
    }

    /** A signed-up user whose registration stopped at the avatar step starts the app there. */
    private SelectAvatarActivity avatarStep() throws Exception {
        prefs = SharedPreferencesManager.getSharedInstance();
        token = Jobs.signUp(server.backend, "ann", "secret1");
        id = AvatarMissingTest.me(server.backend, token).get("id").getAsString();
        prefs.saveCurrentUserId(id);
        prefs.putInt(id + "registrationStatus", 10);
        return Jobs.startWithSession(token);
    }

    /** Taps the picture and chooses a preset avatar: the first one offered. */
    private static void pickAvatar(SelectAvatarActivity avatar) throws Exception {
        Jobs.tap(avatar.findViewById(R.id.profile_avatar_icon));
        Intent pickerIntent = nextStarted(avatar);
        PictureSelectActivity picker = open(pickerIntent);
        // Position 1 in the picker's option dialog is the preset-avatar entry; pickPhoto uses
        // position 0 for the gallery.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are handed to the avatar screen by hand; the icon screen's result is
        // passed the same way below.
        shadowOf(avatar).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Intent iconsIntent = nextStarted(avatar);
        SelectAvatarIconActivity icons = open(iconsIntent);
        // The icon pager fills asynchronously, so the test waits for at least one page before
        // tapping next, which takes the first avatar shown.
        assertTrue(await(() -> ((ViewPager) icons.findViewById(R.id.profile_info_avatar_pager)).getAdapter().getCount() > 0));
        Jobs.tap(icons.findViewById(R.id.next_button));
        assertTrue(icons.isFinishing());
        shadowOf(avatar).receiveResult(iconsIntent, shadowOf(icons).getResultCode(), shadowOf(icons).getResultIntent());
    }

    /** Taps the picture and chooses a photo from the device's gallery. */
    private static void pickPhoto(SelectAvatarActivity avatar) throws Exception {
        Jobs.tap(avatar.findViewById(R.id.profile_avatar_icon));
        Intent pickerIntent = nextStarted(avatar);
        PictureSelectActivity picker = open(pickerIntent);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Intent gallery = nextStarted(picker);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The gallery result points at a content URI; an 8x8 JPEG is registered for that URI so
        // the picker can open and read it as the chosen photo.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        shadowOf(picker.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg.toByteArray()));
        // The gallery's RESULT_OK with the URI goes to the picker first, and only then does the
        // picker's own result reach the avatar screen.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(avatar).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Types the name and taps join; once the struggles step opens, returns the user as the server holds it. */
    private JsonObject join(SelectAvatarActivity avatar, String name) throws Exception {
        ((EditText) avatar.findViewById(R.id.name_input)).setText(name);
        Jobs.tap(avatar.findViewById(R.id.join));
        Intent next = nextStarted(avatar);
        assertEquals(SelectStrugglesActivity.class.getName(), next.getComponent().getClassName());
        return AvatarMissingTest.me(server.backend, token);
    }
}
