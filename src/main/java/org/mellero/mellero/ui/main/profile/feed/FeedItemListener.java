/*
 * Callbacks for actions on a feed post; each receives a position, some also the clicked view. The
 * details activity implements them for its single post.
 */
package org.mellero.mellero.ui.main.profile.feed;

import android.view.View;

public interface FeedItemListener {
    void onFeedItemClick(View v, int position);

    void onEditDeleteOptionClick(View v, int position);

    void onReactionClick(int position, int layoutPosition);

    void onMessageClick(View v, int position);

    void onReadMoreClick(View v, int position);

    void onAssessmentHabitClick(int position);

    void onProgressClick(int position);

    void onShowProfileClick(int position);

    void onHealthyActivitiesClick(int position);
}
