/*
 * Concrete binding for activity_complete_profile that pushes CompleteProfileViewModel data into
 * ten FilterItemView rows. Nine of the model's fields are ObservableField wrappers. Each one gets
 * a listener slot (0–8) and a matching dirty bit, so setting one of them marks only its own row.
 * Setting a new view model (bit 0x200) or invalidating (bit 0x400) marks every row.
 * executeBindings snapshots and clears the mask, re-reads and re-registers only the fields whose
 * masks match, then calls FilterItemView.setViewModel for the matching rows. The strugglesPrefs
 * field is read directly without observation, so it refreshes only on a new view model or full
 * invalidation.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.managefriends.friends.CompleteProfileViewModel;
import org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView;
import org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel;

public class ActivityCompleteProfileBindingImpl extends ActivityCompleteProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is the only view found by id, at index 11. Index 0 is the CoordinatorLayout
        // root and indices 1–10 are the filter rows, which are reached through their binding tags.
        sViewsWithIds.put(R.id.complete_profile_toolbar, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCompleteProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, ten rows and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 9 gives one listener slot per observed ObservableField, from genderPrefs
        // (0) to agePrefs (8). Array indexes map to rows out of field order; for example, age
        // comes from slot 1, gender from 2 and about from 9.
        super(bindingComponent, root, 9
            , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[9]
            , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[5]
            , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[1]
            , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[2]
            , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[8]
            , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[6]
            , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[7]
            , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[4]
            , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[10]
            , (org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Tags left on the rows and the root during mapping are cleared once each view is
        // captured.
        this.completeProfileAbout.setTag(null);
        this.completeProfileAffiliates.setTag(null);
        this.completeProfileAge.setTag(null);
        this.completeProfileGender.setTag(null);
        this.completeProfileLocation.setTag(null);
        this.completeProfileRelationship.setTag(null);
        this.completeProfileReligion.setTag(null);
        this.completeProfileStruggles.setTag(null);
        this.completeProfileTags.setTag(null);
        this.completeProfileTimeInRecovery.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The closing invalidation guarantees a first pass that fills every row from whatever view
        // model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 (flag 10) appears in every branch mask below, since each includes 0x600.
                // An invalidation therefore re-reads all ten fields. The mask is assigned, not
                // OR-ed, so earlier per-field bits are simply covered by it.
                mDirtyFlags = 0x400L;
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
        // Only BR.viewModel is recognised. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.managefriends.friends.CompleteProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.managefriends.friends.CompleteProfileViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the next pass sees the new model.
        // Bit 0x200 is also in every branch mask, so a new model, or null, makes every row re-read
        // and re-register its observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifying BR.viewModel lets anything observing this binding learn that the variable
        // changed. The rebind request then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration in executeBindings, and it
        // lines up with dirty bits 0–8 in the same order. For example, id 3 is timeInRecoveryPrefs
        // and bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGenderPrefs((androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTagsPrefs((androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelReligionPrefs((androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeInRecoveryPrefs((androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelAffiliatesPrefs((androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelRelationshipPrefs((androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelAboutPrefs((androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelLocationPrefs((androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelAgePrefs((androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGenderPrefs(androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel> ViewModelGenderPrefs, int fieldId) {
        // A set on an ObservableField notifies with field id 0, which is BR._all. Replacing the
        // value of genderPrefs therefore lands here, sets 0x1 and returns true so a rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagsPrefs(androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel> ViewModelTagsPrefs, int fieldId) {
        // Same rule for tagsPrefs, which owns bit 0x2 and slot 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReligionPrefs(androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel> ViewModelReligionPrefs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeInRecoveryPrefs(androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel> ViewModelTimeInRecoveryPrefs, int fieldId) {
        // timeInRecoveryPrefs owns bit 0x8 and slot 3. Only whole-value changes mark it dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAffiliatesPrefs(androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel> ViewModelAffiliatesPrefs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelationshipPrefs(androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel> ViewModelRelationshipPrefs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAboutPrefs(androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel> ViewModelAboutPrefs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationPrefs(androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel> ViewModelLocationPrefs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgePrefs(androidx.databinding.ObservableField<org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel> ViewModelAgePrefs, int fieldId) {
        // agePrefs has the highest per-field bit, 0x100. Bits 0x200 and 0x400 belong to the view
        // model and to full invalidation.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every branch in this pass uses the same
        // instance even if setViewModel runs concurrently.
        CompleteProfileViewModel viewModel = mViewModel;
        FilterItemViewModel viewModelGenderPrefsGet = null;
        FilterItemViewModel viewModelStrugglesPrefs = null;
        FilterItemViewModel viewModelTagsPrefsGet = null;
        FilterItemViewModel viewModelReligionPrefsGet = null;
        FilterItemViewModel viewModelTimeInRecoveryPrefsGet = null;
        FilterItemViewModel viewModelAffiliatesPrefsGet = null;
        FilterItemViewModel viewModelRelationshipPrefsGet = null;
        FilterItemViewModel viewModelAboutPrefsGet = null;
        FilterItemViewModel viewModelLocationPrefsGet = null;
        FilterItemViewModel viewModelAgePrefsGet = null;
        ObservableField<FilterItemViewModel> viewModelGenderPrefs = null;
        ObservableField<FilterItemViewModel> viewModelTagsPrefs = null;
        ObservableField<FilterItemViewModel> viewModelReligionPrefs = null;
        ObservableField<FilterItemViewModel> viewModelTimeInRecoveryPrefs = null;
        ObservableField<FilterItemViewModel> viewModelAffiliatesPrefs = null;
        ObservableField<FilterItemViewModel> viewModelRelationshipPrefs = null;
        ObservableField<FilterItemViewModel> viewModelAboutPrefs = null;
        ObservableField<FilterItemViewModel> viewModelLocationPrefs = null;
        ObservableField<FilterItemViewModel> viewModelAgePrefs = null;

        // 0x7ff covers bits 0–10, every defined flag, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x601 is the gender bit plus the view model and invalidate bits. Example:
            // genderPrefs.set(x) leaves mask 0x1. 0x1 & 0x601 is nonzero, but 0x1 & 0x602 is zero,
            // so only the gender row is re-read and re-set.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.genderPrefs
                    viewModelGenderPrefs = viewModel.genderPrefs;
                }
                // Registration runs even when the field is null. A null or different observable
                // replaces the listener in slot 0, so a previous model's genderPrefs stops marking
                // this binding dirty.
                updateRegistration(0, viewModelGenderPrefs);

                if (viewModelGenderPrefs != null) {
                    // read viewModel.genderPrefs.get()
                    viewModelGenderPrefsGet = viewModelGenderPrefs.get();
                }
            }
            // strugglesPrefs is a plain FilterItemViewModel with no listener slot. Its mask 0x600
            // makes it refresh only when a view model is set or everything is invalidated;
            // changing the field in place does not reach the view.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // read viewModel.strugglesPrefs
                    viewModelStrugglesPrefs = viewModel.strugglesPrefs;
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tagsPrefs
                    viewModelTagsPrefs = viewModel.tagsPrefs;
                }
                // Slot 1 tracks whichever tagsPrefs the current model holds, or none if the model
                // is null.
                updateRegistration(1, viewModelTagsPrefs);

                if (viewModelTagsPrefs != null) {
                    // read viewModel.tagsPrefs.get()
                    viewModelTagsPrefsGet = viewModelTagsPrefs.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.religionPrefs
                    viewModelReligionPrefs = viewModel.religionPrefs;
                }
                // Slot 2 is re-pointed to the current religionPrefs, so updates to it set bit 0x4.
                updateRegistration(2, viewModelReligionPrefs);

                if (viewModelReligionPrefs != null) {
                    // read viewModel.religionPrefs.get()
                    viewModelReligionPrefsGet = viewModelReligionPrefs.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeInRecoveryPrefs
                    viewModelTimeInRecoveryPrefs = viewModel.timeInRecoveryPrefs;
                }
                // Slot 3 follows the current timeInRecoveryPrefs.
                updateRegistration(3, viewModelTimeInRecoveryPrefs);

                if (viewModelTimeInRecoveryPrefs != null) {
                    // read viewModel.timeInRecoveryPrefs.get()
                    viewModelTimeInRecoveryPrefsGet = viewModelTimeInRecoveryPrefs.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.affiliatesPrefs
                    viewModelAffiliatesPrefs = viewModel.affiliatesPrefs;
                }
                // Slot 4 follows affiliatesPrefs; its bit is 0x10.
                updateRegistration(4, viewModelAffiliatesPrefs);

                if (viewModelAffiliatesPrefs != null) {
                    // read viewModel.affiliatesPrefs.get()
                    viewModelAffiliatesPrefsGet = viewModelAffiliatesPrefs.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.relationshipPrefs
                    viewModelRelationshipPrefs = viewModel.relationshipPrefs;
                }
                // Slot 5 follows relationshipPrefs; its bit is 0x20.
                updateRegistration(5, viewModelRelationshipPrefs);

                if (viewModelRelationshipPrefs != null) {
                    // read viewModel.relationshipPrefs.get()
                    viewModelRelationshipPrefsGet = viewModelRelationshipPrefs.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.aboutPrefs
                    viewModelAboutPrefs = viewModel.aboutPrefs;
                }
                // Slot 6 follows aboutPrefs; its bit is 0x40.
                updateRegistration(6, viewModelAboutPrefs);

                if (viewModelAboutPrefs != null) {
                    // read viewModel.aboutPrefs.get()
                    viewModelAboutPrefsGet = viewModelAboutPrefs.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.locationPrefs
                    viewModelLocationPrefs = viewModel.locationPrefs;
                }
                // Slot 7 follows locationPrefs; its bit is 0x80.
                updateRegistration(7, viewModelLocationPrefs);

                if (viewModelLocationPrefs != null) {
                    // read viewModel.locationPrefs.get()
                    viewModelLocationPrefsGet = viewModelLocationPrefs.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.agePrefs
                    viewModelAgePrefs = viewModel.agePrefs;
                }
                // Slot 8 follows agePrefs; its bit is 0x100.
                updateRegistration(8, viewModelAgePrefs);

                if (viewModelAgePrefs != null) {
                    // read viewModel.agePrefs.get()
                    viewModelAgePrefsGet = viewModelAgePrefs.get();
                }
            }
        }
        // The write phase runs after all reads and reuses the same masks, so a row is updated only
        // if its value was re-read in this pass. When the model or its field is null, the row
        // receives null.
        if ((dirtyFlags & 0x640L) != 0) {
            FilterItemView.setViewModel(this.completeProfileAbout, viewModelAboutPrefsGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            FilterItemView.setViewModel(this.completeProfileAffiliates, viewModelAffiliatesPrefsGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            FilterItemView.setViewModel(this.completeProfileAge, viewModelAgePrefsGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            FilterItemView.setViewModel(this.completeProfileGender, viewModelGenderPrefsGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            FilterItemView.setViewModel(this.completeProfileLocation, viewModelLocationPrefsGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            FilterItemView.setViewModel(this.completeProfileRelationship, viewModelRelationshipPrefsGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            FilterItemView.setViewModel(this.completeProfileReligion, viewModelReligionPrefsGet);
        }
        // The struggles row receives the field value itself, since there is no ObservableField to
        // unwrap.
        if ((dirtyFlags & 0x600L) != 0) {
            FilterItemView.setViewModel(this.completeProfileStruggles, viewModelStrugglesPrefs);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            FilterItemView.setViewModel(this.completeProfileTags, viewModelTagsPrefsGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The time-in-recovery row is updated on bit 0x8 or on either of the shared bits 0x200
            // and 0x400.
            FilterItemView.setViewModel(this.completeProfileTimeInRecovery, viewModelTimeInRecoveryPrefsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.genderPrefs
        flag 1 (0x2L): viewModel.tagsPrefs
        flag 2 (0x4L): viewModel.religionPrefs
        flag 3 (0x8L): viewModel.timeInRecoveryPrefs
        flag 4 (0x10L): viewModel.affiliatesPrefs
        flag 5 (0x20L): viewModel.relationshipPrefs
        flag 6 (0x40L): viewModel.aboutPrefs
        flag 7 (0x80L): viewModel.locationPrefs
        flag 8 (0x100L): viewModel.agePrefs
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
