/*
 * Holds one user's assessment record (links, state, debrief times, report URL, and the nested
 * user, item and analyst) and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fourteen fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must always change together.
 */
package org.mellero.mellero.model.ttiassessment

import android.os.Parcel
import android.os.Parcelable

import org.mellero.mellero.data.model.Counselor
import org.mellero.mellero.data.model.profilemodel.User

/**
 * Every property has a default, so a no-argument instance can be built, as clone does;
 * assessmentType is the only non-nullable property.
 */
class TTIAssessment(var id: Long? = 0, var user_id: Long? = 0, var user_assessment_link: String? = "",
                    var respondent_password: String? = "", var active: Boolean? = false,
                    var state: String? = "", var analyst_connected: Boolean? = false,
                    var report_pdf_url: String? = "", var debrief_scheduled_at: String? ="",
                    var debrief_completed_at: String? = "", var user: User? = null,
                    var tti_assessment: TTIAssessmentItem? = null, var analyst: Counselor? = null,
                    var assessmentType: Int = 0) : Parcelable {
    /**
     * Reads by position: each read here must match the type and place of its write in
     * writeToParcel, or every later field gets the wrong bytes. Defaults are not applied on this
     * path, so a null that was written stays null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(User::class.java.classLoader),
            parcel.readParcelable(TTIAssessmentItem::class.java.classLoader),
            parcel.readParcelable(Counselor::class.java.classLoader),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each value with its type, so a null id, active or analyst_connected
        // comes back as null rather than 0 or false.
        parcel.writeValue(id)
        parcel.writeValue(user_id)
        parcel.writeString(user_assessment_link)
        parcel.writeString(respondent_password)
        parcel.writeValue(active)
        parcel.writeString(state)
        parcel.writeValue(analyst_connected)
        parcel.writeString(report_pdf_url)
        parcel.writeString(debrief_scheduled_at)
        parcel.writeString(debrief_completed_at)
        parcel.writeParcelable(user, flags)
        parcel.writeParcelable(tti_assessment, flags)
        parcel.writeParcelable(analyst, flags)
        parcel.writeInt(assessmentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TTIAssessment> {
        override fun createFromParcel(parcel: Parcel): TTIAssessment {
            return TTIAssessment(parcel)
        }

        override fun newArray(size: Int): Array<TTIAssessment?> {
            return arrayOfNulls(size)
        }
    }


}
