/*
 * Connects the profile editing layout to its binding object. A static table gives each of 48 view
 * ids a slot, and mapBindings fills a 49-entry array from the inflated tree. The private
 * constructor passes those views to the superclass and keeps slot 0, the root FrameLayout, for
 * itself. A long of dirty bits, guarded by the instance lock, tracks pending work: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it. The
 * view model can be set, but executeBindings reads nothing from it, so a binding pass changes no
 * view.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileInfoBindingImpl extends ProfileInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots run from 1 to 48 with no gaps or repeats. Slot 0 is kept for the root, which is
        // why the array has 49 entries. A slot changed here must also change at the matching index
        // in the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_info_toolbar, 1);
        sViewsWithIds.put(R.id.profile_info_avatar_pager, 2);
        sViewsWithIds.put(R.id.profile_avatar_icon, 3);
        sViewsWithIds.put(R.id.name_container, 4);
        sViewsWithIds.put(R.id.name_label, 5);
        sViewsWithIds.put(R.id.name_input, 6);
        sViewsWithIds.put(R.id.username_container, 7);
        sViewsWithIds.put(R.id.username_label, 8);
        sViewsWithIds.put(R.id.username_input, 9);
        sViewsWithIds.put(R.id.edit_profile_struggles, 10);
        sViewsWithIds.put(R.id.edit_profile_struggles_subtitle, 11);
        sViewsWithIds.put(R.id.sober_since, 12);
        sViewsWithIds.put(R.id.sober_since_text, 13);
        sViewsWithIds.put(R.id.sober_since_input, 14);
        sViewsWithIds.put(R.id.settings_motivational_messages_description, 15);
        sViewsWithIds.put(R.id.email_container, 16);
        sViewsWithIds.put(R.id.email_input_disabled, 17);
        sViewsWithIds.put(R.id.phone_container, 18);
        sViewsWithIds.put(R.id.phone_label, 19);
        sViewsWithIds.put(R.id.phone_input, 20);
        sViewsWithIds.put(R.id.age_container, 21);
        sViewsWithIds.put(R.id.age_subtitle, 22);
        sViewsWithIds.put(R.id.gender_container, 23);
        sViewsWithIds.put(R.id.gender_input, 24);
        sViewsWithIds.put(R.id.time_in_recovery_container, 25);
        sViewsWithIds.put(R.id.time_in_recovery_input, 26);
        sViewsWithIds.put(R.id.affiliates_container, 27);
        sViewsWithIds.put(R.id.affiliates_label, 28);
        sViewsWithIds.put(R.id.affiliates_text, 29);
        sViewsWithIds.put(R.id.relationship_container, 30);
        sViewsWithIds.put(R.id.relationship_input, 31);
        sViewsWithIds.put(R.id.religion_container, 32);
        sViewsWithIds.put(R.id.religion_input, 33);
        sViewsWithIds.put(R.id.location_container, 34);
        sViewsWithIds.put(R.id.location_label, 35);
        sViewsWithIds.put(R.id.location_input, 36);
        sViewsWithIds.put(R.id.about_container, 37);
        sViewsWithIds.put(R.id.about_input, 38);
        sViewsWithIds.put(R.id.tags_container, 39);
        sViewsWithIds.put(R.id.tags_input, 40);
        sViewsWithIds.put(R.id.sexual_orientation_container, 41);
        sViewsWithIds.put(R.id.sexual_orientation_input, 42);
        sViewsWithIds.put(R.id.language_container, 43);
        sViewsWithIds.put(R.id.language_label, 44);
        sViewsWithIds.put(R.id.language_input, 45);
        sViewsWithIds.put(R.id.veteran_assessment_container, 46);
        sViewsWithIds.put(R.id.veteran_assessment_label, 47);
        sViewsWithIds.put(R.id.veteran_assessment_input, 48);
    }
    /**
     * The root FrameLayout from slot 0, and the only mapped view that is not handed to the
     * superclass.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks root and returns the views in an Object array indexed by the slots above,
     * which the private constructor then unpacks.
     */
    public ProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class the layout declares for that slot, or a
     * ClassCastException is thrown here. Arguments follow the superclass parameter order, not slot
     * order: the first two are slots 37 and 38, the about container and input. The 0 is the count
     * of observable local fields, which is why onFieldChange has nothing to handle.
     */
    private ProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[37]
            , (org.mellero.mellero.ui.view.typeface.TypefaceEditText) bindings[38]
            , (android.widget.FrameLayout) bindings[27]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[28]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[29]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[10]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[23]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[24]
            , (android.widget.FrameLayout) bindings[43]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[45]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[44]
            , (android.widget.FrameLayout) bindings[34]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[36]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[35]
            , (android.widget.FrameLayout) bindings[4]
            , (org.mellero.mellero.ui.view.typeface.TypefaceEditText) bindings[6]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[18]
            , (org.mellero.mellero.ui.view.typeface.TypefaceEditText) bindings[20]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (org.mellero.mellero.ui.view.MultiViewPager) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[30]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[33]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[41]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[42]
            , (android.widget.LinearLayout) bindings[12]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[14]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[39]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[40]
            , (android.widget.FrameLayout) bindings[25]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[26]
            , (android.widget.FrameLayout) bindings[7]
            , (org.mellero.mellero.ui.view.typeface.TypefaceEditText) bindings[9]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[46]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[48]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[47]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that let mapBindings find this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // mDirtyFlags was set to all ones when super() returned; this call narrows it to 0x2 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.settings.profile.ProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.settings.profile.ProfileInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
