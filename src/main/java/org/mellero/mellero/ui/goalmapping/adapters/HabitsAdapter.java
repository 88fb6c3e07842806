/*
 * setData diffs the incoming habits against the held list with HabitDiffCallback, dispatches the
 * changes, and then copies the new references in. Binding styles each row from the Habit's
 * isSelected and isLastSelectedItem flags. The adapter never changes those flags itself, so a tap
 * changes a row's look only after the caller updates the Habit and the row is rebound.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.mellero.mellero.R;
import org.mellero.mellero.model.goalmapping.Habit;

/**
 * Selectable habit list. Each row reports add/remove taps through onSelect and view taps through
 * onView, each with the row's current adapter position.
 */
public class HabitsAdapter extends RecyclerView.Adapter<HabitsAdapter.ViewHolder> {

    /**
     * The adapter keeps this one list instance for its whole life; setData clears and refills it.
     */
    private ArrayList<Habit> habits;

    private OnHabitClickListener listener;

    public HabitsAdapter(OnHabitClickListener listener) {
        this.listener = listener;
        habits = new ArrayList<>();
    }

    public void setData(ArrayList<Habit> data) {
        // The diff runs first, while habits still holds the previous contents; the clear and
        // addAll that follow replace the data without reassigning the field. A null data list
        // counts as empty in the diff, but addAll throws NullPointerException on it.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new HabitDiffCallback(data, habits));
        diffResult.dispatchUpdatesTo(this);
        this.habits.clear();
        this.habits.addAll(data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Every row uses item_select_habit; the int argument, the view type in RecyclerView's
        // contract, does not affect the layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_habit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.setup(habits.get(position), position);
    }

    @Override
    public int getItemCount() {
        return habits != null ? habits.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        ImageView viewHabitImageView;
        ImageView addHabitImageView;
        View dividerView;
        View habitBackgroundView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.expected_result_title_text_view);
            viewHabitImageView = itemView.findViewById(R.id.view_habit_image_view);
            addHabitImageView = itemView.findViewById(R.id.add_habit_image_view);
            dividerView = itemView.findViewById(R.id.divider_habit_view);
            habitBackgroundView = itemView.findViewById(R.id.habit_bg_view);
        }

        void setup(final Habit habit, final int position) {
            titleTextView.setText(habit.getName());

            // Both handlers capture this bind's habit but read the position at tap time. They drop
            // the tap when the holder has no position (NO_POSITION), for example after its item
            // was removed.
            viewHabitImageView.setOnClickListener(v -> {
                int current = getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) listener.onView(habit, current);
            });
            addHabitImageView.setOnClickListener(v -> {
                int current = getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) listener.onSelect(habit, current);
            });

            // Selected rows get the remove icon, the white view icon and white text on the
            // selected background. Each branch sets all four views, so a recycled row never keeps
            // the other state's styling.
            if (habit.isSelected()) {
                addHabitImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_remove_habit));
                viewHabitImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_view_habit_white));
                habitBackgroundView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.habit_bg_color_selected));
                titleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            } else {
                addHabitImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_add_habit));
                habitBackgroundView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.habit_bg_color));
                viewHabitImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_view_habit));
                titleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.obstacle_habit_text_color));
            }

            // The divider depends only on isLastSelectedItem, which is set outside this adapter.
            if (habit.isLastSelectedItem()) {
                dividerView.setVisibility(View.VISIBLE);
            } else {
                dividerView.setVisibility(View.GONE);
            }

        }
    }

    public interface OnHabitClickListener {
        void onSelect(Habit habit, int position);

        void onView(Habit habit, int position);
    }
}
