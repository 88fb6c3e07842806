/*
 * Stand-in for com.braintreepayments.api.dropin.DropInResult: what a payment screen hands back
 * under EXTRA_DROP_IN_RESULT. The stand-in screen never makes one (see DropInActivity); a test
 * makes one to stand for a paid result.
 */
package com.braintreepayments.api.dropin;

import android.os.Parcel;
import android.os.Parcelable;

import com.braintreepayments.api.dropin.utils.PaymentMethodType;
import com.braintreepayments.api.models.PaymentMethodNonce;

public class DropInResult implements Parcelable {
    public static final String EXTRA_DROP_IN_RESULT = "com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT";

    private final PaymentMethodNonce paymentMethodNonce;
    private final PaymentMethodType paymentMethodType;

    public DropInResult(PaymentMethodNonce paymentMethodNonce, PaymentMethodType paymentMethodType) {
        this.paymentMethodNonce = paymentMethodNonce;
        this.paymentMethodType = paymentMethodType;
    }

    public PaymentMethodNonce getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the nonce's string and the type's name go into the parcel in this stub, and a plain
        // PaymentMethodNonce is rebuilt from the string; the library's result parcels the nonce
        // object itself.
        dest.writeString(paymentMethodNonce == null ? null : paymentMethodNonce.getNonce());
        dest.writeString(paymentMethodType == null ? null : paymentMethodType.name());
    }

    public static final Creator<DropInResult> CREATOR = new Creator<DropInResult>() {
        @Override
        public DropInResult createFromParcel(Parcel in) {
            String nonce = in.readString();
            String type = in.readString();
            return new DropInResult(nonce == null ? null : new PaymentMethodNonce(nonce),
                    type == null ? null : PaymentMethodType.valueOf(type));
        }

        @Override
        public DropInResult[] newArray(int size) {
            return new DropInResult[size];
        }
    };
}
