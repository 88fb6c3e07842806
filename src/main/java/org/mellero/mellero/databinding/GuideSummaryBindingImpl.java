/*
 * Fills the guides card from a GuidesSummary. setGuidesSummary stores the value, sets dirty bit
 * 0x1, announces the property change and requests a rebind. executeBindings later takes the flags
 * under the lock. When either bit 0x1 or the full-invalidate bit 0x2 is set, it writes
 * numberOfGuides as text into the TextView at slot 1.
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
 * Binds the guides card: the number of guides goes to its count text.
 */
public class GuideSummaryBindingImpl extends GuideSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button has an id entry. Slot 1, the count TextView, is found through its
        // binding tag, which is why a three-slot array is requested below.
        sViewsWithIds.put(R.id.add_guide_button, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public GuideSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GuideSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag. It replaces other bits rather than joining
                // them, and the 0x3 mask in executeBindings still covers it.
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
        // Only BR.guidesSummary is accepted. The cast throws ClassCastException for a value of
        // another type, and a null value is stored as is.
        if (BR.guidesSummary == variableId) {
            setGuidesSummary((org.mellero.mellero.data.model.profilemodel.GuidesSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuidesSummary(@Nullable org.mellero.mellero.data.model.profilemodel.GuidesSummary GuidesSummary) {
        this.mGuidesSummary = GuidesSummary;
        synchronized(this) {
            // The bit is OR-ed so that a pending full invalidate from 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property listeners; the rebind itself comes
        // from requestRebind.
        notifyPropertyChanged(BR.guidesSummary);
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
        org.mellero.mellero.data.model.profilemodel.GuidesSummary guidesSummary = mGuidesSummary;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null summary leaves the text as it was rather than clearing it. For example, a
            // count of 7 becomes the text "7" through String.valueOf.
            if (guidesSummary != null) {
                this.mboundView1.setText(String.valueOf(guidesSummary.numberOfGuides));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guidesSummary
        flag 1 (0x2L): null
    flag mapping end*/
}
