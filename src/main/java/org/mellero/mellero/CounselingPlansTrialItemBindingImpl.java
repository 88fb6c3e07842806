/*
 * Binds the trial item layout: it sets typefaces on its two text views and writes the time left in
 * the trial from mTrialEndDate. Setting the date sets dirty bit 0x1. Bit 0x2 is set by
 * invalidateAll. executeBindings reads and clears the bits under the lock, loads the font names
 * only on a full invalidation, and passes the end date to ViewBindingAdapters.setTrialLeft
 * whenever either bit is set.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CounselingPlansTrialItemBindingImpl extends CounselingPlansTrialItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found by their layout tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView trialLeftView;
    @NonNull
    private final android.widget.TextView trialLabelView;

    public CounselingPlansTrialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container, trialLeftView and trialLabelView at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CounselingPlansTrialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because a plain Long has no change callbacks.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.trialLeftView = (android.widget.TextView) bindings[1];
        this.trialLeftView.setTag(null);
        this.trialLabelView = (android.widget.TextView) bindings[2];
        this.trialLabelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 triggers both the typeface step and the trial-left step.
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
        // Any id other than BR.trialEndDate returns false and leaves the binding as it was.
        if (BR.trialEndDate == variableId) {
            setTrialEndDate((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrialEndDate(@Nullable java.lang.Long TrialEndDate) {
        this.mTrialEndDate = TrialEndDate;
        synchronized(this) {
            // Sets only 0x1, so a date change reruns setTrialLeft but does not reload typefaces.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trialEndDate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long trialEndDate = mTrialEndDate;
        java.lang.String trialLabelViewAndroidStringRobotoRegular = null;
        android.content.res.Resources trialLabelViewResources = null;
        java.lang.String trialLeftViewAndroidStringRobotoMedium = null;
        android.content.res.Resources trialLeftViewResources = null;

        // Font names come from string resources and do not depend on the date, so they are read
        // only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {



                trialLabelViewResources = trialLabelView.getResources();
                trialLabelViewAndroidStringRobotoRegular = trialLabelViewResources.getString(R.string.roboto_regular);
                trialLeftViewResources = trialLeftView.getResources();
                trialLeftViewAndroidStringRobotoMedium = trialLeftViewResources.getString(R.string.roboto_medium);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.trialLeftView, trialLeftViewAndroidStringRobotoMedium);
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.trialLabelView, trialLabelViewAndroidStringRobotoRegular);
        }
        // Mask 0x3 runs on either bit; for example, a setter-only change gives 0x1 & 0x3 = 0x1,
        // which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setTrialLeft(this.trialLeftView, trialEndDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trialEndDate
        flag 1 (0x2L): null
    flag mapping end*/
}
