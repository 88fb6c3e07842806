/*
 * Keeps one reason row in step with its ReasonItemViewModel. The radio button's checked state
 * follows the observable selected flag, the text view shows the name, and the text view's typeface
 * is set from a string resource. Dirty bits record what changed: bit 0 for the selected
 * observable, bit 1 for a new view model and bit 2 for a full invalidation. executeBindings takes
 * and clears those bits, re-reads only the values whose bits are set and writes them through the
 * standard binding adapters.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReasonItemBindingImpl extends ReasonItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by ID; all three are tagged and land in slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView1;

    public ReasonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReasonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the ObservableBoolean from viewModel.isSelected(), registered in slot
        // 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It matches every mask in executeBindings, so the
                // checked state, text and typeface are all applied.
                mDirtyFlags = 0x4L;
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
            setViewModel((org.mellero.mellero.ui.counseling.plan.refund.ReasonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.plan.refund.ReasonItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model itself is not observed, so bit 1 is raised only when it is replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot ID is ignored.
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Only BR._all marks the selected flag dirty; any other field ID causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        org.mellero.mellero.ui.counseling.plan.refund.ReasonItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;

        // Mask 0x7 covers all three bits, so the selected flag is re-read after any change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                }
                // Registration follows the current ObservableBoolean; a null view model or field
                // unregisters slot 0.
                updateRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }


                // The name is read only for bits 1 or 2 (0x6). A change to selected alone (bit 0)
                // leaves the text untouched.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model the radio button is unchecked, because the default is false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null name is passed to setText when the view model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The typeface depends on no variable, so it is applied only under the full-invalidate
            // bit, that is, on the first pass after construction or after invalidateAll.
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.roboto_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
