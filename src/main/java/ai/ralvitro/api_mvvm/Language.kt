/*
 * Holds one language entry with its proficiency and level, and implements Parcelable by hand so
 * the entry can travel in Android bundles and intents.
 */
package ai.ralvitro.api_mvvm

import android.os.Parcel
import android.os.Parcelable

data class Language(
    val _id: String,
    val language: String,
    val proficiency: String,
    val level: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        dest.writeString(language)
        dest.writeString(proficiency)
        dest.writeString(level)
    }

    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
            // Each readString is asserted non-null, so a parcel holding a null string throws a
            // NullPointerException here.
            return Language(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Language?> {
            return arrayOfNulls(size)
        }
    }
}
