/*
 * Describes one assessment offering (title, summary, prices, sale and completion flags, sample PDF
 * link) plus a selection flag, and flattens it into a Parcel. Writing and reading follow one field
 * order, so a new field must be added at the same place in both writeToParcel and the Parcel
 * constructor.
 */
package org.mellero.mellero.model.ttiassessment

import android.os.Parcel
import android.os.Parcelable

class TTIAssessmentItem(var id: Long?, var title: String?, var summary: String?,
                        var link: String?, var sample_pdf_url: String?, var price: String?,
                        var popular: Boolean?, var sale: Boolean?, var sale_price: String?,
                        var completed: Boolean?, var assessment_completed_at: String?,
                        var isSelected: Boolean) : Parcelable {
    /**
     * Only isSelected is non-null; it travels as a single byte, and any non-zero byte reads back
     * as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(summary)
        parcel.writeString(link)
        parcel.writeString(sample_pdf_url)
        parcel.writeString(price)
        // popular, sale and completed go through writeValue, so a missing flag stays null instead
        // of turning into false.
        parcel.writeValue(popular)
        parcel.writeValue(sale)
        parcel.writeString(sale_price)
        parcel.writeValue(completed)
        parcel.writeString(assessment_completed_at)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TTIAssessmentItem> {
        override fun createFromParcel(parcel: Parcel): TTIAssessmentItem {
            return TTIAssessmentItem(parcel)
        }

        override fun newArray(size: Int): Array<TTIAssessmentItem?> {
            return arrayOfNulls(size)
        }
    }

}
