/*
 * Declares the views and factory methods for the check-in screen's checkin_activity layout, and
 * leaves setViewModel to a subclass. The constructor only stores the views it is handed, so each
 * public field is whatever view the subclass pulled from the inflated layout. The inflate methods
 * build that layout through ViewDataBinding.inflateInternal and return the binding. The bind
 * methods attach to a view that has already been inflated. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.mellero.mellero.ui.main.profile.checkin.CheckinViewModel;
import org.mellero.mellero.ui.view.chips.SquareChipContainer;

/**
 * Callers reach the screen's views through these final fields instead of looking them up by id.
 */
public abstract class CheckinBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actOutContainer;

    @NonNull
    public final CheckBox actedOutNo;

    @NonNull
    public final CheckBox actedOutYes;

    @NonNull
    public final Button addEnergyLevel;

    @NonNull
    public final Button addFeelings;

    @NonNull
    public final Button addHealthyActivities;

    @NonNull
    public final Button addWellBeing;

    @NonNull
    public final Spinner assessmentSpinner;

    @NonNull
    public final RecyclerView checkInHabitsRecyclerView;

    @NonNull
    public final FrameLayout energyLevelContainer;

    @NonNull
    public final TextView energyLevelText;

    @NonNull
    public final FrameLayout feelingsContainer;

    @NonNull
    public final ImageView habitImageViewCheckIn;

    @NonNull
    public final TextView haveNotAddGoals;

    @NonNull
    public final SquareChipContainer healthyActivitiesContainer;

    @NonNull
    public final TextView high;

    @NonNull
    public final TextView howDidYouDoWithHabits;

    @NonNull
    public final TextView howWouldYouRateWellBeing;

    @NonNull
    public final TextView low;

    @NonNull
    public final TextView medium;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final ImageView remove;

    @NonNull
    public final ImageView removeEnergyLevel;

    @NonNull
    public final ImageView removeWellBeing;

    @NonNull
    public final TextView setGoals;

    @NonNull
    public final RelativeLayout setGoalsLayout;

    @NonNull
    public final TextView text;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout urgeToActOut;

    @NonNull
    public final CheckBox urgeToActOutHigh;

    @NonNull
    public final CheckBox urgeToActOutLow;

    @NonNull
    public final CheckBox urgeToActOutMedium;

    @NonNull
    public final FrameLayout wellBeingContainer;

    @NonNull
    public final TextView wellBeingText;

    /**
     * Null until setViewModel is called; getViewModel returns it as stored.
     */
    @Bindable
    protected CheckinViewModel mViewModel;

    protected CheckinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout actOutContainer, CheckBox actedOutNo, CheckBox actedOutYes,
        Button addEnergyLevel, Button addFeelings, Button addHealthyActivities, Button addWellBeing,
        Spinner assessmentSpinner, RecyclerView checkInHabitsRecyclerView,
        FrameLayout energyLevelContainer, TextView energyLevelText, FrameLayout feelingsContainer,
        ImageView habitImageViewCheckIn, TextView haveNotAddGoals,
        SquareChipContainer healthyActivitiesContainer, TextView high,
        TextView howDidYouDoWithHabits, TextView howWouldYouRateWellBeing, TextView low,
        TextView medium, EditText messageInput, ImageView remove, ImageView removeEnergyLevel,
        ImageView removeWellBeing, TextView setGoals, RelativeLayout setGoalsLayout, TextView text,
        Toolbar toolbar, ConstraintLayout urgeToActOut, CheckBox urgeToActOutHigh,
        CheckBox urgeToActOutLow, CheckBox urgeToActOutMedium, FrameLayout wellBeingContainer,
        TextView wellBeingText) {
        // _localFieldCount is the number of observer slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.actOutContainer = actOutContainer;
        this.actedOutNo = actedOutNo;
        this.actedOutYes = actedOutYes;
        this.addEnergyLevel = addEnergyLevel;
        this.addFeelings = addFeelings;
        this.addHealthyActivities = addHealthyActivities;
        this.addWellBeing = addWellBeing;
        this.assessmentSpinner = assessmentSpinner;
        this.checkInHabitsRecyclerView = checkInHabitsRecyclerView;
        this.energyLevelContainer = energyLevelContainer;
        this.energyLevelText = energyLevelText;
        this.feelingsContainer = feelingsContainer;
        this.habitImageViewCheckIn = habitImageViewCheckIn;
        this.haveNotAddGoals = haveNotAddGoals;
        this.healthyActivitiesContainer = healthyActivitiesContainer;
        this.high = high;
        this.howDidYouDoWithHabits = howDidYouDoWithHabits;
        this.howWouldYouRateWellBeing = howWouldYouRateWellBeing;
        this.low = low;
        this.medium = medium;
        this.messageInput = messageInput;
        this.remove = remove;
        this.removeEnergyLevel = removeEnergyLevel;
        this.removeWellBeing = removeWellBeing;
        this.setGoals = setGoals;
        this.setGoalsLayout = setGoalsLayout;
        this.text = text;
        this.toolbar = toolbar;
        this.urgeToActOut = urgeToActOut;
        this.urgeToActOutHigh = urgeToActOutHigh;
        this.urgeToActOutLow = urgeToActOutLow;
        this.urgeToActOutMedium = urgeToActOutMedium;
        this.wellBeingContainer = wellBeingContainer;
        this.wellBeingText = wellBeingText;
    }

    /**
     * The subclass stores the model and arranges a rebind.
     */
    public abstract void setViewModel(@Nullable CheckinViewModel viewModel);

    @Nullable
    public CheckinViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static CheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments are passed through unchanged, together with the
        // fixed layout id.
        return ViewDataBinding.<CheckinBinding>inflateInternal(inflater, R.layout.checkin_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CheckinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static CheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached view that the caller must add to a
        // parent.
        return ViewDataBinding.<CheckinBinding>inflateInternal(inflater, R.layout.checkin_activity, null, false, component);
    }

    public static CheckinBinding bind(@NonNull View view) {
        // Delegates with the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static CheckinBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the given view, and the
        // result is cast to this type.
        return (CheckinBinding)bind(component, view, R.layout.checkin_activity);
    }
}
