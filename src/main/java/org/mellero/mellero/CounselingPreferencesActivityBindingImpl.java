/*
 * Binds a counseling preferences screen's views to a CounselingPreferencesViewModel, keeping them
 * in step as its observables change. Setting the view model, or a change in any observable it
 * registers, sets bits in mDirtyFlags and asks for a rebind. executeBindings then reads and clears
 * those bits, re-reads only the view-model values whose bits are set, and pushes each result to
 * its views. Bit 0x1000 marks a full rebind and also writes the fixed resource strings, bit 0x100
 * means the whole view model changed, and bits 0x1 to 0x200 follow the local field ids passed to
 * updateRegistration. The executeBindings pass and each bit write hold this object's lock.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.mellero.mellero.data.model.CounselingPlan;
import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.ui.ViewBindingAdapters;
import org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesViewModel;
import org.mellero.mellero.ui.view.CircleAvatarView;

public class CounselingPreferencesActivityBindingImpl extends CounselingPreferencesActivityBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar, which has an id but no binding expression, to slot 14 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with every bit set so nothing counts as clean before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CounselingPreferencesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root hierarchy into a 15-slot array (indices 0 to 14), which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CounselingPreferencesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of local observable fields, ids 0 to 9, that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 10
                , (org.mellero.mellero.ui.counseling.preferences.SimpleActionCard) bindings[10]
                , (org.mellero.mellero.ui.counseling.preferences.SimpleActionCard) bindings[11]
                , (org.mellero.mellero.ui.view.CircleAvatarView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (org.mellero.mellero.ui.counseling.preferences.SimpleActionCard) bindings[12]
                , (org.mellero.mellero.ui.counseling.preferences.SimpleActionCard) bindings[13]
                , (org.mellero.mellero.ui.counseling.preferences.SimpleActionCard) bindings[4]
                , (org.mellero.mellero.ui.counseling.preferences.SimpleActionCard) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[14]
                , (org.mellero.mellero.ui.counseling.preferences.SimpleActionCard) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[5]
        );
        // Each bound view's tag is cleared after mapping so it no longer carries its layout tag.
        this.aboutOnlineCounseling.setTag(null);
        this.changePreferences.setTag(null);
        this.counselorImage.setTag(null);
        this.counselorName.setTag(null);
        this.counselorTitle.setTag(null);
        this.emergencyHelp.setTag(null);
        this.faq.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noActivePlan.setTag(null);
        this.planOptions.setTag(null);
        this.trialPlanOptions.setTag(null);
        this.yourCounselor.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also sets the fixed strings and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with only the full-rebind bit; every mask in
            // executeBindings includes 0x1000, so every branch runs.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any dirty bit, full or partial, is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than BR.viewModel, letting the caller know the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesViewModel ViewModel) {
        // Registers the view model itself as local field 8, so its fullName and badge
        // notifications reach onChangeViewModel.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 is in every read mask, so a new view model re-reads all of its values on
            // the next pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change to the handler for the local field id it was registered under; returning
     * true is what causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCounselingPlan((androidx.databinding.ObservableField<org.mellero.mellero.data.model.CounselingPlan>) object, fieldId);
            case 1:
                return onChangeViewModelTrialDaysLeft((androidx.databinding.ObservableLong) object, fieldId);
            case 2:
                return onChangeViewModelIsOnTrial((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelHasActivePlan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelPlanOptionsAction((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelPlanDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelShowCounselorCard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelCounselor((androidx.databinding.ObservableField<org.mellero.mellero.data.model.Counselor>) object, fieldId);
            case 8:
                return onChangeViewModel((org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesViewModel) object, fieldId);
            case 9:
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCounselingPlan(androidx.databinding.ObservableField<org.mellero.mellero.data.model.CounselingPlan> ViewModelCounselingPlan, int fieldId) {
        // Only the whole-object change id marks the plan dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTrialDaysLeft(androidx.databinding.ObservableLong ViewModelTrialDaysLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsOnTrial(androidx.databinding.ObservableBoolean ViewModelIsOnTrial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasActivePlan(androidx.databinding.ObservableBoolean ViewModelHasActivePlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlanOptionsAction(androidx.databinding.ObservableInt ViewModelPlanOptionsAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlanDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelPlanDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowCounselorCard(androidx.databinding.ObservableBoolean ViewModelShowCounselorCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCounselor(androidx.databinding.ObservableField<org.mellero.mellero.data.model.Counselor> ViewModelCounselor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * A full change dirties everything read from the view model, while fullName and badge changes
     * set narrower bits. For example, a badge notification sets 0x800, so only the 0x1900 branches
     * run: getBadge is re-read and mboundView9 gets the new text.
     */
    private boolean onChangeViewModel(org.mellero.mellero.ui.counseling.preferences.CounselingPreferencesViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.fullName) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.badge) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below keeps its default when viewModel is null, so the result is null text,
        // zero values, and false flags.
        CounselingPreferencesViewModel viewModel = mViewModel;
        String viewModelCounselingPlanName = null;
        String viewModelCounselingPlanColor = null;
        long viewModelTrialDaysLeftValue = 0L;
        ObservableBoolean viewModelIsOnTrial = null;
        boolean viewModelIsOnTrialGet = false;
        int trialPlanOptionsVisibility = View.VISIBLE;
        boolean viewModelHasNoActivePlan = false;
        int planOptionsVisibility = View.VISIBLE;
        int planOptionsAction = 0;
        String viewModelPlanDescriptionGet = null;
        int yourCounselorVisibility = View.VISIBLE;
        String viewModelBadge = null;
        String viewModelFullName = null;
        String viewModelCounselorProfileImageUrl = null;
        int viewModelScreenStateGet = 0;
        boolean viewModelIsNotOnTrial = false;
        int noActivePlanVisibility = View.VISIBLE;

        // 0x1fff covers bits 0x1 to 0x1000, so the view-model reads are skipped only when no
        // tracked bit is set.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1101L) != 0) {
                // read viewModel.counselingPlan
                ObservableField<CounselingPlan> viewModelCounselingPlan = viewModel != null ? viewModel.getCounselingPlan() : null;
                updateRegistration(0, viewModelCounselingPlan);

                CounselingPlan viewModelCounselingPlanValue = viewModelCounselingPlan != null ? viewModelCounselingPlan.get() : null;
                // With no plan, both color and name stay null and are passed to planOptions as
                // null.
                if (viewModelCounselingPlanValue != null) {
                    viewModelCounselingPlanColor = viewModelCounselingPlanValue.getColor();
                    viewModelCounselingPlanName = viewModelCounselingPlanValue.getName();
                }
            }
            if ((dirtyFlags & 0x1102L) != 0) {
                // read viewModel.trialDaysLeft
                ObservableLong viewModelTrialDaysLeft = viewModel != null ? viewModel.getTrialDaysLeft() : null;
                updateRegistration(1, viewModelTrialDaysLeft);

                // A missing observable yields 0 days, which is still handed to setTrialTitle.
                viewModelTrialDaysLeftValue = viewModelTrialDaysLeft != null ? viewModelTrialDaysLeft.get() : 0L;
            }
            if ((dirtyFlags & 0x1104L) != 0) {
                // read viewModel.isOnTrial
                viewModelIsOnTrial = viewModel != null ? viewModel.isOnTrial() : null;
                updateRegistration(2, viewModelIsOnTrial);

                viewModelIsOnTrialGet = viewModelIsOnTrial != null ? viewModelIsOnTrial.get() : false;
                if ((dirtyFlags & 0x1104L) != 0) {
                    // The higher bits set here exist only in this local copy and never reach
                    // mDirtyFlags.
                    if (viewModelIsOnTrialGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // viewModel.isOnTrial.get() ? View.VISIBLE : View.GONE
                trialPlanOptionsVisibility = viewModelIsOnTrialGet ? View.VISIBLE : View.GONE;
            }
            // The mask also holds isOnTrial's bit 0x4, so a trial change re-reads hasActivePlan
            // too; both values are needed to decide the no-active-plan card.
            if ((dirtyFlags & 0x110cL) != 0) {
                // read viewModel.hasActivePlan
                ObservableBoolean viewModelHasActivePlan = viewModel != null ? viewModel.getHasActivePlan() : null;
                updateRegistration(3, viewModelHasActivePlan);

                boolean viewModelHasActivePlanGet = viewModelHasActivePlan != null ? viewModelHasActivePlan.get() : false;
                if ((dirtyFlags & 0x1108L) != 0) {
                    if (viewModelHasActivePlanGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The card is hidden only when there is no active plan. Example: hasActivePlan
                // false with bit 0x8 set gives GONE, and true gives VISIBLE.
                planOptionsVisibility = ((dirtyFlags & 0x1108L) != 0 && !viewModelHasActivePlanGet) ? View.GONE : View.VISIBLE;
                viewModelHasNoActivePlan = !viewModelHasActivePlanGet;
                if ((dirtyFlags & 0x110cL) != 0) {
                    if (viewModelHasNoActivePlan) {
                        // Bit 0x100000 asks for the isOnTrial read further down, which the
                        // no-active-plan card depends on.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1110L) != 0) {
                // read viewModel.planOptionsAction
                ObservableInt viewModelPlanOptionsAction = viewModel != null ? viewModel.getPlanOptionsAction() : null;
                updateRegistration(4, viewModelPlanOptionsAction);

                planOptionsAction = viewModelPlanOptionsAction != null ? viewModelPlanOptionsAction.get() : 0;
            }
            if ((dirtyFlags & 0x1120L) != 0) {
                // read viewModel.planDescription
                ObservableField<String> viewModelPlanDescription = viewModel != null ? viewModel.getPlanDescription() : null;
                updateRegistration(5, viewModelPlanDescription);

                viewModelPlanDescriptionGet = viewModelPlanDescription != null ? viewModelPlanDescription.get() : null;
            }
            if ((dirtyFlags & 0x1140L) != 0) {
                // read viewModel.showCounselorCard
                ObservableBoolean viewModelShowCounselorCard = viewModel != null ? viewModel.getShowCounselorCard() : null;
                updateRegistration(6, viewModelShowCounselorCard);

                boolean viewModelShowCounselorCardGet = viewModelShowCounselorCard != null ? viewModelShowCounselorCard.get() : false;
                if ((dirtyFlags & 0x1140L) != 0) {
                    if (viewModelShowCounselorCardGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // viewModel.showCounselorCard.get() ? View.VISIBLE : View.GONE
                yourCounselorVisibility = viewModelShowCounselorCardGet ? View.VISIBLE : View.GONE;
            }
            // badge and fullName are plain getters, not observables, so they are re-read only on a
            // whole view-model change or their own property id.
            if ((dirtyFlags & 0x1900L) != 0 && viewModel != null) {
                // read viewModel.badge
                viewModelBadge = viewModel.getBadge();
            }
            if ((dirtyFlags & 0x1500L) != 0 && viewModel != null) {
                // read viewModel.fullName
                viewModelFullName = viewModel.getFullName();
            }
            // A null counselor leaves the image URL null, and that null is still passed to
            // setAvatar.
            if ((dirtyFlags & 0x1180L) != 0) {
                // read viewModel.counselor
                ObservableField<Counselor> viewModelCounselor = viewModel != null ? viewModel.getCounselor() : null;
                updateRegistration(7, viewModelCounselor);

                Counselor viewModelCounselorGet = viewModelCounselor != null ? viewModelCounselor.get() : null;
                if (viewModelCounselorGet != null) {
                    // read viewModel.counselor.get().profileImageUrl
                    viewModelCounselorProfileImageUrl = viewModelCounselorGet.profileImageUrl;
                }
            }
            if ((dirtyFlags & 0x1300L) != 0) {
                // read viewModel.screenState
                ObservableInt viewModelScreenState = viewModel != null ? viewModel.getScreenState() : null;
                updateRegistration(9, viewModelScreenState);

                // A missing screen state gives 0, which goes straight to StateLayout.setState.
                viewModelScreenStateGet = viewModelScreenState != null ? viewModelScreenState.get() : 0;
            }
        }
        // without an active plan, the trial state decides whether the "no active plan" card shows
        if ((dirtyFlags & 0x100000L) != 0) {
            // Reads isOnTrial even if its own branch above was skipped, and registers it again
            // under id 2.
            if (viewModel != null) {
                viewModelIsOnTrial = viewModel.isOnTrial();
            }
            updateRegistration(2, viewModelIsOnTrial);
            if (viewModelIsOnTrial != null) {
                viewModelIsOnTrialGet = viewModelIsOnTrial.get();
            }
            if ((dirtyFlags & 0x1104L) != 0) {
                if (viewModelIsOnTrialGet) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Stays false when there is an active plan, because this block runs only when bit
            // 0x100000 was set.
            viewModelIsNotOnTrial = !viewModelIsOnTrialGet;
        }
        if ((dirtyFlags & 0x110cL) != 0) {
            // Example: hasActivePlan false and isOnTrial false gives true, so the card is VISIBLE;
            // if either flag is true, the card is GONE.
            boolean showNoActivePlan = viewModelHasNoActivePlan && viewModelIsNotOnTrial;
            if ((dirtyFlags & 0x110cL) != 0) {
                if (showNoActivePlan) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            noActivePlanVisibility = showNoActivePlan ? View.VISIBLE : View.GONE;
        }

        // The fixed strings, fonts, and card color are written only on a full rebind, as on the
        // first bind or after invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.aboutOnlineCounseling.setAction(this.aboutOnlineCounseling.getResources()
                    .getString(R.string.counseling_preferences_about_counseling_action));
            this.aboutOnlineCounseling.setDescription(this.aboutOnlineCounseling.getResources()
                    .getString(R.string.counseling_preferences_about_counseling_description));
            this.aboutOnlineCounseling.setTitle(this.aboutOnlineCounseling.getResources()
                    .getString(R.string.counseling_preferences_about_counseling_title));
            this.changePreferences.setAction(this.changePreferences.getResources()
                    .getString(R.string.counseling_preferences_change_preferences_action));
            this.changePreferences.setDescription(this.changePreferences.getResources()
                    .getString(R.string.counseling_preferences_change_preferences_description));
            this.changePreferences.setTitle(this.changePreferences.getResources()
                    .getString(R.string.counseling_preferences_change_preferences_title));
            ViewBindingAdapters.setTypeface(this.counselorName,
                    this.counselorName.getResources().getString(R.string.roboto_medium));
            ViewBindingAdapters.setTypeface(this.counselorTitle,
                    this.counselorTitle.getResources().getString(R.string.roboto_regular));
            this.emergencyHelp.setAction(this.emergencyHelp.getResources()
                    .getString(R.string.counseling_preferences_emergency_action));
            this.emergencyHelp.setDescription(this.emergencyHelp.getResources()
                    .getString(R.string.counseling_preferences_emergency_description));
            this.emergencyHelp.setTitle(this.emergencyHelp.getResources()
                    .getString(R.string.counseling_preferences_emergency_title));
            this.faq.setAction(this.faq.getResources().getString(R.string.counseling_preferences_faq_action));
            this.faq.setDescription(this.faq.getResources().getString(R.string.counseling_preferences_faq_description));
            this.faq.setTitle(this.faq.getResources().getString(R.string.counseling_preferences_faq_title));
            // The no-active-plan card is given an explicit null description; only its title and
            // action are set.
            this.noActivePlan.setDescription((String) null);
            this.noActivePlan.setTitle(this.noActivePlan.getResources()
                    .getString(R.string.counseling_preferences_no_active_plan));
            this.planOptions.setAction(this.planOptions.getResources()
                    .getString(R.string.counseling_preferences_plan_options));
            this.trialPlanOptions.setAction(this.trialPlanOptions.getResources()
                    .getString(R.string.counseling_preferences_subscribe_now));
            this.trialPlanOptions.setCardColor(getColorFromResource(this.trialPlanOptions, R.color.light_subtitle));
            this.trialPlanOptions.setDescription(this.trialPlanOptions.getResources()
                    .getString(R.string.counseling_preferences_trial_card_description));
        }
        // Views are written only when their own bit group is dirty, using the values computed
        // above; untouched views keep what they showed before.
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelBadge);
        }
        if ((dirtyFlags & 0x1180L) != 0) {
            CircleAvatarView.setAvatar(this.counselorImage, viewModelCounselorProfileImageUrl, false);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            TextViewBindingAdapter.setText(this.counselorName, viewModelFullName);
        }
        if ((dirtyFlags & 0x1300L) != 0) {
            this.mboundView1.setState(viewModelScreenStateGet);
        }
        if ((dirtyFlags & 0x110cL) != 0) {
            this.noActivePlan.setVisibility(noActivePlanVisibility);
        }
        if ((dirtyFlags & 0x1110L) != 0) {
            // The action comes from planOptionsAction and is 0 when the observable or view model
            // is missing.
            this.noActivePlan.setAction(planOptionsAction);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
            this.planOptions.setVisibility(planOptionsVisibility);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // Color and name come from the same plan read and are written together under the
            // plan's bit group.
            this.planOptions.setCardColor(viewModelCounselingPlanColor);
            this.planOptions.setTitle(viewModelCounselingPlanName);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            this.planOptions.setDescription(viewModelPlanDescriptionGet);
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            this.trialPlanOptions.setVisibility(trialPlanOptionsVisibility);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            // setTrialTitle receives the raw day count as a long.
            this.trialPlanOptions.setTrialTitle(viewModelTrialDaysLeftValue);
        }
        if ((dirtyFlags & 0x1140L) != 0) {
            // Visibility comes from showCounselorCard and is GONE when that flag is missing or
            // false.
            this.yourCounselor.setVisibility(yourCounselorVisibility);
        }
    }
}
