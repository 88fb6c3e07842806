/*
 * Shows blog posts in a RecyclerView together with an optional assessment card, an optional review
 * card and a trailing progress indicator, and asks for more posts as the user nears the end. All
 * rows live in one mixed list of BlogPost objects, Integer markers for the progress indicator and
 * the assessment card, and a Review. getItemViewType maps each item to a layout resource id, which
 * onCreateViewHolder inflates directly. A scroll listener fires the load-more callback, and the
 * mLoading and mReachedLastItem flags keep it from firing twice or past the end.
 */
package org.mellero.mellero.ui.main.blog;

import android.os.Build;
import android.text.Html;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.BlogPost;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.ui.main.OnLoadMoreListener;
import org.mellero.mellero.ui.main.ProgressIndicatorViewHolder;
import org.mellero.mellero.ui.main.review.AdapterWithReview;
import org.mellero.mellero.ui.main.review.ReviewCardViewHolder;

class BlogAdapter extends RecyclerView.Adapter implements AdapterWithReview {
    /**
     * Integer markers stored in mItems; they are told apart from posts by type and from each other
     * by value.
     */
    private static final int PROGRESS_INDICATOR = 100;
    /**
     * More posts are requested once the last visible row is within this many rows of the end.
     */
    private static final int LOAD_MORE_THRESHOLD = 5;
    private static final int ASSESSMENT_ITEM = 101;

    private List<Object> mItems;
    private ItemActionListener mItemActionListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean mLoading;
    private boolean mReachedLastItem;
    /**
     * Static, so it is shared by every adapter instance; the constructor and updateAll set it to
     * true.
     */
    private static boolean mAnimate;

    private BlogPost firstBlogPost;
    private boolean haveToShowReview;
    private boolean reviewShown;
    private boolean assessmentFinished;
    private Review review;
    /**
     * haveToShowReview decides whether updateAll inserts the review card; the Review object is
     * created once here and reused, with its state changed in place by setReviewCard.
     */
    BlogAdapter(boolean haveToShowReview) {
        this.haveToShowReview = haveToShowReview;
        mItems = new ArrayList<>();
        mAnimate = true;
        review = new Review(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are layout ids, so each case inflates viewType itself. The item action
        // listener is handed over at creation, so setItemActionListener must be called before rows
        // are created.
        switch (viewType) {
            case R.layout.item_blog_post_card:
                return new BlogPostCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), mItemActionListener, parent);
            case R.layout.item_progress_indicator:
                return new ProgressIndicatorViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            case R.layout.item_blog_assessment:
                return new AssessmentCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), mItemActionListener);
            case R.layout.item_user_review:
                return new ReviewCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), mItemActionListener);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress and assessment rows need no binding; the review row is bound only while
        // reviewShown is true and otherwise falls through to default unchanged.
        switch (holder.getItemViewType()) {
            case R.layout.item_blog_post_card:
                ((BlogPostCardViewHolder) holder).setup((BlogPost) mItems.get(position));
                break;
            case R.layout.item_user_review:
                if (reviewShown) {
                    ((ReviewCardViewHolder) holder).setup((Review) mItems.get(position), true);
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Integer markers with any other value, like any object that is not a Review, fall through
        // to the post-card layout.
        if (mItems.get(position) instanceof Integer) {
            int viewType = (int) mItems.get(position);
            if (viewType == PROGRESS_INDICATOR) {
                return R.layout.item_progress_indicator;
            } else if (viewType == ASSESSMENT_ITEM) {
                return R.layout.item_blog_assessment;
            }

        }
        if (mItems.get(position) instanceof Review) {
            return R.layout.item_user_review;
        }
        return R.layout.item_blog_post_card;

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only linear layouts are watched, since the check relies on findLastVisibleItemPosition.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    if (!mReachedLastItem) {
                        // Example: with 20 rows and row 15 the last visible, 20 <= 15 + 5 triggers
                        // one onLoadMore, and mLoading then blocks further calls until addItem,
                        // endLoading, updateAll or removeLoadingIndicator clears it.
                        if (!mLoading && totalItemCount <= lastVisibleItem + LOAD_MORE_THRESHOLD
                                && onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                            mLoading = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the list in a fixed order: the optional first post, the assessment marker until the
     * assessment is finished, the review card while not yet shown and required, the posts, then
     * the progress indicator, which addItem relies on being last.
     */
    void updateAll(List<BlogPost> blogPosts) {
        mAnimate = true;
        int size = mItems.size();
        mItems.clear();
        // The removal is announced before the insertion so the RecyclerView sees the old rows go
        // before all the new rows arrive.
        notifyItemRangeRemoved(0, size);
        if (firstBlogPost != null) mItems.add(firstBlogPost);
        if (!assessmentFinished) mItems.add(ASSESSMENT_ITEM);
        if (!reviewShown && haveToShowReview) mItems.add(review);
        mItems.addAll(blogPosts);
        mItems.add(PROGRESS_INDICATOR);
        notifyItemRangeInserted(0, mItems.size());
        mLoading = false;
        // A fresh list may load more again, even after removeLoadingIndicator marked the end.
        mReachedLastItem = false;
    }

     void removeItem(int position){
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Does nothing unless setAssessmentState(true) was called first, and removes only the first
     * assessment marker it finds.
     */
    void removeAssessmentItem(){
        if(assessmentFinished) {

            for(int i = 0 ; i<mItems.size() ; i++) {
                if( mItems.get(i) instanceof Integer  && (int) mItems.get(i) == ASSESSMENT_ITEM) {
                    mItems.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    void removeLoadingIndicator() {
        if (mItems.size() > 0 && mItems.get(mItems.size() - 1) instanceof Integer) {
            if ((int) mItems.get(mItems.size() - 1) == PROGRESS_INDICATOR) {
                mItems.remove(mItems.size() - 1);
                // After the removal the size equals the old last index, which is the position that
                // was removed.
                notifyItemRemoved(mItems.size());
            }
        }
        mLoading = false;
        // Marks the end of the feed, so scrolling asks for no more posts until updateAll runs.
        mReachedLastItem = true;
    }

    public void endLoading() {
        mLoading = false;
    }

    /**
     * Requires a non-empty list ending with the progress indicator, as updateAll leaves it.
     */
    void addItem(BlogPost event){
        // Insert before the trailing progress indicator
        int position = mItems.size() - 1;
        mItems.add(position, event);
        notifyItemInserted(position);
        mLoading = false;
    }

    void setItemActionListener(ItemActionListener itemActionListener) {
        mItemActionListener = itemActionListener;
    }

    void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    void setFirstBlogPost(BlogPost firstBlogPost) {
        this.firstBlogPost = firstBlogPost;
    }

    void setAssessmentState(boolean assessmentState) {
        this.assessmentFinished = assessmentState;
    }

    @Override
    public void setReviewCard(boolean visible, int reviewState) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getClass().equals(Review.class)) {
                review.reviewState = reviewState;
                if (!reviewShown && visible) {
                    notifyItemChanged(i);
                } else if (reviewShown && visible) {
                    notifyItemChanged(i);
                } else if (reviewShown) {
                    mItems.remove(i);
                    notifyItemRemoved(i);
                }
                break;
            }
        }
        reviewShown = visible;
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    public boolean getAssessmentFinished() {
        return assessmentFinished;
    }

    private static class AssessmentCardViewHolder extends RecyclerView.ViewHolder {
        AssessmentCardViewHolder(View itemView, ItemActionListener listener) {
            super(itemView);
            itemView.findViewById(R.id.assessment_negative_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is read at click time, so it reflects inserts and
                    // removals made since the row was bound.
                    listener.onRemindMeLaterClick(getAdapterPosition());
                }
            });
            itemView.findViewById(R.id.assessment_positive_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTakeTheTest();
                }
            });
        }
    }

    private static class BlogPostCardViewHolder extends RecyclerView.ViewHolder {

        /**
         * Alpha given to the title and date of posts the user has already seen.
         */
        private static final float OLD_POST_OPACITY = 0.6f;
        private ViewGroup mParent;

        BlogPostCardViewHolder(View itemView, ItemActionListener actionListener, ViewGroup parent) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.onBlogItemClick(v, getAdapterPosition());
                }
            });
            mParent = parent;
        }

        public void setup(BlogPost blogPost) {
            ImageView imageView = ((ImageView) itemView.findViewById(R.id.blog_post_card_image));
            Glide.with(itemView.getContext()).load(blogPost.image).into(imageView);

            TextView categoryView = ((TextView) itemView.findViewById(R.id.blog_post_card_category));
            categoryView.setText(blogPost.categoryName);
            categoryView.setBackgroundColor(blogPost.categoryColor);
            TextView titleView = ((TextView) itemView.findViewById(R.id.blog_post_card_title));
            titleView.setText(Html.fromHtml(blogPost.title));
            TextView dateView = ((TextView) itemView.findViewById(R.id.blog_post_card_date));
            dateView.setText(blogPost.date);
            // A post counts as seen when the last-seen date is not before its calendar, that is,
            // at or after it; seen posts are dimmed and others set back to full opacity, since
            // recycled views keep their alpha.
            if (!MelleRoApplication.sDataManager.getBlogLastSeenPost().before(blogPost.calendar)) {
                titleView.setAlpha(OLD_POST_OPACITY);
                dateView.setAlpha(OLD_POST_OPACITY);
            } else {
                titleView.setAlpha(1f);
                dateView.setAlpha(1f);
            }

            if (mAnimate) {
                // Slide needs API 21, Fade is used on 19 and 20, and older versions skip the
                // transition; the card is unclickable while the transition runs.
                if (Build.VERSION.SDK_INT >= 19) {
                    Transition.TransitionListener listener = new Transition.TransitionListener() {
                        @Override
                        public void onTransitionStart(Transition transition) {
                            itemView.setClickable(false);
                        }

                        @Override
                        public void onTransitionEnd(Transition transition) {
                            itemView.setClickable(true);
                        }

                        @Override
                        public void onTransitionCancel(Transition transition) {
                        }

                        @Override
                        public void onTransitionPause(Transition transition) {

                        }

                        @Override
                        public void onTransitionResume(Transition transition) {

                        }
                    };
                    if (Build.VERSION.SDK_INT >= 21) {
                        TransitionManager.beginDelayedTransition(mParent, new Slide(Gravity.BOTTOM).addListener(listener));
                    } else {
                        TransitionManager.beginDelayedTransition(mParent, new Fade(Fade.IN).addListener(listener));
                    }
                }
                // Clearing the flag in a posted Runnable lets every card bound in the same layout
                // pass animate, then stops cards bound later from animating until updateAll sets
                // it again.
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        mAnimate = false;
                    }
                });
            }
        }
    }

    /**
     * Host callbacks for all card types, including the review actions it inherits from
     * ReviewCardViewHolder.ReviewActionListener.
     */
    interface ItemActionListener extends ReviewCardViewHolder.ReviewActionListener {
        void onBlogItemClick(View view, int position);

        void onRemindMeLaterClick(int position);

        void onTakeTheTest();
    }
}
