/*
 * Binds a registration screen's views to a RegistrationViewModel. The constructor maps the
 * inflated view tree into an array of view slots, passes them to the parent class and schedules a
 * full first binding. Three error codes and a screen-state int on the model are tracked as four
 * observable local fields. A change to one of them sets a bit in mDirtyFlags through
 * onFieldChange, and setViewModel sets a bit for the whole model. executeBindings takes and clears
 * those bits under the instance lock, then updates only the views behind the set bits: error state
 * on three input containers, the StateLayout's state, text watchers on three inputs and typefaces.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bit masks follow the flag mapping at the end of the class: 0x1 email error, 0x2 username error,
 * 0x4 password error, 0x8 screen state, 0x10 view model, 0x20 full rebind. Every model-dependent
 * branch tests its own bit plus 0x10 and 0x20, so a new model or a full invalidation reaches all
 * of them.
 */
public class RegistrationBindingImpl extends RegistrationBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that no binding expression touches to their slot in the bindings array; slots
     * 0 to 11 hold the expression-bound views and 12 to 19 hold these.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index read back in the private constructor; for
        // example, toolbar at 12 becomes its last super argument.
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.registration_image, 13);
        sViewsWithIds.put(R.id.iv_show, 14);
        sViewsWithIds.put(R.id.registration_username_image, 15);
        sViewsWithIds.put(R.id.registration_email_image, 16);
        sViewsWithIds.put(R.id.registration_password_image, 17);
        sViewsWithIds.put(R.id.registration_date_of_birth, 18);
        sViewsWithIds.put(R.id.registration_terms_and_conditions, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private AfterTextChangedImpl mViewModelAfterUsernameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Cached listener objects, one per input. Each is created on the first pass with a non-null
     * model and reused afterwards, with setValue only retargeting it.
     */
    private AfterTextChangedImpl1 mViewModelAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl2 mViewModelAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public RegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 20-slot array, indices 0 to 19, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observables this binding can register, matching localFieldId 0 to 3 in
        // onFieldChange and updateRegistration. Every other argument is cast from a fixed slot, so
        // a slot that holds a different view type than the layout declares throws
        // ClassCastException here.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The twelve expression-bound views have their tags cleared once mapBindings has located
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.registrationButton.setTag(null);
        this.registrationDateOfBirthContent.setTag(null);
        this.registrationEmailContainer.setTag(null);
        this.registrationEmailInput.setTag(null);
        this.registrationLogIn.setTag(null);
        this.registrationPasswordContainer.setTag(null);
        this.registrationPasswordInput.setTag(null);
        this.registrationUsernameContainer.setTag(null);
        this.registrationUsernameInput.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single 0x20 bit and requests the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x20 & 0x31 = 0x20, which is non-zero, so every update branch runs,
                // including the typeface block that only 0x20 reaches.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that executeBindings has not consumed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than the view model's returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        // 35: id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.authentication.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.authentication.RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x10, which every model-dependent branch tests, but not 0x20, so a model swap
            // does not reapply typefaces.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of the binding itself see that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 email
        // error, 1 username error, 2 password error, 3 screen state. Unknown ids return false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailError((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUsernameError((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordError((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.databinding.ObservableInt ViewModelEmailError, int fieldId) {
        // Only a whole-object notification marks the bit. Returning true lets the base class
        // request a rebind, while other field ids return false and leave the binding as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameError(androidx.databinding.ObservableInt ViewModelUsernameError, int fieldId) {
        // Same rule as the email handler, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.databinding.ObservableInt ViewModelPasswordError, int fieldId) {
        // Same rule, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        // Same rule, with bit 0x8, which drives the StateLayout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single model even if setViewModel runs
        // meanwhile.
        org.mellero.mellero.ui.authentication.RegistrationViewModel ViewModel = mViewModel;
        // With a null model or null observable, the ints stay 0 and the listeners stay null, and
        // those defaults are what gets pushed to the views.
        androidx.databinding.ObservableInt ViewModelEmailError = null;
        int ViewModelEmailErrorInt1 = 0;
        androidx.databinding.ObservableInt ViewModelUsernameError = null;
        int ViewModelUsernameErrorInt1 = 0;
        androidx.databinding.ObservableInt ViewModelPasswordError = null;
        int ViewModelPasswordErrorInt1 = 0;
        androidx.databinding.ObservableInt ViewModelScreenState = null;
        int ViewModelScreenStateInt1 = 0;
        AfterTextChangedImpl ViewModelAfterUsernameChanged = null;
        AfterTextChangedImpl1 ViewModelAfterEmailChanged = null;
        AfterTextChangedImpl2 ViewModelAfterPasswordChanged = null;

        // 0x3f covers all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a usernameError change sets only 0x2. Since 0x2 & 0x31 = 0 and 0x2 & 0x32 =
            // 0x2, only the username branch reads, and later only registrationUsernameContainer
            // gets setError.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.emailError
                        ViewModelEmailError = ViewModel.emailError;
                    }
                // Moves the field-0 listener onto the current observable, so after a model swap
                // the old model's emailError no longer triggers rebinds here.
                updateRegistration(0, ViewModelEmailError);


                    if (ViewModelEmailError != null) {
                        // read ViewModel.emailError.get()
                        ViewModelEmailErrorInt1 = ViewModelEmailError.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.usernameError
                        ViewModelUsernameError = ViewModel.usernameError;
                    }
                updateRegistration(1, ViewModelUsernameError);


                    if (ViewModelUsernameError != null) {
                        // read ViewModel.usernameError.get()
                        ViewModelUsernameErrorInt1 = ViewModelUsernameError.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.passwordError
                        ViewModelPasswordError = ViewModel.passwordError;
                    }
                updateRegistration(2, ViewModelPasswordError);


                    if (ViewModelPasswordError != null) {
                        // read ViewModel.passwordError.get()
                        ViewModelPasswordErrorInt1 = ViewModelPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.screenState
                        ViewModelScreenState = ViewModel.screenState;
                    }
                updateRegistration(3, ViewModelScreenState);


                    if (ViewModelScreenState != null) {
                        // read ViewModel.screenState.get()
                        ViewModelScreenStateInt1 = ViewModelScreenState.get();
                    }
            }
            // The listeners depend only on the model itself, so they are rebuilt only when 0x10 or
            // 0x20 is set.
            if ((dirtyFlags & 0x30L) != 0) {

                    // On first use each cached listener is created; later passes call setValue on
                    // the same instance with the current model.
                    if (ViewModel != null) {
                        // read ViewModel::afterUsernameChanged
                        ViewModelAfterUsernameChanged = (((mViewModelAfterUsernameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null)
                            ? (mViewModelAfterUsernameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl())
                            : mViewModelAfterUsernameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(ViewModel));
                        // read ViewModel::afterEmailChanged
                        ViewModelAfterEmailChanged = (((mViewModelAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null)
                            ? (mViewModelAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1())
                            : mViewModelAfterEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(ViewModel));
                        // read ViewModel::afterPasswordChanged
                        ViewModelAfterPasswordChanged = (((mViewModelAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null)
                            ? (mViewModelAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2())
                            : mViewModelAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(ViewModel));
                    }
            }
        }
        // Each view is written under the same mask that guarded reading its value, so each read
        // and write stay paired.
        if ((dirtyFlags & 0x31L) != 0) {

                org.mellero.mellero.ui.ViewBindingAdapters.setError(this.registrationEmailContainer, ViewModelEmailErrorInt1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // Receives the raw screen-state int, which is 0 when the model or its observable
                // is missing.
                this.mboundView1.setState(ViewModelScreenStateInt1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Before-text, on-text and inverse listeners are passed as null, so only
                // afterTextChanged is hooked, carrying edits from the input to the model. A null
                // listener, as with a null model, leaves no model callback.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, ViewModelAfterEmailChanged, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, ViewModelAfterPasswordChanged, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationUsernameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, ViewModelAfterUsernameChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                org.mellero.mellero.ui.ViewBindingAdapters.setError(this.registrationPasswordContainer, ViewModelPasswordErrorInt1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                org.mellero.mellero.ui.ViewBindingAdapters.setError(this.registrationUsernameContainer, ViewModelUsernameErrorInt1);
        }
        // Only invalidateAll sets 0x20, so typefaces are applied at construction and on later full
        // invalidations, never on a plain model change. Each of the seven views gets the font name
        // held in the roboto_regular string resource.
        if ((dirtyFlags & 0x20L) != 0) {

                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView8, mboundView8.getResources().getString(R.string.roboto_regular));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.registrationButton, registrationButton.getResources().getString(R.string.roboto_regular));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.registrationDateOfBirthContent, registrationDateOfBirthContent.getResources().getString(R.string.roboto_regular));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.registrationEmailInput, registrationEmailInput.getResources().getString(R.string.roboto_regular));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.registrationLogIn, registrationLogIn.getResources().getString(R.string.roboto_regular));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.registrationPasswordInput, registrationPasswordInput.getResources().getString(R.string.roboto_regular));
                org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.registrationUsernameInput, registrationUsernameInput.getResources().getString(R.string.roboto_regular));
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The target model. setValue returns this instance only when the model is non-null, so any
         * listener handed to a view has a model to call.
         */
        private org.mellero.mellero.ui.authentication.RegistrationViewModel value;
        public AfterTextChangedImpl setValue(org.mellero.mellero.ui.authentication.RegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the edited text to the model's username handler; the 1 and 2 variants do the
            // same for email and password.
            this.value.afterUsernameChanged(arg0); 
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private org.mellero.mellero.ui.authentication.RegistrationViewModel value;
        public AfterTextChangedImpl1 setValue(org.mellero.mellero.ui.authentication.RegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterEmailChanged(arg0); 
        }
    }
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private org.mellero.mellero.ui.authentication.RegistrationViewModel value;
        public AfterTextChangedImpl2 setValue(org.mellero.mellero.ui.authentication.RegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterPasswordChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.emailError
        flag 1 (0x2L): ViewModel.usernameError
        flag 2 (0x4L): ViewModel.passwordError
        flag 3 (0x8L): ViewModel.screenState
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
