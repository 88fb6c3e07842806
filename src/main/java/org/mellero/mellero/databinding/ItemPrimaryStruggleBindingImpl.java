/*
 * Binds one selectable struggle row. The holder's struggle supplies an image URL and a name, and
 * its selected flag drives the radio button in both directions. setViewModel registers the holder
 * as observable field 0: a change to its selected property sets dirty bit 0x2, a new holder sets
 * 0x1 and invalidateAll sets 0x4. executeBindings clears these bits and runs only the writes each
 * bit calls for. The checked state flows back to the holder through the inverse listener, and a
 * click on the row frame reaches _internalCallbackOnClick, which checks the radio button.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;

/**
 * The Listener interface is how the row's click callback, built with this as its target, calls
 * back into _internalCallbackOnClick.
 */
public class ItemPrimaryStruggleBindingImpl extends ItemPrimaryStruggleBinding implements org.mellero.mellero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final org.mellero.mellero.ui.view.typeface.TypefaceTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener radioButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the radio button's checked state changes and copies that state into the
        // holder's selected flag; it does nothing while no holder is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.isSelected
            boolean isSelected = radioButton.isChecked();
            // viewModel
            org.mellero.mellero.ui.struggle.primary.PrimaryStruggleItemViewHolder viewModel = mViewModel;
            if (viewModel != null) {
                // If the holder announces the selected property on this write, onChangeViewModel
                // sets bit 0x2 and the next pass re-applies the same checked value.
                viewModel.setSelected(isSelected);
            }
        }
    };

    public ItemPrimaryStruggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are expected: 0 frame, 1 image, 2 text and 3 radio button, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryStruggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves registration slot 0 for the holder that setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new org.mellero.mellero.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings attaches the click listener and the
        // checked-change listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone; both the 0x5 and 0x7 masks include 0x4, so
                // every view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.struggle.primary.PrimaryStruggleItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.struggle.primary.PrimaryStruggleItemViewHolder ViewModel) {
        // Moves observation from the previous holder to this one, so only the current holder's
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means a new holder, so the image, the text and the checked state are all
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other id falls through to false.
                return onChangeViewModel((org.mellero.mellero.ui.struggle.primary.PrimaryStruggleItemViewHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(org.mellero.mellero.ui.struggle.primary.PrimaryStruggleItemViewHolder ViewModel, int fieldId) {
        // BR._all means the whole holder changed, which is treated like setting a new holder.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    // Bit 0x2 means only selected changed, so only the 0x7 branch updates the
                    // radio button while the image and text stay as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties return false, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock before the holder is read, so a change that arrives during
            // the pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isSelected()
        boolean viewModelIsSelected = false;
        // viewModel
        org.mellero.mellero.ui.struggle.primary.PrimaryStruggleItemViewHolder viewModel = mViewModel;
        // viewModel.struggle.imageUrl
        java.lang.String viewModelStruggleImageUrl = null;
        // viewModel.struggle
        org.mellero.mellero.data.model.Struggle viewModelStruggle = null;
        // viewModel.struggle.name
        java.lang.String viewModelStruggleName = null;

        // Example: a change to selected alone leaves 0x2, which passes 0x7 but fails 0x5.
        // isSelected is read, while the struggle fields stay null and are not written.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.isSelected();
                }

                // 0x5 means a new holder (0x1) or a full invalidate (0x4); only then are the
                // struggle's image URL and name read.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.struggle
                        viewModelStruggle = viewModel.struggle;
                    }

                    // A null holder or struggle leaves both values null, and they are still
                    // written to the views below.
                    if (viewModelStruggle != null) {
                        // read viewModel.struggle.imageUrl
                        viewModelStruggleImageUrl = viewModelStruggle.getImageUrl();
                        // read viewModel.struggle.name
                        viewModelStruggleName = viewModelStruggle.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full invalidate, which the constructor requests
            // once. Later holder swaps keep these listeners, which read mViewModel when they fire.
            this.mboundView0.setOnClickListener(mCallback4);
            // Passes no plain checked-change listener, only the inverse listener that writes the
            // state back to the holder.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioButtonandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The project's setImageUrl adapter receives null when there is no struggle.
            org.mellero.mellero.ui.ViewBindingAdapters.setImageUrl(this.mboundView1, viewModelStruggleImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStruggleName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits; with no holder the value stays false, so the radio
            // button is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelIsSelected);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs when the row frame is clicked; sourceId and the clicked view are not used. Checking
        // the button through setChecked fires the checked-change path set up in executeBindings,
        // so the holder's selected flag follows.
        if (radioButton != null) {
            radioButton.isChecked();
            boolean checked = radioButton.isChecked();
            // a click on the row always leaves the radio button checked
            radioButton.setChecked(checked ? radioButton.isChecked() : true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
