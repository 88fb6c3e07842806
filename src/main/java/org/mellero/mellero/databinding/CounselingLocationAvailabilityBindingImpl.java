/*
 * Keeps the location and time zone screen in step with CounselingLocationAvailabilityViewModel:
 * timeZoneSubtitle goes into the time zone row's subtitle and screenState into the StateLayout,
 * while fixed titles and the header typeface are set only on a full invalidate. Four dirty bits
 * drive this: 0x1 subtitle changed, 0x2 screen state changed, 0x4 view model replaced, 0x8
 * one-time constants. setViewModel and the field-change callbacks set bits and request a rebind.
 * executeBindings takes and clears the bits, re-registers listeners on the current observable
 * fields, then updates only the views whose bits are set.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class CounselingLocationAvailabilityBindingImpl extends CounselingLocationAvailabilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, in slot 5; mapBindings fills slots 1 to 4 from the
        // views' binding tags.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView headerText;

    public CounselingLocationAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, stateLayout 1, headerText 2, location 3, timeZone 4, toolbar 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CounselingLocationAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is timeZoneSubtitle and id 1 is screenState, the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (org.mellero.mellero.ui.view.SettingsItem) bindings[3]
            , (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1]
            , (org.mellero.mellero.ui.view.SettingsItem) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.location.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[2];
        this.headerText.setTag(null);
        this.stateLayout.setTag(null);
        this.timeZone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but the masks 0xd and 0xe in executeBindings both include 0x8,
                // so a full invalidate also re-reads both view model fields.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.counseling.availability.CounselingLocationAvailabilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.availability.CounselingLocationAvailabilityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new view model makes both fields be re-read
            // and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so 0 is the subtitle field and 1
        // the screen state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeZoneSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeZoneSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeZoneSubtitle, int fieldId) {
        // A whole-value change arrives as BR._all; any other id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step, so a change arriving mid-binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeZoneSubtitleGet = null;
        int viewModelScreenStateGet = 0;
        org.mellero.mellero.ui.counseling.availability.CounselingLocationAvailabilityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeZoneSubtitle = null;
        androidx.databinding.ObservableInt viewModelScreenState = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is subtitle, view model and constants. After setViewModel the flags are 0x4, so
            // 0x4 & 0xd and 0x4 & 0xe are both nonzero and both branches run.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeZoneSubtitle
                    viewModelTimeZoneSubtitle = viewModel.timeZoneSubtitle;
                }
                // Moves the listener for id 0 to the current field; with null, the previous
                // field's listener is dropped.
                updateRegistration(0, viewModelTimeZoneSubtitle);

                // If the view model or its field is null, the subtitle stays null and setSubtitle
                // receives null.
                if (viewModelTimeZoneSubtitle != null) {
                    // read viewModel.timeZoneSubtitle.get()
                    viewModelTimeZoneSubtitleGet = viewModelTimeZoneSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.screenState;
                }
                // Moves the listener for id 1 to the current screenState.
                updateRegistration(1, viewModelScreenState);

                // Falls back to state 0 when there is no view model or field.
                if (viewModelScreenState != null) {
                    // read viewModel.screenState.get()
                    viewModelScreenStateGet = viewModelScreenState.get();
                }
            }
        }
        // Titles and the header typeface are constants, so they are applied only after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.location.setTitle(location.getResources().getString(R.string.counseling_availability_location_state));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.headerText, this.headerText.getResources().getString(R.string.roboto_regular));
            this.timeZone.setTitle(timeZone.getResources().getString(R.string.counseling_availability_location_time_zone));
        }
        // After a screenState change alone the flags are 0x2; 0x2 & 0xe is nonzero but 0x2 & 0xd
        // is zero, so only the StateLayout is updated.
        if ((dirtyFlags & 0xeL) != 0) {

            this.stateLayout.setState(viewModelScreenStateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.timeZone.setSubtitle(viewModelTimeZoneSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeZoneSubtitle
        flag 1 (0x2L): viewModel.screenState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
