/*
 * Binds an ArchivedCounselorItemViewModel to a row. The row has a root LinearLayout and four views
 * found by id: avatar, name, last message and last-message date. Six ObservableFields read from
 * the view model are registered as local fields 0 to 5. A change in one of them reaches
 * onFieldChange, which sets that field's dirty bit; setViewModel and invalidateAll set their own
 * bits. Each executeBindings pass takes and clears all bits, re-reads the six fields and
 * re-registers them, so the listeners follow a new view model. It then writes the avatar URL and
 * the three texts, and sets the two text colours only when they are present.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one archived counselor row: avatar, name, last message and its date, with the colours
 * the view model picks for read and unread conversations.
 */
public class PreviousCounselorItemBindingImpl extends PreviousCounselorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and is not
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.last_message, 2);
        sViewsWithIds.put(R.id.last_message_date, 3);
        sViewsWithIds.put(R.id.name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PreviousCounselorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the avatar and three TextViews, in the order set in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PreviousCounselorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per updateRegistration slot 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6
            , (org.mellero.mellero.ui.view.CircleAvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x80 bit. Since executeBindings tests 0xff, that bit alone
                // rewrites every view.
                mDirtyFlags = 0x80L;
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
            setViewModel((org.mellero.mellero.ui.counseling.archived.ArchivedCounselorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.archived.ArchivedCounselorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 records a new view model; the next pass re-reads and re-registers all six
            // fields from it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the index given to updateRegistration. For example, a change in the
            // field registered as updateRegistration(4, viewModelLastMessageColor) arrives as case
            // 4 and sets bit 0x10. The casts are unchecked.
            case 0 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLastMessageDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLastMessageColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelLastMessageDateColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows from it.
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1 and returns true; any other
        // field id returns false and leaves the flags alone. The handlers below follow the same
        // rule for bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelLastMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastMessageDate(androidx.databinding.ObservableField<java.lang.String> ViewModelLastMessageDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastMessageColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLastMessageColor, int fieldId) {
        // Colour fields use bits 0x10 and 0x20, but like the text bits they lead to a full
        // rewrite, not just a colour update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastMessageDateColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLastMessageDateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the same lock the change handlers use, so a bit set
            // after this point schedules another pass.
            mDirtyFlags = 0;
        }
        org.mellero.mellero.ui.counseling.archived.ArchivedCounselorItemViewModel viewModel = mViewModel;
        // Locals start at null, so with no view model each slot is registered with null and every
        // view receives null.
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastMessageDate = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLastMessageColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLastMessageDateColor = null;

        // The mask 0xff covers all eight bits, so any one change re-reads and rewrites all six
        // values. No individual view is skipped.
        if ((dirtyFlags & 0xffL) != 0) {
            if (viewModel != null) {
                viewModelAvatarUrl = viewModel.getAvatarUrl();
            }
            // Calling updateRegistration for each slot moves that slot's listener to the current
            // ObservableField, or drops it when the field is null, so fields of a replaced view
            // model stop triggering rebinds.
            updateRegistration(0, viewModelAvatarUrl);
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            }
            updateRegistration(1, viewModelName);
            if (viewModel != null) {
                viewModelLastMessage = viewModel.getLastMessage();
            }
            updateRegistration(2, viewModelLastMessage);
            if (viewModel != null) {
                viewModelLastMessageDate = viewModel.getLastMessageDate();
            }
            updateRegistration(3, viewModelLastMessageDate);
            if (viewModel != null) {
                viewModelLastMessageColor = viewModel.getLastMessageColor();
            }
            updateRegistration(4, viewModelLastMessageColor);
            if (viewModel != null) {
                viewModelLastMessageDateColor = viewModel.getLastMessageDateColor();
            }
            updateRegistration(5, viewModelLastMessageDateColor);
            // A missing field or an unset value passes a null URL to CircleAvatarView.setAvatar.
            org.mellero.mellero.ui.view.CircleAvatarView.setAvatar(this.avatar, viewModelAvatarUrl != null ? viewModelAvatarUrl.get() : null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName != null ? viewModelName.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessage, viewModelLastMessage != null ? viewModelLastMessage.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessageDate, viewModelLastMessageDate != null ? viewModelLastMessageDate.get() : null);
            // A colour is applied only when both the field and its value are non-null; otherwise
            // lastMessage keeps the colour it last had.
            if (viewModelLastMessageColor != null && viewModelLastMessageColor.get() != null) {
                // get() is called twice; the Integer it returns is unboxed to the int that
                // setTextColor takes.
                this.lastMessage.setTextColor(viewModelLastMessageColor.get());
            }
            if (viewModelLastMessageDateColor != null && viewModelLastMessageDateColor.get() != null) {
                // Same rule for the date: a null colour leaves the current colour of
                // lastMessageDate unchanged.
                this.lastMessageDate.setTextColor(viewModelLastMessageDateColor.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelAvatarUrl
        flag 1 (0x2L): viewModelName
        flag 2 (0x4L): viewModelLastMessage
        flag 3 (0x8L): viewModelLastMessageDate
        flag 4 (0x10L): viewModelLastMessageColor
        flag 5 (0x20L): viewModelLastMessageDateColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
