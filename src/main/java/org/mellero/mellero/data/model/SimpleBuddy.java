/*
 * Holds a buddy link from JSON with its own id, a user id, archived, initiated and pending flags
 * and a friend level, and parcels them as two longs, three flag bytes and an int in that order.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SimpleBuddy implements Parcelable {

    @SerializedName("id")
    public long id;

    @SerializedName("user_id")
    public long userId;

    @SerializedName("archived")
    public boolean archived;

    @SerializedName("is_initiated_by_user")
    public boolean initiatedByUser;

    @SerializedName("pending")
    public boolean pending;

    @SerializedName("friend_level")
    public int friendLevel;

    /**
     * Each flag byte is 1 for true and 0 for false, and any non-zero byte reads back as true. The
     * read order must match writeToParcel exactly, or later fields would be read from the wrong
     * offsets.
     */
    protected SimpleBuddy(Parcel in) {
        id = in.readLong();
        userId = in.readLong();
        archived = in.readByte() != 0;
        initiatedByUser = in.readByte() != 0;
        pending = in.readByte() != 0;
        friendLevel = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(userId);
        dest.writeByte((byte) (archived ? 1 : 0));
        dest.writeByte((byte) (initiatedByUser ? 1 : 0));
        dest.writeByte((byte) (pending ? 1 : 0));
        dest.writeInt(friendLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SimpleBuddy> CREATOR = new Creator<SimpleBuddy>() {
        @Override
        public SimpleBuddy createFromParcel(Parcel in) {
            return new SimpleBuddy(in);
        }

        @Override
        public SimpleBuddy[] newArray(int size) {
            return new SimpleBuddy[size];
        }
    };
}
