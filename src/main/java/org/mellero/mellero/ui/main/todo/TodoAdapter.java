/*
 * Shows to-dos in a RecyclerView with a today section and a future section, and keeps the rows in
 * step as items are added, edited, toggled, deleted or filtered. Two sorted lists drive every
 * position calculation. getItemCount, getItemViewType, onBindViewHolder and getAdapterPosition all
 * derive the same row layout from the two list sizes and the selected filter, so a change to that
 * layout must be made in all of them and in the notify calls. The public add and update methods,
 * the delete action and the done-state listener change the lists and issue fine-grained insert,
 * remove or change notifications. They then save through the shared data manager and refresh the
 * badge. Row holders report checkbox, spinner and delete actions back through listeners built in
 * the constructor.
 */
package org.mellero.mellero.ui.main.todo;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Todo;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.main.holder.LabelViewHolder;
import org.mellero.mellero.util.DialogHelper;
import org.mellero.mellero.util.WidgetHelper;

/**
 * Row layout: with both lists empty there are no rows. With exactly one list non-empty there is a
 * title at 0 and its items from 1. With both non-empty there is a filter row at 0, followed under
 * FILTER_ALL by the Today title at 1, the today items, the Future title at today size + 2 and then
 * the future items; under another filter only that list's items follow, from 1. Example: 2 today
 * and 3 future items under FILTER_ALL give 8 rows: filter 0, title 1, today 2-3, title 4, future
 * 5-7.
 */
public class TodoAdapter extends RecyclerView.Adapter {

    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int VIEW_FILTER = 0;
    private static final int VIEW_TITLE = 1;
    private static final int VIEW_TO_DO = 2;

    /**
     * Filter values equal the spinner positions in FilterViewHolder, which passes the selected
     * index straight to onFilterChange.
     */
    public static final int FILTER_ALL = 0;
    public static final int FILTER_TODAY = 1;
    public static final int FILTER_FUTURE = 2;

    private List<Todo> mTodayToDos;
    private List<Todo> mFutureToDos;

    /**
     * Only shapes the layout while both lists are non-empty; otherwise no filter row is shown and
     * the value is ignored.
     */
    private int mSelectedFilter;

    private OnFilterChangeListener mOnFilterChangeListener;
    private View.OnClickListener mOnMoreClickListener;
    private View.OnClickListener mCheckboxOnClickListener;
    private View.OnClickListener mViewOnClickListener;
    private OnDoneStateChangeListener mOnDoneStateChangeListener;


    /**
     * Loads both lists before building the listeners, so the first getItemCount call already sees
     * data. The click listener for whole rows comes from the caller.
     */
    public TodoAdapter(View.OnClickListener viewOnClickListener) {
        loadTodos();

        // Turns a filter switch into the notifications that change the old row layout into the new
        // one. Selecting the same filter again notifies nothing, because every branch tests the
        // previous value.
        mOnFilterChangeListener = new OnFilterChangeListener() {
            @Override
            public void onFilterChange(int filter) {
                int previousFilter = mSelectedFilter;
                mSelectedFilter = filter;

                switch (mSelectedFilter) {
                    case FILTER_ALL:
                        if (mTodayToDos.size() > 0 && mFutureToDos.size() > 0) {
                            if (previousFilter == FILTER_TODAY) {
                                // Coming from the Today filter, the old rows are the filter row
                                // plus the today items. The Future title and its items go in after
                                // them, then the Today title goes in at 1. Example with 2 today
                                // and 3 future items: insert 4 rows at 3, then 1 row at 1.
                                notifyItemRangeInserted(mTodayToDos.size() + 1, mFutureToDos.size() + 1);
                                notifyItemInserted(1);
                            }
                            if (previousFilter == FILTER_FUTURE) {
                                // Coming from the Future filter, the Today title, the today items
                                // and the Future title all go in at 1, ahead of the future items.
                                notifyItemRangeInserted(1, mTodayToDos.size() + 2);
                            }
                        } else {
                            // With one list empty the layout has no filter row, so the row at 0
                            // becomes the remaining list's title when leaving a filtered view. If
                            // the filtered list was the one emptied, the other list's items follow.
                            if (previousFilter != FILTER_ALL) {
                                notifyItemChanged(0);
                                if ((previousFilter == FILTER_TODAY) == (mTodayToDos.size() == 0)) {
                                    notifyItemRangeInserted(1, mTodayToDos.size() + mFutureToDos.size());
                                }
                            }
                        }
                        break;
                    case FILTER_TODAY:
                        if (previousFilter == FILTER_ALL) {
                            // Removes the Future title and its items first, which start at today
                            // size + 2, then the Today title at 1. This order keeps the first
                            // range's start valid.
                            notifyItemRangeRemoved(mTodayToDos.size() + 2, mFutureToDos.size() + 1);
                            notifyItemRemoved(1);
                        }
                        if (previousFilter == FILTER_FUTURE) {
                            // Between the two single-list filters the filter row at 0 stays, and
                            // only the item rows below it are swapped.
                            notifyItemRangeRemoved(1, mFutureToDos.size());
                            notifyItemRangeInserted(1, mTodayToDos.size());
                        }
                        break;
                    case FILTER_FUTURE:
                        if (previousFilter == FILTER_ALL) {
                            // Removes the Today title, the today items and the Future title,
                            // leaving the filter row and the future items.
                            notifyItemRangeRemoved(1, mTodayToDos.size() + 2);
                        }
                        if (previousFilter == FILTER_TODAY) {
                            notifyItemRangeRemoved(1, mTodayToDos.size());
                            notifyItemRangeInserted(1, mFutureToDos.size());
                        }
                        break;
                }
            }
        };

        mOnMoreClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final PopupMenu popup = new PopupMenu(v.getContext(), v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.popup_delete, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.delete) {
                            DialogHelper.createTwoActionDialog(v.getContext(), v.getContext().getString(R.string.are_you_sure),
                            v.getContext().getString(R.string.todo_delete_confirmation), R.string.delete,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            TodoNotificationManager.cancelReminder(v.getContext(), (Todo) v.getTag());
                                            removeTodo((Todo) v.getTag());
                                            WidgetHelper.setupSnackbar(v, v.getContext().getString(R.string.to_do_deleted)).show();
                                        }
                                    }, R.string.cancel);
                            return true;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        };

        // Bound to the checkbox container, whose tag holds its checkbox. A tap anywhere in the
        // container toggles the box and runs its check listener.
        mCheckboxOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((View) v.getTag()).performClick();
            }
        };

        mViewOnClickListener = viewOnClickListener;

        mOnDoneStateChangeListener = new OnDoneStateChangeListener() {
            @Override
            public void onDoneStateChange(final Todo todo, final boolean movedToToday) {
                if (movedToToday) {
                    if (todo.isRepeatingDaily()) {
                        // Does not stop at the first match, so every future entry with this id is
                        // updated.
                        for (Todo t : mFutureToDos) {
                            if (t.getId() == todo.getId()) {
                                // repeating todo changed daily done state
                                t.setChildDone(todo.isDone());

                                // Checking off today's instance records its last-done date on the
                                // future entry. Unchecking also clears the future entry's done
                                // flag and redraws that entry if it is visible.
                                if (todo.isDone()) {
                                    t.setLastDoneDate(todo.getLastDoneDate());
                                } else {
                                    t.setDone(false);

                                    final int position = getAdapterPosition(t, true);
                                    if (position >= 0) {
                                        // The notification is posted to the current thread's
                                        // looper, so it runs after this check-change callback has
                                        // returned rather than in the middle of it. The position
                                        // is taken before posting.
                                        Handler handler = new Handler();
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                notifyItemChanged(position);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A toggle on the future entry sets both done flags of every matching today
                    // entry and redraws each one that is visible.
                    if (todo.isRepeatingDaily()) {
                        for (Todo t : mTodayToDos) {
                            if (t.getId() == todo.getId()) {
                                // repeating todo changed done state
                                t.setDone(todo.isDone());
                                t.setChildDone(t.isDone());
                                final int position = getAdapterPosition(t, false);
                                if (position >= 0) {
                                    Handler handler = new Handler();
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            notifyItemChanged(position);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }

                MelleRoApplication.sDataManager.saveTodos();
                MelleRoApplication.sDataManager.notifyTodosBadgeUpdated();
            }
        };
    }

    /**
     * Must agree with getItemCount and onBindViewHolder. Example with 2 today and 3 future items
     * under FILTER_ALL: positions 1 and 4 (2 + 2) are titles, and position 0 is the filter row.
     */
    @Override
    public int getItemViewType(int position) {
        // Exactly one list is non-empty, so there is no filter row and a single title sits at 0.
        if ((mTodayToDos.size() == 0 && mFutureToDos.size() > 0) || (mTodayToDos.size() > 0 && mFutureToDos.size() == 0)) {
            if (position == 0) {
                return VIEW_TITLE;
            } else {
                return VIEW_TO_DO;
            }
        } else {
            if (position == 0) {
                return VIEW_FILTER;
            } else if (mSelectedFilter == FILTER_ALL) {
                if (position == 1 || position == mTodayToDos.size() + 2) {
                    return VIEW_TITLE;
                } else {
                    return VIEW_TO_DO;
                }
            } else {
                return VIEW_TO_DO;
            }
        }
    }

    @Override
    public int getItemCount() {
        // With both lists under FILTER_ALL, three rows (the filter row and two titles) are added
        // to the item count. A single filtered list adds only the filter row, and a lone non-empty
        // list adds only its title.
        if ((mTodayToDos.size() == 0 && mFutureToDos.size() == 0)) {
            return 0;
        } else if (mTodayToDos.size() == 0 && mFutureToDos.size() > 0) {
            return mFutureToDos.size() + 1;
        } else if (mTodayToDos.size() > 0 && mFutureToDos.size() == 0) {
            return mTodayToDos.size() + 1;
        } else {
            switch (mSelectedFilter) {
                case FILTER_ALL:
                    return mTodayToDos.size() + mFutureToDos.size() + 3;
                case FILTER_TODAY:
                    return mTodayToDos.size() + 1;
                case FILTER_FUTURE:
                    return mFutureToDos.size() + 1;
            }
        }
        // Reached only if mSelectedFilter holds a value outside the three filters.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (i) {
            case VIEW_FILTER:
                return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo_filter, parent, false), mOnFilterChangeListener);
            case VIEW_TITLE:
                return new LabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false), "");
            case VIEW_TO_DO:
                return new TodoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo, parent, false),
                        mCheckboxOnClickListener, mViewOnClickListener, mOnMoreClickListener, mOnDoneStateChangeListener);
        }
        // Only reached for a view type that getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewHolder.getItemViewType()) {
            case VIEW_FILTER:
                ((FilterViewHolder) viewHolder).setup(mSelectedFilter);
                break;
            case VIEW_TITLE:
                // Picks the title from whichever list is non-empty. When both lists are shown,
                // position 1 is Today and the other title, at today size + 2, is Future.
                if (mTodayToDos.size() == 0 && mFutureToDos.size() > 0) {
                    ((LabelViewHolder) viewHolder).setup(viewHolder.itemView.getContext().getString(R.string.future));
                } else if (mTodayToDos.size() > 0 && mFutureToDos.size() == 0) {
                    ((LabelViewHolder) viewHolder).setup(viewHolder.itemView.getContext().getString(R.string.today));
                } else {
                    if (i == 1) {
                        ((LabelViewHolder) viewHolder).setup(viewHolder.itemView.getContext().getString(R.string.today));
                    } else {
                        ((LabelViewHolder) viewHolder).setup(viewHolder.itemView.getContext().getString(R.string.future));
                    }
                }
                break;
            case VIEW_TO_DO:
                // The second setup argument marks the last row of its section, which hides that
                // row's separator. The third tells the holder whether the row belongs to the
                // future section.
                if (mTodayToDos.size() == 0 && mFutureToDos.size() > 0) {
                    ((TodoViewHolder) viewHolder).setup(mFutureToDos.get(i - 1), i == mFutureToDos.size(), true);
                } else if (mTodayToDos.size() > 0 && mFutureToDos.size() == 0) {
                    ((TodoViewHolder) viewHolder).setup(mTodayToDos.get(i - 1), i == mTodayToDos.size(), false);
                } else {
                    switch (mSelectedFilter) {
                        case FILTER_ALL:
                            // Today items fill positions 2 to today size + 1, after the filter row
                            // and the Today title. Example with 2 today and 3 future items:
                            // position 3 binds today item 1 as the last today row, position 6
                            // binds future item 6 - 2 - 3 = 1, and position 7 is the last future
                            // row.
                            if (i <= mTodayToDos.size() + 1) {
                                ((TodoViewHolder) viewHolder).setup(mTodayToDos.get(i - 2), i == mTodayToDos
                                        .size() + 1, false);
                            } else {
                                ((TodoViewHolder) viewHolder).setup(mFutureToDos.get(i - mTodayToDos.size() - 3), i == (mFutureToDos
                                        .size() + mTodayToDos.size() + 2), true);
                            }
                            break;

                        // With one list filtered, only the filter row comes before the items, so
                        // the offset is 1.
                        case FILTER_TODAY:
                            ((TodoViewHolder) viewHolder).setup(mTodayToDos.get(i - 1), i == mTodayToDos.size(), false);
                            break;

                        case FILTER_FUTURE:
                            ((TodoViewHolder) viewHolder).setup(mFutureToDos.get(i - 1), i == mFutureToDos.size(), true);
                            break;
                    }

                }
                break;
        }
    }

    /**
     * Sorts the list of todos in place and returns whether the order changed.
     */
    private boolean sort(List<Todo> list) {
        List<Todo> before = new ArrayList<>();
        before.addAll(list);
        Collections.sort(list);
        return !list.equals(before);
    }

    /**
     * Maps a list entry to its row using the same layout rules as getItemViewType. It returns -1
     * when the entry's section is hidden by the filter, or when the entry is absent from a single
     * shown list. contains and indexOf match by equals, not by id.
     */
    private int getAdapterPosition(Todo todo, boolean isFuture) {
        if (mTodayToDos.size() > 0 && mFutureToDos.size() == 0) {
            if (mTodayToDos.contains(todo)) {
                return mTodayToDos.indexOf(todo) + 1;
            } else {
                return -1;
            }
        } else if (mTodayToDos.size() == 0 && mFutureToDos.size() > 0) {
            if (mFutureToDos.contains(todo)) {
                return mFutureToDos.indexOf(todo) + 1;
            } else {
                return -1;
            }
        } else {
            switch (mSelectedFilter) {
                case FILTER_ALL:
                    // isFuture only picks which list is searched first; an entry not found there
                    // is looked up in the other list.
                    if (isFuture) {
                        if (mFutureToDos.contains(todo)) {
                            return mFutureToDos.indexOf(todo) + mTodayToDos.size() + 3;
                        } else {
                            return mTodayToDos.indexOf(todo) + 2;
                        }
                    } else {
                        if (mTodayToDos.contains(todo)) {
                            return mTodayToDos.indexOf(todo) + 2;
                        } else {
                            return mFutureToDos.indexOf(todo) + mTodayToDos.size() + 3;
                        }
                    }
                case FILTER_TODAY:
                    if (mTodayToDos.contains(todo)) {
                        return mTodayToDos.indexOf(todo) + 1;
                    } else {
                        return -1;
                    }
                case FILTER_FUTURE:
                    if (mFutureToDos.contains(todo)) {
                        return mFutureToDos.indexOf(todo) + 1;
                    } else {
                        return -1;
                    }
            }
        }
        return -1;
    }

    /**
     * Removes a today entry and keeps the rows consistent. The position is computed before
     * removal, because afterward the entry can no longer be found.
     */
    private void removeTodayTodo(Todo todo) {
        if (mTodayToDos.contains(todo)) {
            int adapterPosition = getAdapterPosition(todo, false);

            mTodayToDos.remove(todo);
            // The entry was hidden by the Future filter. If its removal emptied the today list,
            // switching to FILTER_ALL turns the filter row into the Future title.
            if (adapterPosition < 0 && mTodayToDos.size() == 0) {
                mOnFilterChangeListener.onFilterChange(FILTER_ALL);
            }
            if (adapterPosition >= 0) {
                notifyItemRemoved(adapterPosition);

                if (mTodayToDos.size() == 0) {
                    // Under the Today filter, emptying the section leaves only the filter row.
                    // Switching to FILTER_ALL reuses row 0 as the Future title and inserts the
                    // future items when there are any.
                    if (mSelectedFilter != FILTER_ALL) {
                        mOnFilterChangeListener.onFilterChange(FILTER_ALL);
                    } else {
                        // adapterPosition - 1 is the "Today" title. Position 0 is the filter row
                        // only while future items remain.
                        notifyItemRemoved(adapterPosition - 1);
                        if (mFutureToDos.size() > 0) {
                            notifyItemRemoved(0);
                        }
                    }
                } else {
                    // The row above may now be the last in its section, so it is rebound to update
                    // its separator; titles and the filter row are skipped. getItemViewType here
                    // already reflects the removal.
                    if (adapterPosition > 0) {
                        if (getItemViewType(adapterPosition - 1) == VIEW_TO_DO) {
                            notifyItemChanged(adapterPosition - 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same steps as removeTodayTodo, applied to the future section.
     */
    private void removeFutureTodo(Todo todo) {
        if (mFutureToDos.contains(todo)) {
            int adapterPosition = getAdapterPosition(todo, true);

            mFutureToDos.remove(todo);
            // The entry was hidden by the Today filter. If its removal emptied the future list,
            // switching to FILTER_ALL turns the filter row into the Today title.
            if (adapterPosition < 0 && mFutureToDos.size() == 0) {
                mOnFilterChangeListener.onFilterChange(FILTER_ALL);
            }
            if (adapterPosition >= 0) {
                notifyItemRemoved(adapterPosition);

                if (mFutureToDos.size() == 0) {
                    if (mSelectedFilter != FILTER_ALL) {
                        mOnFilterChangeListener.onFilterChange(FILTER_ALL);
                    } else {
                        // adapterPosition - 1 is the "Future" title of the emptied section.
                        // Position 0 is the filter row only while today items remain.
                        notifyItemRemoved(adapterPosition - 1);
                        if (mTodayToDos.size() > 0) {
                            notifyItemRemoved(0);
                        }
                    }
                } else {
                    // Rebinds the row above so its separator reflects whether that row is now the
                    // last.
                    if (adapterPosition > 0) {
                        if (getItemViewType(adapterPosition - 1) == VIEW_TO_DO) {
                            notifyItemChanged(adapterPosition - 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up each list's own entry by id, so a today entry and its future counterpart are both
     * removed. When a list has no such id, findTodoInList returns the argument, and the remove
     * method skips it if the list does not contain it.
     */
    private void removeTodo(Todo todo) {
        removeTodayTodo(findTodoInList(todo, mTodayToDos));
        removeFutureTodo(findTodoInList(todo, mFutureToDos));
        MelleRoApplication.sDataManager.saveTodos();
        MelleRoApplication.sDataManager.notifyTodoRemoved();
        MelleRoApplication.sDataManager.notifyTodosBadgeUpdated();
    }

    /**
     * An existing entry with the same id is updated in place instead of being added again; only
     * the first match is used.
     */
    private void addTodayTodo(Todo todo) {
        boolean added = false;
        for (Todo t : mTodayToDos) {
            if (!added && t.getId() == todo.getId()) {
                updateTodayTodo(t, todo);
                added = true;
            }
        }

        if (!added) {
            mTodayToDos.add(todo);

            if (mTodayToDos.size() > 1) {
                sort(mTodayToDos);

                // The position is found after sorting, so the insert lands where the item now
                // sits.
                int adapterPosition = getAdapterPosition(todo, false);
                if (adapterPosition >= 0) {
                    notifyItemInserted(adapterPosition);

                    // The row above is rebound so its separator appears if that row was the last
                    // one before the insert.
                    if (adapterPosition > 0) {
                        if (getItemViewType(adapterPosition - 1) == VIEW_TO_DO) {
                            notifyItemChanged(adapterPosition - 1);
                        }
                    }
                }
            } else {
                if (mSelectedFilter == FILTER_ALL) {
                    // The today list was empty, so the "Today" title and the new item go in at 0,
                    // along with the filter row when future items exist. The existing "Future"
                    // title then moves down to position 3.
                    notifyItemRangeInserted(0, mFutureToDos.size() > 0 ? 3 : 2);
                }
            }
        }
    }

    /**
     * Future-section counterpart of addTodayTodo, with the same id matching, sorting and separator
     * refresh.
     */
    private void addFutureTodo(Todo todo) {
        boolean added = false;
        for (Todo t : mFutureToDos) {
            if (!added && t.getId() == todo.getId()) {
                updateFutureTodo(t, todo);
                added = true;
            }
        }

        if (!added) {
            mFutureToDos.add(todo);

            if (mFutureToDos.size() > 1) {
                sort(mFutureToDos);

                int adapterPosition = getAdapterPosition(todo, true);
                if (adapterPosition >= 0) {
                    notifyItemInserted(adapterPosition);

                    if (adapterPosition > 0) {
                        if (getItemViewType(adapterPosition - 1) == VIEW_TO_DO) {
                            notifyItemChanged(adapterPosition - 1);
                        }
                    }
                }
            } else {
                if (mSelectedFilter == FILTER_ALL) {
                    // The future list was empty, so the "Future" title and the new item go in
                    // after the today rows, and then the filter row goes in at 0 if today rows
                    // exist.
                    if (mTodayToDos.size() > 0) {
                        // Example with 2 today items: the old rows are the title at 0 and items at
                        // 1-2. Inserting 2 rows at 3 and then 1 row at 0 gives the filter row at
                        // 0, the Today title at 1, items at 2-3, the Future title at 4 and the new
                        // item at 5.
                        notifyItemRangeInserted(mTodayToDos.size() + 1, 2);
                        notifyItemInserted(0);
                    } else {
                        notifyItemRangeInserted(0, 2);
                    }
                }
            }
        }
    }

    private void updateTodayTodo(Todo oldTodoValue, Todo newTodoValue) {
        oldTodoValue.replace(newTodoValue);
        int adapterPosition = getAdapterPosition(oldTodoValue, false);

        // if sorting changed the order, refresh the whole today section
        boolean changed = sort(mTodayToDos);
        if (adapterPosition >= 0) {
            if (changed) {
                // When the order changed, every today row is redrawn, starting at the row of the
                // first today item. Example: under FILTER_ALL with 3 today items that is rows 2 to
                // 4.
                int start = getAdapterPosition(mTodayToDos.get(0), false);
                notifyItemRangeChanged(start, mTodayToDos.size());
            } else {
                notifyItemChanged(adapterPosition);
            }
        }
    }

    /**
     * Future-section counterpart of updateTodayTodo.
     */
    private void updateFutureTodo(Todo oldTodoValue, Todo newTodoValue) {
        oldTodoValue.replace(newTodoValue);
        int adapterPosition = getAdapterPosition(oldTodoValue, true);

        // if sorting changed the order, refresh the whole future section
        boolean changed = sort(mFutureToDos);
        if (adapterPosition >= 0) {
            if (changed) {
                int start = getAdapterPosition(mFutureToDos.get(0), true);
                notifyItemRangeChanged(start, mFutureToDos.size());
            } else {
                notifyItemChanged(adapterPosition);
            }
        }
    }

    public void addTodo(Todo todo) {
        if (todo.isToday() || todo.isRepeatingDaily()) {
            if (!mTodayToDos.contains(todo)) {
                addTodayTodo(todo);
            }
        }
        if (!todo.isToday()) {
            if (!mFutureToDos.contains(todo)) {
                addFutureTodo(new Todo(todo));
            }
        }

        MelleRoApplication.sDataManager.saveTodos();
        MelleRoApplication.sDataManager.notifyTodosBadgeUpdated();
    }

    public void updateTodo(Todo todo) {
        Todo todayTodo = null;
        for (Todo t : mTodayToDos) {
            if (todayTodo == null && t.getId() == todo.getId()) {
                todayTodo = t;
            }
        }

        if (todayTodo == null) {
            // todo is not in mTodayToDos list - look for it among future todos
            for (Todo t : mFutureToDos) {
                if (todayTodo == null && t.getId() == todo.getId()) {
                    todayTodo = t;
                }
            }

            if (todayTodo != null) {
                if (todo.isRepeatingDaily()) {
                    if (!todayTodo.isRepeatingDaily()) {
                        addTodayTodo(new Todo(todo));
                    }

                    updateFutureTodo(todayTodo, todo);
                } else {
                    if (todo.isToday()) {
                        // remove from future
                        removeFutureTodo(todayTodo);

                        // add to today
                        addTodayTodo(new Todo(todo));
                    } else {
                        // update future instance
                        updateFutureTodo(todayTodo, todo);
                    }
                }
            }
        } else {
            if (todayTodo.isRepeatingDaily()) {
                if (todo.isRepeatingDaily()) {
                    // repeating daily todo remains in daily todos - update instances
                    updateTodayTodo(todayTodo, todo);
                    // The future entry is looked up by id, because it is a different object from
                    // the today entry.
                    Todo futureChild = findTodoInList(todayTodo, mFutureToDos);
                    updateFutureTodo(futureChild, todo);
                } else if (todo.isToday()) {
                    // repeating daily todo changed to a one-time todo - update today instance and remove future instance
                    updateTodayTodo(todayTodo, todo);
                    removeFutureTodo(findTodoInList(todayTodo, mFutureToDos));
                } else {
                    // repeating daily todo changed to a one-time todo in future - update or add future instance and remove today instance
                    addFutureTodo(new Todo(todo));
                    // The today entry is removed only after the future entry is in place.
                    removeTodayTodo(todayTodo);
                }
            } else {
                if (todo.isRepeatingDaily()) {
                    // one time todo changed to a repeating todo - update today instance and add future instance
                    updateTodayTodo(todayTodo, todo);
                    addFutureTodo(new Todo(todo));
                } else {
                    if (todo.isToday()) {
                        // todo stays in today - update today instance
                        updateTodayTodo(todayTodo, todo);
                    } else {
                        // todo moved to future - remove from today and add to future
                        addFutureTodo(new Todo(todo));
                        // addFutureTodo updates an existing future entry with the same id instead
                        // of adding a second one.
                        removeTodayTodo(todayTodo);
                    }
                }
            }
        }
        MelleRoApplication.sDataManager.saveTodos();
        MelleRoApplication.sDataManager.notifyTodosBadgeUpdated();
    }

    private Todo findTodoInList(Todo todo, List<Todo> list) {
        Todo future = todo;
        for (Todo t : list) {
            if (t.getId() == todo.getId()) {
                future = t;
            }
        }
        return future;
    }

    /**
     * Reloads both lists from the data manager, sorts them and resets the filter to FILTER_ALL.
     */
    public void loadTodos() {
        // The lists are null only on the call from the constructor, before any view can observe
        // the adapter, so only later calls send notifyDataSetChanged.
        boolean justLoadingNotOpenAdapterFirstTime = mTodayToDos != null;

        mSelectedFilter = FILTER_ALL;

        mTodayToDos = MelleRoApplication.sDataManager.getTodayTodos(true);
        mFutureToDos = MelleRoApplication.sDataManager.getFutureTodos(true);

        sort(mTodayToDos);
        sort(mFutureToDos);

        if (justLoadingNotOpenAdapterFirstTime) {
            notifyDataSetChanged();
        } else {
            MelleRoApplication.sDataManager.notifyTodosBadgeUpdated();
        }
    }

    private static class TodoViewHolder extends RecyclerView.ViewHolder {

        private TextView mTodoText;
        private TextView mTodoDetails;
        private AppCompatCheckBox mCheckBox;
        private View mTodoSeparator;
        private View mMoreButton;

        /**
         * Set by setup and read by setupTodoDetailsFormatting, which also runs after each toggle.
         */
        private boolean mRedDescription;
        private String mDetailsText;

        private OnDoneStateChangeListener mOnDoneStateChangeListener;

        public TodoViewHolder(View itemView, View.OnClickListener checkBoxListener, View.OnClickListener viewOnClickListener,
                              View.OnClickListener onMoreButtonClickListener, OnDoneStateChangeListener onDoneStateChangeListener) {
            super(itemView);
            mTodoText = (TextView) itemView.findViewById(R.id.todo_title);
            mTodoDetails = (TextView) itemView.findViewById(R.id.todo_details);
            mCheckBox = (AppCompatCheckBox) itemView.findViewById(R.id.todo_checkbox);
            mTodoSeparator = itemView.findViewById(R.id.todo_separator);
            mMoreButton = itemView.findViewById(R.id.todo_more);

            mOnDoneStateChangeListener = onDoneStateChangeListener;

            // the container forwards its clicks to the checkbox stored in its tag
            View checkBoxContainer = itemView.findViewById(R.id.todo_checkbox_container);
            checkBoxContainer.setTag(mCheckBox);
            checkBoxContainer.setOnClickListener(checkBoxListener);
            itemView.setOnClickListener(viewOnClickListener);
            mMoreButton.setOnClickListener(onMoreButtonClickListener);
        }

        /**
         * lastItem hides the separator. future selects the future-section formatting and is passed
         * back, negated, to the done-state listener.
         */
        public void setup(final Todo toDo, boolean lastItem, final boolean future) {
            mCheckBox.setOnCheckedChangeListener(null);

            itemView.setTag(toDo);
            mMoreButton.setTag(toDo);

            mTodoText.setText(toDo.getTitle());
            mDetailsText = "";
            mRedDescription = false;

            if (future) {
                if (toDo.isRepeatingDaily()) {
                    if (toDo.isReminderSet()) {
                        mDetailsText = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(toDo.getReminderValue().getTime());
                    }
                } else {
                    mDetailsText = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(toDo.getDueDate().getTime());
                }
            } else {
                // The Calendar returned by getDueDate is set to midnight, as is today below, so
                // before() compares whole days.
                toDo.getDueDate().set(Calendar.HOUR_OF_DAY, 0);
                toDo.getDueDate().set(Calendar.MINUTE, 0);
                toDo.getDueDate().set(Calendar.SECOND, 0);
                toDo.getDueDate().set(Calendar.MILLISECOND, 0);

                Calendar today = Calendar.getInstance();
                today.set(Calendar.HOUR_OF_DAY, 0);
                today.set(Calendar.MINUTE, 0);
                today.set(Calendar.SECOND, 0);
                today.set(Calendar.MILLISECOND, 0);

                if (toDo.getDueDate().before(today) && !toDo.isRepeatingDaily()) {
                    mDetailsText = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(toDo.getDueDate().getTime());
                    mRedDescription = true;
                } else {
                    if (toDo.isReminderSet()) {
                        mDetailsText = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(toDo.getReminderValue().getTime());
                    }
                }
            }

            setupTodoDetailsFormatting(toDo);

            mTodoSeparator.setVisibility((lastItem ? View.GONE : View.VISIBLE));
            // setChecked runs while no listener is attached, so binding fires no done-state
            // change.
            mCheckBox.setChecked(toDo.isDone());
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // unregister the listener while the new state is being applied
                    mCheckBox.setOnCheckedChangeListener(null);

                    toDo.setDone(isChecked);

                    if (isChecked) {
                        // Completion logs the title as an event parameter; unchecking logs an
                        // event without parameters.
                        FirebaseManager.getInstance().logEvent("tap_complete_to_do", "title", toDo.getTitle());
                    } else {
                        FirebaseManager.getInstance().logEvent("tap_cancel_to_do");
                    }

                    // we need to do some re-calculations based on new state
                    setupTodoDetailsFormatting(toDo);

                    // this method adjusts adapter items
                    mOnDoneStateChangeListener.onDoneStateChange(toDo, !future);

                    // register listener back
                    mCheckBox.setOnCheckedChangeListener(this);
                }
            });
        }

        private void setupTodoDetailsFormatting(final Todo toDo) {
            if (toDo.isDone()) {
                mTodoText.setPaintFlags(mTodoText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mTodoText.setTextColor(ContextCompat.getColor(mTodoText.getContext(), R.color.light_text));
            } else {
                mTodoText.setPaintFlags(mTodoText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                mTodoText.setTextColor(ContextCompat.getColor(mTodoText.getContext(), R.color.black));
            }

            SpannableString spannable = new SpannableString(mDetailsText + "   ");

            int shift = 0;

            if (mDetailsText.length() > 0) {
                // Example: with "09:30 AM" (8 characters), shift 1 puts the reminder icon on index
                // 9 and the repeat icon on index 10, or the repeat icon alone on index 9. With no
                // text the icons take indexes 0 and 1.
                shift = 1;
            }

            boolean addedSpan = false;

            if (toDo.isReminderSet()) {
                spannable.setSpan(new ImageSpan(itemView.getContext(), (!toDo.isDone() && mRedDescription ? R
                                .drawable.ic_todo_alert_red_12dp : R.drawable.ic_todo_alert_12dp), ImageSpan.ALIGN_BASELINE),
                        mDetailsText.length() + shift, mDetailsText.length() + 1 + shift, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                addedSpan = true;
                shift += 1;
            }

            if (toDo.isRepeatingDaily()) {
                spannable.setSpan(new ImageSpan(itemView.getContext(), (!toDo.isDone() && mRedDescription ? R.drawable
                                .ic_todo_repeat_red_12dp : R.drawable.ic_todo_repeat_12dp), ImageSpan.ALIGN_BASELINE),
                        mDetailsText.length() + shift, mDetailsText.length() + 1 + shift, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                addedSpan = true;
            }

            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), (!toDo.isDone() && mRedDescription ? R
                    .color.red : R.color.light_text))), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The detail line is hidden when it has neither text nor an icon; the trailing spaces
            // alone never count.
            mTodoDetails.setVisibility(mDetailsText.trim().length() == 0 && !addedSpan ? View.GONE : View.VISIBLE);
            mTodoDetails.setText(spannable);
        }
    }

    /**
     * Filter row whose spinner selection is reported through the adapter's filter listener.
     */
    private static class FilterViewHolder extends RecyclerView.ViewHolder {

        private Spinner mActionBarSpinner;

        public FilterViewHolder(View itemView, final OnFilterChangeListener onFilterChangeListener) {
            super(itemView);

            // Entry order must match FILTER_ALL, FILTER_TODAY and FILTER_FUTURE, because the
            // spinner position is used as the filter value.
            List<String> spinnerArray = new ArrayList<String>();
            spinnerArray.add(itemView.getContext().getString(R.string.all_todos));
            spinnerArray.add(itemView.getContext().getString(R.string.today));
            spinnerArray.add(itemView.getContext().getString(R.string.future));

            // Initializing an ArrayAdapter
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(itemView.getContext(), R.layout
                    .item_todo_spinner_textview, spinnerArray);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            mActionBarSpinner = (Spinner) itemView.findViewById(R.id.todo_filter_spinner);
            mActionBarSpinner.setAdapter(spinnerArrayAdapter);

            mActionBarSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // setSelection in setup can report the current filter back here; the adapter
                    // notifies nothing when the value equals the current filter.
                    onFilterChangeListener.onFilterChange(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        /**
         * Shows the adapter's current filter each time the row is bound.
         */
        public void setup(int filter) {
            mActionBarSpinner.setSelection(filter);
        }
    }

    /**
     * moved is true when the toggled row is in the today section.
     */
    public interface OnDoneStateChangeListener {
        void onDoneStateChange(Todo toDo, boolean moved);
    }

    /**
     * Receives one of the FILTER_ constants.
     */
    public interface OnFilterChangeListener {
        void onFilterChange(int filter);
    }
}
