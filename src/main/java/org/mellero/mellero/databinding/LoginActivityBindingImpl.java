/*
 * Wires the login screen's views to a LoginViewModel. The views are found once, changes are
 * tracked in a bit set of dirty flags, and each rebind pushes the model's email and password error
 * values into the two TextInputLayouts. After invalidateAll, the rebind also installs the click
 * listeners and typefaces. Changes arrive through setViewModel, or through onFieldChange when a
 * watched ObservableInt fires; both only set bits, which executeBindings later reads and clears
 * under the object lock. Clicks on forgot password, login and sign up come back through
 * _internalCallbackOnClick with source ids 1, 2 and 3 and are forwarded to the current model.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class LoginActivityBindingImpl extends LoginActivityBinding implements org.mellero.mellero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without bindings are looked up by id into slots 7 to 13 of the bindings array; slots 0
     * to 6 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_toolbar, 7);
        sViewsWithIds.put(R.id.login_image, 8);
        sViewsWithIds.put(R.id.iv_show, 9);
        sViewsWithIds.put(R.id.login_email_image, 10);
        sViewsWithIds.put(R.id.login_email_input, 11);
        sViewsWithIds.put(R.id.login_password_image, 12);
        sViewsWithIds.put(R.id.login_password_input, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // OnClick callbacks
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;

    public LoginActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indices 0 to 13, and the private constructor casts
        // each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: updateRegistration uses slot 0 for emailError
        // and slot 1 for passwordError.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (org.mellero.mellero.ui.view.typeface.TypefaceEditText) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (org.mellero.mellero.ui.view.typeface.TypefaceEditText) bindings[13]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.loginButton.setTag(null);
        this.loginEmailContainer.setTag(null);
        this.loginForgotPassword.setTag(null);
        this.loginPasswordContainer.setTag(null);
        this.loginSignUp.setTag(null);
        this.mainRoot.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new org.mellero.mellero.generated.callback.OnClickListener(this, 1);
        mCallback28 = new org.mellero.mellero.generated.callback.OnClickListener(this, 2);
        mCallback29 = new org.mellero.mellero.generated.callback.OnClickListener(this, 3);
        // Sets only bit 0x8, which every mask in executeBindings includes, so the first pass reads
        // both error fields and installs listeners and typefaces; this replaces the all-ones
        // initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: pending bits 0x1 to 0x4 can be dropped because 0x8
                // alone already forces every branch.
                mDirtyFlags = 0x8L;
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
            setViewModel((org.mellero.mellero.ui.authentication.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.authentication.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside masks 0xd and 0xe but outside 0x8, so a new model re-reads both
            // error fields without reinstalling listeners; click handlers read mViewModel at click
            // time, so they follow the new model anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailError((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordError((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.databinding.ObservableInt ViewModelEmailError, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true. For example, a pending value
        // of 0x1 gives a nonzero result with 0xd but zero with 0xe, so only the email error is
        // reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.databinding.ObservableInt ViewModelPasswordError, int fieldId) {
        // Same pattern with bit 0x2, which mask 0xe contains but 0xd does not, so only the
        // password error is reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that lands during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelEmailError = null;
        org.mellero.mellero.ui.authentication.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPasswordError = null;
        // Both error values default to 0 when the model or its field is null, and that 0 is still
        // passed to setError.
        int viewModelEmailErrorGet = 0;
        int viewModelPasswordErrorGet = 0;

        // 0xf covers all four bits; inside it, 0xd (0x8, 0x4, 0x1) selects email and 0xe (0x8,
        // 0x4, 0x2) selects password.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.emailError;
                    }
                    // Runs even when the field is null, re-pointing slot 0 at whatever the current
                    // model holds; slot 0 routes later notifications to case 0 of onFieldChange.
                    updateRegistration(0, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.get()
                        viewModelEmailErrorGet = viewModelEmailError.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.passwordError;
                    }
                    // Slot 1 routes passwordError notifications to case 1 of onFieldChange.
                    updateRegistration(1, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.get()
                        viewModelPasswordErrorGet = viewModelPasswordError.get();
                    }
            }
        }
        // Bit 0x8 is set only by invalidateAll, so listeners and typefaces are installed on that
        // pass and left alone on later model or error changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.loginButton.setOnClickListener(mCallback28);
            this.loginForgotPassword.setOnClickListener(mCallback27);
            // The typeface name comes from the roboto_regular string resource of the view's own
            // Resources.
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.loginForgotPassword, this.loginForgotPassword.getResources().getString(R.string.roboto_regular));
            this.loginSignUp.setOnClickListener(mCallback29);
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.loginSignUp, this.loginSignUp.getResources().getString(R.string.roboto_regular));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setError(this.loginEmailContainer, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setError(this.loginPasswordContainer, viewModelPasswordErrorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        org.mellero.mellero.ui.authentication.LoginViewModel viewModel = mViewModel;



        // sourceId is the number given when the listener was built: 1 for forgot password, 2 for
        // login and 3 for sign up; every case does nothing when the model is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startForgotPassword();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.newServerLoginClick(this.root.context, loginEmailInput.text.toString(), loginPasswordInput.text.toString())
                boolean viewModelNewServerLoginClickJavaLangObjectNull = false;






                // Login fires only when the model, both inputs and both texts are non-null; the
                // model receives the root view's context plus the raw, untrimmed strings.
                viewModelJavaLangObjectNull = ((viewModel) != (null)) && ((loginEmailInput) != (null));
                if (viewModelJavaLangObjectNull) {


                    viewModelNewServerLoginClickJavaLangObjectNull = ((loginEmailInput.getText()) != (null)) && ((loginPasswordInput) != (null));
                    if (viewModelNewServerLoginClickJavaLangObjectNull) {


                        viewModelNewServerLoginClickJavaLangObjectNull = (loginPasswordInput.getText()) != (null);
                        if (viewModelNewServerLoginClickJavaLangObjectNull) {




                            viewModel.newServerLoginClick(this.getRoot().getContext(), loginEmailInput.getText().toString(), loginPasswordInput.getText().toString());
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startSignUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailError
        flag 1 (0x2L): viewModel.passwordError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
