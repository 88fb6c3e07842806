/*
 * Locates the FrameLayout root, the text view and the remove image once. The only binding work is
 * giving the text view the typeface named by the roboto_medium string resource, through
 * ViewBindingAdapters.setTypeface. That happens on the first pass after construction and again
 * after each invalidateAll, because nothing else sets the single flag bit.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.ViewBindingAdapters;

public class SquareChipBindingImpl extends SquareChipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The remove image is found by id into slot 2. The root in slot 0 and the text in slot 1 are
    // found through their tags.
    sViewsWithIds.put(R.id.remove, 2);
  }

  /**
   * The root is kept in a private field only so its lookup tag can be cleared.
   */
  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SquareChipBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: root, text and remove.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SquareChipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tagged views are cleared; remove was found by id.
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1L with 0x1, which asks for exactly one typeface pass.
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
    // The resource is read from the text view's own Resources, so the typeface name follows that
    // view's configuration.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapters.setTypeface(this.text, this.text.getResources().getString(R.string.roboto_medium));
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
