/*
 * Drives the screen's StateLayout from FocusAreaViewModel.screenState. The other views are reached
 * only by ID and receive no data. Bit 0x1 means screenState changed, 0x2 means a new view model,
 * and 0x4 means a full refresh. Every path ends in executeBindings, which re-reads screenState,
 * re-registers it in slot 0 and calls setState.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.viewmodel.goalmapping.FocusAreaViewModel;

  public class SelectAreaFocusBindingImpl extends SelectAreaFocusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final StateLayout mboundView1;

    // dirty flag
    private long mDirtyFlags = -1;

    static {
      sIncludes = null;
      // Maps IDs of views that are reached only by ID to slots 2–7; slots 0 and 1 hold the root
      // and the StateLayout.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.focus_area_image_view, 3);
      sViewsWithIds.put(R.id.growth_awareness_eval_text_view, 4);
      sViewsWithIds.put(R.id.focus_area_text_view, 5);
      sViewsWithIds.put(R.id.focus_area, 6);
      sViewsWithIds.put(R.id.focus_area_recycler_view, 7);
    }

    public SelectAreaFocusBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
      // Eight slots, indices 0–7, as unpacked by the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SelectAreaFocusBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      // One observable slot, used for screenState.
      super(bindingComponent, root, 1
          , (android.widget.TextView) bindings[6]
          , (android.widget.ImageView) bindings[3]
          , (androidx.recyclerview.widget.RecyclerView) bindings[7]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[4]
          , (androidx.appcompat.widget.Toolbar) bindings[2]
          );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
      this.mboundView1.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
        // Replaces pending bits with 0x4, which the 0x7 mask includes, so the state is re-read.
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
      if (BR.viewModel == variableId) {
        setViewModel((org.mellero.mellero.viewmodel.goalmapping.FocusAreaViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FocusAreaViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
        // Bit 0x2 is inside 0x7, so a new view model re-registers screenState and reapplies it.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0 is ever registered; any other id returns false.
      switch (localFieldId) {
        case 0 :
        return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        default:{}
      }
      return false;
    }

    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState,
        int fieldId) {
      // Only a whole-object change (BR._all) marks screenState dirty.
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
        mDirtyFlags = 0;
      }
      int viewModelScreenStateGet = 0;
      org.mellero.mellero.viewmodel.goalmapping.FocusAreaViewModel viewModel = mViewModel;
      androidx.databinding.ObservableInt viewModelScreenState = null;

      // 0x7 covers all three bits, so any change re-reads and re-applies the state.
      if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x7L) != 0) {

          if (viewModel != null) {
            // read viewModel.screenState
            viewModelScreenState = viewModel.screenState;
          }
          // Runs even for a null view model, so slot 0 always follows the current view model's
          // screenState or holds null.
          updateRegistration(0, viewModelScreenState);


          // Without a view model or field the state stays 0.
          if (viewModelScreenState != null) {
            // read viewModel.screenState.get()
            viewModelScreenStateGet = viewModelScreenState.get();
          }
        }
      }
      if ((dirtyFlags & 0x7L) != 0) {

        // Applies the state on every pass, because all three bits feed this one value.
        this.mboundView1.setState(viewModelScreenStateGet);
      }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.screenState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
  }
