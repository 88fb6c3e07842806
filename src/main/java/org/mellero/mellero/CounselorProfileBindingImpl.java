/*
 * Keeps the counselor profile screen's views in step with a CounselorProfileViewModel through
 * Android data binding. Each change source has a bit in mDirtyFlags: setViewModel and the onChange
 * handlers set these bits under the object lock, and requestRebind schedules executeBindings.
 * executeBindings takes a copy of the flags, clears them, and reads only the values whose bits are
 * set. It re-points observable listeners at the current fields and then writes text, visibility,
 * images, typefaces, behavior and screen state to the views. Bits 0–9 track sources and bit 10
 * (0x400) forces a full bind. executeBindings sets bits 11–22 in its local copy to record which
 * branch of each visibility conditional was taken.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The unchecked suppression covers the casts to parameterized ObservableField types in
 * onFieldChange, which the compiler cannot check at runtime.
 */
@SuppressWarnings("unchecked")
public class CounselorProfileBindingImpl extends CounselorProfileBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expressions to their slot in the bindings
     * array, so mapBindings can place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 24, 25 and 26 must match the constructor's casts of bindings[24] to AppBarLayout,
        // bindings[25] to View and bindings[26] to Toolbar; a mismatch throws ClassCastException
        // at construction.
        sViewsWithIds.put(R.id.appbar_layout, 24);
        sViewsWithIds.put(R.id.opacityFilter, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N], a view that has binding expressions but no public field;
     * N is its slot in the array from mapBindings.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    /**
     * Receives viewModel.screenState through setState whenever bit 0x80, 0x40 or 0x400 is dirty.
     */
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView2;
    /**
     * Gets two writes: the bottom-view behavior under mask 0x440, and visibility from
     * matchingContainerVisibility under mask 0x460.
     */
    private final android.widget.LinearLayout mboundView21;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root and fills a 27-slot array, indexes 0 to 26, the highest
     * being the toolbar at 26.
     */
    public CounselorProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CounselorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 reserves observable slots 0–7, which are the same indexes used by
        // updateRegistration in executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (org.mellero.mellero.ui.view.CircleAvatarView) bindings[20]
            , (org.mellero.mellero.ui.view.ForegroundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[25]
            , (android.widget.Button) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // mapBindings has already located these views, so their tags are cleared once each view is
        // held in a field.
        this.accept.setTag(null);
        this.circleAvatar.setTag(null);
        this.counselorHeaderImage.setTag(null);
        this.counselorName.setTag(null);
        this.linkedin.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rematch.setTag(null);
        this.twitter.setTag(null);
        this.website.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Makes the first executeBindings run every block and set the initial state of every view.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x400. Every mask tested in executeBindings includes
     * 0x400, so the next pass re-reads all values and re-applies the typefaces.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after any change
     * handler or setter sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so callers can tell the variable
     * was not applied. A non-null object of another type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.counseling.counselor.CounselorProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x40, which every mask except the typeface-only block includes. A new view model
     * therefore re-reads all data and re-registers every observable field, but does not re-apply
     * typefaces.
     */
    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.counselor.CounselorProfileViewModel ViewModel) {
        // Slot 6 watches the view model itself. A null argument drops the listener on the previous
        // view model.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot index that was given to updateRegistration. A true result means a
     * dirty bit was set and a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguages((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSpecialities((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFocuses((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCounselor((androidx.databinding.ObservableField<org.mellero.mellero.data.model.Counselor>) object, fieldId);
            case 5 :
                return onChangeViewModelMatchingContainerVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((org.mellero.mellero.ui.counseling.counselor.CounselorProfileViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for BR._all, which is how an observable wrapper reports a change to its
     * whole value; any other field id is ignored and returns false. The handlers below follow the
     * same pattern with their own bits.
     */
    private boolean onChangeViewModelLanguages(androidx.databinding.ObservableField<java.lang.String> ViewModelLanguages, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSpecialities(androidx.databinding.ObservableField<java.lang.String> ViewModelSpecialities, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFocuses(androidx.databinding.ObservableField<java.lang.String> ViewModelFocuses, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAvatarVisibility(androidx.databinding.ObservableBoolean ViewModelAvatarVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCounselor(androidx.databinding.ObservableField<org.mellero.mellero.data.model.Counselor> ViewModelCounselor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMatchingContainerVisibility(androidx.databinding.ObservableBoolean ViewModelMatchingContainerVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Tells a whole-object change (0x40, rerunning all data blocks) apart from changes to single
     * properties. For example, a notification for BR.badge sets 0x200, so only the 0x640 blocks
     * run: getBadge is read and mboundView4's text is set.
     */
    private boolean onChangeViewModel(org.mellero.mellero.ui.counseling.counselor.CounselorProfileViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.fullName: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.badge: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 is part of mask 0x4c0 only, so a screen state change touches nothing but
     * mboundView2.
     */
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases. The first phase, under the outer 0x7ff check, reads the dirty values
     * into locals. The second phase writes to the views only where the same mask is dirty, so
     * views whose sources did not change are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another bind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null viewModel every local keeps its default. All visibility results then become
        // GONE (false flags, and empty URLs through TextUtils.isEmpty), the screen state becomes
        // 0, and the years text becomes "0".
        java.lang.String viewModelLanguages = null;
        org.mellero.mellero.ui.counseling.counselor.CounselorProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelSpecialities = null;
        java.lang.String viewModelFullName = null;
        boolean viewModelAvatarVisibility1 = false;
        org.mellero.mellero.data.model.PracticeLocation viewModelCounselorPracticeLocation = null;
        java.lang.String viewModelCounselorTwitterUrl = null;
        int viewModelCounselorYearsOfExperienceViewModelCounselorInt0 = 0;
        java.lang.String stringValueOfViewModelCounselorYearsOfExperience = null;
        java.lang.String viewModelLocationString = null;
        org.mellero.mellero.data.model.Counselor viewModelCounselor = null;
        int viewModelMatchingContainerVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelCounselorPracticeLocationNull = false;
        boolean androidTextTextUtilsIsEmptyViewModelCounselorTwitterUrl = false;
        int viewModelAvatarVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFocuses = null;
        int viewModelCounselorTwitterUrlViewGONE = 0;
        java.lang.String viewModelCounselorProfileImageUrl = null;
        int viewModelScreenState = 0;
        boolean viewModelRematchVisible = false;
        java.lang.String viewModelCounselorWebsiteUrl = null;
        boolean androidTextTextUtilsIsEmptyViewModelCounselorWebsiteUrl = false;
        boolean androidTextTextUtilsIsEmptyViewModelCounselorLinkedInUrl = false;
        int viewModelCounselorWebsiteUrlViewGONE = 0;
        int rematchVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBadge = null;
        org.mellero.mellero.ui.counseling.BottomViewBehavior viewModelBottomViewBehavior = null;
        androidx.databinding.ObservableBoolean viewModelAvatarVisibility = null;
        int viewModelCounselorLinkedInUrlViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLanguages1 = null;
        androidx.databinding.ObservableField<org.mellero.mellero.data.model.Counselor> viewModelCounselor1 = null;
        java.lang.String viewModelCounselorBio = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpecialities1 = null;
        androidx.databinding.ObservableBoolean viewModelMatchingContainerVisibility = null;
        boolean viewModelMatchingContainerVisibility1 = false;
        java.lang.String viewModelCounselorLinkedInUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFocuses1 = null;
        androidx.databinding.ObservableInt viewModelScreenState1 = null;

        // 0x7ff covers bits 0–10, the source and full-bind bits. Without any of them no value is
        // read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x441 is languages (0x1), viewModel (0x40) and full bind (0x400). Each mask below is
            // built the same way from its own source bit.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.languages
                        viewModelLanguages1 = viewModel.languages;
                    }
                    // Re-points slot 0 at the current languages field, so a field object replaced
                    // on the view model gets watched and the old one does not. A null field
                    // unregisters.
                    updateRegistration(0, viewModelLanguages1);


                    if (viewModelLanguages1 != null) {
                        // read viewModel.languages.get()
                        viewModelLanguages = viewModelLanguages1.get();
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.specialities
                        viewModelSpecialities1 = viewModel.specialities;
                    }
                    updateRegistration(1, viewModelSpecialities1);


                    if (viewModelSpecialities1 != null) {
                        // read viewModel.specialities.get()
                        viewModelSpecialities = viewModelSpecialities1.get();
                    }
            }
            if ((dirtyFlags & 0x448L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarVisibility
                        viewModelAvatarVisibility = viewModel.avatarVisibility;
                    }
                    updateRegistration(3, viewModelAvatarVisibility);


                    if (viewModelAvatarVisibility != null) {
                        // read viewModel.avatarVisibility.get()
                        viewModelAvatarVisibility1 = viewModelAvatarVisibility.get();
                    }


                    // Records in the local flags which branch of the visibility conditional is
                    // chosen: 0x4000 when visible, 0x2000 when gone.
                    if((dirtyFlags & 0x448L) != 0) {
                        if(viewModelAvatarVisibility1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.avatarVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelAvatarVisibilityViewVISIBLEViewGONE = ((viewModelAvatarVisibility1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.focuses
                        viewModelFocuses1 = viewModel.focuses;
                    }
                    updateRegistration(2, viewModelFocuses1);


                    if (viewModelFocuses1 != null) {
                        // read viewModel.focuses.get()
                        viewModelFocuses = viewModelFocuses1.get();
                    }
            }
            // badge is read through a getter and is not registered as an observable field. Its
            // updates arrive only as BR.badge notifications on the view model, handled in
            // onChangeViewModel.
            if ((dirtyFlags & 0x640L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.badge
                        viewModelBadge = viewModel.getBadge();
                    }
            }
            // fullName works like badge; only a BR.fullName notification (0x100), a new view model
            // or a full bind re-reads it.
            if ((dirtyFlags & 0x540L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
            }
            // A null counselor leaves every derived value unset: the bio and location text are
            // null, the years text is "0", and the LinkedIn, Twitter and website views are GONE.
            if ((dirtyFlags & 0x450L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counselor
                        viewModelCounselor1 = viewModel.getCounselor();
                    }
                    updateRegistration(4, viewModelCounselor1);


                    if (viewModelCounselor1 != null) {
                        // read viewModel.counselor.get()
                        viewModelCounselor = viewModelCounselor1.get();
                    }


                    // These are plain fields of the counselor, not observables. Changing one in
                    // place is not seen until the counselor field itself notifies or the view
                    // model is rebound.
                    if (viewModelCounselor != null) {
                        // read viewModel.counselor.get().bio
                        viewModelCounselorBio = viewModelCounselor.bio;
                        // read viewModel.counselor.get().websiteUrl
                        viewModelCounselorWebsiteUrl = viewModelCounselor.websiteUrl;
                        // read viewModel.counselor.get().practiceLocation
                        viewModelCounselorPracticeLocation = viewModelCounselor.practiceLocation;
                        // read viewModel.counselor.get().linkedInUrl
                        viewModelCounselorLinkedInUrl = viewModelCounselor.linkedInUrl;
                        // read viewModel.counselor.get().profileImageUrl
                        viewModelCounselorProfileImageUrl = viewModelCounselor.profileImageUrl;
                        // read viewModel.counselor.get().yearsOfExperience
                        viewModelCounselorYearsOfExperienceViewModelCounselorInt0 = viewModelCounselor.yearsOfExperience;
                        // read viewModel.counselor.get().twitterUrl
                        viewModelCounselorTwitterUrl = viewModelCounselor.twitterUrl;
                    }


                    // read TextUtils.isEmpty(viewModel.counselor.get().websiteUrl)
                    androidTextTextUtilsIsEmptyViewModelCounselorWebsiteUrl = android.text.TextUtils.isEmpty(viewModelCounselorWebsiteUrl);
                    // read TextUtils.isEmpty(viewModel.counselor.get().linkedInUrl)
                    androidTextTextUtilsIsEmptyViewModelCounselorLinkedInUrl = android.text.TextUtils.isEmpty(viewModelCounselorLinkedInUrl);
                    // read String.valueOf(viewModel.counselor.get().yearsOfExperience)
                    stringValueOfViewModelCounselorYearsOfExperience = java.lang.String.valueOf(viewModelCounselorYearsOfExperienceViewModelCounselorInt0);
                    // read TextUtils.isEmpty(viewModel.counselor.get().twitterUrl)
                    androidTextTextUtilsIsEmptyViewModelCounselorTwitterUrl = android.text.TextUtils.isEmpty(viewModelCounselorTwitterUrl);


                    // Website URL empty or null sets 0x40000; otherwise 0x20000.
                    if((dirtyFlags & 0x450L) != 0) {
                        if(androidTextTextUtilsIsEmptyViewModelCounselorWebsiteUrl) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // LinkedIn URL empty or null sets 0x400000; otherwise 0x200000.
                    if((dirtyFlags & 0x450L) != 0) {
                        if(androidTextTextUtilsIsEmptyViewModelCounselorLinkedInUrl) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // Twitter URL empty or null sets 0x10000; otherwise 0x8000.
                    if((dirtyFlags & 0x450L) != 0) {
                        if(androidTextTextUtilsIsEmptyViewModelCounselorTwitterUrl) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewModel.counselor.get().practiceLocation != null
                    viewModelCounselorPracticeLocationNull = (viewModelCounselorPracticeLocation) != (null);
                    // The location string is built only when a practice location exists; otherwise
                    // mboundView19's text stays null.
                    if (viewModelCounselorPracticeLocationNull) {
                        // read viewModel.counselor.get().practiceLocation.buildLocationString()
                        viewModelLocationString = viewModelCounselorPracticeLocation.buildLocationString();
                    }
                    // read TextUtils.isEmpty(viewModel.counselor.get().websiteUrl) ? View.GONE : View.VISIBLE
                    viewModelCounselorWebsiteUrlViewGONE = ((androidTextTextUtilsIsEmptyViewModelCounselorWebsiteUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.counselor.get().linkedInUrl) ? View.GONE : View.VISIBLE
                    viewModelCounselorLinkedInUrlViewGONE = ((androidTextTextUtilsIsEmptyViewModelCounselorLinkedInUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.counselor.get().twitterUrl) ? View.GONE : View.VISIBLE
                    viewModelCounselorTwitterUrlViewGONE = ((androidTextTextUtilsIsEmptyViewModelCounselorTwitterUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x460 combines matchingContainerVisibility (0x20) with the viewModel and full-bind
            // bits. The field is registered in slot 5.
            if ((dirtyFlags & 0x460L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.matchingContainerVisibility
                        viewModelMatchingContainerVisibility = viewModel.matchingContainerVisibility;
                    }
                    updateRegistration(5, viewModelMatchingContainerVisibility);


                    if (viewModelMatchingContainerVisibility != null) {
                        // read viewModel.matchingContainerVisibility.get()
                        viewModelMatchingContainerVisibility1 = viewModelMatchingContainerVisibility.get();
                    }


                    // Matching container visible sets 0x100000; gone sets 0x80000.
                    if((dirtyFlags & 0x460L) != 0) {
                        if(viewModelMatchingContainerVisibility1) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read viewModel.matchingContainerVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelMatchingContainerVisibilityViewVISIBLEViewGONE = ((viewModelMatchingContainerVisibility1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Screen state is watched in slot 7, and its int value is read only when that field is
            // present; otherwise it stays 0.
            if ((dirtyFlags & 0x4c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenState
                        viewModelScreenState1 = viewModel.screenState;
                    }
                    updateRegistration(7, viewModelScreenState1);


                    if (viewModelScreenState1 != null) {
                        // read viewModel.screenState.get()
                        viewModelScreenState = viewModelScreenState1.get();
                    }
            }
            // rematchVisible and bottomViewBehavior are plain fields with no registration. They
            // are re-read only when the whole view model changes or a full bind runs.
            if ((dirtyFlags & 0x440L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.rematchVisible
                        viewModelRematchVisible = viewModel.rematchVisible;
                        // read viewModel.bottomViewBehavior
                        viewModelBottomViewBehavior = viewModel.bottomViewBehavior;
                    }


                    // Rematch visible sets 0x1000; hidden sets 0x800.
                    if((dirtyFlags & 0x440L) != 0) {
                        if(viewModelRematchVisible) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewModel.rematchVisible ? View.VISIBLE : View.GONE
                    rematchVisibilityViewVISIBLEViewGONE = ((viewModelRematchVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
            // The typefaces come from constant string resources and depend on no data, so they are
            // applied only on a full bind, not when a view model is set.
            if ((dirtyFlags & 0x400L) != 0) {

                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.accept, this.accept.getResources().getString(R.string.roboto_medium));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.counselorName, this.counselorName.getResources().getString(R.string.roboto_medium));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView10, this.mboundView10.getResources().getString(R.string.roboto_medium));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView11, this.mboundView11.getResources().getString(R.string.roboto_regular));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView12, this.mboundView12.getResources().getString(R.string.roboto_medium));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView13, this.mboundView13.getResources().getString(R.string.roboto_regular));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView14, this.mboundView14.getResources().getString(R.string.roboto_medium));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView15, this.mboundView15.getResources().getString(R.string.roboto_regular));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView16, this.mboundView16.getResources().getString(R.string.roboto_medium));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView17, this.mboundView17.getResources().getString(R.string.roboto_regular));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView18, this.mboundView18.getResources().getString(R.string.roboto_medium));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView19, this.mboundView19.getResources().getString(R.string.roboto_regular));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.roboto_regular));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView8, this.mboundView8.getResources().getString(R.string.roboto_medium));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView9, this.mboundView9.getResources().getString(R.string.roboto_regular));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.rematch, this.rematch.getResources().getString(R.string.roboto_medium));
            }
            // Runs on avatarVisibility changes, on a new view model, or on a full bind.
            if ((dirtyFlags & 0x448L) != 0) {

                this.circleAvatar.setVisibility(viewModelAvatarVisibilityViewVISIBLEViewGONE);
            }
            // The same profile image URL feeds both the circular avatar and the header image. The
            // three link views are shown only when their URL is non-empty.
            if ((dirtyFlags & 0x450L) != 0) {

                org.mellero.mellero.ui.view.CircleAvatarView.setAvatar(this.circleAvatar, viewModelCounselorProfileImageUrl, false);
                org.mellero.mellero.ui.ViewBindingAdapters.setImageUrl(this.counselorHeaderImage, viewModelCounselorProfileImageUrl);
                this.linkedin.setVisibility(viewModelCounselorLinkedInUrlViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueOfViewModelCounselorYearsOfExperience);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelLocationString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCounselorBio);
                this.twitter.setVisibility(viewModelCounselorTwitterUrlViewGONE);
                this.website.setVisibility(viewModelCounselorWebsiteUrlViewGONE);
            }
            // Mask 0x540 matches a BR.fullName notification, a new view model, or a full bind.
            if ((dirtyFlags & 0x540L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counselorName, viewModelFullName);
            }
            // Specialities text; mask 0x442.
            if ((dirtyFlags & 0x442L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelSpecialities);
            }
            // Focuses text; mask 0x444.
            if ((0x444L & dirtyFlags) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelFocuses);
            }
            // Languages text; mask 0x441.
            if ((dirtyFlags & 0x441L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelLanguages);
            }
            // Pushes the int read from screenState, or 0 when it is absent, into the StateLayout.
            if ((dirtyFlags & 0x4c0L) != 0) {

                this.mboundView2.setState(viewModelScreenState);
            }
            // Both values come from plain view model fields read in the 0x440 block; when they are
            // absent the behavior is null and rematch is GONE.
            if ((dirtyFlags & 0x440L) != 0) {

                org.mellero.mellero.ui.ViewBindingAdapters.setCustomBehavior(this.mboundView21, viewModelBottomViewBehavior);
                this.rematch.setVisibility(rematchVisibilityViewVISIBLEViewGONE);
            }
            // A separate mask from the behavior write above, so the container's visibility can
            // change without re-applying its behavior.
            if ((dirtyFlags & 0x460L) != 0) {

                this.mboundView21.setVisibility(viewModelMatchingContainerVisibilityViewVISIBLEViewGONE);
            }
            // Mask 0x640 matches a BR.badge notification, a new view model, or a full bind.
            if ((dirtyFlags & 0x640L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBadge);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.languages
        flag 1 (0x2L): viewModel.specialities
        flag 2 (0x4L): viewModel.focuses
        flag 3 (0x8L): viewModel.avatarVisibility
        flag 4 (0x10L): viewModel.counselor
        flag 5 (0x20L): viewModel.matchingContainerVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.screenState
        flag 8 (0x100L): viewModel.fullName
        flag 9 (0x200L): viewModel.badge
        flag 10 (0x400L): fullImpl
        flag 11 (0x800L): viewModel.rematchVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.rematchVisible ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.avatarVisibility.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.avatarVisibility.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): TextUtils.isEmpty(viewModel.counselor.get().twitterUrl) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): TextUtils.isEmpty(viewModel.counselor.get().twitterUrl) ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): TextUtils.isEmpty(viewModel.counselor.get().websiteUrl) ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): TextUtils.isEmpty(viewModel.counselor.get().websiteUrl) ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): viewModel.matchingContainerVisibility.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.matchingContainerVisibility.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): TextUtils.isEmpty(viewModel.counselor.get().linkedInUrl) ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): TextUtils.isEmpty(viewModel.counselor.get().linkedInUrl) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
