/*
 * Fills the three count lines of the monthly activity card from a MonthlyActivity model.
 * setMonthlyActivity stores the model, sets dirty bit 0x1 and asks for a rebind; invalidateAll
 * sets bit 0x2. executeBindings later takes and clears the flags under the lock. If either bit is
 * set, it formats the check-in, setback and trigger counts into string resources and writes them
 * to their text views. mDirtyFlags is the state shared between the setters and the binding pass,
 * so each access to it is synchronized.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.profilemodel.MonthlyActivity;

public class MonthlyActivityBindingImpl extends MonthlyActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with plain ids are listed here, at slots 4 to 7. Slot 0 (the card) and slots
        // 1 to 3 (the three count text views) are found through their binding tags, which is why
        // their tags are cleared after lookup.
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.chevron_details_monthly_activity, 5);
        sViewsWithIds.put(R.id.textView12, 6);
        sViewsWithIds.put(R.id.textView13, 7);
    }

    public MonthlyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from mapBindings, not from the superclass argument order. For example, the
     * chevron ImageView is slot 5 but the first view argument.
     */
    private MonthlyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // Clears the binding tags on the tag-located views once lookup is done. setRootTag then
        // marks the root with this binding.
        this.monthlyActivityCardLayout.setTag(null);
        this.monthlyCheckIns.setTag(null);
        this.monthlySetbacks.setTag(null);
        this.monthlyTriggers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Together with the model bit 0x1 it forms the 0x3
                // mask that executeBindings tests.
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
        // Returns false for any id other than BR.monthlyActivity, so a caller can tell the
        // variable was not taken. A value of the wrong type for that id throws ClassCastException
        // on the cast.
        boolean variableSet = true;
        // 16 is the id of the monthlyActivity variable
        if (BR.monthlyActivity == variableId) {
            setMonthlyActivity((MonthlyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonthlyActivity(@Nullable MonthlyActivity monthlyActivity) {
        this.mMonthlyActivity = monthlyActivity;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as 0x2 from the constructor, so an
            // earlier full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules the rebind. The views change only when
        // executeBindings runs, not inside this call.
        notifyPropertyChanged(BR.monthlyActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter call that arrives during
            // the pass sets a fresh bit and leads to another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one object even if the
        // setter replaces it meanwhile.
        MonthlyActivity monthlyActivityModelObj = mMonthlyActivity;
        java.lang.String monthlyActivityModelObjMonthlyCheckInsAndroidStringMonthlyCheckInsViewAndroidStringMonthlyCheckInsMonthlyActivityModelObjMonthlyCheckInsViewAndroidStringMonthlyCheckInsInt0 = null;
        java.lang.String monthlyActivityModelObjMonthlySetbacksAndroidStringMonthlySetbacksViewAndroidStringMonthlySetbacksMonthlyActivityModelObjMonthlySetbacksViewAndroidStringMonthlySetbacksInt0 = null;
        // Counts default to 0, so a null model still produces text; for example, the check-ins
        // line is formatted with 0.
        int monthlyActivityModelObjMonthlyCheckIns = 0;
        int monthlyActivityModelObjMonthlySetbacks = 0;
        java.lang.String monthlyActivityModelObjMonthlyTriggersAndroidStringMonthlyTriggersViewAndroidStringMonthlyTriggersMonthlyActivityModelObjMonthlyTriggersViewAndroidStringMonthlyTriggersInt0 = null;
        java.lang.Integer monthlyActivityModelObjMonthlyTriggersInt0 = null;
        int monthlyActivityModelObjMonthlyTriggers = 0;

        // Runs for bit 0x1 (new model) or bit 0x2 (full invalidate). For example, after
        // setMonthlyActivity the flags go from 0x0 to 0x1, and 0x1 & 0x3 = 0x1, so the texts are
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                if (monthlyActivityModelObj != null) {
                    // read monthlyActivityModelObj.monthlyCheckIns
                    monthlyActivityModelObjMonthlyCheckIns = monthlyActivityModelObj.monthlyCheckIns;
                    // read monthlyActivityModelObj.monthlySetbacks
                    monthlyActivityModelObjMonthlySetbacks = monthlyActivityModelObj.monthlySetbacks;
                    // read monthlyActivityModelObj.monthlyTriggers
                    monthlyActivityModelObjMonthlyTriggers = monthlyActivityModelObj.monthlyTriggers;
                }


                // Formats the count into the resource string through the view's own Resources. For
                // example, monthlyCheckIns = 5 passes 5 as the only format argument.
                monthlyActivityModelObjMonthlyCheckInsAndroidStringMonthlyCheckInsViewAndroidStringMonthlyCheckInsMonthlyActivityModelObjMonthlyCheckInsViewAndroidStringMonthlyCheckInsInt0 = monthlyCheckIns.getResources().getString(R.string.monthly_check_ins, monthlyActivityModelObjMonthlyCheckIns);
                monthlyActivityModelObjMonthlySetbacksAndroidStringMonthlySetbacksViewAndroidStringMonthlySetbacksMonthlyActivityModelObjMonthlySetbacksViewAndroidStringMonthlySetbacksInt0 = monthlySetbacks.getResources().getString(R.string.monthly_setbacks, monthlyActivityModelObjMonthlySetbacks);
                // The trigger count is boxed explicitly before formatting. The other two counts
                // are boxed by the varargs call, so the outcome is the same.
                monthlyActivityModelObjMonthlyTriggersInt0 = java.lang.Integer.valueOf(monthlyActivityModelObjMonthlyTriggers);
                monthlyActivityModelObjMonthlyTriggersAndroidStringMonthlyTriggersViewAndroidStringMonthlyTriggersMonthlyActivityModelObjMonthlyTriggersViewAndroidStringMonthlyTriggersInt0 = monthlyTriggers.getResources().getString(R.string.monthly_triggers, monthlyActivityModelObjMonthlyTriggersInt0);
        }
        // Uses the same mask again, so views are written only when the strings above were
        // computed; otherwise they would be set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.monthlyCheckIns, monthlyActivityModelObjMonthlyCheckInsAndroidStringMonthlyCheckInsViewAndroidStringMonthlyCheckInsMonthlyActivityModelObjMonthlyCheckInsViewAndroidStringMonthlyCheckInsInt0);
            TextViewBindingAdapter.setText(this.monthlySetbacks, monthlyActivityModelObjMonthlySetbacksAndroidStringMonthlySetbacksViewAndroidStringMonthlySetbacksMonthlyActivityModelObjMonthlySetbacksViewAndroidStringMonthlySetbacksInt0);
            TextViewBindingAdapter.setText(this.monthlyTriggers, monthlyActivityModelObjMonthlyTriggersAndroidStringMonthlyTriggersViewAndroidStringMonthlyTriggersMonthlyActivityModelObjMonthlyTriggersViewAndroidStringMonthlyTriggersInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
