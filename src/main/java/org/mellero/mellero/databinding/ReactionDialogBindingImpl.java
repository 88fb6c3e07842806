/*
 * Builds a screen of eight reaction entries, placed as two rows of four copies of one included
 * layout, and gives each entry a fixed image and label. Invalidation, pending-binding checks,
 * lifecycle owner and binding execution are all passed on to the eight child bindings. mDirtyFlags
 * uses bit 0x100 for a full rebind and one bit from 0x1 to 0x80 per child, set when that child
 * reports a change. executeBindings sets images and labels only when 0x100 is present, then runs
 * every child's own bindings. The slot count 11 given to mapBindings must cover every index used
 * in the static include table and the constructor.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;

public class ReactionDialogBindingImpl extends ReactionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: slot 0 is the root, slots 1 and 2 are the two row containers, and
        // slots 3 to 10 hold the eight included child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The four includes inside container slot 1 go into binding slots 3, 4, 5 and 6, all
        // inflated from the same reaction layout.
        sIncludes.setIncludes(1, 
            new String[] {"view_reaction", "view_reaction", "view_reaction", "view_reaction"},
            new int[] {3, 4, 5, 6},
            new int[] {org.mellero.mellero.R.layout.view_reaction,
                org.mellero.mellero.R.layout.view_reaction, org.mellero.mellero.R.layout.view_reaction,
                org.mellero.mellero.R.layout.view_reaction});
        // The second row's includes, inside container slot 2, take slots 7 to 10, so slots 3 to 10
        // have no gaps.
        sIncludes.setIncludes(2, 
            new String[] {"view_reaction", "view_reaction", "view_reaction", "view_reaction"},
            new int[] {7, 8, 9, 10},
            new int[] {org.mellero.mellero.R.layout.view_reaction,
                org.mellero.mellero.R.layout.view_reaction, org.mellero.mellero.R.layout.view_reaction,
                org.mellero.mellero.R.layout.view_reaction});
        // No view is found by plain id, so every view is reached through the include table or the
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Tag scanning and include inflation run first, and the resulting slot array goes to the
     * private constructor.
     */
    public ReactionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReactionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 gives one observed slot per child, which matches cases 0 to 7
        // in onFieldChange; the casts take slots 3 to 10 in the order the superclass constructor
        // expects.
        super(bindingComponent, root, 8
            , (org.mellero.mellero.databinding.ViewReactionBinding) bindings[10]
            , (org.mellero.mellero.databinding.ViewReactionBinding) bindings[7]
            , (org.mellero.mellero.databinding.ViewReactionBinding) bindings[6]
            , (org.mellero.mellero.databinding.ViewReactionBinding) bindings[3]
            , (org.mellero.mellero.databinding.ViewReactionBinding) bindings[9]
            , (org.mellero.mellero.databinding.ViewReactionBinding) bindings[8]
            , (org.mellero.mellero.databinding.ViewReactionBinding) bindings[5]
            , (org.mellero.mellero.databinding.ViewReactionBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only let mapBindings find these views, so clearing them frees each view's tag
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.topLine.setTag(null);
        // Linking the root to this binding lets later lookups on the root view return this
        // instance.
        setRootTag(root);
        // The initial full invalidation sets 0x100, so the first executeBindings pass fills in all
        // eight images and labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full rebind covers everything, so any child
                // bits still pending are dropped.
                mDirtyFlags = 0x100L;
        }
        // Each child is invalidated too, so its own bindings run again when executeBindingsOn
        // reaches it.
        reactionDialogOne.invalidateAll();
        reactionDialogTwo.invalidateAll();
        reactionDialogThree.invalidateAll();
        reactionDialogFour.invalidateAll();
        reactionDialogFive.invalidateAll();
        reactionDialogSix.invalidateAll();
        reactionDialogSeven.invalidateAll();
        reactionDialogEight.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock, then the children are asked in
            // order, and the first one with pending work ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reactionDialogOne.hasPendingBindings()) {
            return true;
        }
        if (reactionDialogTwo.hasPendingBindings()) {
            return true;
        }
        if (reactionDialogThree.hasPendingBindings()) {
            return true;
        }
        if (reactionDialogFour.hasPendingBindings()) {
            return true;
        }
        if (reactionDialogFive.hasPendingBindings()) {
            return true;
        }
        if (reactionDialogSix.hasPendingBindings()) {
            return true;
        }
        if (reactionDialogSeven.hasPendingBindings()) {
            return true;
        }
        if (reactionDialogEight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id is ignored and true comes back for any id
        // without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to each child as well, so lifecycle-aware updates inside the
        // included layouts follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        reactionDialogOne.setLifecycleOwner(lifecycleOwner);
        reactionDialogTwo.setLifecycleOwner(lifecycleOwner);
        reactionDialogThree.setLifecycleOwner(lifecycleOwner);
        reactionDialogFour.setLifecycleOwner(lifecycleOwner);
        reactionDialogFive.setLifecycleOwner(lifecycleOwner);
        reactionDialogSix.setLifecycleOwner(lifecycleOwner);
        reactionDialogSeven.setLifecycleOwner(lifecycleOwner);
        reactionDialogEight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under; the slots do not follow the child
        // names, as slot 0 is child Five and slot 4 is child One, matching the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeReactionDialogFive((org.mellero.mellero.databinding.ViewReactionBinding) object, fieldId);
            case 1 :
                return onChangeReactionDialogSix((org.mellero.mellero.databinding.ViewReactionBinding) object, fieldId);
            case 2 :
                return onChangeReactionDialogSeven((org.mellero.mellero.databinding.ViewReactionBinding) object, fieldId);
            case 3 :
                return onChangeReactionDialogFour((org.mellero.mellero.databinding.ViewReactionBinding) object, fieldId);
            case 4 :
                return onChangeReactionDialogOne((org.mellero.mellero.databinding.ViewReactionBinding) object, fieldId);
            case 5 :
                return onChangeReactionDialogEight((org.mellero.mellero.databinding.ViewReactionBinding) object, fieldId);
            case 6 :
                return onChangeReactionDialogThree((org.mellero.mellero.databinding.ViewReactionBinding) object, fieldId);
            case 7 :
                return onChangeReactionDialogTwo((org.mellero.mellero.databinding.ViewReactionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the child dirty and returns true, which asks for a rebind;
     * any other field id returns false and nothing is scheduled.
     */
    private boolean onChangeReactionDialogFive(org.mellero.mellero.databinding.ViewReactionBinding ReactionDialogFive, int fieldId) {
        switch (fieldId) {
            case BR._all: { // any property
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReactionDialogSix(org.mellero.mellero.databinding.ViewReactionBinding ReactionDialogSix, int fieldId) {
        switch (fieldId) {
            case BR._all: { // any property
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReactionDialogSeven(org.mellero.mellero.databinding.ViewReactionBinding ReactionDialogSeven, int fieldId) {
        switch (fieldId) {
            case BR._all: { // any property
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReactionDialogFour(org.mellero.mellero.databinding.ViewReactionBinding ReactionDialogFour, int fieldId) {
        switch (fieldId) {
            case BR._all: { // any property
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReactionDialogOne(org.mellero.mellero.databinding.ViewReactionBinding ReactionDialogOne, int fieldId) {
        switch (fieldId) {
            case BR._all: { // any property
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReactionDialogEight(org.mellero.mellero.databinding.ViewReactionBinding ReactionDialogEight, int fieldId) {
        switch (fieldId) {
            case BR._all: { // any property
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReactionDialogThree(org.mellero.mellero.databinding.ViewReactionBinding ReactionDialogThree, int fieldId) {
        switch (fieldId) {
            case BR._all: { // any property
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReactionDialogTwo(org.mellero.mellero.databinding.ViewReactionBinding ReactionDialogTwo, int fieldId) {
        switch (fieldId) {
            case BR._all: { // any property
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation resets the fixed images and labels. For example, a change in
        // child Three sets 0x40, and since 0x40 & 0x100 is 0 this block is skipped and only the
        // child passes below run.
        if ((dirtyFlags & 0x100L) != 0) {
                this.reactionDialogEight.setImage(getDrawableFromResource(getRoot(), org.mellero.mellero.R.drawable.ic_reaction_8));
                this.reactionDialogEight.setText(getRoot().getResources().getString(org.mellero.mellero.R.string.reaction_8));
                this.reactionDialogFive.setImage(getDrawableFromResource(getRoot(), org.mellero.mellero.R.drawable.ic_reaction_5));
                this.reactionDialogFive.setText(getRoot().getResources().getString(org.mellero.mellero.R.string.reaction_5));
                this.reactionDialogFour.setImage(getDrawableFromResource(getRoot(), org.mellero.mellero.R.drawable.ic_reaction_4));
                this.reactionDialogFour.setText(getRoot().getResources().getString(org.mellero.mellero.R.string.reaction_4));
                this.reactionDialogOne.setImage(getDrawableFromResource(getRoot(), org.mellero.mellero.R.drawable.ic_reaction_1));
                this.reactionDialogOne.setText(getRoot().getResources().getString(org.mellero.mellero.R.string.reaction_1));
                this.reactionDialogSeven.setImage(getDrawableFromResource(getRoot(), org.mellero.mellero.R.drawable.ic_reaction_7));
                this.reactionDialogSeven.setText(getRoot().getResources().getString(org.mellero.mellero.R.string.reaction_7));
                this.reactionDialogSix.setImage(getDrawableFromResource(getRoot(), org.mellero.mellero.R.drawable.ic_reaction_6));
                this.reactionDialogSix.setText(getRoot().getResources().getString(org.mellero.mellero.R.string.reaction_6));
                this.reactionDialogThree.setImage(getDrawableFromResource(getRoot(), org.mellero.mellero.R.drawable.ic_reaction_3));
                this.reactionDialogThree.setText(getRoot().getResources().getString(org.mellero.mellero.R.string.reaction_3));
                this.reactionDialogTwo.setImage(getDrawableFromResource(getRoot(), org.mellero.mellero.R.drawable.ic_reaction_2));
                this.reactionDialogTwo.setText(getRoot().getResources().getString(org.mellero.mellero.R.string.reaction_2));
        }
        // Each child runs its pending bindings here, so image and text values set above show up in
        // this same pass.
        executeBindingsOn(reactionDialogOne);
        executeBindingsOn(reactionDialogTwo);
        executeBindingsOn(reactionDialogThree);
        executeBindingsOn(reactionDialogFour);
        executeBindingsOn(reactionDialogFive);
        executeBindingsOn(reactionDialogSix);
        executeBindingsOn(reactionDialogSeven);
        executeBindingsOn(reactionDialogEight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reactionDialogFive
        flag 1 (0x2L): reactionDialogSix
        flag 2 (0x4L): reactionDialogSeven
        flag 3 (0x8L): reactionDialogFour
        flag 4 (0x10L): reactionDialogOne
        flag 5 (0x20L): reactionDialogEight
        flag 6 (0x40L): reactionDialogThree
        flag 7 (0x80L): reactionDialogTwo
        flag 8 (0x100L): null
    flag mapping end*/
}
