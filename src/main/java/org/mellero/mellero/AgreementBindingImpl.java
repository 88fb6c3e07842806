/*
 * Binds agreement_activity to a CounselingAgreementViewModel: the model's agreeButtonState sets
 * whether the button is enabled, and its screenState drives the StateLayout. Changes reach the
 * views through a four-bit dirty word guarded by the instance lock. setViewModel sets 0x4, the two
 * observable callbacks set 0x1 and 0x2, and invalidateAll sets 0x8. executeBindings takes and
 * clears that word, re-registers listeners on the observables whose bits are set, reads their
 * current values and pushes them to the views. The two observed fields use local slots 0 and 1,
 * which matches the field count of 2 passed to the parent.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AgreementBindingImpl extends AgreementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 2 are left for the root container, the state layout and the button, which the
    // constructor reads by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.counseling_stepper, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.bottom_view, 6);
  }
  // views
  @NonNull
  private final android.widget.Button mboundView2;

  public AgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: three for the container, state layout and button, plus the four ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (org.mellero.mellero.ui.counseling.CounselingStepperView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    // Clears the tags that mapBindings read on the bound views, then tags the root with this
    // binding.
    this.container.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    this.stateLayout.setTag(null);
    setRootTag(root);
    // Sets flag 0x8, which lies inside both masks 0xd and 0xe, so the first pass reads and applies
    // both values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Only BR.viewModel is accepted. Any other id returns false and leaves state untouched.
    if (BR.viewModel == variableId) {
      setViewModel((org.mellero.mellero.ui.counseling.agreement.CounselingAgreementViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.agreement.CounselingAgreementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes both views and moves both
      // listener registrations to the new model's fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 for agreeButtonState
    // and 1 for screenState.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAgreeButtonState((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAgreeButtonState(androidx.databinding.ObservableBoolean ViewModelAgreeButtonState, int fieldId) {
    // ObservableBoolean and ObservableInt report a set as BR._all, so only that id marks the field
    // dirty. Any other id returns false, meaning nothing changed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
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
    synchronized(this) {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These defaults apply when the model or its field is null, leaving the button disabled and
    // the state layout at 0.
    boolean viewModelAgreeButtonStateGet = false;
    int viewModelScreenStateGet = 0;
    org.mellero.mellero.ui.counseling.agreement.CounselingAgreementViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelAgreeButtonState = null;
    androidx.databinding.ObservableInt viewModelScreenState = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd covers 0x1, 0x4 and 0x8: the button's observable changed, the model was replaced, or
        // everything was invalidated. Example: if only screenState fired, dirtyFlags is 0x2, 0x2 &
        // 0xd is 0, and both the read and the button update are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreeButtonState
                    viewModelAgreeButtonState = viewModel.agreeButtonState;
                }
                // Called even with null, so that a listener left on a previous model's field is
                // dropped and slot 0 tracks only the current field.
                updateRegistration(0, viewModelAgreeButtonState);


                if (viewModelAgreeButtonState != null) {
                    // read viewModel.agreeButtonState.get()
                    viewModelAgreeButtonStateGet = viewModelAgreeButtonState.get();
                }
        }
        // 0xe covers 0x2, 0x4 and 0x8 and applies the same rule to screenState.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.screenState;
                }
                updateRegistration(1, viewModelScreenState);


                if (viewModelScreenState != null) {
                    // read viewModel.screenState.get()
                    viewModelScreenStateGet = viewModelScreenState.get();
                }
        }
    }
    // Uses the same mask as the read, so the setter runs only when its value was just recomputed.
    if ((dirtyFlags & 0xdL) != 0) {

        this.mboundView2.setEnabled(viewModelAgreeButtonStateGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.stateLayout.setState(viewModelScreenStateGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.agreeButtonState
        flag 1 (0x2L): viewModel.screenState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
