/*
 * Backs the profile screen's RecyclerView with one mixed list, mItems, where each element's
 * runtime class decides its row. UserActivity elements are feed rows, an Integer is a review card
 * id, UpsellHelper.UpsellType values are banners, the string form of VIEW_TYPE_LOADING is the
 * progress row, and any other String is a hidden-feed placeholder. getItemViewType maps each
 * element to a view-type constant, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts the element back to bind it. Banners are inserted near the top, and only
 * when the profile's userId equals the stored current user id; feed pages are appended at the end.
 * mReviewPosition and mReviewShown track the review card and must be kept in step with mItems by
 * the reset and review methods.
 */
package org.mellero.mellero.ui.main.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Counselor;
import org.mellero.mellero.data.model.Reaction;
import org.mellero.mellero.data.model.UserActivity;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.model.ttiassessment.UserAssessmentState;
import org.mellero.mellero.ui.main.EndlessLoadingAdapter;
import org.mellero.mellero.ui.main.ProgressIndicatorViewHolder;
import org.mellero.mellero.ui.main.holder.FeedItemHolder;
import org.mellero.mellero.ui.main.holder.FeedPlaceholderItemHolder;
import org.mellero.mellero.ui.main.profile.feed.FeedItemListener;
import org.mellero.mellero.ui.main.profile.upsell.UpsellActionListener;
import org.mellero.mellero.ui.main.profile.upsell.UpsellHelper;
import org.mellero.mellero.ui.main.profile.upsell.UpsellProviderViewHolder;
import org.mellero.mellero.ui.main.profile.upsell.UpsellViewHolder;
import org.mellero.mellero.ui.main.review.AdapterWithReview;
import org.mellero.mellero.ui.main.review.ReviewCardViewHolder;

public class ProfileAdapter extends EndlessLoadingAdapter implements AdapterWithReview {
    /**
     * Row order is built up by the methods below: banners near index 0, the review card at index 2
     * or lower, feed activities after them, and the loading marker appended last.
     */
    public final List<Object> mItems = new ArrayList<>();
    /**
     * Rows whose element is an Integer get this type, and that Integer is the review id passed to
     * ReviewCardViewHolder.
     */
    static final int VIEW_TYPE_REVIEW_CARD = 2;
    private static final int VIEW_TYPE_LOADING = 3;

    private static final int VIEW_TYPE_FEED = 0;

    private static final int VIEW_TYPE_UPSELL_TALK_TO_YOUR_PROVIDER = 4;
    private static final int VIEW_TYPE_UPSELL_FIND_FRIENDS = 5;
    private static final int VIEW_TYPE_UPSELL_GET_PROFESSIONAL_HELP = 6;
    private static final int VIEW_TYPE_UPSELL_OC_TRIAL_EXPIRED = 7;
    private static final int VIEW_TYPE_HIDDEN_FEED = 8;
    private static final int VIEW_TYPE_TAKE_PERMA_QUIZ = 9;
    private static final int VIEW_TYPE_TAKE_TTI_ASSESSMENT = 10;
    private static final int VIEW_TYPE_FINISH_TTI_ASSESSMENT = 11;
    private static final int VIEW_TYPE_SCHEDULE_DEBRIEF = 12;
    private static final int VIEW_TYPE_DEBRIEF_SCHEDULED = 13;
    private static final int VIEW_TYPE_TAKE_ANOTHER_ASSESSMENT = 14;

    private Counselor counselor;
    private FeedItemListener feedItemListener;
    private ReviewCardViewHolder.ReviewActionListener reviewActionListener;
    /**
     * Only meaningful while mReviewShown is true. It is set once in setReviewCard to min(size, 2)
     * and then reused by resetAndAddActivities, onBindViewHolder and later setReviewCard calls.
     */
    private int mReviewPosition;
    private UpsellActionListener upsellActionListener;
    private View.OnClickListener findFriendsClickListener;
    private boolean mReviewShown = false;
    /**
     * Passed unchanged to every FeedItemHolder when it is bound.
     */
    private String currentUserId;
    /**
     * Id of the profile being shown, compared in isCurrentUser against the stored current user id
     * to decide whether banners may be added.
     */
    private long userId;

    ProfileAdapter(long userId, String currentUserId) {
        this.currentUserId = currentUserId;
        this.userId = userId;
    }

    void setProfileActionListener(ReviewCardViewHolder.ReviewActionListener listener) {
        this.reviewActionListener = listener;
    }

    void setOnFeedItemListener(FeedItemListener listener) {
        this.feedItemListener = listener;
    }

    void setFindFriendsClickListener(View.OnClickListener clickListener) {
        this.findFriendsClickListener = clickListener;
    }

    void setUpsellActionListener(UpsellActionListener listener) {
        this.upsellActionListener = listener;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Walks from the end so that removing index i never shifts an index still to be visited. It
     * drops every UserActivity and the review card at mReviewPosition, and keeps banners. Example:
     * [TAKE_PERMA_QUIZ, activity, 7, activity] with the review at 2 becomes [TAKE_PERMA_QUIZ].
     */
    void resetAndAddActivities(List<UserActivity> items) {
        int itemsCount = mItems.size();

        for (int i = mItems.size() - 1; i >= 0; i--) {
            if (mItems.get(i) instanceof UserActivity) {
                mItems.remove(i);
            } else if (mReviewShown && mReviewPosition == i) {
                mReviewShown = false;
                mItems.remove(i);
            }
        }

        // Reports the removed rows as one block starting at the new size, with a count equal to
        // the shrink. In the example above the size goes from 4 to 1, so the call reports 3 rows
        // removed from index 1.
        notifyItemRangeRemoved(mItems.size(), itemsCount - mItems.size());

        // An empty list leaves only the kept rows; a non-empty one is appended and the whole list
        // is redrawn.
        if (items.size() > 0) {
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    void addNextActivityItems(List<UserActivity> items) {
        mItems.addAll(items);
        // The range starts at the old size. Example: 10 rows plus 5 new items gives start 10 and
        // count 5.
        notifyItemRangeInserted(mItems.size() - items.size(), items.size());
    }

    /**
     * An idx beyond the list is ignored. Otherwise the element is cast to UserActivity, so idx
     * must point at a feed row. The reaction is always replaced, while a reactionCount of -1 keeps
     * the old count.
     */
    void updateItem(int idx, Reaction reaction, int reactionCount) {
        if (mItems.size() > idx) {
            UserActivity feedItem = (UserActivity) mItems.get(idx);
            feedItem.myReaction = reaction;

            if (reactionCount != -1) {
                feedItem.reactionCount = reactionCount;
            }

            notifyItemChanged(idx);
        }
    }

    @Override
    public void setReviewCard(boolean isEnabled, int reviewId) {
        if (!mReviewShown && isEnabled) {
            // With 0 or 1 rows the card goes at the end (index 0 or 1); with 5 rows it goes at
            // index 2.
            mReviewPosition = Math.min(mItems.size(), 2); //we want review card to be positioned third at most
            mItems.add(mReviewPosition, reviewId);
            notifyItemInserted(mReviewPosition);
        } else if (mReviewShown && isEnabled) {
            //There can be a case when we are already showing review card, and we want to attach a proposed review
            if (getItemViewType(mReviewPosition) == VIEW_TYPE_REVIEW_CARD) {
                mItems.remove(mReviewPosition);
                mItems.add(mReviewPosition, reviewId);
                notifyItemChanged(mReviewPosition);
            } else {
                mItems.add(mReviewPosition, reviewId);
                notifyItemInserted(mReviewPosition);
            }
        } else if (mReviewShown) {
            // Disabling while shown removes the card at the tracked index.
            mItems.remove(mReviewPosition);
            notifyItemRemoved(mReviewPosition);
        }

        // The flag is updated last, so each branch above tests the state from before this call.
        mReviewShown = isEnabled;
    }

    void showProviderUpsell(Counselor counselor) {
        // The counselor is stored even when the banner already exists, so the next bind of the
        // provider row uses the new value.
        this.counselor = counselor;

        if (mItems.contains(UpsellHelper.UpsellType.TALK_TO_YOUR_PROVIDER)) {
            return;
        }

        // The provider banner always goes to the very top, and only on the current user's own
        // profile.
        int itemPosition = 0;
        if (isCurrentUser(userId)) {
            mItems.add(itemPosition, UpsellHelper.UpsellType.TALK_TO_YOUR_PROVIDER);
            notifyItemInserted(itemPosition);
        }
    }

    void showFindFriendsUpsell() {
        if (mItems.contains(UpsellHelper.UpsellType.TALK_TO_YOUR_PROVIDER)) {

        }
    }

    void showTakePermaQuizUpsell() {
        if (mItems.contains(UpsellHelper.UpsellType.TAKE_PERMA_QUIZ)) {
            return;
        }

        // The quiz banner is also put at index 0, ahead of whatever banner was there.
        int itemPosition = 0;

        if (isCurrentUser(userId)) {
            mItems.add(itemPosition, UpsellHelper.UpsellType.TAKE_PERMA_QUIZ);
            notifyItemInserted(itemPosition);
        }
    }

    void showProfessionalHelpUpsell() {
        if (mItems.contains(UpsellHelper.UpsellType.GET_PROFESSIONAL_HELP)) {
            return;
        }

        // Goes after the provider and find-friends banners when they exist: both present gives
        // index 2, either one gives 1, neither gives 0.
        int itemPosition = 0;
        if (mItems.contains(UpsellHelper.UpsellType.TALK_TO_YOUR_PROVIDER)) {
            itemPosition++;

            if (mItems.contains(UpsellHelper.UpsellType.FIND_FRIENDS)) {
                itemPosition++;
            }
        } else if (mItems.contains(UpsellHelper.UpsellType.FIND_FRIENDS)) {
            itemPosition++;
        }

        if (isCurrentUser(userId)) {
            mItems.add(itemPosition, UpsellHelper.UpsellType.GET_PROFESSIONAL_HELP);
            notifyItemInserted(itemPosition);
        }
    }

    void showOCTrialExpiredUpsell() {
        // Guard that keeps at most one trial-expired banner in the list.
        if (mItems.contains(UpsellHelper.UpsellType.OC_TRIAL_EXPIRED)) {
            return;
        }

        int itemPosition = 0;
        if (mItems.contains(UpsellHelper.UpsellType.OC_TRIAL_EXPIRED)) {
            itemPosition++;

            if (mItems.contains(UpsellHelper.UpsellType.FIND_FRIENDS)) {
                itemPosition++;
            }
        } else if (mItems.contains(UpsellHelper.UpsellType.FIND_FRIENDS)) {
            itemPosition++;
        }

        if (isCurrentUser(userId)) {
            mItems.add(itemPosition, UpsellHelper.UpsellType.OC_TRIAL_EXPIRED);
            notifyItemInserted(itemPosition);
        }
    }

    void showTTIAssessmentBanner(String assessmentState) {
        // The state string is turned into an int and compared with UserAssessmentState ordinals.
        // Each existing assessment banner is left alone (and the method returns) if the state
        // still matches it; otherwise it is removed before a new banner is chosen.
        int intValue = UserAssessmentState.fromValue(assessmentState);

        if (mItems.contains(UpsellHelper.UpsellType.TAKE_TTI_ASSESSMENT)) {
            // If already added take assessment banner
            if (intValue == UserAssessmentState.NEW.ordinal()) { // and status is "new", we will not need update this banner
                return;
            } //else remove take assessment banner
            else {
                hideUpsell(UpsellHelper.UpsellType.TAKE_TTI_ASSESSMENT);
            }
        }

        if (mItems.contains(UpsellHelper.UpsellType.FINISH_TTI_ASSESSMENT)) {
            // If already added finish assessment banner
            if (intValue == UserAssessmentState.ASSESSMENT_PENDING.ordinal()) { // and status is "pending", we will not need update this banner
                return;
            } else {
                hideUpsell(UpsellHelper.UpsellType.FINISH_TTI_ASSESSMENT);
            }
        }

        if (mItems.contains(UpsellHelper.UpsellType.SCHEDULE_DEBRIEF)) {
            // If already added schedule debrief banner
            if (intValue == UserAssessmentState.DEBRIEF_PENDING.ordinal()) { // and status is "pending", we will not need update this banner
                return;
            } else {
                hideUpsell(UpsellHelper.UpsellType.SCHEDULE_DEBRIEF);
            }
        }

        if (mItems.contains(UpsellHelper.UpsellType.DEBRIEF_SCHEDULED)) {
            // If already added debrief scheduled banner
            if (intValue == UserAssessmentState.DEBRIEF_SCHEDULED.ordinal()) { // and status is "debrief scheduled", we will not need update this banner
                return;
            } else {
                hideUpsell(UpsellHelper.UpsellType.DEBRIEF_SCHEDULED);
            }
        }

        int itemPosition = 0;

        // The two pending states put their banner at index 0. Any other state goes to index 1 when
        // the quiz banner is present, and to 0 otherwise.
        if ((intValue == UserAssessmentState.ASSESSMENT_PENDING.ordinal()) || (intValue == UserAssessmentState.DEBRIEF_PENDING.ordinal())) {
            itemPosition = 0;
        } else if (mItems.contains(UpsellHelper.UpsellType.TAKE_PERMA_QUIZ)) {
            itemPosition = 1;
        }

        if (isCurrentUser(userId)) {
            // Each banner also needs its own flag on MelleRoApplication.sDataManager; a state with
            // no matching flag adds nothing.
            if ((intValue == UserAssessmentState.NEW.ordinal()) && MelleRoApplication.sDataManager.checkToShowTakeTTIAssessment) {
                mItems.add(itemPosition, UpsellHelper.UpsellType.TAKE_TTI_ASSESSMENT);
            } else if ((intValue == UserAssessmentState.ASSESSMENT_PENDING.ordinal())
                    && MelleRoApplication.sDataManager.checkToShowFinishTTIAssessment) {
                mItems.add(itemPosition, UpsellHelper.UpsellType.FINISH_TTI_ASSESSMENT);
            } else if ((intValue == UserAssessmentState.DEBRIEF_PENDING.ordinal())
                    && MelleRoApplication.sDataManager.checkToShowScheduleDebrief) {
                mItems.add(itemPosition, UpsellHelper.UpsellType.SCHEDULE_DEBRIEF);
            } else if ((intValue == UserAssessmentState.DEBRIEF_SCHEDULED.ordinal()) && MelleRoApplication.sDataManager.checkToShowDebriefScheduled) {
                mItems.add(itemPosition, UpsellHelper.UpsellType.DEBRIEF_SCHEDULED);
            }

            notifyItemInserted(itemPosition);
        }
    }

    void showTakeAnotherAssessmentBanner(String assessmentState) {
        // Same keep-or-replace rule as the assessment banners: the banner stays only while the
        // state is still TAKE_ANOTHER_ASSESSMENT.
        int intValue = UserAssessmentState.fromValue(assessmentState);

        if (mItems.contains(UpsellHelper.UpsellType.TAKE_ANOTHER_ASSESSMENT)) {
            // If already added take another assessment banner
            if (intValue == UserAssessmentState.TAKE_ANOTHER_ASSESSMENT.ordinal()) { // and status is still take another, we will not need update this banner
                return;
            } else {
                hideUpsell(UpsellHelper.UpsellType.TAKE_ANOTHER_ASSESSMENT);
            }
        }

        int itemPosition = 0;
        // Placed just after the quiz banner when present, else at the top.
        if (mItems.contains(UpsellHelper.UpsellType.TAKE_PERMA_QUIZ)) {
            itemPosition = 1;
        }

        if (isCurrentUser(userId)) {
            if (MelleRoApplication.sDataManager.checkToShowTakeAnotherAssessment) {
                mItems.add(itemPosition, UpsellHelper.UpsellType.TAKE_ANOTHER_ASSESSMENT);
                notifyItemInserted(itemPosition);
            }
        }
    }

    void hideUpsell(UpsellHelper.UpsellType upsellType) {
        // The show methods check contains before adding, so each banner type appears at most once.
        // indexOf and remove(Object) therefore both act on the same element.
        int index = mItems.indexOf(upsellType);
        if (index == -1) {
            return;
        }

        mItems.remove(upsellType);
        notifyItemRemoved(index);
        if (mItems.size() == 0) {
            notifyItemInserted(0);
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing for any position outside 0..size-1.
        if (mItems.size() > 0 && position >= 0 && position < mItems.size()) {
            return mItems.get(position);
        }

        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_REVIEW_CARD) {
            // A review holder is built only while mReviewShown is true; otherwise this returns
            // null.
            return mReviewShown ? new ReviewCardViewHolder(inflater.inflate(R.layout.item_user_review,
                    parent, false), reviewActionListener) : null;
        } else if (viewType == VIEW_TYPE_LOADING) {
            return new ProgressIndicatorViewHolder(inflater.inflate(R.layout.item_progress_indicator,
                    parent, false));
        } else if (viewType == VIEW_TYPE_UPSELL_FIND_FRIENDS || viewType == VIEW_TYPE_UPSELL_GET_PROFESSIONAL_HELP || viewType == VIEW_TYPE_UPSELL_OC_TRIAL_EXPIRED
                || viewType == VIEW_TYPE_TAKE_PERMA_QUIZ || viewType == VIEW_TYPE_TAKE_TTI_ASSESSMENT
                || viewType == VIEW_TYPE_FINISH_TTI_ASSESSMENT || viewType == VIEW_TYPE_SCHEDULE_DEBRIEF || viewType == VIEW_TYPE_DEBRIEF_SCHEDULED || viewType == VIEW_TYPE_TAKE_ANOTHER_ASSESSMENT) {
            return new UpsellViewHolder(inflater.inflate(R.layout.feed_upsell_item, parent, false), upsellActionListener);
        } else if (viewType == VIEW_TYPE_UPSELL_TALK_TO_YOUR_PROVIDER) {
            return new UpsellProviderViewHolder(inflater.inflate(R.layout.feed_provider_upsell_item, parent, false), upsellActionListener);
        } else if (viewType == VIEW_TYPE_HIDDEN_FEED) {
            View itemView = inflater.inflate(R.layout.item_feed_hidden_placeholder, parent, false);

            return new FeedPlaceholderItemHolder(itemView);
        } else {
            // Every type not matched above, VIEW_TYPE_FEED included, gets a feed row holder with
            // the feed listener.
            return new FeedItemHolder(inflater.inflate(R.layout.feed_item, parent, false), true, feedItemListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading and hidden-feed rows have no case here because their holders need no data.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_REVIEW_CARD:
                // The review card reads its id from mReviewPosition rather than from the bound
                // position, and skips binding if that element is not an Integer.
                if (mReviewShown && mItems.get(mReviewPosition) instanceof Integer) {
                    ((ReviewCardViewHolder) holder).setup((int) mItems.get(mReviewPosition), true);
                }
                break;

            case VIEW_TYPE_FEED:
                UserActivity item = (UserActivity) mItems.get(position);
                ((FeedItemHolder) holder).setup(item, currentUserId);
                break;

            case VIEW_TYPE_UPSELL_TALK_TO_YOUR_PROVIDER:
                UpsellHelper.UpsellType type = (UpsellHelper.UpsellType) mItems.get(position);
                ((UpsellProviderViewHolder) holder).setup(type, counselor);
                break;
            case VIEW_TYPE_UPSELL_FIND_FRIENDS:
            case VIEW_TYPE_UPSELL_GET_PROFESSIONAL_HELP:
            case VIEW_TYPE_UPSELL_OC_TRIAL_EXPIRED:
            case VIEW_TYPE_TAKE_PERMA_QUIZ:
            case VIEW_TYPE_TAKE_TTI_ASSESSMENT:
            case VIEW_TYPE_FINISH_TTI_ASSESSMENT:
            case VIEW_TYPE_SCHEDULE_DEBRIEF:
            case VIEW_TYPE_DEBRIEF_SCHEDULED:
            case VIEW_TYPE_TAKE_ANOTHER_ASSESSMENT:
                ((UpsellViewHolder) holder).setup((UpsellHelper.UpsellType) mItems.get(position));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Check order matters: the loading-marker string must be matched before the generic String
        // test, or it would become a hidden-feed row.
        Object item = mItems.get(position);

        if (item instanceof UserActivity) {
            return VIEW_TYPE_FEED;
        } else if (item instanceof String && String.valueOf(VIEW_TYPE_LOADING).equals(item.toString())) {
            return VIEW_TYPE_LOADING;
        } else if (item instanceof UpsellHelper.UpsellType) {
            if (UpsellHelper.UpsellType.TALK_TO_YOUR_PROVIDER.equals(item)) {
                return VIEW_TYPE_UPSELL_TALK_TO_YOUR_PROVIDER;
            } else if (UpsellHelper.UpsellType.GET_PROFESSIONAL_HELP.equals(item)) {
                return VIEW_TYPE_UPSELL_GET_PROFESSIONAL_HELP;
            } else if (UpsellHelper.UpsellType.OC_TRIAL_EXPIRED.equals(item)) {
                return VIEW_TYPE_UPSELL_OC_TRIAL_EXPIRED;
            } else if (UpsellHelper.UpsellType.TAKE_PERMA_QUIZ.equals(item)) {
                return VIEW_TYPE_TAKE_PERMA_QUIZ;
            } else if (UpsellHelper.UpsellType.TAKE_TTI_ASSESSMENT.equals(item)) {
                return VIEW_TYPE_TAKE_TTI_ASSESSMENT;
            } else if (UpsellHelper.UpsellType.FINISH_TTI_ASSESSMENT.equals(item)) {
                return VIEW_TYPE_FINISH_TTI_ASSESSMENT;
            } else if (UpsellHelper.UpsellType.SCHEDULE_DEBRIEF.equals(item)) {
                return VIEW_TYPE_SCHEDULE_DEBRIEF;
            } else if (UpsellHelper.UpsellType.DEBRIEF_SCHEDULED.equals(item)) {
                return VIEW_TYPE_DEBRIEF_SCHEDULED;
            } else if (UpsellHelper.UpsellType.TAKE_ANOTHER_ASSESSMENT.equals(item)) {
                return VIEW_TYPE_TAKE_ANOTHER_ASSESSMENT;
            } else {
                // A banner type with no mapping falls through to the feed holder in
                // onCreateViewHolder.
                return -1;
            }
        } else if (item instanceof Integer) {
            return VIEW_TYPE_REVIEW_CARD;
        } else if (item instanceof String) {
            return VIEW_TYPE_HIDDEN_FEED;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setLoading(boolean isLoading) {
        // The loading marker is managed only once the list holds at least 15 rows; below that,
        // both calls do nothing. Passing false removes the last element, so the marker must be
        // last at that time.
        if (mItems.size() >= 15) {
            if (isLoading) {
                mItems.add(String.valueOf(VIEW_TYPE_LOADING));
                notifyItemInserted(mItems.size() - 1);
            } else {
                mItems.remove(mItems.size() - 1);
                // After the removal, the new size equals the index the marker had.
                notifyItemRemoved(mItems.size());
            }
        }
    }

    private boolean isCurrentUser(long userId) {
        // Parses the stored id string with Long.valueOf and compares it with the profile id after
        // unboxing.
        return userId == Long.valueOf(SharedPreferencesManager.getSharedInstance().getCurrentUserId());
    }
}
