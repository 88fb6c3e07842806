/*
 * Pushes the preference models of a FilterViewModel into the seven filter item views of
 * activity_filter. The constructor collects the layout's views into an array indexed by slot,
 * hands them to the parent and schedules a first bind. setViewModel records the model, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under the lock,
 * reads each prefs field from the model and passes it to the matching view, and invalidateAll
 * forces the same path through bit 0x2.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.managefriends.friends.filter.FilterViewModel;
import org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView;
import org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel;

public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by resource id rather than by tag, each with its slot in the bindings array: the
    // toolbar in slot 8 and the reset button in slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter_activity_toolbar, 8);
    sViewsWithIds.put(R.id.filter_reset, 9);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 is the root FrameLayout, 1 to 7 are the filter item views, and 8 and 9 are the
    // id-mapped views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order does not follow parameter order: affiliates is slot 2, struggles slot 1 and age
    // slot 7, so a renumbered slot must be matched in this list.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[2]
        , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.AgeFilterView) bindings[7]
        , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[4]
        , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[5]
        , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[1]
        , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[3]
        , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[6]
        , (org.mellero.mellero.ui.view.typeface.TypefaceButton) bindings[9]
        );
    // Clears the tags on the tag-found views so they no longer carry the markers mapBindings used
    // to find them.
    this.filterItemAffiliates.setTag(null);
    this.filterItemAge.setTag(null);
    this.filterItemRelationship.setTag(null);
    this.filterItemReligion.setTag(null);
    this.filterItemStruggles.setTag(null);
    this.filterItemTags.setTag(null);
    this.filterItemTimeRecovery.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the initial bind, so the views receive the model's prefs, or null, even if
    // setViewModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them; bit 0x2 alone is enough for
        // executeBindings to rebind every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, that is from a setViewModel or invalidateAll call until
        // executeBindings has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is handled; any other id returns false, and a value of the wrong
    // type fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((org.mellero.mellero.ui.managefriends.friends.filter.FilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable FilterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x1 under the same lock that executeBindings uses to take the flags, so a set
      // that races with a bind is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (the field count is 0), so this reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step; a change after this point sets fresh bits
      // and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilterViewModel viewModel = mViewModel;
    FilterItemViewModel viewModelTimeInRecoveryPrefs = null;
    FilterItemViewModel viewModelStrugglesPrefs = null;
    FilterItemViewModel viewModelAffiliatesPrefs = null;
    FilterItemViewModel viewModelTagsPrefs = null;
    FilterItemViewModel viewModelRelationshipPrefs = null;
    FilterItemViewModel viewModelReligionPrefs = null;
    FilterItemViewModel viewModelAgePrefs = null;

    // Mask 0x3 covers both bits: after setViewModel the flags are 0x1 and after invalidateAll they
    // are 0x2, and either gives a nonzero result.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every prefs local stays null, so each view below is handed null.
        if (viewModel != null) {
          // read viewModel.timeInRecoveryPrefs
          viewModelTimeInRecoveryPrefs = viewModel.timeInRecoveryPrefs;
          // read viewModel.strugglesPrefs
          viewModelStrugglesPrefs = viewModel.strugglesPrefs;
          // read viewModel.affiliatesPrefs
          viewModelAffiliatesPrefs = viewModel.affiliatesPrefs;
          // read viewModel.tagsPrefs
          viewModelTagsPrefs = viewModel.tagsPrefs;
          // read viewModel.relationshipPrefs
          viewModelRelationshipPrefs = viewModel.relationshipPrefs;
          // read viewModel.religionPrefs
          viewModelReligionPrefs = viewModel.religionPrefs;
          // read viewModel.agePrefs
          viewModelAgePrefs = viewModel.agePrefs;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The item views take their model through the static FilterItemView.setViewModel(view,
      // prefs), while the age view uses its own instance setter.
      FilterItemView.setViewModel(this.filterItemAffiliates, viewModelAffiliatesPrefs);
      this.filterItemAge.setViewModel(viewModelAgePrefs);
      FilterItemView.setViewModel(this.filterItemRelationship, viewModelRelationshipPrefs);
      FilterItemView.setViewModel(this.filterItemReligion, viewModelReligionPrefs);
      FilterItemView.setViewModel(this.filterItemStruggles, viewModelStrugglesPrefs);
      FilterItemView.setViewModel(this.filterItemTags, viewModelTagsPrefs);
      FilterItemView.setViewModel(this.filterItemTimeRecovery, viewModelTimeInRecoveryPrefs);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
