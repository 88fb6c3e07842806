/*
 * Loads the counseling agreement list for display. The constructor injects dependencies from the
 * application's user component and sets up observable state. getData then starts one asynchronous
 * request whose callback publishes the list and moves screenState from its initial 2 to 0, or to 3
 * on failure. Observers of screenState and agreements see a result only after that callback runs,
 * and each getData call issues a fresh request.
 */
package org.mellero.mellero.ui.counseling.agreement;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import org.mellero.mellero.data.repositiories.ConversationRepository;
import org.mellero.mellero.data.repositiories.CounselingPreferencesRepository;
import org.mellero.mellero.data.repositiories.UserRepository;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;

import retrofit2.Response;

public class CounselingAgreementViewModel extends ViewModel {


    public final ObservableInt screenState;
    public final ObservableBoolean agreeButtonState;
    /**
     * Package-private LiveData for the fetched agreements; it holds no value until a response
     * arrives.
     */
    MutableLiveData<List<CounselingAgreement>> agreements;
    @Inject
    ServiceGenerator serviceGenerator;

    @Inject
    UserRepository userRepository;

    @Inject
    ConversationRepository conversationRepository;

    @Inject
    CounselingPreferencesRepository counselingPreferencesRepository;


    public CounselingAgreementViewModel() {
        // Injection runs before anything else so that serviceGenerator is set by the time getData
        // uses it.
        MelleRoApplication.getUserComponent().inject(this);
        screenState = new ObservableInt(2);
        agreeButtonState = new ObservableBoolean();
        agreements = new MutableLiveData<>();
    }

    @SuppressWarnings("ConstantConditions")
    void getData() {
        serviceGenerator.createService(CommonServices.class).getCounselingAgreement().enqueue(new RequestCallback<List<CounselingAgreement>>() {
            @Override
            public void onResponse(Response<List<CounselingAgreement>> response) {
                agreements.setValue(response.body());
                screenState.set(0);
            }

            @Override
            public void onFailure(ServerErrorException error, int requestId) {
                screenState.set(3);
            }
        });
    }
}
