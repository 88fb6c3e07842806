/*
 * Connects the views of the settings screen layout to a SettingsViewModel and keeps them in step
 * with it. The constructor looks up 22 views, passes 13 to the superclass and keeps 9 itself,
 * creates one click callback, and then requests a full first binding. setViewModel and
 * onFieldChange set bits in mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings later takes those bits and clears them, then applies typefaces and the click
 * listener only on a full refresh, and pushes the screen state into the StateLayout on any change.
 * A click on mboundView12 passes through _internalCallbackOnClick to the view model's
 * onTellAFriend.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsActivityBindingImpl extends SettingsActivityBinding implements org.mellero.mellero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view listed here gets the slot number shown, and the constructor reads it from that
        // slot of the bindings array. For example, iv_show lands in slot 21 and is passed to the
        // superclass as the ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resend_goal_mapping_profile_container, 17);
        sViewsWithIds.put(R.id.resend_goal_mapping_progress, 18);
        sViewsWithIds.put(R.id.tti_assessment_container, 19);
        sViewsWithIds.put(R.id.online_counseling_container, 20);
        sViewsWithIds.put(R.id.iv_show, 21);
    }
    // views
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public SettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size of 22 must exceed the highest slot used, which is 21 (iv_show); a smaller
        // count would make the constructor's casts read past the end.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, sIncludes, sViewsWithIds));
    }
    private SettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 is the number of observables this binding watches: only viewModel.screenState,
        // which is registered as local field 0.
        super(bindingComponent, roots[0]
            , 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags after mapping leaves the view tags free once the views are held in
        // fields.
        this.appVersion.setTag(null);
        this.currentServer.setTag(null);
        this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.onlineCounseling.setTag(null);
        this.profile.setTag(null);
        this.retakePermaQuiz.setTag(null);
        this.settingsToolbar.setTag(null);
        this.ttiAssessment.setTag(null);
        this.ttiAssessmentStatus.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback11 = new org.mellero.mellero.generated.callback.OnClickListener(this, 1);
        // This runs last so every field above is set before the first binding pass, which needs
        // the 0x4 bit to attach the listener and typefaces.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than OR-ed, yet 0x4 still falls inside the 0x7
                // mask, so a full refresh also re-reads the screen state.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, which tells the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model; the 0x7 mask in executeBindings then re-reads
            // and re-registers its screenState.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the slot passed to updateRegistration(0, ...) in executeBindings;
                // unknown slots report no change.
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        // Only the catch-all property id marks slot 0 dirty; any other fieldId returns false and
        // schedules nothing.
        if (fieldId == org.mellero.mellero.BR._all) {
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
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // this pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelScreenState = null;
        int viewModelScreenStateGet = 0;
        org.mellero.mellero.ui.settings.SettingsViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a screenState change, a new view model or a full refresh
        // each re-read the state.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.screenState;
                }
                // This is called even with null so that slot 0 follows the current view model's
                // screenState and not one from an earlier view model.
                updateRegistration(0, viewModelScreenState);


                // If the view model or its screenState is null, the state stays 0 and setState(0)
                // is applied below.
                if (viewModelScreenState != null) {
                    // read viewModel.screenState.get()
                    viewModelScreenStateGet = viewModelScreenState.get();
                }
        }
        // This block runs only on a full refresh (0x4), so replacing the view model (0x2) alone
        // does not re-apply typefaces or the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.appVersion, this.appVersion.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.currentServer, this.currentServer.getResources().getString(R.string.roboto_light));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView10, this.mboundView10.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView11, this.mboundView11.getResources().getString(R.string.roboto_regular));
            // mboundView12 is the only view here that gets a click listener; it routes to
            // onTellAFriend.
            this.mboundView12.setOnClickListener(mCallback11);
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView12, this.mboundView12.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView13, this.mboundView13.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView14, this.mboundView14.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView5, this.mboundView5.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView9, this.mboundView9.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.onlineCounseling, this.onlineCounseling.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.profile, this.profile.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.retakePermaQuiz, this.retakePermaQuiz.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.ttiAssessment, this.ttiAssessment.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.ttiAssessmentStatus, this.ttiAssessmentStatus.getResources().getString(R.string.roboto_regular));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setState(viewModelScreenStateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        org.mellero.mellero.ui.settings.SettingsViewModel viewModel = mViewModel;



        // A click that arrives before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onTellAFriend(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
