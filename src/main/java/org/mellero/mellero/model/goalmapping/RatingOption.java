/*
 * Describes one rating choice as an option value, a title and a message, read from JSON and passed
 * between Android components as a Parcelable. writeToParcel and the parcel constructor both use
 * the order option, title, message. RatingText rebuilds its list of options through this class's
 * CREATOR.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RatingOption implements Parcelable {

    @SerializedName("option")
    private String option;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    /**
     * Field order here must stay matched with writeToParcel. Since all three are strings, swapping
     * title and message on one side only would silently exchange their values with no error.
     */
    protected RatingOption(Parcel in) {
        option = in.readString();
        title = in.readString();
        message = in.readString();
    }

    public static final Creator<RatingOption> CREATOR = new Creator<RatingOption>() {
        @Override
        public RatingOption createFromParcel(Parcel in) {
            return new RatingOption(in);
        }

        @Override
        public RatingOption[] newArray(int size) {
            return new RatingOption[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(option);
        dest.writeString(title);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }
}
