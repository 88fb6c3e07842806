/*
 * Concrete binding for fragment_act_out_time. The constructor resolves the view tree into a
 * four-slot array: index 0 is the ScrollView root, 1 the LinearLayout holding the include, 2 the
 * included trigger checklist binding and 3 the spinner. No layout variables are declared, so a
 * binding pass here only resets the dirty mask. Invalidation, pending-work checks, lifecycle owner
 * and execution are all forwarded to the nested checklist binding, which does the real view
 * updates.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class ActOutTimeBindingImpl extends ActOutTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots cover the root, the container, the include and the spinner. The
        // trigger_checklist include sits inside view index 1, and its binding object is stored at
        // index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"trigger_checklist"},
            new int[] {2},
            new int[] {R.layout.trigger_checklist});
        sViewsWithIds = new android.util.SparseIntArray();
        // The spinner carries an id but no expression, so it is located by id and placed at index
        // 3.
        sViewsWithIds.put(R.id.act_out_time_spinner, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActOutTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActOutTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[3]
            , (org.mellero.mellero.databinding.TriggerChecklistBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags left on bound views during mapping are cleared once the views are captured, so they
        // do not linger on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction schedules the first binding pass, which also
        // reaches the checklist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit that forces a pass even when nothing observed has
                // changed. The mask is overwritten rather than OR-ed.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well so that a full refresh covers the included layout.
        triggerChecklist.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the checklist still counts, so this returns true if either binding
        // has something to apply.
        if (triggerChecklist.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        triggerChecklist.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot, because the constructor passed a local
                // field count of 1. Any other id falls through to false.
                return onChangeTriggerChecklist((org.mellero.mellero.databinding.TriggerChecklistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTriggerChecklist(org.mellero.mellero.databinding.TriggerChecklistBinding TriggerChecklist, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind. Changes
        // reported for a specific field id return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound directly here, so the mask is cleared without being read. The pass
            // consists of running the checklist's own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(triggerChecklist);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout. Any id is reported as accepted, and nothing is
        // stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): triggerChecklist
        flag 1 (0x2L): null
    flag mapping end*/
}
