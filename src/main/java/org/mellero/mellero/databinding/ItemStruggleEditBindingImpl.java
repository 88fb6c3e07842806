/*
 * Binds the struggle of an EditStruggleItemViewModel to an editable row. The image's tint and
 * background mark the primary struggle, the text shows the name, and the delete icon is hidden for
 * the primary one. Clicking the image (source 1) asks the callback to make this struggle primary,
 * and clicking the delete icon (source 2) asks it to delete the struggle. Dirty bits mean 0x1 for
 * the model replaced and 0x2 for the first pass with listener setup. The model is never registered
 * as observable, so edits to its struggle appear only after setViewModel or invalidateAll.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.struggle.edit.EditStruggleItemViewModel;

public class ItemStruggleEditBindingImpl extends ItemStruggleEditBinding implements org.mellero.mellero.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final org.mellero.mellero.ui.view.typeface.TypefaceTextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The two listeners carry source ids 1 and 2, which pick the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback6;

    public ItemStruggleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemStruggleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);

        mCallback5 = new org.mellero.mellero.generated.callback.OnClickListener(this, 1);
        mCallback6 = new org.mellero.mellero.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass computes all values and also
            // attaches both click listeners.
            mDirtyFlags = 0x2L;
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
            setViewModel((EditStruggleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditStruggleItemViewModel ViewModel) {
        // Unlike an observed model, only replacing the object marks the row dirty. Changes inside
        // it go unseen.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or its struggle is null. That case renders as
        // non-primary: delete icon visible, grey tint, selector background and null text.
        boolean viewModelStruggleIsPrimary = false;
        java.lang.String viewModelStruggleName = null;
        int viewModelStruggleIsPrimaryViewGONEViewVISIBLE = 0;
        int viewModelStruggleIsPrimaryColorAccentColorFindFriendGrey = 0;
        android.graphics.drawable.Drawable viewModelStruggleIsPrimaryNullDrawableSelectorBackground = null;
        org.mellero.mellero.data.model.Struggle viewModelStruggle = null;
        org.mellero.mellero.ui.struggle.edit.EditStruggleItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.struggle
                    viewModelStruggle = viewModel.struggle;
                }

                if (viewModelStruggle != null) {
                    // read viewModel.struggle.isPrimary
                    viewModelStruggleIsPrimary = viewModelStruggle.isPrimary;
                    // read viewModel.struggle.name
                    viewModelStruggleName = viewModelStruggle.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelStruggleIsPrimary) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }
            // read viewModel.struggle.isPrimary ? View.GONE : View.VISIBLE
            viewModelStruggleIsPrimaryViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStruggleIsPrimary)? android.view.View.GONE : android.view.View.VISIBLE;
            // read viewModel.struggle.isPrimary ? @color/accent : @color/find_friend_grey
            viewModelStruggleIsPrimaryColorAccentColorFindFriendGrey = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelStruggleIsPrimary)) ? (getColorFromResource(mboundView1, R.color.accent)) : (getColorFromResource(mboundView1, R.color.find_friend_grey)));

            // read viewModel.struggle.isPrimary ? @null : @drawable/selector_background
            viewModelStruggleIsPrimaryNullDrawableSelectorBackground = ((viewModelStruggleIsPrimary) ? (null) : (getDrawableFromResource(mboundView1, R.drawable.selector_background)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelStruggleIsPrimaryNullDrawableSelectorBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStruggleName);
            this.mboundView3.setVisibility(viewModelStruggleIsPrimaryViewGONEViewVISIBLE);
            // setImageTintList exists only from API 21, so older builds keep the image's default
            // tint.
            if (getBuildSdkInt() >= 21) {

            this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelStruggleIsPrimaryColorAccentColorFindFriendGrey));
            }
        }
        // Listeners are attached only on the first pass, since 0x2 is set only by invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Both cases read mViewModel at click time, so a row rebound to another model acts on the
        // new struggle. A null model, struggle or callback drops the click.
        switch(sourceId) {
            case 1: {
                // viewModel
                org.mellero.mellero.ui.struggle.edit.EditStruggleItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // struggle
                    org.mellero.mellero.data.model.Struggle viewModelStruggle = viewModel.struggle;
                    // only a struggle that is not primary yet can become the new primary
                    if (viewModelStruggle != null && !viewModelStruggle.isPrimary) {
                        // callback
                        org.mellero.mellero.ui.struggle.edit.EditStruggle viewModelCallback = viewModel.callback;
                        if (viewModelCallback != null) {
                            viewModelCallback.onSelectNewPrimary(viewModelStruggle.getId());
                        }
                    }
                }
                break;
            }
            // There is no isPrimary check here. For a primary struggle the delete icon is hidden
            // by executeBindings instead.
            case 2: {
                // viewModel
                org.mellero.mellero.ui.struggle.edit.EditStruggleItemViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    // viewModel.callback
                    org.mellero.mellero.ui.struggle.edit.EditStruggle viewModelCallback1 = viewModel1.callback;
                    if (viewModelCallback1 != null) {
                        // viewModel.struggle
                        org.mellero.mellero.data.model.Struggle viewModelStruggle1 = viewModel1.struggle;
                        if (viewModelStruggle1 != null) {
                            viewModelCallback1.onDelete(viewModelStruggle1.getId());
                        }
                    }
                }
                break;
            }
        }
    }
}
