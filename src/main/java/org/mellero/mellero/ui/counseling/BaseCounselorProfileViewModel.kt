/*
 * Builds the display text for a counselor profile from an observable Counselor, so data-binding
 * layouts can show a name and a status badge. The three labels are read from resources once, when
 * the object is constructed. fullName and badge are rebuilt from the current counselor every time
 * they are read. Setting counselor or avatarUrl does not notify bindings by itself, so subclasses
 * call notifyCounselorProfileProperties afterwards.
 */
package org.mellero.mellero.ui.counseling

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import org.mellero.mellero.BR
import org.mellero.mellero.R
import org.mellero.mellero.data.model.Counselor

open class BaseCounselorProfileViewModel(context: Context) : BaseObservable() {

    private val licensedCounselorLabel = context.getString(R.string.counselor_profile_licensed_counselor)
    private val licensedCounselorWithAbbrLabel = context.getString(R.string.counselor_profile_licensed_counselor_with_abbr)
    private val professionalCoachLabel = context.getString(R.string.counselor_profile_professional_coach)

    /**
     * Holds the counselor that fullName and badge read from. While it is empty, both return an
     * empty string.
     */
    var counselor = ObservableField<Counselor>()

    @get:Bindable
    var avatarUrl: String = ""

    /**
     * Only these three ids are raised. Any other bindable property that a subclass adds needs its
     * own notifyPropertyChanged call.
     */
    protected fun notifyCounselorProfileProperties() {
        // Generated binding property ids
        notifyPropertyChanged(BR.avatarUrl)
        notifyPropertyChanged(BR.fullName)
        notifyPropertyChanged(BR.badge)
    }

    @get:Bindable
    val fullName: String
        get() {
            val stringBuilder = StringBuilder()
            if (counselor.get() != null) {
                // The title is added only when showTitle is true. With title Dr, first name Jane
                // and last name Doe the result is Dr Jane Doe; when showTitle is false or null it
                // is Jane Doe.
                if (counselor.get()?.showTitle == true) {
                    stringBuilder.append(counselor.get()?.title).append(" ")
                }
                stringBuilder.append(counselor.get()?.firstName).append(" ")
                stringBuilder.append(counselor.get()?.lastName)
            }
            return stringBuilder.toString()
        }

    @get:Bindable
    val badge: String
        get() {
            val stringBuilder = StringBuilder()
            if (counselor.get() != null) {
                // A null licensed flag counts as unlicensed and gives the coach label. The
                // abbreviation is added after a space only when both licensed and showLicenseAbbr
                // are true.
                if (counselor.get()?.licensed == true) {
                    if (counselor.get()?.showLicenseAbbr == true) {
                        stringBuilder.append(licensedCounselorWithAbbrLabel)
                                .append(" ").append(counselor.get()?.licenseAbbreviation)
                    } else {
                        stringBuilder.append(licensedCounselorLabel)
                    }
                } else {
                    stringBuilder.append(professionalCoachLabel)
                }
            }
            return stringBuilder.toString()
        }


}
