/*
 * Connects the counseling availability form's views (toolbar, description input, three time-of-day
 * checkboxes, gender and yes/no radio buttons) to the fields of its parent binding class. The
 * layout declares no variables and observes no fields, so the only binding state is one dirty bit,
 * which executeBindings simply clears. mapBindings fills an object array using sViewsWithIds, and
 * the private constructor casts each slot to its view type and passes it to the parent.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public class CounselingAvailabilityBindingImpl extends CounselingAvailabilityBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these sixteen ids fill slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.description_input, 4);
        sViewsWithIds.put(R.id.mornings_checkbox, 5);
        sViewsWithIds.put(R.id.afternoons_checkbox, 6);
        sViewsWithIds.put(R.id.evenings_checkbox, 7);
        sViewsWithIds.put(R.id.preferred_gender_radio_group, 8);
        sViewsWithIds.put(R.id.radio_button_man, 9);
        sViewsWithIds.put(R.id.radio_button_women, 10);
        sViewsWithIds.put(R.id.radio_button_both, 11);
        sViewsWithIds.put(R.id.radio_button_yes_container, 12);
        sViewsWithIds.put(R.id.radio_button_yes, 13);
        sViewsWithIds.put(R.id.radio_button_yes_title, 14);
        sViewsWithIds.put(R.id.radio_button_yes_subtitle, 15);
        sViewsWithIds.put(R.id.radio_button_no, 16);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CounselingAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one root slot plus the sixteen ids above, so adding an id to the
        // table also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CounselingAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. Arguments follow the parent constructor's parameter order rather than slot
        // order, so each cast must match the view type in that slot.
        super(bindingComponent, root, 0
            , (org.mellero.mellero.ui.view.typeface.TypefaceCheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (org.mellero.mellero.ui.view.typeface.TypefaceEditText) bindings[4]
            , (org.mellero.mellero.ui.view.typeface.TypefaceCheckBox) bindings[7]
            , (org.mellero.mellero.ui.view.typeface.TypefaceCheckBox) bindings[5]
            , (android.widget.RadioGroup) bindings[8]
            , (org.mellero.mellero.ui.view.typeface.TypefaceRadioButton) bindings[11]
            , (org.mellero.mellero.ui.view.typeface.TypefaceRadioButton) bindings[9]
            , (org.mellero.mellero.ui.view.typeface.TypefaceRadioButton) bindings[16]
            , (org.mellero.mellero.ui.view.typeface.TypefaceRadioButton) bindings[10]
            , (org.mellero.mellero.ui.view.typeface.TypefaceRadioButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[15]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag data binding placed on the root now that mapping has read it.
        this.rootLayout.setTag(null);
        // Links this binding to the root so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the one-time bit; it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to push to views, so binding only resets the flags under the same lock used
            // to set them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
