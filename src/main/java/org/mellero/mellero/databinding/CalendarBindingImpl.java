/*
 * Finds the toolbar, pager and tabs of activity_monthly_calendar by id and keeps the
 * MonthlyActivityViewModel variable with a dirty-bit scheme. Setting the model or calling
 * invalidateAll raises a bit in mDirtyFlags and requests a rebind, and executeBindings later takes
 * and clears the bits under the object's lock. executeBindings reads the model but writes no view
 * from it, so the model is only stored and handed back by getCalendarViewModel.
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

/**
 * Holds the views of activity_monthly_calendar and the MonthlyActivityViewModel; the pager and tabs are set up by the activity.
 */
public class CalendarBindingImpl extends CalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
        // slots 1 to 3 and the array needs 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_calendar, 1);
        sViewsWithIds.put(R.id.calendar_view_pager, 2);
        sViewsWithIds.put(R.id.month_tabs, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills the 4-slot array by the ids above, and
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root's layout tag is cleared after mapping, and setRootTag then links this binding
        // to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit set makes the first pass run even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending model bit, which loses nothing
                // because the 0x3 mask in executeBindings covers both bits.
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
        // Returns true only for BR.calendarViewModel; any other id is ignored and reported as
        // false, so a generic caller learns whether this layout declares the variable.
        boolean variableSet = true;
        if (BR.calendarViewModel == variableId) {
            setCalendarViewModel((org.mellero.mellero.ui.main.profile.MonthlyActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCalendarViewModel(@Nullable org.mellero.mellero.ui.main.profile.MonthlyActivityViewModel CalendarViewModel) {
        this.mCalendarViewModel = CalendarViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings rather than running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.calendarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock the setters use means a change made during a pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.mellero.mellero.ui.main.profile.MonthlyActivityViewModel calendarViewModel = mCalendarViewModel;

        // The 0x3 mask tests both the model bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
