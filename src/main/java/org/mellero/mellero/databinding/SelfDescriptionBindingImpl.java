/*
 * Fills the three radio-button fields of SelfDescriptionBinding by finding them through view IDs,
 * and keeps the root container separately. The layout declares no variables, so the binding pass
 * has nothing to apply. It only clears the single dirty flag, which makes hasPendingBindings
 * report false afterward.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceRadioButton;

public class SelfDescriptionBindingImpl extends SelfDescriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each radio button's resource ID to its slot in the bindings array; slot 0 is kept for
    // the root container, which is found by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.self_description_radio1, 1);
    sViewsWithIds.put(R.id.self_description_radio2, 2);
    sViewsWithIds.put(R.id.self_description_radio3, 3);
  }

  @NonNull
  private final LinearLayout radioContainer;

  public SelfDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root container plus the three radio buttons listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SelfDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 to 3 go to the superclass's public fields in the same order in which they were
    // registered in the static block.
    super(bindingComponent, root, 0, (TypefaceRadioButton) bindings[1], (TypefaceRadioButton) bindings[2], (TypefaceRadioButton) bindings[3]);
    this.radioContainer = (LinearLayout) bindings[0];
    this.radioContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag there is; it marks the binding as needing one pass so that
        // hasPendingBindings returns true until that pass runs.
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
        return variableSet;
  }

  @Override
  protected void executeBindings() {
    // With no variables or expressions to apply, the pass only resets the flags under the same
    // lock used by invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
