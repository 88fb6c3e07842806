/*
 * Holds one selectable reason, with its id and name from JSON through Gson, plus a local selected
 * flag. The reason can be passed as a Parcelable, and the read order matches the write order.
 */
package org.mellero.mellero.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Reason(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    var selected: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason {
            return Reason(parcel)
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null name read from the parcel becomes the text "null", and selected is true for any
     * non-zero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * The long, string and byte order must match the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

}
