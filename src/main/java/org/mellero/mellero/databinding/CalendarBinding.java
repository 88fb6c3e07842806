/*
 * Gives typed fields for the pager, tab strip and toolbar of the activity_monthly_calendar layout,
 * and holds the MonthlyActivityViewModel variable that layout declares. The static inflate methods
 * build the views from the layout resource and return the binding, while bind wraps a view tree
 * already inflated from it. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated Object-typed overloads, which make the actual ViewDataBinding call.
 * CalendarBindingImpl implements the setter and supplies the view references through the
 * constructor.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.main.profile.MonthlyActivityViewModel;

/**
 * Typed access to the views of activity_monthly_calendar and its bound variable.
 */
public abstract class CalendarBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager calendarViewPager;

  @NonNull
  public final TabLayout monthTabs;

  @NonNull
  public final Toolbar toolbarCalendar;

  @Bindable
  protected MonthlyActivityViewModel mCalendarViewModel;

  /**
   * The constructor only stores the view references it receives; the subclass finds them in the
   * view tree and casts them out of its bindings array before calling here.
   */
  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager calendarViewPager,
      TabLayout monthTabs,
      Toolbar toolbarCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarViewPager = calendarViewPager;
    this.monthTabs = monthTabs;
    this.toolbarCalendar = toolbarCalendar;
  }

  /**
   * The implementation stores the value in mCalendarViewModel, marks it dirty and requests a
   * rebind; null is accepted.
   */
  public abstract void setCalendarViewModel(@Nullable MonthlyActivityViewModel calendarViewModel);

  @Nullable
  public MonthlyActivityViewModel getCalendarViewModel() {
    return mCalendarViewModel;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; when root is null there is no
    // parent, so nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_monthly_calendar and returns the binding created
    // for that layout, cast to this type.
    return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, R.layout.activity_monthly_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned views are detached and the caller must add getRoot() to
    // a container itself.
    return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, R.layout.activity_monthly_calendar, null, false, component);
  }

  public static CalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_monthly_calendar, since this layout id
    // decides which binding class is created.
    return (CalendarBinding)bind(component, view, R.layout.activity_monthly_calendar);
  }
}
