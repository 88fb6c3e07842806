/*
 * Implements the setback card binding by finding its four views once and keeping a dirty-flag word
 * that decides when the message is redrawn. Setting the SetbackSummary sets bit 0x1 and
 * invalidateAll sets bit 0x2, and both then ask for a rebind. executeBindings snapshots and clears
 * the flags under the lock, then passes the message view and the current summary to
 * SetbackMessageBindingAdapter.setMessage. The label, the chevron and the card get no bound
 * values.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.SetbackSummary;
import org.mellero.mellero.util.text.SetbackMessageBindingAdapter;

public class SetbackSummaryItemBindingImpl extends SetbackSummaryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps view ids to slots in the bindings array: label to 2 and chevron to 3. Slots 0 and 1,
    // the card and the message, are found through view tags instead.
    sViewsWithIds.put(R.id.setback_label, 2);
    sViewsWithIds.put(R.id.details_chevron, 3);
  }

  /**
   * Starting at -1L sets every bit, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;

  public SetbackSummaryItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array, one slot for each view index from 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SetbackSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (CardView) bindings[0]
        );
    // These tags were only needed so mapBindings could find the message and card views, so they
    // are cleared afterwards.
    this.setbackMessage.setTag(null);
    this.setbackSummaryCardLayout.setTag(null);
    setRootTag(root);
    // Forces a first pass even if no summary is ever set, so setMessage runs once with a null
    // summary.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR: any earlier bits, including the initial -1L, are replaced by 0x2
      // alone.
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
    // Only BR.setbackSummary is accepted. Any other id returns false and changes nothing. A value
    // of the wrong type fails at the cast.
    if (BR.setbackSummary == variableId) {
      setSetbackSummary((SetbackSummary) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setSetbackSummary(@Nullable SetbackSummary SetbackSummary) {
    this.mSetbackSummary = SetbackSummary;
    synchronized(this) {
      // OR keeps a pending invalidate bit, so a setter call made right after invalidateAll still
      // leaves 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.setbackSummary);
    // The rebind runs later, so several setter calls before it collapse into one executeBindings
    // pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing inside the lock means a setter call made during this pass sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SetbackSummary setbackSummary = mSetbackSummary;
    // 0x3 covers both bits. After construction the flags are 0x2; after setSetbackSummary alone
    // they are 0x1; either way the message is redrawn.
    if ((dirtyFlags & 0x3L) != 0) {
      SetbackMessageBindingAdapter.setMessage(this.setbackMessage, setbackSummary);
    }
  }
  /* flag mapping
      flag 0 (0x1L): setbackSummary
      flag 1 (0x2L): null
    flag mapping end*/
}
