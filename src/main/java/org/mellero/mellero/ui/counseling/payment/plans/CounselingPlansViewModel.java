/*
 * Loads price plans, the active plan and a Braintree client token, and sends payments, plan
 * changes and counselor acceptance to the server. Observable fields carry the results to the bound
 * UI, and a callback reports server errors and successes. Each request sets screenState to 2 when
 * it starts and back to 0 when it finishes. The active-plan listener fetches the token and the
 * plans again on every change. paymentRunning keeps a second createPayment from starting while the
 * first is still pending. The dependencies are filled in by injection in the constructor, before
 * any request method can run.
 */
package org.mellero.mellero.ui.counseling.payment.plans;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.model.ActiveCounselingPlan;
import org.mellero.mellero.data.model.CounselingPlan;
import org.mellero.mellero.data.model.braintree.ClientToken;
import org.mellero.mellero.data.repositiories.ActiveCounselingPlanRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.DirectMatchedCounselorRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;
import org.mellero.mellero.networking.counseling.CounselingServices;
import org.mellero.mellero.networking.counseling.matching.AcceptRequestBody;
import org.mellero.mellero.networking.counseling.payment.CreatePaymentRequestBody;
import org.mellero.mellero.networking.counseling.payment.CreatePaymentResponseBody;
import org.mellero.mellero.networking.counseling.payment.PaymentServices;
import org.mellero.mellero.networking.counseling.plans.CounselingPlanServices;
import org.mellero.mellero.networking.user.UserService;
import org.mellero.mellero.shared.datalayer.SubscriptionChangeListener;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.counseling.CounselingAssessment;

import retrofit2.Call;
import retrofit2.Response;

public class CounselingPlansViewModel {
    @Inject
    ServiceGenerator serviceGenerator;
    private CounselingPlansCallback callback;
    ObservableField<List<CounselingPlan>> plansList;
    ObservableField<ActiveCounselingPlan> activeCounselingPlan;
    @Inject
    ActiveCounselingPlanRepository activeCounselingPlanRepository;
    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;
    @Inject
    DirectMatchedCounselorRepository directMatchedCounselorRepository;
    /**
     * Set only by a first fetch (retried false); a retried fetch hands the token straight to the
     * callback and leaves this field as it was.
     */
    String braintreeClientToken;
    private SubscriptionChangeListener<ActiveCounselingPlan> activePlanSubscriptionChangeListener;
    /**
     * Starts at 2, the same value set when a request begins, and goes to 0 when any request
     * returns or fails.
     */
    public ObservableInt screenState;
    private boolean paymentRunning;

    CounselingPlansViewModel(final CounselingPlansCallback callback) {
        MelleRoApplication.getUserComponent().inject(this);
        this.callback = callback;
        plansList = new ObservableField<>();
        activeCounselingPlan = new ObservableField<>();
        screenState = new ObservableInt(2);

    }

    void initiatePlansDownload() {
        // The token and the plans are requested in parallel, and neither waits for the other.
        getBraintreeClientToken(false);
        getPlans();
    }

    private void getPlans() {
        // The 1 and 15 arguments are sent unchanged to getPricePlans.
        serviceGenerator.createService(CounselingPlanServices.class)
                .getPricePlans(1, 15)
                .enqueue(new RequestCallback<List<CounselingPlan>>() {
                    @Override
                    public void onResponse(final Response<List<CounselingPlan>> response) {
                        screenState.set(0);
                        // The body is set even when it is null, so observers of plansList must
                        // allow for a null list.
                        plansList.set(response.body());
                    }

                    @Override
                    public void onFailure(final ServerErrorException serverError, final int statusCode) {
                        screenState.set(0);
                        callback.onServerError(serverError);
                    }
                });
    }

    void getBraintreeClientToken(final boolean retried) {
        serviceGenerator.createService(UserService.class)
                .getClientToken()
                .enqueue(new RequestCallback<ClientToken>() {
                    @Override
                    public void onResponse(final Response<ClientToken> response) {
                        if (response.body() != null) {
                            // The retried flag picks where the token goes: to the callback when
                            // retried, into braintreeClientToken otherwise. A response with no
                            // body is dropped without notice.
                            if (retried) {
                                callback.onBraintreeClientTokenIsReady(response.body().clientToken);
                            } else {
                                braintreeClientToken = response.body().clientToken;
                            }
                        }
                    }

                    @Override
                    public void onFailure(final ServerErrorException serverError, final int statusCode) {
                        callback.onServerError(serverError);
                    }
                });

    }

    void getActiveCounselingPlan() {
        // The listener is built once and reused, so releaseSubscriptions can unsubscribe the same
        // instance that was registered.
        if (activePlanSubscriptionChangeListener == null) {
            activePlanSubscriptionChangeListener = new SubscriptionChangeListener<ActiveCounselingPlan>() {
                @Override
                public void onChange(final ActiveCounselingPlan response) {
                    // A null update keeps the last known active plan but still reloads the token
                    // and the plans.
                    if (response != null) {
                        activeCounselingPlan.set(response);
                    }
                    // Every change reloads both the token and the plan list, so each update of the
                    // active plan leads to two new requests.
                    getBraintreeClientToken(false);
                    getPlans();
                }

                @Override
                public void onError(final Exception error) {
                    // Only server errors reach the callback; any other exception is dropped.
                    if (error instanceof ServerErrorException) {
                        callback.onServerError((ServerErrorException) error);
                    }
                }
            };
        }
        activeCounselingPlanRepository.getActivePlan(activePlanSubscriptionChangeListener);
    }

    void createPayment(final long selectedPlanId, final String nonce) {
        // While a payment is pending, later calls do nothing; both outcomes clear the flag, so the
        // next call can run.
        if (!paymentRunning) {
            paymentRunning = true;
            screenState.set(2);
            serviceGenerator.createService(PaymentServices.class)
                            .createPayment(new CreatePaymentRequestBody(selectedPlanId, nonce))
                            .enqueue(new RequestCallback<CreatePaymentResponseBody>() {
                                @Override
                                public void onResponse(final Response<CreatePaymentResponseBody> response) {
                                    screenState.set(0);
                                    callback.onPaymentSucceeded(response.body());
                                    paymentRunning = false;
                                }

                                @Override
                                public void onFailure(final ServerErrorException serverError, final int statusCode) {
                                    screenState.set(0);
                                    callback.onServerError(serverError);
                                    // The analytics event uses the server's errorMessage, or the
                                    // exception message when that text is empty.
                                    FirebaseManager.getInstance().logEvent("braintree_payment_failed", "value",
                                            TextUtils.isEmpty(serverError.errorMessage)
                                            ? serverError.getMessage() : serverError.errorMessage);
                                    paymentRunning = false;
                                }
                            });
        }
    }

    /**
     * counselingPlanId names the plan being changed, and newPlanPricePlanId is the price plan to
     * switch to. Unlike createPayment, it has no paymentRunning guard, but it resets the flag when
     * it finishes.
     */
    void changePlan(final long counselingPlanId, final long newPlanPricePlanId, final String nonce) {
        screenState.set(2);
        serviceGenerator.createService(PaymentServices.class)
                        .changePlan(counselingPlanId, new CreatePaymentRequestBody(newPlanPricePlanId, nonce))
                        .enqueue(new RequestCallback<CreatePaymentResponseBody>() {
                            @Override
                            public void onResponse(final Response<CreatePaymentResponseBody> response) {
                                // Logs the name of the new plan's price plan taken from the
                                // response body.
                                FirebaseManager.getInstance().logEvent("change_oc_plan", "value", response.body().getPricePlan().getName());
                                callback.onPaymentSucceeded(response.body());
                                screenState.set(0);
                                paymentRunning = false;
                            }

                            @Override
                            public void onFailure(final ServerErrorException serverError, final int statusCode) {
                                screenState.set(0);
                                callback.onServerError(serverError);
                                FirebaseManager.getInstance().logEvent("braintree_payment_failed", "value",
                                        TextUtils.isEmpty(serverError.errorMessage)
                                                ? serverError.getMessage() : serverError.errorMessage);
                                paymentRunning = false;
                            }
                        });
    }

    void acceptCounselor(final Long assessmentId, final String signature) {
        // Sends the signature with true in the accept request for the given assessment.
        dispatch(serviceGenerator.createService(CounselingServices.class)
                .acceptDirectMatchedCounselor(assessmentId, new AcceptRequestBody(signature, true)));
    }

    /**
     * Shared callback for counselor requests: success is reported before screenState goes back to
     * 0, and failure goes to onServerError.
     */
    private void dispatch(final Call<CounselingAssessment> call) {
        call.enqueue(new RequestCallback<CounselingAssessment>() {
            @Override
            public void onResponse(final Response<CounselingAssessment> response) {
                callback.onCounselorAcceptSucceeded();
                screenState.set(0);
            }

            @Override
            public void onFailure(final ServerErrorException serverError, final int statusCode) {
                screenState.set(0);
                callback.onServerError(serverError);
            }
        });
    }

    void refreshCounselingPreferencesRepository() {
        // Passes null as the listener, so no result comes back to this view model.
        counselingPreferencesRepository.refreshCounselingPreferences(null);
    }

    void releaseDirectMatchedCounselorRepository() {
        directMatchedCounselorRepository.release();
    }

    void releaseSubscriptions() {
        // Removes the listener registered by getActiveCounselingPlan, which stops the reloads it
        // triggers.
        activeCounselingPlanRepository.unsubscribe(activePlanSubscriptionChangeListener);
    }

    /**
     * onServerError, which every request uses, comes from ViewModelCallbacks; this interface adds
     * the three success and token events.
     */
    interface CounselingPlansCallback extends ViewModelCallbacks{
        void onBraintreeClientTokenIsReady(final String token);

        void onPaymentSucceeded(final CreatePaymentResponseBody responseBody);

        void onCounselorAcceptSucceeded();
    }
}
