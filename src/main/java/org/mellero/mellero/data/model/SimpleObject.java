/*
 * Maps JSON elements with an id and a name, keeping the name as value, and can be parceled as a
 * long followed by a string.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Simple object for parsing arrays with {@code id, name} json elements
 */

public class SimpleObject implements Parcelable {

    @SerializedName("id")
    public long id;

    @SerializedName("name")
    private String value;

    public SimpleObject(long id, String value) {
        this.id = id;
        this.value = value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the values in list order, for example [(1,"A"),(2,"B")] gives {"A","B"}; a null list
     * gives an empty array rather than null. Elements must be non-null, since getValue is called
     * on each; a null value is copied into the array as null.
     */
    public static String[] listToStringArray(List<SimpleObject> list){
        String[] resultArray;
        if(list == null){
            resultArray = new String[0];
        } else {
            resultArray = new String[list.size()];
            for(int i = 0; i < list.size(); i++){
                resultArray[i] = list.get(i).getValue();
            }
        }
        return resultArray;
    }


    protected SimpleObject(Parcel in) {
        id = in.readLong();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SimpleObject> CREATOR = new Creator<SimpleObject>() {
        @Override
        public SimpleObject createFromParcel(Parcel in) {
            return new SimpleObject(in);
        }

        @Override
        public SimpleObject[] newArray(int size) {
            return new SimpleObject[size];
        }
    };
}
