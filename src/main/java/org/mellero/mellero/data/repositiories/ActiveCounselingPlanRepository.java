/*
 * Caches the active counseling plan fetched through PaymentServices and pushes it to listeners
 * subscribed through the inherited SubscriptionRepository. getActivePlan subscribes the caller and
 * then either replays the cached plan or starts a refresh. A refresh marks the returned plan's
 * counseling plan as selected, stores it, and calls onChange on every listener in changeListeners.
 * A missing or inactive plan is cached as null, so the next getActivePlan fetches again. Errors
 * reach only the listener passed to that refresh, not all subscribers.
 */
package org.mellero.mellero.data.repositiories;

import javax.inject.Inject;

import org.mellero.mellero.data.model.ActiveCounselingPlan;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.counseling.payment.PaymentServices;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.shared.datalayer.SubscriptionRepository;

import retrofit2.Response;

public class ActiveCounselingPlanRepository extends SubscriptionRepository {

    private ActiveCounselingPlan activeCounselingPlan;
    private ServiceGenerator serviceGenerator;

    @Inject
    ActiveCounselingPlanRepository(ServiceGenerator serviceGenerator) {
        this.serviceGenerator = serviceGenerator;
    }

    /**
     * Gets the active counseling plan, loading it when it is not cached yet.
     */
    public void getActivePlan(SubscriptionChangeListener<ActiveCounselingPlan> changeListener) {
        // Subscribes first so the caller also receives the notification sent when the refresh
        // completes.
        subscribe(changeListener);

        if (activeCounselingPlan == null) {
            refreshActivePlan(changeListener);
        } else {
            changeListener.onChange(activeCounselingPlan);
        }
    }

    /**
     * A null listener is allowed; the refresh then only updates the cache and existing
     * subscribers, and a failure is reported to no one.
     */
    public void refreshActivePlan(SubscriptionChangeListener<ActiveCounselingPlan> changeListener) {
        if (changeListener != null) {
            subscribe(changeListener);
        }
        serviceGenerator.createService(PaymentServices.class).getActivePlan()
                .enqueue(new RequestCallback<ActiveCounselingPlan>() {
                    @Override
                    public void onResponse(Response<ActiveCounselingPlan> response) {
                        ActiveCounselingPlan plan = response.body();
                        // An inactive plan is handled the same as an empty body, and both clear
                        // the cache.
                        if (plan != null && plan.getActive()) {
                            // Marked selected before caching, so every subscriber and later cache
                            // hit sees the plan already selected.
                            plan.getCounselingPlan().setSelected(true);
                            updateActivePlan(plan);
                        } else {
                            updateActivePlan(null);
                        }
                    }

                    @Override
                    public void onFailure(ServerErrorException throwable, int responseCode) {
                        // On failure the cached plan is left as it was.
                        if (changeListener != null) {
                            changeListener.onError(throwable);
                        }
                    }
                });
    }

    /**
     * Updates active plan and notifies subscribers of the update.
     */
    private void updateActivePlan(ActiveCounselingPlan activeCounselingPlan) {
        this.activeCounselingPlan = activeCounselingPlan;
        notifySubscriptions(this.activeCounselingPlan);
    }

    /**
     * changeListeners is inherited from SubscriptionRepository; each entry gets the same plan,
     * which may be null.
     */
    private void notifySubscriptions(ActiveCounselingPlan activeCounselingPlan) {
        for (SubscriptionChangeListener changeListener : changeListeners) {
            changeListener.onChange(activeCounselingPlan);
        }
    }
}
