/*
 * Keeps the friend profile screen in step with a FriendProfileViewModel. It maps the layout's
 * views, watches four ObservableInt fields of the model and rebinds only the views whose inputs
 * changed. Changes arrive through onFieldChange or setViewModel, and each ORs a bit into
 * mDirtyFlags. executeBindings later takes and clears those bits, rereads the affected
 * observables, re-registers listeners on them and applies the values to friendLevelContainer,
 * stateLayout and viewFlipper. Four included bindings are invalidated, checked for pending work,
 * given the lifecycle owner and executed alongside this binding.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FriendProfileActivityBindingImpl extends FriendProfileActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes tells mapBindings which layouts sit under which parent slot. Slot 1 holds
        // header_profile at slot 5, and slot 2, the ViewFlipper, holds the three request-control
        // layouts at slots 6, 7 and 8. sViewsWithIds covers the views found by id, at slots 9 to
        // 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"header_profile"},
            new int[] {5},
            new int[] {org.mellero.mellero.R.layout.header_profile});
        sIncludes.setIncludes(2, 
            new String[] {"item_profile_add_friend", "item_profile_accept_decline_request", "item_profile_cancel_friend_request"},
            new int[] {6, 7, 8},
            new int[] {org.mellero.mellero.R.layout.item_profile_add_friend,
                org.mellero.mellero.R.layout.item_profile_accept_decline_request,
                org.mellero.mellero.R.layout.item_profile_cancel_friend_request});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.friend_level_text_view, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.pager_indicator_friends, 11);
        sViewsWithIds.put(R.id.profile_pager_friends, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FriendProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one entry for each slot from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FriendProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 declares observable slots 0 to 7, matching the cases in onFieldChange and the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 8
            , (org.mellero.mellero.databinding.ItemProfileAcceptDeclineRequestBinding) bindings[7]
            , (org.mellero.mellero.databinding.ItemProfileAddFriendBinding) bindings[6]
            , (org.mellero.mellero.databinding.ItemProfileCancelFriendRequestBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (org.mellero.mellero.databinding.HeaderProfileBinding) bindings[5]
            , (com.rd.PageIndicatorView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (org.mellero.mellero.shared.statelayout.StateLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.ViewFlipper) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views. setRootTag then stores this
        // binding on the root so bind() can find it.
        this.friendLevelContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.stateLayout.setTag(null);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the 0x200 bit, which is inside every mask tested in
                // executeBindings, so all four view updates run on the next pass. The included
                // bindings keep separate flags, so each is invalidated as well.
                mDirtyFlags = 0x200L;
        }
        header.invalidateAll();
        addFriendContainer.invalidateAll();
        acceptDeclineContainer.invalidateAll();
        cancelRequestContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any included binding still has work. A child with
        // pending bindings counts even when this binding's own flags are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (addFriendContainer.hasPendingBindings()) {
            return true;
        }
        if (acceptDeclineContainer.hasPendingBindings()) {
            return true;
        }
        if (cancelRequestContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, which tells the caller the variable does
        // not belong to this layout. Under the viewModel id, an object of another type fails the
        // cast.
        boolean variableSet = true;
        // 35 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileViewModel ViewModel) {
        // Stores the model before setting bit 0x100, which lies in every view-model mask. The next
        // executeBindings therefore reads all four observables from the new model and moves the
        // listeners onto them. A null model is accepted, and every bound value then falls back to
        // 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged lets observers of this binding's viewModel property react to the
        // new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding so all of them follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        addFriendContainer.setLifecycleOwner(lifecycleOwner);
        acceptDeclineContainer.setLifecycleOwner(lifecycleOwner);
        cancelRequestContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // Ids 0, 1, 2 and 6 stand for included bindings, and 3, 4, 5 and 7 stand for the model's
        // observables, as in the flag mapping. Returning true makes the library schedule a rebind;
        // any other id returns false, so nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeAddFriendContainer((org.mellero.mellero.databinding.ItemProfileAddFriendBinding) object, fieldId);
            case 1 :
                return onChangeCancelRequestContainer((org.mellero.mellero.databinding.ItemProfileCancelFriendRequestBinding) object, fieldId);
            case 2 :
                return onChangeHeader((org.mellero.mellero.databinding.HeaderProfileBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFriendRequestControlVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFriendRequestControl((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelFriendLevelControlVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeAcceptDeclineContainer((org.mellero.mellero.databinding.ItemProfileAcceptDeclineRequestBinding) object, fieldId);
            case 7 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit; a single-property change of the included
     * binding returns false. Bits 0x1, 0x2, 0x4 and 0x40 appear in no mask in executeBindings, so
     * they only make hasPendingBindings true until the next pass.
     */
    private boolean onChangeAddFriendContainer(org.mellero.mellero.databinding.ItemProfileAddFriendBinding AddFriendContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelRequestContainer(org.mellero.mellero.databinding.ItemProfileCancelFriendRequestBinding CancelRequestContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(org.mellero.mellero.databinding.HeaderProfileBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendRequestControlVisibility(androidx.databinding.ObservableInt ViewModelFriendRequestControlVisibility, int fieldId) {
        // ObservableInt.set notifies with BR._all, so every new value sets 0x8. The next
        // executeBindings then updates only viewFlipper's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendRequestControl(androidx.databinding.ObservableInt ViewModelFriendRequestControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendLevelControlVisibility(androidx.databinding.ObservableInt ViewModelFriendLevelControlVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAcceptDeclineContainer(org.mellero.mellero.databinding.ItemProfileAcceptDeclineRequestBinding AcceptDeclineContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        // Example: the model sets screenState to a new value and bit 0x80 is set. The next
        // executeBindings enters only the 0x380 block, so stateLayout.setState runs and the other
        // views are left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. Changes that arrive during the bind set
        // fresh bits and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once here, and everything below uses this local.
        org.mellero.mellero.ui.main.profile.friendprofile.FriendProfileViewModel viewModel = mViewModel;
        // If viewModel or an observable is null, the value stays 0. For the visibility calls, 0 is
        // View.VISIBLE.
        androidx.databinding.ObservableInt viewModelFriendRequestControlVisibility = null;
        int viewModelFriendRequestControlVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelFriendRequestControl = null;
        int viewModelFriendRequestControlGet = 0;
        androidx.databinding.ObservableInt viewModelFriendLevelControlVisibility = null;
        int viewModelFriendLevelControlVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelScreenState = null;
        int viewModelScreenStateGet = 0;

        // 0x3b8 is the union of the four masks below (0x200, 0x100, 0x80, 0x20, 0x10 and 0x8).
        // When none of those bits is set, only the included bindings run.
        if ((dirtyFlags & 0x3b8L) != 0) {


            // Each mask pairs one observable's bit with 0x100 (a new model) and 0x200 (full
            // invalidation), for example 0x308 = 0x200 | 0x100 | 0x8.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.friendRequestControlVisibility
                        viewModelFriendRequestControlVisibility = viewModel.friendRequestControlVisibility;
                    }
                    // updateRegistration moves slot 3's listener to the current observable and
                    // drops the one on a previous model's field. With null it only unregisters.
                    updateRegistration(3, viewModelFriendRequestControlVisibility);


                    if (viewModelFriendRequestControlVisibility != null) {
                        // read viewModel.friendRequestControlVisibility.get()
                        viewModelFriendRequestControlVisibilityGet = viewModelFriendRequestControlVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.friendRequestControl
                        viewModelFriendRequestControl = viewModel.friendRequestControl;
                    }
                    updateRegistration(4, viewModelFriendRequestControl);


                    if (viewModelFriendRequestControl != null) {
                        // read viewModel.friendRequestControl.get()
                        viewModelFriendRequestControlGet = viewModelFriendRequestControl.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.friendLevelControlVisibility
                        viewModelFriendLevelControlVisibility = viewModel.friendLevelControlVisibility;
                    }
                    updateRegistration(5, viewModelFriendLevelControlVisibility);


                    if (viewModelFriendLevelControlVisibility != null) {
                        // read viewModel.friendLevelControlVisibility.get()
                        viewModelFriendLevelControlVisibilityGet = viewModelFriendLevelControlVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.screenState
                        viewModelScreenState = viewModel.screenState;
                    }
                    updateRegistration(7, viewModelScreenState);


                    if (viewModelScreenState != null) {
                        // read viewModel.screenState.get()
                        viewModelScreenStateGet = viewModelScreenState.get();
                    }
            }
        }
        // Views are written in a separate pass with the same masks, so a value is pushed only when
        // it was reread above.
        if ((dirtyFlags & 0x320L) != 0) {
            this.friendLevelContainer.setVisibility(viewModelFriendLevelControlVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.stateLayout.setState(viewModelScreenStateGet);
        }
        // Both this call and setFriendRequestControl target viewFlipper but run under different
        // bits (0x8 and 0x10), so visibility and control value can update independently.
        if ((dirtyFlags & 0x308L) != 0) {
            this.viewFlipper.setVisibility(viewModelFriendRequestControlVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setFriendRequestControl(this.viewFlipper, viewModelFriendRequestControlGet);
        }
        // The included bindings run on every pass, after this binding's own views.
        executeBindingsOn(header);
        executeBindingsOn(addFriendContainer);
        executeBindingsOn(acceptDeclineContainer);
        executeBindingsOn(cancelRequestContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addFriendContainer
        flag 1 (0x2L): cancelRequestContainer
        flag 2 (0x4L): header
        flag 3 (0x8L): viewModel.friendRequestControlVisibility
        flag 4 (0x10L): viewModel.friendRequestControl
        flag 5 (0x20L): viewModel.friendLevelControlVisibility
        flag 6 (0x40L): acceptDeclineContainer
        flag 7 (0x80L): viewModel.screenState
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
