/*
 * Builds the concrete binding for a healthy activity list item, showing an Option in one of two
 * forms. setOption stores the option, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, reads the option's habit, selected, name and
 * image fields, and applies them. A regular item shows the image and the first label. A habit item
 * hides both and instead shows a state icon, chosen by the selected flag, and the second label.
 */
package org.mellero.mellero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

public class HealthyActivitiesItemBindingImpl extends HealthyActivitiesItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so the five bound views reach the array by their binding tags rather
        // than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final org.mellero.mellero.ui.view.typeface.TypefaceTextView mboundView3;
    @NonNull
    private final org.mellero.mellero.ui.view.typeface.TypefaceTextView mboundView4;

    public HealthyActivitiesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root FrameLayout at 0 and the four bound children at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HealthyActivitiesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (org.mellero.mellero.ui.view.typeface.TypefaceTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even before setOption is called, which
        // shows the null-option state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with 0x1 (option changed), it forms the
                // 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.option returns false, which tells the caller this layout has no
        // such variable.
        if (BR.option == variableId) {
            setOption((org.mellero.mellero.data.model.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable org.mellero.mellero.data.model.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // Only marks the option as dirty; the views change later, in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the option property are told before the rebind runs.
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. A setOption that arrives during this pass
        // then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass uses one option even if setOption
        // replaces mOption meanwhile.
        org.mellero.mellero.data.model.Option option = mOption;
        java.lang.String optionName = null;
        android.graphics.drawable.Drawable optionIsSelectedDrawable = null;
        java.lang.String optionImageUrl = null;
        boolean optionIsSelected = false;
        boolean optionIsHabitItem = false;
        int optionIsHabitItemViewGONEViewVISIBLE = 0;
        int optionIsHabitItemViewVISIBLEViewGONE = 0;

        // Either a changed option (0x1) or invalidateAll (0x2) rebinds every view. For example,
        // the flags are 0x2 after construction, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (option != null) {
                    // read option.habitItem
                    optionIsHabitItem = option.isHabitItem();
                    // read option.imageUrl
                    optionImageUrl = option.getImageUrl();
                    // read option.isSelected
                    optionIsSelected = option.isSelected();
                    // read option.name
                    optionName = option.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(optionIsHabitItem) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(optionIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // habit items swap the image and first label for the state icon and second label
                optionIsHabitItemViewGONEViewVISIBLE = ((optionIsHabitItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // This is the opposite of the value above. For a habit item, views 2 and 4 become
                // VISIBLE while views 1 and 3 become GONE, and a regular item gets the reverse.
                optionIsHabitItemViewVISIBLEViewGONE = ((optionIsHabitItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A selected option gets goal_complete_icon, while an unselected or null one gets
                // ic_red_circle. The drawable is looked up on every pass, even for a regular item,
                // where this view is hidden.
                optionIsSelectedDrawable = ((optionIsSelected) ? (getDrawableFromResource(mboundView2, R.drawable.goal_complete_icon)) : (getDrawableFromResource(mboundView2, R.drawable.ic_red_circle)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes to the app's own binding adapter. For a null option, it receives
            // null.
            org.mellero.mellero.ui.ViewBindingAdapters.setImageUrl(this.mboundView1, optionImageUrl);
            this.mboundView1.setVisibility(optionIsHabitItemViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, optionIsSelectedDrawable);
            this.mboundView2.setVisibility(optionIsHabitItemViewVISIBLEViewGONE);
            // Both labels receive the same name and differ only in visibility, so a null name
            // empties both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, optionName);
            this.mboundView3.setVisibility(optionIsHabitItemViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, optionName);
            this.mboundView4.setVisibility(optionIsHabitItemViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
