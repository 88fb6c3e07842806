/*
 * Binds a FilterItemViewModel to a four-view layout: a title text view set from a string resource
 * id, a text view that shows the view model's observable subtitle, a range bar, and one plain
 * view. Setting the view model, or a change reported by the subtitle field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and reapplies only the views whose bits are set. The subtitle ObservableField is
 * registered as local field 0, so its change callbacks reach onFieldChange.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;

public class ItemAgeFilterBindingImpl extends ItemAgeFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final org.mellero.mellero.ui.view.typeface.TypefaceTextView mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ItemAgeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // sIncludes and sViewsWithIds are null, so mapBindings finds all 4 views only through
        // their binding tags and stores each at its tag's index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAgeFilterBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root view, and 1 is the number of observable local fields
        // (the subtitle). Slots 1 and 2 fill the public range text and range bar fields.
        super(bindingComponent, root[0], 1
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[1]
            , (com.appyvet.rangebar.RangeBar) bindings[2]
            );
        // The tags were needed only so mapBindings could locate these views, so they are cleared
        // once the references are held.
        this.filterAgeRange.setTag(null);
        this.filterAgeRangeBar.setTag(null);
        this.mboundView0 = (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks bit 2, so the first executeBindings applies every expression even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 lies inside both masks used later (0x7 and
                // 0x6), so it refreshes the subtitle and the title.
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
        // 35 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is also inside both 0x7 and 0x6, so a new view model re-reads both the
            // subtitle field and titleText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; only index 0, the subtitle field,
        // is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitleText, int fieldId) {
        // Only a whole-object change marks the subtitle dirty; any other fieldId returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed inside the lock, so a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleText = 0;
        java.lang.String viewModelSubTitleTextGet = null;
        org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitleText = null;

        // Example: a subtitle change sets 0x1. Then 0x1 & 0x7 is nonzero but 0x1 & 0x6 is zero, so
        // only the subtitle text is reapplied.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subTitleText
                    viewModelSubTitleText = viewModel.subTitleText;
                }
            // Points local field 0 at the current subtitle field, or at null when there is no view
            // model. A replaced view model's old field therefore no longer drives this binding.
            updateRegistration(0, viewModelSubTitleText);

                if (viewModelSubTitleText != null) {
                    // read viewModel.subTitleText.get()
                    viewModelSubTitleTextGet = viewModelSubTitleText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.titleText
                viewModelTitleText = viewModel.titleText;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterAgeRange, viewModelSubTitleTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // titleText is an int resource id; with a null view model, 0 is passed to the adapter.
            org.mellero.mellero.ui.ViewBindingAdapters.setTextByStringId(this.mboundView0, viewModelTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subTitleText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
