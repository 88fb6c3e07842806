/*
 * Models a focus area that Gson parses from JSON and that is parceled between Android components,
 * including two string lists and a quiz flag. The parcel constructor reads fields in the order
 * writeToParcel writes them: id, name, description, position, image URL, the two lists, then the
 * flag as one byte. compareTo returns 0 only when ids match and 1 otherwise.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FocusArea implements Parcelable, Comparable, ProgressItem{

    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("position")
    private long position;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("what_next")
    private List<String> whatsNext;

    @SerializedName("summary")
    private List<String> summary;

    @SerializedName("via_quiz")
    private boolean viaQuiz;

    protected FocusArea(Parcel in) {
        id = in.readLong();
        name = in.readString();
        description = in.readString();
        position = in.readLong();
        imageUrl = in.readString();
        // createStringArrayList rebuilds the list that writeStringList wrote, and gives null back
        // if a null list was written.
        whatsNext = in.createStringArrayList();
        summary = in.createStringArrayList();
        // The boolean travels as a byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        viaQuiz = in.readByte() != 0;
    }

    public static final Creator<FocusArea> CREATOR = new Creator<FocusArea>() {
        @Override
        public FocusArea createFromParcel(Parcel in) {
            return new FocusArea(in);
        }

        @Override
        public FocusArea[] newArray(int size) {
            return new FocusArea[size];
        }
    };


    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public long getPosition() {
        return position;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getWhatsNext() {
        return whatsNext;
    }

    public List<String> getSummary() {
        return summary;
    }

    public boolean isViaQuiz() {
        return viaQuiz;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeLong(position);
        dest.writeString(imageUrl);
        dest.writeStringList(whatsNext);
        dest.writeStringList(summary);
        dest.writeByte((byte) (viaQuiz ? 1 : 0));
    }

    public static Parcelable.Creator<FocusArea> getCREATOR(){
        return CREATOR;
    }

    @Override
    public int compareTo(Object another) {
        // Example: ids 3 and 3 give 0; ids 3 and 8 give 1, and so do 8 and 3.
        FocusArea anotherObj = ((FocusArea) another);
        if (anotherObj.id == id){
            return 0;
        }
        return 1;
    }

}
