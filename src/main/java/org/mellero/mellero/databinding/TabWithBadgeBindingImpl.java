/*
 * Binds a layout with several top-level views, so it is built from a View array and both the text
 * and the badge are found through tags. Its only work is applying typefaces: roboto_regular to the
 * badge and roboto_medium to the text, both through ViewBindingAdapters.setTypeface. Both are
 * applied in the same pass whenever bit 0x1 is set, which happens at construction and after each
 * invalidateAll.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.ViewBindingAdapters;

public class TabWithBadgeBindingImpl extends TabWithBadgeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, every view must be found through its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public TabWithBadgeBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings scans all roots into 2 slots: text at 0 and badge at 1.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private TabWithBadgeBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] serves as the binding's root view. Note the swap: slot 1 goes to badge and slot 0
    // goes to text.
    super(bindingComponent, roots[0], 0
        , (TextView) bindings[1]
        , (TextView) bindings[0]
        );
    this.badge.setTag(null);
    this.text.setTag(null);
    // Associates every root in the array with this binding.
    setRootTag(roots);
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
    boolean variableSet = true;
      // Returns true for every id and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both typefaces share the one bit, so they are always applied together. Each resource string
    // is read from that view's own Resources.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapters.setTypeface(this.badge, this.badge.getResources().getString(R.string.roboto_regular));
      ViewBindingAdapters.setTypeface(this.text, this.text.getResources().getString(R.string.roboto_medium));
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
