/*
 * Binds one selectable row with a text title and a check icon. setTitle and setSelected store the
 * value, set a dirty bit under the lock and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and updates only the views whose bits are set. invalidateAll
 * sets the one bit that covers both views, so the first pass after construction fills the row in
 * completely.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.mellero.mellero.BR;

public class SelectTimeZoneItemBindingImpl extends SelectTimeZoneItemBinding {

    /**
     * Both tables are null: the row has no included layouts and no views found by ID, so
     * mapBindings locates all three views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout itemContainer;
    @NonNull
    private final org.mellero.mellero.ui.view.typeface.TypefaceTextView titleView;
    @NonNull
    private final android.widget.ImageView selectedIcon;

    public SelectTimeZoneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for each bound view: slot 0 is the container, slot 1 the title and slot
        // 2 the icon; the cast order below depends on these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectTimeZoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            );
        this.itemContainer = (android.widget.FrameLayout) bindings[0];
        // Clearing each binding tag once the view is captured frees the view's tag for other uses.
        this.itemContainer.setTag(null);
        this.titleView = (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[1];
        this.titleView.setTag(null);
        this.selectedIcon = (android.widget.ImageView) bindings[2];
        this.selectedIcon.setTag(null);
        setRootTag(root);
        // The first full pass is scheduled here, so the views show current values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the bits instead of adding to them, which is enough because 0x4 is
            // inside both the 0x5 and 0x6 masks checked in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings resets the
            // field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 30 = title, 25 = selected
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that this layout does not declare, so the caller can tell that
        // the value was not applied.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 also
        // reads the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // The field is written before bit 0x2 is set, so a pass that sees the bit reads the new
        // value; the boxed Boolean may be null.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean selected = mSelected;
        int selectedImageViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false, so setSelected(null) gives dirty 0x2, then false,
            // then GONE, and the icon is hidden.
            boolean selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            dirtyFlags |= selectedUnboxed ? 0x10L : 0x8L;
            selectedImageViewVISIBLEGONE = selectedUnboxed ? View.VISIBLE : View.GONE;
        }
        // Mask 0x5 is the title bit (0x1) plus the invalidate bit (0x4); a call to only
        // setSelected leaves the text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.selectedIcon.setVisibility(selectedImageViewVISIBLEGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
