/*
 * Binds a RecommendedCounselorViewModel to the recommended-counselors screen. It sets a heading's
 * text and visibility, styles three text views, and drives a StateLayout from an observable screen
 * state. Changes arrive as bits in mDirtyFlags, which setViewModel, invalidateAll or the
 * screenState observer (through onFieldChange) set before each asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * are marked. So the plain fields isBestMatches and isAnalystMatching are read only when the model
 * is replaced or everything is invalidated.
 */
package org.mellero.mellero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecommendedCounselorsActivityBindingImpl extends RecommendedCounselorsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the toolbar and recycler view carry no expressions and
        // are located by id, landing in slots 5 and 6 of the array mapBindings builds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RecommendedCounselorsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array: slots 0 to 4 are the views with binding expressions,
        // starting with the root LinearLayout and the StateLayout, and slots 5 and 6 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecommendedCounselorsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks: only viewModel.screenState,
        // registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x4, so the first pass does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces every update: it falls inside the 0x6 and 0x7 masks and is
                // the only bit that applies the typefaces.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while an
        // object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.counseling.matching.RecommendedCounselorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.counseling.matching.RecommendedCounselorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread all three model fields; a null model yields the
            // soonest-available heading, View.VISIBLE and state 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
        // Only a whole-object notification marks bit 0x1; returning true tells the base class that
        // a rebind is needed.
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
            // Copying and clearing happen together under the lock, so a change that arrives while
            // views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelScreenState = null;
        boolean isBestMatches = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelScreenState = 0;
        java.lang.String isBestMatchesViewTextAndroidStringCounselingBestMatchCounselorsViewTextAndroidStringCounselingRecommendedCounselorsSoonestAvailable = null;
        int isBestMatchesViewGONEIsBestMatchesViewVISIBLE = 0;
        org.mellero.mellero.ui.counseling.matching.RecommendedCounselorViewModel viewModel = mViewModel;
        boolean isAnalystMatching = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Bits 0x2 or 0x4 mean a new or fully invalidated model, the only cases where the
            // non-observable fields are read.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBestMatches
                    isBestMatches = viewModel.isBestMatches;
                    // read viewModel.isAnalystMatching
                    isAnalystMatching = viewModel.isAnalystMatching;
                }
            // Example: isBestMatches false and isAnalystMatching false give the soonest-available
            // string shown with View.VISIBLE; isAnalystMatching true gives View.GONE whatever the
            // text.
            if((dirtyFlags & 0x6L) != 0) {
                if(isBestMatches) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isAnalystMatching) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // pick the heading text for viewModel.isBestMatches
                isBestMatchesViewTextAndroidStringCounselingBestMatchCounselorsViewTextAndroidStringCounselingRecommendedCounselorsSoonestAvailable = ((isBestMatches) ? (this.mboundView4.getResources().getString(R.string.counseling_best_match_counselors)) : (this.mboundView4.getResources().getString(R.string.counseling_recommended_counselors_soonest_available)));
                // read isAnalystMatchingViewGONEViewVISIBLE
                isBestMatchesViewGONEIsBestMatchesViewVISIBLE = ((isAnalystMatching) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Mask 0x7 also covers a screenState change (0x1), so screenState is fetched again and
        // re-registered whenever any of the three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.screenState;
                }
                // Moves slot 0's listener to the current screenState object; a null reference
                // drops the old listener, and the unboxed value then becomes 0.
                updateRegistration(0, viewModelScreenState);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.screenState.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelScreenState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScreenState != null ? viewModelScreenState.get() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The typefaces depend only on constant string resources, so they are set only on full
            // invalidation.
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView2, this.mboundView2.getResources().getString(R.string.roboto_medium));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView3, this.mboundView3.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.mboundView4, this.mboundView4.getResources().getString(R.string.roboto_medium));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, isBestMatchesViewTextAndroidStringCounselingBestMatchCounselorsViewTextAndroidStringCounselingRecommendedCounselorsSoonestAvailable);
            // A screenState change alone leaves the heading's text and visibility as they are.
            this.mboundView4.setVisibility(isBestMatchesViewGONEIsBestMatchesViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.stateLayout.setState(androidxDatabindingViewDataBindingSafeUnboxViewModelScreenState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isAnalystMatching ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.isAnalystMatching ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isBestMatches ? @string/counseling_best_match_counselors : @string/counseling_recommended_counselors_soonest_available
        flag 6 (0x40L): viewModel.isBestMatches ? @string/counseling_best_match_counselors : @string/counseling_recommended_counselors_soonest_available
    flag mapping end*/
}
