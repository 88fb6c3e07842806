/*
 * Binds the item_add_struggle layout so that a tap on its FrameLayout root calls onAddMore on the
 * view model's callback. The constructor maps the single root view, builds a click listener that
 * routes back to this object with source id 1, and schedules a bind. executeBindings attaches that
 * listener on the full-invalidate pass. setViewModel only swaps mViewModel and requests a rebind,
 * because the click handler reads mViewModel when the tap happens instead of keeping the model it
 * had at bind time.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;

public class ItemAddStruggleBindingImpl extends ItemAddStruggleBinding implements org.mellero.mellero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback12;

    public ItemAddStruggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because only the root FrameLayout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAddStruggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new org.mellero.mellero.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks. So the listener is set on the first
                // pass and after each invalidateAll, but not after setViewModel, which sets 0x1.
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
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.struggle.edit.AddMoreStruggleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.struggle.edit.AddMoreStruggleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The rebind this requests does not reattach the listener, and it needs no reattaching
            // because clicks read mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
            // Copying and clearing under the lock means bits set during the pass stay for the next
            // one.
            mDirtyFlags = 0;
        }
        org.mellero.mellero.ui.struggle.edit.AddMoreStruggleItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        org.mellero.mellero.ui.struggle.edit.AddMoreStruggleItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If the model or its callback is null, the tap does nothing instead of throwing. Both are
        // read into locals first, so a concurrent setViewModel cannot swap them between the null
        // check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callback
            org.mellero.mellero.ui.struggle.edit.EditStruggle callback = viewModel.callback;
            if (callback != null) {
                callback.onAddMore();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
