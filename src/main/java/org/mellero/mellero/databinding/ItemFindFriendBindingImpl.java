/*
 * Keeps a friend list item's seven views in step with a FriendViewModel. The texts and the avatar
 * come from plain getters and fields. They are read only when the view model is set or everything
 * is invalidated. Three ObservableBooleans (haveAbout, haveTags, haveStruggles) are registered as
 * local fields 0–2, and each one switches one text view between VISIBLE and GONE. Changes set bits
 * in mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock
 * and recomputes only the groups whose mask overlaps them.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;

public class ItemFindFriendBindingImpl extends ItemFindFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFindFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views by binding tag into slots 0–7; slot 0 is the root
        // RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFindFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields. The slot for each field: about 6, avatar 1,
        // descriptions 4, name 2, struggles 5, tags 7, username 3.
        super(bindingComponent, root, 3
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[6]
            , (org.mellero.mellero.ui.view.UserAvatarView) bindings[1]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[4]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[2]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[5]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[7]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[3]
            );
        this.friendAbout.setTag(null);
        this.friendAvatar.setTag(null);
        this.friendDescriptions.setTag(null);
        this.friendName.setTag(null);
        this.friendStruggles.setTag(null);
        this.friendTags.setTag(null);
        this.friendUsername.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first pass fills every view even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask used in executeBindings (0x18, 0x19, 0x1a, 0x1c), so
                // a full invalidation refreshes all the texts, the avatar and the three
                // visibilities.
                mDirtyFlags = 0x10L;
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
        // 35 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.managefriends.friends.FriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.managefriends.friends.FriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also inside all four masks, so a new view model re-reads every value and
            // re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The indices match the updateRegistration calls: 0 is haveAbout, 1 is haveTags and 2 is
        // haveStruggles. Each handler ORs only its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHaveAbout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHaveTags((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHaveStruggles((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHaveAbout(androidx.databinding.ObservableBoolean ViewModelHaveAbout, int fieldId) {
        // Only a whole-object change counts here; any other fieldId returns false and leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveTags(androidx.databinding.ObservableBoolean ViewModelHaveTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveStruggles(androidx.databinding.ObservableBoolean ViewModelHaveStruggles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // The flags are copied and then zeroed under the lock, so a callback firing mid-pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTagChain = null;
        java.lang.String viewModelDescription = null;
        org.mellero.mellero.data.model.Buddy viewModelUser = null;
        java.lang.String viewModelUserName = null;
        boolean viewModelHaveTags_Get = false;
        int viewModelHaveAbout_GetViewViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStruggleChain = null;
        boolean viewModelHaveStruggles_Get = false;
        java.lang.String viewModelUserUsername = null;
        java.lang.String viewModelAbout = null;
        org.mellero.mellero.ui.managefriends.friends.FriendViewModel viewModel = mViewModel;
        int viewModelHaveTags_GetViewViewVISIBLEViewGONE = 0;
        int viewModelHaveStruggles_GetViewViewVISIBLEViewGONE = 0;
        boolean viewModelHaveAbout_Get = false;
        androidx.databinding.ObservableBoolean viewModelHaveAbout = null;
        org.mellero.mellero.data.model.profilemodel.User viewModelUserUser = null;
        androidx.databinding.ObservableBoolean viewModelHaveTags = null;
        androidx.databinding.ObservableBoolean viewModelHaveStruggles = null;

        // 0x18 means a new view model (0x8) or full invalidation (0x10). The observable bits
        // 0x1–0x4 are excluded, so toggling haveTags leaves every text as it was.
        if ((dirtyFlags & 0x18L) != 0) {


            if (viewModel != null) {
                // read viewModel.getTagChain()
                viewModelTagChain = viewModel.getTagChain();
                // read viewModel.getDescription()
                viewModelDescription = viewModel.getDescription();
                // read viewModel.user
                viewModelUser = viewModel.user;
                // read viewModel.getStruggleChain()
                viewModelStruggleChain = viewModel.getStruggleChain();
                // read viewModel.getAbout()
                viewModelAbout = viewModel.getAbout();
            }


            // If user or user.user is null, name and username stay null, so those text views are
            // cleared and the avatar gets a null user.
            if (viewModelUser != null) {
                // read viewModel.user.user
                viewModelUserUser = viewModelUser.user;
            }


            if (viewModelUserUser != null) {
                // read viewModel.user.user.name
                viewModelUserName = viewModelUserUser.name;
                // read viewModel.user.user.username
                viewModelUserUsername = viewModelUserUser.username;
            }
        }
        // Example: haveAbout turns false, so its handler sets 0x1. Then 0x1 & 0x19 is nonzero
        // while 0x18, 0x1a and 0x1c all give zero, so only friendAbout's visibility is recomputed,
        // to GONE.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.haveAbout
                    viewModelHaveAbout = viewModel.haveAbout;
                }
                // Registers local field 0 on the current haveAbout, or on null when there is no
                // view model, so an old view model's boolean stops triggering rebinds.
                updateRegistration(0, viewModelHaveAbout);


                // With no view model or no field, the value stays false and the view ends up GONE.
                if (viewModelHaveAbout != null) {
                    // read viewModel.haveAbout.get()
                    viewModelHaveAbout_Get = viewModelHaveAbout.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelHaveAbout_Get) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.haveAbout.get() ? View.VISIBLE : View.GONE
                viewModelHaveAbout_GetViewViewVISIBLEViewGONE = ((viewModelHaveAbout_Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1a selects a haveTags change (0x2), a new view model or full invalidation; it works
        // the same way as the haveAbout block.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.haveTags
                    viewModelHaveTags = viewModel.haveTags;
                }
                updateRegistration(1, viewModelHaveTags);


                if (viewModelHaveTags != null) {
                    // read viewModel.haveTags.get()
                    viewModelHaveTags_Get = viewModelHaveTags.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelHaveTags_Get) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.haveTags.get() ? View.VISIBLE : View.GONE
                viewModelHaveTags_GetViewViewVISIBLEViewGONE = ((viewModelHaveTags_Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c selects a haveStruggles change (0x4), a new view model or full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.haveStruggles
                    viewModelHaveStruggles = viewModel.haveStruggles;
                }
                updateRegistration(2, viewModelHaveStruggles);


                if (viewModelHaveStruggles != null) {
                    // read viewModel.haveStruggles.get()
                    viewModelHaveStruggles_Get = viewModelHaveStruggles.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelHaveStruggles_Get) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.haveStruggles.get() ? View.VISIBLE : View.GONE
                viewModelHaveStruggles_GetViewViewVISIBLEViewGONE = ((viewModelHaveStruggles_Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same 0x18 mask as the reads above, so the views receive the values read in that
        // block.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendAbout, viewModelAbout);
            this.friendAvatar.setUser(viewModelUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendDescriptions, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendName, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendStruggles, viewModelStruggleChain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendTags, viewModelTagChain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendUsername, viewModelUserUsername);
        }
        // Each visibility is applied under its own mask, so one boolean changing touches only its
        // own view.
        if ((dirtyFlags & 0x19L) != 0) {

            this.friendAbout.setVisibility(viewModelHaveAbout_GetViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.friendStruggles.setVisibility(viewModelHaveStruggles_GetViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.friendTags.setVisibility(viewModelHaveTags_GetViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.haveAbout
        flag 1 (0x2L): viewModel.haveTags
        flag 2 (0x4L): viewModel.haveStruggles
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.haveAbout.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.haveAbout.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.haveTags.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.haveTags.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.haveStruggles.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.haveStruggles.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
