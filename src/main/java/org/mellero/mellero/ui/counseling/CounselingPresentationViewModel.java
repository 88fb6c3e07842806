/*
 * Backs the counseling presentation layout through data binding and loads an assessment on
 * request. The constructor injects its own dependencies and seeds isFreeTrial from any cached
 * preferences. getAssessment queues a network request whose success is passed to the callback's
 * startNextActivity and whose failure goes to the callback's onServerError.
 */
package org.mellero.mellero.ui.counseling;

import androidx.databinding.ObservableBoolean;

import javax.inject.Inject;

import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.counseling.CounselingServices;
import org.mellero.mellero.ui.ViewModelCallbacks;

import retrofit2.Response;

public class CounselingPresentationViewModel {

    @Inject
    ServiceGenerator serviceGenerator;
    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;

    private CounselingPresentationCallback callback;
    /**
     * Starts as true and keeps that value when no preferences are cached at construction.
     */
    public ObservableBoolean isFreeTrial = new ObservableBoolean(true);
    /**
     * Raw type, stored exactly as the activity passes it.
     */
    public BottomViewBehavior bottomViewBehavior;

    CounselingPresentationViewModel(CounselingPresentationCallback callback, BottomViewBehavior bottomViewBehavior) {
        // Must run first, because the following lines read the injected repository.
        MelleRoApplication.getUserComponent().inject(this);
        this.callback = callback;
        this.bottomViewBehavior = bottomViewBehavior;
        // A null result means no preferences are available yet; the getter is called a second time
        // to read the flag.
        if (counselingPreferencesRepository.getCounselingPreferences() !=null) {
            isFreeTrial.set(counselingPreferencesRepository.getCounselingPreferences().getFreeTrial());
        }
    }

    /**
     * Returns at once; the outcome arrives later through the callback, and the response body is
     * passed on without any check.
     */
    void getAssessment(long counselingAssessmentId) {
        serviceGenerator
                .createService(CounselingServices.class)
                .getCounselingAssessment(counselingAssessmentId)
                .enqueue(new RequestCallback<CounselingAssessment>() {
                    @Override
                    public void onResponse(Response<CounselingAssessment> response) {
                        callback.startNextActivity(response.body());
                    }

                    @Override
                    public void onFailure(ServerErrorException e, int code) {
                        // Failures are reported with a null first argument and false, the same
                        // form the activity uses for user-load errors.
                        callback.onServerError(null, e, false);
                    }
                });
    }

    /**
     * Extends ViewModelCallbacks, which provides the onServerError used above; the activity
     * implements it.
     */
    interface CounselingPresentationCallback extends ViewModelCallbacks {
        void startNextActivity(CounselingAssessment assessment);
    }
}
