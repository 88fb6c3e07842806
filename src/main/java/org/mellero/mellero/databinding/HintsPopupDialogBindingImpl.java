/*
 * Binds the hints popup dialog layout. The constructor maps the inflated view tree into a six-slot
 * array, passes those views to the parent binding and schedules a first bind. setIsCheckIn stores
 * a Boolean and marks flag 0x1, and invalidateAll marks flag 0x2. executeBindings then takes and
 * clears those bits and, if either is set, picks the title and message strings by whether
 * isCheckIn is true. Every method that reads or writes mDirtyFlags does so inside
 * synchronized(this), so a setter on one thread and a bind pass on another do not lose bits.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class HintsPopupDialogBindingImpl extends HintsPopupDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get fixed slots 3 to 5 of the bindings
        // array; slots 0 to 2 hold the root and the two text views whose text is set in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.levels_scroll_view, 3);
        sViewsWithIds.put(R.id.levels_recycler_view, 4);
        sViewsWithIds.put(R.id.check_in_hints_ok, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HintsPopupDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root at 0, the title and message text views at
        // 1 and 2, and the three id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HintsPopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the views from slots 0 to 2; the id-mapped views at 3 to 5 keep
        // theirs.
        this.mboundView0.setTag(null);
        this.titleVictoryAchievementsDialog.setTag(null);
        this.victoryAchievementsMessage.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind sees every field assigned. It sets flag 0x2, which
        // executeBindings treats the same as a change to isCheckIn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 bit is dropped. That
                // loses nothing, because 0x2 alone already passes the 0x3 test in executeBindings.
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
        // Only the isCheckIn id is accepted, and any other id returns false with nothing changed.
        // A value that is not a Boolean fails the cast with ClassCastException.
        if (BR.isCheckIn == variableId) {
            setIsCheckIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCheckIn(@Nullable Boolean IsCheckIn) {
        this.mIsCheckIn = IsCheckIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings, which reads mIsCheckIn at that later point and
        // not here.
        notifyPropertyChanged(BR.isCheckIn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the bind
            // marks the flags again for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCheckIn = mIsCheckIn;
        java.lang.String isCheckInJavaLangStringTitleVictoryAchievementsDialogAndroidStringCheckInAchievementsTitleVictoryAchievementsDialogAndroidStringVictoryAchievements = null;
        java.lang.String isCheckInVictoryAchievementsMessageAndroidStringMeasureCheckInsVictoryAchievementsMessageAndroidStringMeasureVictories = null;

        // 0x3 covers both a new isCheckIn (0x1) and a full invalidate (0x2). safeUnbox turns null
        // into false, so an unset isCheckIn shows victory_achievements and measure_victories,
        // while TRUE picks check_in_achievements and measure_check_ins.
        if ((dirtyFlags & 0x3L) != 0) {



                // read isCheckIn ? @string/check_in_achievements : @string/victory_achievements
                isCheckInJavaLangStringTitleVictoryAchievementsDialogAndroidStringCheckInAchievementsTitleVictoryAchievementsDialogAndroidStringVictoryAchievements = (safeUnbox(isCheckIn)) ? titleVictoryAchievementsDialog.getResources().getString(R.string.check_in_achievements) : titleVictoryAchievementsDialog.getResources().getString(R.string.victory_achievements);
                // read isCheckIn ? @string/measure_check_ins : @string/measure_victories
                isCheckInVictoryAchievementsMessageAndroidStringMeasureCheckInsVictoryAchievementsMessageAndroidStringMeasureVictories = (safeUnbox(isCheckIn)) ? victoryAchievementsMessage.getResources().getString(R.string.measure_check_ins) : victoryAchievementsMessage.getResources().getString(R.string.measure_victories);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleVictoryAchievementsDialog, isCheckInJavaLangStringTitleVictoryAchievementsDialogAndroidStringCheckInAchievementsTitleVictoryAchievementsDialogAndroidStringVictoryAchievements);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.victoryAchievementsMessage, isCheckInVictoryAchievementsMessageAndroidStringMeasureCheckInsVictoryAchievementsMessageAndroidStringMeasureVictories);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCheckIn
        flag 1 (0x2L): null
    flag mapping end*/
}
