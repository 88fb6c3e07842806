/*
 * Concrete binding for select_avatar_activity: it maps the inflated view tree into a slot array,
 * keeps the two container views that have no public field, and pushes view-model state into them.
 * A long of dirty bits records what changed: 0x1 the observed screenState, 0x2 the view model, 0x4
 * a full invalidation. setViewModel, invalidateAll and onFieldChange only set bits and ask for a
 * rebind. executeBindings later takes and clears the bits under the same lock, then updates the
 * StateLayout and, on full invalidation, the typefaces. screenState changes reach the view because
 * executeBindings registers it as observed field 0.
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

public class SelectAvatarBindingImpl extends SelectAvatarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so no nested bindings are created.
    sIncludes = null;
    // Maps view ids to fixed slots in the bindings array; slots 0 to 3 hold the views found by
    // tag, so id-mapped views start at 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.select_avatar_info, 5);
    sViewsWithIds.put(R.id.profile_info_avatar_pager, 6);
    sViewsWithIds.put(R.id.profile_avatar_icon, 7);
    sViewsWithIds.put(R.id.name_container, 8);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final StateLayout mboundView1;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  /**
   * 9 is the length of the bindings array: four tagged views plus the five id-mapped views at
   * slots 4 to 8.
   */
  public SelectAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SelectAvatarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, matching the single observable, screenState, registered as
    // field 0 in executeBindings. Each cast reads the slot mapBindings filled for that view, e.g.
    // join from slot 3 and toolbar from slot 4.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
        , (org.mellero.mellero.ui.view.MultiViewPager) bindings[6]
        , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    // Each view found by tag has its tag cleared once it is held in a field.
    this.join.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (StateLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.nameInput.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Makes the first executeBindings apply everything, including the one-time typefaces.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone still passes every 0x7 test in executeBindings, so
        // all views are refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial -1 that the field holds before the
        // constructor calls invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known; for any other id the value is ignored and false is
    // returned.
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
    // The field is written before the flag is set, so a rebind that sees bit 0x2 also sees the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Lets listeners on this binding learn of the change through BR.viewModel.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Field 0 is the only registration made, the view model's screenState.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelScreenState(ObservableInt ViewModelScreenState, int fieldId) {
    // Only a whole-value change (BR._all) marks screenState dirty; ObservableInt.set reports its
    // change under that id.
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
      // Copying and clearing in one locked step means a change made during the rebind sets fresh
      // bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    int viewModelScreenStateGet = 0;
    org.mellero.mellero.ui.authentication.SelectAvatarViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelScreenState = null;

    // Any of the three bits re-reads screenState, since a new model or a full invalidation can
    // change which ObservableInt should be watched.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.screenState
        viewModelScreenState = viewModel.screenState;
      }
      // Called even with null, so a listener left on an earlier model's screenState is dropped.
      updateRegistration(0, viewModelScreenState);


      if (viewModelScreenState != null) {
        // read viewModel.screenState.get()
        viewModelScreenStateGet = viewModelScreenState.get();
      }
    }
    // The typefaces depend on no variable, so they are set only on full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

      org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.join, this.join.getResources().getString(R.string.roboto_regular));
      org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.nameInput, this.nameInput.getResources().getString(R.string.roboto_regular));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With no model or no screenState, the state passed is 0, the initial value of
      // viewModelScreenStateGet.
      this.mboundView1.setState(viewModelScreenStateGet);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.screenState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
