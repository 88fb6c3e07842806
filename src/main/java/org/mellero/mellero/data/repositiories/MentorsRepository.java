/*
 * Keeps an in-memory list of guides fetched from the mentors endpoint and pushes it to listeners.
 * Callers normally use getGuides, which answers from the list or falls back to refreshGuideList. A
 * refresh enqueues one request with the arguments 1 and 1000 and, on success, stores the body
 * through updateGuideList, which notifies every subscription listener held by the inherited
 * listener set. Plain listeners are answered once, directly, while subscription listeners get each
 * later update through notifySubscriptions.
 */
package org.mellero.mellero.data.repositiories;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Guide;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.shared.datalayer.ChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionRepository;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A repository class for managing the guide list data.
 */
public class MentorsRepository extends SubscriptionRepository {

    private ServiceGenerator serviceGenerator;

    /**
     * Starts empty, and empty counts as not yet loaded, so an empty server result makes the next
     * getGuides call fetch again.
     */
    private List<Guide> guideList;


    @Inject
    public MentorsRepository(ServiceGenerator serviceGenerator) {
        this.serviceGenerator = serviceGenerator;
        this.guideList = new ArrayList<>();
    }


    public void getGuides(ChangeListener<List<Guide>> changeListener) {
        if(isSubscriptionChangeListener(changeListener))  {
            subscribe((SubscriptionChangeListener) changeListener);
        }
        if(guideList.isEmpty()) {
            refreshGuideList(changeListener);
        } else {
            // A subscription listener is also answered here, so it gets the cached list at once as
            // well as on later updates.
            changeListener.onChange(guideList);
        }
    }

    public void refreshGuideList(final ChangeListener<List<Guide>> changeListener) {
        boolean isSubscription = isSubscriptionChangeListener(changeListener);
        if(isSubscription) {
            subscribe((SubscriptionChangeListener) changeListener);
        }
        CommonServices commonServices = serviceGenerator.createService(CommonServices.class);
        Call<List<Guide>> listCall = commonServices.getMentors(1, 1000);
        listCall.enqueue(new RequestCallback<List<Guide>>() {
            @Override
            public void onResponse(Response<List<Guide>> responseBody) {
                updateGuideList(responseBody.body());
                // Subscription listeners already received the list from updateGuideList's
                // notification, so only plain listeners are called here to avoid delivering twice.
                if(!isSubscription) {
                    if (changeListener != null) {
                        changeListener.onChange(guideList);
                    }
                }
            }

            @Override
            public void onFailure(ServerErrorException exception, int statusCode) {
                // Errors go to the caller whether or not it subscribed, and the cached list is
                // left unchanged.
                if(changeListener != null) {
                    changeListener.onError(exception);
                }
            }
        });

    }


    public void updateGuideList(List<Guide> guideList) {
        this.guideList = guideList;
        notifySubscriptions(guideList);
    }

    public void addGuide(Guide guide) {
        // The guide is appended only when a list is already loaded; with an empty list it is
        // dropped because the next getGuides fetches the full list anyway, yet subscribers are
        // notified in both cases.
        if(!guideList.isEmpty()) {
            guideList.add(guide);
        }
        notifySubscriptions(guideList);
    }

    protected void notifySubscriptions(List<Guide> data) {
        for(SubscriptionChangeListener changeListener : changeListeners) {
            changeListener.onChange(data);
        }
    }
}
