/*
 * Backs the time zone RecyclerView with its own list of TimeZoneObject rows. The view model
 * replaces that list wholesale on load and on each search, and binding shows each row's formatted
 * label and selected flag.
 */
package org.mellero.mellero.ui.counseling.timezone;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.databinding.SelectTimeZoneItemBinding;
import org.mellero.mellero.ui.DataBoundAdapter;

public class SelectTimeZoneAdapter extends DataBoundAdapter {

    /**
     * The adapter owns this list: setItems copies entries into it, so the view model's filtering
     * never alters the list it passed in.
     */
    private List<TimeZoneObject> items;

    public SelectTimeZoneAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Replaces the contents rather than the reference, then redraws every row.
     */
    public void setItems(List<TimeZoneObject> categories) {
        this.items.clear();
        this.items.addAll(categories);
        notifyDataSetChanged();
    }

    public TimeZoneObject getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the index of the first selected row in the current list, or 0 when none is selected
     * or the list is empty, which scrolling treats as the top.
     */
    public int getSelectedPosition() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected) {
                return i;
            }
        }

        return 0;
    }

    @Override protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        TimeZoneObject item = items.get(position);
        SelectTimeZoneItemBinding binding = (SelectTimeZoneItemBinding) holder.getBinding();
        binding.setTitle(item.getFormattedTimeZone());
        binding.setSelected(item.isSelected);
    }

    @Override public int getItemCount() {
        return items.size();
    }

    /**
     * Every row uses the same layout, and its resource ID serves as the single view type.
     */
    @Override public int getItemViewType(int position) {
        return R.layout.item_select_time_zone;
    }

}
