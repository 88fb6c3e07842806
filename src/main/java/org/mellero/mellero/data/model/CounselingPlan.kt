/*
 * Describes one counseling price plan read by Gson, along with the selected and active flags.
 * Those two flags have no SerializedName annotation, so Gson matches them by field name, and
 * otherwise they keep their false defaults. The class also implements Parcelable by hand, and its
 * Parcel constructor and writeToParcel must agree on the order of all fourteen values.
 */
package org.mellero.mellero.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CounselingPlan(
    @SerializedName("id") var id: Long,
    @SerializedName("repeat_interval") var repeatInterval: String,
    @SerializedName("price") var price: Float,
    @SerializedName("name") var name: String,
    @SerializedName("description") var description: String,
    @SerializedName("color") var color: String,
    @SerializedName("has_chat") var hasChat: Boolean,
    @SerializedName("most_popular") var mostPopular: Boolean,
    @SerializedName("video_session_number") var videoSessionNumber: Int,
    @SerializedName("type") var type: Int,
    @SerializedName("fully_booked") var fullyBooked: Boolean,
    @SerializedName("expired") var expired: Boolean,
    var selected: Boolean = false,
    var active: Boolean = false
) : Parcelable {

    /**
     * Because the companion object is named CREATOR, Kotlin exposes it as the static CREATOR field
     * that Android's Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<CounselingPlan> {
        override fun createFromParcel(parcel: Parcel): CounselingPlan {
            return CounselingPlan(parcel)
        }

        override fun newArray(size: Int): Array<CounselingPlan?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * readString().toString() turns a null string into the text "null" rather than failing, so the
     * non-null String fields never hold null after unparcelling. Each Boolean is one byte, and any
     * non-zero byte counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readFloat(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * The write order is long, five strings interleaved with one float, and then bytes and ints
     * exactly as read above. The selected and active flags are written too, so UI state survives
     * the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(repeatInterval)
        parcel.writeFloat(price)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(color)
        parcel.writeByte(if (hasChat) 1 else 0)
        parcel.writeByte(if (mostPopular) 1 else 0)
        parcel.writeInt(videoSessionNumber)
        parcel.writeInt(type)
        parcel.writeByte(if (fullyBooked) 1 else 0)
        parcel.writeByte(if (expired) 1 else 0)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeByte(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

}
