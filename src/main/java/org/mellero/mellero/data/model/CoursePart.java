/*
 * Represents one part of a course with its videos, audios and PDFs, its ordering, pricing and
 * completion flags, filled from JSON and passed around as a Parcel. The parcel stores the scalars
 * first, then the three typed lists, then finished; the Parcel constructor must read them in
 * exactly the same order, which differs from the field declaration order. Nested items are rebuilt
 * through the CREATOR of CourseVideo, CourseAudio and CoursePDF.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CoursePart implements Parcelable {

    @SerializedName("id")
    public long id;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("order")
    public int order;

    @SerializedName("is_free")
    public boolean isFree;
    /**
     * Unlike isFree it carries no SerializedName key; the parcel stores it right after isFree.
     */
    public boolean isBought;

    @SerializedName("videos")
    public List<CourseVideo> courseVideoList;

    @SerializedName("audios")
    public List<CourseAudio> courseAudioList;

    @SerializedName("pdfs")
    public List<CoursePDF> pdfList;

    @SerializedName("finished")
    public boolean finished;

    @SerializedName("product_id")
    public String productionId;

    public String priceTier;

    /**
     * Each list is created empty before reading because readTypedList fills an existing list
     * rather than returning one, so after unparceling all three list fields are non-null.
     */
    public CoursePart(Parcel in) {
        id = in.readLong();
        title = in.readString();
        description = in.readString();
        order = in.readInt();
        priceTier = in.readString();
        productionId = in.readString();
        isFree = in.readByte() != 0;
        isBought = in.readByte() != 0;
        courseVideoList = new ArrayList<CourseVideo>();
        courseAudioList = new ArrayList<CourseAudio>();
        pdfList = new ArrayList<CoursePDF>();
        in.readTypedList(courseVideoList, CourseVideo.CREATOR);
        in.readTypedList(courseAudioList, CourseAudio.CREATOR);
        in.readTypedList(pdfList, CoursePDF.CREATOR);
        finished = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(order);
        dest.writeString(priceTier);
        dest.writeString(productionId);
        // Booleans travel as single bytes, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isFree ? 1 : 0));
        dest.writeByte((byte) (isBought ? 1 : 0));
        dest.writeTypedList(courseVideoList);
        dest.writeTypedList(courseAudioList);
        dest.writeTypedList(pdfList);
        dest.writeByte((byte) (finished ? 1 : 0));
    }

    public static final Creator<CoursePart> CREATOR = new Creator<CoursePart>() {

        @Override
        public CoursePart createFromParcel(Parcel in) {
            return new CoursePart(in);
        }

        @Override
        public CoursePart[] newArray(int size) {
            return new CoursePart[size];
        }
    };
}
