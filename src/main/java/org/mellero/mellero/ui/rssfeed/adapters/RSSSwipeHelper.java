/*
 * Adds swipe-to-delete and drag-to-reorder to the user's feed list on top of SwipeHelper. Swiping
 * reveals one delete button that reports the row's adapter position to DragItemListener.onDelete.
 * During a drag, onMove moves only RSSFeedAdapter.FeedViewHolder rows and records the first source
 * and the latest target positions. On release, clearView looks up rssFeeds at those positions and
 * reports the dragged feed's id with the target's stored position. setRssFeeds must be called
 * before any drag that changes position ends, because clearView reads that list.
 */
package org.mellero.mellero.ui.rssfeed.adapters;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.model.rssfeed.RSSFeedType;
import org.mellero.mellero.model.rssfeed.UserFeed;
import org.mellero.mellero.util.SwipeHelper;

public class RSSSwipeHelper extends SwipeHelper {

    /**
     * Source position of the current drag, or -1 when none; set once per drag, so a chain of moves
     * 2→3→4 keeps 2.
     */
    private int dragFrom = -1;
    /**
     * Latest target position, overwritten by each onMove; -1 when no move has happened.
     */
    private int dragTo = -1;
    private final DragItemListener listener;
    /**
     * List that clearView indexes with dragFrom and dragTo, read as it stands at drop time.
     */
    private List<RSSFeedType> rssFeeds;

    public void setRssFeeds(List<RSSFeedType> rssFeeds) {
        this.rssFeeds = rssFeeds;
    }

    public RSSSwipeHelper(Context context, RecyclerView recyclerView, Boolean isSwipeEnabled, DragItemListener listener) {
        super(context, recyclerView, isSwipeEnabled);
        this.listener = listener;
    }

    @Override
    public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
        // The callback's own position argument is ignored; the holder's adapter position is read
        // at the moment the button is tapped.
        underlayButtons.add(new UnderlayButton(
                "",
                AppCompatResources.getDrawable(viewHolder.itemView.getContext(), R.drawable.ic_remove_circle),
                Color.parseColor("#FF4D4E"),
                Color.parseColor("#ffffff"),
                pos -> listener.onDelete(viewHolder.getAdapterPosition())
        ));
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        viewHolder.itemView.setAlpha(1.0f);

        // Example: a drag from 2 over 3 to 4 leaves dragFrom 2 and dragTo 4 and takes the reorder
        // path. A release with no move, or one that ends back at its start, reports onDragEnd(1).
        if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {

            // If either index is out of range, or either element is not a UserFeed, no listener
            // call is made for this drop.
            if (dragTo < rssFeeds.size() && dragFrom < rssFeeds.size()) {
                RSSFeedType to = rssFeeds.get(dragTo);
                RSSFeedType from = rssFeeds.get(dragFrom);

                if (from instanceof UserFeed && to instanceof UserFeed) {
                    // Reports the target element's stored position, not its list index, together
                    // with the dragged feed's id.
                    int position = ((UserFeed) to).getPosition();
                    long feedId = ((UserFeed) from).getRssFeedItem().id;
                    listener.onReorderComplete(feedId, position);
                    listener.onDragEnd(2);
                }
            }

        } else {
            listener.onDragEnd(1);
        }

        // Reset so that the next drag records a new origin.
        dragTo = -1;
        dragFrom = -1;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if (viewHolder != null) {
                // Dims the dragged row to half opacity; clearView restores full opacity.
                viewHolder.itemView.setAlpha(0.5f);
            }
        }
        // Called on every state change, including the return to idle, when ItemTouchHelper passes
        // a null viewHolder.
        listener.onDragStart(actionState);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        if (source instanceof RSSFeedAdapter.FeedViewHolder &&
                target instanceof RSSFeedAdapter.FeedViewHolder) {

            final RSSFeedAdapter adapter = (RSSFeedAdapter) recyclerView.getAdapter();

            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();


            // Only the first move of a drag sets the origin.
            if (dragFrom == -1) {
                dragFrom = fromPosition;
            }
            dragTo = toPosition;

            if (adapter != null) {
                // moveItem reorders the adapter's list without notifying, so notifyItemMoved here
                // is what animates the row.
                adapter.moveItem(fromPosition, toPosition);
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
            // Returning true tells ItemTouchHelper the move happened; other holder types return
            // false, so featured rows neither move nor accept drops.
            return true;
        }
        return false;
    }

    public interface DragItemListener {
        void onDelete(int position);

        void onReorderComplete(long id, int position);

        void onDragStart(int actionState); // whenever the selected item's action state changes

        void onDragEnd(int direction); // after the drop ends

    }

}
