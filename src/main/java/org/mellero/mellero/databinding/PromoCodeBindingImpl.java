/*
 * Binds a promo code screen to a PromoCodeViewModel: the view model's promoCode text goes into the
 * input field, and its observable errorMessage is shown as the error of the surrounding
 * TextInputLayout. Each change sets a bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the values they cover.
 * The errorMessage observable is watched through local field slot 0, so its changes arrive through
 * onFieldChange rather than through setViewModel.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class PromoCodeBindingImpl extends PromoCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar carries no binding expression, so it is looked up by id and stored at slot 3
        // of the bindings array. Slots 0 to 2 hold the root, the input layout and the edit text,
        // as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;

    public PromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3: root, input layout, edit text and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0, errorMessage, is the only one
        // used.
        super(bindingComponent, root, 1
            , (org.mellero.mellero.ui.view.typeface.TypefaceEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.promoCodeInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which lies in both masks checked by
                // executeBindings, so every bound value is reapplied on the next pass.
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
            setViewModel((org.mellero.mellero.ui.settings.promo.PromoCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.settings.promo.PromoCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model; it lies in both masks, so the promo text and
            // the error are both reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification marks errorMessage dirty. Any other property id returns
     * false, so no rebind follows.
     */
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // field id 0 signals a change of the whole observable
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
            // Flags are read and cleared in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPromoCode = null;
        java.lang.String viewModelErrorMessageGet = null;
        org.mellero.mellero.ui.settings.promo.PromoCodeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;

        // Mask 0x7 covers errorMessage, viewModel and full refresh, so the error is recomputed on
        // any change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                // Points observation slot 0 at the current errorMessage field, so replacing the
                // view model moves the listener to the new observable.
                updateRegistration(0, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
        }
        // Mask 0x6 leaves out the errorMessage bit because promoCode is a plain field. An
        // errorMessage change alone gives flags 0x1, and 0x1 & 0x6 = 0, so the input text is not
        // rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.promoCode
                    viewModelPromoCode = viewModel.promoCode;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            org.mellero.mellero.ui.ViewBindingAdapters.setError(this.mboundView1, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves viewModelPromoCode null, and that null is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoCodeInput, viewModelPromoCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
