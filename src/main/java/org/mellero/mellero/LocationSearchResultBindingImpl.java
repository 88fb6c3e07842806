/*
 * Binds one location search row by copying the primary and secondary text of a LocationPrediction
 * into two text views. The prediction arrives through setLocationPrediction or through setVariable
 * with BR.locationPrediction, and each sets dirty bit 0x1. invalidateAll sets bit 0x2 instead.
 * Either bit makes executeBindings read both strings and write them to the views. A null
 * prediction writes null text to both views.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LocationSearchResultBindingImpl extends LocationSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is looked up by id, landing in slot 3; the two text views take slots 1 and
        // 2, and the root takes slot 0.
        sViewsWithIds.put(R.id.location_icon, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LocationSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 is location, 2 is locationSecondary and 3 is
        // locationIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocationSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[2]
            );
        this.location.setTag(null);
        this.locationSecondary.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the row's root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2L, replacing a pending 0x1L. executeBindings masks with 0x3L, so
                // the prediction is still reread.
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
        // Returns false for any id other than BR.locationPrediction so the caller knows the
        // variable was not used. A non-LocationPrediction object for that id fails at the cast.
        boolean variableSet = true;
        // 15 is the binding id of locationPrediction
        if (BR.locationPrediction == variableId) {
            setLocationPrediction((org.mellero.mellero.ui.managefriends.friends.location.LocationPrediction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationPrediction(@Nullable org.mellero.mellero.ui.managefriends.friends.location.LocationPrediction LocationPrediction) {
        // The field is written before the bit is set, and the OR keeps a pending 0x2L from
        // invalidateAll.
        this.mLocationPrediction = LocationPrediction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's property, then schedules executeBindings to update
        // the views.
        notifyPropertyChanged(BR.locationPrediction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter call during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so both strings come from the same object even if the setter runs
        // meanwhile.
        org.mellero.mellero.ui.managefriends.friends.location.LocationPrediction locationPrediction = mLocationPrediction;
        java.lang.String locationSecondaryGetSecondaryText = null;
        java.lang.String locationPredictionGetPrimaryText = null;

        // For example, after a single setLocationPrediction, dirtyFlags is 0x1 and 0x1 & 0x3 is
        // nonzero, so the text is read; on a pass with flags 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the prediction is null, both strings stay null.
                if (locationPrediction != null) {
                    // read locationPrediction.secondaryText
                    locationSecondaryGetSecondaryText = locationPrediction.getSecondaryText();
                    // read locationPrediction.primaryText
                    locationPredictionGetPrimaryText = locationPrediction.getPrimaryText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its text is unchanged,
            // so rebinding the same prediction does no work on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, locationPredictionGetPrimaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationSecondary, locationSecondaryGetSecondaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationPrediction
        flag 1 (0x2L): null
    flag mapping end*/
}
