/*
 * View model behind the request-new-counselor screen. It tracks the chosen reason and whether
 * details were typed, enables submit only when both are present, and posts the change-counselor
 * request. Results go back to the activity through RequestNewCounselorCallback.
 */
package org.mellero.mellero.ui.counseling.requestnew;

import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import javax.inject.Inject;

import org.mellero.mellero.data.model.Reason;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.counseling.CounselingServices;
import org.mellero.mellero.ui.ViewModelCallbacks;

import retrofit2.Response;

public class RequestNewCounselorViewModel {
    @Inject
    ServiceGenerator serviceGenerator;

    private RequestNewCounselorCallback callback;

    public ObservableBoolean isButtonEnabled;
    public ObservableInt screenState;
    public ObservableField<String> reasonTitle;

    private boolean descriptionFilled;
    private Reason reason;

    RequestNewCounselorViewModel(String reasonTitle, RequestNewCounselorCallback callback) {
        MelleRoApplication.getAppComponent().inject(this);

        this.callback = callback;

        this.isButtonEnabled = new ObservableBoolean();
        this.screenState = new ObservableInt(0);
        this.reasonTitle = new ObservableField<>(reasonTitle);
    }

    /**
     * Expects a non-null reason, because its name is read straight away; the button state is then
     * re-evaluated with the new reason.
     */
    public void setReason(Reason reason) {
        this.reason = reason;
        reasonTitle.set(reason.getName());
        manageButton();
    }

    /**
     * Needs a reason to be set, since its id is sent with the request; the enabled-button rule is
     * what keeps that true in the normal flow. screenState goes to 2 while the call runs and back
     * to 0 on either outcome, before the callback fires.
     */
    void findNewCounselor(String details) {
        screenState.set(2);
        serviceGenerator.createService(CounselingServices.class).changeCounselor(reason.getId(), details)
                .enqueue(new RequestCallback<Void>() {
                    @Override
                    public void onResponse(Response<Void> response) {
                        screenState.set(0);
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(ServerErrorException serverErrorException, int responseCode) {
                        screenState.set(0);
                        callback.onServerError(null, serverErrorException, false);
                    }
                });
    }

    /**
     * manageButton runs only when the button state disagrees with whether any text is present. For
     * example, a disabled button plus the first typed character, or an enabled button plus a
     * cleared field, triggers it; typing more characters into a field that already has text does
     * not.
     */
    public void afterDetailsChanged(Editable s) {
        descriptionFilled = s.length() > 0;
        if (isButtonEnabled.get() && !descriptionFilled || !isButtonEnabled.get() && descriptionFilled) {
            manageButton();
        }
    }

    /**
     * The button is enabled only when a reason exists and the details are non-empty.
     */
    private void manageButton() {
        if (reason != null && descriptionFilled) {
            isButtonEnabled.set(true);
        } else {
            isButtonEnabled.set(false);
        }
    }

    interface RequestNewCounselorCallback extends ViewModelCallbacks {
        void onSuccess();
    }
}
