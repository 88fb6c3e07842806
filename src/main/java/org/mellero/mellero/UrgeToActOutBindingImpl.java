/*
 * Binds the urge_to_act_out_view layout with no variable; its only work is applying the
 * roboto_medium string resource as the typeface of the three labels. The constructor maps the
 * views, clears their tags and calls invalidateAll, which sets the single dirty bit. The first
 * executeBindings pass then does the styling. Later passes find the bit clear and do nothing until
 * invalidateAll runs again.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UrgeToActOutBindingImpl extends UrgeToActOutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view needs an id-based slot: all four are found by their tags.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UrgeToActOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, low at 1, medium at 2 and high at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UrgeToActOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.high.setTag(null);
    this.low.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.medium.setTag(null);
    setRootTag(root);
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never schedules a rebind.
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

        // Each label's own resources supply the string passed to ViewBindingAdapters.setTypeface.
        org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.high, high.getResources().getString(R.string.roboto_medium));
        org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.low, low.getResources().getString(R.string.roboto_medium));
        org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.medium, medium.getResources().getString(R.string.roboto_medium));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
