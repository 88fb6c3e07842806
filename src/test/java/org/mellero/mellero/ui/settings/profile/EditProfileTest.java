/*
 * Drives the profile form end to end. The rule signs a user up and opens their profile, and the
 * test types a name and an about text. It then visits the language, tags and location screens in
 * turn; each is started for a result, and handBack delivers that result to the form before the
 * next visit. Saving must finish the form, and the user then fetched from the server must carry
 * every edit. A shadow geocoder gives a fixed address for Denver, and the setup points the app's
 * maps calls at the test backend.
 */
package org.mellero.mellero.ui.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.settings.profile.ProfileSettings.handBack;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.managefriends.friends.filter.TagsActivity;
import org.mellero.mellero.ui.managefriends.friends.location.LocationActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** My profile's name, about, language, tags and location are edited on their screens and saved at the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditProfileTest.DeviceGeocoder.class)
public class EditProfileTest {

    /** The device's geocoder finds the chosen place (Robolectric's own answers lookups by position only). */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Replaces Geocoder's lookup by name for the whole test class, through the Config
         * annotation. Only names starting with "Denver" get an address, at 39.7392, -104.9903. Any
         * other name, including the typed "Denv", gets an empty list, and maxResults is ignored.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            Address denver = new Address(Locale.US);
            denver.setLatitude(39.7392);
            denver.setLongitude(-104.9903);
            denver.setCountryCode("US");
            denver.setAdminArea("Colorado");
            return name.startsWith("Denver") ? Collections.singletonList(denver) : Collections.emptyList();
        }
    }

    @Rule
    public final ProfileSettings app = new ProfileSettings();

    @Before
    public void start() throws Exception {
        // Runs before each test so the app's maps requests reach the test backend under its
        // "maps/api/" path. commit writes synchronously, so the value is in place before the first
        // screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("rtribeprefs", Context.MODE_PRIVATE).edit()
                .putString("mapsBaseUrl", app.backend.baseUrl() + "maps/api/").commit();
    }

    @Test
    public void editedProfileIsSaved() throws Exception {
        ProfileInfoActivity info = app.myProfile();
        EditText name = info.findViewById(R.id.name_input);
        // Edits start only once the username field shows the server's value, so the loaded profile
        // has filled the form before anything is typed over it.
        assertTrue("profile not loaded", await(() -> "ann".equals(((TextView) info.findViewById(R.id.username_input)).getText().toString())));
        name.setText("Ann Lee");
        ((EditText) info.findViewById(R.id.about_input)).setText("One day at a time");

        Jobs.tap(info.findViewById(R.id.language_container));
        IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        SelectLanguageActivity language = open(request.intent);
        RadioGroup languages = language.findViewById(R.id.language_radio_group);
        // Taps the radio row labelled "Spanish". With no such row nothing is tapped, and the
        // saved-language check at the end fails.
        for (int i = 0; i < languages.getChildCount(); i++) {
            if (((TextView) languages.getChildAt(i)).getText().toString().equals("Spanish")) Jobs.tap(languages.getChildAt(i));
        }
        shadowOf(language).clickMenuItem(R.id.done);
        // Robolectric doesn't hand a finished screen's result to its caller, so each visit ends by
        // delivering that result to the form explicitly.
        handBack(info, request, language);

        Jobs.tap(info.findViewById(R.id.tags_container));
        request = shadowOf(info).getNextStartedActivityForResult();
        TagsActivity tags = open(request.intent);
        EditText tag = tags.findViewById(R.id.filter_tags);
        // The tag word goes in, the cursor moves to the end and a space follows the word. The
        // server later holds the tag as "#recovery", with the hash added.
        tag.append("recovery");
        tag.setSelection(tag.length());
        tag.append(" ");
        shadowOf(tags).clickMenuItem(R.id.action_done);
        handBack(info, request, tags);

        Jobs.tap(info.findViewById(R.id.location_container));
        request = shadowOf(info).getNextStartedActivityForResult();
        LocationActivity location = open(request.intent);
        EditText search = location.findViewById(R.id.search_text);
        search.setText("Denv");
        RecyclerView results = location.findViewById(R.id.search_result);
        assertTrue("no places found", await(() -> results.getChildCount() > 0));
        // Taps the first result, and the screen must finish on that choice. The saved place is
        // expected as "Denver, Colorado, United States" at latitude 39.74, within 0.01 of the
        // geocoder's 39.7392.
        Jobs.tap(results.getChildAt(0));
        assertTrue("place not chosen", location.isFinishing());
        handBack(info, request, location);

        shadowOf(info).clickMenuItem(R.id.save);
        // The failure message lists the backend's calls, which shows whether the save reached the
        // server.
        assertTrue("not saved: " + app.backend.calls(), await(info::isFinishing));
        JsonObject user = app.user();
        assertEquals("Ann Lee", user.get("name").getAsString());
        assertEquals("One day at a time", user.get("about").getAsString());
        assertEquals("Spanish", user.get("language").getAsString());
        assertEquals("[\"#recovery\"]", user.get("tags").toString());
        JsonObject place = user.getAsJsonObject("location");
        assertEquals("Denver, Colorado, United States", place.get("name").getAsString());
        assertEquals(39.74, place.get("latitude").getAsDouble(), 0.01);
    }
}
