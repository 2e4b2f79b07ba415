/*
 * Defines the value types for a job-search response: a top-level response that echoes the query
 * parameters and holds a list of job records, plus nested records for experience, education and
 * apply options. JobData, JobRequiredExperience, JobRequiredEducation and ApplyOption implement
 * Parcelable by hand. In each, writeToParcel writes the fields in declaration order, and the
 * Parcel-reading constructor reads them back in that same order, so the two must always be edited
 * together. Nullable numbers and the nested experience object are preceded by an int flag, 0 for
 * null and 1 for present. JobResponse and Parameters have no Parcel support.
 */
package ai.ralvitro.api_mvvm

import android.os.Parcel
import android.os.Parcelable

/**
 * The outer class has no members of its own and only groups the types. Nested Kotlin classes are
 * not inner, so instances do not hold a reference to an outer object.
 */
class MyDataClassForJalvoNiaPremium {
    /**
     * Only the elements of data can be parcelled. Passing a whole response through a Parcel would
     * require sending the list rather than this object.
     */
    data class JobResponse(
        val status: String,
        val error: String,
        val request_id: String,
        val parameters: Parameters,
        val data: List<JobData>
    )

    data class Parameters(
        val query: String,
        val page: Int,
        val num_pages: Int
    )

    /**
     * The non-null fields are job_id, job_apply_link, job_description and job_is_remote. The three
     * strings are asserted with !! when read, so a null in one of their slots throws
     * NullPointerException.
     */
    data class JobData(
        val job_id: String,
        val employer_name: String?,
        val employer_logo: String?,
        val employer_website: String?,
        val employer_company_type: String?,
        val job_publisher: String?,
        val job_employment_type: String?,
        val job_title: String?,
        val job_apply_link: String,
        val job_description: String,
        val job_is_remote: Boolean,
        val job_posted_at_timestamp: Long?,
        val job_posted_at_datetime_utc: String?,
        val job_city: String?,
        val job_state: String?,
        val job_country: String?,
        val job_location: String?,
        val job_offer_expiration_datetime_utc: String?,
        val job_offer_expiration_timestamp: Long?,
        val job_required_experience: JobRequiredExperience?,
        val job_required_skills: List<String>?,
        val job_max_salary: Double?,
        val job_salary_currency: Double?
    ) : Parcelable {
        /**
         * A Parcel carries no field names, so each read here must match the write at the same
         * position in writeToParcel. For example, a job_posted_at_timestamp of 1700000000 is
         * written as int 1 followed by that long. A null one is written as int 0 alone, and the
         * reader returns null without consuming a long.
         */
        constructor(parcel: Parcel) : this(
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
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else JobRequiredExperience(parcel),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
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
            // A Boolean travels as int 1 or 0. The reader treats any nonzero value as true.
            parcel.writeInt(if (job_is_remote) 1 else 0)
            if (job_posted_at_timestamp == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(job_posted_at_timestamp)
            }
            parcel.writeString(job_posted_at_datetime_utc)
            parcel.writeString(job_city)
            parcel.writeString(job_state)
            parcel.writeString(job_country)
            parcel.writeString(job_location)
            parcel.writeString(job_offer_expiration_datetime_utc)
            if (job_offer_expiration_timestamp == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(job_offer_expiration_timestamp)
            }
            // The nested experience object is written inline, with no class name or creator
            // lookup. The reader must therefore call JobRequiredExperience(parcel) directly after
            // seeing the flag 1. A flag of 0 means no experience bytes follow.
            if (job_required_experience == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                job_required_experience.writeToParcel(parcel, flags)
            }
            // writeStringList records a length of -1 for a null list, and createStringArrayList
            // turns that back into null. An empty list round-trips as an empty ArrayList.
            parcel.writeStringList(job_required_skills)
            if (job_max_salary == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(job_max_salary)
            }
            if (job_salary_currency == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(job_salary_currency)
            }
        }

        /**
         * Returning 0 declares that no file descriptors are contained in the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on JobData. That
         * is the field the Parcelable framework looks up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<JobData> {
            override fun createFromParcel(parcel: Parcel): JobData {
                return JobData(parcel)
            }

            /**
             * The framework fills the returned null slots itself.
             */
            override fun newArray(size: Int): Array<JobData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class JobRequiredExperience(
        val no_experience_required: Boolean,
        val required_experience_in_months: Int?,
        val experience_mentioned: Boolean,
        val experience_preferred: Boolean
    ) : Parcelable {
        /**
         * The layout is four ints, or five when the months value is present. For example, (false,
         * 24, true, false) is written as 0, 1, 24, 1, 0. With months set to null it becomes 0, 0,
         * 1, 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (no_experience_required) 1 else 0)
            // Presence flag followed by the value, mirroring the reading constructor
            if (required_experience_in_months == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(required_experience_in_months)
            }
            parcel.writeInt(if (experience_mentioned) 1 else 0)
            parcel.writeInt(if (experience_preferred) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<JobRequiredExperience> {
            override fun createFromParcel(parcel: Parcel): JobRequiredExperience {
                return JobRequiredExperience(parcel)
            }

            override fun newArray(size: Int): Array<JobRequiredExperience?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is eight ints, one per flag, in declaration order. All the fields share one type,
     * so reordering the properties in only one of the two methods would silently swap flags rather
     * than fail.
     */
    data class JobRequiredEducation(
        val postgraduate_degree: Boolean,
        val professional_certification: Boolean,
        val high_school: Boolean,
        val associates_degree: Boolean,
        val bachelors_degree: Boolean,
        val degree_mentioned: Boolean,
        val degree_preferred: Boolean,
        val professional_certification_mentioned: Boolean
    ) : Parcelable {
        /**
         * Each read consumes one int, and any nonzero value becomes true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (postgraduate_degree) 1 else 0)
            parcel.writeInt(if (professional_certification) 1 else 0)
            parcel.writeInt(if (high_school) 1 else 0)
            parcel.writeInt(if (associates_degree) 1 else 0)
            parcel.writeInt(if (bachelors_degree) 1 else 0)
            parcel.writeInt(if (degree_mentioned) 1 else 0)
            parcel.writeInt(if (degree_preferred) 1 else 0)
            parcel.writeInt(if (professional_certification_mentioned) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<JobRequiredEducation> {
            override fun createFromParcel(parcel: Parcel): JobRequiredEducation {
                return JobRequiredEducation(parcel)
            }

            override fun newArray(size: Int): Array<JobRequiredEducation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both strings are non-null, so the reader asserts them with !!. A null in either slot of an
     * incoming parcel throws NullPointerException.
     */
    data class ApplyOption(
        val publisher: String,
        val apply_link: String,
        val is_direct: Boolean
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        ) {
        }

        /**
         * The layout is publisher, then apply_link, then is_direct as int 1 or 0. This matches the
         * read order in the constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(publisher)
            parcel.writeString(apply_link)
            parcel.writeInt(if (is_direct) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ApplyOption> {
            override fun createFromParcel(parcel: Parcel): ApplyOption {
                return ApplyOption(parcel)
            }

            override fun newArray(size: Int): Array<ApplyOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
