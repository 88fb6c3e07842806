/*
 * Carries one affirmation text, read from the JSON key "affirmation_text", and passes it between
 * Android components as a Parcelable. Instances come from Gson or from CREATOR, since the only
 * constructor is the protected parcel one.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RatingGeneralText implements Parcelable {

    @SerializedName("affirmation_text")
    private String affirmationText;

    /**
     * Reads the single string that writeToParcel writes; a null text comes back as null.
     */
    protected RatingGeneralText(Parcel in) {
        affirmationText = in.readString();
    }

    public static final Creator<RatingGeneralText> CREATOR = new Creator<RatingGeneralText>() {
        @Override
        public RatingGeneralText createFromParcel(Parcel in) {
            return new RatingGeneralText(in);
        }

        @Override
        public RatingGeneralText[] newArray(int size) {
            return new RatingGeneralText[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(affirmationText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAffirmationText() {
        return affirmationText;
    }
}
