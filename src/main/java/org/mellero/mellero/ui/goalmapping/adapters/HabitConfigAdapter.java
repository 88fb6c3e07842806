/*
 * Shows one expandable configuration card per HabitConfig in a RecyclerView and lets the user edit
 * it in place. setData diffs the incoming list against the held one with HabitConfigDiffCallback
 * and then replaces the contents; onBindViewHolder hands each item to ViewHolder.setup, which
 * paints the day chips, reminder switch, time and summary text and wires the listeners. Day taps,
 * the switch and the time picker write straight into the bound HabitConfig object, which is the
 * same object the caller passed to setData. Nothing is reported outward until the save button or
 * the edit icon calls OnHabitConfigClickListener.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.mellero.mellero.R;
import org.mellero.mellero.model.goalmapping.HabitConfig;
import org.mellero.mellero.util.DateUtils;
import org.mellero.mellero.util.DialogHelper;

public class HabitConfigAdapter extends RecyclerView.Adapter<HabitConfigAdapter.ViewHolder> {

    /**
     * The adapter keeps this one list instance for its whole life: setData empties and refills it
     * rather than reassigning it. It holds the caller's HabitConfig objects themselves, not
     * copies.
     */
    private ArrayList<HabitConfig> habitConfigs;

    /**
     * The click handlers below call this without a null check, so a null listener fails on the
     * first save or edit tap.
     */
    private OnHabitConfigClickListener listener;

    public HabitConfigAdapter(OnHabitConfigClickListener listener) {
        this.listener = listener;
        habitConfigs = new ArrayList<>();
    }

    /**
     * Replaces the shown configs and animates only the differences: items are matched by habit id,
     * and matched items whose compareTo is non-zero are rebound.
     */
    public void setData(ArrayList<HabitConfig> data) {
        // Order matters here. calculateDiff reads habitConfigs as the old side before the clear
        // below, and the callback holds a reference to that same list, so it must not be consulted
        // afterwards. A null data list counts as empty in the diff, but addAll then throws
        // NullPointerException on it.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new HabitConfigDiffCallback(data, habitConfigs));
        diffResult.dispatchUpdatesTo(this);
        habitConfigs.clear();
        habitConfigs.addAll(data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Every row inflates item_configure_habit; the int argument, which RecyclerView passes as
        // the view type, does not change the layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_configure_habit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The position is only used at bind time; the save handler re-reads getAdapterPosition, so
        // it stays correct after later inserts or removals.
        holder.setup(habitConfigs.get(position), position);
    }

    @Override
    public int getItemCount() {
        return habitConfigs != null ? habitConfigs.size() : 0;
    }

    /**
     * Holds the views of one card, looked up once at creation. setup rebinds their text, state and
     * listeners on each bind, so a recycled holder does not keep behaviour from its previous
     * config.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView habitTitle;
        TextView monday;
        TextView tuesday;
        TextView wednesday;
        TextView thursday;
        TextView friday;
        TextView saturday;
        TextView sunday;
        SwitchCompat remindMeSwitchButton;
        TextView remindMessage;
        TextView saveButton;
        TextView time;
        Group completedConfigurationGroup;
        Group expandConfigurationGroup;
        TextView configuredTimeTitleTextView;
        ImageView editConfigurationImageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            habitTitle = itemView.findViewById(R.id.configure_habit_title_text_view);
            monday = itemView.findViewById(R.id.monday);
            tuesday = itemView.findViewById(R.id.tuesday);
            wednesday = itemView.findViewById(R.id.wednesday);
            thursday = itemView.findViewById(R.id.thursday);
            friday = itemView.findViewById(R.id.friday);
            saturday = itemView.findViewById(R.id.saturday);
            sunday = itemView.findViewById(R.id.sunday);
            remindMeSwitchButton = itemView.findViewById(R.id.remind_me_switch_button);
            remindMessage = itemView.findViewById(R.id.time_notify_message_text_view);
            saveButton = itemView.findViewById(R.id.save_button);
            time = itemView.findViewById(R.id.time);
            completedConfigurationGroup = itemView.findViewById(R.id.completed_configuration_group);
            expandConfigurationGroup = itemView.findViewById(R.id.expand_configuration_group);
            configuredTimeTitleTextView = itemView.findViewById(R.id.configure_habit_time_text_view);
            editConfigurationImageView = itemView.findViewById(R.id.edit_habit_image_view);
        }

        /**
         * Binds config into the card in this order: day chips, summary text, group visibilities,
         * then listeners. Each day listener flips the flag on config, repaints that chip and
         * re-evaluates the save button, so the UI follows config without a rebind.
         */
        void setup(final HabitConfig config, final int position) {
            habitTitle.setText(config.getHabitTitle());
            toggleView(sunday, config.isSunday());
            toggleView(monday, config.isMonday());
            toggleView(tuesday, config.isTuesday());
            toggleView(wednesday, config.isWednesday());
            toggleView(thursday, config.isThursday());
            toggleView(friday, config.isFriday());
            toggleView(saturday, config.isSaturday());
            remindMessage.setText(getTimeTitle(config));


            // remindMessage's visibility further down is copied from the result of this branch.
            if (config.isExpand()) {
                expandConfigurationGroup.setVisibility(View.VISIBLE);
            } else {
                expandConfigurationGroup.setVisibility(View.GONE);
            }

            habitTitle.setPadding(0, 36, 10, 36);
            // The compact completed summary shows only for a card that is completed and collapsed.
            // For example, a completed and expanded card shows only the editor, and its title
            // keeps the 36px bottom padding.
            if (config.isCompleted() && !config.isExpand()) {
                //Visible compeleted click group only
                completedConfigurationGroup.setVisibility(View.VISIBLE);
                configuredTimeTitleTextView.setText(getTimeTitle(config));
                habitTitle.setPadding(0, 36, 10, 10);
            } else {
                completedConfigurationGroup.setVisibility(View.GONE);
                habitTitle.setPadding(0, 36, 10, 36);
            }

            // Each chip listener captures this bind's config. Because setOnClickListener replaces
            // the previous listener, a recycled chip writes only to the config it currently shows.
            monday.setOnClickListener(view -> {
                config.setMonday(!config.isMonday());
                toggleView(monday, config.isMonday());
                toggleSaveButton(saveButton, config);
            });
            tuesday.setOnClickListener(view -> {
                config.setTuesday(!config.isTuesday());
                toggleView(tuesday, config.isTuesday());
                toggleSaveButton(saveButton, config);
            });
            wednesday.setOnClickListener(view -> {
                config.setWednesday(!config.isWednesday());
                toggleView(wednesday, config.isWednesday());
                toggleSaveButton(saveButton, config);
            });
            thursday.setOnClickListener(view -> {
                config.setThursday(!config.isThursday());
                toggleView(thursday, config.isThursday());
                toggleSaveButton(saveButton, config);
            });
            friday.setOnClickListener(view -> {
                config.setFriday(!config.isFriday());
                toggleView(friday, config.isFriday());
                toggleSaveButton(saveButton, config);
            });
            saturday.setOnClickListener(view -> {
                config.setSaturday(!config.isSaturday());
                toggleView(saturday, config.isSaturday());
                toggleSaveButton(saveButton, config);
            });
            sunday.setOnClickListener(view -> {
                config.setSunday(!config.isSunday());
                toggleView(sunday, config.isSunday());
                toggleSaveButton(saveButton, config);
            });

            // Detach the listener of a recycled holder so it does not write into the previously bound config
            remindMeSwitchButton.setOnCheckedChangeListener(null);
            remindMeSwitchButton.setChecked(config.isRemindMe());
            // The stored time is read through DateUtils.getUTCToLocalTime before it is formatted.
            // showTimeDialog writes picked times back through getLocalToUTCDate, the counterpart
            // of this read.
            Date utcDate = DateUtils.getUTCToLocalTime(config.getTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(utcDate);
            time.setText(DateUtils.getFormattedTime(calendar.getTime()));

            // expandConfigurationGroup was set just above from isExpand, so the reminder message
            // is visible exactly when the card is expanded.
            if (expandConfigurationGroup.getVisibility() == View.VISIBLE) {
                remindMessage.setVisibility(View.VISIBLE);
            } else {
                remindMessage.setVisibility(View.GONE);
            }
            // This listener is attached only after setChecked above, so restoring the saved state
            // does not call setRemindMe. From here on, user toggles write into config immediately.
            remindMeSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> config.setRemindMe(isChecked));
            // The adapter does not expand the card itself. isExpand is only read in setup, so a
            // change made by the listener shows once the item is rebound.
            editConfigurationImageView.setOnClickListener(v -> listener.onExpandClicked(config));
            time.setOnClickListener(view -> showTimeDialog(config));
            // Reports the holder's current adapter position at the time of the tap.
            saveButton.setOnClickListener(v -> {
                int currentPosition = getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    listener.onUpdateClicked(config, currentPosition);
                }
            });
            // This call must come after saveButton.setOnClickListener. Android's
            // setOnClickListener makes a view clickable again, which would undo the
            // setClickable(false) applied here when no day is selected.
            toggleSaveButton(saveButton, config);
        }

        /**
         * Paints a day chip as selected (accent background, white text) or unselected. Both
         * branches set the background and the text colour, so a recycled chip never keeps the
         * other look.
         */
        private void toggleView(TextView textView, boolean shouldSelect) {
            if (shouldSelect) {
                textView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_accent_rounded));
                textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            } else {
                textView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.day_not_selected));
                textView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.day_name_unselected_color));
            }
        }

        /**
         * Save is enabled when at least one of the seven day flags is set; with none, it is dimmed
         * to 40% alpha and made non-clickable. It also refreshes remindMessage, because the
         * "everyday" versus "selected days" wording depends on the same flags.
         */
        private void toggleSaveButton(TextView textView, HabitConfig habitConfig) {
            if (habitConfig.isSunday() || habitConfig.isMonday()
                    || habitConfig.isTuesday() || habitConfig.isWednesday()
                    || habitConfig.isThursday() || habitConfig.isFriday()
                    || habitConfig.isSaturday()) {
                textView.setAlpha(1F);
                textView.setClickable(true);
            } else {
                textView.setAlpha(0.4F);
                textView.setClickable(false);
            }
            remindMessage.setText(getTimeTitle(habitConfig));
        }

        private void showTimeDialog(final HabitConfig config) {
            // The picker opens at the stored time converted to local hour of day (0–23) and
            // minute.
            Date selectedTime = DateUtils.getUTCToLocalTime(config.getTime());
            Calendar calendarSelectedTime = Calendar.getInstance();
            calendarSelectedTime.setTime(selectedTime);
            DialogHelper.createTimePickerDialog(
                    itemView.getContext(),
                    (view, hour, minute) -> {
                        Calendar calendar1 = Calendar.getInstance();
                        // Rebuilds the pick as an hour:minute:00 string with no zero padding, so
                        // hour 7 and minute 5 give "7:5:00". DateUtils parses that string before
                        // it is converted for storage.
                        calendar1.setTime(DateUtils.getFormattedTime(hour + ":" + minute + ":" + "00"));
                        config.setTime(DateUtils.getLocalToUTCDate((calendar1.getTime())));

                        // Re-reads the stored time instead of reusing hour and minute, so the
                        // label shows the value after it has passed through both conversions.
                        Date selectedTime1 = DateUtils.getUTCToLocalTime(config.getTime());
                        Calendar calendarSelectedTime1 = Calendar.getInstance();
                        calendarSelectedTime1.setTime(selectedTime1);
                        time.setText(DateUtils.getFormattedTime(calendarSelectedTime1.getTime()));
                        remindMessage.setText(getTimeTitle(config));
                    },
                    calendarSelectedTime.get(Calendar.HOUR_OF_DAY),
                    calendarSelectedTime.get(Calendar.MINUTE));
        }


        /**
         * Builds the reminder sentence. It uses "everyday, at" only when all seven flags are true,
         * and "on selected days at" otherwise, including when no day is selected. For example,
         * Monday to Friday gives "You will get a notification on selected days at " followed by
         * DateUtils' formatting of the stored time.
         */
        private String getTimeTitle(HabitConfig config) {
            boolean isAllDay = (config.isSaturday()
                    && config.isSunday()
                    && config.isMonday()
                    && config.isTuesday()
                    && config.isWednesday()
                    && config.isThursday()
                    && config.isFriday());
            String title = "You will get a notification ";
            if (isAllDay) {
                title += "everyday, at ";
            } else {
                title += "on selected days at ";
            }

            Date selectedTime1 = DateUtils.getUTCToLocalTime(config.getTime());
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(selectedTime1);
            title += DateUtils.getFormattedTime(calendar1.getTime());
            return title;
        }
    }

    /**
     * The position in onUpdateClicked is the holder's adapter position at the tap and is never
     * NO_POSITION; onExpandClicked carries no position.
     */
    public interface OnHabitConfigClickListener {
        void onUpdateClicked(HabitConfig habitConfig, int position);

        void onExpandClicked(HabitConfig habitConfig);
    }
}
