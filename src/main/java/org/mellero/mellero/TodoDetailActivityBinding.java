package org.mellero.mellero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.mellero.mellero.ui.main.todo.TodoDetailViewModel;
import org.mellero.mellero.ui.view.typeface.TypefaceEditText;

public abstract class TodoDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout todoAppbar;

  @NonNull
  public final TextView todoDueDate;

  @NonNull
  public final View todoDueDateSeparator;

  @NonNull
  public final FloatingActionButton todoFab;

  @NonNull
  public final LinearLayout todoLinearLayout;

  @NonNull
  public final RelativeLayout todoReminder;

  @NonNull
  public final TextView todoReminderDate;

  @NonNull
  public final View todoReminderDateSeparator;

  @NonNull
  public final View todoReminderSeparator;

  @NonNull
  public final SwitchCompat todoReminderSwitch;

  @NonNull
  public final TextView todoReminderText;

  @NonNull
  public final TextView todoReminderTime;

  @NonNull
  public final RelativeLayout todoRepeatDaily;

  @NonNull
  public final SwitchCompat todoRepeatDailySwitch;

  @NonNull
  public final TypefaceEditText todoTitleInput;

  @NonNull
  public final Toolbar todoToolbar;

  @Bindable
  protected TodoDetailViewModel mViewModel;

  protected TodoDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout todoAppbar, TextView todoDueDate, View todoDueDateSeparator,
      FloatingActionButton todoFab, LinearLayout todoLinearLayout, RelativeLayout todoReminder,
      TextView todoReminderDate, View todoReminderDateSeparator, View todoReminderSeparator,
      SwitchCompat todoReminderSwitch, TextView todoReminderText, TextView todoReminderTime,
      RelativeLayout todoRepeatDaily, SwitchCompat todoRepeatDailySwitch,
      TypefaceEditText todoTitleInput, Toolbar todoToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todoAppbar = todoAppbar;
    this.todoDueDate = todoDueDate;
    this.todoDueDateSeparator = todoDueDateSeparator;
    this.todoFab = todoFab;
    this.todoLinearLayout = todoLinearLayout;
    this.todoReminder = todoReminder;
    this.todoReminderDate = todoReminderDate;
    this.todoReminderDateSeparator = todoReminderDateSeparator;
    this.todoReminderSeparator = todoReminderSeparator;
    this.todoReminderSwitch = todoReminderSwitch;
    this.todoReminderText = todoReminderText;
    this.todoReminderTime = todoReminderTime;
    this.todoRepeatDaily = todoRepeatDaily;
    this.todoRepeatDailySwitch = todoRepeatDailySwitch;
    this.todoTitleInput = todoTitleInput;
    this.todoToolbar = todoToolbar;
  }

  public abstract void setViewModel(@Nullable TodoDetailViewModel viewModel);

  @Nullable
  public TodoDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default data binding component. With attachToParent true, the inflated root is added
   * to root.
   */
  @NonNull
  public static TodoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TodoDetailActivityBinding>inflateInternal(inflater, R.layout.activity_todo_detail, root, attachToParent, component);
  }

  @NonNull
  public static TodoDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TodoDetailActivityBinding>inflateInternal(inflater, R.layout.activity_todo_detail, null, false, component);
  }

  public static TodoDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_todo_detail layout.
    return (TodoDetailActivityBinding)bind(component, view, R.layout.activity_todo_detail);
  }
}
