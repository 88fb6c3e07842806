/*
 * Maps the profile progress layout into fifteen slots and keeps one live binding: the avatar view
 * shows viewModel.user. setViewModel sets dirty bit 0x1, announces the change and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * instance lock, then updates only the views whose bits are set. The check-in back text also gets
 * the typeface named by the roboto_regular string, but only on a full invalidation.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileProgressViewBindingImpl extends ProfileProgressViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 14 come from ids. Slots 1 and 2, the avatar and the check-in back text,
        // are located by their binding tags instead, and slot 0 is the root.
        sViewsWithIds.put(R.id.profile_sobriety_view_flipper, 3);
        sViewsWithIds.put(R.id.profile_sobriety_level_front, 4);
        sViewsWithIds.put(R.id.profile_sobriety_front_text, 5);
        sViewsWithIds.put(R.id.profile_sobriety_info_front, 6);
        sViewsWithIds.put(R.id.profile_sobriety_level_back, 7);
        sViewsWithIds.put(R.id.profile_sobriety_info_back, 8);
        sViewsWithIds.put(R.id.profile_checkin_view_flipper, 9);
        sViewsWithIds.put(R.id.profile_checkin_level_front, 10);
        sViewsWithIds.put(R.id.profile_checkin_level_front_text, 11);
        sViewsWithIds.put(R.id.profile_checkin_info_front, 12);
        sViewsWithIds.put(R.id.profile_checkin_level_back, 13);
        sViewsWithIds.put(R.id.buildType, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProfileProgressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProfileProgressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (org.mellero.mellero.ui.view.UserAvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ViewFlipper) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ViewFlipper) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 were found through their tags, so those tags are cleared as well.
        this.profileAvatar.setTag(null);
        this.profileCheckinInfoBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not ORed, so a pending 0x1 is dropped. The avatar is still rebound, because
                // 0x2 alone passes the 0x3 test in executeBindings.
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
            setViewModel((org.mellero.mellero.ui.main.profile.UserProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.main.profile.UserProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits inside one lock means a setViewModel that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.mellero.mellero.data.model.profilemodel.User viewModelUser = null;
        org.mellero.mellero.ui.main.profile.UserProgressViewModel viewModel = mViewModel;

        // Example: after only setViewModel the bits are 0x1. Since 0x1 & 0x3 is nonzero, the user
        // is read, but 0x1 & 0x2 is zero, so the typeface is left alone. After invalidateAll, 0x2
        // passes both tests.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the user stays null, and the avatar receives null.
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.user;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.profileAvatar.setUser(viewModelUser);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The typeface name is read from a string resource and applied through
            // ViewBindingAdapters.setTypeface.
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.profileCheckinInfoBack, this.profileCheckinInfoBack.getResources().getString(R.string.roboto_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
