/*
 * Shows a list of RSS feeds the user can pick from, each row with a provider image and a check
 * box, plus an optional progress row at the end for paged loading. Items are replaced with
 * setRSSFeed or appended with add and addAll. addLoadingFooter appends a blank placeholder and
 * sets isLoadingAdded, so getItemViewType reports the last position as LOADING until
 * removeLoadingFooter drops it. Tapping a row flips the item's isSelected flag and its check box,
 * and getSelectedFeedItems collects the flagged items. The check box slides in only the first time
 * a position is bound, tracked by the static lastPosition.
 */
package org.mellero.mellero.ui.rssfeed.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.model.rssfeed.RSSFeedItem;
import org.mellero.mellero.ui.main.ProgressIndicatorViewHolder;

public class AvailableRSSFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any other
     * value leaves the returned holder null.
     */
    private static final int ITEM = 1;
    private static final int LOADING = 0;
    /**
     * Static, so one value is shared by every instance of this adapter: the highest position whose
     * check box has run the slide-in animation. The constructor resets it to -1 so a new adapter
     * animates from position 0.
     */
    private static int lastPosition = -1;
    /**
     * While true, the last element of items is treated as the loading placeholder rather than a
     * real feed.
     */
    private boolean isLoadingAdded = false;
    private List<RSSFeedItem> items;

    public AvailableRSSFeedAdapter() {
        this.items = new ArrayList<>();
        lastPosition = -1;
    }

    /**
     * Clears and then refills, so afterwards the list holds exactly the elements of rssFeeds.
     */
    public void setRSSFeed(List<RSSFeedItem> rssFeeds) {
        items.clear();
        notifyDataSetChanged();
        items.addAll(rssFeeds);
        notifyItemRangeInserted(0, items.size() - 1);
    }

    public void addAll(List<RSSFeedItem> items) {
        for (RSSFeedItem item : items) {
            add(item);
        }
    }

    /**
     * The placeholder is a blank RSSFeedItem; its row type comes only from isLoadingAdded and its
     * being last, not from its content.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new RSSFeedItem());
    }

    /**
     * Removes the last element whenever the list is non-empty and that element is non-null,
     * without checking that it is the placeholder, so it belongs only after addLoadingFooter.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = items.size() - 1;
        if (position >= 0) {
            RSSFeedItem item = items.get(position);
            if (item != null) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Notifies with the new last index, e.g. a list that reaches size 3 reports an insert at 2.
     */
    public void add(RSSFeedItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case LOADING:
                v = layoutInflater.inflate(R.layout.item_progress_indicator, parent, false);
                viewHolder = new ProgressIndicatorViewHolder(v);
                break;
            case ITEM:
                v = layoutInflater.inflate(R.layout.item_available_rss_feed, parent, false);
                viewHolder = new FeedViewHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Loading rows need no binding, because their holder shows only the progress layout.
        if (getItemViewType(position) == ITEM) {

            RSSFeedItem item = items.get(position);
            FeedViewHolder feedViewHolder = ((FeedViewHolder) holder);
            feedViewHolder.setup(item, position);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // clear the check box animation, so its end callback does not run for the next feed
        if (holder instanceof FeedViewHolder) {
            ((FeedViewHolder) holder).clearAnimation();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 items and the footer flag set, position 4 is LOADING and 0 to 3 are
        // ITEM; with the flag clear, all 5 are ITEM.
        return (position == (items.size() - 1) && isLoadingAdded) ? LOADING : ITEM;
    }

    class FeedViewHolder extends RecyclerView.ViewHolder {

        ImageView availableRSSFeedProviderImageView;
        CheckBox selectFeedCheckBox;
        View checkBoxClickableView;
        public FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            availableRSSFeedProviderImageView = itemView.findViewById(R.id.availableRSSFeedProviderImageView);
            selectFeedCheckBox = itemView.findViewById(R.id.selectFeedCheckBox);
            checkBoxClickableView = itemView.findViewById(R.id.checkBoxClickableView);
        }

        public void setup(final RSSFeedItem item, final int position) {

            setAnimation(item, selectFeedCheckBox, position);

            Glide
                    .with(itemView.getContext())
                    .load(item.imageUrl)
                    .centerCrop()
                    .into(availableRSSFeedProviderImageView);

            // Toggles both the model flag and the box, then notifyItemChanged rebinds the row at
            // the position captured at bind time. That position is now at or below lastPosition,
            // so setAnimation reapplies item.isSelected without animating.
            checkBoxClickableView.setOnClickListener(v -> {
                if (selectFeedCheckBox.isChecked()) {
                    item.isSelected = false;
                    selectFeedCheckBox.setChecked(false);
                } else {
                    item.isSelected = true;
                    selectFeedCheckBox.setChecked(true);
                }
                notifyItemChanged(position);
            });

        }

        /**
         * Positions above lastPosition slide in and get their checked state only in
         * onAnimationEnd; lower positions get it at once. E.g. binding 0, 1, 2 in order animates
         * each, while scrolling back to 1 does not, since 1 ≤ 2.
         */
        private void setAnimation(final RSSFeedItem item, final CheckBox checkBox, final int position) {
            // If the bound view wasn't previously displayed on screen, it's animated
            if (position > lastPosition) {
                Animation animation = AnimationUtils.loadAnimation(checkBox.getContext(), R.anim.checkbox_slide_in_left);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        checkBox.setChecked(item.isSelected);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                checkBox.startAnimation(animation);
                lastPosition = position;
            } else {
                checkBox.setChecked(item.isSelected);
            }
        }

        public void clearAnimation() {
            selectFeedCheckBox.clearAnimation();
        }


    }

    /**
     * Walks every element, including a loading placeholder if present; each element whose
     * isSelected is true is returned in list order.
     */
    public List<RSSFeedItem> getSelectedFeedItems() {
        List<RSSFeedItem> selectedFeeds = new ArrayList<>();
        for (RSSFeedItem item : items) {
            if (item.isSelected) {
                selectedFeeds.add(item);
            }
        }
        return selectedFeeds;
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
