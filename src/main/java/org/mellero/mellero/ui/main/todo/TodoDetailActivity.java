package org.mellero.mellero.ui.main.todo;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.mellero.mellero.R;
import org.mellero.mellero.TodoDetailActivityBinding;
import org.mellero.mellero.data.model.Todo;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.ui.BaseActivity;
import org.mellero.mellero.ui.view.typeface.TypefaceSpan;
import org.mellero.mellero.util.DialogHelper;
import org.mellero.mellero.util.WidgetHelper;

public class TodoDetailActivity extends BaseActivity implements TodoDetailViewModel.EventListener {

    public static final String TO_DO = "toDo";
    public static final String UPDATED_TO_DO = "updatedToDo";

    private TodoDetailActivityBinding binding;
    private Todo mToDo;

    /**
     * Header labels are resolved once in onCreate and reused as the first line of each formatted
     * date or time button.
     */
    private String dueDateHeader;
    private String reminderDateHeader;
    private String reminderTimeHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Databinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_todo_detail);

        // Get To Do from intent
        initActionBar(R.id.todo_toolbar, true);
        mToDo = null;
        if (getIntent().getExtras() == null) {
            setTitle(getString(R.string.new_to_do));
        } else {
            mToDo = getIntent().getExtras().getParcelable(TO_DO);
            setTitle(getString(R.string.edit_to_do));
        }
        dueDateHeader = getString(R.string.due_date);
        reminderDateHeader = getString(R.string.date);
        reminderTimeHeader = getString(R.string.time);
        // Every listener below fetches the view model through binding.getViewModel() when it
        // fires, so they all act on this instance.
        binding.setViewModel(new TodoDetailViewModel(this, mToDo));

        // Change status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // From Lollipop on, the translucent flag is dropped and system bar background drawing
            // is enabled so that setStatusBarColor takes effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary_dark));
        }

        // Fab
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.todo_fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideKeyboard(view);

                // The title must have more than two characters after trimming: "ab " trims to two
                // and shows the too-short snackbar, while "abc" saves.
                if (binding.todoTitleInput.getText().toString().trim().length() > 2) {

                    mToDo = binding.getViewModel().getTodo();

                    // A new to-do is handed to the shared data manager and logged; the analytics
                    // event records the repeat and reminder flags as yes or no, along with the
                    // title.
                    if (binding.getViewModel().isNewTodo()) {
                        MelleRoApplication.sDataManager.notifyTodoAdded(mToDo);
                        FirebaseManager.getInstance().logEvent(
                                "tap_add_to_do",
                                "repeat_daily", mToDo.isRepeatingDaily() ? "yes" : "no",
                                "remind_me", mToDo.isReminderSet() ? "yes" : "no",
                                "title", mToDo.getTitle());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(UPDATED_TO_DO, mToDo);
                        setResult(RESULT_OK, new Intent().putExtras(bundle));
                    }

                    // Notification handling
                    TodoNotificationManager.scheduleReminder(view.getContext(), mToDo);

                    // On both paths this runs only after the result is set, so the caller receives
                    // it when the activity finishes.
                    endActivity();

                } else {
                    // Nothing is saved and the screen stays open.
                    WidgetHelper.setupSnackbar(view, getString(R.string.to_do_too_short)).show();
                }
            }
        });

        // Show the keyboard when the title input is clicked
        binding.todoTitleInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(binding.todoTitleInput, 0);
            }
        });

        binding.todoRepeatDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the whole row toggles the flag; the view model also recomputes whether
                // the reminder date row shows.
                binding.getViewModel().invertRepeatDailyState();
                hideKeyboard(view);
            }
        });

        // Shared by both switches, this listener only hides the keyboard and changes no state.
        CompoundButton.OnCheckedChangeListener hideKeyboardlistener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                hideKeyboard(buttonView);
            }
        };

        binding.todoRepeatDailySwitch.setOnCheckedChangeListener(hideKeyboardlistener);

        // Set due date
        binding.todoDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar savedDate = binding.getViewModel().getDueDate();

                hideKeyboard(view);
                Calendar maxDate = Calendar.getInstance();
                // maxDate ends up one second before now.
                maxDate.setTimeInMillis(maxDate.getTimeInMillis() - 1000);

                DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Setting the due date also moves the reminder to the same day in the view
                        // model.
                        binding.getViewModel().setDueDate(year, month, day);
                    }
                };

                // The two longs fill the same slots that receive minDate and maxDate for the
                // reminder picker below. Here the first is the earlier of one second ago and the
                // saved due date: a due date two days back gives that date rather than now. The
                // second is -1L.
                DialogHelper.createDatePickerDialog(TodoDetailActivity.this, dateSetListener,
                        savedDate.get(Calendar.YEAR), savedDate.get(Calendar.MONTH), savedDate.get(Calendar.DATE),
                        Math.min(maxDate.getTimeInMillis(), savedDate.getTimeInMillis()), -1L);
            }
        });

        // Select reminder
        binding.todoReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row toggles the reminder flag, which also updates the reminder date
                // row's visibility.
                binding.getViewModel().invertReminderState();
                hideKeyboard(view);
            }
        });
        binding.todoReminderSwitch.setOnCheckedChangeListener(hideKeyboardlistener);

        // Set reminder date
        binding.todoReminderDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideKeyboard(view);

                // Lower bound: today at 00:00:00.000.
                Calendar minDate = Calendar.getInstance();
                minDate.set(Calendar.HOUR_OF_DAY, 0);
                minDate.set(Calendar.MINUTE, 0);
                minDate.set(Calendar.SECOND, 0);
                minDate.set(Calendar.MILLISECOND, 0);

                Calendar maxDate = Calendar.getInstance();
                Calendar dueDate = binding.getViewModel().getDueDate();
                // The upper bound starts as a copy of minDate, takes the due date's day and
                // becomes 23:59:59 of it, with milliseconds left at 0. A due date three days ahead
                // allows any day from today through that third day.
                maxDate.setTime(minDate.getTime());
                maxDate.set(Calendar.YEAR, dueDate.get(Calendar.YEAR));
                maxDate.set(Calendar.MONTH, dueDate.get(Calendar.MONTH));
                maxDate.set(Calendar.DAY_OF_MONTH, dueDate.get(Calendar.DAY_OF_MONTH));
                maxDate.set(Calendar.HOUR_OF_DAY, 23);
                maxDate.set(Calendar.MINUTE, 59);
                maxDate.set(Calendar.SECOND, 59);

                // The picker opens on the stored reminder date.
                Calendar savedDate = binding.getViewModel().getReminderDate();
                DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        binding.getViewModel().setReminderDate(year, month, day);
                    }
                };

                DialogHelper.createDatePickerDialog(TodoDetailActivity.this, dateSetListener,
                        savedDate.get(Calendar.YEAR), savedDate.get(Calendar.MONTH), savedDate.get(Calendar.DAY_OF_MONTH),
                        minDate.getTimeInMillis(), maxDate.getTimeInMillis());
            }
        });

        // Set reminder time
        binding.todoReminderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(view);
                // The picker opens at the reminder's stored hour and minute; a pick changes only
                // hour and minute and leaves the chosen date alone.
                Calendar savedDate = binding.getViewModel().getReminderDate();

                TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        binding.getViewModel().setReminderDateTime(hour, minute);
                    }
                };

                DialogHelper.createTimePickerDialog(binding.todoReminder.getContext(), timeSetListener,
                        savedDate.get(Calendar.HOUR_OF_DAY), savedDate.get(Calendar.MINUTE));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen the same way back does, without saving.
            case android.R.id.home:
                endActivity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back always leaves without saving and without calling setResult, so the caller receives
        // no extras.
        endActivity();
    }

    @Override
    public CharSequence getDueDateFormatted(Calendar dueDate) {
        // This and the two methods below are the EventListener callbacks behind the view model's
        // bindable formatted getters.
        return getFormattedButton(this, dueDateHeader, dueDate, true);
    }

    @Override
    public CharSequence getReminderDateFormatted(Calendar reminderDate) {
        return getFormattedButton(this, reminderDateHeader, reminderDate, true);
    }

    @Override
    public CharSequence getReminderTimeFormatted(Calendar reminderDate) {
        return getFormattedButton(this, reminderTimeHeader, reminderDate, false);
    }

    private static CharSequence getFormattedButton(Context context, String header, Calendar dueDate, boolean date) {
        // date selects "MMM dd, yyyy" or the 12-hour "hh:mm a" pattern in the default locale;
        // 14:05 becomes "02:05 PM" under an English locale.
        SimpleDateFormat simpleFormat = new SimpleDateFormat(date ? "MMM dd, yyyy" : "hh:mm a", Locale.getDefault());
        return getButtonSpannable(context, header, simpleFormat.format(dueDate.getTime()));
    }

    private static Spannable getButtonSpannable(Context context, String header, String date) {
        // Builds "header\ndate" and styles the two lines apart: the header gets subheading size in
        // black, the value gets body size in medium text colour. With a four-character header, the
        // header spans cover 0 to 4 and the value spans start at 5, which leaves the newline at
        // index 4 unstyled.
        String string = header + "\n" + date;
        Spannable spannable = new SpannableString(string);
        spannable.setSpan(new TypefaceSpan(context, R.string.roboto_regular, R.dimen.text_subheading), 0, header.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new TypefaceSpan(context, R.string.roboto_regular, R.dimen.text_body), header.length() + 1, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 0,
                header.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.medium_text)), header.length() + 1,
                string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }

    private void endActivity() {
        // Editing, or any API below 22, finishes normally. A new to-do on 22 or later finishes by
        // reversing its enter transition, with the default window animation turned off.
        if (Build.VERSION.SDK_INT < 22 || !binding.getViewModel().isNewTodo()) {
            finish();
        } else {
            supportFinishAfterTransition();
            overridePendingTransition(0, 0);
        }
    }

    private void hideKeyboard(View view) {
        // Hides the soft keyboard using the given view's window token; it runs before every picker
        // and after each toggle.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
