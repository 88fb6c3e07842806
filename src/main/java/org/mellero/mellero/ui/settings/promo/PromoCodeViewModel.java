/*
 * Holds the promo-code screen's error state and sends codes to the server. sendPromoCode builds a
 * CommonServices client from the injected ServiceGenerator and enqueues the request. On success it
 * logs the code and passes the response title to the PromoCodeCallback. On failure it logs the
 * reason and stores a message in errorMessage, an ObservableField the bound layout can observe,
 * which resetError clears again.
 */
package org.mellero.mellero.ui.settings.promo;

import android.content.Context;

import androidx.databinding.ObservableField;

import javax.inject.Inject;

import org.mellero.mellero.R;
import org.mellero.mellero.data.model.PromoCode;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.networking.CommonServices;
import org.mellero.mellero.networking.RequestCallback;
import org.mellero.mellero.networking.ServerErrorCode;
import org.mellero.mellero.networking.ServerErrorException;
import org.mellero.mellero.networking.ServiceGenerator;
import org.mellero.mellero.networking.analytics.FirebaseManager;

import retrofit2.Call;
import retrofit2.Response;

public class PromoCodeViewModel {

    @Inject
    ServiceGenerator serviceGenerator;

    /**
     * The screen that receives the success result, held for the view model's whole lifetime.
     */
    private PromoCodeCallback callback;

    public ObservableField<String> errorMessage;

    /**
     * Set from the deep link, or null. sendPromoCode uses its own parameter, not this field.
     */
    public String promoCode;

    public PromoCodeViewModel(PromoCodeCallback callback, String promoCode) {
        this.callback = callback;
        this.promoCode = promoCode;
        errorMessage = new ObservableField<String>();

        // Injection happens in the constructor, so serviceGenerator is set before any
        // sendPromoCode call.
        MelleRoApplication.getAppComponent().inject(this);
    }

    public void sendPromoCode(Context context, final String promoCode) {

        CommonServices services = serviceGenerator.createService(CommonServices.class);
        Call<PromoCode> callPromoCode =services.sendPromoCode(promoCode);

        callPromoCode.enqueue(new RequestCallback<PromoCode>() {
            @Override
            public void onResponse(Response<PromoCode> response) {
                FirebaseManager.getInstance().logEvent("code_activated_successfully", "for", promoCode);
                // The response title is forwarded as the expiry date that the dialog shows.
                callback.onShowDialog(response.body().title);
            }

            @Override
            public void onFailure(final ServerErrorException ex , int errorMessageCode) {
                // Network failures get a localized no-connection text in place of the exception's
                // errorMessage before that text is logged.
                if (ex.statusCode == ServerErrorCode.NETWORK_FAILURE ) {
                    ex.errorMessage = context.getString(R.string.no_internet_connection);
                }

                FirebaseManager.getInstance().logEvent("code_activation_failed", "reason", ex.errorMessage );
               PromoCodeViewModel.this.errorMessage.set(ex.getMessage());
            }
        });

    }

    public void resetError() {
        // Setting null clears the displayed error.
        errorMessage.set(null);
    }

    public interface PromoCodeCallback {
        void onShowDialog(String expiryDate);
    }

}
