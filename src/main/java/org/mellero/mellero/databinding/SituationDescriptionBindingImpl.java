/*
 * Locates the 13 views of a layout whose root is a ScrollView in one mapBindings pass, then hands
 * 12 of them to the base constructor in checkbox-then-question order. No expressions are bound, so
 * the flag word only tracks the single invalidate bit and executeBindings just clears it.
 * invalidateAll and hasPendingBindings share that flag under the object lock.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceCheckBox;
import org.mellero.mellero.ui.view.typeface.TypefaceTextView;

public class SituationDescriptionBindingImpl extends SituationDescriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Odd slots 1 to 11 hold the checkboxes and even slots 2 to 12 hold the questions. Slot 0, the
    // root ScrollView, is not listed and is found through its tag.
    sViewsWithIds.put(R.id.situation_description_checkbox1, 1);
    sViewsWithIds.put(R.id.situation_question_1, 2);
    sViewsWithIds.put(R.id.situation_description_checkbox2, 3);
    sViewsWithIds.put(R.id.situation_question_2, 4);
    sViewsWithIds.put(R.id.situation_description_checkbox3, 5);
    sViewsWithIds.put(R.id.situation_question_3, 6);
    sViewsWithIds.put(R.id.situation_description_checkbox4, 7);
    sViewsWithIds.put(R.id.situation_question_4, 8);
    sViewsWithIds.put(R.id.situation_description_checkbox5, 9);
    sViewsWithIds.put(R.id.situation_question_5, 10);
    sViewsWithIds.put(R.id.situation_description_checkbox6, 11);
    sViewsWithIds.put(R.id.situation_question_6, 12);
  }

  /**
   * The root is kept in a private field only so its lookup tag can be cleared.
   */
  @NonNull
  private final ScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public SituationDescriptionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root plus six checkboxes and six questions.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private SituationDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Regroups the interleaved slots. Checkbox n comes from slot 2n-1 and question n from slot 2n,
    // so checkbox 3 is slot 5 and question 3 is slot 6.
    super(bindingComponent, root, 0
        , (TypefaceCheckBox) bindings[1]
        , (TypefaceCheckBox) bindings[3]
        , (TypefaceCheckBox) bindings[5]
        , (TypefaceCheckBox) bindings[7]
        , (TypefaceCheckBox) bindings[9]
        , (TypefaceCheckBox) bindings[11]
        , (TypefaceTextView) bindings[2]
        , (TypefaceTextView) bindings[4]
        , (TypefaceTextView) bindings[6]
        , (TypefaceTextView) bindings[8]
        , (TypefaceTextView) bindings[10]
        , (TypefaceTextView) bindings[12]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    // Only the root was found by tag; the other twelve were found by id, so there are no other
    // tags to clear.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1L with the single bit 0x1, which the next pass clears.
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
      // Returns true for every id and stores nothing, since no variables exist.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound; clearing the flag lets hasPendingBindings report false.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
