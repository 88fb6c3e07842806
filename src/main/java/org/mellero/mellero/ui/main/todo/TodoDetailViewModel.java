package org.mellero.mellero.ui.main.todo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Calendar;

import org.mellero.mellero.BR;
import org.mellero.mellero.data.model.Todo;

public class TodoDetailViewModel extends BaseObservable {

    /**
     * Implemented by the activity to turn Calendars into display text for the bindable formatted
     * getters.
     */
    interface EventListener {
        CharSequence getDueDateFormatted(Calendar dueDate);
        CharSequence getReminderDateFormatted(Calendar reminder);
        CharSequence getReminderTimeFormatted(Calendar reminder);
    }

    private final Todo todo;
    private final boolean newTodo;
    private final EventListener eventListener;

    /**
     * Cached visibility of the reminder date row; only the constructor and setShowReminderDate
     * assign it.
     */
    private boolean showReminderDate;

    public TodoDetailViewModel(@NonNull EventListener eventListener, @Nullable Todo toDo) {
        if (toDo == null) {
            toDo = new Todo("", true);
            newTodo = true;
        } else {
            newTodo = false;
            // Reopening a completed to-do for editing clears both done flags.
            if(toDo.isDone()) {
                toDo.setDone(false);
                toDo.setChildDone(false);
            }
        }
        this.todo = toDo;
        Calendar minDate = this.todo.getDueDate();
        minDate.set(Calendar.HOUR_OF_DAY, 0);
        minDate.set(Calendar.MINUTE, 0);
        minDate.set(Calendar.SECOND, 0);
        minDate.set(Calendar.MILLISECOND, 0);
        this.eventListener = eventListener;
        // The reminder date shows only when a reminder is set, the to-do does not repeat daily and
        // the due date is today or later.
        this.showReminderDate = !todo.isReminderSet() || todo.isRepeatingDaily() || !showReminderDate() ? false : true;
    }

    @Bindable
    public String getTodoTitle() {
        return todo.getTitle();
    }

    public void setTodoTitle(String title) {
        // Notifies only on a real change, so setting an equal title again fires no update.
        if (!todo.getTitle().equals(title)) {
            this.todo.setTitle(title);
            notifyPropertyChanged(BR.todoTitle);
        }
    }

    public Calendar getDueDate() {
        return todo.getDueDate();
    }

    /**
     * Both calendars keep their time of day. Picking day 20 when the reminder is at 09:30 puts the
     * reminder at 09:30 on day 20.
     */
    public void setDueDate(int year, int month, int day) {
        Calendar savedDate = todo.getDueDate();
        savedDate.set(Calendar.YEAR, year);
        savedDate.set(Calendar.MONTH, month);
        savedDate.set(Calendar.DATE, day);
        setReminderDate(year, month, day);
        setShowReminderDate();
        notifyPropertyChanged(BR.dueDateFormatted);
    }

    public Calendar getReminderDate() {
        return todo.getReminderValue();
    }

    public void setReminderDate(int year, int month, int day) {
        Calendar reminderDate = todo.getReminderValue();
        reminderDate.set(Calendar.YEAR, year);
        reminderDate.set(Calendar.MONTH, month);
        reminderDate.set(Calendar.DATE, day);
        notifyPropertyChanged(BR.reminderDateFormatted);
    }

    public void setReminderDateTime(int hour, int minute) {
        Calendar reminderDate = todo.getReminderValue();
        // Only hour and minute change; seconds keep their earlier value.
        reminderDate.set(Calendar.HOUR_OF_DAY, hour);
        reminderDate.set(Calendar.MINUTE, minute);
        notifyPropertyChanged(BR.reminderTimeFormatted);
    }

    @Bindable
    public boolean isRepeatDailyState() {
        return todo.isRepeatingDaily();
    }

    public void setRepeatDailyState(boolean isChecked) {
        // Guarded so that an unchanged value fires no notification; a real change also recomputes
        // the reminder date visibility.
        if (this.todo.isRepeatingDaily() != isChecked) {
            this.todo.setRepeatingDaily(isChecked);
            notifyPropertyChanged(BR.repeatDailyState);
            setShowReminderDate();
        }
    }

    public void invertRepeatDailyState() {
        setRepeatDailyState(!todo.isRepeatingDaily());
    }

    @Bindable
    public boolean isReminderState() {
        return todo.isReminderSet();
    }

    public void setReminderState(boolean isChecked) {
        if (this.todo.isReminderSet() != isChecked) {
            this.todo.setReminderSet(isChecked);
            notifyPropertyChanged(BR.reminderState);
            setShowReminderDate();
        }
    }

    public void invertReminderState() {
        setReminderState(!todo.isReminderSet());
    }

    private void setShowReminderDate() {
        // Applies the constructor's rule again and also notifies the binding.
        this.showReminderDate = todo.isReminderSet() && !todo.isRepeatingDaily() && showReminderDate();
        notifyPropertyChanged(BR.showReminderDate);
    }

    @Bindable
    public boolean isShowReminderDate() {
        return showReminderDate;
    }

    /**
     * The check is on or after today's 00:00:00.000. A due date of today, including 00:00, passes;
     * a due date of yesterday does not.
     */
    private boolean showReminderDate() {
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.HOUR_OF_DAY, 0);
        minDate.set(Calendar.MINUTE, 0);
        minDate.set(Calendar.SECOND, 0);
        minDate.set(Calendar.MILLISECOND, 0);
        return !todo.getDueDate().before(minDate);
    }

    public Todo getTodo() {
        return todo;
    }

    public boolean isNewTodo() {
        return newTodo;
    }

    @Bindable
    public CharSequence getDueDateFormatted() {
        // These getters call back to the activity each time the binding reads them.
        return eventListener.getDueDateFormatted(todo.getDueDate());
    }

    @Bindable
    public CharSequence getReminderDateFormatted() {
        return eventListener.getReminderDateFormatted(todo.getReminderValue());
    }

    @Bindable
    public CharSequence getReminderTimeFormatted() {
        return eventListener.getReminderTimeFormatted(todo.getReminderValue());
    }
}
