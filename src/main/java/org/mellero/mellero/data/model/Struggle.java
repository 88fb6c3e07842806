/*
 * Adds a primary flag and parceling to Option, setting id, name and image URL through Option's
 * setters. The parcel stores id, name, imageUrl, the selected flag and isPrimary in that order,
 * and the Parcel constructor reads them back in the same sequence.
 */
package org.mellero.mellero.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Struggle extends Option implements Parcelable {

    public boolean isPrimary;

    public Struggle(long id, String name, String imageUrl) {
        setId(id);
        setName(name);
        setImageUrl(imageUrl);
    }

    protected Struggle(Parcel in) {
        setId(in.readLong());
        setName(in.readString());
        setImageUrl(in.readString());
        setSelected(in.readByte() != 0);
        isPrimary = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeString(getName());
        dest.writeString(getImageUrl());
        dest.writeByte((byte) (isSelected() ? 1 : 0));
        dest.writeByte((byte) (isPrimary ? 1 : 0));
    }
    /**
     * Two struggles are equal when their ids match, whatever their name, image, selection or
     * primary flag; any object that is not a Struggle, including null, is unequal.
     */
    @Override
    public boolean equals(Object object){
        Struggle struggle = object instanceof Struggle ? (Struggle) object : null;

        return struggle != null && struggle.getId() == this.getId();

    }
    public static final Creator<Struggle> CREATOR = new Creator<Struggle>() {
        @Override
        public Struggle createFromParcel(Parcel in) {
            return new Struggle(in);
        }

        @Override
        public Struggle[] newArray(int size) {
            return new Struggle[size];
        }
    };
}
