/*
 * Applies fixed styling to the healthy-activities views, with no view model or observables. The
 * layout has several top-level views, so the constructor takes an array of roots and tags them
 * all. invalidateAll raises the single dirty bit and requests a rebind. executeBindings then
 * clears the bit and applies the styling from resources: each avatar's border width and white
 * border color, and the count text's typeface.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.ViewBindingAdapters;
import org.mellero.mellero.ui.view.CircleAvatarView;

public class HealthyActivitiesViewBindingImpl extends HealthyActivitiesViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no id-only views, so all four slots come from binding tags.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public HealthyActivitiesViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Four slots, one per tagged view; roots holds the layout's top-level views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private HealthyActivitiesViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] acts as the binding's root. Slot order does not follow the names: bindings[0] is
    // thirdActivity and bindings[2] is firstActivity.
    super(bindingComponent, roots[0], 0
        , (CircleAvatarView) bindings[2]
        , (TextView) bindings[3]
        , (CircleAvatarView) bindings[1]
        , (CircleAvatarView) bindings[0]
        );
    this.firstActivity.setTag(null);
    this.healthyActivityCount.setTag(null);
    this.secondActivity.setTag(null);
    this.thirdActivity.setTag(null);
    // Tags every top-level view with this binding, not just the first.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; setting it makes the next pass reapply all of the styling.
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
    // Nothing is observed, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True on the first pass and after any invalidateAll; otherwise the pass does nothing.
    if ((dirtyFlags & 0x1L) != 0) {

      // getDimension returns size_double_unit converted to pixels for the current density, and the
      // same width and white color go to all three avatars.
      CircleAvatarView.setBorderWidthWithPadding(this.firstActivity, this.firstActivity.getResources().getDimension(R.dimen.size_double_unit),getColorFromResource(firstActivity, R.color.white));
      // The typeface name comes from the roboto_regular string resource.
      ViewBindingAdapters.setTypeface(this.healthyActivityCount, this.healthyActivityCount.getResources().getString(R.string.roboto_regular));
      CircleAvatarView.setBorderWidthWithPadding(this.secondActivity, this.secondActivity.getResources().getDimension(R.dimen.size_double_unit),getColorFromResource(secondActivity, R.color.white));
      CircleAvatarView.setBorderWidthWithPadding(this.thirdActivity, this.thirdActivity.getResources().getDimension(R.dimen.size_double_unit),getColorFromResource(thirdActivity, R.color.white));
    }
  }
}
