/*
 * Models an obstacle that Gson parses from JSON, with two UI selection flags. It is parceled
 * between Android components in the order id, focus area id, title, then the two flags as bytes.
 * compareTo returns 0 for equal ids and 1 otherwise.
 */
package org.mellero.mellero.model.goalmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Obstacle implements ProgressItem, Parcelable, Comparable{

    @SerializedName("id")
    private long id;

    @SerializedName("key_focus_area_id")
    private long keyFocusAreaId;

    @SerializedName("title")
    private String title;

    /**
     * Both selection flags are set only through their setters and survive parceling, each as a
     * single byte where any nonzero value reads as true.
     */
    private boolean isSelected;
    private boolean isLastSelectedItem;

    protected Obstacle(Parcel in) {
        id = in.readLong();
        keyFocusAreaId = in.readLong();
        title = in.readString();
        isSelected = in.readByte() != 0;
        isLastSelectedItem = in.readByte() != 0;
    }

    public static final Creator<Obstacle> CREATOR = new Creator<Obstacle>() {
        @Override
        public Obstacle createFromParcel(Parcel in) {
            return new Obstacle(in);
        }

        @Override
        public Obstacle[] newArray(int size) {
            return new Obstacle[size];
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isLastSelectedItem() {
        return isLastSelectedItem;
    }

    public void setLastSelectedItem(boolean lastSelectedItem) {
        isLastSelectedItem = lastSelectedItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the parcel constructor, which reads the same five values in this
        // order.
        dest.writeLong(id);
        dest.writeLong(keyFocusAreaId);
        dest.writeString(title);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isLastSelectedItem ? 1 : 0));
    }

    @Override
    public int compareTo(Object another) {
        Obstacle anotherObj = ((Obstacle) another);
        // Example: ids 2 and 2 give 0; ids 2 and 6 give 1, whichever object is the receiver.
        if (anotherObj.id == id){
            return 0;
        }
        return 1;
    }
}
