/*
 * Abstract binding for the second report-user screen, exposing two subtitle radio buttons, an
 * email button and a toolbar, along with a bindable view model. setViewModel is left abstract so
 * the subclass can mark its dirty bit and ask for a rebind. The static inflate and bind overloads
 * all resolve with that screen's layout id.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.ui.managefriends.ReportUserSecondViewModel;
import org.mellero.mellero.ui.view.radio.RadioButtonWithSubtitle;
import org.mellero.mellero.ui.view.typeface.TypefaceButton;

public abstract class ReportUserSecondBinding extends ViewDataBinding {
    @NonNull
    public final RadioButtonWithSubtitle radioButtonFirst;
    @NonNull
    public final RadioButtonWithSubtitle radioButtonSecond;
    @NonNull
    public final TypefaceButton sendEmail;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected so the subclass can write it in setViewModel, and marked Bindable so changes to it
     * can be reported by property id.
     */
    @Bindable
    protected ReportUserSecondViewModel mViewModel;
    /**
     * All four views are set once here; the view model begins as null until setViewModel is
     * called.
     */
    protected ReportUserSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButtonWithSubtitle radioButtonFirst, RadioButtonWithSubtitle radioButtonSecond
        , TypefaceButton sendEmail, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.sendEmail = sendEmail;
        this.toolbar = toolbar;
    }
    /**
     * A null view model is allowed; binding then gives the radio buttons null models and hides the
     * email button.
     */
    public abstract void setViewModel(@Nullable ReportUserSecondViewModel viewModel);
    @Nullable
    public ReportUserSecondViewModel getViewModel() {
        // Returns the last model given to setViewModel, or null if none has been set.
        return mViewModel;
    }
    @NonNull
    public static ReportUserSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil and goes to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportUserSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReportUserSecondBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.report_user_second_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ReportUserSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportUserSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves the view detached.
        return ViewDataBinding.<ReportUserSecondBinding>inflateInternal(inflater, org.mellero.mellero.R.layout.report_user_second_activity, null, false, component);
    }
    public static ReportUserSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportUserSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on this layout id mapping to this binding type.
        return (ReportUserSecondBinding)bind(component, view, org.mellero.mellero.R.layout.report_user_second_activity);
    }
}
