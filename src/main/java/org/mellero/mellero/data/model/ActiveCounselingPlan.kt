/*
 * Holds one subscription record (its id, active and canceled flags, optional expiry text and the
 * nested price plan), filled by Gson through the snake_case keys and passed between Android
 * components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. The nested plan travels through CounselingPlan's own parcel code.
 */
package org.mellero.mellero.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ActiveCounselingPlan(@SerializedName("id") val id: Long,
                           @SerializedName("active") val active: Boolean,
                           @SerializedName("price_plan_id") val pricePlanId: Long,
                           @SerializedName("canceled") val canceled: Boolean,
                           @SerializedName("expires_at") var expiresAt: String? = null,
                           @SerializedName("price_plan") val counselingPlan: CounselingPlan) : Parcelable{
    /**
     * Each Boolean comes back from an int, where only 1 means true. The !! throws if a null plan
     * was read, so the non-null field can never hold null.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        1 == source.readInt(),
        source.readLong(),
        1 == source.readInt(),
        source.readString(),
        source.readParcelable<CounselingPlan>(CounselingPlan::class.java.classLoader)!!
    )

    /**
     * This order of long, int, long, int, nullable string and parcelable must match the Parcel
     * constructor, so any new field has to be added in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeInt((if (active) 1 else 0))
        writeLong(pricePlanId)
        writeInt((if (canceled) 1 else 0))
        writeString(expiresAt)
        writeParcelable(counselingPlan, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveCounselingPlan> = object : Parcelable.Creator<ActiveCounselingPlan> {
            override fun createFromParcel(source: Parcel): ActiveCounselingPlan = ActiveCounselingPlan(source)
            override fun newArray(size: Int): Array<ActiveCounselingPlan?> = arrayOfNulls(size)
        }
    }
}
