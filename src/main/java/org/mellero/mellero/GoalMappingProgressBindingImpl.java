/*
 * Keeps a StateLayout on the goal progress screen in step with viewModel.screenState. Three events
 * set a bit in mDirtyFlags and then request a rebind: setting a view model, a change reported by
 * the observed ObservableInt, and invalidateAll. executeBindings later takes the bits and clears
 * them under the lock. It then moves the change listener onto the current screenState and pushes
 * that value into setState. mDirtyFlags is touched only inside synchronized blocks, because the
 * setter and the change callback can run apart from the binding pass.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.view.SwipeRefreshLayoutFixed;
import org.mellero.mellero.viewmodel.goalmapping.GoalMappingProgressViewModel;

public class GoalMappingProgressBindingImpl extends GoalMappingProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression get slots 2 to 5 of the bindings array;
    // slots 0 and 1 go to the root and the StateLayout, which are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.my_progress_recycler_view, 3);
    sViewsWithIds.put(R.id.reset_goal_for_next_six_week, 4);
    sViewsWithIds.put(R.id.reset_goal_mapping, 5);
  }
  @NonNull
  private final StateLayout mboundView1;

  /**
   * Bit 0x1 means screenState changed, 0x2 means the view model was replaced, and 0x4 means a full
   * invalidate. The starting value of -1 marks everything dirty until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public GoalMappingProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills a 6-slot array, one slot per tagged or
    // id-bearing view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GoalMappingProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single tracked observable, screenState, which executeBindings registers as
    // local field 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (NestedScrollView) bindings[2]
        , (SwipeRefreshLayoutFixed) bindings[0]
        );
    this.mboundView1 = (StateLayout) bindings[1];
    // Clears the binding tags that mapBindings used to locate these views.
    this.mboundView1.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Forces a first pass so the StateLayout gets state 0 even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 outright; that bit alone passes the 0x7 check in executeBindings, so every
        // value is read again.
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
    // Any id other than BR.viewModel is reported as not handled; an object of the wrong type fails
    // at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((GoalMappingProgressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GoalMappingProgressViewModel viewModel) {
    // The model is stored before 0x2 is raised, so the pending pass reads the new one; the
    // screenState listener moves only during that pass.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is screenState, as registered by updateRegistration(0, ...) in
        // executeBindings.
        return onChangeViewModelScreenState((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelScreenState(ObservableInt ViewModelScreenState, int fieldId) {
    // ObservableInt reports its own changes with BR._all, so only that id marks the state dirty;
    // returning true makes ViewDataBinding schedule a rebind.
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
      // Copying and zeroing under the lock means a change that arrives during the pass raises
      // fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when there is no view model or no screenState, so the layout then
    // receives state 0.
    int viewModelScreenStateGet = 0;
    GoalMappingProgressViewModel viewModel = mViewModel;
    ObservableInt viewModelScreenState = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.screenState;
                }
                // Re-points local field 0 at the current screenState, or unregisters it when that
                // is null, so an old model's observable stops triggering rebinds.
                updateRegistration(0, viewModelScreenState);


                if (viewModelScreenState != null) {
                    // read viewModel.screenState.get()
                    viewModelScreenStateGet = viewModelScreenState.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // For example, setting viewModel.screenState to 2 raises 0x1; the pass then reads 2 and
      // calls setState(2).
      this.mboundView1.setState(viewModelScreenStateGet);
    }
  }
}
