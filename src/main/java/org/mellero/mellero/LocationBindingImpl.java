/*
 * Binds the location screen layout, whose root is a CoordinatorLayout. The constructor collects
 * the inflated views into an array and passes the search view, toolbar, floating action button and
 * search overlay to LocationBinding. One dirty bit tracks whether a rebind is pending. setVariable
 * stores nothing, onFieldChange reports no change, and executeBindings only clears the flags that
 * invalidateAll sets.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LocationBindingImpl extends LocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to a slot in the bindings array. Slot 0 is kept for the root, so these
        // four views fill slots 1 to 4, which is why mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.search_overlay, 1);
        sViewsWithIds.put(R.id.location_toolbar, 2);
        sViewsWithIds.put(R.id.location_search, 3);
        sViewsWithIds.put(R.id.my_location, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an Object[5] laid out by
        // sViewsWithIds, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.mellero.mellero.ui.managefriends.friends.location.SimpleSearchView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (org.mellero.mellero.ui.managefriends.friends.location.LocationSearchOverlay) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass as soon as the views are
        // wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier bits are replaced by flag 0
                // alone.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing or acting on the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no data-driven views, binding consists only of clearing the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
