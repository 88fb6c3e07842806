/*
 * Fills one recommended counselor row from a RecommendedCounselorItemViewModel. The avatar shows
 * the counselor's profile image URL, the name view shows fullName, another text view shows badge,
 * and one text view is hidden when isAnalyst is true. Two things are observed: the view model
 * itself in slot 1, whose fullName and badge notifications raise their own bits, and its Counselor
 * ObservableField in slot 0. executeBindings snapshots the bits and uses one mask per value, so
 * each view is rewritten only when something it depends on may have changed. Typefaces are set
 * only on full invalidation.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecommendedCounselorItemBindingImpl extends RecommendedCounselorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by ID; all five are tagged and fill slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RecommendedCounselorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five slots, one per view held by this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendedCounselorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the counselor ObservableField and slot 1 is the view model.
        // In the bindings array, container is slot 0, avatar 1 and name 2, and the two unnamed
        // text views are 3 and 4.
        super(bindingComponent, root, 2
            , (org.mellero.mellero.ui.view.CircleAvatarView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the full-invalidate bit, which is included in every mask tested
                // in executeBindings.
                mDirtyFlags = 0x10L;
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
            setViewModel((org.mellero.mellero.ui.counseling.matching.RecommendedCounselorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.matching.RecommendedCounselorItemViewModel ViewModel) {
        // The view model itself is observed here, so its property notifications reach
        // onChangeViewModel. Registering a new object replaces the listener on the previous one,
        // and null removes it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCounselor((androidx.databinding.ObservableField<org.mellero.mellero.data.model.Counselor>) object, fieldId);
            case 1 :
                return onChangeViewModel((org.mellero.mellero.ui.counseling.matching.RecommendedCounselorItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCounselor(androidx.databinding.ObservableField<org.mellero.mellero.data.model.Counselor> ViewModelCounselor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(org.mellero.mellero.ui.counseling.matching.RecommendedCounselorItemViewModel ViewModel, int fieldId) {
        // BR._all raises only bit 1, but bit 1 is in every read mask (0x13, 0x16, 0x12, 0x1a), so
        // all four values are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.badge) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised during this pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<org.mellero.mellero.data.model.Counselor> viewModelCounselor = null;
        boolean viewModelIsAnalyst = false;
        int viewModelIsAnalystViewGONEViewVISIBLE = 0;
        org.mellero.mellero.ui.counseling.matching.RecommendedCounselorItemViewModel viewModel = mViewModel;
        java.lang.String counselorProfileImageUrl = null;
        org.mellero.mellero.data.model.Counselor counselor = null;
        java.lang.String viewModelBadge = null;
        java.lang.String viewModelFullName = null;

        // 0x1f is the union of bits 0 to 4; bits 5 and 6 are only ever set in the local copy
        // below.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x13 means counselor field, view model or full invalidation. For example, a
                // change inside the ObservableField (bit 0) re-reads the image URL without
                // touching the name or badge.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.counselor
                            viewModelCounselor = viewModel.getCounselor();
                        }
                        // Moves the slot 0 listener to the current counselor field, or drops it
                        // when that field is unavailable.
                        updateRegistration(0, viewModelCounselor);


                        if (viewModelCounselor != null) {
                            // read viewModel.counselor.get()
                            counselor = viewModelCounselor.get();
                        }


                        // Any null along viewModel, counselor field and Counselor leaves the URL
                        // null, and that null is then passed to setAvatar.
                        if (counselor != null) {
                            // read viewModel.counselor.get().profileImageUrl
                            counselorProfileImageUrl = counselor.profileImageUrl;
                        }
                }


                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fullName
                            viewModelFullName = viewModel.getFullName();
                        }
                }


                // isAnalyst is a plain field with no notification bit, so it is re-read only when
                // the view model is replaced or everything is invalidated (0x12).
                if ((dirtyFlags & 0x12L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isAnalyst
                            viewModelIsAnalyst = viewModel.isAnalyst;
                        }
                    // Bit 6 is set for an analyst and bit 5 otherwise, in the local snapshot only.
                    if((dirtyFlags & 0x12L) != 0) {
                        if(viewModelIsAnalyst) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.isAnalyst ? View.GONE : View.VISIBLE
                        viewModelIsAnalystViewGONEViewVISIBLE = ((viewModelIsAnalyst) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // 0x1a covers bits 1, 3 and 4: a new view model, a badge change or a full
                // invalidation.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.badge
                            viewModelBadge = viewModel.getBadge();
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs under the same 0x13 mask as the read above, so the URL written is always the
            // one just read.
            org.mellero.mellero.ui.view.CircleAvatarView.setAvatar(this.avatar, counselorProfileImageUrl, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: isAnalyst true gives View.GONE and removes the slot 3 view from layout,
            // while false gives VISIBLE. With no view model the value stays VISIBLE, because the
            // flag defaults to false.
            this.mboundView3.setVisibility(viewModelIsAnalystViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A missing view model passes null as the badge text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBadge);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A missing view model passes null as the name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelFullName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The fonts are named by string resources and depend on no variable, so they are
            // applied only under bit 4.
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.name, this.name.getResources().getString(R.string.roboto_medium));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.counselor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.fullName
        flag 3 (0x8L): viewModel.badge
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isAnalyst ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isAnalyst ? View.GONE : View.VISIBLE
    flag mapping end*/
}
