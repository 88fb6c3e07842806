/*
 * Models a user account that Gson reads from JSON by the annotated keys and that Android passes
 * between components as a Parcelable. Parcel data is read back by position, so writeToParcel and
 * the Parcel constructor must handle the same fields in the same order; disabled is not parcelled
 * at all. The copy constructor and update both copy fields from another user but cover different
 * sets, and compareTo orders users by name regardless of case.
 */
package org.mellero.mellero.data.model.profilemodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.mellero.mellero.data.model.Affiliate;

public class BaseUser implements Parcelable, Comparable {

    @SerializedName("id")
    public long id;

    @SerializedName("mongo_id")
    public String oldId;

    @SerializedName("updated_at")
    public long updatedAt;

    @SerializedName("created_at")
    public long createdAt;

    @SerializedName("auth_token")
    public String token;

    @SerializedName("sendbird_access_token")
    public String sendbirdAccessToken;

    @SerializedName("username")
    public String username;

    @SerializedName("name")
    public String name;

    @SerializedName("email")
    public String email;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("phone_number")
    public String phoneNumber;

    @SerializedName("avatar_color")
    public int avatarColor = 0;

    @SerializedName("check_in_days")
    public int checkInDays;

    @SerializedName("last_message_at")
    public long lastMessageAt;

    @SerializedName("triggered")
    public boolean triggered;

    @SerializedName("selected")
    public boolean selected;

    @SerializedName("opted_in_for_search")
    public boolean optedInForSearch = false;

    @SerializedName("affiliates")
    public List<Affiliate> affiliateList;

    /**
     * Defaults to true, so objects made by the no-argument constructor keep that value until
     * something sets it.
     */
    public boolean isBuddy = true;

    @SerializedName("friend_level")
    public int friendLevel;

    public boolean disabled;

    @SerializedName("custom_profile_image")
    public String customProfileImage;

    public BaseUser() {
        //Empty
    }

    /**
     * Copies every field except affiliateList and disabled, which keep their defaults of null and
     * false; String fields end up sharing the same instances.
     */
    public BaseUser(BaseUser user) {
        this.id = user.id;
        this.oldId = user.oldId;
        this.token = user.token;
        this.sendbirdAccessToken = user.sendbirdAccessToken;
        this.username = user.username;
        this.name = user.name;
        this.avatar = user.avatar;
        this.email = user.email;
        this.phoneNumber = user.phoneNumber;
        this.avatarColor = user.avatarColor;
        this.checkInDays = user.checkInDays;
        this.triggered = user.triggered;
        this.isBuddy = user.isBuddy;
        this.optedInForSearch = user.optedInForSearch;
        this.lastMessageAt = user.lastMessageAt;
        this.createdAt = user.createdAt;
        this.updatedAt = user.updatedAt;
        this.selected = user.selected;
        this.friendLevel = user.friendLevel;
        this.customProfileImage = user.customProfileImage;
    }

    /**
     * Booleans arrive as bytes where any nonzero value means true, and affiliateList is rebuilt
     * through Affiliate.CREATOR.
     */
    protected BaseUser(Parcel in) {
        id = in.readLong();
        oldId = in.readString();
        updatedAt = in.readLong();
        createdAt = in.readLong();
        token = in.readString();
        sendbirdAccessToken = in.readString();
        username = in.readString();
        name = in.readString();
        email = in.readString();
        avatar = in.readString();
        phoneNumber = in.readString();
        avatarColor = in.readInt();
        checkInDays = in.readInt();
        lastMessageAt = in.readLong();
        triggered = in.readByte() != 0;
        selected = in.readByte() != 0;
        optedInForSearch = in.readByte() != 0;
        affiliateList = in.createTypedArrayList(Affiliate.CREATOR);
        isBuddy = in.readByte() != 0;
        friendLevel = in.readInt();
        customProfileImage = in.readString();
    }


    /**
     * Overwrites this user in place from another user, like the copy constructor, but leaves
     * createdAt, updatedAt, selected, affiliateList and disabled at this object's current values.
     */
    public void update(BaseUser user) {
        this.id = user.id;
        this.oldId = user.oldId;
        this.token = user.token;
        this.sendbirdAccessToken = user.sendbirdAccessToken;
        this.username = user.username;
        this.name = user.name;
        this.avatar = user.avatar;
        this.email = user.email;
        this.phoneNumber = user.phoneNumber;
        this.avatarColor = user.avatarColor;
        this.checkInDays = user.checkInDays;
        this.triggered = user.triggered;
        this.isBuddy = user.isBuddy;
        this.optedInForSearch = user.optedInForSearch;
        this.lastMessageAt = user.lastMessageAt;
        this.friendLevel = user.friendLevel;
        this.customProfileImage = user.customProfileImage;
    }

    /**
     * Prefers oldId when it is non-empty and otherwise falls back to the numeric id: oldId null
     * with id 42 gives "42", while oldId "abc" gives "abc".
     */
    public String getStringId() {
        return TextUtils.isEmpty(oldId) ? String.valueOf(id) : oldId;
    }

    public String getUserId() {
        return String.valueOf(id);
    }

    public static final Creator<BaseUser> CREATOR = new Creator<BaseUser>() {
        @Override
        public BaseUser createFromParcel(Parcel in) {
            return new BaseUser(in);
        }

        @Override
        public BaseUser[] newArray(int size) {
            return new BaseUser[size];
        }
    };


    /**
     * Compares lower-cased names and treats a null name as empty, so "alice" sorts before "Bob"
     * and a null name sorts first; any object that is not a BaseUser compares as equal (0).
     */
    @Override
    public int compareTo(Object o) {
        if (o instanceof BaseUser) {
            String otherName = ((BaseUser) o).name;
            return (name == null ? "" : name).toLowerCase()
                    .compareTo((otherName == null ? "" : otherName).toLowerCase());
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each boolean as a single byte, 1 or 0, and the affiliates as a typed list; inserting
     * a field here means inserting it at the same spot in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(oldId);
        parcel.writeLong(updatedAt);
        parcel.writeLong(createdAt);
        parcel.writeString(token);
        parcel.writeString(sendbirdAccessToken);
        parcel.writeString(username);
        parcel.writeString(name);
        parcel.writeString(email);
        parcel.writeString(avatar);
        parcel.writeString(phoneNumber);
        parcel.writeInt(avatarColor);
        parcel.writeInt(checkInDays);
        parcel.writeLong(lastMessageAt);
        parcel.writeByte((byte) (triggered ? 1 : 0));
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeByte((byte) (optedInForSearch ? 1 : 0));
        parcel.writeTypedList(affiliateList);
        parcel.writeByte((byte) (isBuddy ? 1 : 0));
        parcel.writeInt(friendLevel);
        parcel.writeString(customProfileImage);
    }

    public String getCustomProfileImage() {
        return customProfileImage;
    }

    public void setCustomProfileImage(String customProfileImage) {
        this.customProfileImage = customProfileImage;
    }
}
