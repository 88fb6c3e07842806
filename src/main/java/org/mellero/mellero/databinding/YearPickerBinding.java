/*
 * Exposes the NumberPicker of the dialog_year_picker layout and provides the inflate and bind
 * entry points for it. No bindable variables are declared, so the binding only gives typed access
 * to the picker. Overloads without a component pass DataBindingUtil's default component.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.mellero.mellero.R;

public abstract class YearPickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker yearPicker;

  protected YearPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the picker is the only view reachable through this binding.
    this.yearPicker = yearPicker;
  }

  @NonNull
  public static YearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates dialog_year_picker without a parent and without attaching it.
    return ViewDataBinding.<YearPickerBinding>inflateInternal(inflater, R.layout.dialog_year_picker, null, false, component);
  }

  @NonNull
  public static YearPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<YearPickerBinding>inflateInternal(inflater, R.layout.dialog_year_picker, root, attachToRoot, component);
  }

  @NonNull
  public static YearPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YearPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_year_picker, and the cast narrows the result to
    // this type.
    return (YearPickerBinding)bind(component, view, R.layout.dialog_year_picker);
  }
}
