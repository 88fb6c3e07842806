/*
 * Lists blog posts in a swipe-refresh recycler view and routes taps on its cards. A post card
 * opens BlogDetailActivity, with shared-element transitions from API 22 up. Assessment and review
 * cards log events, open the assessment, or pass the choice to ReviewHelper. onViewCreated builds
 * the adapter and loads the first page through blogPostsChangeListener, first fetching a featured
 * post when the account is under a week old; later pages are appended through
 * nextBlogPostsChangeListener when the adapter asks for more. Whether the assessment card shows
 * depends on a repeat count and a last-shown time in preferences, keyed by the current layer id
 * and written by "remind me later".
 */
package org.mellero.mellero.ui.main.blog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.BlogPost;
import org.mellero.mellero.data.repositiories.BlogPostsRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.ui.CardItemDecoration;
import org.mellero.mellero.ui.SwipeRefreshStateFragment;
import org.mellero.mellero.ui.assessment.AssessmentActivity;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.OnLoadMoreListener;
import org.mellero.mellero.ui.main.review.ReviewHelper;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.WidgetHelper;

public class BlogFragment extends SwipeRefreshStateFragment {

    /**
     * Stored under "<layer id>assessmentCompletedStatus". onResume treats any value other than
     * ASSESSMENT_ALREADY_FINISHED as not finished, including a missing key, which reads as
     * ASSESSMENT_NOT_FINISHED.
     */
    public static final int ASSESSMENT_NOT_FINISHED = 10;
    public static final int ASSESSMENT_ALREADY_FINISHED = 11;
    /**
     * Once the repeat count reaches 4, doNotHaveToShowAssessmentCard returns true whatever the
     * last-shown time.
     */
    public static final int MAX_ASSESSMENT_SHOWN_COUNT = 4;
    /**
     * 7 × 86,400,000 = 604,800,000 ms, which still fits in int arithmetic before it is widened to
     * long.
     */
    private static final long ONE_WEEK = 7 * (24 * 60 * 60 * 1000);
    private static final long ONE_DAY = (24 * 60 * 60 * 1000);

    @Inject
    BlogPostsRepository blogPostsRepository;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    UserRepository userRepository;

    /**
     * Set true in onResume and cleared on the first post tap, so repeated taps open only one
     * detail screen until the fragment resumes again.
     */
    private boolean mCanSelect;
    private BlogAdapter mBlogAdapter;
    private ChangeListener<List<BlogPost>> blogPostsChangeListener;
    private ChangeListener<List<BlogPost>> nextBlogPostsChangeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MelleRoApplication.getUserComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        int rightMargin = getResources().getDimensionPixelSize(R.dimen.size_half);
        binding.recyclerView.addItemDecoration(new CardItemDecoration(rightMargin));

        // Whether the adapter may hold a review card is decided once, when the adapter is created.
        mBlogAdapter = new BlogAdapter(ReviewHelper.canDisplayReviewCardOnBlog());

        mBlogAdapter.setItemActionListener(new BlogAdapter.ItemActionListener() {
            @Override
            public void onBlogItemClick(View view, int position) {
                if (view.isClickable() && mCanSelect) {
                    mCanSelect = false;
                    // Each shared element pairs a view with a transition name from resources.
                    // Views missing from this card are skipped, and the system navigation bar
                    // background is added under its platform transition name when present.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        List<Pair<View, String>> sharedElements = new ArrayList<>();
                        View image = view.findViewById(R.id.blog_post_card_image);
                        if (image != null)
                            sharedElements.add(new Pair<>(image, getString(R.string.blog_transition_image)));
                        View category = view.findViewById(R.id.blog_post_card_category);
                        if (category != null)
                            sharedElements.add(new Pair<>(category,
                                    getString(R.string.blog_transition_category)));

                        View navigationBarBackground = getActivity().findViewById(android.R.id.navigationBarBackground);
                        if (navigationBarBackground != null)
                            sharedElements.add(new Pair<>(navigationBarBackground, "android:navigation:background"));

                        getActivity().startActivity(BlogDetailActivity
                                        .getStartIntent(getContext(), (BlogPost) mBlogAdapter.getItem(position)),
                                ActivityOptionsCompat
                                        .makeSceneTransitionAnimation(getActivity(),
                                                sharedElements.toArray(new Pair[sharedElements.size()])).toBundle());
                    } else
                        getActivity().startActivity(BlogDetailActivity
                                .getStartIntent(getContext(), (BlogPost) mBlogAdapter.getItem(position)));
                    // Increments a per-layer "blogOpened_count", read with default 0, each time a
                    // post opens through either branch above.
                    SharedPreferencesManager.getSharedInstance().putInt(sharedPreferencesManager.getCurrentIdForLayer() + "blogOpened_count", SharedPreferencesManager.getSharedInstance().getInt(sharedPreferencesManager.getCurrentIdForLayer() + "blogOpened_count", 0) + 1);
                }
            }

            @Override
            public void onRemindMeLaterClick(int position) {
                // Logs the choice, bumps the repeat count and last-shown time, then removes the
                // card from the adapter.
                FirebaseManager.getInstance().logEvent("answer_addiction_assessment_blog_card", "remind_me_later");
                saveRemindMeLater();
                mBlogAdapter.removeItem(position);
            }

            @Override
            public void onTakeTheTest() {
                if (getContext() != null) {
                    FirebaseManager.getInstance().logEvent("answer_addiction_assessment_blog_card", "take_the_test");
                    startActivity(new Intent(getContext(), AssessmentActivity.class));
                }
            }

            @Override
            public void onReviewPositiveClick(int position) {
                // Acts only if the position still holds a review card.
                if (mBlogAdapter.getItemViewType(position) == R.layout.item_user_review) {
                    if (getView() != null) {
                        ReviewHelper.onPositiveActionSelected(mBlogAdapter, position, getView());
                    } else {
                        // The positive action needs the fragment's view, so a toast is shown
                        // instead when there is none.
                        Toast.makeText(getContext(), R.string.review_failed, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onReviewNegativeClick(int position) {
                if (mBlogAdapter.getItemViewType(position) == R.layout.item_user_review) {
                    ReviewHelper.onNegativeActionSelected(mBlogAdapter, position);
                }
            }
        });
        mBlogAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A next page is requested only when no refresh is running and the network is
                // available; otherwise the request is skipped without notice.
                if (!isRefreshing() && NetworkUtils.isNetworkAvailable(getContext())) {
                    blogPostsRepository.getNextBlogPosts(nextBlogPostsChangeListener);
                }
            }
        });

        // Passes true when the card was dismissed less than a day ago or has been dismissed four
        // times.
        mBlogAdapter.setAssessmentState(doNotHaveToShowAssessmentCard());
        setAdapter(mBlogAdapter);

        blogPostsChangeListener = new ChangeListener<List<BlogPost>>() {
            @Override
            public void onChange(@NonNull List<BlogPost> data) {
                // Repository callbacks can arrive after the fragment is detached, so isAdded
                // guards every UI update here.
                if (isAdded()) {
                    setRefreshing(false);
                    binding.stateLayout.setState(0);
                    // The first page replaces every item the adapter held.
                    mBlogAdapter.updateAll(data);

                    // While the main activity's last selected tab is index 4, loading the list
                    // stamps the blog badge time with now.
                    if (getActivity() != null && getActivity() instanceof MainActivity &&
                            ((MainActivity) getActivity()).getLastSelectedTab() == 4) {
                        MelleRoApplication.sDataManager.setBlogLastSeenBadge(Calendar.getInstance());
                    }
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                if (isAdded()) {
                    setRefreshing(false);
                    mBlogAdapter.removeLoadingIndicator();
                    // The repository must report errors as ServerErrorException, since the
                    // exception is cast without a check.
                    onServerError((ServerErrorException) e);
                }
            }
        };
        nextBlogPostsChangeListener = new ChangeListener<List<BlogPost>>() {
            @Override
            public void onChange(@NonNull List<BlogPost> data) {
                if (isAdded()) {
                    binding.stateLayout.setState(0);
                    // A non-empty page is appended in order and the loading state ends; an empty
                    // page only removes the loading indicator.
                    if (data.size() > 0) {

                        for (BlogPost item : data) {
                            mBlogAdapter.addItem(item);
                        }
                        mBlogAdapter.endLoading();
                    } else {
                        mBlogAdapter.removeLoadingIndicator();
                    }
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                if (isAdded()) {
                    mBlogAdapter.removeLoadingIndicator();
                    onServerError((ServerErrorException) e);
                }
            }
        };

        // The featured post is set first, and the regular list is fetched only after it arrives.
        // If the featured request fails, the list is not fetched at all.
        if (showFeaturedBlogPost()) {
            blogPostsRepository.getFeaturedBlogPost(new ChangeListener<BlogPost>() {
                @Override
                public void onChange(@NonNull BlogPost data) {
                    if (isAdded()) {
                        mBlogAdapter.setFirstBlogPost(data);

                        blogPostsRepository.getBlogPosts(blogPostsChangeListener);
                    }
                }

                @Override
                public void onError(@NonNull Exception e) {
                    if (isAdded()) {
                        binding.stateLayout.setState(0);
                        onServerError((ServerErrorException) e);
                    }
                }
            });
        } else {
            blogPostsRepository.getBlogPosts(blogPostsChangeListener);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Allows a post to be opened again after returning from the detail screen.
        mCanSelect = true;

        boolean assessmentFinished = SharedPreferencesManager.getSharedInstance()
                .getInt(sharedPreferencesManager.getCurrentIdForLayer() +
                        "assessmentCompletedStatus", ASSESSMENT_NOT_FINISHED) ==
                ASSESSMENT_ALREADY_FINISHED;

        // The adapter's assessment state is recomputed only when the assessment is finished but
        // the adapter does not yet know it. The assessment item removal below runs on every
        // resume.
        if (assessmentFinished && !mBlogAdapter.getAssessmentFinished())
            mBlogAdapter.setAssessmentState(doNotHaveToShowAssessmentCard());
        mBlogAdapter.removeAssessmentItem();
    }

    @Override
    public void onRefresh() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            setRefreshing(true);
            // Refresh results go through the same listener as the first load, and any pending
            // load-more indicator is dropped.
            blogPostsRepository.refreshBlogPosts(blogPostsChangeListener);
            mBlogAdapter.removeLoadingIndicator();
        } else {
            setRefreshing(false);

            WidgetHelper.setupSnackbar(binding.getRoot(), getString(R.string.no_internet_connection)).show();
        }
    }

    private boolean showFeaturedBlogPost() {
        // createdAt is treated as seconds. For example, createdAt 1,000,000 becomes 1,000,000,000
        // ms, which is compared with now minus 604,800,000 ms, so only accounts created within the
        // last week qualify. A null user never gets a featured post.
        return userRepository.getUser() != null && userRepository.getUser().createdAt * 1000L > Calendar.getInstance()
                .getTimeInMillis() - ONE_WEEK;
    }

    private boolean doNotHaveToShowAssessmentCard() {
        int repeatCount = SharedPreferencesManager.getSharedInstance().getInt(
                SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer() +
                        "assessmentRepeatCount", 0);
        long lastShown = SharedPreferencesManager.getSharedInstance().getLong(
                SharedPreferencesManager.getSharedInstance().getCurrentIdForLayer() +
                        "assessmentLastShown", 0);
        // Example: a dismissal 2 hours ago gives 7,200,000 < 86,400,000, so this returns true.
        // With no stored time, lastShown is 0, the elapsed time is the whole current epoch time,
        // and only the count can make this true.
        return (Calendar.getInstance().getTimeInMillis() - lastShown) < ONE_DAY ||
                repeatCount >= MAX_ASSESSMENT_SHOWN_COUNT;
    }

    /**
     * Each call adds one to the count and stamps now. The card is then suppressed for the next 24
     * hours, and permanently from the fourth call on.
     */
    private void saveRemindMeLater() {
        int repeatCount = SharedPreferencesManager.getSharedInstance().getInt(
                sharedPreferencesManager.getCurrentIdForLayer() + "assessmentRepeatCount", 0);
        SharedPreferencesManager.getSharedInstance().putInt(sharedPreferencesManager.getCurrentIdForLayer() +
                "assessmentRepeatCount", repeatCount + 1);
        SharedPreferencesManager.getSharedInstance().putLong(sharedPreferencesManager
                .getCurrentIdForLayer() + "assessmentLastShown",
                Calendar.getInstance().getTimeInMillis());
    }
}
