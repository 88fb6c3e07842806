/*
 * Declares callbacks for starting a subscription from a card and for pressing FAQ.
 */
package org.mellero.mellero.ui.settings.subscription;

import android.view.View;

public interface SubscriptionItemClickListener {
    void onStartSubscription(int duration, View card);

    void onFAQPressed(int screenWidth, View view);
}
