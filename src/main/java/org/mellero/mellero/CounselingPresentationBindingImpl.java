/*
 * Binds the counseling presentation screen. The public constructor finds eleven views in the
 * inflated tree. Three of them go to the base class and eight are kept here as private fields.
 * Pending work is tracked in one long, mDirtyFlags, which is read and written under the object
 * lock. Bit 0x1 marks a new view model and bit 0x2 marks a full refresh; setViewModel and
 * invalidateAll set these bits and request a rebind. executeBindings later clears the flags. It
 * then gives bottomView the view model's bottomViewBehavior, and, only on a full refresh, fills
 * the cards and instruction items with fixed strings and icons from resources.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CounselingPresentationBindingImpl extends CounselingPresentationBinding {

    /**
     * Null because mapBindings gets no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to binding-array slots for views located by ID rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 9 and 10 must match the indices the private constructor reads for
        // toolbar and buttonTryNowForFree.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.button_try_now_for_free, 10);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The four cards each get a description, an icon and a title in executeBindings, and nothing
     * else.
     */
    @NonNull
    private final org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView mboundView1;
    @NonNull
    private final org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView mboundView2;
    @NonNull
    private final org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView mboundView3;
    @NonNull
    private final org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView mboundView4;
    /**
     * The three instruction items only get a title, and the last one also has its line hidden.
     */
    @NonNull
    private final org.mellero.mellero.ui.counseling.CounselorInstructionItem mboundView5;
    @NonNull
    private final org.mellero.mellero.ui.counseling.CounselorInstructionItem mboundView6;
    @NonNull
    private final org.mellero.mellero.ui.counseling.CounselorInstructionItem mboundView7;

    // set the dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and fills an 11-slot array, indices 0 to 10. Slots 0
     * to 8 come from tagged views and slots 9 and 10 come from sViewsWithIds; the array is then
     * handed to the private constructor.
     */
    public CounselingPresentationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast assumes the slot holds the view type the layout declares there, so reordering
     * slots here or in sViewsWithIds breaks construction with a ClassCastException.
     */
    private CounselingPresentationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                // should initialize views:
                , (android.widget.FrameLayout) bindings[8]  // bottomView
                , (android.widget.Button) bindings[10] // buttonTryNowForFree
                , (androidx.appcompat.widget.Toolbar) bindings[9] // toolbar
        );
        // initialize views
        // bottomView
        bottomView.setTag(null);
        // mboundView0
        mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that marked this view for binding, so the tag is no longer occupied by
        // the binding marker.
        mboundView0.setTag(null);
        // mboundView1
        mboundView1 = (org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView) bindings[1];
        mboundView1.setTag(null);
        // mboundView2
        mboundView2 = (org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView) bindings[2];
        mboundView2.setTag(null);
        // mboundView3
        mboundView3 = (org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView) bindings[3];
        mboundView3.setTag(null);
        // mboundView4
        mboundView4 = (org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView) bindings[4];
        mboundView4.setTag(null);
        // mboundView5
        mboundView5 = (org.mellero.mellero.ui.counseling.CounselorInstructionItem) bindings[5];
        mboundView5.setTag(null);
        // mboundView6
        mboundView6 = (org.mellero.mellero.ui.counseling.CounselorInstructionItem) bindings[6];
        mboundView6.setTag(null);
        // mboundView7
        mboundView7 = (org.mellero.mellero.ui.counseling.CounselorInstructionItem) bindings[7];
        mboundView7.setTag(null);
        // Records this binding on the root view so a later lookup from the root finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first binding pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, so a pending 0x1 bit is dropped. The 0x3 mask in
            // executeBindings still fires on 0x2 alone, so the bottom behavior is applied anyway.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including a lone 0x1 from setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is handled; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 35 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.counseling.CounselingPresentationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.CounselingPresentationViewModel ViewModel) {
        // The reference is stored before the flag is raised, so the pass triggered by that flag
        // sees the new model.
        mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps any earlier bit. For example, invalidateAll followed by setViewModel leaves
            // 0x3, and both branches of executeBindings then run.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock. A setViewModel that arrives during
        // the pass then sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no view model is set, so bottomView is then given a null behavior.
        org.mellero.mellero.ui.counseling.BottomViewBehavior bottomViewBehavior = null;
        org.mellero.mellero.ui.counseling.CounselingPresentationViewModel viewModel = mViewModel;

        // Mask 0x3 matches either bit: a new view model or a full refresh both re-read the
        // behavior.
        if ((dirtyFlags & 0x3L) != 0) {


                // The field is read once per pass. A later change to bottomViewBehavior on the
                // same model reaches the view only after another rebind.
                if (viewModel != null) {
                    // read viewModel.bottomViewBehavior
                    bottomViewBehavior = viewModel.bottomViewBehavior;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setCustomBehavior(this.bottomView, bottomViewBehavior);
        }
        // Only a full refresh (0x2) reaches this branch, because these values come from resources,
        // not the view model. For flags 0x1, 0x1 & 0x2 is 0 and the branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView counselorCollapsibleCardView1 = this.mboundView1;
            int counselorCollapsibleCardView1AndroidDescriptionResource = R.string.counselling_card_description_1;
            java.lang.String androidDescription;
            // Each string is resolved through the target view's own resources.
            androidDescription = counselorCollapsibleCardView1.getResources().getString(counselorCollapsibleCardView1AndroidDescriptionResource);
            android.graphics.drawable.Drawable counselorCollapsibleCardView1AndroidIcon;
            // Loads the drawable through the view's context, using the ViewDataBinding helper.
            counselorCollapsibleCardView1AndroidIcon = getDrawableFromResource(this.mboundView1, R.drawable.ic_chat_video);
            int counselorCollapsibleCardView1AndroidTitleResource = R.string.counselling_card_title_1;
            java.lang.String androidTitle;
            androidTitle = counselorCollapsibleCardView1.getResources().getString(counselorCollapsibleCardView1AndroidTitleResource);
            counselorCollapsibleCardView1.setDescription(androidDescription);
            counselorCollapsibleCardView1.setIcon(counselorCollapsibleCardView1AndroidIcon);
            counselorCollapsibleCardView1.setTitle(androidTitle);

            org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView counselorCollapsibleCardView2 = this.mboundView2;
            int counselorCollapsibleCardView2AndroidDescriptionResource = R.string.counselling_card_description_2;
            java.lang.String counselorCollapsibleCardView2AndroidDescription;
            counselorCollapsibleCardView2AndroidDescription = counselorCollapsibleCardView2.getResources().getString(counselorCollapsibleCardView2AndroidDescriptionResource);
            android.graphics.drawable.Drawable counselorCollapsibleCardView2AndroidIcon;
            counselorCollapsibleCardView2AndroidIcon = getDrawableFromResource(this.mboundView2, R.drawable.ic_securely);
            int counselorCollapsibleCardView2AndroidTitleResource = R.string.counselling_card_title_2;
            java.lang.String counselorCollapsibleCardView2AndroidTitle;
            counselorCollapsibleCardView2AndroidTitle = counselorCollapsibleCardView2.getResources().getString(counselorCollapsibleCardView2AndroidTitleResource);
            counselorCollapsibleCardView2.setDescription(counselorCollapsibleCardView2AndroidDescription);
            counselorCollapsibleCardView2.setIcon(counselorCollapsibleCardView2AndroidIcon);
            counselorCollapsibleCardView2.setTitle(counselorCollapsibleCardView2AndroidTitle);

            org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView counselorCollapsibleCardView3 = this.mboundView3;
            int counselorCollapsibleCardView3AndroidDescriptionResource = R.string.counselling_card_description_3;
            java.lang.String counselorCollapsibleCardView3AndroidDescription;
            counselorCollapsibleCardView3AndroidDescription = counselorCollapsibleCardView3.getResources().getString(counselorCollapsibleCardView3AndroidDescriptionResource);
            android.graphics.drawable.Drawable counselorCollapsibleCardView3AndroidIcon;
            counselorCollapsibleCardView3AndroidIcon = getDrawableFromResource(this.mboundView3, R.drawable.ic_license);
            int counselorCollapsibleCardView3AndroidTitleResource = R.string.counselling_card_title_3;
            java.lang.String counselorCollapsibleCardView3AndroidTitle;
            counselorCollapsibleCardView3AndroidTitle = counselorCollapsibleCardView3.getResources().getString(counselorCollapsibleCardView3AndroidTitleResource);
            counselorCollapsibleCardView3.setDescription(counselorCollapsibleCardView3AndroidDescription);
            counselorCollapsibleCardView3.setIcon(counselorCollapsibleCardView3AndroidIcon);
            counselorCollapsibleCardView3.setTitle(counselorCollapsibleCardView3AndroidTitle);

            org.mellero.mellero.ui.counseling.CounselorCollapsibleCardView counselorCollapsibleCardView4 = this.mboundView4;
            int counselorCollapsibleCardView4AndroidDescriptionResource = R.string.counselling_card_description_5;
            java.lang.String counselorCollapsibleCardView4AndroidDescription;
            counselorCollapsibleCardView4AndroidDescription = counselorCollapsibleCardView4.getResources().getString(counselorCollapsibleCardView4AndroidDescriptionResource);
            android.graphics.drawable.Drawable counselorCollapsibleCardView4AndroidIcon;
            counselorCollapsibleCardView4AndroidIcon = getDrawableFromResource(this.mboundView4, R.drawable.ic_worldwide);
            int counselorCollapsibleCardView4AndroidTitleResource = R.string.counselling_card_title_5;
            java.lang.String counselorCollapsibleCardView4AndroidTitle;
            counselorCollapsibleCardView4AndroidTitle = counselorCollapsibleCardView4.getResources().getString(counselorCollapsibleCardView4AndroidTitleResource);
            counselorCollapsibleCardView4.setDescription(counselorCollapsibleCardView4AndroidDescription);
            counselorCollapsibleCardView4.setIcon(counselorCollapsibleCardView4AndroidIcon);
            counselorCollapsibleCardView4.setTitle(counselorCollapsibleCardView4AndroidTitle);

            // Instruction items take only a title from resources.
            org.mellero.mellero.ui.counseling.CounselorInstructionItem counselorInstructionItem5 = this.mboundView5;
            int counselorInstructionItem5AndroidTitleResource = R.string.counselling_chat_and_video;
            java.lang.String counselorInstructionItem5AndroidTitle;
            counselorInstructionItem5AndroidTitle = counselorInstructionItem5.getResources().getString(counselorInstructionItem5AndroidTitleResource);
            counselorInstructionItem5.setTitle(counselorInstructionItem5AndroidTitle);

            org.mellero.mellero.ui.counseling.CounselorInstructionItem counselorInstructionItem6 = this.mboundView6;
            int counselorInstructionItem6AndroidTitleResource = R.string.counselling_we_will_connect_you;
            java.lang.String counselorInstructionItem6AndroidTitle;
            counselorInstructionItem6AndroidTitle = counselorInstructionItem6.getResources().getString(counselorInstructionItem6AndroidTitleResource);
            counselorInstructionItem6.setTitle(counselorInstructionItem6AndroidTitle);

            org.mellero.mellero.ui.counseling.CounselorInstructionItem counselorInstructionItem7 = this.mboundView7;
            boolean counselorInstructionItem7AndroidLineVisibility;
            // Only the third instruction item has its line visibility set, and it is set to false;
            // the other two keep whatever the view itself starts with.
            counselorInstructionItem7AndroidLineVisibility = false;
            int counselorInstructionItem7AndroidTitleResource = R.string.counselling_start_choose_a_plan;
            java.lang.String counselorInstructionItem7AndroidTitle;
            counselorInstructionItem7AndroidTitle = counselorInstructionItem7.getResources().getString(counselorInstructionItem7AndroidTitleResource);
            counselorInstructionItem7.setLineVisibility(counselorInstructionItem7AndroidLineVisibility);
            counselorInstructionItem7.setTitle(counselorInstructionItem7AndroidTitle);
        }
    }
}
