/*
 * Holds typed references to the views of the fragment_act_out_time layout: a spinner and the
 * binding of an included trigger checklist. The static inflate overloads build that layout's view
 * tree. The bind overloads wrap a view tree that already exists. Overloads without a component
 * argument pass DataBindingUtil's default component. Dirty tracking and rebinding live in a
 * concrete subclass; this class only keeps the references the subclass passes in.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public abstract class ActOutTimeBinding extends ViewDataBinding {
  @NonNull
  public final Spinner actOutTimeSpinner;

  @NonNull
  public final TriggerChecklistBinding triggerChecklist;

  protected ActOutTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner actOutTimeSpinner, TriggerChecklistBinding triggerChecklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actOutTimeSpinner = actOutTimeSpinner;
    this.triggerChecklist = triggerChecklist;
    // Registering the checklist as a contained binding ties the included layout's binding to this
    // one, so its rebinds are driven through this parent instead of being scheduled on their own.
    setContainedBinding(this.triggerChecklist);
  }

  @NonNull
  public static ActOutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated. With attachToRoot false, the root only
    // supplies layout parameters and the tree is returned unattached.
    return ViewDataBinding.<ActOutTimeBinding>inflateInternal(inflater, R.layout.fragment_act_out_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActOutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated tree gets no parent layout parameters and
    // is left for the caller to attach.
    return ViewDataBinding.<ActOutTimeBinding>inflateInternal(inflater, R.layout.fragment_act_out_time, null, false, component);
  }

  public static ActOutTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOutTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_act_out_time tree. The cast relies on the
    // layout id mapping to this binding type.
    return (ActOutTimeBinding)bind(component, view, R.layout.fragment_act_out_time);
  }
}
