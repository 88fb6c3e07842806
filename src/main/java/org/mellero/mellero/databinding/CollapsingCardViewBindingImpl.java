/*
 * Concrete binding for the collapsible card that finds the root RelativeLayout and four id-tagged
 * children once and passes the children to the parent constructor. It keeps dirty bits in
 * mDirtyFlags under synchronized(this), but executeBindings only clears them. The
 * descriptionVisibility setter only stores the value, so no view is updated from it here.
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

public class CollapsingCardViewBindingImpl extends CollapsingCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings. Slot 0 is the root layout, which is why 5 slots are
        // requested for four ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CollapsingCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are picked by slot: for example, bindings[3] is the view with id arrow and
     * bindings[1] the one with id icon. The 0 passed up means no observable fields are registered.
     */
    private CollapsingCardViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[3]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. It replaces the all-ones starting value, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // Any other id returns false to signal that the variable is not on this layout. A
        // non-Boolean value throws ClassCastException.
        if (BR.descriptionVisibility == variableId) {
            setDescriptionVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescriptionVisibility(@Nullable Boolean DescriptionVisibility) {
        this.mDescriptionVisibility = DescriptionVisibility;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
