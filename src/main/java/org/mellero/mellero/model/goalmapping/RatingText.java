/*
 * Groups a list of rating options with one general affirmation text, both read from JSON and
 * parceled together. The option list is written with writeTypedList and rebuilt with
 * createTypedArrayList through RatingOption.CREATOR. The general text is then written and read as
 * a nested Parcelable.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatingText implements Parcelable {

    @SerializedName("rating_options")
    private List<RatingOption> ratingOptions;

    @SerializedName("rating_general_text")
    private RatingGeneralText ratingGeneralText;

    protected RatingText(Parcel in) {
        // The list must be read before the general text because writeToParcel writes it first. The
        // class loader lets readParcelable find the CREATOR of RatingGeneralText.
        ratingOptions = in.createTypedArrayList(RatingOption.CREATOR);
        ratingGeneralText = in.readParcelable(RatingGeneralText.class.getClassLoader());
    }

    public static final Creator<RatingText> CREATOR = new Creator<RatingText>() {
        @Override
        public RatingText createFromParcel(Parcel in) {
            return new RatingText(in);
        }

        @Override
        public RatingText[] newArray(int size) {
            return new RatingText[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ratingOptions);
        dest.writeParcelable(ratingGeneralText, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<RatingOption> getRatingOptions() {
        return ratingOptions;
    }

    public RatingGeneralText getRatingGeneralText() {
        return ratingGeneralText;
    }
}
