/*
 * Shows one row per habit, with its discoveries as inflated sub-rows; each sub-row has an
 * add/remove button that reports the discovery and the habit row's position to the listener.
 * setData diffs the new list against the held one, dispatches the updates, then copies the new
 * items in and stores the divider position and single-habit mode that later binds read. A row's
 * look depends on the item's selection flag: selected rows get the remove icon, a tinted
 * background and a count. The single-habit flag decides which titles show.
 */
package org.mellero.mellero.ui.goalmapping.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.model.goalmapping.DiscoveryItem;
import org.mellero.mellero.model.goalmapping.UserFocusDiscovery;
import org.mellero.mellero.util.ViewHelperKt;

public class DiscoveryAdapter extends RecyclerView.Adapter<DiscoveryAdapter.ViewHolder> {

    private OnClickListener listener;
    private ArrayList<DiscoveryItem> items;
    /**
     * Adapter position of the row that shows the divider, and only when that row is selected.
     */
    private int lastItemPosition = 0;
    /**
     * Single-habit layout: the habit title is hidden, and only selected rows show the count and
     * the single-habit title.
     */
    private boolean isSingleHabit;

    public DiscoveryAdapter(OnClickListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * The diff is computed before this.items is overwritten; the caller's list is copied into the
     * held list rather than kept.
     */
    public void setData(ArrayList<DiscoveryItem> items, int position, boolean isSingleHabits) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiscoveryDiffUtilCallback(items, this.items));
        diffResult.dispatchUpdatesTo(this);
        this.items.clear();
        this.items.addAll(items);
        this.lastItemPosition = position;
        this.isSingleHabit = isSingleHabits;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_discoveries, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.setup(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView countTextView;
        LinearLayout discoveryLayout;
        View dividerDiscoveryView;
        TextView singleHabitTitle;
        /**
         * Sub-rows this holder added on its last bind, kept so a recycled holder can remove
         * exactly those before adding new ones.
         */
        private final List<View> discoverySubViews = new ArrayList<>();

        ViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.habit_title);
            countTextView = itemView.findViewById(R.id.selected_discovery_count_text_view);
            discoveryLayout = itemView.findViewById(R.id.discovery_item_layout);
            dividerDiscoveryView = itemView.findViewById(R.id.divider_discovery_view);
            singleHabitTitle = itemView.findViewById(R.id.single_habit_discovery_title);
        }

        /**
         * Rebuilds the discovery sub-rows, then sets the count text, the divider and title
         * visibility.
         */
        void setup(DiscoveryItem item) {

            List<UserFocusDiscovery> discoveries = item.getUserFocusDiscoveries();
            titleTextView.setText(item.getHabitTitle());
            // Without this, a recycled holder would keep the previous habit's sub-rows.
            for (View oldSubView : discoverySubViews) {
                discoveryLayout.removeView(oldSubView);
            }
            discoverySubViews.clear();
            if (discoveries != null && discoveries.size() > 0) {
                // Position is captured once per bind for the divider check; sub-row clicks read
                // this row's current position when tapped.
                int position = getAdapterPosition();
                for (int i = 0; i < discoveries.size(); i++) {
                    UserFocusDiscovery discovery = discoveries.get(i);
                    // Transient state is on while each sub-row is built and added, and cleared
                    // after each one.
                    discoveryLayout.setHasTransientState(true);
                    View subView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_select_discoveries_each_item, discoveryLayout, false);
                    TextView discoveryTitleTextView = subView.findViewById(R.id.discovery_title_text_view);
                    discoveryTitleTextView.setText(discovery.getName());
                    ImageView addDiscoveryImageView = subView.findViewById(R.id.add_discovery_image_view);
                    // Gives each add button a distinct id within the row: 1 for the first
                    // discovery, 2 for the second, and so on.
                    addDiscoveryImageView.setId(i + 1);
                    View discoveryBgView = subView.findViewById(R.id.discovery_bg_view);
                    addDiscoveryImageView.setOnClickListener(view -> {
                        int clickedPosition = getAdapterPosition();
                        if (clickedPosition != RecyclerView.NO_POSITION) {
                            listener.onClicked(discovery, clickedPosition);
                        }
                    });
                    // All sub-rows of a habit share the habit's selection look, because the flag
                    // is read from the item, not from the discovery.
                    if (item.isSelected()) {
                        addDiscoveryImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_remove_discovery));
                        discoveryBgView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.discovery_selected_color));
                        discoveryTitleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.discovery_text_color));
                        discoveryBgView.setAlpha(0.24f);
                    } else {
                        addDiscoveryImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_add_habit));
                        discoveryBgView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.habit_bg_color));
                        discoveryTitleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.obstacle_habit_text_color));
                        discoveryBgView.setAlpha(1.0f);
                    }

                    ViewHelperKt.removeSelf(subView);
                    // Inserted at index i so the sub-rows keep the discoveries' order.
                    discoveryLayout.addView(subView, i);
                    discoverySubViews.add(subView);
                    discoveryLayout.setHasTransientState(false);
                }

                // The count is the number of discoveries on a selected habit, so 2 discoveries
                // give "2 selected"; unselected habits get empty text.
                int size = discoveries.size();
                if (size > 0 && item.isSelected()) {
                    countTextView.setText(size + " selected");
                } else {
                    countTextView.setText("");
                }

                // Show divider after the last selected item
                if (lastItemPosition == position && item.isSelected()) {
                    dividerDiscoveryView.setVisibility(View.VISIBLE);
                } else {
                    dividerDiscoveryView.setVisibility(View.GONE);
                }
            } else {
                countTextView.setText("");
                dividerDiscoveryView.setVisibility(View.GONE);
            }

            // In single-habit mode the habit title never shows; a selected row shows the count and
            // the single-habit title, and an unselected row hides all three.
            if (isSingleHabit) {
                if (item.isSelected()) {
                    titleTextView.setVisibility(View.GONE);
                    countTextView.setVisibility(View.VISIBLE);
                    singleHabitTitle.setVisibility(View.VISIBLE);
                } else {
                    titleTextView.setVisibility(View.GONE);
                    countTextView.setVisibility(View.GONE);
                    singleHabitTitle.setVisibility(View.GONE);
                }
            } else {
                // A selected habit with no discoveries hides its title and count; an unselected
                // habit keeps its title and clears the count text.
                if (item.isSelected()) {
                    if (discoveries != null && discoveries.size() > 0) {
                        titleTextView.setVisibility(View.VISIBLE);
                        countTextView.setVisibility(View.VISIBLE);
                    } else {
                        titleTextView.setVisibility(View.GONE);
                        countTextView.setVisibility(View.GONE);
                    }
                } else {
                    titleTextView.setVisibility(View.VISIBLE);
                    countTextView.setText("");
                }

                singleHabitTitle.setVisibility(View.GONE);
            }

        }
    }

    public interface OnClickListener {
        /**
         * position is the habit row's adapter position at the time of the click.
         */
        void onClicked(UserFocusDiscovery discovery, int position);
    }
}
