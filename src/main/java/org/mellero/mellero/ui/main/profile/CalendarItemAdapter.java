/*
 * Shows calendar day cells in a RecyclerView by binding each CalendarItem to the calendar_item
 * layout through data binding and colouring its text by the item's flags. Items are only ever
 * appended one at a time or cleared all at once. Each change sends the matching RecyclerView
 * notification, so the list redraws only what changed.
 */
package org.mellero.mellero.ui.main.profile;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.CalendarItem;
import org.mellero.mellero.databinding.CalendarItemBinding;

public class CalendarItemAdapter extends RecyclerView.Adapter<CalendarItemAdapter.CalendarItemViewHolder> {

    /**
     * Starts empty and is owned by this adapter; the inner view holder reads it directly when
     * binding.
     */
    private List<CalendarItem> calendarItems;

    CalendarItemAdapter() {
        calendarItems = new ArrayList<>();
    }

    @Override
    public CalendarItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_item, parent, false);
        return new CalendarItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CalendarItemViewHolder holder, int position) {
        holder.setup(position);
    }

    @Override
    public int getItemCount() {
        return calendarItems.size();
    }

    public void add(CalendarItem item) {
        // The size is read before adding, so it equals the new item's index: with 3 items, the
        // fourth is reported as inserted at position 3.
        int currentCount = getItemCount();
        calendarItems.add(item);
        notifyItemInserted(currentCount);
    }

    public void clear() {
        calendarItems.clear();
        // Every row disappears at once, so a full data-set change is signalled instead of per-item
        // removals.
        notifyDataSetChanged();
    }

    /**
     * Non-static, so setup can read the enclosing adapter's calendarItems list.
     */
    class CalendarItemViewHolder extends RecyclerView.ViewHolder {

        private CalendarItemBinding binding;
        private View view;

        CalendarItemViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // The binding is created once per inflated view and reused on every rebind of this
            // holder.
            binding = CalendarItemBinding.bind(itemView);
        }

        /**
         * position must be a valid index into calendarItems, as RecyclerView supplies through
         * onBindViewHolder.
         */
        public void setup(int position) {
            binding.setCalendarItem(calendarItems.get(position));

            // The current day wins over the shadowed flag. Only the current day is shown in a
            // bold typeface.
            binding.calendarItemText.setTypeface(Typeface.DEFAULT);
            // Holders are recycled, so the typeface reset above clears any bold left from a
            // previous current-day row, and every branch sets its own colour for the same reason.
            if (calendarItems.get(position).isCurrentDay) {
                binding.calendarItemText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.accent));
                binding.calendarItemText.setTypeface(Typeface.DEFAULT_BOLD);
            } else if (calendarItems.get(position).isShadowed) {
                binding.calendarItemText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.find_friend_grey));
            } else {
                binding.calendarItemText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
            }
        }
    }
}
