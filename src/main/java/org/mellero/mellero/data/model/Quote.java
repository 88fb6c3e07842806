/*
 * Models a quote with its id, category, content, author and type from JSON, plus a url and an
 * Affiliate that have no JSON keys. All seven fields are parceled, with the nested Affiliate
 * written through writeParcelable so its own class is recorded and rebuilt on read. Any new field
 * must be added to writeToParcel and the constructor at the same position.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Quote implements Parcelable {

    /**
     * PRE, NOT_ACT_OUT and ACT_OUT form one value set, 0 to 2, and the _MESSAGE constants another,
     * also 0 to 2, so the same number means different things depending on which set it is read
     * against.
     */
    public static final int PRE = 0;

    public static final int NOT_ACT_OUT = 1;
    public static final int ACT_OUT = 2;

    public static final int GENERAL_MESSAGE = 0;
    public static final int CHRISTIAN_MESSAGE = 1;
    public static final int AFFILIATE_MESSAGE = 2;


    @SerializedName("id")
    public long id;

    @SerializedName("category")
    public int category;

    @SerializedName("content")
    public String content;

    @SerializedName("author")
    public String author;

    @SerializedName("type")
    public int type;

    public String url;

    public Affiliate affiliate;

    public void setUrl(final String url) {
        this.url = url;
    }

    public Affiliate getAffiliate() {
        return affiliate;
    }

    /**
     * Reads id, category, content, author, type, url and affiliate in the order writeToParcel
     * writes them. affiliate is resolved with Affiliate's class loader.
     */
    private Quote(Parcel in) {
        id = in.readLong();
        category = in.readInt();
        content = in.readString();
        author = in.readString();
        type = in.readInt();
        url = in.readString();
        affiliate = in.readParcelable(Affiliate.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(category);
        dest.writeString(content);
        dest.writeString(author);
        dest.writeInt(type);
        dest.writeString(url);
        // writeParcelable stores the Affiliate's class name before its data and writes a null
        // marker when affiliate is null, so the constructor reads back null in that case.
        dest.writeParcelable(affiliate, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Quote> CREATOR = new Creator<Quote>() {
        @Override
        public Quote createFromParcel(Parcel in) {
            return new Quote(in);
        }

        @Override
        public Quote[] newArray(int size) {
            return new Quote[size];
        }
    };
}
