/*
 * Opens the courses tab, a course, and its detail screen, then taps the buy button of a paid part
 * twice. On the first tap the billing helper has no purchase set, so the part must stay locked and
 * no purchase POST may reach the backend. Before the second tap a receipt is registered on the
 * server and a purchase with the same receipt is set on the helper through reflection; the part
 * must then show the success message and its purchased mark. The private helpers find a view by
 * its exact text and climb to the enclosing course part view.
 */
package org.mellero.mellero.ui.main.courses;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mellero.mellero.ui.Jobs.await;
import static org.mellero.mellero.ui.Jobs.nextStarted;
import static org.mellero.mellero.ui.Jobs.open;
import static org.mellero.mellero.ui.Jobs.shows;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mellero.mellero.R;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.Jobs;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.view.CoursePartItemView;
import org.mellero.mellero.util.billing.InAppBillingHelper;
import org.mellero.mellero.util.billing.Purchase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import backend.Content;

/** A paid course part stays locked while the store answers unpaid; bought, it is saved and shown as purchased. */
@RunWith(RobolectricTestRunner.class)
public class BuyCoursePartTest {

    @Rule
    public final Jobs.Server server = new Jobs.Server();

    private String token;

    @Before
    public void signedUp() throws Exception {
        token = Jobs.signUp(server.backend, "ann", "secret1");
    }

    @Test
    public void paidPartIsBoughtOnlyWhenTheStoreSellsIt() throws Exception {
        MainActivity main = Jobs.startWithSession(token);
        // Child 2 of the bottom navigation is the tab that lists courses here, so reordering the
        // tabs changes what is tapped.
        Jobs.tap(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(2));
        assertTrue("no course listed", await(() -> shows(main, "Handling cravings")));
        Jobs.tap(main.getWindow().getDecorView(), "Handling cravings");
        CourseDetailActivity detail = open(nextStarted(main));
        assertTrue("no parts shown", await(() -> shows(detail, "Riding the wave")));
        // The buy button is looked up inside the part's own view, so a buy button belonging to
        // another part cannot match.
        View buy = part(detail.getWindow().getDecorView(), "Riding the wave").findViewById(R.id.item_course_buy);
        assertTrue("no buy button on the paid part", buy.isShown());

        Jobs.scrollTo(buy);
        Jobs.tap(buy);
        // The condition never holds, so this call is made only for its wait and its result is
        // ignored.
        await(() -> false);
        assertTrue("an unpaid part was taken as bought", buy.isShown());
        // No POST containing "/purchase" in the call log shows that the unpaid tap reached no
        // purchase endpoint.
        assertFalse(server.backend.calls().stream().anyMatch(c -> c.startsWith("POST") && c.contains("/purchase")));

        // The backend learns the receipt first, and the same "receipt-1" string is then given to
        // the purchase, which ties the two together.
        Content.registerPurchaseReceipt(server.backend, "receipt-1");
        // setPurchase is reached by reflection with its exact parameter type; the purchase belongs
        // to the user id that the session stored in shared preferences.
        ReflectionHelpers.callStaticMethod(InAppBillingHelper.class, "setPurchase", ClassParameter.from(Purchase.class,
                new Purchase(SharedPreferencesManager.getSharedInstance().getCurrentUserId(), "receipt-1")));
        Jobs.tap(buy);
        assertTrue("purchase not shown", await(() -> shows(detail, detail.getString(R.string.payment_success))));
        assertFalse(buy.isShown());
        assertTrue(part(detail.getWindow().getDecorView(), "Riding the wave").findViewById(R.id.item_course_purchased).isShown());
    }

    /**
     * Searches depth-first from root and returns the first TextView whose text equals the string
     * exactly, or null when none matches.
     */
    private static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View part(View root, String title) {
        View view = withText(root, title);
        // Climbs parents until a CoursePartItemView is reached, so the title must lie inside one.
        while (!(view instanceof CoursePartItemView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
