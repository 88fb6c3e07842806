/*
 * Binds one calendar cell: the CalendarItem's text field goes into calendarItemText whenever the
 * item is set or the binding is invalidated. setCalendarItem and invalidateAll raise bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears the bits under the
 * object's lock and writes the text when either bit is set. A null item writes null text to the
 * view.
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
 * Binds one day cell of the monthly calendar: the CalendarItem's text goes to the cell's text view.
 */
public class CalendarItemBindingImpl extends CalendarItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the text view and slot 0 the root, giving the array size of 2 passed below.
        sViewsWithIds.put(R.id.calendar_item_text, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CalendarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CalendarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial dirty state makes the first pass push the current item's text, or null, into
        // the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; replacing the flags loses nothing, because the
                // 0x3 mask below accepts either bit.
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
        // Only BR.calendarItem is accepted; the cast throws if a value of another type is passed
        // under that id.
        if (BR.calendarItem == variableId) {
            setCalendarItem((org.mellero.mellero.data.model.CalendarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCalendarItem(@Nullable org.mellero.mellero.data.model.CalendarItem CalendarItem) {
        this.mCalendarItem = CalendarItem;
        synchronized(this) {
            // Bit 0x1 marks a new item; the write waits for executeBindings, so repeated sets
            // before the rebind runs lead to a single text update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.calendarItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the CalendarItem reference is watched, so changing its text in place does not
        // refresh the view until the item is set again or the binding is invalidated.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.mellero.mellero.data.model.CalendarItem calendarItem = mCalendarItem;

        // After setCalendarItem the flags are 0x1 and after invalidateAll 0x2; either passes the
        // 0x3 mask, while 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarItemText, calendarItem != null ? calendarItem.text : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarItem
        flag 1 (0x2L): null
    flag mapping end*/
}
