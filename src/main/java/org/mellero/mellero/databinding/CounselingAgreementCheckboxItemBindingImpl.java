/*
 * Two-way binds a single checkbox to a CounselingAgreementItemViewModel: text, bottomMargin and
 * selected flow to the view, and user toggles flow back through an inverse listener into
 * setSelected. Setters and observable callbacks only set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings then snapshots and clears those bits
 * and runs only the updates whose bits are set. Bit 0x1 means the model was replaced or reported a
 * full change, 0x2 means selected changed, and 0x4 comes only from invalidateAll.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;

public class CounselingAgreementCheckboxItemBindingImpl extends CounselingAgreementCheckboxItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Runs when the checkbox's checked state changes and copies isChecked into the model. While
     * mViewModel is null it does nothing, so a toggle made with no model attached is not stored
     * anywhere.
     */
    private InverseBindingListener morningsCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setSelected(morningsCheckbox.isChecked())
            //         is viewModel.setSelected(inverseMorningsCheckboxIsChecked)
            boolean inverseMorningsCheckboxIsChecked = ((boolean) morningsCheckbox.isChecked());
            org.mellero.mellero.ui.counseling.agreement.CounselingAgreementItemViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSelected(inverseMorningsCheckboxIsChecked);
            }
        }
    };
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CounselingAgreementCheckboxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CounselingAgreementCheckboxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (org.mellero.mellero.ui.view.typeface.TypefaceCheckBox) bindings[0]
            );
        // The checkbox is itself the root, hence bindings[0]; its tag is cleared once mapBindings
        // has matched it.
        this.morningsCheckbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((org.mellero.mellero.ui.counseling.agreement.CounselingAgreementItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.agreement.CounselingAgreementItemViewModel ViewModel) {
        // Moves local field 0's observer to the new model, dropping the old one, so its property
        // changes reach onFieldChange. Bit 0x1 then forces a full re-read on the next pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((org.mellero.mellero.ui.counseling.agreement.CounselingAgreementItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only when it marked something dirty. Notifications for any property other than
     * _all and selected return false and leave the bits alone.
     */
    private boolean onChangeViewModel(org.mellero.mellero.ui.counseling.agreement.CounselingAgreementItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelText = null;
        boolean viewModelSelected = false;
        int viewModelBottomMargin = 0;
        org.mellero.mellero.ui.counseling.agreement.CounselingAgreementItemViewModel viewModel = mViewModel;

        // Any set bit reads all three values. With a null model they keep their defaults: null
        // text, unchecked, and a margin of 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                    // read viewModel.bottomMargin
                    viewModelBottomMargin = viewModel.bottomMargin;
                }
        }
        // Only 0x1 or 0x4 resets margin and text. For example, a selected-only change gives
        // dirtyFlags 0x2, and 0x2 & 0x5 is 0, so this block is skipped while the checked state
        // below is still updated.
        if ((dirtyFlags & 0x5L) != 0) {
            org.mellero.mellero.ui.ViewBindingAdapters.setLayoutMarginBottom(this.morningsCheckbox, viewModelBottomMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.morningsCheckbox, viewModelText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.morningsCheckbox, viewModelSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, which only invalidateAll does, so swapping the view model
            // does not reinstall the listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.morningsCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, morningsCheckboxandroidCheckedAttrChanged);
        }
    }
}
