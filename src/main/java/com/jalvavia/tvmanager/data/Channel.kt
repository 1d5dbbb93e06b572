/*
 * Holds a channel row and moves it between screens as a Parcelable, written field by field and
 * read back in the same order by CREATOR.
 */
package com.jalvavia.tvmanager.data

import android.os.Parcel
import android.os.Parcelable

/** A live channel row (table `Channel`), one per profile and channel id. */
data class Channel(
    @JvmField val id: String? = null,
    val profileId: String? = null,
    @JvmField val name: String? = null,
    val streamId: String? = null,
    val categoryId: String? = null,
    val icon: String? = null,
    val num: Int? = null,
    var isLocked: Boolean? = false,
    var isHidden: Boolean? = false,
    var isFavorite: Boolean? = false,
    val hasArchive: Boolean? = false,
) : Parcelable {
    /** Name and icon as the binding classes read them. */
    @JvmField
    val stringName: String? = name
    /**
     * Both names are computed once in the constructor and not parceled; after unparceling they
     * follow again from name and icon.
     */
    @JvmField
    val stringIcon: String? = icon

    /** The lock and hide flags under the names the Saga screen uses. */
    var locked: Boolean?
        @JvmName("locked") get() = isLocked
        @JvmName("locked") set(value) { isLocked = value }
    /**
     * Like locked above, hidden's getter and setter share one JVM name, so Java sees hidden() and
     * hidden(value); both pairs read and write isLocked and isHidden, the fields that are
     * parceled.
     */
    var hidden: Boolean?
        @JvmName("hidden") get() = isHidden
        @JvmName("hidden") set(value) { isHidden = value }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id); dest.writeString(profileId); dest.writeString(name)
        dest.writeString(streamId); dest.writeString(categoryId); dest.writeString(icon)
        // writeValue keeps nulls and boxes Int and Boolean, which readValue restores with the
        // class loader.
        dest.writeValue(num); dest.writeValue(isLocked); dest.writeValue(isHidden)
        dest.writeValue(isFavorite); dest.writeValue(hasArchive)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Channel> {
            override fun createFromParcel(p: Parcel): Channel {
                val loader = Channel::class.java.classLoader
                // Positional arguments must follow writeToParcel's order: the six strings, then
                // num and the four flags; adding a field means changing both sides.
                return Channel(
                    p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
                    p.readString(), p.readValue(loader) as Int?, p.readValue(loader) as Boolean?,
                    p.readValue(loader) as Boolean?, p.readValue(loader) as Boolean?,
                    p.readValue(loader) as Boolean?
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Channel>(size)
        }
    }
}
