/*
 * Wires the views of the chat screen to a ChatViewModel. The constructor maps the inflated views
 * into an array by slot, hands them to the superclass, then invalidates everything so a first pass
 * runs. A 64-bit dirty mask records what changed, and every access to it synchronizes on the
 * binding. Setting the view model, or any of its three watched observables firing, sets a bit and
 * schedules a rebind. executeBindings then takes and clears the mask, re-registers on the current
 * observables and pushes their values to the state layout, the progress bar and the trial view.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_chat to a ChatViewModel: its loading state goes to the StateLayout, and its
 * loading and trial flags show or hide the progress bar and the trial view.
 */
public class ChatBindingImpl extends ChatBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 through 10 and the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_toolbar, 1);
        sViewsWithIds.put(R.id.chat_archived_view, 2);
        sViewsWithIds.put(R.id.chat_input, 3);
        sViewsWithIds.put(R.id.chat_input_container, 4);
        sViewsWithIds.put(R.id.chat_state_layout, 5);
        sViewsWithIds.put(R.id.messages_list, 6);
        sViewsWithIds.put(R.id.new_message_banner, 7);
        sViewsWithIds.put(R.id.progress_loading, 8);
        sViewsWithIds.put(R.id.trial_view, 9);
        sViewsWithIds.put(R.id.typing_names, 10);
    }
    // views

    public ChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array using the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register: local ids 0 to 2 in
        // onFieldChange. Each cast matches the view's slot, and slot 0 is the root coordinator
        // layout.
        super(bindingComponent, root, 3
            , (org.mellero.mellero.ui.main.messages.chat.ChatArchivedView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (org.mellero.mellero.shared.statelayout.StateLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (org.mellero.mellero.ui.main.messages.shared.ChatRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag mapBindings read from the root view; setRootTag then records this binding
        // on the root.
        this.mainRoot.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show the view model's values before
        // anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: bit 0x10 lies inside the 0x1f mask
                // that executeBindings tests, so every view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This also holds right after construction,
            // before executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, which tells the caller this layout
        // declares no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.main.messages.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.main.messages.chat.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself. A null view model is accepted, and the progress
            // bar and trial view then bind as GONE.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged lets listeners on this binding see the variable change;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is the loading
        // state, 1 the loading visibility and 2 the trial-view flag. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowTrialView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableInt ViewModelLoadingState, int fieldId) {
        // Only BR._all, the id an observable primitive reports when its value is set, marks the
        // view dirty. Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableBoolean ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTrialView(androidx.databinding.ObservableBoolean ViewModelShowTrialView, int fieldId) {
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
            // The mask is read and zeroed under the lock, so a change that lands during the pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.mellero.mellero.ui.main.messages.chat.ChatViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelLoadingState = null;
        androidx.databinding.ObservableBoolean viewModelLoadingVisibility = null;
        androidx.databinding.ObservableBoolean viewModelShowTrialView = null;

        // Any of the five bits reloads all three observables. For example, only visibility firing
        // (0x2) still re-reads the loading state and the trial flag.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                viewModelLoadingState = viewModel.getLoadingState();
            }
            // updateRegistration moves the listener in slot 0 to the current observable, or drops
            // it when the view model or the field is null.
            updateRegistration(0, viewModelLoadingState);
            if (viewModel != null) {
                viewModelLoadingVisibility = viewModel.getLoadingVisibility();
            }
            updateRegistration(1, viewModelLoadingVisibility);
            if (viewModel != null) {
                viewModelShowTrialView = viewModel.getShowTrialView();
            }
            updateRegistration(2, viewModelShowTrialView);
            // With no loading-state observable, setState is not called and the state layout keeps
            // its last state.
            if (viewModelLoadingState != null) {
                this.chatStateLayout.setState(viewModelLoadingState.get());
            }
            // A null observable counts as false, so the progress bar and trial view stay GONE
            // until a view model supplies true.
            this.progressLoading.setVisibility(viewModelLoadingVisibility != null && viewModelLoadingVisibility.get() ? View.VISIBLE : View.GONE);
            this.trialView.setVisibility(viewModelShowTrialView != null && viewModelShowTrialView.get() ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelLoadingState
        flag 1 (0x2L): viewModelLoadingVisibility
        flag 2 (0x4L): viewModelShowTrialView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
