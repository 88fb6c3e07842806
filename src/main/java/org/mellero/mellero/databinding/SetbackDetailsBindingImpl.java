/*
 * Binds a setback-details view model to a scrolling screen of text labels, a bar chart, a line
 * chart and two constraint groups. Each observable field of the model has its own bit in
 * mDirtyFlags, so only the views that depend on a changed field are rewritten. The constructor
 * fills a slot array from the inflated tree, clears view tags and marks everything dirty. Setting
 * the view model, or a change reported by one of its observables, sets bits and requests a rebind.
 * executeBindings then takes the mask and clears it, reads the needed values, re-registers
 * listeners on the observables it read, and pushes text and visibility to the views. Every read or
 * write of mDirtyFlags holds the lock on this object, so a flag update never interleaves with the
 * snapshot.
 */
package org.mellero.mellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.BR;
import org.mellero.mellero.R;

/**
 * The typed view fields such as feeling1 or value20Label, and mSetbackdetailsViewModel, are not
 * declared here, so they come from SetbackDetailsBinding. This class adds the change tracking and
 * the code that writes to the views.
 */
public class SetbackDetailsBindingImpl extends SetbackDetailsBinding {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings builds no nested bindings
     * for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to their slot in the bindings
     * array. Together with slots 0 to 21 these fill all 39 slots, and the constructor casts every
     * one of them to a view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an R.id with a fixed slot index, and the constructor reads that same
        // index. Renumbering a slot here without changing the matching bindings[...] cast would
        // hand the superclass the wrong view, or a view of the wrong type and a
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_setbacks, 22);
        sViewsWithIds.put(R.id.setback_details_constraint_layout, 23);
        sViewsWithIds.put(R.id.feelings_podium, 24);
        sViewsWithIds.put(R.id.feelings_podium_placeholder, 25);
        sViewsWithIds.put(R.id.not_enough_data_label, 26);
        // The day-period values take slots in reverse order: value_8 is 27 and value_0 is 31. The
        // constructor passes bindings[31], [30], [29], [28], [27] in a row, so the superclass
        // receives value_0, value_2, value_4, value_6, value_8 in that order.
        sViewsWithIds.put(R.id.day_periods_value_8, 27);
        sViewsWithIds.put(R.id.day_periods_value_6, 28);
        sViewsWithIds.put(R.id.day_periods_value_4, 29);
        sViewsWithIds.put(R.id.day_periods_value_2, 30);
        sViewsWithIds.put(R.id.day_periods_value_0, 31);
        // Monday to Sunday take slots 32 to 38. The constructor passes 36, 32, 37, 38, 35, 33, 34,
        // which is Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday, so the
        // superclass arguments follow that order and not weekday order.
        sViewsWithIds.put(R.id.line_chart_monday, 32);
        sViewsWithIds.put(R.id.line_chart_tuesday, 33);
        sViewsWithIds.put(R.id.line_chart_wednesday, 34);
        sViewsWithIds.put(R.id.line_chart_thursday, 35);
        sViewsWithIds.put(R.id.line_chart_friday, 36);
        sViewsWithIds.put(R.id.line_chart_saturday, 37);
        sViewsWithIds.put(R.id.line_chart_sunday, 38);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The root scroll view (slot 0) and its first LinearLayout (slot 1) are held only here. They
     * get their tags cleared like the other bound views, and nothing else in this class uses them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry point: it maps the tree once and hands the filled array to the private
     * constructor.
     */
    public SetbackDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 39 entries, found by view
        // tags and by the ids in sViewsWithIds. The size must be the highest slot plus one, here
        // 38 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array, so each view is looked up once and then cast to the type the
     * superclass constructor expects.
     */
    private SetbackDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is how many observables this binding can listen to. These are the local field ids
        // 0 to 10 that updateRegistration uses and that onFieldChange dispatches on.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[21]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag of every view that has a binding expression, plus the two root
        // containers. mapBindings needed the tag to find the view, and after this the view keeps
        // no leftover marker. Views found through sViewsWithIds are not touched.
        this.afternoonLabel.setTag(null);
        this.checkWithFeelingsLabel.setTag(null);
        this.daysChart.setTag(null);
        this.daysChartTitle.setTag(null);
        this.eveningLabel.setTag(null);
        this.feeling1.setTag(null);
        this.feeling2.setTag(null);
        this.feeling3.setTag(null);
        this.feelingsPodiumTitle.setTag(null);
        this.groupBarChart.setTag(null);
        this.groupLineChart.setTag(null);
        // Assigned here and not in the super call, because these two containers have no field in
        // the superclass.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.morningLabel.setTag(null);
        this.periodOfDayTitle.setTag(null);
        this.placeholderCheckIn.setTag(null);
        this.progressActOutDayOfTheWeekLineChart.setTag(null);
        this.typefaceTextView.setTag(null);
        this.value10Label.setTag(null);
        this.value20Label.setTag(null);
        this.value30Label.setTag(null);
        this.value40Label.setTag(null);
        // Attaches this binding to the root view, so the binding can later be fetched from the
        // view.
        setRootTag(root);
        // Field initializers run after the super call, so mDirtyFlags is all ones at this point.
        // invalidateAll replaces that with the single bit 0x1000, which every block in
        // executeBindings tests, so the first pass writes every bound view.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 rather than OR-ing it in, because flag 12 is part of every mask in
     * executeBindings. For example 0x1000 & 0x1801 is nonzero, so each read and each write block
     * runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings takes the mask and zeroes it, for
     * example right after a setter or an observable change.
     */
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
     * Dispatches on the BR id. For any id other than setbackdetailsViewModel it returns false, so
     * the caller knows the variable does not exist in this layout. A value of the wrong class
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id of the setbackdetailsViewModel variable
        if (BR.setbackdetailsViewModel == variableId) {
            setSetbackdetailsViewModel((org.mellero.mellero.ui.main.profile.SetbackDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets flag 11 (0x800). Every read mask in executeBindings contains 0x800,
     * so all fields are re-read from the new model, and the updateRegistration calls move the
     * listeners off the old model's observables.
     */
    @Override
    public void setSetbackdetailsViewModel(@Nullable org.mellero.mellero.ui.main.profile.SetbackDetailsViewModel SetbackdetailsViewModel) {
        this.mSetbackdetailsViewModel = SetbackdetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells anyone observing this binding that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.setbackdetailsViewModel);
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // applied in one pass.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Slot n maps to bit 1 << n, so slot 7
     * (maxOfSetbacksPerDays) marks 0x80. A true result makes the base class request a rebind.
     * Unknown slots return false and cause no work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts match the observable type registered for each slot in executeBindings. A slot
        // must keep the same observable type in both places, or the cast here fails.
        switch (localFieldId) {
            case 0 :
                return onChangeSetbackdetailsViewModelThirdLineChartValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSetbackdetailsViewModelExistsWeekDaysData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSetbackdetailsViewModelHasAtLeastThreeSetbacks((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSetbackdetailsViewModelReason1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSetbackdetailsViewModelReason3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSetbackdetailsViewModelExistsDayPeriodsData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSetbackdetailsViewModelHasJustTwoSetbacks((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSetbackdetailsViewModelMaxOfSetbacksPerDays((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeSetbackdetailsViewModelReason2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSetbackdetailsViewModelSecondLineChartValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeSetbackdetailsViewModelShouldCheckInAppear((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId BR._all) marks the bit; set on ObservableField and
     * ObservableBoolean reports that kind of change. Any other property id returns false and
     * triggers no rebind. The other ten handlers follow the same pattern with their own bit.
     */
    private boolean onChangeSetbackdetailsViewModelThirdLineChartValue(androidx.databinding.ObservableField<java.lang.Integer> SetbackdetailsViewModelThirdLineChartValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetbackdetailsViewModelExistsWeekDaysData(androidx.databinding.ObservableBoolean SetbackdetailsViewModelExistsWeekDaysData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetbackdetailsViewModelHasAtLeastThreeSetbacks(androidx.databinding.ObservableBoolean SetbackdetailsViewModelHasAtLeastThreeSetbacks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetbackdetailsViewModelReason1(androidx.databinding.ObservableField<java.lang.String> SetbackdetailsViewModelReason1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetbackdetailsViewModelReason3(androidx.databinding.ObservableField<java.lang.String> SetbackdetailsViewModelReason3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetbackdetailsViewModelExistsDayPeriodsData(androidx.databinding.ObservableBoolean SetbackdetailsViewModelExistsDayPeriodsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is part of the 0x1844 mask, so a change here reruns the three-setbacks branch. That
     * branch then decides whether hasJustTwoSetbacks is read at all.
     */
    private boolean onChangeSetbackdetailsViewModelHasJustTwoSetbacks(androidx.databinding.ObservableBoolean SetbackdetailsViewModelHasJustTwoSetbacks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetbackdetailsViewModelMaxOfSetbacksPerDays(androidx.databinding.ObservableField<java.lang.Integer> SetbackdetailsViewModelMaxOfSetbacksPerDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetbackdetailsViewModelReason2(androidx.databinding.ObservableField<java.lang.String> SetbackdetailsViewModelReason2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetbackdetailsViewModelSecondLineChartValue(androidx.databinding.ObservableField<java.lang.Integer> SetbackdetailsViewModelSecondLineChartValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the two check-in views only. It appears in no other mask except through
     * 0x1c00.
     */
    private boolean onChangeSetbackdetailsViewModelShouldCheckInAppear(androidx.databinding.ObservableBoolean SetbackdetailsViewModelShouldCheckInAppear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs as one pass over the snapshot of flags. First it reads every value whose bit is set,
     * and it may add derived bits 13 to 20 to the local copy. Then it writes to the views in a
     * second series of blocks guarded by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it under the lock means a change reported during this
            // pass sets a fresh bit and requests another pass, instead of being wiped by a later
            // clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every branch below works on the same instance
        // even if the setter runs meanwhile.
        org.mellero.mellero.ui.main.profile.SetbackDetailsViewModel SetbackdetailsViewModel = mSetbackdetailsViewModel;
        // These defaults are what the views receive when the model or one of its observables is
        // null. Texts become null and every visibility argument becomes false.
        java.lang.String SetbackdetailsViewModelReason1Get = null;
        java.lang.String feelingsPodiumTitleAndroidStringFriendTendsToActOutWhenFeelingSetbackdetailsViewModelGetUsername = null;
        java.lang.String SetbackdetailsViewModelThirdLineChartValueToString = null;
        java.lang.String SetbackdetailsViewModelMaxOfSetbacksPerDaysToString = null;
        java.lang.String daysChartTitleAndroidStringYouUsuallyActOutOn = null;
        java.lang.String feelingsPodiumTitleAndroidStringYouTendToActOutWhenFeeling = null;
        java.lang.String SetbackdetailsViewModelReason2Get = null;
        boolean datumExistsWeekDaysData = false;
        boolean SetbackdetailsViewModelExistsDayPeriodsDataGet = false;
        java.lang.String SetbackdetailsViewModelSecondLineChartValueToString = null;
        java.lang.String periodOfDayTitleAndroidStringYouUsuallyActOutInThe = null;
        java.lang.String SetbackdetailsViewModelReason3Get = null;
        boolean setbackHasJustTwoSetbacks = false;
        boolean datumShouldCheckInAppear = false;
        boolean isFriendInformation = false;
        java.lang.String periodOfDayTitleAndroidStringFriendUsuallyActsOutInThe = null;
        java.lang.String daysChartTitleAndroidStringFriendUsuallyActsOutOnSetbackdetailsViewModelGetUsername = null;
        boolean setbackHasAtLeastThreeSetbacks = false;

        // 0x1fff covers flags 0 to 12, the only bits that reach mDirtyFlags after construction.
        // Bits 13 and up are added to the local dirtyFlags only inside this method.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each read mask is the field's own bit plus 0x800 (new model) and 0x1000 (invalidate
            // all). Here 0x1801 = 0x1000 | 0x800 | 0x1, so a thirdLineChartValue change, a new
            // model or invalidateAll each re-read it.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> SetbackdetailsViewModelThirdLineChartValue = null;
                java.lang.Integer SetbackdetailsViewModelThirdLineChartValueGet = null;

                if (SetbackdetailsViewModel != null) {
                    // read SetbackdetailsViewModel.thirdLineChartValue
                    SetbackdetailsViewModelThirdLineChartValue = SetbackdetailsViewModel.thirdLineChartValue;
                }
                // Points slot 0's listener at the observable currently held by the model. When the
                // model changed, the listener on the old model's field is dropped, and a null
                // observable leaves the slot unregistered.
                updateRegistration(0, SetbackdetailsViewModelThirdLineChartValue);


                if (SetbackdetailsViewModelThirdLineChartValue != null) {
                    // read SetbackdetailsViewModel.thirdLineChartValue.get()
                    SetbackdetailsViewModelThirdLineChartValueGet = SetbackdetailsViewModelThirdLineChartValue.get();
                }


                // read String.valueOf(SetbackdetailsViewModel.thirdLineChartValue.get()), a missing value counting as 0
                SetbackdetailsViewModelThirdLineChartValueToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(SetbackdetailsViewModelThirdLineChartValueGet));
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.databinding.ObservableBoolean SetbackdetailsViewModelExistsWeekDaysData = null;

                if (SetbackdetailsViewModel != null) {
                    // read SetbackdetailsViewModel.existsWeekDaysData
                    SetbackdetailsViewModelExistsWeekDaysData = SetbackdetailsViewModel.existsWeekDaysData;
                }
                updateRegistration(1, SetbackdetailsViewModelExistsWeekDaysData);


                if (SetbackdetailsViewModelExistsWeekDaysData != null) {
                    // read SetbackdetailsViewModel.existsWeekDaysData.get()
                    datumExistsWeekDaysData = SetbackdetailsViewModelExistsWeekDaysData.get();
                }
            }
            // 0x1844 includes bit 6 (hasJustTwoSetbacks) as well as bit 2. A change to either one
            // recomputes the branch below and the value20Label visibility.
            if ((dirtyFlags & 0x1844L) != 0) {
                androidx.databinding.ObservableBoolean SetbackdetailsViewModelHasAtLeastThreeSetbacks = null;

                if (SetbackdetailsViewModel != null) {
                    // read SetbackdetailsViewModel.hasAtLeastThreeSetbacks
                    SetbackdetailsViewModelHasAtLeastThreeSetbacks = SetbackdetailsViewModel.hasAtLeastThreeSetbacks;
                }
                updateRegistration(2, SetbackdetailsViewModelHasAtLeastThreeSetbacks);


                if (SetbackdetailsViewModelHasAtLeastThreeSetbacks != null) {
                    // read SetbackdetailsViewModel.hasAtLeastThreeSetbacks.get()
                    setbackHasAtLeastThreeSetbacks = SetbackdetailsViewModelHasAtLeastThreeSetbacks.get();
                }
                // Chooses which derived bit to set. True sets flag 18 (0x40000). False sets flag
                // 17 (0x20000), and only then does the block for flag 17 read hasJustTwoSetbacks.
                if(setbackHasAtLeastThreeSetbacks) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> SetbackdetailsViewModelReason1 = null;

                if (SetbackdetailsViewModel != null) {
                    // read SetbackdetailsViewModel.reason1
                    SetbackdetailsViewModelReason1 = SetbackdetailsViewModel.reason1;
                }
                updateRegistration(3, SetbackdetailsViewModelReason1);


                if (SetbackdetailsViewModelReason1 != null) {
                    // read SetbackdetailsViewModel.reason1.get()
                    SetbackdetailsViewModelReason1Get = SetbackdetailsViewModelReason1.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> SetbackdetailsViewModelReason3 = null;

                if (SetbackdetailsViewModel != null) {
                    // read SetbackdetailsViewModel.reason3
                    SetbackdetailsViewModelReason3 = SetbackdetailsViewModel.reason3;
                }
                updateRegistration(4, SetbackdetailsViewModelReason3);


                if (SetbackdetailsViewModelReason3 != null) {
                    // read SetbackdetailsViewModel.reason3.get()
                    SetbackdetailsViewModelReason3Get = SetbackdetailsViewModelReason3.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.databinding.ObservableBoolean SetbackdetailsViewModelExistsDayPeriodsData = null;

                if (SetbackdetailsViewModel != null) {
                    // read SetbackdetailsViewModel.existsDayPeriodsData
                    SetbackdetailsViewModelExistsDayPeriodsData = SetbackdetailsViewModel.existsDayPeriodsData;
                }
                updateRegistration(5, SetbackdetailsViewModelExistsDayPeriodsData);


                if (SetbackdetailsViewModelExistsDayPeriodsData != null) {
                    // read SetbackdetailsViewModel.existsDayPeriodsData.get()
                    SetbackdetailsViewModelExistsDayPeriodsDataGet = SetbackdetailsViewModelExistsDayPeriodsData.get();
                }
            }
            // maxOfSetbacksPerDays uses slot 7, matching bit 0x80 in the 0x1880 mask. A null
            // observable or null value still yields the text "0" for value40Label.
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> SetbackdetailsViewModelMaxOfSetbacksPerDays = null;
                java.lang.Integer SetbackdetailsViewModelMaxOfSetbacksPerDaysGet = null;

                if (SetbackdetailsViewModel != null) {
                    // read SetbackdetailsViewModel.maxOfSetbacksPerDays
                    SetbackdetailsViewModelMaxOfSetbacksPerDays = SetbackdetailsViewModel.maxOfSetbacksPerDays;
                }
                updateRegistration(7, SetbackdetailsViewModelMaxOfSetbacksPerDays);


                if (SetbackdetailsViewModelMaxOfSetbacksPerDays != null) {
                    // read SetbackdetailsViewModel.maxOfSetbacksPerDays.get()
                    SetbackdetailsViewModelMaxOfSetbacksPerDaysGet = SetbackdetailsViewModelMaxOfSetbacksPerDays.get();
                }


                // read String.valueOf(SetbackdetailsViewModel.maxOfSetbacksPerDays.get()), a missing value counting as 0
                SetbackdetailsViewModelMaxOfSetbacksPerDaysToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(SetbackdetailsViewModelMaxOfSetbacksPerDaysGet));
            }
            // isFriendInformation is a plain field, not an observable, so it is read only when
            // flag 11 or 12 is set. A later change to it shows only after the model is set again
            // or invalidateAll runs.
            if ((dirtyFlags & 0x1800L) != 0) {

                if (SetbackdetailsViewModel != null) {
                    // read SetbackdetailsViewModel.isFriendInformation
                    isFriendInformation = SetbackdetailsViewModel.isFriendInformation;
                }
                if ((dirtyFlags & 0x1800L) != 0) {
                    // When true, flags 14, 16 and 20 are set, so the blocks below build the three
                    // title strings with the username. When false, the titles come straight from
                    // the fixed resources in the 0x1800 block further down.
                    if(isFriendInformation) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> SetbackdetailsViewModelReason2 = null;

                if (SetbackdetailsViewModel != null) {
                    // read SetbackdetailsViewModel.reason2
                    SetbackdetailsViewModelReason2 = SetbackdetailsViewModel.reason2;
                }
                updateRegistration(8, SetbackdetailsViewModelReason2);


                if (SetbackdetailsViewModelReason2 != null) {
                    // read SetbackdetailsViewModel.reason2.get()
                    SetbackdetailsViewModelReason2Get = SetbackdetailsViewModelReason2.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> SetbackdetailsViewModelSecondLineChartValue = null;
                java.lang.Integer SetbackdetailsViewModelSecondLineChartValueGet = null;

                if (SetbackdetailsViewModel != null) {
                    // read SetbackdetailsViewModel.secondLineChartValue
                    SetbackdetailsViewModelSecondLineChartValue = SetbackdetailsViewModel.secondLineChartValue;
                }
                updateRegistration(9, SetbackdetailsViewModelSecondLineChartValue);


                if (SetbackdetailsViewModelSecondLineChartValue != null) {
                    // read SetbackdetailsViewModel.secondLineChartValue.get()
                    SetbackdetailsViewModelSecondLineChartValueGet = SetbackdetailsViewModelSecondLineChartValue.get();
                }


                // read String.valueOf(SetbackdetailsViewModel.secondLineChartValue.get()), a missing value counting as 0
                SetbackdetailsViewModelSecondLineChartValueToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(SetbackdetailsViewModelSecondLineChartValueGet));
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                androidx.databinding.ObservableBoolean SetbackdetailsViewModelShouldCheckInAppear = null;

                if (SetbackdetailsViewModel != null) {
                    // read SetbackdetailsViewModel.shouldCheckInAppear
                    SetbackdetailsViewModelShouldCheckInAppear = SetbackdetailsViewModel.shouldCheckInAppear;
                }
                updateRegistration(10, SetbackdetailsViewModelShouldCheckInAppear);


                if (SetbackdetailsViewModelShouldCheckInAppear != null) {
                    // read SetbackdetailsViewModel.shouldCheckInAppear.get()
                    datumShouldCheckInAppear = SetbackdetailsViewModelShouldCheckInAppear.get();
                }
            }
        }
        // Runs only when flag 16 was set, so the model is a friend's. The username fills the
        // format argument of friend_tends_to_act_out_when_feeling.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (SetbackdetailsViewModel != null) {
                    // read SetbackdetailsViewModel.username
                    feelingsPodiumTitleAndroidStringFriendTendsToActOutWhenFeelingSetbackdetailsViewModelGetUsername = SetbackdetailsViewModel.getUsername();
                }


                // read @string/friend_tends_to_act_out_when_feeling
                feelingsPodiumTitleAndroidStringFriendTendsToActOutWhenFeelingSetbackdetailsViewModelGetUsername = feelingsPodiumTitle.getResources().getString(R.string.friend_tends_to_act_out_when_feeling, feelingsPodiumTitleAndroidStringFriendTendsToActOutWhenFeelingSetbackdetailsViewModelGetUsername);
        }
        // Reached only when hasAtLeastThreeSetbacks was false (flag 17). Slot 6's listener is
        // refreshed on this path alone, and when the three-setbacks flag is true,
        // setbackHasJustTwoSetbacks keeps its default false.
        if ((dirtyFlags & 0x20000L) != 0) {
                androidx.databinding.ObservableBoolean SetbackdetailsViewModelHasJustTwoSetbacks = null;

                if (SetbackdetailsViewModel != null) {
                    // read SetbackdetailsViewModel.hasJustTwoSetbacks
                    SetbackdetailsViewModelHasJustTwoSetbacks = SetbackdetailsViewModel.hasJustTwoSetbacks;
                }
                updateRegistration(6, SetbackdetailsViewModelHasJustTwoSetbacks);


                if (SetbackdetailsViewModelHasJustTwoSetbacks != null) {
                    // read SetbackdetailsViewModel.hasJustTwoSetbacks.get()
                    setbackHasJustTwoSetbacks = SetbackdetailsViewModelHasJustTwoSetbacks.get();
                }
        }
        // 0x104000 is flags 14 and 20, which are always set together. The username is fetched once
        // and used for both formatted titles.
        if ((dirtyFlags & 0x104000L) != 0) {
                java.lang.String SetbackdetailsViewModelUsername = null;

                if (SetbackdetailsViewModel != null) {
                    // read SetbackdetailsViewModel.username
                    SetbackdetailsViewModelUsername = SetbackdetailsViewModel.getUsername();
                }


                if ((dirtyFlags & 0x4000L) != 0) {

                        // read @string/friend_usually_acts_out_on
                        daysChartTitleAndroidStringFriendUsuallyActsOutOnSetbackdetailsViewModelGetUsername = daysChartTitle.getResources().getString(R.string.friend_usually_acts_out_on, SetbackdetailsViewModelUsername);
                }
                if ((dirtyFlags & 0x100000L) != 0) {

                        // read @string/friend_usually_acts_out_in_the
                        periodOfDayTitleAndroidStringFriendUsuallyActsOutInThe = periodOfDayTitle.getResources().getString(R.string.friend_usually_acts_out_in_the, SetbackdetailsViewModelUsername);
                }
        }
        // For a friend's model, each title takes the formatted string built above. Otherwise it
        // takes the plain resource string. All three are recomputed only on flags 11 or 12, the
        // same bits that read isFriendInformation.
        if ((dirtyFlags & 0x1800L) != 0) {

                // read (SetbackDetailsViewModel.isFriendInformation) ? String.format(@string/friend_usually_acts_out_on, SetbackDetailsViewModel.getUsername()) : @string/you_usually_act_out_on
                daysChartTitleAndroidStringYouUsuallyActOutOn = ((isFriendInformation) ? daysChartTitleAndroidStringFriendUsuallyActsOutOnSetbackdetailsViewModelGetUsername : daysChartTitle.getResources().getString(R.string.you_usually_act_out_on));
                // read (SetbackDetailsViewModel.isFriendInformation) ? String.format(@string/friend_tends_to_act_out_when_feeling, SetbackDetailsViewModel.getUsername()) : @string/you_tend_to_act_out_when_feeling
                feelingsPodiumTitleAndroidStringYouTendToActOutWhenFeeling = ((isFriendInformation) ? feelingsPodiumTitleAndroidStringFriendTendsToActOutWhenFeelingSetbackdetailsViewModelGetUsername : feelingsPodiumTitle.getResources().getString(R.string.you_tend_to_act_out_when_feeling));
                // read (SetbackDetailsViewModel.isFriendInformation) ? String.format(@string/friend_usually_acts_out_in_the, SetbackDetailsViewModel.getUsername()) : @string/you_usually_act_out_in_the
                periodOfDayTitleAndroidStringYouUsuallyActOutInThe = ((isFriendInformation) ? periodOfDayTitleAndroidStringFriendUsuallyActsOutInThe : periodOfDayTitle.getResources().getString(R.string.you_usually_act_out_in_the));
        }
        // 0x1c00 is flags 10, 11 and 12. Both check-in views receive the same boolean, so they are
        // shown or hidden together.
        if ((dirtyFlags & 0x1c00L) != 0) {

            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.checkWithFeelingsLabel, datumShouldCheckInAppear);
            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.placeholderCheckIn, datumShouldCheckInAppear);
        }
        // The three titles are written only when isFriendInformation was read, which keeps the
        // text in step with the branch chosen above.
        if ((dirtyFlags & 0x1800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysChartTitle, daysChartTitleAndroidStringYouUsuallyActOutOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feelingsPodiumTitle, feelingsPodiumTitleAndroidStringYouTendToActOutWhenFeeling);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodOfDayTitle, periodOfDayTitleAndroidStringYouUsuallyActOutInThe);
        }
        // 0x1802 is flag 1 plus 11 and 12. existsWeekDaysData drives the day-of-week title, the
        // line-chart group, the line chart and the value10 and value40 labels as one set.
        if ((dirtyFlags & 0x1802L) != 0) {

            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.daysChartTitle, datumExistsWeekDaysData);
            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.groupLineChart, datumExistsWeekDaysData);
            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.progressActOutDayOfTheWeekLineChart, datumExistsWeekDaysData);
            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.value10Label, datumExistsWeekDaysData);
            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.value40Label, datumExistsWeekDaysData);
        }
        // 0x1820 is flag 5 plus 11 and 12. The seven views here share the existsDayPeriodsData
        // value, so they all change visibility in the same pass.
        if ((dirtyFlags & 0x1820L) != 0) {

            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.afternoonLabel, SetbackdetailsViewModelExistsDayPeriodsDataGet);
            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.daysChart, SetbackdetailsViewModelExistsDayPeriodsDataGet);
            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.eveningLabel, SetbackdetailsViewModelExistsDayPeriodsDataGet);
            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.groupBarChart, SetbackdetailsViewModelExistsDayPeriodsDataGet);
            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.morningLabel, SetbackdetailsViewModelExistsDayPeriodsDataGet);
            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.periodOfDayTitle, SetbackdetailsViewModelExistsDayPeriodsDataGet);
            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.typefaceTextView, SetbackdetailsViewModelExistsDayPeriodsDataGet);
        }
        // Each feeling label takes its reason text directly. A null model or a null field passes
        // null to setText.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeling1, SetbackdetailsViewModelReason1Get);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeling2, SetbackdetailsViewModelReason2Get);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeling3, SetbackdetailsViewModelReason3Get);
        }
        // The label shows the second line-chart value as a string. A null Integer is written as
        // "0" because of the safeUnbox call earlier.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value20Label, SetbackdetailsViewModelSecondLineChartValueToString);
        }
        // a ? true : b is the same as a || b. With three-or-more false and just-two true, the
        // label gets true. With three-or-more true, it gets true, and hasJustTwoSetbacks was never
        // read.
        if ((dirtyFlags & 0x1844L) != 0) {

            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.value20Label, setbackHasAtLeastThreeSetbacks ? true : setbackHasJustTwoSetbacks);
        }
        // Flag 0 with 11 and 12. Same null-to-"0" rule as value20Label.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value30Label, SetbackdetailsViewModelThirdLineChartValueToString);
        }
        // 0x1804 leaves out bit 6, so this label's visibility depends only on
        // hasAtLeastThreeSetbacks. A hasJustTwoSetbacks change does not rewrite it.
        if ((dirtyFlags & 0x1804L) != 0) {

            org.mellero.mellero.util.VisibilityBindingAdapter.setViewVisibility(this.value30Label, setbackHasAtLeastThreeSetbacks);
        }
        // value40Label shows the maximum setbacks per day. Its visibility is set by the
        // existsWeekDaysData block above.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value40Label, SetbackdetailsViewModelMaxOfSetbacksPerDaysToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setbackdetailsViewModel.thirdLineChartValue
        flag 1 (0x2L): setbackdetailsViewModel.existsWeekDaysData
        flag 2 (0x4L): setbackdetailsViewModel.hasAtLeastThreeSetbacks
        flag 3 (0x8L): setbackdetailsViewModel.reason1
        flag 4 (0x10L): setbackdetailsViewModel.reason3
        flag 5 (0x20L): setbackdetailsViewModel.existsDayPeriodsData
        flag 6 (0x40L): setbackdetailsViewModel.hasJustTwoSetbacks
        flag 7 (0x80L): setbackdetailsViewModel.maxOfSetbacksPerDays
        flag 8 (0x100L): setbackdetailsViewModel.reason2
        flag 9 (0x200L): setbackdetailsViewModel.secondLineChartValue
        flag 10 (0x400L): setbackdetailsViewModel.shouldCheckInAppear
        flag 11 (0x800L): setbackdetailsViewModel
        flag 12 (0x1000L): everything (invalidateAll)
        flags 13, 15, 19 (0x2000L, 0x8000L, 0x80000L): set when !setbackdetailsViewModel.isFriendInformation
        flag 14 (0x4000L): setbackdetailsViewModel.isFriendInformation -> String.format(@string/friend_usually_acts_out_on, username)
        flag 16 (0x10000L): setbackdetailsViewModel.isFriendInformation -> String.format(@string/friend_tends_to_act_out_when_feeling, username)
        flag 17 (0x20000L): !setbackdetailsViewModel.hasAtLeastThreeSetbacks -> read setbackdetailsViewModel.hasJustTwoSetbacks
        flag 18 (0x40000L): setbackdetailsViewModel.hasAtLeastThreeSetbacks
        flag 20 (0x100000L): setbackdetailsViewModel.isFriendInformation -> String.format(@string/friend_usually_acts_out_in_the, username)
    flag mapping end*/
}
