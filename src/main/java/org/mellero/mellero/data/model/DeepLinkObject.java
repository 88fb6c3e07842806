/*
 * Carries a deep link's type, a long date and a code string between Android components as a
 * Parcel, written and read as int, long and string in that order. The public no-argument
 * constructor lets callers fill the fields directly. CodeType groups seven int constants numbered
 * 1 to 7.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeepLinkObject implements Parcelable {

    public int type;
    public long date;
    public String code;

    public DeepLinkObject() {
    }

    protected DeepLinkObject(Parcel in) {
        this.type = in.readInt();
        this.date = in.readLong();
        this.code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeLong(date);
        dest.writeString(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeepLinkObject> CREATOR = new Creator<DeepLinkObject>() {

        @Override
        public DeepLinkObject createFromParcel(Parcel in) {
            return new DeepLinkObject(in);
        }

        @Override
        public DeepLinkObject[] newArray(int size) {
            return new DeepLinkObject[size];
        }
    };

    /**
     * Members of an annotation type are implicitly public static final, so these act as plain int
     * constants, for example CodeType.PARTNER is 2.
     */
    public @interface CodeType {

        int PROMO_CODE = 1;
        int PARTNER = 2;
        int PROVIDER = 3;
        int DISCOUNTED_PLAN_IS_ABOUT_TO_EXPIRE = 4;
        int TRIAL_PERIOD_IS_ABOUT_TO_EXPIRE = 5;
        int PREMIUM_COUNSELLING = 6;
        int ONLINE_COUNSELLING = 7;
    }
}
