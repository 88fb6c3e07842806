/*
 * Gives typed access to the eight checkboxes of the trigger_checklist layout, and creates that
 * access either by inflating the layout or by binding a view already inflated from it. The inflate
 * and bind overloads without a component argument pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads hand the layout id to ViewDataBinding. The concrete
 * subclass supplies the checkbox references through the constructor, so each final field is set
 * once and never changes.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;
import org.mellero.mellero.ui.view.typeface.TypefaceCheckBox;

public abstract class TriggerChecklistBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceCheckBox checkboxTriggerAngry;

  @NonNull
  public final TypefaceCheckBox checkboxTriggerBored;

  @NonNull
  public final TypefaceCheckBox checkboxTriggerDownOrDepressed;

  @NonNull
  public final TypefaceCheckBox checkboxTriggerExcitedSexually;

  @NonNull
  public final TypefaceCheckBox checkboxTriggerHungry;

  @NonNull
  public final TypefaceCheckBox checkboxTriggerLonely;

  @NonNull
  public final TypefaceCheckBox checkboxTriggerStressed;

  @NonNull
  public final TypefaceCheckBox checkboxTriggerTired;

  /**
   * Receives views the subclass has already located. The argument order (angry, bored, down,
   * excited, hungry, lonely, stressed, tired) must match the subclass's casts from its bindings
   * array, or a field would refer to the wrong checkbox.
   */
  protected TriggerChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceCheckBox checkboxTriggerAngry, TypefaceCheckBox checkboxTriggerBored,
      TypefaceCheckBox checkboxTriggerDownOrDepressed,
      TypefaceCheckBox checkboxTriggerExcitedSexually, TypefaceCheckBox checkboxTriggerHungry,
      TypefaceCheckBox checkboxTriggerLonely, TypefaceCheckBox checkboxTriggerStressed,
      TypefaceCheckBox checkboxTriggerTired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxTriggerAngry = checkboxTriggerAngry;
    this.checkboxTriggerBored = checkboxTriggerBored;
    this.checkboxTriggerDownOrDepressed = checkboxTriggerDownOrDepressed;
    this.checkboxTriggerExcitedSexually = checkboxTriggerExcitedSexually;
    this.checkboxTriggerHungry = checkboxTriggerHungry;
    this.checkboxTriggerLonely = checkboxTriggerLonely;
    this.checkboxTriggerStressed = checkboxTriggerStressed;
    this.checkboxTriggerTired = checkboxTriggerTired;
  }

  @NonNull
  public static TriggerChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the layout take root's layout parameters without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TriggerChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TriggerChecklistBinding>inflateInternal(inflater, R.layout.trigger_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static TriggerChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TriggerChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<TriggerChecklistBinding>inflateInternal(inflater, R.layout.trigger_checklist, null, false, component);
  }

  public static TriggerChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TriggerChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from the trigger_checklist layout, whose id is
    // passed so the binding matches that layout.
    return (TriggerChecklistBinding)bind(component, view, R.layout.trigger_checklist);
  }
}
