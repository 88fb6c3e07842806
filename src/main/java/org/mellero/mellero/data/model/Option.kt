/*
 * Models a selectable item with a name, an optional icon URL and an optional intensity, which Gson
 * fills from JSON or the secondary constructors build by name. Equality and hashing look only at
 * id. Options built by name alone keep id 0, so they all count as equal to one another.
 */
package org.mellero.mellero.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class Option() : Parcelable {

    @SerializedName("id")
    var id: Long = 0
    @SerializedName("name")
    var name: String? = null
    @SerializedName("icon")
    var imageUrl: String? = null
    /**
     * The field is nullable even though it defaults to 0.0f, so a JSON null or a parcelled null
     * leaves it null.
     */
    @SerializedName("intensity")
    var intensity: Float? = 0.0f

    var isSelected: Boolean = false
    var isHabitItem: Boolean = false


    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString()
        imageUrl = parcel.readString()
        // writeValue and readValue carry a type tag, so a null intensity comes back as null, and
        // the as? cast also yields null for any non-Float value.
        intensity = parcel.readValue(Float::class.java.classLoader) as? Float
        isSelected = parcel.readByte() != 0.toByte()
        isHabitItem = parcel.readByte() != 0.toByte()
    }

    /**
     * The id stays 0 here and in the other name-based constructors.
     */
    constructor(name: String, intensity: Float) : this() {
        this.name = name
        this.intensity = intensity
    }

    constructor(name: String, isSelected: Boolean, isHabitItem: Boolean) : this() {
        this.name = name
        this.isSelected = isSelected
        this.isHabitItem = isHabitItem
    }

    constructor(name: String): this() {
        this.name = name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeValue(intensity)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isHabitItem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(parcel)
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only id counts: two options with id 5 but different names are equal, and a set keeps just
     * one of them.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        return other is Option && other.id == id
    }

    /**
     * This uses id alone, like equals, so equal options always share a hash.
     */
    override fun hashCode(): Int {
        return 31 + id.hashCode()
    }

}
