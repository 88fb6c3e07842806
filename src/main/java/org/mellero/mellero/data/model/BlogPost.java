/*
 * Carries one blog post for display: its title, content, a raw date string, a Calendar, an image,
 * and a category name and colour. It is passed between components as a Parcelable, and no field
 * has a SerializedName key.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class BlogPost implements Parcelable {

    public int id;
    public String title;
    public String content;
    public String date;
    /**
     * The Calendar goes through writeSerializable as a whole Java-serialized object, unlike the
     * other fields.
     */
    public Calendar calendar;
    public String image;
    public String categoryName;
    public int categoryColor;

    public BlogPost() {
    }

    /**
     * Reads fields in writeToParcel's order. The cast on the Calendar assumes that a Calendar or
     * null was written.
     */
    private BlogPost(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        date = in.readString();
        calendar = (Calendar)in.readSerializable();
        image = in.readString();
        categoryName = in.readString();
        categoryColor = in.readInt();
    }

    public static final Creator<BlogPost> CREATOR = new Creator<BlogPost>() {
        @Override
        public BlogPost createFromParcel(Parcel in) {
            return new BlogPost(in);
        }

        @Override
        public BlogPost[] newArray(int size) {
            return new BlogPost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(date);
        dest.writeSerializable(calendar);
        dest.writeString(image);
        dest.writeString(categoryName);
        dest.writeInt(categoryColor);
    }
}
