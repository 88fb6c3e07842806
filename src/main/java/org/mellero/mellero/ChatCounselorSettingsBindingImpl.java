/*
 * Keeps the counselor chat settings screen in step with a CounselorChatSettingsViewModel through a
 * bitmask of dirty flags. setViewModel and the change handlers only set bits and request a rebind.
 * executeBindings later takes and clears the mask, re-reads only the values whose bits are set,
 * re-registers observers on the observables it read, and pushes the results into the views. The
 * observer slots 0 to 3 used there are the localFieldId values onFieldChange receives, so slot
 * numbers and flag bits must stay paired. A tap on the notification row goes through mCallback1 to
 * _internalCallbackOnClick, which forwards it to the view model.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatCounselorSettingsBindingImpl extends ChatCounselorSettingsBinding implements org.mellero.mellero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has no bound expression but is still handed to the base class, so it is
        // given slot 13 of the 14-slot bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final org.mellero.mellero.ui.view.CircleAvatarView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ChatCounselorSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 14 views by slot, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChatCounselorSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching cases 0 to 3 in onFieldChange;
        // bindings[3] is the FrameLayout the base class keeps as trialView.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each bound view has its tag cleared once it has been picked out of the layout; the same
        // is done for every view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.mellero.mellero.ui.view.CircleAvatarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.trialView.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new org.mellero.mellero.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings applies every value, including the one-time
        // typefaces and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten rather than ORed; 0x80 lies inside every mask
                // executeBindings tests (0xff, 0xf1, 0x92, 0x94, 0x98), so this single bit makes
                // every section run, e.g. 0x80 & 0x92 != 0.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false to tell the
        // caller it is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.main.messages.chat.CounselorChatSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.main.messages.chat.CounselorChatSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every value mask (0xf1, 0x92, 0x94, 0x98), so a new view model re-reads
            // all four observables but skips the one-time 0x80 block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // reports that the change needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaseCounselorProfileViewModel((org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShowTrialView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTrialsDaysLeft((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeViewModelNotification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBaseCounselorProfileViewModel(org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel ViewModelBaseCounselorProfileViewModel, int fieldId) {
        // _all sets 0x1, which is in both the name mask 0xd1 and the avatar mask 0xb1, so both
        // refresh; a single property sets only its own bit, e.g. a fullName change sets 0x40, and
        // 0x40 & 0xd1 != 0 but 0x40 & 0xb1 == 0, so only the name text is reset.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTrialView(androidx.databinding.ObservableBoolean ViewModelShowTrialView, int fieldId) {
        // These observable wrappers hold one value, so only _all is acted on; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrialsDaysLeft(androidx.databinding.ObservableLong ViewModelTrialsDaysLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotification(androidx.databinding.ObservableField<java.lang.String> ViewModelNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the same lock the setters use, so a change that
        // arrives while the views are updated sets fresh bits for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowTrialViewGet = false;
        java.lang.String viewModelNotificationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotification = null;
        long viewModelTrialsDaysLeftGet = 0;
        androidx.databinding.ObservableLong viewModelTrialsDaysLeft = null;
        java.lang.String baseCounselorProfileViewModelAvatarUrlGet = null;
        boolean viewModelIsCounselingPlanActive = false;
        org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel baseCounselorProfileViewModel = null;
        int viewModelTrialViewViewVISIBLEViewVISIBLEGone = 0;
        int viewModelTrialViewViewGONEViewGONEVisible = 0;
        // The view model is read once for the whole pass; when it is null every read is skipped
        // and the views get the defaults above: null text, 0 days and false flags.
        org.mellero.mellero.ui.main.messages.chat.CounselorChatSettingsViewModel viewModel = mViewModel;
        java.lang.String baseCounselorProfileViewModelFullName = null;
        androidx.databinding.ObservableBoolean viewModelShowTrialView = null;
        boolean viewModelShowTrialViewBooleanTrueViewModelIsCounselingPlanActive = false;
        int viewModelShowTrialViewBooleanTrueViewModelIsCounselingPlanActiveViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xf1 covers a full invalidate, a new view model, the profile object itself, its
            // avatarUrl and its fullName.
            if ((dirtyFlags & 0xf1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.baseCounselorProfileViewModel
                        baseCounselorProfileViewModel = viewModel.getBaseCounselorProfileViewModel();
                    }
                    // Re-registering slot 0 on each such pass keeps the profile observer on
                    // whichever object the current view model returns.
                    updateRegistration(0, baseCounselorProfileViewModel);


                    if (((dirtyFlags & 0xd1L) != 0) && (baseCounselorProfileViewModel != null)) {
                        // read baseCounselorProfileViewModel.fullName
                        baseCounselorProfileViewModelFullName = baseCounselorProfileViewModel.getFullName();
                    }
                    if (((dirtyFlags & 0xb1L) != 0) && (baseCounselorProfileViewModel != null)) {
                        // read baseCounselorProfileViewModel.avatarUrl
                        baseCounselorProfileViewModelAvatarUrlGet = baseCounselorProfileViewModel.getAvatarUrl();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTrialView
                        viewModelShowTrialView = viewModel.getShowTrialView();
                    }
                    updateRegistration(1, viewModelShowTrialView);


                    if (viewModelShowTrialView != null) {
                        // read viewModel.showTrialView.get()
                        viewModelShowTrialViewGet = viewModelShowTrialView.get();
                    }
                    // These bits record which arm of the showTrialView conditionals applies;
                    // 0x100, the false arm, is what gates the counseling-plan read further down.
                    if((dirtyFlags & 0x92L) != 0) {
                        if(viewModelShowTrialViewGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                // Example: showTrialView true gives trialView VISIBLE and mboundView10 GONE; false
                // swaps them.
                viewModelTrialViewViewVISIBLEViewVISIBLEGone = ((viewModelShowTrialViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelTrialViewViewGONEViewGONEVisible = ((viewModelShowTrialViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x94 covers a full invalidate, a new view model or a trialsDaysLeft change.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trialsDaysLeft
                        viewModelTrialsDaysLeft = viewModel.getTrialsDaysLeft();
                    }
                    updateRegistration(2, viewModelTrialsDaysLeft);


                    if (viewModelTrialsDaysLeft != null) {
                        // read viewModel.trialsDaysLeft.get()
                        viewModelTrialsDaysLeftGet = viewModelTrialsDaysLeft.get();
                    }
            }
            // 0x98 covers a full invalidate, a new view model or a notification change.
            if ((dirtyFlags & 0x98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notification
                        viewModelNotification = viewModel.getNotification();
                    }
                    updateRegistration(3, viewModelNotification);


                    if (viewModelNotification != null) {
                        // read viewModel.notification.get()
                        viewModelNotificationGet = viewModelNotification.get();
                    }
            }
        }
        // counseling plan state is only read while the trial view is hidden
        if ((dirtyFlags & 0x100L) != 0) {

                // isCounselingPlanActive has no observer slot here, so its value refreshes only on
                // a pass triggered through 0x92: a showTrialView change, a new view model or a
                // full invalidate.
                if (viewModel != null) {
                    // read viewModel.counselingPlanActive
                    viewModelIsCounselingPlanActive = viewModel.isCounselingPlanActive();
                }
        }

        if ((dirtyFlags & 0x92L) != 0) {

                // mboundView9 shows whenever the trial view shows and otherwise follows the plan
                // flag: trial false with plan true gives VISIBLE, both false gives GONE.
                viewModelShowTrialViewBooleanTrueViewModelIsCounselingPlanActive = ((viewModelShowTrialViewGet) ? (true) : (viewModelIsCounselingPlanActive));
                if((dirtyFlags & 0x92L) != 0) {
                    if(viewModelShowTrialViewBooleanTrueViewModelIsCounselingPlanActive) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                viewModelShowTrialViewBooleanTrueViewModelIsCounselingPlanActiveViewVISIBLEViewGONE = ((viewModelShowTrialViewBooleanTrueViewModelIsCounselingPlanActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x92L) != 0) {

                // All three visibilities share mask 0x92, so they always change together.
                org.mellero.mellero.ChatCounselorSettingsBindingImpl.this.mboundView10.setVisibility(viewModelTrialViewViewGONEViewGONEVisible);
                org.mellero.mellero.ChatCounselorSettingsBindingImpl.this.mboundView9.setVisibility(viewModelShowTrialViewBooleanTrueViewModelIsCounselingPlanActiveViewVISIBLEViewGONE);
                org.mellero.mellero.ChatCounselorSettingsBindingImpl.this.trialView.setVisibility(viewModelTrialViewViewVISIBLEViewVISIBLEGone);
        }
        // 0xb1 fires on a full invalidate, a new view model, a profile change or an avatarUrl
        // change, but not on a fullName change.
        if ((dirtyFlags & 0xb1L) != 0) {

            org.mellero.mellero.ui.view.CircleAvatarView.setAvatar(this.mboundView1, baseCounselorProfileViewModelAvatarUrlGet, false);
        }
        // Only the 0x80 bit from invalidateAll reaches this block, so the typefaces and the click
        // listener are applied once per full invalidation, not on data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView10, mboundView10.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView11, mboundView11.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView12, mboundView12.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView2, mboundView2.getResources().getString(R.string.roboto_medium));
            this.mboundView5.setOnClickListener(mCallback1);
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView6, mboundView6.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView7, mboundView7.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView8, mboundView8.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView9, mboundView9.getResources().getString(R.string.roboto_regular));
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseCounselorProfileViewModelFullName);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // The raw count is passed as a long and is 0 when the view model or its field is null.
            org.mellero.mellero.ui.ViewBindingAdapters.setTrialLeft(this.mboundView4, viewModelTrialsDaysLeftGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // A null view model or notification value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNotificationGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        org.mellero.mellero.ui.main.messages.chat.CounselorChatSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The tap is dropped when no view model is set; sourceId is not checked because only one
        // callback id exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onNotificationItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.baseCounselorProfileViewModel
        flag 1 (0x2L): viewModel.showTrialView
        flag 2 (0x4L): viewModel.trialsDaysLeft
        flag 3 (0x8L): viewModel.notification
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.baseCounselorProfileViewModel.avatarUrl
        flag 6 (0x40L): viewModel.baseCounselorProfileViewModel.fullName
        flag 7 (0x80L): null
        flags 8-15 (0x100L-0x8000L): branches of the conditional visibility expressions
    flag mapping end*/
}
