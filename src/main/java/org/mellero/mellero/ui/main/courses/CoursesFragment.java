/*
 * Lists courses page by page in a swipe-to-refresh recycler. onViewCreated builds the adapter with
 * its click and load-more callbacks. It then creates one SubscriptionChangeListener that the
 * repository calls for the first page, each next page and each refresh, and resetAdapterData
 * decides whether a delivery replaces or extends the list. Each delivered course takes its state
 * from the data manager's state map. The fragment also observes the data manager, so later state
 * changes are copied onto the courses already shown. The listener is unsubscribed and the observer
 * removed in onDestroyView.
 */
package org.mellero.mellero.ui.main.courses;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.Course;
import org.mellero.mellero.data.repositiories.CoursesRepository;
import org.mellero.mellero.data.storage.DataManager;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.ui.CardItemDecoration;
import org.mellero.mellero.ui.SwipeRefreshStateFragment;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.ui.main.OnLoadMoreListener;
import org.mellero.mellero.util.NetworkUtils;
import org.mellero.mellero.util.WidgetHelper;

public class CoursesFragment extends SwipeRefreshStateFragment implements Observer {
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    CoursesRepository coursesRepository;
    private CourseAdapter mCourseAdapter;
    /**
     * Shared by the initial load, load-more and refresh requests, so every page arrives in the
     * same handler. It is assigned after the load-more callback is set up, which works because
     * that callback reads the field only when it runs.
     */
    SubscriptionChangeListener<List<Course>> coursesSubscriptionChangeListener;
    /**
     * False until the first page arrives, so a load-more before then only hides the footer.
     */
    private boolean shouldLoadMore;
    /**
     * Starts true so the first delivered page replaces the adapter data, and onRefresh sets it
     * back to true.
     */
    private boolean resetAdapterData = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must run first because the next line already uses sharedPreferencesManager.
        MelleRoApplication.getUserComponent().inject(this);

        // Stores the current time in whole seconds (milliseconds divided by 1000) under the
        // current user id followed by lastScreenViewCourses, so each user gets a separate
        // timestamp.
        sharedPreferencesManager.putLong(sharedPreferencesManager.getCurrentUserId() + "lastScreenViewCourses", Calendar.getInstance().getTimeInMillis() / 1000);
        binding.recyclerView.addItemDecoration(new CardItemDecoration(getResources().getDimensionPixelSize(R.dimen.size_half)));
        mCourseAdapter = new CourseAdapter(new CourseAdapter.ItemActionListener() {
            @Override
            public void onCourseItemClick(View view, int position) {
                Course course = (Course) mCourseAdapter.getItemAt(position);

                if (course != null) {
                    MelleRoApplication.sDataManager.saveSeenCourseId(course.getStringId());
                    // After the course id is saved as seen, the clicked course is set to state 200
                    // locally, the same value onChange gives courses missing from the state map.
                    course.state = 200;

                    // From Android 5.1 on, the launch shares the card image, the category view and
                    // the navigation bar background with the detail screen. Any of these views
                    // that is not found is left out of the transition.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        List<Pair<View, String>> transitions = new ArrayList<>();
                        View shareImage = view.findViewById(R.id.course_card_image);
                        if (shareImage != null) {
                            transitions.add(new Pair<>(shareImage, getString(R.string.course_transition_image)));
                        }
                        View categoryImage = view.findViewById(R.id.course_card_category);
                        if (categoryImage != null) {
                            transitions.add(new Pair<>(categoryImage, getString(R.string.course_transition_category)));
                        }
                        if (getActivity() != null) {
                            View navigationBar = getActivity().findViewById(android.R.id.navigationBarBackground);
                            if (navigationBar != null) {
                                transitions.add(new Pair<>(navigationBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME));
                            }

                            getActivity().startActivity(CourseDetailActivity.getStartIntent(getContext(), course, true),
                                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                                            getActivity(), transitions.toArray(new Pair[transitions.size()])).toBundle());
                        }
                    } else {
                        // Older versions use the two-argument start intent, with no shared
                        // elements.
                        if (getActivity() != null) {
                            getActivity().startActivity(CourseDetailActivity.getStartIntent(getContext(), course));
                        }
                    }
                }
            }

            @Override
            public void onSendFeedbackClick(View view) {
                String[] melleRoAddress = {view.getContext().getString(R.string.mellero_email)};
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

                // ACTION_SENDTO with a bare mailto: URI limits the target to email apps. The
                // address and subject come from string resources.
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, melleRoAddress);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, view.getContext().getString(R.string.feedback_and_ideas_subject));

                try {
                    view.getContext().startActivity(emailIntent);
                } catch (ActivityNotFoundException exception) {
                    WidgetHelper.setupSnackbar(view, view.getContext().getString(R.string.no_email_client)).show();
                }
            }
        });
        mCourseAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Shows the footer and asks for the next page. The page arrives in
                // coursesSubscriptionChangeListener, which hides the footer again.
                if (shouldLoadMore) {
                    mCourseAdapter.showLoadMore();
                    coursesRepository.getNextPageOfCourses(coursesSubscriptionChangeListener);
                } else {
                    mCourseAdapter.hideLoadMore();
                }
            }
        });
        setAdapter(mCourseAdapter);
        coursesSubscriptionChangeListener = new SubscriptionChangeListener<List<Course>>() {
            @Override
            public void onChange(List<Course> data) {
                // Deliveries that arrive after the fragment is detached are ignored.
                if (isAdded()) {
                    binding.stateLayout.setState(0);
                    setRefreshing(false);
                    // The footer is hidden before shouldLoadMore is recomputed. For example, a
                    // page of 5 courses keeps load-more on, while a page of 3 turns it off until a
                    // later delivery sets it again.
                    mCourseAdapter.hideLoadMore();
                    // A full page means there may be more courses to load
                    shouldLoadMore = data.size() == 5;
                    Map<String, Integer> coursesStateMap = MelleRoApplication.sDataManager.getCourseStates();
                    for (Course course: data) {
                        // A course with a saved state takes that state, and a course with none
                        // gets 200.
                        if (coursesStateMap.get(course.getStringId()) != null) {
                            course.state = coursesStateMap.get(course.getStringId());
                        } else {
                            course.state = 200;
                        }
                    }
                    // The first delivery after creation or a refresh replaces the list and clears
                    // the flag, so later pages are appended.
                    if (resetAdapterData) {
                        resetAdapterData = false;
                        mCourseAdapter.updateCourseList(data);
                    } else {
                        mCourseAdapter.addNewCourses(data);
                    }
                }
            }

            @Override
            public void onError(Exception exception) {
                // An error resets the same UI pieces as a success would, then hands the exception
                // to the base class's server error handling.
                binding.stateLayout.setState(0);
                setRefreshing(false);
                mCourseAdapter.hideLoadMore();
                onServerError((ServerErrorException) exception);
            }
        };
        // Starts the first page request, whose result comes through the listener built above.
        coursesRepository.getCourses(coursesSubscriptionChangeListener);

        // Registering as an Observer makes update run when the data manager notifies. It is
        // removed in onDestroyView together with the repository subscription.
        MelleRoApplication.sDataManager.addObserver(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The badge is cleared only when the host is a MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).clearBadge(2);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        FirebaseManager.getInstance().logEvent("view_courses_list");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        coursesRepository.unsubscribe(coursesSubscriptionChangeListener);
        MelleRoApplication.sDataManager.deleteObserver(this);
    }

    @Override
    public void onRefresh() {
        // Without network the spinner stops and a snackbar appears, and the current list and
        // resetAdapterData stay unchanged.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            setRefreshing(true);
            coursesRepository.refreshCoursesList(coursesSubscriptionChangeListener);
            // Raising the flag makes the refreshed page replace the list instead of being
            // appended.
            resetAdapterData = true;
        } else {
            setRefreshing(false);
            WidgetHelper.setupSnackbar(binding.getRoot(), getString(R.string.no_internet_connection)).show();
        }
    }

    @Override
    public void update(Observable observable, Object object) {
        // Reacts only to the COURSE_STATE_UPDATED notification and ignores any other argument.
        if (object instanceof Integer && (int) object == DataManager.COURSE_STATE_UPDATED) {
            // The state map is read on the notifying thread, but the adapter list is changed and
            // reset only on the UI thread.
            final Map<String, Integer> coursesStateMap = MelleRoApplication.sDataManager.getCourseStates();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<Course> courseList = mCourseAdapter.getCourseList();
                    for (Course course: courseList) {
                        // Unlike onChange, a course missing from the map keeps its current state
                        // here.
                        if (coursesStateMap.get(course.getStringId()) != null) {
                            course.state = coursesStateMap.get(course.getStringId());
                        }
                    }
                    mCourseAdapter.updateCourseList(courseList);
                }
            });
        }
    }
}
