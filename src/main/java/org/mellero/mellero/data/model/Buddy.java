/*
 * Represents a friend relationship with another user, read from JSON by Gson and passed as a
 * Parcelable. ManageFriendsComparator sorts buddies for a friend-management list. It first groups
 * them by who started the request and whether the request is pending. Otherwise it falls back to a
 * shared rule in BaseBuddyComparator: the most recent message comes first, or buddies are sorted
 * by name when neither has messages.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Comparator;

import org.mellero.mellero.data.model.profilemodel.User;

public class Buddy implements Parcelable {

    /**
     * Values for friendLevel: 1 for a close friend, 0 for a friend and -1 for an acquaintance. The
     * annotation exists only in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FriendLevel {
        int FRIEND_LEVEL_CLOSE_FRIEND = 1;
        int FRIEND_LEVEL_FRIEND = 0;
        int FRIEND_LEVEL_ACQUAINTANCE = -1;
    }

    @SerializedName("id")
    public long id;

    @SerializedName("user")
    public User user;

    @SerializedName("pending")
    public boolean isPending;

    @SerializedName("is_initiated_by_user")
    public boolean isInitiatedByUser;

    @SerializedName("archived")
    public boolean archived;

    @SerializedName("friend_level")
    public int friendLevel;

    public Buddy() {
    }

    /**
     * Takes the id from the user's simpleBuddy, so userActivity.user and its simpleBuddy must be
     * non-null. isPending, isInitiatedByUser and archived stay false.
     */
    public Buddy(UserActivity userActivity) {
        this.id = userActivity.user.simpleBuddy.id;
        this.user = userActivity.user;
        this.friendLevel = userActivity.user.friendLevel;
    }

    protected Buddy(Parcel in) {
        id = in.readLong();
        // The nested User is read with its own class loader so that its Parcelable type can be
        // resolved.
        user = in.readParcelable(User.class.getClassLoader());
        isPending = in.readByte() != 0;
        isInitiatedByUser = in.readByte() != 0;
        archived = in.readByte() != 0;
        friendLevel = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeParcelable(user, flags);
        dest.writeByte((byte) (isPending ? 1 : 0));
        dest.writeByte((byte) (isInitiatedByUser ? 1 : 0));
        dest.writeByte((byte) (archived ? 1 : 0));
        dest.writeInt(friendLevel);
    }

    public static final Creator<Buddy> CREATOR = new Creator<Buddy>() {
        @Override
        public Buddy createFromParcel(Parcel in) {
            return new Buddy(in);
        }

        @Override
        public Buddy[] newArray(int size) {
            return new Buddy[size];
        }
    };

    private static abstract class BaseBuddyComparator implements Comparator<Buddy> {
        /**
         * Return values follow Comparator: LESS places lhs before rhs.
         */
        static final int GREATER = 1;
        static final int LESS = -1;
        static final int EQUAL = 0;

        /**
         * With both users non-null and both lastMessageAt values at 0, names are compared ignoring
         * case, and either name being null gives LESS. Otherwise the larger lastMessageAt goes
         * first, so 500 against 200 gives LESS. Equal non-zero times give GREATER, and a null user
         * gives LESS.
         */
        int handleBaseUserOrder(Buddy lhs, Buddy rhs) {
            int baseAscending = LESS;
            User lhsUser = lhs.user;
            User rhsUser = rhs.user;
            if (lhsUser != null && rhsUser != null) {
                if (lhsUser.lastMessageAt == 0 && rhsUser.lastMessageAt == 0) {
                    if (lhsUser.name != null && rhsUser.name != null) {
                        return lhsUser.name.compareToIgnoreCase(rhsUser.name);
                    } else {
                        return LESS;
                    }
                }
                baseAscending = lhsUser.lastMessageAt > rhsUser.lastMessageAt ? LESS : GREATER;
            }
            return baseAscending;
        }
    }

    public static class ManageFriendsComparator extends BaseBuddyComparator {
        @Override
        public int compare(Buddy lhs, Buddy rhs) {

            // LESS when only lhs was initiated by the user, GREATER when only rhs was, and EQUAL
            // when both match.
            int initiatedDelta = lhs.isInitiatedByUser != rhs.isInitiatedByUser ? lhs.isInitiatedByUser ? LESS : GREATER : EQUAL;
            if (initiatedDelta == LESS) {
                if (!lhs.isPending && !rhs.isPending) {
                    return handleBaseUserOrder(lhs, rhs);
                } else {
                    // When the initiators differ and either buddy is pending, the one not
                    // initiated by the user goes first. For example, lhs initiated and pending
                    // against rhs not initiated gives GREATER, so rhs comes first.
                    return GREATER;
                }
            } else if (initiatedDelta == GREATER) {
                if (!lhs.isPending && !rhs.isPending) {
                    return handleBaseUserOrder(lhs, rhs);
                } else {
                    return LESS;
                }
            } else {
                // With the same initiator and equal pending states, the base order applies. Among
                // requests the user sent, pending ones go last; among requests from others,
                // pending ones go first.
                if (lhs.isInitiatedByUser) {
                    if (lhs.isPending == rhs.isPending) {
                        return handleBaseUserOrder(lhs, rhs);
                    } else {
                        return lhs.isPending ? GREATER : LESS;
                    }
                } else {
                    if (lhs.isPending == rhs.isPending) {
                        return handleBaseUserOrder(lhs, rhs);
                    } else {
                        return lhs.isPending ? LESS : GREATER;
                    }
                }
            }
        }
    }
}
