/*
 * Lists the entries of one feed as rows with title, author and relative publish time, plus an
 * optional progress row at the end while more entries load. Content arrives through
 * setRSSFeedEntries, which replaces, or add and addAll, which append. addLoadingFooter appends a
 * blank RSSFeedItemEntry and sets isLoadingAdded, so getItemViewType reports the last position as
 * LOADING until removeLoadingFooter clears the flag and drops the last element. Row taps go to the
 * ItemActionListener passed at construction.
 */
package org.mellero.mellero.ui.rssfeed.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.model.rssfeed.RSSFeedItemEntry;
import org.mellero.mellero.ui.main.ProgressIndicatorViewHolder;
import org.mellero.mellero.util.TimeAgo;

public class RSSFeedItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 1;
    private static final int LOADING = 0;
    private boolean isLoadingAdded = false;
    private List<RSSFeedItemEntry> items;
    /**
     * Handed to every bound row so that taps reach the caller.
     */
    private final ItemActionListener mItemActionListener;

    public RSSFeedItemListAdapter(ItemActionListener itemActionListener) {
        this.items = new ArrayList<>();
        this.mItemActionListener = itemActionListener;
    }

    /**
     * The appended entry is blank; its row type comes only from isLoadingAdded and its being last.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new RSSFeedItemEntry());
    }

    public void setRSSFeedEntries(List<RSSFeedItemEntry> rssFeedItemEntries) {
        items.clear();
        notifyDataSetChanged();
        items.addAll(rssFeedItemEntries);
        notifyItemRangeInserted(0, items.size() - 1);
    }

    /**
     * Appended entries go after any footer already present, so removeLoadingFooter has to run
     * first; otherwise the newest entry would be typed LOADING and the old blank footer typed
     * ITEM.
     */
    public void addAll(List<RSSFeedItemEntry> items) {
        for (RSSFeedItemEntry item : items) {
            add(item);
        }
    }

    /**
     * Drops the last element whenever the list is non-empty and it is non-null, whether or not it
     * is the footer.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = items.size() - 1;
        if (position >= 0) {
            RSSFeedItemEntry item = items.get(position);
            if (item != null) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    public void add(RSSFeedItemEntry item) {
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
                v = layoutInflater.inflate(R.layout.item_rss_feed_item, parent, false);
                viewHolder = new FeedViewHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The element is read for every row, footer included, but only ITEM rows use it.
        RSSFeedItemEntry item = items.get(position);
        if (getItemViewType(position) == ITEM) {
            ((FeedViewHolder) holder).setup(item, mItemActionListener);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 10 elements with the footer flag set make position 9 LOADING and 0 to 8 ITEM.
        return (position == (items.size() - 1) && isLoadingAdded) ? LOADING : ITEM;
    }

    public static class FeedViewHolder extends RecyclerView.ViewHolder {

        TextView feedItemTitleTextView;
        TextView feedItemAuthorTitleTextView;
        TextView feedItemPublishedAtTextView;

        public FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            feedItemTitleTextView = itemView.findViewById(R.id.feedItemTitleTextView);
            feedItemAuthorTitleTextView = itemView.findViewById(R.id.feedItemAuthorTitleTextView);
            feedItemPublishedAtTextView = itemView.findViewById(R.id.feedItemPublishedAtTextView);
        }

        /**
         * A null title clears the view's text. A null author or publishedAt shows
         * a dash.
         */
        public void setup(RSSFeedItemEntry item, final ItemActionListener listener) {

            if (item.title != null) {
                feedItemTitleTextView.setText(item.title);
            } else {
                feedItemTitleTextView.setText("");
            }

            if (item.author != null) {
                feedItemAuthorTitleTextView.setText(item.author);
            } else {
                feedItemAuthorTitleTextView.setText("—");
            }

            if (item.publishedAt != null) {
                // The relative text is produced by TimeAgo.covertTimeToText from publishedAt.
                String timeString = TimeAgo.covertTimeToText(item.publishedAt);
                feedItemPublishedAtTextView.setText(timeString);
            } else {
                feedItemPublishedAtTextView.setText("—");
            }


            // The listener receives the bound entry object itself.
            itemView.setOnClickListener(view -> listener.onFeedItemClick(item));
        }
    }


    public interface ItemActionListener {
        void onFeedItemClick(RSSFeedItemEntry item);
    }

}
