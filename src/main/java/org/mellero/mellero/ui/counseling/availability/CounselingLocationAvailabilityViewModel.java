/*
 * Backs the availability screen. It looks up a time zone for a coordinate, then the first-level
 * area through reverse geocoding, and saves the assessment through the counseling service.
 * getTimeZone sets screenState to 2; its successful reply triggers getState, which sets it back to
 * 0 when it finishes, while a failure at either step resets it at once. Results reach the activity
 * through the callback interface, and isSaveRunning keeps a second save from starting while one is
 * pending.
 */
package org.mellero.mellero.ui.counseling.availability;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServerErrorInterceptor;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.counseling.CounselingServices;
import org.mellero.mellero.networking.counseling.assessment.CounselingAssessmentRequestBody;
import org.mellero.mellero.ui.ViewModelCallbacks;
import org.mellero.mellero.ui.counseling.CounselingAssessment;
import org.mellero.mellero.ui.counseling.timezone.TimeZoneObject;

public class CounselingLocationAvailabilityViewModel {

    /**
     * Map lookups use this base when the setting named by KEY_MAPS_BASE_URL is absent.
     */
    private static final String MAPS_BASE = "https://maps.googleapis.com/maps/api/";
    /** Setting that points the map lookups at another host (a stand-in); Google's by default. */
    public static final String KEY_MAPS_BASE_URL = "mapsBaseUrl";
    private static final String TIMEZONE_URL = "timezone/json?";
    private static final String GEOCODING_URL = "geocode/json?";
    /**
     * The activity, which receives the time zone, state, save and server-error results.
     */
    private CounselingLocationAvailabilityCallback callback;
    public ObservableField<TimeZoneObject> timeZoneObjectObservableField = new ObservableField<>();
    /**
     * Starts with the saved zone. A lookup replaces it with the formatted zone, or with "" when
     * the reply has no zone id.
     */
    public ObservableField<String> timeZoneSubtitle;
    /**
     * Only two values are used: 2 while lookups run and 0 when idle.
     */
    public ObservableInt screenState;
    /**
     * Set while a create or update call is pending; saves requested in the meantime are ignored.
     */
    private boolean isSaveRunning;

    @Inject UserRepository userRepository;
    @Inject ServiceGenerator serviceGenerator;
    @Inject Gson gson;
    @Inject ServerErrorInterceptor serverErrorInterceptor;

    CounselingLocationAvailabilityViewModel(CounselingLocationAvailabilityCallback callback, String savedTimeZone) {
        // Injection runs first so gson, the interceptor and the repositories are set before any
        // lookup or save.
        MelleRoApplication.getUserComponent().inject(this);
        this.callback = callback;
        this.timeZoneSubtitle = new ObservableField<>(savedTimeZone);
        this.screenState = new ObservableInt(0);
    }

    /**
     * The timestamp is in seconds, e.g. 12345678 ms becomes 12345, and a point (10.5, -20.25) is
     * sent as location=10.5,-20.25.
     */
    void getTimeZone(LatLng latLng) {
        screenState.set(2);
        String timeZoneUrl = mapsBase() + TIMEZONE_URL + "location=" + latLng.latitude + "," + latLng.longitude +
                "&timestamp=" + System.currentTimeMillis() / 1000 +
                "&key=YOUR_TIMEZONE_API_KEY";
        Request request = new Request.Builder().url(timeZoneUrl).build();
        // Only failures that are ServerErrorException reach the callback; any other IOException
        // just resets screenState.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(serverErrorInterceptor).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                screenState.set(0);
                if (e instanceof ServerErrorException)
                    callback.onServerError(null, (ServerErrorException) e, false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp runs this on a background thread, and the body is read exactly once here.
                TimeZoneObject timeZoneObject = gson.fromJson(response.body().string(), TimeZoneObject.class);
                if (timeZoneObject != null && !TextUtils.isEmpty(timeZoneObject.timeZoneId)) {
                    timeZoneObjectObservableField.set(timeZoneObject);
                    timeZoneSubtitle.set(timeZoneObject.getFormattedTimeZone());
                    callback.onTimeZoneChanged(timeZoneObject);
                } else {
                    timeZoneSubtitle.set("");
                }
                // The state lookup runs whether or not a zone id came back, and screenState
                // returns to 0 only when it completes.
                getState(latLng);
            }
        });
    }

    private static String mapsBase() {
        // The setting is read on every call, so a changed base applies to the next lookup.
        return SharedPreferencesManager.getSharedInstance().getString(KEY_MAPS_BASE_URL, MAPS_BASE);
    }

    private void getState(LatLng latLng) {
        String locationUrl = mapsBase() + GEOCODING_URL + "latlng=" + latLng.latitude + "," + latLng.longitude +
                "&key=YOUR_GEOCODING_API_KEY";
        Request request = new Request.Builder().url(locationUrl).build();
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(serverErrorInterceptor).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                screenState.set(0);
                if (e instanceof ServerErrorException)
                    callback.onServerError(null, (ServerErrorException) e, false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LocationState locationState = gson.fromJson(response.body().string(), LocationState.class);
                // getState yields null when no result has a first-level area.
                callback.onStateChanged(locationState.getState());
                screenState.set(0);
            }
        });
    }

    void saveAssessment(CounselingAssessmentRequestBody assessment, long assessmentId) {
        if (!isSaveRunning) {
            isSaveRunning = true;
            // Id 0 means the assessment was never stored, so it is created; any other id updates
            // that record.
            if (assessmentId == 0) {
                serviceGenerator.createService(CounselingServices.class)
                        .createCounselingAssessment(assessment)
                        .enqueue(new RequestCallback<CounselingAssessment>() {
                            @Override
                            public void onResponse(retrofit2.Response<CounselingAssessment> response) {
                                isSaveRunning = false;
                                // The new server id is stored on the cached user when one exists.
                                if (userRepository.getUser() != null)
                                    userRepository.getUser().counsellingAssessmentId = response.body().id;
                                callback.onSaveSuccessful();
                            }

                            @Override
                            public void onFailure(ServerErrorException serverErrorException, int errorCode) {
                                callback.onServerError(this, serverErrorException, false);
                                isSaveRunning = false;
                            }
                        });
            } else {
                serviceGenerator.createService(CounselingServices.class)
                        .updateCounselingAssessment(assessmentId, assessment)
                        .enqueue(new RequestCallback<CounselingAssessment>() {
                            @Override
                            public void onResponse(retrofit2.Response<CounselingAssessment> response) {
                                callback.onSaveSuccessful();
                                isSaveRunning = false;
                            }

                            @Override
                            public void onFailure(ServerErrorException serverErrorException, int errorCode) {
                                callback.onServerError(this, serverErrorException, false);
                                isSaveRunning = false;
                            }
                        });
            }
        }
    }

    /**
     * Implemented by the activity; the extra methods are added on top of the shared
     * ViewModelCallbacks.
     */
    interface CounselingLocationAvailabilityCallback extends ViewModelCallbacks {
        void onTimeZoneChanged(TimeZoneObject timeZoneObject);

        void onStateChanged(String state);

        void onSaveSuccessful();
    }
}
