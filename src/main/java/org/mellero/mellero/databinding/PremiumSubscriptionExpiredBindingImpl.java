/*
 * Builds the expired-subscription card binding. mapBindings fills six slots: the root LinearLayout
 * at 0 and five id-tagged views at 1 to 5, which the private constructor passes up in slot order
 * before marking everything dirty. setPremiumSubscriptionState stores the state, sets dirty bit
 * 0x1, notifies listeners and requests a rebind. executeBindings takes and clears the flags under
 * the lock and then reads the state, but writes nothing to any view.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

/**
 * Keeps the PremiumSubscriptionState the adapter hands in; the card's views show no value of it.
 */
public class PremiumSubscriptionExpiredBindingImpl extends PremiumSubscriptionExpiredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.renew_subscription_message, 1);
        sViewsWithIds.put(R.id.subscribe_now, 2);
        sViewsWithIds.put(R.id.subscription_benefits, 3);
        sViewsWithIds.put(R.id.subscription_expired_title, 4);
        // Ids are listed in slot order 1 to 5. The constructor casts slot 2, subscribe_now, to
        // Button and the others to TextView, so any change of a view's type or id in the layout
        // must be matched there.
        sViewsWithIds.put(R.id.you_get, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PremiumSubscriptionExpiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PremiumSubscriptionExpiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate flag 0x2 replaces any pending bits, and it falls inside the
                // 0x3 mask checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.premiumSubscriptionState is taken, and then the method returns true. Any other
        // id returns false and leaves the state untouched, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.premiumSubscriptionState == variableId) {
            setPremiumSubscriptionState((org.mellero.mellero.data.model.profilemodel.PremiumSubscriptionState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPremiumSubscriptionState(@Nullable org.mellero.mellero.data.model.profilemodel.PremiumSubscriptionState PremiumSubscriptionState) {
        this.mPremiumSubscriptionState = PremiumSubscriptionState;
        synchronized(this) {
            // The bit is OR-ed so that an earlier full-invalidate bit survives until the next
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.premiumSubscriptionState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.mellero.mellero.data.model.profilemodel.PremiumSubscriptionState premiumSubscriptionState = mPremiumSubscriptionState;

        // Either bit 0x1 or 0x2 selects this branch, which sets no view, so a new state changes
        // only the stored field.
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): premiumSubscriptionState
        flag 1 (0x2L): null
    flag mapping end*/
}
