/*
 * Keeps the direct matching screen in step with its DirectMatchingViewModel. Each of the six
 * observable fields of the view model is watched in its own numbered slot. A change sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then reads only the fields whose bit, or
 * the view-model or full-refresh bit, is set, and pushes the values to the flipper, root state
 * layout, avatar, placeholder image, badge text and right button visibility. Clicks on the two
 * action buttons return through _internalCallbackOnClick and are forwarded to the view model, and
 * every flag read or write happens under the binding's own lock.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DirectMatchingActivityBindingImpl extends DirectMatchingActivityBinding implements org.mellero.mellero.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression; they take slots 8 to 10 of the
     * bindings array, after the eight tagged views in slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.description, 10);
    }
    // views
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView0;
    @NonNull
    private final org.mellero.mellero.ui.view.CircleAvatarView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public DirectMatchingActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array: one entry for each
        // tagged view plus the three id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DirectMatchingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots and matches local field ids 0 to 5 in
        // onFieldChange; each array index used here has to match the slot that mapBindings filled
        // for that view.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ViewFlipper) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.actionLeft.setTag(null);
        this.actionRight.setTag(null);
        this.directMatchingFlipper.setTag(null);
        this.mboundView0 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (org.mellero.mellero.ui.view.CircleAvatarView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.providerBadge.setTag(null);
        this.providerName.setTag(null);
        // Records this binding on the root view so that a later bind() on the same view can return
        // it.
        setRootTag(root);
        // listeners
        mCallback25 = new org.mellero.mellero.generated.callback.OnClickListener(this, 1);
        mCallback26 = new org.mellero.mellero.generated.callback.OnClickListener(this, 2);
        // Runs last so every view and listener field is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is the full-refresh bit. Every per-field
                // mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains it, so the
                // next pass reads all six fields and also sets the listeners and the typeface.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field change, a new view model or invalidateAll, means a
        // rebind is still owed.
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
            // The cast throws ClassCastException if another type is passed under this id; any
            // other id returns false, so the caller learns that the variable is not part of this
            // binding.
            setViewModel((org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every per-field mask, so replacing the view model makes the next pass
            // re-read all six fields and move each listener to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        // Reports the change through the @Bindable property, then schedules the pass that applies
        // it to the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateRegistration in executeBindings.
        // Returning true makes the base class schedule a rebind, and an unknown slot returns
        // false, so that change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProviderAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProviderBadge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProviderInfoChildIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelProviderInfoPlaceholder((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelShowTwoActions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 feeds the avatar block, mask 0xc1.
     */
    private boolean onChangeViewModelProviderAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelProviderAvatar, int fieldId) {
        // Only BR._all (0) is acted on, which is the id the observable types send when their value
        // is set; a change reported under any other property id is ignored. For example,
        // providerAvatar.set(url) sets bit 0x1, and the next pass runs only the 0xc1 block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the badge text block, mask 0xc2.
     */
    private boolean onChangeViewModelProviderBadge(androidx.databinding.ObservableField<java.lang.String> ViewModelProviderBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the flipper child block, mask 0xc4.
     */
    private boolean onChangeViewModelProviderInfoChildIndex(androidx.databinding.ObservableInt ViewModelProviderInfoChildIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the placeholder image block, mask 0xc8.
     */
    private boolean onChangeViewModelProviderInfoPlaceholder(androidx.databinding.ObservableInt ViewModelProviderInfoPlaceholder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the right button visibility block, mask 0xd0.
     */
    private boolean onChangeViewModelShowTwoActions(androidx.databinding.ObservableBoolean ViewModelShowTwoActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the root state block, mask 0xe0.
     */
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
        synchronized(this) {
            // Copying and clearing happen together under the lock, so a change that arrives while
            // views are being set lands in mDirtyFlags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProviderAvatarGet = null;
        java.lang.String viewModelProviderBadgeGet = null;
        org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProviderInfoPlaceholderGet = 0;
        boolean viewModelShowTwoActionsGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelProviderAvatar = null;
        int viewModelProviderInfoChildIndexGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelProviderBadge = null;
        androidx.databinding.ObservableInt viewModelProviderInfoChildIndex = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowTwoActionsGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelProviderInfoPlaceholder = null;
        androidx.databinding.ObservableBoolean viewModelShowTwoActions = null;
        int viewModelScreenStateGet = 0;
        androidx.databinding.ObservableInt viewModelScreenState = null;

        // 0xff covers bits 0 to 7; when none of them is set there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the avatar bit with the view-model bit 0x40 and the full-refresh bit
            // 0x80, so the avatar is re-read when any of the three has changed.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.providerAvatar
                        viewModelProviderAvatar = viewModel.getProviderAvatar();
                    }
                    // Points slot 0 at the current observable so that its changes reach
                    // onFieldChange; when the view model or its field is null, the slot is cleared
                    // and the old source stops notifying this binding.
                    updateRegistration(0, viewModelProviderAvatar);


                    // With no observable the local keeps its default of null, and that null is
                    // what the avatar adapter receives.
                    if (viewModelProviderAvatar != null) {
                        // read viewModel.providerAvatar.get()
                        viewModelProviderAvatarGet = viewModelProviderAvatar.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.providerBadge
                        viewModelProviderBadge = viewModel.getProviderBadge();
                    }
                    updateRegistration(1, viewModelProviderBadge);


                    if (viewModelProviderBadge != null) {
                        // read viewModel.providerBadge.get()
                        viewModelProviderBadgeGet = viewModelProviderBadge.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.providerInfoChildIndex
                        viewModelProviderInfoChildIndex = viewModel.getProviderInfoChildIndex();
                    }
                    updateRegistration(2, viewModelProviderInfoChildIndex);


                    if (viewModelProviderInfoChildIndex != null) {
                        // read viewModel.providerInfoChildIndex.get()
                        viewModelProviderInfoChildIndexGet = viewModelProviderInfoChildIndex.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.providerInfoPlaceholder
                        viewModelProviderInfoPlaceholder = viewModel.getProviderInfoPlaceholder();
                    }
                    updateRegistration(3, viewModelProviderInfoPlaceholder);


                    if (viewModelProviderInfoPlaceholder != null) {
                        // read viewModel.providerInfoPlaceholder.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProviderInfoPlaceholderGet = viewModelProviderInfoPlaceholder.get();
                    }
            }
            // 0xd0 is the showTwoActions bit 0x10 plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTwoActions
                        viewModelShowTwoActions = viewModel.getShowTwoActions();
                    }
                    updateRegistration(4, viewModelShowTwoActions);


                    if (viewModelShowTwoActions != null) {
                        // read viewModel.showTwoActions.get()
                        viewModelShowTwoActionsGet = viewModelShowTwoActions.get();
                    }
                // The visibility is chosen just below: true gives View.VISIBLE, while false or a
                // missing view model gives View.GONE.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowTwoActionsGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTwoActions.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowTwoActionsGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTwoActionsGet)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenState
                        viewModelScreenState = viewModel.getScreenState();
                    }
                    updateRegistration(5, viewModelScreenState);


                    // Without a view model the screen state stays 0, and the root layout receives
                    // that 0.
                    if (viewModelScreenState != null) {
                        // read viewModel.screenState.get()
                        viewModelScreenStateGet = viewModelScreenState.get();
                    }
            }
        }
        // Only the full-refresh bit opens this block, so the listeners and the typeface are
        // applied after invalidateAll and not on ordinary field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.actionLeft.setOnClickListener(mCallback25);
            this.actionRight.setOnClickListener(mCallback26);
            // The typeface name is read from the roboto_bold string resource and applied through
            // ViewBindingAdapters.setTypeface.
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.providerName, this.providerName.getResources().getString(R.string.roboto_bold));
        }
        // Only the right button's visibility is bound; this class never changes the left button's
        // visibility.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.actionRight.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTwoActionsGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // For example, providerInfoChildIndex.set(1) sets bit 0x4, the 0xc4 block reads 1, and
            // the flipper is asked to show child 1.
            org.mellero.mellero.ui.ViewBindingAdapters.setDisplayedChild(this.directMatchingFlipper, viewModelProviderInfoChildIndexGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The root StateLayout receives the screenState int unchanged.
            this.mboundView0.setState(viewModelScreenStateGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            org.mellero.mellero.ui.view.CircleAvatarView.setAvatar(this.mboundView2, viewModelProviderAvatarGet, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // When the view model or its field is missing, resource id 0 is passed to
            // setImageResource.
            org.mellero.mellero.ui.ViewBindingAdapters.setImageResource(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelProviderInfoPlaceholderGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The badge text is null when the view model or its field is missing, and setText
            // applies that null as given.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerBadge, viewModelProviderBadgeGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The check and the call use one local copy, so a click before any view model is
                // set, or after it is cleared, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActionLeft();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                org.mellero.mellero.ui.counseling.matching.direct.DirectMatchingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The same guard for the right button, which forwards to onActionRight instead.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActionRight();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.providerAvatar
        flag 1 (0x2L): viewModel.providerBadge
        flag 2 (0x4L): viewModel.providerInfoChildIndex
        flag 3 (0x8L): viewModel.providerInfoPlaceholder
        flag 4 (0x10L): viewModel.showTwoActions
        flag 5 (0x20L): viewModel.screenState
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTwoActions.get())? android.view.View.VISIBLE : android.view.View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTwoActions.get())? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
