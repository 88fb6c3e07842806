/*
 * Binds an Achievements object to an achievements card with two progress bars and four text views,
 * showing the best days and best level for victories and for check-ins. Setting the achievement
 * through setAchievement or setVariable marks flag 0x1 and requests a rebind, and invalidateAll
 * marks flag 0x2. executeBindings takes and clears the flags under the object lock, reads the
 * nested victory and check-in records, formats the strings and then writes them to the views.
 * Views that have no expression are only looked up by id and handed to the parent class.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

/**
 * Holds the bound achievement and the dirty flags that decide whether a pass rewrites the six
 * bound views.
 */
public class VictoryAchievementsItemBindingImpl extends VictoryAchievementsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that is found only by id to its slot in the bindings array; slots 7 to 15
        // sit above the 0 to 6 used by the root and the views with expressions, which is why the
        // array size passed to mapBindings is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_best_text, 7);
        sViewsWithIds.put(R.id.victory_achievements_text, 8);
        sViewsWithIds.put(R.id.check_in_text, 9);
        sViewsWithIds.put(R.id.label_victory, 10);
        sViewsWithIds.put(R.id.relativeLayout_check_in, 11);
        sViewsWithIds.put(R.id.relativeLayout_victory_achievement, 12);
        sViewsWithIds.put(R.id.personal_best_text_2, 13);
        sViewsWithIds.put(R.id.check_in_hints, 14);
        sViewsWithIds.put(R.id.victory_hints, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public VictoryAchievementsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 16-slot array, placing tagged views
        // by their tag index and id-only views at the slot given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VictoryAchievementsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are watched, which is
        // why onFieldChange never asks for a rebind. Each cast slot must line up with the
        // parameter order of the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clears the lookup tags left on the bound views once they are mapped, then tags the root
        // with this binding.
        this.bestCheckInDays.setTag(null);
        this.bestCheckInLevel.setTag(null);
        this.bestVictoryAchievementDays.setTag(null);
        this.bestVictoryLevel.setTag(null);
        this.checkInProgress.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.victoryProgress.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every bound view even before any achievement is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings
                // recompute everything; this also replaces the all-ones value the flag field
                // starts with.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the achievement id is recognised; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        // variable id of "achievement"
        if (BR.achievement == variableId) {
            setAchievement((org.mellero.mellero.data.model.profilemodel.Achievements) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAchievement(@Nullable org.mellero.mellero.data.model.profilemodel.Achievements Achievement) {
        // The field is written before the flag is raised, so a pass that sees the flag also reads
        // the new value; null is accepted and leads to zero values on screen.
        this.mAchievement = Achievement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.achievement);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter that runs during this pass
            // raises fresh flags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String AchievementBestVictoryAchievementDaysBestDaysInt = null;
        // These defaults are what the views get when the achievement or either nested record is
        // null: numbers stay 0 and the strings are still formatted from those zeros.
        int bestVictoryPercentInt = 0;
        int bestCheckInDays = 0;
        org.mellero.mellero.data.model.profilemodel.Achievements achievement = mAchievement;
        java.lang.String achievementBestCheckInDaysBestDaysInt = null;
        float bestVictoryPercent = 0f;
        int bestVictoryDays = 0;
        java.lang.String AchievementBestVictoryLevelBestLevelInt = null;
        java.lang.String achievementBestCheckInLevelBestLevelInt = null;
        org.mellero.mellero.data.model.profilemodel.VictoryAchievement victoryAchievement = null;
        org.mellero.mellero.data.model.profilemodel.CheckInAchievement checkInAchievement = null;
        int bestVictoryLevel = 0;
        float bestCheckInPercent = 0f;
        int bestCheckInLevel = 0;
        int bestCheckInPercentInt = 0;

        // Either flag, a new achievement or a full invalidation, recomputes every value, since all
        // of them come from the one variable.
        if ((dirtyFlags & 0x3L) != 0) {



                if (achievement != null) {
                    // read achievement.victoryAchievement
                    victoryAchievement = achievement.victoryAchievement;
                    // read achievement.checkInAchievement
                    checkInAchievement = achievement.checkInAchievement;
                }


                // The victory and check-in records are checked separately, so one may be null and
                // show zeros while the other still shows its values.
                if (victoryAchievement != null) {
                    // read achievement.victoryAchievement.bestVictoryPercent
                    bestVictoryPercent = victoryAchievement.bestVictoryPercent;
                    // read achievement.victoryAchievement.bestVictoryDays
                    bestVictoryDays = victoryAchievement.bestVictoryDays;
                    // read achievement.victoryAchievement.bestVictoryLevel
                    bestVictoryLevel = victoryAchievement.bestVictoryLevel;
                }
                if (checkInAchievement != null) {
                    // read achievement.checkInAchievement.bestCheckInDays
                    bestCheckInDays = checkInAchievement.bestCheckInDays;
                    // read achievement.checkInAchievement.bestCheckInPercent
                    bestCheckInPercent = checkInAchievement.bestCheckInPercent;
                    // read achievement.checkInAchievement.bestCheckInLevel
                    bestCheckInLevel = checkInAchievement.bestCheckInLevel;
                }




                // read (int)achievement.victoryAchievement.bestVictoryPercent
                bestVictoryPercentInt = (int)(bestVictoryPercent);
                // read @string/best_days
                AchievementBestVictoryAchievementDaysBestDaysInt = this.bestVictoryAchievementDays.getResources().getString(R.string.best_days, bestVictoryDays);
                // read @string/best_level
                AchievementBestVictoryLevelBestLevelInt = this.bestVictoryLevel.getResources().getString(R.string.best_level, bestVictoryLevel);
                // read @string/best_days
                achievementBestCheckInDaysBestDaysInt = this.bestCheckInDays.getResources().getString(R.string.best_days, bestCheckInDays);
                // read @string/best_level
                achievementBestCheckInLevelBestLevelInt = this.bestCheckInLevel.getResources().getString(R.string.best_level, bestCheckInLevel);
                // read (int)achievement.checkInAchievement.bestCheckInPercent
                bestCheckInPercentInt = (int)(bestCheckInPercent);
        }
        // Uses the same mask as the computing block, so views are only written when their values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each string comes from the target view's resources, with the int count as the only
            // format argument; for example, bestCheckInDays 5 is passed as 5 to best_days.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bestCheckInDays, achievementBestCheckInDaysBestDaysInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bestCheckInLevel, achievementBestCheckInLevelBestLevelInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bestVictoryAchievementDays, AchievementBestVictoryAchievementDaysBestDaysInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bestVictoryLevel, AchievementBestVictoryLevelBestLevelInt);
            // setProgress takes an int, so the float percents were cast earlier and truncate
            // toward zero; for example, 72.9 becomes 72 and -0.5 becomes 0.
            this.checkInProgress.setProgress(bestCheckInPercentInt);
            this.victoryProgress.setProgress(bestVictoryPercentInt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside an Achievements object shows
        // only after it is set again or invalidateAll runs.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): achievement
        flag 1 (0x2L): null
    flag mapping end*/
}
