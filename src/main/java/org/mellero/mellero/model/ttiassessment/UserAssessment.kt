/*
 * Groups a status string, the current assessment and the earlier assessments, and parcels them in
 * that order.
 */
package org.mellero.mellero.model.ttiassessment

import android.os.Parcel
import android.os.Parcelable

class UserAssessment(var status: String? = "", var current_assessment: TTIAssessment? = null,
                     var previous_assessments: List<TTIAssessment>? = null) : Parcelable {
    /**
     * The nested assessment and the list are rebuilt through TTIAssessment's CREATOR. A null list
     * is written by writeTypedList as a count of -1 and reads back as null, not as an empty list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(TTIAssessment::class.java.classLoader),
            parcel.createTypedArrayList(TTIAssessment.CREATOR)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeParcelable(current_assessment, flags)
        parcel.writeTypedList(previous_assessments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAssessment> {
        override fun createFromParcel(parcel: Parcel): UserAssessment {
            return UserAssessment(parcel)
        }

        override fun newArray(size: Int): Array<UserAssessment?> {
            return arrayOfNulls(size)
        }
    }

}
