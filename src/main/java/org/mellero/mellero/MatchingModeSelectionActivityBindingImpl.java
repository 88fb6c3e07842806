/*
 * Connects the matching-mode selection layout to its typed fields and applies fixed typefaces to
 * five text views. It declares no variables and watches no observables, so the only pending work
 * is one flag bit. That bit is set by invalidateAll, and executeBindings consumes it to apply the
 * typefaces. mapBindings fills a 20-slot array from the id table and the views' binding tags, and
 * the private constructor casts each slot into the matching superclass field.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MatchingModeSelectionActivityBindingImpl extends MatchingModeSelectionActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 6 through 19. Slots 0 through 5 belong to the root and the five text
        // views that have typeface bindings, which are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.counselingStepperView, 7);
        sViewsWithIds.put(R.id.best_matching, 8);
        sViewsWithIds.put(R.id.best_option_icon, 9);
        sViewsWithIds.put(R.id.best_option_description, 10);
        sViewsWithIds.put(R.id.soonest_available_matching, 11);
        sViewsWithIds.put(R.id.soonest_available_option_icon, 12);
        sViewsWithIds.put(R.id.soonest_available_option_description, 13);
        sViewsWithIds.put(R.id.direct_matching, 14);
        sViewsWithIds.put(R.id.direct_option_icon, 15);
        sViewsWithIds.put(R.id.direct_option_description, 16);
        sViewsWithIds.put(R.id.loader, 17);
        sViewsWithIds.put(R.id.loader_group, 18);
        sViewsWithIds.put(R.id.match_selection_group, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MatchingModeSelectionActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must be greater than the highest slot index (19) used by the table and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MatchingModeSelectionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered; onFieldChange
        // therefore has no cases.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (org.mellero.mellero.ui.counseling.CounselingStepperView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
        this.bestOptionTitle.setTag(null);
        this.directOptionTitle.setTag(null);
        this.loaderText.setTag(null);
        // The root ConstraintLayout has no field in the superclass, so it is kept here as
        // mboundView0, and its lookup tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.soonestAvailableOptionTitle.setTag(null);
        this.textView2.setTag(null);
        // setRootTag links the root to this binding; invalidateAll then queues the first pass so
        // the typefaces are applied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. Setting it makes the next executeBindings apply
                // every typeface again.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        // Copying and zeroing under the lock means that, once the typefaces are applied, later
        // passes do nothing until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each typeface name is read from a string resource through the view's own Resources.
            // Titles use roboto_bold and the loader text uses roboto_regular; the names are passed
            // to ViewBindingAdapters.setTypeface.
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.bestOptionTitle, this.bestOptionTitle.getResources().getString(R.string.roboto_bold));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.directOptionTitle, this.directOptionTitle.getResources().getString(R.string.roboto_bold));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.loaderText, this.loaderText.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.soonestAvailableOptionTitle, this.soonestAvailableOptionTitle.getResources().getString(R.string.roboto_bold));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.textView2, this.textView2.getResources().getString(R.string.roboto_bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
