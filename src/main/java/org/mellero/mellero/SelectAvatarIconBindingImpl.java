/*
 * Concrete binding for select_avatar_icon_activity: it collects the inflated views into a
 * fourteen-slot array, keeps the FrameLayout and StateLayout that have no public field, and copies
 * view-model state into the StateLayout. A long of dirty bits tracks what must be redone: 0x1 for
 * screenState, 0x2 for the model, 0x4 for a full invalidation. setViewModel, invalidateAll and
 * onFieldChange only set bits and ask for a rebind. executeBindings then takes and clears the bits
 * under the same lock, re-reads screenState, sets the StateLayout state and, on full invalidation,
 * the typefaces of the name field and next button.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.shared.statelayout.StateLayout;

public class SelectAvatarIconBindingImpl extends SelectAvatarIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so no nested bindings are built.
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 0 to 3 are filled with views found by
    // tag, so id-mapped views take 4 to 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.select_avatar_info, 5);
    sViewsWithIds.put(R.id.profile_info_avatar_pager, 6);
    sViewsWithIds.put(R.id.edit_profile_avatar_color_gray, 7);
    sViewsWithIds.put(R.id.edit_profile_avatar_color_pink, 8);
    sViewsWithIds.put(R.id.edit_profile_avatar_color_lime, 9);
    sViewsWithIds.put(R.id.edit_profile_avatar_color_blue, 10);
    sViewsWithIds.put(R.id.edit_profile_avatar_color_navy, 11);
    sViewsWithIds.put(R.id.profile_avatar_icon, 12);
    sViewsWithIds.put(R.id.name_container, 13);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final StateLayout mboundView1;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  /**
   * 14 is the length of the bindings array: four tagged views at slots 0 to 3 plus ten id-mapped
   * views at 4 to 13.
   */
  public SelectAvatarIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private SelectAvatarIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, for screenState as field 0. The colour views come from slots
    // 10, 7, 9, 11 and 8 because the constructor wants blue, gray, lime, navy, pink while the id
    // map assigns gray, pink, lime, blue, navy.
    super(bindingComponent, root, 1
        , (org.mellero.mellero.ui.view.ColorSelectionView) bindings[10]
        , (org.mellero.mellero.ui.view.ColorSelectionView) bindings[7]
        , (org.mellero.mellero.ui.view.ColorSelectionView) bindings[9]
        , (org.mellero.mellero.ui.view.ColorSelectionView) bindings[11]
        , (org.mellero.mellero.ui.view.ColorSelectionView) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (android.widget.EditText) bindings[2]
        , (android.widget.Button) bindings[3]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
        , (org.mellero.mellero.ui.view.MultiViewPager) bindings[6]
        , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    // The views found by tag are stored, then each has its tag cleared.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (StateLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.nameInput.setTag(null);
    this.nextButton.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Ensures the first executeBindings runs every branch, including the one-time typefaces.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs: 0x4 alone still passes the 0x7 tests in executeBindings, so
        // every branch runs.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial -1 held until the constructor calls
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is handled; any other id leaves the binding unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((org.mellero.mellero.ui.authentication.SelectAvatarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable org.mellero.mellero.ui.authentication.SelectAvatarViewModel ViewModel) {
    // Writing the field before setting bit 0x2 means a rebind that sees the bit also sees the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners on this binding that the viewModel property changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Field 0 is the one registration, the model's screenState; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelScreenState(ObservableInt ViewModelScreenState, int fieldId) {
    // Only a whole-value change (BR._all) marks screenState dirty; ObservableInt.set reports under
    // that id.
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
      // Taken and cleared in one locked step so bits set while this pass runs are kept for the
      // next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelScreenStateGet = 0;
    org.mellero.mellero.ui.authentication.SelectAvatarViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelScreenState = null;

    // Any of the three bits re-reads screenState, because a new model or a full invalidation may
    // change which ObservableInt is watched.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.screenState
        viewModelScreenState = viewModel.screenState;
      }
      // Called even with null so any listener still on an earlier model's screenState is removed.
      updateRegistration(0, viewModelScreenState);


      if (viewModelScreenState != null) {
        // read viewModel.screenState.get()
        viewModelScreenStateGet = viewModelScreenState.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // When the model or its screenState is absent, 0 is passed, the initial value of
      // viewModelScreenStateGet.
      this.mboundView1.setState(viewModelScreenStateGet);
    }
    // Typefaces depend on no variable, so only a full invalidation sets them.
    if ((dirtyFlags & 0x4L) != 0) {

      org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.nameInput, this.nameInput.getResources().getString(R.string.roboto_regular));
      org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.nextButton, this.nextButton.getResources().getString(R.string.roboto_regular));
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.screenState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
