/*
 * Binds a SettingsProfileViewModel to the profile settings screen. Four observables on the view
 * model drive a state layout, a hint text and two switches, and the switches report user toggles
 * back to the view model. Each observable and the view model reference own one bit in mDirtyFlags,
 * and one more bit stands for a full rebind. Setters and change callbacks only set bits and
 * request a rebind; executeBindings later reads and clears the bits and updates only the views
 * whose bits were set. Toggle events come back through _internalCallbackOnCheckedChanged, keyed by
 * the source id given to each listener.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingsProfileActivityBindingImpl extends SettingsProfileActivityBinding implements org.mellero.mellero.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id. passcode_container lands in
        // slot 10 of the bindings array, the slot passed to super as the FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passcode_container, 10);
    }
    // views
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x20. The bits
     * are 0x1 enablePasscode, 0x2 findFriendsHint, 0x4 isOptInForSearch, 0x8 screenState, 0x10 the
     * view model reference, and 0x20 a full rebind that includes the one-time listener and font
     * setup.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills an 11-slot array, indices 0 to 10, from the root views. The private
        // constructor then casts each slot to the view type it expects.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private SettingsProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root is the binding's root view. The 4 is the number of observables this
        // binding can watch, local ids 0 to 3 as used in onFieldChange and updateRegistration.
        super(bindingComponent, roots[0], 4
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clearing the tags removes the lookup markers once the views have been captured into
        // fields.
        this.findFriendsHint.setTag(null);
        this.findFriendsSwitch.setTag(null);
        this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.passcodeSwitch.setTag(null);
        this.settingsProfileToolbar.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback9 = new org.mellero.mellero.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback8 = new org.mellero.mellero.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first full bind; no view changes until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings,
                // so this single bit refreshes every view and listener and makes any other pending
                // bit redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change and the next executeBindings, which clears all bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.settings.profile.SettingsProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.settings.profile.SettingsProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets only the view-model bit. Every per-field mask includes 0x10, so all four
            // observables are re-read from the new model, but the 0x20 setup block for listeners
            // and fonts does not rerun.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 enablePasscode, 1
        // findFriendsHint, 2 isOptInForSearch, 3 screenState. Returning true tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnablePasscode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFindFriendsHint((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsOptInForSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnablePasscode(androidx.databinding.ObservableBoolean ViewModelEnablePasscode, int fieldId) {
        // Observable primitives notify with BR._all. Any other field id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFindFriendsHint(androidx.databinding.ObservableInt ViewModelFindFriendsHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOptInForSearch(androidx.databinding.ObservableBoolean ViewModelIsOptInForSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives mid-bind then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFindFriendsHint = 0;
        int viewModelScreenState = 0;
        boolean viewModelIsOptInForSearch = false;
        boolean viewModelEnablePasscode = false;
        androidx.databinding.ObservableBoolean viewModelEnablePasscode1 = null;
        org.mellero.mellero.ui.settings.profile.SettingsProfileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelFindFriendsHint1 = null;
        androidx.databinding.ObservableInt viewModelScreenState1 = null;
        androidx.databinding.ObservableBoolean viewModelIsOptInForSearch1 = null;

        // 0x3f covers all six bits. Every mask below lies inside it, so with no bit set nothing is
        // read or updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the passcode bit 0x1 plus 0x10 and 0x20. For example, a model-side passcode
            // change sets only 0x1: 0x1 & 0x31 is nonzero, while 0x1 & 0x32, 0x34 and 0x38 are all
            // 0, so only the passcode switch is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enablePasscode
                        viewModelEnablePasscode1 = viewModel.enablePasscode;
                    }
                    // Registers the observable under local id 0, or drops the registration when it
                    // is null, so later changes reach onFieldChange case 0. With a null view model
                    // the value stays false.
                    updateRegistration(0, viewModelEnablePasscode1);


                    if (viewModelEnablePasscode1 != null) {
                        // read viewModel.enablePasscode.get()
                        viewModelEnablePasscode = viewModelEnablePasscode1.get();
                    }
            }
            // 0x32 is the hint bit 0x2 plus the shared 0x10 and 0x20 bits. With no model the hint
            // value stays 0.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.findFriendsHint
                        viewModelFindFriendsHint1 = viewModel.findFriendsHint;
                    }
                    updateRegistration(1, viewModelFindFriendsHint1);


                    if (viewModelFindFriendsHint1 != null) {
                        // read viewModel.findFriendsHint.get()
                        viewModelFindFriendsHint = viewModelFindFriendsHint1.get();
                    }
            }
            // 0x34 is the opt-in bit 0x4; with no model the switch value stays false.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOptInForSearch
                        viewModelIsOptInForSearch1 = viewModel.isOptInForSearch;
                    }
                    updateRegistration(2, viewModelIsOptInForSearch1);


                    if (viewModelIsOptInForSearch1 != null) {
                        // read viewModel.isOptInForSearch.get()
                        viewModelIsOptInForSearch = viewModelIsOptInForSearch1.get();
                    }
            }
            // 0x38 is the screen-state bit 0x8; with no model the state passed to the layout is 0.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenState
                        viewModelScreenState1 = viewModel.screenState;
                    }
                    updateRegistration(3, viewModelScreenState1);


                    if (viewModelScreenState1 != null) {
                        // read viewModel.screenState.get()
                        viewModelScreenState = viewModelScreenState1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int from the model goes through ViewBindingAdapters.setTextByStringId rather
            // than being set as text directly.
            org.mellero.mellero.ui.ViewBindingAdapters.setTextByStringId(this.findFriendsHint, viewModelFindFriendsHint);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.findFriendsSwitch, viewModelIsOptInForSearch);
        }
        // Runs only when 0x20 is set by invalidateAll, not on setViewModel or observable changes,
        // so listeners and fonts are attached once per full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            // No inverse listener is passed, so toggles are not written into isOptInForSearch by
            // two-way binding. They are only reported through mCallback8 (source 1).
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.findFriendsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback8, (androidx.databinding.InverseBindingListener)null);
            // Each label gets the font named by the roboto_regular string resource.
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView2, mboundView2.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView3, mboundView3.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView6, mboundView6.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView7, mboundView7.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView8, mboundView8.getResources().getString(R.string.roboto_regular));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.passcodeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback9, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView1 is the StateLayout, and it receives the raw screenState int.
            this.mboundView1.setState(viewModelScreenState);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passcodeSwitch, viewModelEnablePasscode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is the id given to each listener in the constructor, and callbackArg_1 is the
        // switch's new checked state. The view model is read once into a local, and a null view
        // model drops the event.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                org.mellero.mellero.ui.settings.profile.SettingsProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Forwards the new checked state of the find-friends switch.
                    viewModel.onFindFriendsCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                org.mellero.mellero.ui.settings.profile.SettingsProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The checked state is not passed; the view model receives only the
                    // notification.
                    viewModel.onPasscodeCheckedChanged();
                }
                break;
            }
        }
    }
}
