/*
 * Builds the concrete binding for header_profile. At construction, mapBindings walks the view tree
 * once and fills a 14-slot array. Slot 0 is the root RelativeLayout, and slots 1 to 13 hold the
 * views whose ids sViewsWithIds maps there. The private constructor casts each slot into the
 * matching superclass field. The layout declares no variables, so setVariable and onFieldChange
 * bind nothing, and executeBindings only clears the dirty flag that invalidateAll sets.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.mellero.mellero.R;

public class HeaderProfileBindingImpl extends HeaderProfileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these numbers must match the
        // indexes read in the private constructor. For example, profile_checkin_info_back lands in
        // slot 13, which feeds the profileCheckinInfoBack parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_avatar, 1);
        sViewsWithIds.put(R.id.profile_sobriety_view_flipper, 2);
        sViewsWithIds.put(R.id.profile_sobriety_level_front, 3);
        sViewsWithIds.put(R.id.profile_sobriety_front_text, 4);
        sViewsWithIds.put(R.id.profile_sobriety_info_front, 5);
        sViewsWithIds.put(R.id.profile_sobriety_level_back, 6);
        sViewsWithIds.put(R.id.profile_sobriety_info_back, 7);
        sViewsWithIds.put(R.id.profile_checkin_view_flipper, 8);
        sViewsWithIds.put(R.id.profile_checkin_level_front, 9);
        sViewsWithIds.put(R.id.profile_checkin_level_front_text, 10);
        sViewsWithIds.put(R.id.profile_checkin_info_front, 11);
        sViewsWithIds.put(R.id.profile_checkin_level_back, 12);
        sViewsWithIds.put(R.id.profile_checkin_info_back, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public HeaderProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the 13 ids above. sIncludes is null because this
        // layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HeaderProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.mellero.mellero.ui.view.UserAvatarView) bindings[1]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ViewFlipper) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ViewFlipper) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root layout before setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the first binding pass runs without any
        // call from the owner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With no expressions to evaluate, a pass just clears the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
