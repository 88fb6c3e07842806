/*
 * Connects the new-group-conversation layout to a StartGroupConversationViewModel, driving a
 * StateLayout from the model's screenState. mapBindings fills fifteen slots. Thirteen id-mapped
 * views, slots 2 to 14, go to the superclass constructor, while the CoordinatorLayout root (slot
 * 0) and the StateLayout (slot 1) stay private. setViewModel and changes to the observed
 * ObservableInt both mark bits in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits under synchronization and applies the value.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StartGroupChatBindingImpl extends StartGroupChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_group_chat_appbar, 2);
        sViewsWithIds.put(R.id.new_group_chat_input_container, 3);
        sViewsWithIds.put(R.id.new_group_chat_toolbar, 4);
        sViewsWithIds.put(R.id.new_group_chat_next_button, 5);
        sViewsWithIds.put(R.id.new_group_chat_done_button, 6);
        sViewsWithIds.put(R.id.new_group_name_container, 7);
        sViewsWithIds.put(R.id.new_group_name, 8);
        sViewsWithIds.put(R.id.new_group_color, 9);
        sViewsWithIds.put(R.id.new_group_color_placeholder, 10);
        sViewsWithIds.put(R.id.new_group_color_indicator, 11);
        sViewsWithIds.put(R.id.new_group_color_icon, 12);
        sViewsWithIds.put(R.id.search_input, 13);
        // Each entry maps a view id to its slot. The order of the super call below depends on
        // these numbers, not on the order of the puts.
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView1;

    public StartGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 through slot 14, the highest id-mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StartGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots out of order to match the parameter list. For example, the done
        // button is slot 6 but is the second view argument.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (org.mellero.mellero.ui.view.ColorSelectionView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (org.mellero.mellero.ui.view.typeface.TypefaceEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (org.mellero.mellero.ui.view.chips.ChipEditTextView) bindings[13]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        // Both unnamed views have their tags reset after mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the queued bind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag mapping below labels null. Setting it alone still forces
                // one full bind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has taken the pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationViewModel ViewModel) {
        // The model field is written before the dirty bit, so the pending bind reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Calls the base requestRebind directly rather than through any override.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the screenState observable registered in executeBindings.
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        // Other field ids from the observable are not tracked and return false.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing here means any bit set after this point triggers a later pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelScreenState = null;
        int viewModelScreenStateGet = 0;
        org.mellero.mellero.ui.main.messages.selectfriends.StartGroupConversationViewModel viewModel = mViewModel;

        // All three bits lead to the same reread. For example, 0x1 from a state change still
        // reloads viewModel.screenState.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.screenState;
                }
                // With null, the registration for field 0 is removed, so an old model's observable
                // no longer triggers rebinds.
                updateRegistration(0, viewModelScreenState);


                if (viewModelScreenState != null) {
                    // read viewModel.screenState.get()
                    viewModelScreenStateGet = viewModelScreenState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The StateLayout receives 0 when there is no model or no observable.
            this.mboundView1.setState(viewModelScreenStateGet);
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
