/*
 * Concrete binding for trigger_checklist: it locates the root LinearLayout and the eight
 * checkboxes by id and hands the checkboxes to the base class. It has no variables or observed
 * fields to keep in sync. Its dirty flag therefore only tracks whether the one initial pass is
 * pending, and executeBindings clears that flag without touching any view.
 */
package org.mellero.mellero.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public class TriggerChecklistBindingImpl extends TriggerChecklistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each checkbox id to its slot in the bindings array. Slot 0 is left for the root layout,
    // so the array needs nine entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox_trigger_bored, 1);
    sViewsWithIds.put(R.id.checkbox_trigger_lonely, 2);
    sViewsWithIds.put(R.id.checkbox_trigger_angry, 3);
    sViewsWithIds.put(R.id.checkbox_trigger_hungry, 4);
    sViewsWithIds.put(R.id.checkbox_trigger_stressed, 5);
    sViewsWithIds.put(R.id.checkbox_trigger_tired, 6);
    sViewsWithIds.put(R.id.checkbox_trigger_excited_sexually, 7);
    sViewsWithIds.put(R.id.checkbox_trigger_down_or_depressed, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TriggerChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 is the slot count: the root plus the eight ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  @SuppressLint("UnsafeOptInUsageError")
  private TriggerChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing observable is registered. Slots are reordered
    // into the parameter order; for example, slot 3 (angry) goes first and slot 1 (bored) second.
    super(bindingComponent, root, 0
        , (org.mellero.mellero.ui.view.typeface.TypefaceCheckBox) bindings[3]
        , (org.mellero.mellero.ui.view.typeface.TypefaceCheckBox) bindings[1]
        , (org.mellero.mellero.ui.view.typeface.TypefaceCheckBox) bindings[8]
        , (org.mellero.mellero.ui.view.typeface.TypefaceCheckBox) bindings[7]
        , (org.mellero.mellero.ui.view.typeface.TypefaceCheckBox) bindings[4]
        , (org.mellero.mellero.ui.view.typeface.TypefaceCheckBox) bindings[2]
        , (org.mellero.mellero.ui.view.typeface.TypefaceCheckBox) bindings[5]
        , (org.mellero.mellero.ui.view.typeface.TypefaceCheckBox) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared so that setRootTag can then store this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single bit for the one pending pass; hasPendingBindings reports true until
        // executeBindings resets it.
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
    // Reports success for every variableId even though the layout declares no variables and the
    // value is ignored.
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
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
