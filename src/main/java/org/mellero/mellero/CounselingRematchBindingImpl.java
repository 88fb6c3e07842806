/*
 * Concrete binding for the rematch layout, built from a single root. Six views are collected: four
 * are found by ID for the base class, and two tagged views, a FrameLayout root and a TextView, are
 * kept privately. There are no variables. A single dirty bit, 0x1, set at construction and by
 * invalidateAll, makes executeBindings apply the roboto_regular typeface to that TextView.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CounselingRematchBindingImpl extends CounselingRematchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four IDs fill slots 2 to 5. The private constructor reads the same indices, so
        // both places must change together.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.state_layout, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.soonest_available, 5);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // set the dirty flag
    private long mDirtyFlags = -1L;

    public CounselingRematchBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the tree under root and fills six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CounselingRematchBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                // should initialize views:
                , (android.widget.RadioGroup) bindings[4] // radioGroup
                , (org.mellero.mellero.ui.view.typeface.TypefaceRadioButton) bindings[5] // soonestAvailable
                , (org.mellero.mellero.shared.statelayout.StateLayout) bindings[3] // stateLayout
                , (androidx.appcompat.widget.Toolbar) bindings[2] // toolbar
        );
        // initialize views
        // mboundView0
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding marker tag on the root FrameLayout.
        mboundView0.setTag(null);
        // mboundView1
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        // Records this binding on the root so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use, so this re-arms the typeface pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, yet every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so an invalidateAll during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // The font name comes from a string resource read through the TextView's own
            // resources.
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView1, this.mboundView1.getResources().getString(R.string.roboto_regular));
        }
    }
}
