/*
 * Finds the military answer item's views by their resource ids rather than through binding
 * expressions. It holds no variables, so there is nothing to push into the views, and
 * executeBindings only clears the dirty flags. Its job is to hold typed references to the root
 * LinearLayout and the three child views.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public class ItemMilitaryAnswerBindingImpl extends ItemMilitaryAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to a slot, and mapBindings places the view with that id at that index
        // (radio button 1, title 2, subtitle 3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_button, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMilitaryAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root in slot 0 and the three id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMilitaryAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The constructor order is radio button (slot 1), subtitle (slot 3),
        // title (slot 2).
        super(bindingComponent, root, 0
            , (org.mellero.mellero.ui.view.typeface.TypefaceRadioButton) bindings[1]
            , (org.mellero.mellero.ui.view.typeface.TypefaceEditText) bindings[3]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[2]
            );
        // The root LinearLayout sits in slot 0, and its tag is cleared once it has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single bit. Once executeBindings clears it, hasPendingBindings
                // returns false.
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
        synchronized(this) {
            // No view is touched; clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
