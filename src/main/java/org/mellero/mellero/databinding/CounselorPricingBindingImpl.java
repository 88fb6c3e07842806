/*
 * Binds the collapsible pricing card: one Boolean controls whether the description container is
 * shown, and a full rebind gives typefaces to thirteen text views. setDescriptionVisibility stores
 * the value, sets dirty bit 0x1, notifies listeners and requests a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the bits under the object lock and recomputes the
 * container's visibility when either bit is set. It reads the font names from resources and
 * applies them only when bit 0x2 is set. All three methods share mDirtyFlags, so
 * hasPendingBindings stays true from a change until the next executeBindings.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class CounselorPricingBindingImpl extends CounselorPricingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only icon and arrow are found by id, in slots 15 and 16; slots 0 to 14 hold the views
        // that carry layout tags, which gives the array size of 17.
        sViewsWithIds.put(R.id.icon, 15);
        sViewsWithIds.put(R.id.arrow, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * This LinearLayout is the container whose visibility follows descriptionVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public CounselorPricingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CounselorPricingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order arrow, icon, planBronze, planGold, planSilver,
        // title, so those fields get slots 16, 15, 5, 13, 9 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tagged view's lookup tag is cleared once the view is captured, including the four
        // superclass fields further down.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.planBronze.setTag(null);
        this.planGold.setTag(null);
        this.planSilver.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The binding starts with a full rebind, so the first executeBindings sets both the
        // typefaces and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but executeBindings tests against 0x3, so a full invalidate
                // also recomputes visibility: 0x2 & 0x3 = 0x2, which is nonzero.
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
        // 7 is the binding id of descriptionVisibility
        if (BR.descriptionVisibility == variableId) {
            // A value that is not a Boolean makes the cast throw ClassCastException; null passes
            // and later counts as false.
            setDescriptionVisibility((Boolean) variable);
        }
        else {
            // Any other id gets false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescriptionVisibility(@Nullable Boolean DescriptionVisibility) {
        // The field is written before the flag, so the rebind that follows reads the new value.
        this.mDescriptionVisibility = DescriptionVisibility;
        synchronized(this) {
            // Bit 0x1 alone limits the next rebind to the visibility step; the typeface step needs
            // 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that descriptionVisibility changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.descriptionVisibility);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives while the rest
            // of this method runs sets a fresh flag and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean descriptionVisibility = mDescriptionVisibility;
        int descriptionVisibilityViewVISIBLEViewGONE = 0;
        boolean descriptionVisibilityBoolean = false;
        android.content.res.Resources titleResources = null;
        java.lang.String titleResourcesGetStringRobotoMedium = null;
        android.content.res.Resources mboundView10Resources = null;
        java.lang.String mboundView10ResourcesGetStringRobotoRegular = null;
        android.content.res.Resources mboundView11Resources = null;
        java.lang.String mboundView11ResourcesGetStringRobotoMedium = null;
        android.content.res.Resources mboundView12Resources = null;
        java.lang.String mboundView12ResourcesGetStringRobotoRegular = null;
        android.content.res.Resources mboundView14Resources = null;
        java.lang.String mboundView14ResourcesGetStringRobotoRegular = null;
        android.content.res.Resources mboundView3Resources = null;
        java.lang.String mboundView3ResourcesGetStringRobotoMedium = null;
        android.content.res.Resources mboundView4Resources = null;
        java.lang.String mboundView4ResourcesGetStringRobotoRegular = null;
        android.content.res.Resources mboundView6Resources = null;
        java.lang.String mboundView6ResourcesGetStringRobotoRegular = null;
        android.content.res.Resources mboundView7Resources = null;
        java.lang.String mboundView7ResourcesGetStringRobotoMedium = null;
        android.content.res.Resources mboundView8Resources = null;
        java.lang.String mboundView8ResourcesGetStringRobotoRegular = null;
        android.content.res.Resources planBronzeResources = null;
        java.lang.String planBronzeResourcesGetStringRobotoRegular = null;
        android.content.res.Resources planGoldResources = null;
        java.lang.String planGoldResourcesGetStringRobotoRegular = null;
        android.content.res.Resources planSilverResources = null;
        java.lang.String planSilverResourcesGetStringRobotoRegular = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null Boolean leaves descriptionVisibilityBoolean at false, so null hides the
                // container.
                if (descriptionVisibility != null) {
                    // read descriptionVisibility
                    descriptionVisibilityBoolean = descriptionVisibility;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These bits record on the local copy which side of the ternary is taken: 0x8 for
                // true, 0x4 for false.
                if(descriptionVisibilityBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read descriptionVisibility ? View.VISIBLE : View.GONE
                descriptionVisibilityViewVISIBLEViewGONE = ((descriptionVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x2 comes only from invalidateAll, so font names are read and applied on the first
        // bind and on each full invalidate, not after a descriptionVisibility change alone.
        if ((dirtyFlags & 0x2L) != 0) {
                        // Each view's own Resources are used to look up its font-name string
                        // resource.
                        titleResources = title.getResources();
                        planSilverResources = planSilver.getResources();
                        mboundView12Resources = mboundView12.getResources();
                        planGoldResources = planGold.getResources();
                        mboundView11Resources = mboundView11.getResources();
                        mboundView6Resources = mboundView6.getResources();
                        planBronzeResources = planBronze.getResources();
                        mboundView3Resources = mboundView3.getResources();
                        mboundView14Resources = mboundView14.getResources();
                        mboundView8Resources = mboundView8.getResources();
                        mboundView10Resources = mboundView10.getResources();
                        mboundView7Resources = mboundView7.getResources();
                        mboundView4Resources = mboundView4.getResources();
                        // title, mboundView11, mboundView3 and mboundView7 get roboto_medium; the
                        // other nine views get roboto_regular.
                        titleResourcesGetStringRobotoMedium = titleResources.getString(R.string.roboto_medium);
                        planSilverResourcesGetStringRobotoRegular = planSilverResources.getString(R.string.roboto_regular);
                        mboundView12ResourcesGetStringRobotoRegular = mboundView12Resources.getString(R.string.roboto_regular);
                        planGoldResourcesGetStringRobotoRegular = planGoldResources.getString(R.string.roboto_regular);
                        mboundView11ResourcesGetStringRobotoMedium = mboundView11Resources.getString(R.string.roboto_medium);
                        mboundView6ResourcesGetStringRobotoRegular = mboundView6Resources.getString(R.string.roboto_regular);
                        planBronzeResourcesGetStringRobotoRegular = planBronzeResources.getString(R.string.roboto_regular);
                        mboundView3ResourcesGetStringRobotoMedium = mboundView3Resources.getString(R.string.roboto_medium);
                        mboundView14ResourcesGetStringRobotoRegular = mboundView14Resources.getString(R.string.roboto_regular);
                        mboundView8ResourcesGetStringRobotoRegular = mboundView8Resources.getString(R.string.roboto_regular);
                        mboundView10ResourcesGetStringRobotoRegular = mboundView10Resources.getString(R.string.roboto_regular);
                        mboundView7ResourcesGetStringRobotoMedium = mboundView7Resources.getString(R.string.roboto_medium);
                        mboundView4ResourcesGetStringRobotoRegular = mboundView4Resources.getString(R.string.roboto_regular);

                    // Each view and its font name are handed to ViewBindingAdapters.setTypeface.
                    org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView10, mboundView10ResourcesGetStringRobotoRegular);
                    org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView11, mboundView11ResourcesGetStringRobotoMedium);
                    org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView12, mboundView12ResourcesGetStringRobotoRegular);
                    org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView14, mboundView14ResourcesGetStringRobotoRegular);
                    org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView3, mboundView3ResourcesGetStringRobotoMedium);
                    org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView4, mboundView4ResourcesGetStringRobotoRegular);
                    org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView6, mboundView6ResourcesGetStringRobotoRegular);
                    org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView7, mboundView7ResourcesGetStringRobotoMedium);
                    org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView8, mboundView8ResourcesGetStringRobotoRegular);
                    org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.planBronze, planBronzeResourcesGetStringRobotoRegular);
                    org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.planGold, planGoldResourcesGetStringRobotoRegular);
                    org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.planSilver, planSilverResourcesGetStringRobotoRegular);
                    org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.title, titleResourcesGetStringRobotoMedium);
        }
        // This test repeats the one above, so the container's visibility is applied both after a
        // variable change (0x1) and after a full invalidate (0x2). For example, true sets
        // View.VISIBLE (0), while false or null sets View.GONE (8).
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(descriptionVisibilityViewVISIBLEViewGONE);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): descriptionVisibility
        flag 1 (0x2L): null
        flag 2 (0x4L): descriptionVisibility ? View.VISIBLE : View.GONE
        flag 3 (0x8L): descriptionVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
