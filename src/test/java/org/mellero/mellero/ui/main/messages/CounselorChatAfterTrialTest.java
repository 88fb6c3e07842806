/*
 * Sets the backend's trial length to 1 and has ann accept counselor 1 without payment and start a
 * trial. The counselor is then given a chat with her in the chat service. After a two-second sleep
 * the app starts with her session and opens the Messages tab, index 1 of the bottom navigation.
 * The tab must show the after-trial placeholder text and no row holding the counselor's welcome
 * message.
 */
package org.mellero.mellero.ui.main.messages;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.robolectric.RobolectricTestRunner;

import backend.Counseling;

/** Once the free trial is over and no plan was bought, the Messages tab offers counseling again instead of the counselor's chat. */
@RunWith(RobolectricTestRunner.class)
public class CounselorChatAfterTrialTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    @Test
    public void noCounselorChatAfterTheTrial() throws Exception {
        Counseling.setTrialLength(server.backend, 1);
        JsonObject ann = Jobs.member(server.backend, "ann", "");
        // The payment flag is false in the body, so the counselor is accepted with no plan bought,
        // as the case needs.
        Jobs.call(server.backend, "POST", "v1/coaches/1/accept", Chats.token(ann), "{\"payment\":false}");
        Jobs.call(server.backend, "POST", "v1/trial_periods", Chats.token(ann), "{}");
        Chats.chat("coach-1", "Dana Reyes", "counseling_conversation", "Welcome, I'm Dana", Chats.id(ann));
        // The sleep is in real time, so the trial started above is at least two seconds old when
        // the app starts.
        Thread.sleep(2000);

        MainActivity main = Jobs.startWithSession(Chats.token(ann));
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1));
        assertTrue("the end of the trial is not shown", Jobs.await(() ->
                Jobs.shows(main, main.getString(R.string.counselor_chat_placeholder_description_after_trial))));
        // Row is checked only once, after the placeholder has appeared, so the list has loaded by
        // then.
        assertNull("the counselor's chat is still offered", Jobs.row(main.getWindow().getDecorView(), "Welcome, I'm Dana"));
    }
}
