/*
 * Keeps the pro-tips notification settings screen in step with a ProTipsViewModel. Three
 * ObservableBoolean fields of the model drive switch check states, enabled states, one text and
 * two text colours. Clicks and check changes on the views go back into model methods. Changes are
 * recorded as bits in mDirtyFlags: setViewModel, invalidateAll and onFieldChange set bits under a
 * lock and request a rebind. executeBindings later takes and clears those bits and updates only
 * the views they cover. Each view listener carries a numeric source id, and the two
 * _internalCallback methods switch on it to pick the model method.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class ActivityProTipsBindingImpl extends ActivityProTipsBinding implements org.mellero.mellero.generated.callback.OnClickListener.Listener, org.mellero.mellero.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is found by resource id and goes to slot 10 of the bindings array, after
        // slots 0 to 9 for the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_toolbar, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Of these private views, mboundView1, 4 and 7 receive click listeners, and only 4 and 7 are
     * enabled or disabled by areProTipsEnabled. mboundView6 and 9 only get text colours.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final org.mellero.mellero.ui.view.typeface.TypefaceTextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final org.mellero.mellero.ui.view.typeface.TypefaceTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener wraps this object with a source id fixed in the constructor, and that id, not
     * the field, decides which model method runs.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback16;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback14;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback18;

    public ActivityProTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the inflated tree, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields. It matches the ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Each tag is cleared once the view is held in a field.
        this.activityMotivationalMessages.setTag(null);
        this.emailNotificationsSwitch.setTag(null);
        this.inAppNotificationsSwitch.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.motivationalMessagesText.setTag(null);
        this.settingsMotivationalMessagesSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new org.mellero.mellero.generated.callback.OnClickListener(this, 5);
        // Ids 1, 3 and 5 are click sources and ids 2, 4 and 6 are checked-change sources. The
        // switch statements in _internalCallbackOnClick and _internalCallbackOnCheckedChanged must
        // use the same numbers.
        mCallback15 = new org.mellero.mellero.generated.callback.OnClickListener(this, 3);
        mCallback13 = new org.mellero.mellero.generated.callback.OnClickListener(this, 1);
        mCallback16 = new org.mellero.mellero.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback14 = new org.mellero.mellero.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback18 = new org.mellero.mellero.generated.callback.OnCheckedChangeListener(this, 6);
        // Replaces the all-ones start value of mDirtyFlags with only bit 0x10 and schedules the
        // first executeBindings pass. That pass is when the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full refresh because every mask tested in executeBindings
                // (0x19, 0x1a, 0x1c, 0x1f) contains it. Assigning instead of ORing drops other
                // pending bits, which 0x10 covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // A non-null value that is not a ProTipsViewModel makes this cast throw
            // ClassCastException. Null is accepted and clears the model.
            setViewModel((org.mellero.mellero.ui.settings.notification.ProTipsViewModel) variable);
        }
        else {
            // Any other variable id is left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.settings.notification.ProTipsViewModel ViewModel) {
        // The field is written before the dirty bit so that the next executeBindings reads this
        // model. A null model makes every bound value fall back to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside the 0x19, 0x1a and 0x1c masks, so all three observables are
            // re-read and re-registered from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for in-app, 1 for email, 2 for pro
        // tips. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInAppNotificationEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmailNotificationEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAreProTipsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInAppNotificationEnabled(androidx.databinding.ObservableBoolean ViewModelIsInAppNotificationEnabled, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 passes only the 0x19 and 0x1f checks, so only the in-app switch's
                    // checked state is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailNotificationEnabled(androidx.databinding.ObservableBoolean ViewModelIsEmailNotificationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 passes only the 0x1a and 0x1f checks, so only the email switch's
                    // checked state is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreProTipsEnabled(androidx.databinding.ObservableBoolean ViewModelAreProTipsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 passes the 0x1c checks and refreshes everything driven by
                    // areProTipsEnabled.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives while views
            // are being updated then sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These fallbacks (false, null text, colour 0) reach a view only when the matching block
        // below runs. For example, a null model or observable leaves a switch unchecked.
        boolean viewModelAreProTipsEnabledJavaLangBooleanFalseViewDataBindingSafeUnboxViewModelAreProTipsEnabledGet = false;
        boolean viewModelIsInAppNotificationEnabledJavaLangBooleanFalseViewDataBindingSafeUnboxViewModelIsInAppNotificationEnabledGet = false;
        java.lang.String viewModelAreProTipsEnabledMotivationalMessagesTextResourcesGetStringViewModelAreProTipsEnabledMotivationalMessagesTextResources = null;
        androidx.databinding.ObservableBoolean viewModelIsEmailNotificationEnabled = null;
        // The model is read once, so a concurrent setViewModel cannot swap it partway through this
        // pass.
        org.mellero.mellero.ui.settings.notification.ProTipsViewModel viewModel = mViewModel;
        boolean java_lang_booleanFalse = false;
        androidx.databinding.ObservableBoolean viewModelAreProTipsEnabled = null;
        int viewModelAreProTipsEnabledJavaLangBooleanFalseMboundView9AndroidColorDisabledTextMboundView93 = 0;
        int viewModelAreProTipsEnabledJavaLangBooleanFalseMboundView6AndroidColorBlackMboundView61 = 0;
        boolean viewModelIsEmailNotificationEnabledJavaLangBooleanFalseViewDataBindingSafeUnboxViewModelIsEmailNotificationEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsInAppNotificationEnabled = null;

        // 0x1f is the union of all five flag bits. When it is clear, every view update below is
        // skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, meaning a full refresh, a new model or an in-app change.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isInAppNotificationEnabled
                        viewModelIsInAppNotificationEnabled = viewModel.isInAppNotificationEnabled;
                    }
                    // Registers the current observable as local field 0, so that its changes come
                    // back through onFieldChange case 0. A new model's observable is registered in
                    // its place.
                    updateRegistration(0, viewModelIsInAppNotificationEnabled);


                    if (viewModelIsInAppNotificationEnabled != null) {
                        // read viewModel.isInAppNotificationEnabled.get()
                        viewModelIsInAppNotificationEnabledJavaLangBooleanFalseViewDataBindingSafeUnboxViewModelIsInAppNotificationEnabledGet = viewModelIsInAppNotificationEnabled.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, meaning a full refresh, a new model or an email change.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEmailNotificationEnabled
                        viewModelIsEmailNotificationEnabled = viewModel.isEmailNotificationEnabled;
                    }
                    updateRegistration(1, viewModelIsEmailNotificationEnabled);


                    if (viewModelIsEmailNotificationEnabled != null) {
                        // read viewModel.isEmailNotificationEnabled.get()
                        viewModelIsEmailNotificationEnabledJavaLangBooleanFalseViewDataBindingSafeUnboxViewModelIsEmailNotificationEnabledGet = viewModelIsEmailNotificationEnabled.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, meaning a full refresh, a new model or a pro-tips change.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.areProTipsEnabled
                        viewModelAreProTipsEnabled = viewModel.areProTipsEnabled;
                    }
                    updateRegistration(2, viewModelAreProTipsEnabled);


                    if (viewModelAreProTipsEnabled != null) {
                        // read viewModel.areProTipsEnabled.get()
                        viewModelAreProTipsEnabledJavaLangBooleanFalseViewDataBindingSafeUnboxViewModelAreProTipsEnabledGet = viewModelAreProTipsEnabled.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelAreProTipsEnabledJavaLangBooleanFalseViewDataBindingSafeUnboxViewModelAreProTipsEnabledGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    if(viewModelAreProTipsEnabledJavaLangBooleanFalseViewDataBindingSafeUnboxViewModelAreProTipsEnabledGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // One value drives both checked and enabled states. With areProTipsEnabled
                    // false, the email and in-app switches and rows 4 and 7 are disabled and the
                    // motivational switch is unchecked. The text shows settings_off and texts 6
                    // and 9 take disabled_text.
                    java_lang_booleanFalse = viewModelAreProTipsEnabledJavaLangBooleanFalseViewDataBindingSafeUnboxViewModelAreProTipsEnabledGet;
                    // read (viewModel.areProTipsEnabled) ? (@string/settings_on) : (@string/settings_off)
                    viewModelAreProTipsEnabledMotivationalMessagesTextResourcesGetStringViewModelAreProTipsEnabledMotivationalMessagesTextResources = ((viewModelAreProTipsEnabledJavaLangBooleanFalseViewDataBindingSafeUnboxViewModelAreProTipsEnabledGet) ? (motivationalMessagesText.getResources().getString(R.string.settings_on)) : (motivationalMessagesText.getResources().getString(R.string.settings_off)));


                    // read (viewModel.areProTipsEnabled) ? (@color/black) : (@color/disabled_text)
                    viewModelAreProTipsEnabledJavaLangBooleanFalseMboundView9AndroidColorDisabledTextMboundView93 = ((viewModelAreProTipsEnabledJavaLangBooleanFalseViewDataBindingSafeUnboxViewModelAreProTipsEnabledGet) ? (getColorFromResource(mboundView9, R.color.black)) : (getColorFromResource(mboundView9, R.color.disabled_text)));
                    // read (viewModel.areProTipsEnabled) ? (@color/black) : (@color/disabled_text)
                    viewModelAreProTipsEnabledJavaLangBooleanFalseMboundView6AndroidColorBlackMboundView61 = ((viewModelAreProTipsEnabledJavaLangBooleanFalseViewDataBindingSafeUnboxViewModelAreProTipsEnabledGet) ? (getColorFromResource(mboundView6, R.color.black)) : (getColorFromResource(mboundView6, R.color.disabled_text)));
            }
        }
        // The email switch's checked state follows isEmailNotificationEnabled, while its enabled
        // state below follows areProTipsEnabled.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailNotificationsSwitch, viewModelIsEmailNotificationEnabledJavaLangBooleanFalseViewDataBindingSafeUnboxViewModelIsEmailNotificationEnabledGet);
        }
        // Example: dirty bits 0x4 pass this check but not the 0x1a or 0x19 checks (0x4 & 0x1a =
        // 0). The two notification switches then keep their checked state and change only their
        // enabled state.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.emailNotificationsSwitch.setEnabled(java_lang_booleanFalse);
            this.inAppNotificationsSwitch.setEnabled(java_lang_booleanFalse);
            this.mboundView4.setEnabled(java_lang_booleanFalse);
            this.mboundView6.setTextColor(viewModelAreProTipsEnabledJavaLangBooleanFalseMboundView6AndroidColorBlackMboundView61);
            this.mboundView7.setEnabled(java_lang_booleanFalse);
            this.mboundView9.setTextColor(viewModelAreProTipsEnabledJavaLangBooleanFalseMboundView9AndroidColorDisabledTextMboundView93);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationalMessagesText, viewModelAreProTipsEnabledMotivationalMessagesTextResourcesGetStringViewModelAreProTipsEnabledMotivationalMessagesTextResources);
            // Once listeners are attached, a change in checked state here triggers mCallback14,
            // which passes the same value to onProTipsSwitchChange.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsMotivationalMessagesSwitch, java_lang_booleanFalse);
        }
        // Only invalidateAll sets 0x10, so listeners are attached on the pass after construction
        // or a full invalidate, not on each model change. No inverse listener is passed, so the
        // model hears of user changes only through the callbacks.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailNotificationsSwitch, mCallback16, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.inAppNotificationsSwitch, mCallback18, (androidx.databinding.InverseBindingListener)null);
            // Rows 1, 4 and 7 reach the pro-tips, email and in-app item click methods through
            // source ids 1, 3 and 5.
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback17);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingsMotivationalMessagesSwitch, mCallback14, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.inAppNotificationsSwitch, viewModelIsInAppNotificationEnabledJavaLangBooleanFalseViewDataBindingSafeUnboxViewModelIsInAppNotificationEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        org.mellero.mellero.ui.settings.notification.ProTipsViewModel viewModel = mViewModel;



        // sourceId 5 comes from mboundView7, 3 from mboundView4 and 1 from mboundView1. While no
        // model is set, the click does nothing.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onInAppNotificationItemClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEmailNotificationItemClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onProTipsItemClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        org.mellero.mellero.ui.settings.notification.ProTipsViewModel viewModel = mViewModel;



        // sourceId 4 is the email switch, 6 the in-app switch and 2 the motivational messages
        // switch. callbackArg_1 is the new checked state and is passed on unchanged. Nothing
        // happens while the model is null.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEmailNotificationSwitchChanged(callbackArg_1);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onInAppNotificationSwitchChanged(callbackArg_1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onProTipsSwitchChange(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInAppNotificationEnabled
        flag 1 (0x2L): viewModel.isEmailNotificationEnabled
        flag 2 (0x4L): viewModel.areProTipsEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    */

}
