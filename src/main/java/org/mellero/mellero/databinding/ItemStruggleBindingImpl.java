/*
 * Two-way binds an OptionItemViewModel to a row: the image comes from option.imageUrl, the text
 * from option.name and the checkbox state from selected. Checkbox changes flow back through
 * setSelected. Dirty bits mean 0x1 for a model replaced or all of its properties changed, 0x2 for
 * selected changed, and 0x4 for the first full pass with listener setup. setViewModel registers
 * the model as observed field 0, so onChangeViewModel can set bits. executeBindings then reads and
 * clears them under the lock and updates only the matching views. A click on the root toggles the
 * checkbox, which fires the inverse listener and updates the model.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import org.mellero.mellero.BR;
import org.mellero.mellero.ui.struggle.OptionItemViewModel;

public class ItemStruggleBindingImpl extends ItemStruggleBinding implements org.mellero.mellero.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds views by their binding tags: root in slot 0, image in
        // 1, text in 2, checkbox in 3.
        sViewsWithIds = null;
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final org.mellero.mellero.ui.view.typeface.TypefaceTextView mboundView2;
    /**
     * Routes clicks on the root to _internalCallbackOnClick with source id 1.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * executeBindings attaches this through setListeners, so it runs whenever the checkbox state
     * changes, whether from a tap or from a toggle on the root. With no model set, the change
     * stays on the checkbox only.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkboxAndroidChecked = checkbox.isChecked();
            OptionItemViewModel viewModel = mViewModel;

            if ((viewModel != null)) {

                viewModel.setSelected(checkboxAndroidChecked);
            }
        }
    };

    public ItemStruggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemStruggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing the view model.
        super(bindingComponent, root, 1, (android.widget.CheckBox) bindings[3]);
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);

        mCallback2 = new org.mellero.mellero.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks, 0x7 and 0x5, so the next pass reads selected, image URL
            // and name, and also attaches the listeners.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 35: variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((OptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OptionItemViewModel ViewModel) {
        // Moves the observer from the previous model to this one, so its property changes arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings. Views change on the next bind pass, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OptionItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 for a rebind of text and image plus the checkbox. BR.selected sets 0x2,
     * which refreshes only the checkbox. Any other property returns false and triggers nothing.
     */
    private boolean onChangeViewModel(OptionItemViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 25: the selected property changed
        else if (fieldId == BR.selected) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means bits set by changes arriving during this pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = false;
        java.lang.String viewModelOptionImageUrl = null;
        java.lang.String viewModelOptionName = null;
        org.mellero.mellero.ui.struggle.OptionItemViewModel viewModel = mViewModel;
        org.mellero.mellero.data.model.Option viewModelOption = null;

        // A selected-only change gives 0x2. It passes the 0x7 test, so isSelected is read, but
        // fails 0x5, so the image and text are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = viewModel.isSelected();
                }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.option
                        viewModelOption = viewModel.option;
                    }

                    // A null model or option leaves both the URL and the name null, and they are
                    // passed on as null.
                    if (viewModelOption != null) {
                        // read viewModel.option.imageUrl
                        viewModelOptionImageUrl = viewModelOption.getImageUrl();
                        // read viewModel.option.name
                        viewModelOptionName = viewModelOption.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, androidxDatabindingViewDataBindingSafeUnboxViewModelSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on the first pass (0x4), and later passes keep them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            org.mellero.mellero.ui.ViewBindingAdapters.setImageUrl(this.mboundView1, viewModelOptionImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOptionName);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // checkbox != null
        boolean checkboxJavaLangObjectNull = false;

        // sourceId is not checked since only one callback exists. Setting the inverted state fires
        // checkboxandroidCheckedAttrChanged, which copies it into the model.
        checkboxJavaLangObjectNull = (checkbox) != (null);
        if (checkboxJavaLangObjectNull) {

            checkbox.isChecked();
            checkbox.setChecked(!checkbox.isChecked());
        }
    }
}
