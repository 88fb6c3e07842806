/*
 * Connects the check-in screen's layout views to a CheckinViewModel and keeps the two in step. Six
 * observable fields of the view model are watched through numbered registration slots.
 * onFieldChange turns each change into a bit in mDirtyFlags, and executeBindings later reads those
 * bits, fetches only the affected values and pushes them into the views. Data also flows back to
 * the view model: the two acted-out checkboxes write actedOut through inverse listeners, and the
 * message field's text watcher forwards each edit.
 */
package org.mellero.mellero;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CheckinBindingImpl extends CheckinBinding  {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings fills. Slots 17 to 40
     * are found by id, while slots 0 to 16 are found by tag and have those tags cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.act_out_container, 18);
        sViewsWithIds.put(R.id.assessment_spinner, 19);
        sViewsWithIds.put(R.id.urge_to_act_out, 20);
        sViewsWithIds.put(R.id.low, 21);
        sViewsWithIds.put(R.id.medium, 22);
        sViewsWithIds.put(R.id.high, 23);
        sViewsWithIds.put(R.id.energy_level_container, 24);
        sViewsWithIds.put(R.id.energy_level_text, 25);
        sViewsWithIds.put(R.id.remove_energy_level, 26);
        sViewsWithIds.put(R.id.feelings_container, 27);
        sViewsWithIds.put(R.id.text, 28);
        sViewsWithIds.put(R.id.remove, 29);
        sViewsWithIds.put(R.id.healthy_activities_container, 30);
        sViewsWithIds.put(R.id.how_would_you_rate_well_being, 31);
        sViewsWithIds.put(R.id.well_being_container, 32);
        sViewsWithIds.put(R.id.well_being_text, 33);
        sViewsWithIds.put(R.id.remove_well_being, 34);
        sViewsWithIds.put(R.id.how_did_you_do_with_habits, 35);
        sViewsWithIds.put(R.id.set_goals_layout, 36);
        sViewsWithIds.put(R.id.habit_image_view_check_in, 37);
        sViewsWithIds.put(R.id.have_not_add_goals, 38);
        sViewsWithIds.put(R.id.set_goals, 39);
        sViewsWithIds.put(R.id.check_in_habits_recycler_view, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;
    /**
     * The view model drives several of these views: boundView1 receives screenState through
     * setState, boundView4's visibility follows actedOut, boundView5 shows actOutDate and
     * boundView16 shows characterCounter. boundView10 and boundView12 only get a typeface during a
     * full invalidation.
     */
    @NonNull
    private final org.mellero.mellero.shared.statelayout.StateLayout boundView1;
    @NonNull
    private final android.widget.TextView boundView10;
    @NonNull
    private final android.widget.TextView boundView12;
    @NonNull
    private final android.widget.TextView boundView16;
    @NonNull
    private final android.widget.LinearLayout boundView4;
    @NonNull
    private final android.widget.Button boundView5;
    // Inverse Binding Event Handlers
    private org.mellero.mellero.CheckinBindingImpl.AfterTextChangedImpl afterMessageChangedListener;
    /**
     * Runs when the "no" checkbox changes and stores the negation, so checking it sets actedOut to
     * false. Nothing is written if there is no view model or actedOut is null.
     */
    private androidx.databinding.InverseBindingListener actedOutNoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewModel.actedOut.get()
            boolean actedOutNoIsChecked = actedOutNo.isChecked();
            org.mellero.mellero.ui.main.profile.checkin.CheckinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelActedOut = viewModel.actedOut;
                if (viewModelActedOut != null) {
                    viewModelActedOut.set(!actedOutNoIsChecked);
                }
            }
        }
    };
    /**
     * Copies the "yes" box's state straight into actedOut. Both listeners write the same field,
     * and its set() reaches slot 0, so the next pass sets both boxes from that one value and they
     * end up opposite.
     */
    private androidx.databinding.InverseBindingListener actedOutYesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.actedOut.get()
            boolean actedOutYesIsChecked = actedOutYes.isChecked();
            org.mellero.mellero.ui.main.profile.checkin.CheckinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelActedOut = viewModel.actedOut;
                if (viewModelActedOut != null) {
                    viewModelActedOut.set(actedOutYesIsChecked);
                }
            }
        }
    };
    /**
     * Bits: 0x1 actedOut, 0x2 urgeToActOut, 0x4 checkinQuestion, 0x8 characterCounter, 0x10
     * actOutDate, 0x20 screenState, 0x40 new view model, 0x80 full invalidation. The initial -1
     * sets every bit, so hasPendingBindings is true even before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 41-entry array, indices 0 to 40,
     * using the tags and sViewsWithIds.
     */
    public CheckinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private CheckinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching onFieldChange cases 0 to 5 and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Spinner) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (org.mellero.mellero.ui.view.chips.SquareChipContainer) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the tag markers that located these views by tag, so later tag lookups do not see
        // them.
        this.actedOutNo.setTag(null);
        this.actedOutYes.setTag(null);
        this.addEnergyLevel.setTag(null);
        this.addFeelings.setTag(null);
        this.addHealthyActivities.setTag(null);
        this.addWellBeing.setTag(null);
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (org.mellero.mellero.shared.statelayout.StateLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView16 = (android.widget.TextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView4 = (android.widget.LinearLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.Button) bindings[5];
        this.boundView5.setTag(null);
        this.messageInput.setTag(null);
        this.urgeToActOutHigh.setTag(null);
        this.urgeToActOutLow.setTag(null);
        this.urgeToActOutMedium.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x80, which is the only time the checkbox listeners,
        // drawables and typefaces are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change, view-model swap or full invalidation is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout. Any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((org.mellero.mellero.ui.main.profile.checkin.CheckinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.mellero.mellero.ui.main.profile.checkin.CheckinViewModel ViewModel) {
        // Bit 0x40 is in every view-model mask (0xc0 through 0xe0). A new view model therefore
        // rereads and re-registers all six observables and rebuilds the text watcher, but leaves
        // the 0x80-only block alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true means the
        // change was recorded and a rebind is wanted. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActedOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUrgeToActOut((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCheckinQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCharacterCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelActOutDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelScreenState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActedOut(androidx.databinding.ObservableBoolean ViewModelActedOut, int fieldId) {
        // Only the whole-object id BR._all marks the bit, which is what set() on these observable
        // wrappers sends. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrgeToActOut(androidx.databinding.ObservableInt ViewModelUrgeToActOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckinQuestion(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckinQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharacterCounter(androidx.databinding.ObservableField<java.lang.String> ViewModelCharacterCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActOutDate(androidx.databinding.ObservableField<java.lang.String> ViewModelActOutDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.databinding.ObservableInt ViewModelScreenState, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null. In that case "no" is
        // checked, "yes" is unchecked, boundView4 is gone, no urge box is checked, texts are null
        // and the hint falls back to the default string.
        boolean viewModelActedOutGet = false;
        org.mellero.mellero.ui.main.profile.checkin.CheckinViewModel viewModel = mViewModel;
        int viewModelUrgeToActOutGet = 0;
        java.lang.String stringViewModelCharacterCounterGet = null;
        androidx.databinding.ObservableBoolean viewModelActedOut = null;
        java.lang.String stringViewModelActOutDateGet = null;
        org.mellero.mellero.CheckinBindingImpl.AfterTextChangedImpl viewModelAfterMessageChangedAndroidx = null;
        boolean viewModelCheckinQuestionGetIsIsEmpty = false;
        androidx.databinding.ObservableInt viewModelUrgeToActOut = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCharacterCounter = null;
        java.lang.String viewModelCheckinQuestionGet = null;
        boolean viewModelUrgeToActOutGetInt2 = false;
        int visibilityBooleanTrueViewVISIBLE8 = 0;
        boolean viewModelUrgeToActOutGetInt2Int2 = false;
        int viewModelScreenStateGet = 0;
        boolean actedOutNoIsCheckedViewModelActedOutGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckinQuestion = null;
        boolean viewModelUrgeToActOutGetInt4 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelActOutDate = null;
        androidx.databinding.ObservableInt viewModelScreenState = null;

        // 0xff covers all eight input bits. Bits 0x100 and above are only set locally inside this
        // method.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines actedOut, a new view model and a full invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actedOut
                        viewModelActedOut = viewModel.actedOut;
                    }
                    // Points slot 0 at the current observable, or at none when it is null, so
                    // later changes to actedOut arrive through onFieldChange case 0.
                    updateRegistration(0, viewModelActedOut);


                    if (viewModelActedOut != null) {
                        // read viewModel.actedOut.get()
                        viewModelActedOutGet = viewModelActedOut.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so boundView4 is shown only while
                    // actedOut is true.
                    if(viewModelActedOutGet) {
                            dirtyFlags |= 0x8000L;
                        visibilityBooleanTrueViewVISIBLE8 = 0;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                        visibilityBooleanTrueViewVISIBLE8 = 8;
                    }
                }


                    // read !viewModel.actedOut.get()
                    actedOutNoIsCheckedViewModelActedOutGet = !viewModelActedOutGet;
            }
            // The watcher changes only when the view model is replaced or on a full invalidation.
            // One AfterTextChangedImpl instance is reused, and the result stays null when there is
            // no view model.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::afterMessageChanged
                        viewModelAfterMessageChangedAndroidx = (((afterMessageChangedListener == null) ? (afterMessageChangedListener = new org.mellero.mellero.CheckinBindingImpl.AfterTextChangedImpl()) : afterMessageChangedListener).setValue(viewModel));
                    }
            }
            // For urgeToActOut, the values 1, 2 and 3 select the low, medium and high boxes. For
            // example, 2 checks only medium, and 0 or any other value leaves all three unchecked.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.urgeToActOut
                        viewModelUrgeToActOut = viewModel.urgeToActOut;
                    }
                    updateRegistration(1, viewModelUrgeToActOut);


                    if (viewModelUrgeToActOut != null) {
                        // read viewModel.urgeToActOut.get()
                        viewModelUrgeToActOutGet = viewModelUrgeToActOut.get();
                    }


                    // read viewModel.urgeToActOut.get() == 3
                    viewModelUrgeToActOutGetInt2 = viewModelUrgeToActOutGet == 3;


                    // read viewModel.urgeToActOut.get() == 1
                    viewModelUrgeToActOutGetInt2Int2 = viewModelUrgeToActOutGet == 1;


                    // read viewModel.urgeToActOut.get() == 2
                    viewModelUrgeToActOutGetInt4 = viewModelUrgeToActOutGet == 2;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelUrgeToActOutGetInt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelUrgeToActOutGetInt2Int2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelUrgeToActOutGetInt4) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // TextUtils.isEmpty is true for both null and "", so either case selects the default
            // hint.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkinQuestion
                        viewModelCheckinQuestion = viewModel.checkinQuestion;
                    }
                    updateRegistration(2, viewModelCheckinQuestion);


                    if (viewModelCheckinQuestion != null) {
                        // read viewModel.checkinQuestion.get()
                        viewModelCheckinQuestionGet = viewModelCheckinQuestion.get();
                    }


                    // read TextUtils.isEmpty(viewModel.checkinQuestion.get())
                    viewModelCheckinQuestionGetIsIsEmpty = android.text.TextUtils.isEmpty(viewModelCheckinQuestionGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelCheckinQuestionGetIsIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The counter string is shown as-is in boundView16. It stays null when the view model
            // or field is missing.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.characterCounter
                        viewModelCharacterCounter = viewModel.characterCounter;
                    }
                    updateRegistration(3, viewModelCharacterCounter);


                    if (viewModelCharacterCounter != null) {
                        // read viewModel.characterCounter.get()
                        stringViewModelCharacterCounterGet = viewModelCharacterCounter.get();
                    }
            }
            // 0xd0 combines actOutDate, a new view model and a full invalidation. The date string
            // goes to boundView5.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actOutDate
                        viewModelActOutDate = viewModel.actOutDate;
                    }
                    updateRegistration(4, viewModelActOutDate);


                    if (viewModelActOutDate != null) {
                        // read viewModel.actOutDate.get()
                        stringViewModelActOutDateGet = viewModelActOutDate.get();
                    }
            }
            // screenState stays 0 when the view model or field is null, and that 0 is still passed
            // to setState.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenState
                        viewModelScreenState = viewModel.screenState;
                    }
                    updateRegistration(5, viewModelScreenState);


                    if (viewModelScreenState != null) {
                        // read viewModel.screenState.get()
                        viewModelScreenStateGet = viewModelScreenState.get();
                    }
            }
        }
        // Each apply block tests the same mask as its read block, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.actedOutNo, actedOutNoIsCheckedViewModelActedOutGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.actedOutYes, viewModelActedOutGet);
            this.boundView4.setVisibility(visibilityBooleanTrueViewVISIBLE8);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, stringViewModelActOutDateGet);
        }
        // A null OnCheckedChangeListener means no extra user listener is attached. Only the
        // inverse listeners report checkbox changes. The typeface arguments come from a string
        // resource.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.actedOutNo, (android.widget.CompoundButton.OnCheckedChangeListener) null, actedOutNoandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.actedOutYes, (android.widget.CompoundButton.OnCheckedChangeListener) null, actedOutYesandroidCheckedAttrChanged);
            org.mellero.mellero.ui.ViewBindingAdapters.setLeftDrawable(this.addEnergyLevel, getDrawableFromResource(this.addEnergyLevel, R.drawable.ic_add_accent));
            org.mellero.mellero.ui.ViewBindingAdapters.setLeftDrawable(this.addFeelings, getDrawableFromResource(this.addFeelings, R.drawable.ic_add_accent));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.addHealthyActivities, this.addHealthyActivities.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setLeftDrawable(this.addHealthyActivities, getDrawableFromResource(this.addHealthyActivities, R.drawable.ic_add_accent));
            org.mellero.mellero.ui.ViewBindingAdapters.setLeftDrawable(this.addWellBeing, getDrawableFromResource(this.addWellBeing, R.drawable.ic_add_accent));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.boundView10, this.boundView10.getResources().getString(R.string.roboto_regular));
            org.mellero.mellero.ui.ViewBindingAdapters.setTypeface(this.boundView12, this.boundView12.getResources().getString(R.string.roboto_regular));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.boundView1.setState(viewModelScreenStateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView16, stringViewModelCharacterCounterGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Fall back to the default question when none is set
            this.messageInput.setHint(viewModelCheckinQuestionGetIsIsEmpty ? messageInput.getResources().getString(R.string.how_do_you_feel_today) : viewModelCheckinQuestionGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Only the after-text callback is set. A null watcher argument removes the message
            // field's callback when there is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterMessageChangedAndroidx, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The three urge boxes are set independently from the three comparisons, so at most
            // one can be checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.urgeToActOutHigh, viewModelUrgeToActOutGetInt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.urgeToActOutLow, viewModelUrgeToActOutGetInt2Int2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.urgeToActOutMedium, viewModelUrgeToActOutGetInt4);
        }
    }

    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model that receives edits. It is replaced on each setValue call.
         */
        private org.mellero.mellero.ui.main.profile.checkin.CheckinViewModel value;
        /**
         * Returns null instead of this when value is null, so no watcher that would call through a
         * null reference is installed.
         */
        public AfterTextChangedImpl setValue(org.mellero.mellero.ui.main.profile.checkin.CheckinViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Hands the edited text to the view model. value is non-null whenever this instance is
            // the installed watcher.
            this.value.afterMessageChanged(arg0);
        }
    }
}
