/*
 * Links a report view model to the second report screen: both radio buttons get their sub-models
 * through the static setViewModel helper on the radio view class, and the email button shows only
 * while emailButtonVisibility is true. Three sources set bits in mDirtyFlags: setViewModel sets
 * 0x2, a change in the observed boolean sets 0x1, and invalidateAll sets 0x4. executeBindings
 * takes a snapshot of these bits, registers again for the current boolean, and updates only the
 * views whose masks match.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;

public class ReportUserSecondBindingImpl extends ReportUserSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by id, into slot 5; the other views are found through binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.mellero.mellero.R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ReportUserSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the outer and inner FrameLayouts in 0 and 1, the first radio in 2, the email
        // button in 3, the second radio in 4, and the toolbar in 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReportUserSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the view model's emailButtonVisibility boolean.
        super(bindingComponent, root, 1
            , (org.mellero.mellero.ui.view.radio.RadioButtonWithSubtitle) bindings[2]
            , (org.mellero.mellero.ui.view.radio.RadioButtonWithSubtitle) bindings[4]
            , (org.mellero.mellero.ui.view.typeface.TypefaceButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Tags are cleared on every view found by tag, but not on the toolbar, which was found by
        // id.
        this.mboundView1.setTag(null);
        this.radioButtonFirst.setTag(null);
        this.radioButtonSecond.setTag(null);
        this.sendEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both masks used in executeBindings, 0x6 and 0x7, so a full
                // invalidation updates every view.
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
        // 35: id of the viewModel variable
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object given for this id is not a
            // ReportUserSecondViewModel.
            setViewModel((org.mellero.mellero.ui.managefriends.ReportUserSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.managefriends.ReportUserSecondViewModel ViewModel) {
        // The field is written before the 0x2 bit is set, so the pass that follows reads the new
        // model; listeners are then told of the change and a rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Any change in the boolean sets only 0x1, which is part of mask 0x7 but not 0x6, so only the
     * email button's visibility is worked out again.
     */
    private boolean onChangeViewModelEmailButtonVisibility(androidx.databinding.ObservableBoolean ViewModelEmailButtonVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: { // any property
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelEmailButtonVisibility = null;
        org.mellero.mellero.ui.managefriends.ReportUserSecondViewModel viewModel = mViewModel;
        org.mellero.mellero.ui.view.radio.RadioButtonWithSubtitleViewModel viewModelRadioButtonSecond = null;
        org.mellero.mellero.ui.view.radio.RadioButtonWithSubtitleViewModel viewModelRadioButtonFirst = null;
        int viewModelEmailButtonVisibilityViewGONEViewVISIBLE = 0;
        boolean viewModelEmailButtonVisibilityGet = false;

        // Any of the three bits means the visibility has to be worked out again.
        if ((dirtyFlags & 0x7L) != 0) {

                    // The radio sub-models are read only when the view model itself changed or a
                    // full rebind is due.
                    if ((dirtyFlags & 0x6L) != 0) {

                            // With a null view model, both sub-models stay null and the radios are
                            // given null.
                            if (viewModel != null) {
                                // read viewModel.radioButtonSecond
                                viewModelRadioButtonSecond = viewModel.radioButtonSecond;
                                // read viewModel.radioButtonFirst
                                viewModelRadioButtonFirst = viewModel.radioButtonFirst;
                            }
                    }
                    if (viewModel != null) {
                        // read viewModel.emailButtonVisibility
                        viewModelEmailButtonVisibility = viewModel.emailButtonVisibility;
                    }
                    // Registering on every pass moves the listener on slot 0 to the current
                    // model's boolean, replacing whatever was registered before, so a swapped
                    // model's boolean is the one observed.
                    updateRegistration(0, viewModelEmailButtonVisibility);

                    // A null boolean leaves the value false, which gives GONE below.
                    if (viewModelEmailButtonVisibility != null) {
                        // read viewModel.emailButtonVisibility.get()
                        viewModelEmailButtonVisibilityGet = viewModelEmailButtonVisibility.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEmailButtonVisibilityGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read viewModel.emailButtonVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelEmailButtonVisibilityViewGONEViewVISIBLE = ((viewModelEmailButtonVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, when only the boolean toggles the flags are 0x1, and 0x1 & 0x6 is 0, so the
        // radios are not set again.
        if ((dirtyFlags & 0x6L) != 0) {
            org.mellero.mellero.ui.view.radio.RadioButtonWithSubtitle.setViewModel(this.radioButtonFirst, viewModelRadioButtonFirst);
            org.mellero.mellero.ui.view.radio.RadioButtonWithSubtitle.setViewModel(this.radioButtonSecond, viewModelRadioButtonSecond);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // true gives VISIBLE and false gives GONE, so the hidden button also takes up no
            // layout space.
            this.sendEmail.setVisibility(viewModelEmailButtonVisibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailButtonVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.emailButtonVisibility.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.emailButtonVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
