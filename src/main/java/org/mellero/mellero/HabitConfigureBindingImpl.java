/*
 * Binds HabitsViewModel.screenState to habitStateLayout on the habit configuration screen. Three
 * events feed mDirtyFlags, and each is followed by a rebind request: a new view model raises 0x2,
 * a change reported by the observed ObservableInt raises 0x1, and invalidateAll sets 0x4.
 * executeBindings takes the flags and clears them under the lock. It then moves the change
 * listener onto the current screenState and copies its value into the StateLayout. After each
 * pass, the layout therefore shows the state held at that moment.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.viewmodel.goalmapping.HabitsViewModel;

public class HabitConfigureBindingImpl extends HabitConfigureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The eight views with only an id get slots 2 to 9; slot 0 is the ConstraintLayout root and
    // slot 1 is the StateLayout, both found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.configure_habit_title, 3);
    sViewsWithIds.put(R.id.configure_habit_image_view, 4);
    sViewsWithIds.put(R.id.choose_how_to_practice_text_view, 5);
    sViewsWithIds.put(R.id.configure_habit_detail_text_view, 6);
    sViewsWithIds.put(R.id.habits_config_recycler_view, 7);
    sViewsWithIds.put(R.id.proceedToObstaclesLayout, 8);
    sViewsWithIds.put(R.id.proceed_to_obstacles, 9);
  }

  /**
   * Starts at -1 so every bit stays raised until the constructor's invalidateAll replaces it with
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  public HabitConfigureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the two tagged views plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HabitConfigureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to fit the base class's alphabetical parameter list; for example,
    // bindings[5] is chooseHowToPracticeTextView and bindings[0] is the root ConstraintLayout.
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (StateLayout) bindings[1]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[8]
        , (Toolbar) bindings[2]
        );
    this.habitConstrainLayout.setTag(null);
    // Clears the binding tags that mapBindings read to find these two views.
    this.habitStateLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which sets state 0 when no view model is present yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setViewModel((HabitsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HabitsViewModel viewModel) {
    // The model is stored before 0x2 is raised, so the pending pass sees it; the screenState
    // registration changes only during that pass.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells listeners on this binding that its own viewModel property changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the screenState observable registered in executeBindings.
        return onChangeViewModelScreenState((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelScreenState(ObservableInt ViewModelScreenState, int fieldId) {
    // Only BR._all counts, since ObservableInt uses it for its own changes; returning true makes
    // ViewDataBinding schedule a rebind.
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
      // Copy, then zero, under the lock: a change during the pass raises new bits and triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null view model or a null screenState, the layout receives 0.
    int viewModelScreenStateGet = 0;
    HabitsViewModel viewModel = mViewModel;
    ObservableInt viewModelScreenState = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.screenState;
                }
                // Re-pointing local field 0 detaches the listener from a previous model's
                // screenState, and passing null just unregisters it.
                updateRegistration(0, viewModelScreenState);


                if (viewModelScreenState != null) {
                    // read viewModel.screenState.get()
                    viewModelScreenStateGet = viewModelScreenState.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs whenever any of the three bits is set; for example, a fresh setViewModel whose
      // screenState holds 3 ends in setState(3).
      this.habitStateLayout.setState(viewModelScreenStateGet);
    }
  }
}
