/*
 * Implements the add-friends binding for a layout with no variables and no observed fields. The
 * constructor maps the layout's views into a four-slot array keyed by the ids in sViewsWithIds,
 * casts them into the parent's fields and schedules a first pass. Rebinding state is one
 * dirty-flag word guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it. A pass does nothing more than forward execution to the
 * placeholder stub's binding once that stub has been inflated.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddFriendsBindingImpl extends AddFriendsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds the root, so these ids take slots 1 to 3, and the constructor reads the same
    // indexes back out of the mapped array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_friends_toolbar, 1);
    sViewsWithIds.put(R.id.add_friends_recycler, 2);
    sViewsWithIds.put(R.id.add_friends_placeholder_stub, 3);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public AddFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: one slot for the root plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AddFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
        , (org.mellero.mellero.ui.view.RecyclerViewWithPlaceholder) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // Registers this binding as the stub's container before the stub is inflated.
    this.addFriendsPlaceholderStub.setContainingBinding(this);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clearing the root's tag removes the marker that mapBindings read, and setRootTag then tags
    // the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // No variables are declared, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // getBinding stays null until the stub is inflated, so a pass before then only clears the
    // flag.
    if (this.addFriendsPlaceholderStub.getBinding() != null) {
      executeBindingsOn(addFriendsPlaceholderStub.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
