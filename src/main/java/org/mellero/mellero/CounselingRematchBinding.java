/*
 * Declares the binding type for the counseling_rematch_activity layout. It exposes a radio group,
 * one typeface radio button, a state layout and a toolbar as public final fields. Static factories
 * either inflate the layout or bind a view already inflated from it. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component, and the
 * twins delegate to ViewDataBinding with the layout id and cast the result.
 */
package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.shared.statelayout.StateLayout;
import org.mellero.mellero.ui.view.typeface.TypefaceRadioButton;

/**
 * Subclasses must supply all four views. The fields are final, so they stay fixed for the
 * binding's life.
 */
public abstract class CounselingRematchBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TypefaceRadioButton soonestAvailable;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views come in already located. The local field count tells the base class how many
     * observable fields are tracked.
     */
    protected CounselingRematchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RadioGroup radioGroup,
            TypefaceRadioButton soonestAvailable, StateLayout stateLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.soonestAvailable = soonestAvailable;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CounselingRematchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CounselingRematchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<CounselingRematchBinding>inflateInternal(inflater, R.layout.counseling_rematch_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CounselingRematchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CounselingRematchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the new hierarchy is detached.
        return ViewDataBinding.<CounselingRematchBinding>inflateInternal(inflater, R.layout.counseling_rematch_activity, null, false, component);
    }

    @NonNull
    public static CounselingRematchBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CounselingRematchBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        return (CounselingRematchBinding)bind(component, view, R.layout.counseling_rematch_activity);
    }
}
