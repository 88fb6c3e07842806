/*
 * Implements the sponsored plan preview binding. The constructor captures the root layout, title,
 * toolbar, image, texts, button and guidelines, and the only bound value is the title's font. With
 * no variables and no observables, a single dirty bit set by invalidateAll decides whether
 * executeBindings applies the font.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SponsoredPlanPreviewActivityBindingImpl extends SponsoredPlanPreviewActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with an id only go into slots 2 to 7 of the bindings array. Slots 0 and 1 are the root
    // ConstraintLayout and the title, whose tags are cleared below.
    sViewsWithIds.put(R.id.start_content_padding, 2);
    sViewsWithIds.put(R.id.end_content_padding, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.action, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SponsoredPlanPreviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots, indices 0 to 7, cover the highest id slot 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SponsoredPlanPreviewActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order: action 7,
    // description 6, end guideline 3, image 5, start guideline 2, title 1, toolbar 4.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit, and executeBindings clears it after applying the font.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    if ((dirtyFlags & 0x1L) != 0) {

      // Uses the roboto_medium string resource, whereas the card title uses roboto_regular.
      org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.title, title.getResources().getString(R.string.roboto_medium));
    }
  }
}
