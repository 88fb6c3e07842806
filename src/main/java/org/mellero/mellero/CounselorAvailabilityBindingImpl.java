/*
 * Keeps the counselor availability screen in step with a CounselorAvailabilityViewModel by
 * recording which inputs changed in a bit mask and redrawing only the views those inputs feed.
 * setViewModel and the four observable listeners reached through onFieldChange each set a bit in
 * mDirtyFlags and cause a rebind. executeBindings then takes and clears the mask, re-reads the
 * affected view-model values, moves its listeners to the observables it finds, and pushes the
 * values to the views. Bit 0x100, set by invalidateAll, marks a full refresh and is part of every
 * mask tested, so the first pass after construction sets every view, fonts included.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.mellero.mellero.ui.ViewBindingAdapters;

public class CounselorAvailabilityBindingImpl extends CounselorAvailabilityBinding  {

    /**
     * No layouts are included, so sIncludes stays null; sViewsWithIds lists views that mapBindings
     * finds by id rather than by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id and stored in slot 9 of the bindings array, which is why
        // the constructor reads bindings[9] for it and clears no tag on it.
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout mboundView1;

    // combined state variables
    private long mDirtyFlags = -1L;

    public CounselorAvailabilityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 10-slot array, placing tagged views by
        // their tag number and the toolbar by the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CounselorAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding listens to, matching registration slots
        // 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (org.mellero.mellero.ui.view.CircleAvatarView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // The tags served only to locate views during mapBindings and are cleared once each view
        // has been stored.
        this.chooseAnother.setTag(null);
        this.counselorAvatar.setTag(null);
        this.counselorName.setTag(null);
        this.counselorTitle.setTag(null);
        this.description.setTag(null);
        this.keepMyProvider.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first pass with every view marked for update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops earlier bits, which loses nothing because
                // 0x100 is inside every mask executeBindings tests.
                mDirtyFlags = 0x100L;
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

    /**
     * Only BR.viewModel is accepted; any other id stores nothing and returns false, and a value of
     * the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35: viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.counseling.CounselorAvailabilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed: executeBindings then leaves every read value at its default,
     * so the description gets string id 0, keepMyProvider is GONE, the state layout gets state 0
     * and the avatar and texts get null.
     */
    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.CounselorAvailabilityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies anyone observing this binding's viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration for that observable; a true result
        // tells the base class the change affects views and a rebind is needed, while unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBaseCounselorViewModel((org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionId(androidx.databinding.ObservableInt ViewModelDescriptionId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAvailable(androidx.databinding.ObservableBoolean ViewModelIsAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x4, which makes all three fields be re-read; a single property
     * change sets only its own bit so just that view is updated.
     */
    private boolean onChangeViewModelBaseCounselorViewModel(org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel ViewModelBaseCounselorViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 2: avatarUrl
        else if (fieldId == BR.avatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 9: fullName
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 3: badge
        else if (fieldId == BR.badge) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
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
        // The mask is copied and zeroed under the lock so a change that lands during this pass
        // sets fresh bits and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBaseCounselorViewModelFullName = null;
        org.mellero.mellero.ui.counseling.CounselorAvailabilityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelDescriptionId = null;
        androidx.databinding.ObservableBoolean viewModelIsAvailable = null;
        org.mellero.mellero.ui.counseling.BaseCounselorProfileViewModel viewModelBaseCounselorViewModel = null;
        androidx.databinding.ObservableInt viewModelScreenState = null;
        int descriptionIdGet = 0;
        int ViewModelIsAvailableGet = 0;
        java.lang.String viewModelBaseCounselorViewModelAvatarUrl = null;
        boolean isAvailableGet = false;
        int ViewModelScreenStateGet = 0;
        java.lang.String viewModelBaseCounselorViewModelBadge = null;

        // 0x1ff covers every input bit, so the reads below are skipped only when nothing at all is
        // marked.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionId
                        viewModelDescriptionId = viewModel.getDescriptionId();
                    }
                    // Moves the listener in slot 0 from any previous observable to this one, or
                    // drops it when this is null, so a replaced view model stops triggering
                    // updates here.
                    updateRegistration(0, viewModelDescriptionId);


                    if (viewModelDescriptionId != null) {
                        // read viewModel.descriptionId.get()
                        descriptionIdGet = viewModelDescriptionId.get();
                    }
            }
            // Entered when the view model was replaced, availability changed or a full refresh is
            // due (0x100 | 0x10 | 0x2).
            if ((dirtyFlags & 0x112L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAvailable
                        viewModelIsAvailable = viewModel.isAvailable();
                    }
                    updateRegistration(1, viewModelIsAvailable);


                    if (viewModelIsAvailable != null) {
                        // read viewModel.isAvailable.get()
                        isAvailableGet = viewModelIsAvailable.get();
                    }
                if((dirtyFlags & 0x112L) != 0) {
                    if(isAvailableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // hidden while not available
                    ViewModelIsAvailableGet = (isAvailableGet) ? View.VISIBLE : View.GONE;
            }
            // Example: an avatarUrl change sets only 0x20, which matches 0x1f4 and 0x134 but
            // neither 0x154 nor 0x194, so the base view model and its avatar URL are re-read while
            // name and badge are skipped.
            if ((dirtyFlags & 0x1f4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.baseCounselorViewModel
                        viewModelBaseCounselorViewModel = viewModel.getBaseCounselorViewModel();
                    }
                    updateRegistration(2, viewModelBaseCounselorViewModel);


                if ((dirtyFlags & 0x154L) != 0) {


                        if (viewModelBaseCounselorViewModel != null) {
                            // read viewModel.baseCounselorViewModel.fullName
                            viewModelBaseCounselorViewModelFullName = viewModelBaseCounselorViewModel.getFullName();
                        }
                }
                if ((dirtyFlags & 0x194L) != 0) {


                        if (viewModelBaseCounselorViewModel != null) {
                            // read viewModel.baseCounselorViewModel.badge
                            viewModelBaseCounselorViewModelBadge = viewModelBaseCounselorViewModel.getBadge();
                        }
                }
                if ((dirtyFlags & 0x134L) != 0) {


                        if (viewModelBaseCounselorViewModel != null) {
                            // read viewModel.baseCounselorViewModel.avatarUrl
                            viewModelBaseCounselorViewModelAvatarUrl = viewModelBaseCounselorViewModel.getAvatarUrl();
                        }
                }
            }
            // screenState uses registration slot 3, so its change callback sets 0x8 and lands
            // here.
            if ((dirtyFlags & 0x118L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenState
                        viewModelScreenState = viewModel.getScreenState();
                    }
                    updateRegistration(3, viewModelScreenState);


                    if (viewModelScreenState != null) {
                        // read viewModel.screenState.get()
                        ViewModelScreenStateGet = viewModelScreenState.get();
                    }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Fonts depend on no view-model value, so they are applied only on a full refresh.
            ViewBindingAdapters.setTypeface(this.chooseAnother, this.chooseAnother.getResources().getString(R.string.roboto_medium));
            ViewBindingAdapters.setTypeface(this.counselorName, this.counselorName.getResources().getString(R.string.roboto_medium));
            ViewBindingAdapters.setTypeface(this.counselorTitle, this.counselorTitle.getResources().getString(R.string.roboto_regular));
            ViewBindingAdapters.setTypeface(this.description, this.description.getResources().getString(R.string.roboto_regular));
            ViewBindingAdapters.setTypeface(this.keepMyProvider, this.keepMyProvider.getResources().getString(R.string.roboto_medium));
            ViewBindingAdapters.setTypeface(this.title, this.title.getResources().getString(R.string.roboto_light));
        }
        if ((dirtyFlags & 0x134L) != 0) {

            // Receives null for the URL when the view model or its base counselor view model is
            // absent.
            org.mellero.mellero.ui.view.CircleAvatarView.setAvatar(this.counselorAvatar, viewModelBaseCounselorViewModelAvatarUrl, false);
        }
        if ((dirtyFlags & 0x154L) != 0) {

            TextViewBindingAdapter.setText(this.counselorName, viewModelBaseCounselorViewModelFullName);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            TextViewBindingAdapter.setText(this.counselorTitle, viewModelBaseCounselorViewModelBadge);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // descriptionIdGet stays 0 when there is no descriptionId observable, and 0 is passed
            // through as the string id.
            org.mellero.mellero.ui.ViewBindingAdapters.setTextByStringId(this.description, descriptionIdGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // keepMyProvider is VISIBLE only while isAvailable holds true and GONE otherwise,
            // including when no view model is set.
            this.keepMyProvider.setVisibility(ViewModelIsAvailableGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // The StateLayout receives the integer screen state as read, 0 when no observable is
            // present.
            this.mboundView1.setState(ViewModelScreenStateGet);
        }
    }
}
