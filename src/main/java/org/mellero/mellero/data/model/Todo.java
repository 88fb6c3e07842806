package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import org.mellero.mellero.util.UniqueIdGenerator;

/**
 * Todo item model class
 */
public class Todo implements Parcelable, Comparable {
  /**
   * Rebuilds items through the private Parcel constructor, which must read fields in the order
   * writeToParcel writes them.
   */
  public static final Creator<Todo> CREATOR = new Creator<Todo>() {
    @Override
    public Todo createFromParcel(Parcel in) {
      return new Todo(in);
    }

    @Override
    public Todo[] newArray(int size) {
      return new Todo[size];
    }
  };
  /**
   * Fixed results compareTo returns when one side alone decides the order: LESS puts this item
   * first, GREATER puts it after.
   */
  private static final int LESS = -1;
  private static final int GREATER = 1;
  private int mId;
  private boolean mDone;
  private boolean mChildDone;
  private boolean mRepeatingDaily;
  private String mTitle;
  private Calendar mDueDate;
  private Calendar mLastDoneDate;
  private Calendar mCreationDate;
  private boolean mReminderSet;
  private Calendar mReminder;

  /**
   * Starts undone with no reminder, due at midnight today, and takes its id from
   * UniqueIdGenerator. The reminder is two hours from now cut back to the whole hour, with seconds
   * untouched: created at 14:37 it reads 16:37 and then 16:00; created at 22:30 the add rolls it
   * into tomorrow at 00:00.
   */
  public Todo(String title, boolean daily) {
    mId = UniqueIdGenerator.getInstance().getNext();
    mTitle = title;
    mDone = false;
    mChildDone = false;
    mRepeatingDaily = daily;
    mReminderSet = false;
    mDueDate = Calendar.getInstance();
    mDueDate.set(Calendar.MILLISECOND, 0);
    mDueDate.set(Calendar.SECOND, 0);
    mDueDate.set(Calendar.MINUTE, 0);
    mDueDate.set(Calendar.HOUR_OF_DAY, 0);
    mLastDoneDate = Calendar.getInstance();
    mCreationDate = Calendar.getInstance();
    mReminder = Calendar.getInstance();
    mReminder.add(Calendar.HOUR_OF_DAY, 2);
    mReminder.set(Calendar.MINUTE, 0);
  }

  /**
   * Primitives and the title are copied by value, but the four Calendar fields point at the
   * source's own objects, since the getters return the fields themselves.
   */
  public Todo(Todo todo) {
    mId = todo.getId();
    mTitle = todo.getTitle();
    mDone = todo.isDone();
    mChildDone = todo.isChildDone();
    mRepeatingDaily = todo.isRepeatingDaily();
    mReminderSet = todo.isReminderSet();
    mDueDate = todo.getDueDate();
    mLastDoneDate = todo.getLastDoneDate();
    mCreationDate = todo.getCreationDate();
    mReminder = todo.getReminderValue();
  }

  /**
   * Reads in writeToParcel's order: id, title, four flag bytes (non-zero means true), then due,
   * last-done, creation and reminder millis, each wrapped in a fresh Calendar in the default time
   * zone.
   */
  private Todo(Parcel in) {
    mId = in.readInt();
    mTitle = in.readString();
    mDone = in.readByte() != 0;
    mChildDone = in.readByte() != 0;
    mRepeatingDaily = in.readByte() != 0;
    mReminderSet = in.readByte() != 0;
    mDueDate = Calendar.getInstance();
    mDueDate.setTimeInMillis(in.readLong());
    mLastDoneDate = Calendar.getInstance();
    mLastDoneDate.setTimeInMillis(in.readLong());
    mCreationDate = Calendar.getInstance();
    mCreationDate.setTimeInMillis(in.readLong());
    mReminder = Calendar.getInstance();
    mReminder.setTimeInMillis(in.readLong());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Keep this order in step with the Parcel constructor; booleans go out as single bytes 1 or 0.
    dest.writeInt(mId);
    dest.writeString(mTitle);
    dest.writeByte((byte) (mDone ? 1 : 0));
    dest.writeByte((byte) (mChildDone ? 1 : 0));
    dest.writeByte((byte) (mRepeatingDaily ? 1 : 0));
    dest.writeByte((byte) (mReminderSet ? 1 : 0));
    dest.writeLong(mDueDate.getTimeInMillis());
    dest.writeLong(mLastDoneDate.getTimeInMillis());
    dest.writeLong(mCreationDate.getTimeInMillis());
    dest.writeLong(mReminder.getTimeInMillis());
  }

  @Override
  public int compareTo(Object o) {
    Todo todo = (Todo) o;
    if (isOverdue()) {
      // both overdue -> sort chronologically by due time (yesterday for daily items)
      if (todo.isOverdue()) {
        // A daily item has no fixed due day, so when overdue it is dated yesterday; either way the
        // clock time comes from the reminder if set, else midnight. Example: a daily item with a
        // 09:30 reminder against a one-off due three days ago with no reminder gives yesterday
        // 09:30 versus three days ago 00:00, so the daily one sorts later.
        Calendar left;
        if (mRepeatingDaily) {
          left = Calendar.getInstance();
          left.add(Calendar.DAY_OF_YEAR, -1);
        } else {
          left = (Calendar) mDueDate.clone();
        }
        left.set(Calendar.SECOND, 0);
        left.set(Calendar.MILLISECOND, 0);
        if (mReminderSet) {
          left.set(Calendar.HOUR_OF_DAY, mReminder.get(Calendar.HOUR_OF_DAY));
          left.set(Calendar.MINUTE, mReminder.get(Calendar.MINUTE));
        } else {
          left.set(Calendar.HOUR_OF_DAY, 0);
          left.set(Calendar.MINUTE, 0);
        }

        Calendar right;
        if (todo.isRepeatingDaily()) {
          right = Calendar.getInstance();
          right.add(Calendar.DAY_OF_YEAR, -1);
        } else {
          right = (Calendar) todo.getDueDate().clone();
        }
        right.set(Calendar.SECOND, 0);
        right.set(Calendar.MILLISECOND, 0);
        if (todo.isReminderSet()) {
          right.set(Calendar.HOUR_OF_DAY, todo.getReminderValue().get(Calendar.HOUR_OF_DAY));
          right.set(Calendar.MINUTE, todo.getReminderValue().get(Calendar.MINUTE));
        } else {
          right.set(Calendar.HOUR_OF_DAY, 0);
          right.set(Calendar.MINUTE, 0);
        }

        return left.compareTo(right);
      } else {
        return LESS;
      }
    } else {
      // only the other one is overdue -> it goes first
      if (todo.isOverdue()) {
        return GREATER;
      }

      // none overdue but this repeats -> sort by creation date among daily items
      if (mRepeatingDaily) {
        // Two daily items keep creation order; a daily item goes after any one-off item.
        return todo.isRepeatingDaily() ? mCreationDate.compareTo(todo.getCreationDate()) : GREATER;
      }
      // the other one repeats daily, this one doesn't
      if (todo.isRepeatingDaily()) {
        return LESS;
      }

      // none overdue or repeating daily -> sort by mDueDate
      Calendar left = (Calendar) mDueDate.clone();
      // Only the due day plus the reminder hour and minute (or midnight) count. Working on the
      // clone leaves the stored due date untouched.
      left.set(Calendar.SECOND, 0);
      left.set(Calendar.MILLISECOND, 0);
      if (mReminderSet) {
        left.set(Calendar.HOUR_OF_DAY, mReminder.get(Calendar.HOUR_OF_DAY));
        left.set(Calendar.MINUTE, mReminder.get(Calendar.MINUTE));
      } else {
        left.set(Calendar.HOUR_OF_DAY, 0);
        left.set(Calendar.MINUTE, 0);
      }

      Calendar right = (Calendar) todo.getDueDate().clone();
      right.set(Calendar.SECOND, 0);
      right.set(Calendar.MILLISECOND, 0);
      if (todo.isReminderSet()) {
        right.set(Calendar.HOUR_OF_DAY, todo.getReminderValue().get(Calendar.HOUR_OF_DAY));
        right.set(Calendar.MINUTE, todo.getReminderValue().get(Calendar.MINUTE));
      } else {
        right.set(Calendar.HOUR_OF_DAY, 0);
        right.set(Calendar.MINUTE, 0);
      }

      return left.compareTo(right);
    }
  }

  public int getId() {
    return mId;
  }

  public String getTitle() {
    return mTitle;
  }

  public void setTitle(String title) {
    mTitle = title;
  }

  /**
   * True for one-off items due today or on any earlier day, false for later days, and always false
   * for daily items. A due date in an earlier year counts whatever its day of year; in the same
   * year its day of year must not exceed today's.
   */
  public boolean isToday() {
    if (mRepeatingDaily) {
      return false;
    }
    Calendar today = Calendar.getInstance();
    return mDueDate.get(Calendar.YEAR) < today.get(Calendar.YEAR)
        || (mDueDate.get(Calendar.YEAR) == today.get(Calendar.YEAR) && mDueDate.get(Calendar.DAY_OF_YEAR) <= today.get(Calendar.DAY_OF_YEAR));
  }

  public boolean isChildDone() {
    return mChildDone;
  }

  public void setChildDone(boolean childDone) {
    mChildDone = childDone;
  }

  public boolean isDone() {
    return mDone;
  }

  /**
   * Stamps the last-done date only when the item changes from not done to done. A repeated
   * setDone(true) keeps the first stamp, and setDone(false) leaves it as it is.
   */
  public void setDone(boolean done) {
    if (done && !mDone) {
      mLastDoneDate = Calendar.getInstance();
    }
    mDone = done;
  }

  public boolean isRepeatingDaily() {
    return mRepeatingDaily;
  }

  public void setRepeatingDaily(boolean repeatingDaily) {
    mRepeatingDaily = repeatingDaily;
  }

  public boolean isReminderSet() {
    return mReminderSet;
  }

  public void setReminderSet(boolean set) {
    mReminderSet = set;
  }

  public Calendar getDueDate() {
    return mDueDate;
  }

  public void setDueDate(Calendar dueDate) {
    mDueDate = dueDate;
  }

  public Calendar getLastDoneDate() {
    return mLastDoneDate;
  }

  public void setLastDoneDate(Calendar lastDoneDate) {
    mLastDoneDate = lastDoneDate;
  }

  private Calendar getCreationDate() {
    return mCreationDate;
  }

  public Calendar getReminderValue() {
    return mReminder;
  }

  public void setReminderValue(Calendar value) {
    mReminder = value;
  }

  /**
   * Determines whether this item should be marked as overdue.
   */
  private boolean isOverdue() {
    // An item starts out not overdue. The checks below can only set it to true, never
    // clear it.
    boolean overdue = false;

    if (isToday()) {
      // this todo is due today or earlier
      if (!mDone) {
        // if this todo is not done yet, then see if the beginning of its due day has passed
        Calendar when = Calendar.getInstance();
        // isToday already limits the due day to today or earlier, so this midnight is at or before
        // now. An undone item therefore counts as overdue from the first instant after its due day
        // begins.
        when.setTime(mDueDate.getTime());
        when.set(Calendar.HOUR_OF_DAY, 0);
        when.set(Calendar.MINUTE, 0);
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);

        Calendar now = Calendar.getInstance();
        if (now.after(when)) {
          // it has passed
          overdue = true;
        }
      }
    } else {
      // this is not a todo item due today
      if (mRepeatingDaily && !mChildDone) {
        // it repeats daily and is not done, so see if the day it was last done has begun
        Calendar when = Calendar.getInstance();
        // A daily item whose mChildDone is false is overdue once the day of its last-done date has
        // started; mDone plays no part here.
        when.setTime(mLastDoneDate.getTime());
        when.set(Calendar.HOUR_OF_DAY, 0);
        when.set(Calendar.MINUTE, 0);
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);
        Calendar now = Calendar.getInstance();
        if (now.after(when)) {
          overdue = true;
        }
      }
    }

    return overdue;
  }

  /**
   * Overwrites every field, including the id, with the other item's values, sharing its Calendar
   * objects just as the copy constructor does.
   */
  public void replace(Todo todo) {
    mId = todo.getId();
    mTitle = todo.getTitle();
    mDone = todo.isDone();
    mChildDone = todo.isChildDone();
    mRepeatingDaily = todo.isRepeatingDaily();
    mReminderSet = todo.isReminderSet();
    mDueDate = todo.getDueDate();
    mLastDoneDate = todo.getLastDoneDate();
    mCreationDate = todo.getCreationDate();
    mReminder = todo.getReminderValue();
  }
}
