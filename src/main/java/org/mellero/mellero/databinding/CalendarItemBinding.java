/*
 * Gives a typed field for the text view of the calendar_item layout and holds the CalendarItem
 * variable bound to it. Static inflate methods build the layout and return its binding, and bind
 * wraps a view already inflated from calendar_item. Overloads without a component supply
 * DataBindingUtil's default component, and the deprecated Object-typed overloads make the
 * ViewDataBinding calls. CalendarItemBindingImpl implements the setter and writes the item's text
 * into the view.
 */
package org.mellero.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.data.model.CalendarItem;

/**
 * Typed access to the views of calendar_item and its bound variable.
 */
public abstract class CalendarItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarItemText;

  @Bindable
  protected CalendarItem mCalendarItem;

  /**
   * The subclass finds the text view in the tree and passes it here; this constructor only stores
   * it.
   */
  protected CalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarItemText = calendarItemText;
  }

  /**
   * The implementation stores the item, sets the dirty bit and requests a rebind; a null item is
   * allowed and results in null text.
   */
  public abstract void setCalendarItem(@Nullable CalendarItem calendarItem);

  @Nullable
  public CalendarItem getCalendarItem() {
    return mCalendarItem;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null there is no parent, so attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.calendar_item and returns the binding for that layout cast
    // to this type.
    return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns detached views, as suits list cells that the list itself attaches.
    return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, null, false, component);
  }

  public static CalendarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from calendar_item for the cast to succeed.
    return (CalendarItemBinding)bind(component, view, R.layout.calendar_item);
  }
}
