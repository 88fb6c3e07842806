/*
 * Models a result question that Gson parses from JSON and that Android passes between components
 * as a Parcelable. The parcel constructor and writeToParcel must keep the same field order: three
 * longs, then the quiz score as a float, then three strings, then the rating text. compareTo
 * returns 0 for equal ids and 1 otherwise.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExpectedResultQuestion implements ProgressItem, Parcelable, Comparable{

    @SerializedName("quiz_score")
    private Float quizScore;

    @SerializedName("id")
    private long id;

    @SerializedName("key_focus_area_id")
    private long keyFocusAreaId;

    @SerializedName("sub_focus_area_id")
    private long subFocusAreaId;

    @SerializedName("title")
    private String title;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("rating_question")
    private String ratingQuestion;

    @SerializedName("rating_text")
    private RatingText ratingText;
    /**
     * Set only through setSelectedOption; neither the parcel constructor nor writeToParcel touches
     * it, so it comes back null after a parcel round trip.
     */
    private RatingOption selectedOption;


    protected ExpectedResultQuestion(Parcel in) {
        id = in.readLong();
        keyFocusAreaId = in.readLong();
        subFocusAreaId = in.readLong();
        // A parcel float cannot hold null, so a null score travels as NaN; any NaN read back
        // becomes null, including a score that really was NaN.
        float quizScore_temp = in.readFloat();
        if (Float.isNaN(quizScore_temp))
            quizScore = null;
        else
            quizScore = quizScore_temp;
        title = in.readString();
        iconUrl = in.readString();
        ratingQuestion = in.readString();
        ratingText = in.readParcelable(RatingText.class.getClassLoader());
    }

    public static final Creator<ExpectedResultQuestion> CREATOR = new Creator<ExpectedResultQuestion>() {
        @Override
        public ExpectedResultQuestion createFromParcel(Parcel in) {
            return new ExpectedResultQuestion(in);
        }

        @Override
        public ExpectedResultQuestion[] newArray(int size) {
            return new ExpectedResultQuestion[size];
        }
    };

    public long getId() {
        return id;
    }

    public long getKeyFocusAreaId() {
        return keyFocusAreaId;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRatingQuestion() {
        return ratingQuestion;
    }

    public RatingText getRatingText() {
        return ratingText;
    }

    public RatingOption getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(RatingOption selectedOption) {
        this.selectedOption = selectedOption;
    }

    public long getSubFocusAreaId() {
        return subFocusAreaId;
    }

    public void setSubFocusAreaId(long subFocusAreaId) {
        this.subFocusAreaId = subFocusAreaId;
    }

    public Float getQuizScore() {
        return quizScore;
    }

    public void setQuizScore(Float quizScore) {
        this.quizScore = quizScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(keyFocusAreaId);
        dest.writeLong(subFocusAreaId);
        // Mirrors the constructor: null is written as NaN here and turned back into null on read.
        if (quizScore == null)
            dest.writeFloat(Float.NaN);
        else
            dest.writeFloat(quizScore);
        dest.writeString(title);
        dest.writeString(iconUrl);
        dest.writeString(ratingQuestion);
        // The rating text goes through its own parcel logic and is read back with RatingText's
        // class loader.
        dest.writeParcelable(ratingText, flags);
    }

    public static Parcelable.Creator<ExpectedResultQuestion> getCREATOR(){
        return CREATOR;
    }

    @Override
    public int compareTo(Object another) {
        // Example: ids 5 and 5 give 0; ids 5 and 9 give 1, whichever object is the receiver.
        ExpectedResultQuestion anotherObj = ((ExpectedResultQuestion) another);
        if (anotherObj.id == id){
            return 0;
        }
        return 1;
    }
}
