/*
 * Applies fonts to the no-friends layout. On the first bind it reads the roboto_medium and
 * roboto_regular string resources and passes them to ViewBindingAdapters.setTypeface. Those calls
 * cover the two buttons, the title and an untitled TextView. There are no variables or observed
 * fields. Only invalidateAll sets the single dirty bit 0x1, so the fonts are applied again only
 * after another invalidateAll.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import org.mellero.mellero.R;

public class LayoutStateNoFriendsBindingImpl extends LayoutStateNoFriendsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView in slot 2 has no id field in the base class, so it is kept here privately.
     */
    private final android.widget.TextView mboundView2;

    public LayoutStateNoFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, title 1, second text 2, findFriends 3, inviteMore 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutStateNoFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.findFriends.setTag(null);
        this.inviteMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noFriendsPlaceholderTitle.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit, and it is set only here and by the initial -1L value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything, since there is no variable to set.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets an invalidateAll during this pass schedule
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewFindFriendsResourcesGetStringSafeUnboxVarRoboto_medium = null;
        java.lang.String viewInviteMoreResourcesGetStringSafeUnboxVarRoboto_medium = null;
        java.lang.String viewMboundView2ResourcesGetStringSafeUnboxVarRoboto_regular = null;
        java.lang.String viewNoFriendsPlaceholderTitleResourcesGetStringSafeUnboxVarRoboto_medium = null;

        // Each string is read through the target view's own Resources, using roboto_medium for the
        // buttons and title and roboto_regular for the second text.
        if ((dirtyFlags & 0x1L) != 0) {

                // read view.findFriends.resources.getString(@string/roboto_medium)
                viewFindFriendsResourcesGetStringSafeUnboxVarRoboto_medium = findFriends.getResources().getString(R.string.roboto_medium);
                // read view.inviteMore.resources.getString(@string/roboto_medium)
                viewInviteMoreResourcesGetStringSafeUnboxVarRoboto_medium = inviteMore.getResources().getString(R.string.roboto_medium);
                // read view.mboundView2.resources.getString(@string/roboto_regular)
                viewMboundView2ResourcesGetStringSafeUnboxVarRoboto_regular = mboundView2.getResources().getString(R.string.roboto_regular);
                // read view.noFriendsPlaceholderTitle.resources.getString(@string/roboto_medium)
                viewNoFriendsPlaceholderTitleResourcesGetStringSafeUnboxVarRoboto_medium = noFriendsPlaceholderTitle.getResources().getString(R.string.roboto_medium);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.findFriends, viewFindFriendsResourcesGetStringSafeUnboxVarRoboto_medium);
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.inviteMore, viewInviteMoreResourcesGetStringSafeUnboxVarRoboto_medium);
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView2, viewMboundView2ResourcesGetStringSafeUnboxVarRoboto_regular);
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.noFriendsPlaceholderTitle, viewNoFriendsPlaceholderTitleResourcesGetStringSafeUnboxVarRoboto_medium);
        }
    }
}
