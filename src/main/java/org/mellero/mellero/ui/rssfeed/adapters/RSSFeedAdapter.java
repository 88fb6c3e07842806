/*
 * Shows the user's feed list in three row styles: a featured banner at position 0 and a
 * FourStreamViewHolder row at position 1 when those slots hold plain RSSFeedItem elements, and
 * reorderable UserFeed rows elsewhere. getItemViewType picks the style from position and element
 * class, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the element
 * to the type that holder expects. Taps on any row go to the RSSFeedListener given at
 * construction. moveItem reorders the list for drags driven by RSSSwipeHelper, which sends the
 * move notification itself.
 */
package org.mellero.mellero.ui.rssfeed.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.model.rssfeed.RSSFeedItem;
import org.mellero.mellero.model.rssfeed.RSSFeedType;
import org.mellero.mellero.model.rssfeed.UserFeed;

public class RSSFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mixed RSSFeedItem and UserFeed elements; the casts in onBindViewHolder depend on which
     * classes sit at which positions.
     */
    private List<RSSFeedType> items;
    private RSSFeedListener listener;


    public RSSFeedAdapter(RSSFeedListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 0 and 1 come only from getItemViewType's position checks; any other type, in
        // practice 2, falls through to FeedViewHolder. Types 1 and 2 share the item_rss_feed
        // layout.
        if (viewType == 0) {
            View itemView = inflater.inflate(R.layout.item_feature_rss_feed, parent, false);
            return new FeaturedFeedViewHolder(itemView);
        } else if (viewType == 1) {
            View itemView = inflater.inflate(R.layout.item_rss_feed, parent, false);
            return new FourStreamViewHolder(itemView);
        }
        View itemView = inflater.inflate(R.layout.item_rss_feed, parent, false);
        return new RSSFeedAdapter.FeedViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The else-if expects an RSSFeedItem only at position 0 or 1, because getItemViewType
        // gives holder type 1 only at position 1; at every other position the element must be a
        // UserFeed for the casts to hold.
        if (holder.getItemViewType() == 0) {
            FeaturedFeedViewHolder viewHolder = ((FeaturedFeedViewHolder) holder);
            RSSFeedItem item = (RSSFeedItem) items.get(position);
            viewHolder.setup(item, listener);
        } else if (items.get(position) instanceof RSSFeedItem) {
            FourStreamViewHolder viewHolder = ((FourStreamViewHolder) holder);
            RSSFeedItem item = (RSSFeedItem) items.get(position);
            viewHolder.setup(item, listener);
        } else {
            FeedViewHolder viewHolder = ((FeedViewHolder) holder);
            UserFeed item = (UserFeed) items.get(position);
            viewHolder.setup(item, listener);
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the whole list with rssFeeds.
     */
    public void setRSSFeed(List<RSSFeedType> rssFeeds) {
        items.clear();
        notifyDataSetChanged();
        items.addAll(rssFeeds);
        notifyItemRangeInserted(0, items.size() - 1);
    }

    /**
     * Only UserFeed elements move; for any other class the list is left unchanged. Removing and
     * then inserting at to shifts the elements between: [A,B,C,D] moved 1→3 becomes [A,C,D] and
     * then [A,C,D,B]. No notification is sent here; RSSSwipeHelper.onMove calls notifyItemMoved.
     */
    public void moveItem(int from, int to) {
        RSSFeedType item = items.get(from);

        if (item instanceof UserFeed) {
            items.remove(from);
            if (to < from)
                items.add(to, (UserFeed) item);
            else
                items.add(to, (UserFeed) item);
        }
    }

    /**
     * Row for a UserFeed: the reorder handle is shown, the featured label hidden, and the image
     * and counts come from the wrapped rssFeedItem.
     */
    public static class FeedViewHolder extends RecyclerView.ViewHolder {

        ImageView feedImageView;
        ImageView reorderImageView;
        TextView featuredTextView;
        TextView newFeedTextView;


        public FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            feedImageView = itemView.findViewById(R.id.rssFeedProviderImageView);
            reorderImageView = itemView.findViewById(R.id.reorderImageView);
            featuredTextView = itemView.findViewById(R.id.featuredTextView);
            newFeedTextView = itemView.findViewById(R.id.newFeedTextView);
        }

        public void setup(final UserFeed feed, final RSSFeedListener listener) {

            reorderImageView.setVisibility(View.VISIBLE);
            featuredTextView.setVisibility(View.GONE);

            Glide
                    .with(itemView.getContext())
                    .load(feed.rssFeedItem.imageUrl)
                    .centerCrop()
                    .into(feedImageView);

            // An iconColor of 0 tints the reorder handle black; any other value tints it white.
            if (feed.rssFeedItem.iconColor == 0) {
                reorderImageView.setColorFilter(itemView.getResources().getColor(R.color.black));
            } else {
                reorderImageView.setColorFilter(itemView.getResources().getColor(R.color.white));
            }

            // The new-entries label shows only when entryCount is positive.
            if (feed.rssFeedItem.entryCount > 0) {
                newFeedTextView.setVisibility(View.VISIBLE);
            } else {
                newFeedTextView.setVisibility(View.GONE);
            }

            // The listener receives the wrapped RSSFeedItem, not the UserFeed.
            itemView.setOnClickListener(v -> {
                listener.onFeedItemClick(feed.rssFeedItem);
            });
        }
    }

    /**
     * Same layout and view ids as FeedViewHolder but bound from an RSSFeedItem, with the reorder
     * handle hidden and the featured label shown. It is not a FeedViewHolder, so
     * RSSSwipeHelper.onMove refuses to move it.
     */
    public static class FourStreamViewHolder extends RecyclerView.ViewHolder {

        ImageView feedImageView;
        ImageView reorderImageView;
        TextView featuredTextView;
        TextView newFeedTextView;


        public FourStreamViewHolder(@NonNull View itemView) {
            super(itemView);
            feedImageView = itemView.findViewById(R.id.rssFeedProviderImageView);
            reorderImageView = itemView.findViewById(R.id.reorderImageView);
            featuredTextView = itemView.findViewById(R.id.featuredTextView);
            newFeedTextView = itemView.findViewById(R.id.newFeedTextView);
        }

        public void setup(final RSSFeedItem feed, final RSSFeedListener listener) {


            reorderImageView.setVisibility(View.GONE);
            featuredTextView.setVisibility(View.VISIBLE);

            Glide
                    .with(itemView.getContext())
                    .load(feed.imageUrl)
                    .centerCrop()
                    .into(feedImageView);


            if (feed.entryCount > 0) {
                newFeedTextView.setVisibility(View.VISIBLE);
            } else {
                newFeedTextView.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(v -> {
                listener.onFeedItemClick(feed);
            });
        }
    }

    /**
     * Loads featuredImageUrl rather than imageUrl, into the item_feature_rss_feed layout.
     */
    public static class FeaturedFeedViewHolder extends RecyclerView.ViewHolder {

        ImageView feedImageView;
        TextView newFeedTextView;


        public FeaturedFeedViewHolder(@NonNull View itemView) {
            super(itemView);
            feedImageView = itemView.findViewById(R.id.featureRSSImageView);
            newFeedTextView = itemView.findViewById(R.id.newFeedTextView);
        }

        public void setup(final RSSFeedItem feed, final RSSFeedListener listener) {


            Glide
                    .with(itemView.getContext())
                    .load(feed.featuredImageUrl)
                    .centerCrop()
                    .into(feedImageView);


            if (feed.entryCount > 0) {
                newFeedTextView.setVisibility(View.VISIBLE);
            } else {
                newFeedTextView.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(v -> {
                listener.onFeedItemClick(feed);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: [RSSFeedItem, RSSFeedItem, UserFeed] gives types 0, 1, 2; [UserFeed,
        // RSSFeedItem] gives 2, 1.
        if (position == 0 && items.get(position) instanceof RSSFeedItem) {
            return 0;
        }
        if (position == 1 && items.get(position) instanceof RSSFeedItem) {
            return 1;
        }
        return 2;
    }

    public interface RSSFeedListener {
        void onFeedItemClick(RSSFeedItem feedItem);
    }
}
