/*
 * Carries a category name and a color string from JSON and can travel in a Parcel, writing name
 * then color and reading them back in that same order.
 */
package org.mellero.mellero.data.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CourseCategory implements Parcelable {

    @SerializedName("name")
    public String name;

    @SerializedName("color")
    public String color;

    protected CourseCategory(Parcel in) {
        name = in.readString();
        color = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(color);
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", returns a packed ARGB int
     * and throws IllegalArgumentException for an unparseable string.
     */
    public int getColor(){
        return Color.parseColor(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CourseCategory> CREATOR = new Creator<CourseCategory>() {
        @Override
        public CourseCategory createFromParcel(Parcel in) {
            return new CourseCategory(in);
        }

        @Override
        public CourseCategory[] newArray(int size) {
            return new CourseCategory[size];
        }
    };
}
