/*
 * Represents a user's reaction, identified by a string kind, with an id, the reacting User, an
 * activity id and an update time. Gson fills it through the SerializedName keys, while the
 * two-argument constructor builds one locally from a User and a kind. The parcel order is id,
 * user, activityId, kind, updatedAt on both sides.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.mellero.mellero.data.model.profilemodel.User;

public class Reaction implements Parcelable {

    @SerializedName("id")
    public long id;

    @SerializedName("user")
    public User user;

    private String activityId;

    /**
     * Reaction type
     */
    @SerializedName("kind")
    public String reaction;

    @SerializedName("updated_at")
    public long updatedAt;


    /**
     * Leaves id, activityId and updatedAt at their defaults: 0, null and 0.
     */
    public Reaction(User user, String reaction) {
        this.user = user;
        this.reaction = reaction;
    }

    protected Reaction(Parcel in) {
        id = in.readLong();
        // User is nested as a Parcelable and resolved through User's class loader; a null user
        // round-trips as null.
        user = in.readParcelable(User.class.getClassLoader());
        activityId = in.readString();
        reaction = in.readString();
        updatedAt = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeParcelable(user, flags);
        dest.writeString(activityId);
        dest.writeString(reaction);
        dest.writeLong(updatedAt);
    }

    public static final Parcelable.Creator<Reaction> CREATOR = new Parcelable.Creator<Reaction>() {
        @Override
        public Reaction createFromParcel(Parcel in) {
            return new Reaction(in);
        }

        @Override
        public Reaction[] newArray(int size) {
            return new Reaction[size];
        }
    };

    /**
     * SOURCE retention keeps this annotation out of compiled classes; it only groups the string
     * values. Each name's number is one higher than its value, for example REACTION_TYPE_1 is "0"
     * and REACTION_TYPE_8 is "7".
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReactionType {

        String REACTION_TYPE_1 = "0";
        String REACTION_TYPE_2 = "1";
        String REACTION_TYPE_3 = "2";
        String REACTION_TYPE_4 = "3";
        String REACTION_TYPE_5 = "4";
        String REACTION_TYPE_6 = "5";
        String REACTION_TYPE_7 = "6";
        String REACTION_TYPE_8 = "7";
    }
}
