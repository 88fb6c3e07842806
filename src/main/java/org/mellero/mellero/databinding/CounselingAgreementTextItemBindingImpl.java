/*
 * One-way binds a TextView to a CounselingAgreementItemViewModel, copying its text, bottom margin,
 * color resource and typeface onto the view. setViewModel and full-change notifications set bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and clears those bits under
 * synchronized(this) before restyling. Both bits lead to the same work, so every pass reapplies
 * all four properties.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;

public class CounselingAgreementTextItemBindingImpl extends CounselingAgreementTextItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CounselingAgreementTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CounselingAgreementTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        // The TextView is the root of this layout, so bindings[0] is the view passed in; its tag
        // is cleared once mapBindings has matched it.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((org.mellero.mellero.ui.counseling.agreement.CounselingAgreementItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.agreement.CounselingAgreementItemViewModel ViewModel) {
        // Re-registers local field 0 on the new model so its notifications arrive in
        // onFieldChange.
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
     * Only a whole-object notification (_all) returns true; a change to a single property is not
     * tracked. For example, changing textColor alone leaves the view as it was until the model
     * notifies for all fields or is set again.
     */
    private boolean onChangeViewModel(org.mellero.mellero.ui.counseling.agreement.CounselingAgreementItemViewModel ViewModel, int fieldId) {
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
        // Taking and zeroing the bits inside the lock means a change that lands mid-pass is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelText = null;
        int viewModelTextColor = 0;
        int viewModelBottomMargin = 0;
        int colorColor = 0;
        org.mellero.mellero.ui.counseling.agreement.CounselingAgreementItemViewModel viewModel = mViewModel;
        int viewModelTypeface = 0;

        // Either bit reads all four values. textColor is a color resource id, which
        // ContextCompat.getColor resolves against the root view's context before it reaches
        // setTextColor.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                    // read viewModel.typeface
                    viewModelTypeface = viewModel.typeface;
                    // read viewModel.bottomMargin
                    viewModelBottomMargin = viewModel.bottomMargin;
                }

                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModel.textColor)
                colorColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelTextColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With 0x3 covering both bits, either a model change or invalidateAll applies margin,
            // text, color and typeface together.
            org.mellero.mellero.ui.ViewBindingAdapters.setLayoutMarginBottom(this.text, viewModelBottomMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelText);
            this.text.setTextColor(colorColor);
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.text, viewModelTypeface);
        }
    }
}
