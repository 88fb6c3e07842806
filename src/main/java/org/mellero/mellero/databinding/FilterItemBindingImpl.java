/*
 * Binds a FilterItemViewModel to the item_filter views: a title, a read-only subtitle, an editable
 * subtitle, a character count and a chevron. Changes arrive by two routes. setViewModel sets bit
 * 0x4, while the observable fields characterCount and subTitleText, registered as local fields 0
 * and 1, set bits 0x1 and 0x2 through onFieldChange. executeBindings snapshots and clears
 * mDirtyFlags, re-reads only the parts of the model whose bits are set and writes only the views
 * that depend on them. Each method touching mDirtyFlags does so inside synchronized(this), so a
 * change landing during a pass is kept for the next one.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;

public class FilterItemBindingImpl extends FilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-to-slot table is given, so mapBindings fills the seven slots without any id
        // lookup.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final org.mellero.mellero.ui.view.typeface.TypefaceTextView mboundView1;
    @NonNull
    private final android.view.View mboundView6;

    public FilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Two local fields, one per observable the model exposes; slots run 0 LinearLayout, 1
        // title, 2 character count, 3 subtitle, 4 editable subtitle, 5 chevron, 6 a plain View.
        super(bindingComponent, roots[0], 2
            , (android.widget.ImageView) bindings[5]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[3]
            , (org.mellero.mellero.ui.view.typeface.TypefaceEditText) bindings[4]
            , (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[2]
            );
        this.filterChevronIcon.setTag(null);
        this.filterSubtitle.setTag(null);
        this.filterSubtitleEdit.setTag(null);
        this.itemCharacterCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(roots);
        // The first pass must write every view, so the constructor ends by marking everything
        // dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the full-refresh flag; it lies inside each mask tested in executeBindings
            // (0xf, 0xc, 0xd, 0xe), so every branch runs.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 also lies inside 0xc, 0xd and 0xe, so a new model refreshes every view and moves
        // both observable registrations to its fields.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells callbacks registered on this binding that viewModel changed, then schedules the
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for characterCount, 1 for
        // subTitleText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCharacterCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCharacterCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCharacterCount, int fieldId) {
        // ObservableField reports a new value under BR._all; returning true makes the base class
        // schedule a rebind, while any other id returns false and requests none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitleText, int fieldId) {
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
            // Snapshot and reset happen together under the lock, so a bit set after this point
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.mellero.mellero.ui.managefriends.friends.filter.filterviews.FilterItemViewModel viewModel = mViewModel;
        // These defaults are what the views get when viewModel is null: both booleans read as
        // false, so the read-only subtitle and the character count stay visible, the edit field is
        // hidden, and all texts become null.
        int viewModelTitleText = 0;
        int viewModelEditHint = 0;
        boolean viewModelIsNumberFormat = false;
        boolean viewModelIsEditableText = false;
        int viewModelIsNumberFormatViewGONEViewVISIBLE = 0;
        int viewModelIsNumberFormatInputType = 0;
        int viewModelIsEditableTextViewGONEViewVISIBLE = 0;
        int viewModelIsEditableTextViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCharacterCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitleText = null;
        java.lang.String viewModelCharacterCountGet = null;
        java.lang.String viewModelSubTitleTextGet = null;
        java.lang.String viewModelIsEditableTextViewModelSubTitleTextGetNull = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // titleText, isNumberFormat and editHint are plain fields, not observables, so they
            // are re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                    // read viewModel.isNumberFormat
                    viewModelIsNumberFormat = viewModel.isNumberFormat;
                    // read viewModel.editHint
                    viewModelEditHint = viewModel.editHint;
                }
                if(viewModelIsNumberFormat) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }

                // read viewModel.isNumberFormat ? View.GONE : View.VISIBLE
                viewModelIsNumberFormatViewGONEViewVISIBLE = ((viewModelIsNumberFormat) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // numeric input for number fields, multi-line capitalized text otherwise
                viewModelIsNumberFormatInputType = ((viewModelIsNumberFormat) ? (android.text.InputType.TYPE_CLASS_NUMBER) : (((android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES) | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE)));
            }
            // Mask 0xd: characterCount changed, the model was replaced, or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.characterCount
                        viewModelCharacterCount = viewModel.characterCount;
                    }
                    // Points slot 0's listener at the current field; with no model it receives
                    // null, which drops the listener on any earlier model's field.
                    updateRegistration(0, viewModelCharacterCount);

                    if (viewModelCharacterCount != null) {
                        // read viewModel.characterCount.get()
                        viewModelCharacterCountGet = viewModelCharacterCount.get();
                    }
            }
            // Mask 0xe: subTitleText changed, the model was replaced, or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditableText
                        viewModelIsEditableText = viewModel.isEditableText;
                        // read viewModel.subTitleText
                        viewModelSubTitleText = viewModel.subTitleText;
                    }
                    updateRegistration(1, viewModelSubTitleText);

                    if(viewModelIsEditableText) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                // Visibility depends only on the plain isEditableText field, so it is recomputed
                // only under 0xc; for example subTitleText.set("abc") leaves dirtyFlags at 0x2,
                // this test fails and only the texts are rewritten.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsEditableText) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    // read viewModel.isEditableText ? View.VISIBLE : View.GONE
                    viewModelIsEditableTextViewVISIBLEViewGONE = ((viewModelIsEditableText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isEditableText ? View.GONE : View.VISIBLE
                    viewModelIsEditableTextViewGONEViewVISIBLE = ((viewModelIsEditableText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                    if (viewModelSubTitleText != null) {
                        // read viewModel.subTitleText.get()
                        viewModelSubTitleTextGet = viewModelSubTitleText.get();
                    }
            }
        }

        // The edit field gets the subtitle only while isEditableText is true and null otherwise,
        // while the read-only subtitle always gets it; with isEditableText true and "abc", both
        // views receive "abc".
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.isEditableText ? viewModel.subTitleText.get() : null
            viewModelIsEditableTextViewModelSubTitleTextGetNull = ((viewModelIsEditableText) ? (viewModelSubTitleTextGet) : (null));
            // The adapter leaves a view untouched when its current text already matches, so
            // rewriting on each pass does not reset matching text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterSubtitle, viewModelSubTitleTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterSubtitleEdit, viewModelIsEditableTextViewModelSubTitleTextGetNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.filterSubtitle.setVisibility(viewModelIsEditableTextViewGONEViewVISIBLE);
            this.filterSubtitleEdit.setVisibility(viewModelIsEditableTextViewVISIBLEViewGONE);
            org.mellero.mellero.ui.ViewBindingAdapters.setHintByStringId(this.filterSubtitleEdit, viewModelEditHint);
            this.itemCharacterCount.setVisibility(viewModelIsNumberFormatViewGONEViewVISIBLE);
            org.mellero.mellero.ui.ViewBindingAdapters.setTextByStringId(this.mboundView1, viewModelTitleText);
            // setInputType exists from API level 3, hence the guard.
            if (getBuildSdkInt() >= 3) {
                this.filterSubtitleEdit.setInputType(viewModelIsNumberFormatInputType);
            }
        }
        // Character count text is written under 0xd, so it follows both characterCount updates and
        // model swaps.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCharacterCount, viewModelCharacterCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.characterCount
        flag 1 (0x2L): viewModel.subTitleText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-5, 10-11 (0x10L-0x20L, 0x400L-0x800L): viewModel.isNumberFormat branches
        flags 6-9, 12-13 (0x40L-0x200L, 0x1000L-0x2000L): viewModel.isEditableText branches
    flag mapping end*/
}
