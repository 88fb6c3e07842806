/*
 * Fills a row of one LinearLayout and four TextViews from a PaymentHistoryItemViewModel. The
 * constructor takes the five views from mapBindings, stores them and calls invalidateAll, so the
 * first pass runs without any setViewModel call. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then copies month, plan, price and billedDate of the view model's paymentHistory into the
 * four text views. No observable is registered, so a change inside the view model reaches the
 * views only after another setViewModel or invalidateAll.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one payment row: month, plan, price and billing date of the PaymentHistory.
 */
public class PaymentHistoryItemBindingImpl extends PaymentHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no include or id table, mapBindings fills the five slots that the constructor reads
        // by index: 0 for the root, 1 to 4 for the text views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PaymentHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the length of the bindings array: the root plus four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is watched, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view has been stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row shows its texts, or blanks when no view model is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests the
                // mask 0x3, which covers both this bit and the viewModel bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setViewModel or invalidateAll until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // variable of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.counseling.payment.history.PaymentHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.payment.history.PaymentHistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Reading and clearing in one locked block means a setViewModel arriving after this
            // point sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.mellero.mellero.ui.counseling.payment.history.PaymentHistoryItemViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so all four texts
        // are rewritten. The initial all-ones value also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model or a null paymentHistory makes each setText receive null, which
            // blanks all four views.
            org.mellero.mellero.data.model.PaymentHistory payment = viewModel != null ? viewModel.paymentHistory : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, payment != null ? payment.month : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, payment != null ? payment.plan : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, payment != null ? payment.price : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, payment != null ? payment.billedDate : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
