/*
 * Binds the progress screen layout, whose root is a CoordinatorLayout, by collecting 78 views into
 * fixed slots and handing them to the ProgressBinding constructor. The profile header comes in
 * through an included layout. The static tables drive mapBindings once per instance. The private
 * constructor then clears binding tags, registers the binding on the root and forces a first
 * rebind. The screen has no expressions of its own, so mDirtyFlags only tracks whether the header
 * needs work. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the included header binding.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class ProgressBindingImpl extends ProgressBinding  {

    /**
     * Tells mapBindings which container holds an include and which layout's binding to build for
     * it. It is shared by all instances and set once in the static block.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view ID to its slot in the bindings array. For example,
     * R.id.friend_profile_toolbar lands in slot 4, which the constructor casts to Toolbar.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 78 is the slot count, indices 0 to 77. It must agree with the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(78);
        // Slot 1 is the container holding the include. The header_profile binding goes into slot 2
        // and is later cast to HeaderProfileBinding. The container itself arrives as slot 1, cast
        // to CollapsingToolbarLayout.
        sIncludes.setIncludes(1, 
            new String[] {"header_profile"},
            new int[] {2},
            new int[] {R.layout.header_profile});
        // IDs fill slots 3 through 77, because slots 0 to 2 are already taken by the root, the
        // include container and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_app_bar, 3);
        sViewsWithIds.put(R.id.friend_profile_toolbar, 4);
        sViewsWithIds.put(R.id.progress_sobriety_subheader, 5);
        sViewsWithIds.put(R.id.progress_sobriety_ratio_text, 6);
        sViewsWithIds.put(R.id.sobriety_chart_label_stayed_clean, 7);
        sViewsWithIds.put(R.id.sobriety_chart_label_acted_out, 8);
        sViewsWithIds.put(R.id.progress_scroll_view, 9);
        sViewsWithIds.put(R.id.progress_act_out_reasons_title, 10);
        sViewsWithIds.put(R.id.progress_act_out_reasons_podium, 11);
        sViewsWithIds.put(R.id.progress_reason_one, 12);
        sViewsWithIds.put(R.id.progress_reason_two, 13);
        sViewsWithIds.put(R.id.progress_reason_three, 14);
        sViewsWithIds.put(R.id.progress_act_out_not_enough_data, 15);
        sViewsWithIds.put(R.id.progress_complete_assessment_button, 16);
        sViewsWithIds.put(R.id.progress_act_out_time_of_the_day_title, 17);
        sViewsWithIds.put(R.id.progress_act_out_time_of_the_day_bar_chart, 18);
        sViewsWithIds.put(R.id.progress_act_out_time_of_the_day_bar_chart_y_legend, 19);
        sViewsWithIds.put(R.id.progress_act_out_time_of_the_day_bar_chart_x_legend, 20);
        sViewsWithIds.put(R.id.progress_act_out_time_of_the_day_legend_first, 21);
        sViewsWithIds.put(R.id.progress_act_out_time_of_the_day_legend_second, 22);
        sViewsWithIds.put(R.id.progress_act_out_time_of_the_day_legend_third, 23);
        sViewsWithIds.put(R.id.progress_act_out_time_of_the_day_legend_fourth, 24);
        sViewsWithIds.put(R.id.progress_act_out_day_of_the_week_title, 25);
        sViewsWithIds.put(R.id.progress_act_out_day_of_the_week_line_chart, 26);
        sViewsWithIds.put(R.id.progress_act_out_day_of_the_week_legend, 27);
        sViewsWithIds.put(R.id.progress_act_out_day_of_the_week_legend_monday, 28);
        sViewsWithIds.put(R.id.progress_act_out_day_of_the_week_y_legend, 29);
        sViewsWithIds.put(R.id.progress_act_out_day_of_the_week_legend_first, 30);
        sViewsWithIds.put(R.id.progress_act_out_day_of_the_week_legend_second, 31);
        sViewsWithIds.put(R.id.progress_act_out_day_of_the_week_legend_third, 32);
        sViewsWithIds.put(R.id.progress_act_out_day_of_the_week_legend_fourth, 33);
        sViewsWithIds.put(R.id.progress_guides_title, 34);
        sViewsWithIds.put(R.id.progress_guide_one, 35);
        sViewsWithIds.put(R.id.progress_guide_two, 36);
        sViewsWithIds.put(R.id.progress_guide_three, 37);
        sViewsWithIds.put(R.id.progress_guide_more, 38);
        sViewsWithIds.put(R.id.progress_no_guides_text, 39);
        sViewsWithIds.put(R.id.progress_add_guide_button, 40);
        sViewsWithIds.put(R.id.progress_dark_container, 41);
        sViewsWithIds.put(R.id.progress_check_in_achievements_info_button, 42);
        sViewsWithIds.put(R.id.progress_check_in_achievements_title, 43);
        sViewsWithIds.put(R.id.progress_checkin_badges, 44);
        sViewsWithIds.put(R.id.progress_checkin_badge_one, 45);
        sViewsWithIds.put(R.id.progress_checkin_badge_two, 46);
        sViewsWithIds.put(R.id.progress_checkin_badge_three, 47);
        sViewsWithIds.put(R.id.progress_checkin_badge_four, 48);
        sViewsWithIds.put(R.id.progress_checkin_badge_five, 49);
        sViewsWithIds.put(R.id.progress_checkin_badge_six, 50);
        sViewsWithIds.put(R.id.progress_checkin_badge_seven, 51);
        sViewsWithIds.put(R.id.progress_checkin_badge_eight, 52);
        sViewsWithIds.put(R.id.progress_checkin_badge_nine, 53);
        sViewsWithIds.put(R.id.progress_checkin_badge_ten, 54);
        sViewsWithIds.put(R.id.progress_mellero_status_title, 55);
        sViewsWithIds.put(R.id.progress_mellero_status, 56);
        sViewsWithIds.put(R.id.progress_sobriety_achievements_info_button, 57);
        sViewsWithIds.put(R.id.progress_sobriety_achievements_title, 58);
        sViewsWithIds.put(R.id.progress_sobriety_badges, 59);
        sViewsWithIds.put(R.id.progress_sobriety_badge_one, 60);
        sViewsWithIds.put(R.id.progress_sobriety_badge_two, 61);
        sViewsWithIds.put(R.id.progress_sobriety_badge_three, 62);
        sViewsWithIds.put(R.id.progress_sobriety_badge_four, 63);
        sViewsWithIds.put(R.id.progress_sobriety_badge_five, 64);
        sViewsWithIds.put(R.id.progress_sobriety_badge_six, 65);
        sViewsWithIds.put(R.id.progress_sobriety_badge_seven, 66);
        sViewsWithIds.put(R.id.progress_sobriety_badge_eight, 67);
        sViewsWithIds.put(R.id.progress_sobriety_badge_nine, 68);
        sViewsWithIds.put(R.id.progress_sobriety_badge_ten, 69);
        sViewsWithIds.put(R.id.progress_mellero_sobriety_title, 70);
        sViewsWithIds.put(R.id.progress_mellero_sobriety, 71);
        sViewsWithIds.put(R.id.progress_up_button, 72);
        sViewsWithIds.put(R.id.progress_light_overlay, 73);
        sViewsWithIds.put(R.id.progress_dark_overlay, 74);
        sViewsWithIds.put(R.id.loading_progress_view, 75);
        sViewsWithIds.put(R.id.progress_sobriety_pie_chart, 76);
        sViewsWithIds.put(R.id.loading_progress_bar, 77);
    }
    /**
     * Root view from slot 0, kept so its binding tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Public entry point: it walks the inflated tree once with the static tables and produces the
     * array that the private constructor consumes.
     */
    public ProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * The super call follows the base class parameter order, not slot order. Each cast must pair a
     * slot with the right view type, or a ClassCastException is thrown here.
     */
    private ProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving local field id 0, which onFieldChange treats
        // as the header binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[77]
            , (android.view.View) bindings[75]
            , (org.mellero.mellero.databinding.HeaderProfileBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[30]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[33]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[28]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[31]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[32]
            , (com.github.mikephil.charting.charts.LineChart) bindings[26]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[10]
            , (com.github.mikephil.charting.charts.BarChart) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[21]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[24]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[22]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[23]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[17]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[40]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[42]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[43]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[52]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[49]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[48]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[53]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[45]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[51]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[50]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[54]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[47]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[46]
            , (android.widget.GridLayout) bindings[44]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[74]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[34]
            , (android.widget.ImageView) bindings[73]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[39]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[12]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[14]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[13]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[71]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[70]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[56]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[55]
            , (org.mellero.mellero.ui.view.ObservableNestedScrollView) bindings[9]
            , (android.widget.ImageView) bindings[57]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[58]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[67]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[64]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[63]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[68]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[60]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[66]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[65]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[69]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[62]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[61]
            , (android.widget.GridLayout) bindings[59]
            , (com.github.mikephil.charting.charts.PieChart) bindings[76]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[72]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[8]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[7]
            );
        // Clears the binding-generated tag that let mapBindings find this container, leaving the
        // view's tag free.
        this.groupChatSettingsCollapsingToolbarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil can return the existing
        // binding for the same view.
        setRootTag(root);
        // Marks this binding dirty and schedules the first pass, which in turn binds the included
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 1 alone means a full rebind. executeBindings never
                // inspects individual flags, so dropping a pending flag 0 loses nothing.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so the later executeBindingsOn call finds work queued there.
        profileHeader.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value of mDirtyFlags makes this true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding as well.
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variableId and returns true without storing anything, since this layout declares
     * no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to the header, so observers inside the included layout follow the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is handled. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileHeader((org.mellero.mellero.databinding.HeaderProfileBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks flag 0 and asks for a rebind. A change to a specific
     * property returns false, because nothing here reads header properties.
     */
    private boolean onChangeProfileHeader(org.mellero.mellero.databinding.HeaderProfileBinding ProfileHeader, int fieldId) {
        // 0 is BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps flag 1 if a full invalidation is already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the work starts. A change reported while the
            // header is binding then sets a fresh flag and triggers another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // The only binding work: runs the header's pending bindings synchronously within this
        // pass.
        executeBindingsOn(profileHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
