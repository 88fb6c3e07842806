/*
 * Binds activity_triggered to a TriggeredViewModel. The view model's screenState, an
 * ObservableInt, drives the state of a StateLayout. Four text views receive, once, the typeface
 * named by the roboto_regular string resource. Dirty bits record what changed: 0x1 for a
 * screenState change, 0x2 for a new view model and 0x4 for the full initial pass. setViewModel and
 * the field-change callbacks set bits and request a rebind; executeBindings later takes and clears
 * the bits under the lock and updates only the views those bits affect.
 */
package org.mellero.mellero.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.main.profile.triggered.TriggeredViewModel;

public class TriggeredBindingImpl extends TriggeredBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is looked up by id, at slot 6. Slots 0 to 5 hold the views with bound
    // expressions, giving seven slots in all.
    sViewsWithIds.put(R.id.triggered_toolbar, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final org.mellero.mellero.shared.statelayout.StateLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;

  public TriggeredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  @SuppressLint("UnsafeOptInUsageError")
  private TriggeredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observable slot 0 for screenState. This matches
    // updateRegistration(0, ...) and case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (org.mellero.mellero.ui.view.typeface.TypefaceEditTextWithDoneButton) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Each bound view's tag is cleared once it is mapped; setRootTag then stores this binding on
    // the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.triggeredCharactersLeft.setTag(null);
    this.triggeredHelp.setTag(null);
    this.triggeredMessageInput.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, so typefaces and state are applied even before any view model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough for a full pass, because executeBindings tests 0x7 for the state and
        // 0x4 for the typefaces.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
    // The cast throws ClassCastException if the value is not a TriggeredViewModel.
    if (BR.viewModel == variableId) {
      setViewModel((TriggeredViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable TriggeredViewModel ViewModel) {
    // The field is written before the bit is set, so the next executeBindings reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of this binding itself, separately from scheduling its own rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field; any other slot returns false, so no rebind follows.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
    // Only a whole-object change (BR._all), which is what an ObservableInt reports when its value
    // is set, marks 0x1; other field ids are ignored.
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
      // Copying and clearing inside the lock means a change that arrives during the pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt viewModelScreenState = null;
    int viewModelScreenStateGet = 0;
    org.mellero.mellero.ui.main.profile.triggered.TriggeredViewModel viewModel = mViewModel;

    // Any of the three bits triggers reading the state: a new model, a changed value or the
    // initial pass.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.getScreenState();
                }
                // Re-registering slot 0 moves the listener to the current screenState, or drops it
                // when the model or field is null. After that, changes on an old model no longer
                // mark this binding.
                updateRegistration(0, viewModelScreenState);

                if (viewModelScreenState != null) {
                    // read viewModel.screenState.get()
                    viewModelScreenStateGet = viewModelScreenState.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no view model the state falls back to 0; for example, after setViewModel(null) the
        // layout is set to state 0.
        this.mboundView1.setState(viewModelScreenStateGet);
    }
    // The typefaces depend on nothing observable, so they are set only on the 0x4 pass that
    // invalidateAll requests.
    if ((dirtyFlags & 0x4L) != 0) {
        org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.roboto_regular));
        org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.triggeredCharactersLeft, this.triggeredCharactersLeft.getResources().getString(R.string.roboto_regular));
        org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.triggeredHelp, this.triggeredHelp.getResources().getString(R.string.roboto_regular));
        org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.triggeredMessageInput, this.triggeredMessageInput.getResources().getString(R.string.roboto_regular));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
