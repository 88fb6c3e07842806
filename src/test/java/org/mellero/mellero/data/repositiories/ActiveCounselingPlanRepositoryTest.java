/*
 * Checks, through CounselingActivePlanViewModel, that the active counseling plan is kept only once
 * the server reports one. It counts requests to payments/active-subscription in the backend's call
 * log to tell whether a screen asked the server again. Two screens with no plan make two requests.
 * After a payment, a forced refresh makes a third request, and a later non-forcing screen makes
 * none.
 */
package org.mellero.mellero.data.repositiories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.lang.reflect.Proxy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.counseling.CounselingActivePlanViewModel;
import org.mellero.mellero.ui.counseling.CounselingActivePlanViewModel.CounselingActivePlanCallback;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Counseling;

/** The active counseling plan: kept only while the server calls it active, and then handed out without asking again. */
@RunWith(RobolectricTestRunner.class)
public class ActiveCounselingPlanRepositoryTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    /**
     * Counts every recorded call whose text contains the plan path, from the start of the test.
     */
    private long planCalls() {
        return server.backend.calls().stream().filter(c -> c.contains("payments/active-subscription")).count();
    }

    /** A screen showing the plan, as the counseling screens open it; waits until it has loaded. */
    private static CounselingActivePlanViewModel screen(boolean forceRefresh) throws InterruptedException {
        // The proxy callback answers null to every method, so nothing the view model reports back
        // has any effect.
        CounselingActivePlanViewModel screen = new CounselingActivePlanViewModel(RuntimeEnvironment.getApplication(),
                (CounselingActivePlanCallback) Proxy.newProxyInstance(CounselingActivePlanCallback.class.getClassLoader(),
                        new Class<?>[]{CounselingActivePlanCallback.class}, (proxy, method, args) -> null), forceRefresh);
        // Fails with "plan not loaded" if Jobs.await never sees the screen state reach 0.
        assertTrue("plan not loaded", Jobs.await(() -> screen.getScreenState().get() == 0));
        return screen;
    }

    @Test
    public void onlyAnActivePlanIsKept() throws Exception {
        // Signs in with an empty password argument; the returned token authorizes the payment call
        // below.
        JsonObject user = Jobs.signedIn(server.backend, "ann", "");
        String token = user.get("auth_token").getAsString();
        // Saved as the current user before any screen is opened.
        SharedPreferencesManager.getSharedInstance().saveCurrentUserId(user.get("id").getAsString());
        assertFalse(screen(false).getHasActivePlan().get());
        assertFalse(screen(false).getHasActivePlan().get());
        // Two screens, two requests: with no active plan, nothing was kept for the second screen
        // to reuse.
        assertEquals("no plan is kept: each screen asks again", 2, planCalls());

        // The nonce must be registered with the backend before the payment that uses it is posted.
        Counseling.registerPaymentNonce(server.backend, "nonce-1");
        Jobs.call(server.backend, "POST", "v1/payments", token, "{\"price_plan_id\":2,\"payment_method_nonce\":\"nonce-1\"}");
        // forceRefresh true makes this screen ask the server, which is the third request.
        CounselingActivePlanViewModel paid = screen(true);
        assertTrue(paid.getHasActivePlan().get());
        assertEquals(2L, paid.getActiveCounselingPlan().getCounselingPlan().getId());
        assertTrue(paid.getActiveCounselingPlan().getCounselingPlan().getSelected());
        assertTrue(screen(false).getHasActivePlan().get());
        // Still 3, so the last non-forcing screen read the kept plan without a request.
        assertEquals("the active plan is kept", 3, planCalls());
    }
}
