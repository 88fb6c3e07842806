/*
 * Shows the name of the view model's struggle in the single text view of item_my_struggle.
 * mDirtyFlags records what changed: setViewModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then reads the
 * model. A write made during a pass therefore lands in the next pass. The constructor maps the
 * root view and calls invalidateAll, so the first pass always writes the text.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;

public class ItemMyStruggleBindingImpl extends ItemMyStruggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final org.mellero.mellero.ui.view.typeface.TypefaceTextView mboundView0;

    public ItemMyStruggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects 1 view slot; with no includes and no id table, the root fills slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMyStruggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call the text would stay empty until a model is set, because the flags
        // start at all ones but no rebind has been requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
                // 0x3 mask in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind was asked for and executeBindings has
            // not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.struggle.current.CurrentStruggleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.struggle.current.CurrentStruggleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model dirty. The property notice and the rebind request follow, so
            // observers and the next pass both see the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock before any view is touched, so a concurrent setViewModel
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        org.mellero.mellero.ui.struggle.current.CurrentStruggleItemViewModel viewModel = mViewModel;
        // viewModel.struggle
        org.mellero.mellero.data.model.Struggle viewModelStruggle = null;
        // viewModel.struggle.name
        java.lang.String viewModelStruggleName = null;

        // The 0x3 mask covers both the model bit and the invalidate bit. A null model or null
        // struggle leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelStruggle = viewModel.struggle;
            }
            if (viewModelStruggle != null) {
                viewModelStruggleName = viewModelStruggle.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes the name to the root text view, including null when there is no model or
            // struggle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelStruggleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
