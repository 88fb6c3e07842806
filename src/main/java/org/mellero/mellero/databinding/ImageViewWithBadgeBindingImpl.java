/*
 * Binds the image_view_with_badge layout when it has more than one top-level view. The constructor
 * takes an array of roots, maps them into two slots and schedules one bind. No variables are
 * stored, so the only bind work is the pass after invalidateAll. That pass applies the
 * roboto_regular font name to the badge through ViewBindingAdapters.setTypeface.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public class ImageViewWithBadgeBindingImpl extends ImageViewWithBadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ImageViewWithBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: the icon is in slot 0 and the badge in slot 1. roots[0] goes up to the parent
        // as the binding's root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ImageViewWithBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[0]
            );
        this.badge.setTag(null);
        this.icon.setTag(null);
        // The whole roots array is passed, not only roots[0], so each top-level view is linked to
        // this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings checks, so the typeface is applied again
                // only after another invalidateAll.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The font name is looked up in string resources through the badge's own Resources
                // before it is handed to the adapter.
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.badge, this.badge.getResources().getString(R.string.roboto_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
