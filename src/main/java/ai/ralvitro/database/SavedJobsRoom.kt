/*
 * Room entity for the "savedJobs" table, holding one job listing's employer, posting, location,
 * expiry, skills and salary values. It is also a Parcelable, so it can be passed between Android
 * components. writeToParcel writes the fields in a fixed order. The nested Creator, exposed as the
 * static CREATOR, reads them back in that same order, so the two must always change together.
 */
package ai.ralvitro.database

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName ="savedJobs")
data class SavedJobsRoom (
    @ColumnInfo("job_id") val job_id: String,
    @ColumnInfo("employer_name") val employer_name: String?,
    @ColumnInfo("employer_logo") val employer_logo: String?,
    @ColumnInfo("employer_website") val employer_website: String?,
    @ColumnInfo("employer_company_type") val employer_company_type: String?,
    @ColumnInfo("job_publisher") val job_publisher: String?,
    @ColumnInfo("job_employment_type") val job_employment_type: String?,
    @ColumnInfo("job_title") val job_title: String?,
    @ColumnInfo("job_apply_link") val job_apply_link: String,
    @ColumnInfo("job_description") val job_description: String,
    @ColumnInfo("job_is_remote") val job_is_remote: Boolean,
    @ColumnInfo("job_posted_at_timestamp") val job_posted_at_timestamp: Long?,
    @ColumnInfo("job_posted_at_datetime_utc") val job_posted_at_datetime_utc: String,
    @ColumnInfo("job_city") val job_city: String?,
    @ColumnInfo("job_state") val job_state: String?,
    @ColumnInfo("job_country") val job_country: String?,
    @ColumnInfo("job_location") val job_location: String?,
    @ColumnInfo("job_offer_expiration_datetime_utc") val job_offer_expiration_datetime_utc: String?,
    @ColumnInfo("job_offer_expiration_timestamp") val job_offer_expiration_timestamp: Long?,
    @ColumnInfo("job_required_skills") val job_required_skills: List<String>?,
    @ColumnInfo("job_max_salary") val job_max_salary: Double?,
    @ColumnInfo("job_salary_currency") val job_salary_currency: Double?
): Parcelable {
    // Declared in the class body, so the data class equals, hashCode, copy and toString ignore it;
    // the value 0 lets Room generate a key on insert.
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0

    // Nullable values are preceded by a 0/1 presence flag; the id is not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the argument order in createFromParcel exactly; a parcel
        // carries no field names, so a swapped pair silently misassigns values.
        parcel.writeString(job_id)
        parcel.writeString(employer_name)
        parcel.writeString(employer_logo)
        parcel.writeString(employer_website)
        parcel.writeString(employer_company_type)
        parcel.writeString(job_publisher)
        parcel.writeString(job_employment_type)
        parcel.writeString(job_title)
        parcel.writeString(job_apply_link)
        parcel.writeString(job_description)
        // The Boolean is written as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (job_is_remote) 1 else 0)
        // Example: a null timestamp writes only 0, so the reader gets 0, returns null and skips
        // readLong; a value of 42 writes 1 and then 42L.
        if(job_posted_at_timestamp == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(job_posted_at_timestamp)
        }
        parcel.writeString(job_posted_at_datetime_utc)
        parcel.writeString(job_city)
        parcel.writeString(job_state)
        parcel.writeString(job_country)
        parcel.writeString(job_location)
        parcel.writeString(job_offer_expiration_datetime_utc)
        if(job_offer_expiration_timestamp == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(job_offer_expiration_timestamp)
        }
        // writeStringList marks a null list separately, so createStringArrayList returns null
        // rather than an empty list.
        parcel.writeStringList(job_required_skills)
        if(job_max_salary == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(job_max_salary)
        }
        if(job_salary_currency == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(job_salary_currency)
        }
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SavedJobsRoom> {
        override fun createFromParcel(parcel: Parcel): SavedJobsRoom {
            // Values are read by position in writeToParcel's order. The !! on four strings holds
            // because they were written from non-null properties. id is not restored, so the
            // rebuilt object has id 0.
            return SavedJobsRoom(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        /**
         * Supplies an empty typed array for Parcel code that unpacks arrays of this type.
         */
        override fun newArray(size: Int): Array<SavedJobsRoom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedJobsRoom> = Creator()
    }
}
