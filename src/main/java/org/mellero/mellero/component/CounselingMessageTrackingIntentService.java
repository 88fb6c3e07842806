/*
 * Sends a one-off message-tracking request for a counselor in the background. A caller builds the
 * start intent with the counselor id as an extra. The constructor pulls the request factory from
 * the application component. Each handled intent then creates the counseling API from that factory
 * and enqueues the call.
 */
package org.mellero.mellero.component;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.counseling.CounselingServices;

import retrofit2.Response;

public class CounselingMessageTrackingIntentService extends IntentService {
    private static final String COUNSELOR_ID = "counselorId";

    /**
     * The extra key here must match the one read in onHandleIntent, or the id arrives as 0.
     */
    public static Intent getStartIntent(Context context, long counselorId) {
        return new Intent(context, CounselingMessageTrackingIntentService.class)
            .putExtra(COUNSELOR_ID, counselorId);
    }

    @Inject
    ServiceGenerator serviceGenerator;

    public CounselingMessageTrackingIntentService() {
        super("CounselingMessageTrackingIntentService");
        MelleRoApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing extra gives 0, and that 0 is still sent in the request.
        long counselorId = intent.getLongExtra(COUNSELOR_ID, 0);

        // The call is enqueued, so this method returns before any response arrives, and neither
        // callback changes any state.
        serviceGenerator.createService(CounselingServices.class)
                .messageTracking(counselorId)
                .enqueue(new RequestCallback<Void>() {

                    @Override
                    public void onResponse(Response<Void> response) {

                    }

                    @Override
                    public void onFailure(ServerErrorException serverErrorException, int responseCode) {

                    }
                });
    }
}
