/*
 * Loads courses page by page, five at a time, from CommonServices and pushes each result to every
 * listener subscribed through SubscriptionRepository. The first page is kept in backupList and
 * replayed to later getCourses callers without a request. Later pages are only passed on and never
 * stored. A single isLoading flag lets one request run at a time; refresh and next-page calls made
 * meanwhile return at once without subscribing or calling back.
 */
package org.mellero.mellero.data.repositiories;

import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Course;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionRepository;

import retrofit2.Response;

public class CoursesRepository extends SubscriptionRepository {

    public static final int ITEMS_PER_PAGE = 5;

    private final ServiceGenerator serviceGenerator;
    /**
     * Null until the first refresh succeeds, and it holds only the first page.
     */
    private List<Course> backupList;
    /**
     * Shared by refresh and next-page loading, so either one blocks the other while a request is
     * out.
     */
    private boolean isLoading;
    private int page = 1;

    @Inject
    CoursesRepository(final ServiceGenerator serviceGenerator) {
        this.serviceGenerator = serviceGenerator;
    }

    public void getCourses(SubscriptionChangeListener<List<Course>> subscriptionChangeListener) {
        // Subscribing first ensures this listener is among those notified when a fetch completes,
        // including one already running.
        subscribe(subscriptionChangeListener);

        if (backupList == null) {
            refreshCoursesList(subscriptionChangeListener);
        } else {
            subscriptionChangeListener.onChange(backupList);
        }
    }

    public void getNextPageOfCourses(SubscriptionChangeListener<List<Course>> subscriptionChangeListener) {
        if (isLoading) {
            return;
        }

        isLoading = true;
        // Advanced before the request and rolled back on failure. With page 1 loaded, this
        // asks for page 2.
        page++;
        subscribe(subscriptionChangeListener);

        serviceGenerator.createService(CommonServices.class).getCourses(page, ITEMS_PER_PAGE).enqueue(new RequestCallback<List<Course>>() {
            @Override
            public void onResponse(Response<List<Course>> response) {
                isLoading = false;
                // Subscribers receive only the items of the new page and must append them
                // themselves.
                addNextPageOfCourses(response.body());
            }

            @Override
            public void onFailure(ServerErrorException networkError, int statusCode) {
                isLoading = false;
                page--;
                // Only the caller hears about the error; other subscribers are not told.
                subscriptionChangeListener.onError(networkError);
            }
        });
    }

    public void refreshCoursesList(SubscriptionChangeListener<List<Course>> subscriptionChangeListener) {

        if (isLoading) {
            return;
        }

        isLoading = true;
        // A refresh starts paging again from the first page.
        page = 1;
        subscribe(subscriptionChangeListener);

        serviceGenerator.createService(CommonServices.class).getCourses(1, ITEMS_PER_PAGE).enqueue(new RequestCallback<List<Course>>() {
            @Override
            public void onResponse(Response<List<Course>> response) {
                isLoading = false;
                updateCoursesList(response.body());
            }

            @Override
            public void onFailure(ServerErrorException networkError, int statusCode) {
                isLoading = false;
                subscriptionChangeListener.onError(networkError);
            }
        });
    }

    private void addNextPageOfCourses(List<Course> items) {
        notifySubscriptions(items);
    }

    private void updateCoursesList(List<Course> courses) {
        this.backupList = courses;
        notifySubscriptions(backupList);
    }

    /**
     * Uses the raw listener type, hence the unchecked call. Every subscriber gets the same list
     * object.
     */
    private void notifySubscriptions(List<Course> items) {
        for (SubscriptionChangeListener listener : changeListeners) {
            //noinspection unchecked
            listener.onChange(items);
        }
    }
}
