/*
 * Binds one feed row whose view must be a FeedItemView, wiring every click target once at
 * construction to a FeedItemListener and filling the content per item through setup. Each listener
 * reads adapterPosition when the click happens rather than capturing it, so a recycled row reports
 * its current position. The reaction click also computes a vertical screen offset for placing a
 * dialog near the row.
 */
package org.mellero.mellero.ui.main.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.mellero.mellero.R
import org.mellero.mellero.data.model.UserActivity
import org.mellero.mellero.ui.main.profile.feed.FeedItemListener
import org.mellero.mellero.ui.main.profile.feed.FeedItemView

class FeedItemHolder(itemView: View, isOwnProfile: Boolean, feedItemListener: FeedItemListener): RecyclerView.ViewHolder(itemView) {

    /**
     * The cast throws if the inflated view is not a FeedItemView; listeners are set here once per
     * holder, not on each bind.
     */
    init {
        itemView.setOnClickListener { feedItemListener.onFeedItemClick(it, adapterPosition) }
        (itemView as FeedItemView).setReactionClickListener {
            // Takes the row's on-screen y and shifts it by the dialog margin: down when the row is
            // nearer the top than the minimum top margin, otherwise up. With margin 20 and minimum
            // 100, y 50 becomes 70 and y 300 becomes 280.
            val arrayInt = IntArray(2)
            itemView.getLocationOnScreen(arrayInt)
            val margin = itemView.resources.getDimensionPixelSize(R.dimen.reaction_dialog_margin)
            if (arrayInt[1] < itemView.resources.getDimensionPixelSize(R.dimen.reaction_dialog_min_top_margin)) {
                arrayInt[1] += margin
            } else {
                arrayInt[1] -= margin
            }
            // Only the user's own profile passes the computed y; other profiles always pass 0.
            feedItemListener.onReactionClick(adapterPosition, if (isOwnProfile) arrayInt[1] else 0)
        }
        itemView.setAvatarClickListener { feedItemListener.onShowProfileClick(adapterPosition) }
        itemView.setMessageClickListener { feedItemListener.onMessageClick(it, adapterPosition) }
        itemView.setProgressClickListener { feedItemListener.onProgressClick(adapterPosition) }
        itemView.setHealthyActivitiesListener { feedItemListener.onHealthyActivitiesClick(adapterPosition) }
        itemView.setAssessmentHabitListener { feedItemListener.onAssessmentHabitClick(adapterPosition) }
        itemView.setReadMoreListener { feedItemListener.onReadMoreClick(itemView, adapterPosition) }
        itemView.setEditDeleteOptionListener { feedItemListener.onEditDeleteOptionClick(itemView, adapterPosition) }
    }

    /**
     * currentUserId is handed to the view together with the activity so it can compare it against
     * the item.
     */
    fun setup(feedItem: UserActivity, currentUserId: String) {
        (itemView as FeedItemView).setUserActivity(feedItem, currentUserId)
    }

}
