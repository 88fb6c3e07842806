/*
 * Binds the notification-settings screen's views to a SettingsNotificationsViewModel and sends
 * switch and click events back to it. Six observable fields of the view model are registered as
 * local fields 0–5. When one of them changes, onFieldChange sets its bit in mDirtyFlags and the
 * base class schedules executeBindings. executeBindings takes and clears the flags, rereads only
 * the values whose bits are set, and writes them into the views. setViewModel and invalidateAll
 * set higher bits that force a wider reread. The listeners are built in the constructor, attached
 * during the first full bind, and call whatever view model is current when the event fires.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsNotificationActivityBindingImpl extends SettingsNotificationActivityBinding implements org.mellero.mellero.generated.callback.OnCheckedChangeListener.Listener, org.mellero.mellero.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings finds views only through their binding tags,
     * with no included layouts and no extra id lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SettingsNotificationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and fills an array of 13 slots, indexed 0–12, which the
        // private constructor casts to concrete view types.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private SettingsNotificationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 6 is the number of observable local fields, matching ids 0–5 in onFieldChange; slots
        // 3, 11, 12, 8, 9, 5 and 0 become the public views of the base class, in that order.
        super(bindingComponent, roots[0], 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clears the tags used to locate each view during mapBindings, once the view is held in a
        // field.
        this.checkInTime.setTag(null);
        this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.motivationalMessagesHint.setTag(null);
        this.motivationalMessagesSwitch.setTag(null);
        this.proTipsHint.setTag(null);
        this.proTipsSwitch.setTag(null);
        this.reactionSwitch.setTag(null);
        this.settingsNotificationsToolbar.setTag(null);
        // Stores this binding on the root views, so a later bind of the same views can find it.
        setRootTag(roots);
        // listeners
        mCallback21 = new org.mellero.mellero.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback19 = new org.mellero.mellero.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback20 = new org.mellero.mellero.generated.callback.OnClickListener(this, 2);
        mCallback22 = new org.mellero.mellero.generated.callback.OnCheckedChangeListener(this, 4);
        // Replaces the initial all-ones flags with the full-bind bit and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 is 0x80, the full-bind bit. Every mask in executeBindings includes it, so one
            // pass reads all six observables and also applies the typefaces and listeners.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including bits set by observable changes whose pass has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false so the
        // caller can tell it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.settings.notification.SettingsNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.settings.notification.SettingsNotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every observable mask (0xc1 through 0xe0), so a new view model
            // rereads all six fields and moves each registration to the new observables. It is not
            // part of 0x80, so typefaces and listeners are not reapplied.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's own viewModel property about the change before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to dirty bits as follows: 0 proTipsHint 0x1, 1 motivationalMessage
        // 0x2, 2 motivationalMessageHint 0x4, 3 proTips 0x8, 4 reactionsOnFeedPosts 0x10, 5
        // screenState 0x20. Each id is the one given to updateRegistration in executeBindings.
        // Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProTipsHint((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMotivationalMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMotivationalMessageHint((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelProTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelReactionsOnFeedPosts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProTipsHint(androidx.databinding.ObservableInt ViewModelProTipsHint, int fieldId) {
        // An ObservableInt or ObservableBoolean reports a set with BR._all, and only that marks
        // the field dirty. Returning true makes the base class request a rebind; any other fieldId
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotivationalMessage(androidx.databinding.ObservableBoolean ViewModelMotivationalMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMotivationalMessageHint(androidx.databinding.ObservableInt ViewModelMotivationalMessageHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProTips(androidx.databinding.ObservableBoolean ViewModelProTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReactionsOnFeedPosts(androidx.databinding.ObservableBoolean ViewModelReactionsOnFeedPosts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.mellero.mellero.ui.settings.notification.SettingsNotificationsViewModel viewModel = mViewModel;
        // These defaults apply when the view model or an observable is null: the hints get 0, the
        // switches are unchecked and the state layout gets state 0.
        int viewModelScreenStateGet = 0;
        androidx.databinding.ObservableInt viewModelProTipsHint = null;
        int viewModelProTipsHintInt = 0;
        boolean viewModelMotivationalMessageGet = false;
        int viewModelMotivationalMessageHintInt = 0;
        boolean viewModelProTipsGet = false;
        boolean viewModelReactionsOnFeedPostsGet = false;
        androidx.databinding.ObservableBoolean viewModelMotivationalMessage = null;
        androidx.databinding.ObservableInt viewModelMotivationalMessageHint = null;
        androidx.databinding.ObservableBoolean viewModelProTips = null;
        androidx.databinding.ObservableBoolean viewModelReactionsOnFeedPosts = null;
        androidx.databinding.ObservableInt viewModelScreenState = null;

        // 0xff covers all eight bits, so an empty flag set skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is 0x80 | 0x40 | the field's own bit. For example, if only
            // motivationalMessageHint changed, the flags are 0x4. Then 0x4 & 0xc4 is nonzero and
            // 0x4 & 0xc1 is zero, so only the hint block below runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proTipsHint
                        viewModelProTipsHint = viewModel.proTipsHint;
                    }
                    // Moves the listener for local field 0 onto the current observable, so later
                    // changes come back through onFieldChange with id 0. It runs even when the
                    // observable is null, which leaves field 0 with no observable.
                    updateRegistration(0, viewModelProTipsHint);


                    if (viewModelProTipsHint != null) {
                        // read viewModel.proTipsHint.get()
                        viewModelProTipsHintInt = viewModelProTipsHint.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motivationalMessage
                        viewModelMotivationalMessage = viewModel.motivationalMessage;
                    }
                    updateRegistration(1, viewModelMotivationalMessage);


                    if (viewModelMotivationalMessage != null) {
                        // read viewModel.motivationalMessage.get()
                        viewModelMotivationalMessageGet = viewModelMotivationalMessage.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motivationalMessageHint
                        viewModelMotivationalMessageHint = viewModel.motivationalMessageHint;
                    }
                    updateRegistration(2, viewModelMotivationalMessageHint);


                    if (viewModelMotivationalMessageHint != null) {
                        // read viewModel.motivationalMessageHint.get()
                        viewModelMotivationalMessageHintInt = viewModelMotivationalMessageHint.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proTips
                        viewModelProTips = viewModel.proTips;
                    }
                    updateRegistration(3, viewModelProTips);


                    if (viewModelProTips != null) {
                        // read viewModel.proTips.get()
                        viewModelProTipsGet = viewModelProTips.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reactionsOnFeedPosts
                        viewModelReactionsOnFeedPosts = viewModel.reactionsOnFeedPosts;
                    }
                    updateRegistration(4, viewModelReactionsOnFeedPosts);


                    if (viewModelReactionsOnFeedPosts != null) {
                        // read viewModel.reactionsOnFeedPosts.get()
                        viewModelReactionsOnFeedPostsGet = viewModelReactionsOnFeedPosts.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenState
                        viewModelScreenState = viewModel.screenState;
                    }
                    updateRegistration(5, viewModelScreenState);


                    if (viewModelScreenState != null) {
                        // read viewModel.screenState.get()
                        viewModelScreenStateGet = viewModelScreenState.get();
                    }
            }
        }
        // These run only on a full bind. The typefaces and listeners do not depend on the view
        // model, and the listeners read mViewModel only when an event fires.
        if ((dirtyFlags & 0x80L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.checkInTime, this.checkInTime.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView10, this.mboundView10.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.roboto_regular));
            this.mboundView6.setOnClickListener(this.mCallback20);
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView7, this.mboundView7.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.motivationalMessagesHint, this.motivationalMessagesHint.getResources().getString(R.string.roboto_regular));
            // A null InverseBindingListener means there is no two-way binding. A user toggle
            // reaches the view model only through mCallback22.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.motivationalMessagesSwitch, this.mCallback22, (androidx.databinding.InverseBindingListener)null);
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.proTipsHint, this.proTipsHint.getResources().getString(R.string.roboto_regular));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.proTipsSwitch, this.mCallback21, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reactionSwitch, this.mCallback19, (androidx.databinding.InverseBindingListener)null);
        }
        // Each view write uses the same mask as its read, so a view is touched only when its value
        // was just recomputed.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView1.setState(viewModelScreenStateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            org.mellero.mellero.util.ChartValueAdapter.setText(this.motivationalMessagesHint, viewModelMotivationalMessageHintInt);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.motivationalMessagesSwitch, viewModelMotivationalMessageGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            org.mellero.mellero.util.ChartValueAdapter.setText(this.proTipsHint, viewModelProTipsHintInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.proTipsSwitch, viewModelProTipsGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reactionSwitch, viewModelReactionsOnFeedPostsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        org.mellero.mellero.ui.settings.notification.SettingsNotificationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local. With no view model bound, the event is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            // sourceId 2 never arrives here, because it belongs to the click listener.
            switch(sourceId) {
                case 3: {
                    viewModel.onProTipsCheckedChanged(callbackArg_1);
                    break;
                }
                case 1: {
                    viewModel.onReactionsCheckedChanged(callbackArg_1);
                    break;
                }
                case 4: {
                    viewModel.onMotivationalMessageCheckedChanged(callbackArg_1);
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        org.mellero.mellero.ui.settings.notification.SettingsNotificationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {













            // mCallback20 is the only click listener, so sourceId needs no check.
            viewModel.openProTips();
        }
    }
    // Listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback21;
    /**
     * Assigned once in the constructor, with source ids 1, 2 and 4 in that order, and attached in
     * the 0x80 block of executeBindings.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback22;
}
