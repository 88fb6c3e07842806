/*
 * Binds a layout with more than one top-level view, so it is built from a View array rather than a
 * single root. It locates the title, subtitle and an image by their tags, clears those tags and
 * has no variables or expressions. The flag word only tracks the invalidate bit, and
 * executeBindings just clears it so hasPendingBindings becomes false.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public class SettingsItemBindingImpl extends SettingsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The image in slot 2 has no public field; it is kept only so its lookup tag can be cleared.
   */
  @NonNull
  private final ImageView mboundView2;

  private long mDirtyFlags = -1L;

  public SettingsItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings scans every root into 3 slots. With sViewsWithIds null, all three views are
    // found through tags.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private SettingsItemBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] serves as the binding's root view even though the layout has several top-level
    // views. The title is slot 0 and the subtitle is slot 1.
    super(bindingComponent, roots[0], 0
        , (TypefaceTextView) bindings[1]
        , (TypefaceTextView) bindings[0]
        );
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    // Associates every root in the array with this binding, not only the first.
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
      // Returns true for every id and stores nothing, since the layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound here. Clearing the flag is what makes hasPendingBindings return false
      // after a pass.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
