/*
 * Follows the counseling trial through CounselingPreferencesViewModel and its repository against
 * the test backend. Before any trial there is no trial, it is not expired, and the action is
 * "start now". After a trial is posted, two overlapping refreshes must both be answered while the
 * preferences request count rises by only one. After waiting in real time past the trial end date,
 * a refresh marks the trial expired, clears the on-trial flag and switches the action to
 * "subscribe now". Because of that wait, the run time follows the trial length the backend is
 * given.
 */
package org.mellero.mellero.data.repositiories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.networking.counseling.preferences.CounselingPreferences;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesViewModel;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesViewModel.CounselingPreferencesCallback;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Counseling;

/** The counseling trial gate: not started, running, over; a refresh asked while one runs waits for its answer. */
@RunWith(RobolectricTestRunner.class)
public class CounselingPreferencesRepositoryTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    /**
     * Counts every logged request whose text contains the preferences path, from the start of the
     * test.
     */
    private long preferenceCalls() {
        return server.backend.calls().stream().filter(c -> c.contains("counseling_preferences")).count();
    }

    /**
     * Writes the answer into slot 0 so the test can poll it. Any error throws an AssertionError on
     * the thread that delivers it.
     */
    private static ChangeListener<CounselingPreferences> into(CounselingPreferences[] answer) {
        return new ChangeListener<CounselingPreferences>() {
            @Override
            public void onChange(CounselingPreferences preferences) {
                answer[0] = preferences;
            }

            @Override
            public void onError(Exception exception) {
                throw new AssertionError(exception);
            }
        };
    }

    @Test
    public void trialStartsRunsAndExpires() throws Exception {
        String token = Jobs.signedIn(server.backend, "ann", "").get("auth_token").getAsString();
        Counseling.setTrialLength(server.backend, 4);
        // The proxy callback answers null to every method, so callbacks from the view model do
        // nothing.
        CounselingPreferencesViewModel screen = new CounselingPreferencesViewModel(RuntimeEnvironment.getApplication(),
                (CounselingPreferencesCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{CounselingPreferencesCallback.class}, (proxy, method, args) -> null));
        CounselingPreferencesRepository repository = screen.getCounselingPreferencesRepository();
        // The view model starts the first load itself; this waits for it to arrive.
        assertTrue(Jobs.await(() -> repository.getCounselingPreferences() != null));
        assertFalse(repository.getCounselingPreferences().isTrial());
        assertFalse(repository.isTrialExpired);
        assertEquals(R.string.counseling_preferences_start_now, screen.getPlanOptionsAction().get());

        Jobs.call(server.backend, "POST", "v1/trial_periods", token, "{}");
        // Taken after the trial POST, so only the two refreshes below are counted.
        long callsBefore = preferenceCalls();
        CounselingPreferences[] first = new CounselingPreferences[1];
        CounselingPreferences[] second = new CounselingPreferences[1];
        // The second refresh is asked while the first is still in flight; together they must cause
        // exactly one request.
        repository.refreshCounselingPreferences(into(first));
        repository.refreshCounselingPreferences(into(second));
        assertTrue(Jobs.await(() -> first[0] != null && second[0] != null));
        assertEquals("the waiting refresh sent a request of its own", callsBefore + 1, preferenceCalls());
        assertTrue(second[0].isTrial());
        assertFalse(repository.isTrialExpired);
        assertTrue(screen.isOnTrial().get());

        // The end date is in seconds and is compared with the current time in whole seconds: for
        // an end of 1000, the loop exits at 1001.
        long trialEnd = first[0].getTrialEndDate();
        while (System.currentTimeMillis() / 1000 <= trialEnd) {
            Thread.sleep(200);
        }
        // A null listener is allowed here; the outcome is read from the repository's fields
        // instead.
        repository.refreshCounselingPreferences(null);
        assertTrue(Jobs.await(() -> repository.isTrialExpired));
        assertFalse(repository.getCounselingPreferences().isTrial());
        assertFalse(screen.isOnTrial().get());
        assertEquals(R.string.counseling_preferences_subscribe_now, screen.getPlanOptionsAction().get());
    }
}
