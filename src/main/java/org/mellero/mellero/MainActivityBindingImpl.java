/*
 * Connects the main screen's views to a MainViewModel and records pending work as bits in
 * mDirtyFlags. The static table and mapBindings fill a slot array, and the private constructor
 * casts those slots into the superclass view fields. setViewModel and the two observable callbacks
 * set bits under the object's lock, then ask for a rebind. executeBindings later takes and clears
 * the mask in one step, reads friendRequestCount and showTalkToYourProviderFabItem, and updates
 * only the views whose bits are set. invalidateAll sets bit 0x8, which every check in
 * executeBindings includes, so it forces a full refresh.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the 23-slot bindings array. Slots 0 to 3 are left out
        // because those views are found through their binding tags, which is why the constructor
        // clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_appbar, 4);
        sViewsWithIds.put(R.id.main_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_action_view_flipper, 6);
        sViewsWithIds.put(R.id.main_search_button, 7);
        sViewsWithIds.put(R.id.fragment_container, 8);
        sViewsWithIds.put(R.id.bottom_navigation, 9);
        sViewsWithIds.put(R.id.view_flipper, 10);
        sViewsWithIds.put(R.id.fab_menu_profile, 11);
        sViewsWithIds.put(R.id.fab_invite_friends, 12);
        sViewsWithIds.put(R.id.fab_btn_triggered, 13);
        sViewsWithIds.put(R.id.fab_btn_checkin, 14);
        sViewsWithIds.put(R.id.fab_menu_profile_ftux, 15);
        sViewsWithIds.put(R.id.fab_invite_friends_ftux, 16);
        sViewsWithIds.put(R.id.fab_btn_triggered_ftux, 17);
        sViewsWithIds.put(R.id.fab_btn_checkin_ftux, 18);
        sViewsWithIds.put(R.id.fab_menu_messages, 19);
        sViewsWithIds.put(R.id.fab_btn_new_group_chat, 20);
        sViewsWithIds.put(R.id.fab_btn_new_message, 21);
        sViewsWithIds.put(R.id.fab_menu_new_todo, 22);
    }

    public MainActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed to mapBindings must be greater than the highest slot used (22), or the
        // later indexes would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches: slot 0 holds friendRequestCount
        // and slot 1 holds showTalkToYourProviderFabItem, matching the cases in onFieldChange.
        // Each cast must agree with the superclass parameter at the same position; a mismatched
        // slot fails with ClassCastException while the layout is being bound.
        super(bindingComponent, root, 2
                , (org.mellero.mellero.ui.main.MainBottomNavigation) bindings[9]
                , (org.mellero.mellero.util.fam.FloatingActionButton) bindings[14]
                , (org.mellero.mellero.util.fam.FloatingActionButton) bindings[18]
                , (org.mellero.mellero.util.fam.FloatingActionButton) bindings[20]
                , (org.mellero.mellero.util.fam.FloatingActionButton) bindings[21]
                , (org.mellero.mellero.util.fam.FloatingActionButton) bindings[13]
                , (org.mellero.mellero.util.fam.FloatingActionButton) bindings[17]
                , (org.mellero.mellero.util.fam.FloatingActionButton) bindings[12]
                , (org.mellero.mellero.util.fam.FloatingActionButton) bindings[16]
                , (org.mellero.mellero.util.fam.FloatingActionMenu) bindings[19]
                , (org.mellero.mellero.util.fam.FloatingActionMenu) bindings[22]
                , (org.mellero.mellero.util.fam.FloatingActionMenu) bindings[11]
                , (org.mellero.mellero.util.fam.FloatingActionMenu) bindings[15]
                , (org.mellero.mellero.util.fam.FloatingActionButton) bindings[2]
                , (org.mellero.mellero.util.fam.FloatingActionButton) bindings[3]
                , (android.widget.FrameLayout) bindings[8]
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (org.mellero.mellero.ui.view.MenuItemWithBadge) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.ViewFlipper) bindings[6]
                , (android.widget.ViewFlipper) bindings[10]
        );
        // These four views, and the root, carried lookup tags for mapBindings; clearing them
        // leaves the tags free for other use, and setRootTag then ties the root to this binding.
        this.fabTalkToYourProvider.setTag(null);
        this.fabTalkToYourProviderFtux.setTag(null);
        this.mainFriendsButton.setTag(null);
        this.mainRoot.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the icon, badge and visibility are applied even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed in, because 0x8 already falls inside the
                // 0xd, 0xe and 0x8 checks in executeBindings, so one bit re-reads everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value that is present before the
            // constructor's first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, telling the caller that this layout has no
        // such variable.
        boolean variableSet = true;
        // 35 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.main.MainViewModel ViewModel) {
        // Bit 0x4 falls inside both 0xd and 0xe, so the next pass re-reads both observables from
        // the new view model and moves their listener registrations to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slots other
        // than 0 and 1 are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFriendRequestCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShowTalkToYourProviderFabItem((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFriendRequestCount(androidx.databinding.ObservableInt ViewModelFriendRequestCount, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1. Other field ids set nothing
        // and return false, so no rebind is requested for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTalkToYourProviderFabItem(androidx.databinding.ObservableBoolean ViewModelShowTalkToYourProviderFabItem, int fieldId) {
        // Same rule as the count handler, but for bit 0x2. Example: 0x2 & 0xe is non-zero while
        // 0x2 & 0xd is zero, so only the FAB visibility is refreshed.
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
        // The mask is copied and zeroed under the same lock the setters use, so a change that
        // arrives while bindings run sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelFriendRequestCount = null;
        int boolean_showTalkToYourProvider = 0;
        androidx.databinding.ObservableBoolean viewModelShowTalkToYourProviderFabItem = null;
        // A local snapshot is used so that a setViewModel call made during this pass cannot swap
        // the object halfway through the reads.
        org.mellero.mellero.ui.main.MainViewModel viewModel = mViewModel;
        boolean viewModelShowTalkToYourProviderFabItemBoolean = false;
        int viewModelFriendRequestCountInt = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: the count changed, the view model was replaced, or
            // everything was invalidated. Example: after setViewModel, 0x4 & 0xd = 0x4, so the
            // count is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.friendRequestCount
                        viewModelFriendRequestCount = viewModel.friendRequestCount;
                    }
                    // Registering slot 0 here, even with a null value, keeps the watched count in
                    // step with the current view model, so later changes reach onFieldChange.
                    updateRegistration(0, viewModelFriendRequestCount);


                    // A null view model or a null count leaves the value at 0, so the badge is
                    // then set to 0.
                    if (viewModelFriendRequestCount != null) {
                        // read viewModel.friendRequestCount.get()
                        viewModelFriendRequestCountInt = viewModelFriendRequestCount.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together, the triggers for re-reading the FAB flag.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showTalkToYourProviderFabItem
                            viewModelShowTalkToYourProviderFabItem = viewModel.showTalkToYourProviderFabItem;
                        }
                        updateRegistration(1, viewModelShowTalkToYourProviderFabItem);


                        // A null view model or observable leaves the flag false, which gives
                        // View.GONE below.
                        if (viewModelShowTalkToYourProviderFabItem != null) {
                            // read viewModel.showTalkToYourProviderFabItem.get()
                            viewModelShowTalkToYourProviderFabItemBoolean = viewModelShowTalkToYourProviderFabItem.get();
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelShowTalkToYourProviderFabItemBoolean) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read viewModelShowTalkToYourProviderFabItem.get() ? View.VISIBLE : View.GONE
                        boolean_showTalkToYourProvider = (viewModelShowTalkToYourProviderFabItemBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Both FAB items take the same visibility, so the normal one and its ftux copy always
        // match.
        if ((dirtyFlags & 0xeL) != 0) {

            this.fabTalkToYourProvider.setVisibility(boolean_showTalkToYourProvider);
            this.fabTalkToYourProviderFtux.setVisibility(boolean_showTalkToYourProvider);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mainFriendsButton.setBadge(viewModelFriendRequestCountInt);
        }
        // The icon depends only on bit 0x8, so it is reloaded after invalidateAll but not after
        // setViewModel (0x4 & 0x8 = 0) or after observable changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mainFriendsButton.setIcon(getDrawableFromResource(mainFriendsButton, R.drawable.ic_friends));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.friendRequestCount
        flag 1 (0x2L): viewModel.showTalkToYourProviderFabItem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showTalkToYourProviderFabItem ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showTalkToYourProviderFabItem ? View.VISIBLE : View.GONE
    flag mapping end*/
}
