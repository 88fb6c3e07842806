/*
 * Shows the user's focus habits as tappable tiles in a RecyclerView and reports which ones are
 * picked. The selected flag lives on each item's Habit object. A tap flips that flag and restyles
 * the tile at once, and getSelectedHabitIds later reads the same flags back. setData diffs each
 * incoming list against the held one through CheckinHabitDiffUtilCallback, then copies its
 * elements into the held list.
 */
package org.mellero.mellero.ui.main.profile.checkin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.model.goalmapping.Habit;
import org.mellero.mellero.model.goalmapping.UserFocusHabit;

public class CheckinHabitAdapter extends RecyclerView.Adapter<CheckinHabitAdapter.ViewHolder> {

    /**
     * Created once in the constructor and never reassigned; setData clears and refills it in
     * place.
     */
    private ArrayList<UserFocusHabit> items;

    public CheckinHabitAdapter() {
        items = new ArrayList<>();
    }

    public void setData(ArrayList<UserFocusHabit> updatedList) {
        // The new list goes first, matching the callback constructor's (new, old) parameter order.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new CheckinHabitDiffUtilCallback(updatedList, this.items));
        result.dispatchUpdatesTo(this);
        // Elements are copied into the adapter's own list, so later adds or removes on the
        // caller's list do not reach the adapter.
        this.items.clear();
        this.items.addAll(updatedList);
    }

    @Override
    public CheckinHabitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_check_in_habit, parent, false);
        return new CheckinHabitAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckinHabitAdapter.ViewHolder holder, int position) {
        // Binding re-runs setup, which also replaces the click listener, so a recycled holder acts
        // on the item at its current position.
        holder.setup(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTextView;
        ImageView iconImageView;
        View habitOuterLayer;

        ViewHolder(View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.habit_short_title);
            iconImageView = (ImageView) itemView.findViewById(R.id.habit_inner_circle);
            habitOuterLayer = itemView.findViewById(R.id.habit_outer_box);
        }

        void setup(final UserFocusHabit habit) {
            titleTextView.setText(habit.getHabit().getShortTitle());

            toggleHabitView(habit.getHabit());
            // The click mutates the model object itself and redraws only this tile, without
            // notifying the adapter.
            itemView.setOnClickListener(v -> {
                habit.getHabit().setSelected(!habit.getHabit().isSelected());
                toggleHabitView(habit.getHabit());
            });
        }

        /**
         * Both branches set all four visuals (outer background, icon background, icon image and
         * title color), so a recycled view keeps no styling from the item it showed before.
         */
        void toggleHabitView(Habit habit) {
            if (habit.isSelected()) {
                habitOuterLayer.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.check_in_habit_selected));
                iconImageView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.check_in_habit_inner_circle_selected));
                titleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                iconImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_check_in_habit_selected));
            } else {
                habitOuterLayer.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.check_in_habit_bg));
                iconImageView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.check_in_habit_inner_circle));
                titleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));
                iconImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_add_habit));
            }
        }

    }

    /**
     * Walks the held items in display order and collects the id of each UserFocusHabit whose Habit
     * is flagged, not the Habit's own id. The id is narrowed with an int cast. An empty adapter
     * returns an empty list.
     */
    public List<Integer> getSelectedHabitIds() {
        List<Integer> selectedHabits = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            UserFocusHabit habit = items.get(i);
            if (habit.getHabit().isSelected()) {
                selectedHabits.add((int) habit.getId());
            }
        }
        return selectedHabits;
    }
}
