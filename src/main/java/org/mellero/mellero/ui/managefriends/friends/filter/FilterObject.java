package org.mellero.mellero.ui.managefriends.friends.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.mellero.mellero.data.model.Affiliate;
import org.mellero.mellero.data.model.SimpleObject;
import org.mellero.mellero.data.model.Struggle;

/**
 * The friend-search filters. An unset single choice is null, an unset age bound 0 and an unset
 * relationship status 0.
 */
public class FilterObject implements Parcelable {

    public SimpleObject timeInRecovery;

    public SimpleObject religion;

    public List<Affiliate> affiliateList = new ArrayList<>();

    public List<Struggle> struggleList = new ArrayList<>();

    public List<String> tags = new ArrayList<>();

    public int ageMin;

    public int ageMax;

    public int relationShip;

    public FilterObject() {
    }

    /**
     * Number of filters that are set; an age range counts once.
     */
    public int getFilterCount() {
        int count = 0;
        if (timeInRecovery != null) count++;
        if (religion != null) count++;
        if (affiliateList != null && affiliateList.size() > 0) count++;
        if (struggleList != null && struggleList.size() > 0) count++;
        if (tags != null && tags.size() > 0) count++;
        if (ageMin != 0 || ageMax != 0) count++;
        if (relationShip > 0) count++;
        return count;
    }

    /**
     * Read order matches writeToParcel.
     */
    protected FilterObject(Parcel in) {
        timeInRecovery = in.readParcelable(SimpleObject.class.getClassLoader());
        religion = in.readParcelable(SimpleObject.class.getClassLoader());
        in.readTypedList(affiliateList, Affiliate.CREATOR);
        in.readTypedList(struggleList, Struggle.CREATOR);
        in.readStringList(tags);
        ageMin = in.readInt();
        ageMax = in.readInt();
        relationShip = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(timeInRecovery, flags);
        dest.writeParcelable(religion, flags);
        dest.writeTypedList(affiliateList);
        dest.writeTypedList(struggleList);
        dest.writeStringList(tags);
        dest.writeInt(ageMin);
        dest.writeInt(ageMax);
        dest.writeInt(relationShip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterObject> CREATOR = new Creator<FilterObject>() {
        @Override
        public FilterObject createFromParcel(Parcel in) {
            return new FilterObject(in);
        }

        @Override
        public FilterObject[] newArray(int size) {
            return new FilterObject[size];
        }
    };
}
