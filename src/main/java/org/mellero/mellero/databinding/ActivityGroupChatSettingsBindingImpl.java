/*
 * Locates the views of activity_group_chat_settings but writes none of them from the view model.
 * setViewModel only stores the model in mViewModel, without setting a dirty bit or requesting a
 * rebind. executeBindings, reached after invalidateAll requests a rebind, just clears the flags.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatSettingsViewModel;

public class ActivityGroupChatSettingsBindingImpl extends ActivityGroupChatSettingsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views with slots 2 to 8; slot 1 is the collapsing toolbar found by tag and slot 0
    // is the root CoordinatorLayout.
    sViewsWithIds.put(R.id.group_chat_settings_app_bar, 2);
    sViewsWithIds.put(R.id.group_chat_settings_avatar, 3);
    sViewsWithIds.put(R.id.group_chat_settings_avatar_color, 4);
    sViewsWithIds.put(R.id.group_chat_settings_members, 5);
    sViewsWithIds.put(R.id.group_chat_settings_toolbar, 6);
    sViewsWithIds.put(R.id.state_layout, 7);
    sViewsWithIds.put(R.id.group_chat_settings_recycler_view, 8);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityGroupChatSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, numbered 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityGroupChatSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (org.mellero.mellero.ui.view.ColorSelectionView) bindings[4]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (org.mellero.mellero.shared.statelayout.StateLayout) bindings[7]
        );
    // Clears the lookup tag on the two tag-found views, the collapsing toolbar and the root.
    this.groupChatSettingsCollapsingToolbarLayout.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Still schedules a bind, and that bind only resets the flags.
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
    // Only the viewModel id is accepted; any other id returns false, and a value of the wrong type
    // fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((org.mellero.mellero.ui.main.messages.chat.groupchat.GroupChatSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable GroupChatSettingsViewModel ViewModel) {
    // The model is only kept for getViewModel; no flag is set, so hasPendingBindings is unaffected
    // by this call.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind: hasPendingBindings turns false and no view is
      // touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
