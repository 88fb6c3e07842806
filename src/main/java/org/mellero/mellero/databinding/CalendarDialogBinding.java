/*
 * Exposes the MaterialCalendarView of the dialog_checkin_calendar layout as a typed field and
 * offers static factories that either inflate that layout or attach to views already inflated from
 * it. The inflate and bind overloads without a component pass DataBindingUtil's default component
 * to the deprecated Object-typed overloads, which call into ViewDataBinding with this layout's
 * resource id. No binding variable is declared, so the binding only gives access to views.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import org.mellero.mellero.R;

/**
 * Typed access to the views of dialog_checkin_calendar.
 */
public abstract class CalendarDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * CalendarDialogBindingImpl passes 0.
   */
  protected CalendarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }

  @NonNull
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_checkin_calendar and returns its binding, adding
    // the views to root only when attachToRoot is true.
    return ViewDataBinding.<CalendarDialogBinding>inflateInternal(inflater, R.layout.dialog_checkin_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The views come back without a parent; the caller decides where getRoot() is added.
    return ViewDataBinding.<CalendarDialogBinding>inflateInternal(inflater, R.layout.dialog_checkin_calendar, null, false, component);
  }

  public static CalendarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CalendarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from dialog_checkin_calendar.
    return (CalendarDialogBinding)bind(component, view, R.layout.dialog_checkin_calendar);
  }
}
