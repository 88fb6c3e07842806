/*
 * Makes the root layout of activity_find_friend focusable in touch mode according to the model's
 * hideKeyboard flag, which is the only value it reads from the model. setViewModel stores the
 * model, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags, applies hideKeyboard to the root, then runs any pending bindings of
 * the layout inflated from the placeholder stub.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.managefriends.friends.FindFriendViewModel;

public class ActivityFindFriendBindingImpl extends ActivityFindFriendBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views with slots 2 to 5; slots 0 and 1 hold the root CoordinatorLayout and an
    // inner FrameLayout.
    sViewsWithIds.put(R.id.find_friends_toolbar, 2);
    sViewsWithIds.put(R.id.find_friends_search, 3);
    sViewsWithIds.put(R.id.find_friends_recycler, 4);
    sViewsWithIds.put(R.id.find_friends_placeholder_stub, 5);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public ActivityFindFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityFindFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 holds the raw ViewStub, wrapped here so it can be inflated later.
    super(bindingComponent, root, 0
        , new ViewStubProxy((ViewStub) bindings[5])
        , (org.mellero.mellero.ui.view.RecyclerViewWithPlaceholder) bindings[4]
        , (org.mellero.mellero.ui.managefriends.friends.location.SimpleSearchView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // Links the stub to this binding so that a binding created when it inflates can be reached
    // through getBinding.
    this.findFriendsPlaceholderStub.setContainingBinding(this);

    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The first bind sets focus mode from the model, or to false when there is no model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      setViewModel((org.mellero.mellero.ui.managefriends.friends.FindFriendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable FindFriendViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Uses the same lock as executeBindings, so a set made during a bind is kept for the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FindFriendViewModel viewModel = mViewModel;
    boolean viewModelHideKeyboard = false;

    // Mask 0x3: either bit, 0x1 from setViewModel or 0x2 from invalidateAll, triggers the read.
    if ((dirtyFlags & 0x3L) != 0) {



        // With no model, hideKeyboard stays false and the root is not made focusable in touch
        // mode.
        if (viewModel != null) {
          // read viewModel.hideKeyboard
          viewModelHideKeyboard = viewModel.hideKeyboard;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setFocusableInTouchMode(viewModelHideKeyboard);
    }
    // Sits outside the flag check, so it runs on every pass; getBinding is null until the stub has
    // been inflated with a binding, and then the step is skipped.
    if (this.findFriendsPlaceholderStub.getBinding() != null) {
      executeBindingsOn(findFriendsPlaceholderStub.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
