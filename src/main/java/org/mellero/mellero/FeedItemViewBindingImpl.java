/*
 * Finds the sixteen id-bearing views of feed_item_view once and binds no variables or observed
 * fields to them. The public constructor scans the inflated tree with mapBindings, using the
 * static id-to-slot table. The private constructor then casts each slot to its declared type and
 * hands it to the parent. A single dirty bit drives the binding cycle: the constructor's
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Only locates views. No variables or observables are bound.
 */
public class FeedItemViewBindingImpl extends FeedItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feed_reaction, 1);
        sViewsWithIds.put(R.id.user_avatar_view, 2);
        sViewsWithIds.put(R.id.feed_message_button, 3);
        sViewsWithIds.put(R.id.feed_progress_button, 4);
        sViewsWithIds.put(R.id.healthy_activities, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.edit_delete_option, 7);
        sViewsWithIds.put(R.id.habit_indicator_view, 8);
        sViewsWithIds.put(R.id.habit_one_indicator, 9);
        sViewsWithIds.put(R.id.habit_two_indicator, 10);
        sViewsWithIds.put(R.id.habit_three_indicator, 11);
        sViewsWithIds.put(R.id.date, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.urge_intensity, 14);
        sViewsWithIds.put(R.id.dot_view, 15);
        sViewsWithIds.put(R.id.feed_reaction_count, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeedItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FeedItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not the parameter order: date is slot 12 because R.id.date
        // maps to 12, and feedReaction is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (org.mellero.mellero.ui.main.profile.feed.HealthyActivitiesView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (org.mellero.mellero.ui.view.UserAvatarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be retrieved from the view later, for example
        // by DataBindingUtil.getBinding.
        setRootTag(root);
        // Setting the dirty bit here makes the first executeBindings run; with nothing bound, that
        // run only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned outright rather than ORed because 0x1 is the only flag this
                // layout defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock as invalidateAll, so a concurrent
        // invalidation is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
