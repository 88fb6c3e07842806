/*
 * Concrete binding for dialog_under_age_safety: it finds its root RelativeLayout and six child
 * views by id and gives the children to the base class. Since it has no variables or observed
 * fields, its dirty flag only marks whether the first pass is pending, and executeBindings just
 * clears it.
 */
package org.mellero.mellero.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public class UnderageDialogBindingImpl extends UnderageDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ids map to slots 1 to 6; slot 0 is the root, so the array size is 7.
    sViewsWithIds.put(R.id.dialog_image, 1);
    sViewsWithIds.put(R.id.dialog_title, 2);
    sViewsWithIds.put(R.id.dialog_message, 3);
    sViewsWithIds.put(R.id.dialog_clickable_message, 4);
    sViewsWithIds.put(R.id.dialog_disagree, 5);
    sViewsWithIds.put(R.id.dialog_agree, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public UnderageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  @SuppressLint("UnsafeOptInUsageError")
  private UnderageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered into the parameter order; for example, slot 6 (agree) comes first and
    // slot 1 (image) fourth. The local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (org.mellero.mellero.ui.view.typeface.TypefaceButton) bindings[6]
        , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[4]
        , (org.mellero.mellero.ui.view.typeface.TypefaceButton) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[3]
        , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag so the first pass runs; until that pass, hasPendingBindings returns true.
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
    // Every id is reported as set, although nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass, since no view here depends on data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
