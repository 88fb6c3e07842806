/*
 * Concrete binding for the forgot-password layout. mapBindings fills a ten-slot array: slot 0 is
 * the CoordinatorLayout root, slot 1 an unnamed FrameLayout kept privately, and slots 2 to 9 are
 * the views listed in sViewsWithIds. With no variables and no observable fields, a binding pass
 * only clears mDirtyFlags under the lock.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's slot must agree with the casts in the private constructor, or construction
        // fails with a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forgot_password_toolbar, 2);
        sViewsWithIds.put(R.id.recovery_image, 3);
        sViewsWithIds.put(R.id.iv_show, 4);
        sViewsWithIds.put(R.id.recovery_info, 5);
        sViewsWithIds.put(R.id.recovery_email_image, 6);
        sViewsWithIds.put(R.id.recovery_email_container, 7);
        sViewsWithIds.put(R.id.recovery_email_input, 8);
        sViewsWithIds.put(R.id.recovery_button, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten covers the root, the FrameLayout in slot 1 and the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is ever registered and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (org.mellero.mellero.ui.view.typeface.TypefaceEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[5]
            );
        this.mainRoot.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules a pass, so hasPendingBindings is true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
