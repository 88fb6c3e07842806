/*
 * Declares the views of the expired premium subscription card, four text views and a subscribe
 * button, together with a PremiumSubscriptionState variable. Subclasses store the state through
 * setPremiumSubscriptionState, and the getter returns it. Static inflate overloads create the card
 * from R.layout.premium_subscription_expired_card, and bind overloads wrap a card that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated versions, which alone call into ViewDataBinding.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.PremiumSubscriptionState;

public abstract class PremiumSubscriptionExpiredBinding extends ViewDataBinding {
    @NonNull
    public final TextView renewSubscriptionMessage;
    @NonNull
    public final Button subscribeNow;
    @NonNull
    public final TextView subscriptionBenefits;
    @NonNull
    public final TextView subscriptionExpiredTitle;
    @NonNull
    public final TextView youGet;
    @Bindable
    protected PremiumSubscriptionState mPremiumSubscriptionState;

    /**
     * _localFieldCount is handed to the base class for tracking observed fields. The five views
     * are fixed for the binding's lifetime.
     */
    protected PremiumSubscriptionExpiredBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView renewSubscriptionMessage, Button subscribeNow,
            TextView subscriptionBenefits, TextView subscriptionExpiredTitle, TextView youGet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.renewSubscriptionMessage = renewSubscriptionMessage;
        this.subscribeNow = subscribeNow;
        this.subscriptionBenefits = subscriptionBenefits;
        this.subscriptionExpiredTitle = subscriptionExpiredTitle;
        this.youGet = youGet;
    }

    /**
     * Declared abstract, so each subclass decides how the state is stored and whether setting it
     * schedules a rebind.
     */
    public abstract void setPremiumSubscriptionState(@Nullable PremiumSubscriptionState premiumSubscriptionState);

    @Nullable
    public PremiumSubscriptionState getPremiumSubscriptionState() {
        return mPremiumSubscriptionState;
    }

    @NonNull
    public static PremiumSubscriptionExpiredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the card is added to root. With false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumSubscriptionExpiredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PremiumSubscriptionExpiredBinding>inflateInternal(inflater, R.layout.premium_subscription_expired_card, root, attachToRoot, component);
    }
    @NonNull
    public static PremiumSubscriptionExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumSubscriptionExpiredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned root view.
        return ViewDataBinding.<PremiumSubscriptionExpiredBinding>inflateInternal(inflater, R.layout.premium_subscription_expired_card, null, false, component);
    }
    public static PremiumSubscriptionExpiredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PremiumSubscriptionExpiredBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view comes from R.layout.premium_subscription_expired_card.
        return (PremiumSubscriptionExpiredBinding)bind(component, view, R.layout.premium_subscription_expired_card);
    }
}
