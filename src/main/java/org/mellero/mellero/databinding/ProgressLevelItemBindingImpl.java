/*
 * Concrete binding for the level item: it maps the root LinearLayout and three TextViews, then
 * writes a Level's number and specification as text into two of them. setProgressLevel and
 * invalidateAll only raise dirty flags and schedule a rebind. executeBindings later snapshots and
 * clears the flags and pushes the derived strings to the views. A null level is shown as "0" and
 * "null".
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class ProgressLevelItemBindingImpl extends ProgressLevelItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, and only level_label is found by ID. The root and the two bound TextViews
        // are located by their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.level_label, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProgressLevelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 are the bound TextViews, 3 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressLevelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so changes inside a Level object do not
        // trigger rebinds; only setProgressLevel does.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views reached by tag have their tags cleared; levelLabel, found by ID, is not
        // touched.
        this.levelNumberAchievements.setTag(null);
        this.levelSpecifications.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone passes the 0x3 mask check in executeBindings, so a full
                // invalidation redraws both texts from the current mProgressLevel.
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

    /**
     * For BR.progressLevel the value is cast unchecked, so a non-Level object throws
     * ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the progressLevel variable
        if (BR.progressLevel == variableId) {
            setProgressLevel((org.mellero.mellero.data.model.profilemodel.Level) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets flag 0 under the lock, so the rebind that follows reads
     * the new value.
     */
    @Override
    public void setProgressLevel(@Nullable org.mellero.mellero.data.model.profilemodel.Level ProgressLevel) {
        this.mProgressLevel = ProgressLevel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own progressLevel property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.progressLevel);
        super.requestRebind();
    }

    /**
     * No local fields exist, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works on the copy, so flags set during
        // binding survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewLevelNumberAchievements = null;
        java.lang.String textViewLevelSpecifications = null;
        int progressLevelLevelNumber = 0;
        java.lang.String progressLevelLevelSpecification = null;
        org.mellero.mellero.data.model.profilemodel.Level progressLevel = mProgressLevel;
        java.lang.String progressLevelLevelNumberJavaLangObjectNull = null;
        java.lang.String progressLevelLevelSpecificationJavaLangObjectNull = null;
        java.lang.String progressLevelLevelNumberJavaLangObjectNullJavaLang = null;
        java.lang.String progressLevelLevelSpecificationJavaLangObjectNullJavaLang = null;

        // The 0x3 mask covers both the level flag and the invalidate-all flag; either one
        // recomputes both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null level, the number stays 0 and the specification stays null.
                // String.valueOf then gives "0" and, through its Object overload, "null". The
                // second valueOf on each String returns the same text.
                if (progressLevel != null) {
                    // read progressLevel.levelNumber
                    progressLevelLevelNumber = progressLevel.levelNumber;
                    // read progressLevel.levelSpecification
                    progressLevelLevelSpecification = progressLevel.levelSpecification;
                }


                // read String.valueOf(progressLevel.levelNumber)
                progressLevelLevelNumberJavaLangObjectNull = java.lang.String.valueOf(progressLevelLevelNumber);
                // read String.valueOf(progressLevel.levelSpecification)
                progressLevelLevelSpecificationJavaLangObjectNull = java.lang.String.valueOf(progressLevelLevelSpecification);


                // read String.valueOf(String.valueOf(progressLevel.levelNumber))
                progressLevelLevelNumberJavaLangObjectNullJavaLang = java.lang.String.valueOf(progressLevelLevelNumberJavaLangObjectNull);
                // read String.valueOf(String.valueOf(progressLevel.levelSpecification))
                progressLevelLevelSpecificationJavaLangObjectNullJavaLang = java.lang.String.valueOf(progressLevelLevelSpecificationJavaLangObjectNull);


            // Example: a Level with levelNumber 3 and levelSpecification "Daily" ends up here as
            // "3" and "Daily".
            textViewLevelNumberAchievements = progressLevelLevelNumberJavaLangObjectNullJavaLang;
            textViewLevelSpecifications = progressLevelLevelSpecificationJavaLangObjectNullJavaLang;
        }
        // Same mask as above, so the texts computed there are always written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips setText when the new text matches what the view already shows.
            TextViewBindingAdapter.setText(this.levelNumberAchievements, textViewLevelNumberAchievements);
            TextViewBindingAdapter.setText(this.levelSpecifications, textViewLevelSpecifications);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLevel
        flag 1 (0x2L): null
    flag mapping end*/
}
