/*
 * Concrete binding for the announcement dialog, with no variables or observables. The constructor
 * maps the five child views by resource id into slots 1 to 5, with the RelativeLayout root in slot
 * 0, and hands them to the superclass. Its dirty flag only records whether the initial pass is
 * still pending, because executeBindings has no views to update and just clears it.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mellero.mellero.R;

public class AnnouncementDialogBindingImpl extends AnnouncementDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id names a bindings slot, and the casts in the private constructor rely on these
        // slot numbers.
        sViewsWithIds.put(R.id.announcement_image, 1);
        sViewsWithIds.put(R.id.announcement_title, 2);
        sViewsWithIds.put(R.id.announcement_subtitle, 3);
        sViewsWithIds.put(R.id.button_yes, 4);
        sViewsWithIds.put(R.id.button_no, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AnnouncementDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AnnouncementDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[3]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[2]
            , (org.mellero.mellero.ui.view.typeface.TypefaceButton) bindings[5]
            , (org.mellero.mellero.ui.view.typeface.TypefaceButton) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules one pass. After that pass,
        // hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every variable id is reported as set, although nothing is stored.
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
