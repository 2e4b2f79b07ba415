/*
 * Holds data classes for a comparison request made of a job description, resume and cover letter,
 * and for a nested comparison result tree rooted at ComparisonResponse. Most result types
 * implement Android's Parcelable, so a whole tree can be flattened into one Parcel and rebuilt
 * from it. Each writeToParcel writes its fields in declaration order and calls each child's
 * writeToParcel on the same Parcel. The matching Parcel constructor reads the values back in
 * exactly that order, going through the child's CREATOR. Nullable objects, numbers and maps are
 * prefixed by an int flag, 0 for null and 1 for present, while strings and string lists carry
 * their own null marking. A Parcel holds no field names, so any change to one side's order or
 * fields must be mirrored on the other side.
 */
package ai.ralvitro.api_mvvm

import android.os.Parcel
import android.os.Parcelable

/**
 * Holder only: it has no state or behaviour of its own, and every type below is a nested class
 * reached as MyDataClassForComparison.X. Being nested, not inner, none of them keeps a reference
 * to a holder instance.
 */
class MyDataClassForComparison {
    /**
     * Plain data class with no Parcel support; resume is the only nullable field, so
     * job_description and cover_letter must always be supplied when one is built.
     */
    data class ComparisonRequestBody(
        val job_description: String,
        val resume: String?,
        val cover_letter: String
    )

    /**
     * Root of the parcelable result tree; writing it to a Parcel recursively writes the whole
     * Comparison subtree under it into the same Parcel.
     */
    data class ComparisonResponse(
        val id: String?,
        val comparison: Comparison?
    ): Parcelable {
        /**
         * Kotlin evaluates these arguments left to right, so the reads happen in the same order
         * writeToParcel wrote them: the id string first, then the presence flag. If the flag is 0,
         * no Comparison bytes are consumed, matching the writer, which writes nothing after a 0.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else Comparison.CREATOR.createFromParcel(source)
        )

        /**
         * Zero means the flattened data contains no special objects such as file descriptors;
         * every type here returns 0 because each writes only strings, ints, doubles, lists and
         * nested types.
         */
        override fun describeContents() = 0

        /**
         * Example: ComparisonResponse("a", null) writes the string "a" and then the int 0, and
         * nothing more; a non-null comparison writes 1 followed by the full Comparison layout
         * inline.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(id)
            // A flag is needed because Comparison is an object, not a primitive Parcel value;
            // without it the reader could not tell whether the following bytes belong to a
            // Comparison.
            if (comparison == null) {
                writeInt(0)
            } else {
                writeInt(1)
                comparison.writeToParcel(this, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ComparisonResponse> = object : Parcelable.Creator<ComparisonResponse> {
                override fun createFromParcel(source: Parcel): ComparisonResponse = ComparisonResponse(source)
                // Only allocates an array of the requested length filled with nulls; entries are
                // filled later by the caller.
                override fun newArray(size: Int): Array<ComparisonResponse?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Middle layer: four plain strings followed by an optional ComparisonResult, kept in the order
     * the Parcel constructor reads them.
     */
    data class Comparison(
        val cover_letter: String?,
        val job_description: String?,
        val resume: String?,
        val scan_id: String?,
        val comparison_result: ComparisonResult?
    ): Parcelable {
        /**
         * The four readString calls match the four writeString calls in field order. Swapping two
         * same-typed fields on one side only would not fail; it would silently put each value into
         * the wrong property.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else ComparisonResult.CREATOR.createFromParcel(source)
        )

        override fun describeContents() = 0

        /**
         * writeString accepts null and readString returns it as null, so the nullable string
         * fields need no separate flag, unlike comparison_result below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(cover_letter)
            writeString(job_description)
            writeString(resume)
            writeString(scan_id)
            // The nested ComparisonResult is written inline after scan_id, so the bytes it writes
            // sit between this object's scan_id and whatever the enclosing object writes next.
            if (comparison_result == null) {
                writeInt(0)
            } else {
                writeInt(1)
                comparison_result.writeToParcel(this, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Comparison> = object : Parcelable.Creator<Comparison> {
                override fun createFromParcel(source: Parcel): Comparison = Comparison(source)
                override fun newArray(size: Int): Array<Comparison?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries most of the tree. job_description_scan_result is the only non-null object field, so
     * its writer and reader skip the presence flag that every other nullable child uses.
     */
    data class ComparisonResult(
        val weightage: Weightage?,
        val score_for_each_skill: ScoreForEachSkill?,
        val score_history: List<String>?,
        val resume_scan_result: ResumeScanResult?,
        val score: Double?,
        val job_description_scan_result: JobDescriptionScanResult,
        val cover_letter_scan_result: CoverLetterScanResult?
    ): Parcelable {
        /**
         * Read order: weightage flag and body, skill score flag and body, score_history list,
         * resume result flag and body, score flag and double, job description result with no flag,
         * cover letter result flag and body. Each presence check comes right before its value, so
         * a 0 means nothing else was written for that field.
         */
        constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else Weightage.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else ScoreForEachSkill.CREATOR.createFromParcel(source),
            source.createStringArrayList(),
            if (source.readInt() == 0) null else ResumeScanResult.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else source.readDouble(),
            JobDescriptionScanResult.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else CoverLetterScanResult.CREATOR.createFromParcel(source)
        )

        override fun describeContents() = 0

        /**
         * The writer emits fields in exactly the order the Parcel constructor above consumes them.
         * A reordered or missing line here shifts every later read, and a nested CREATOR would
         * then interpret the wrong bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            if (weightage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                weightage.writeToParcel(this, flags)
            }
            if (score_for_each_skill == null) {
                writeInt(0)
            } else {
                writeInt(1)
                score_for_each_skill.writeToParcel(this, flags)
            }
            // writeStringList writes a length and then the elements, or a negative length for a
            // null list; createStringArrayList turns that back into null, so score_history needs
            // no extra flag.
            writeStringList(score_history)
            if (resume_scan_result == null) {
                writeInt(0)
            } else {
                writeInt(1)
                resume_scan_result.writeToParcel(this, flags)
            }
            // score is a boxed Double?, which a Parcel cannot write directly, so it gets the 0/1
            // flag. Example: 72.5 is written as 1 then 72.5, and null is written as a single 0.
            if (score == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(score)
            }
            // No flag is written here because the property is non-null; the Parcel constructor
            // reads it unconditionally through JobDescriptionScanResult.CREATOR, and adding a flag
            // on only one side would misalign everything after it.
            job_description_scan_result.writeToParcel(this, flags)
            if (cover_letter_scan_result == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cover_letter_scan_result.writeToParcel(this, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ComparisonResult> = object : Parcelable.Creator<ComparisonResult> {
                override fun createFromParcel(source: Parcel): ComparisonResult = ComparisonResult(source)
                override fun newArray(size: Int): Array<ComparisonResult?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Seven optional doubles, each stored as a flag followed, when present, by the value. The
     * order here differs from ScoreForEachSkill, so the two layouts cannot be read with each
     * other's constructor.
     */
    data class Weightage(
        val cover_letter: Double?,
        val other_keywords: Double?,
        val education: Double?,
        val soft_skill: Double?,
        val hard_skill: Double?,
        val certification: Double?,
        val job_title: Double?
    ): Parcelable {
        /**
         * Example: Weightage(0.5, null, null, null, null, null, null) is stored as 1, 0.5, then
         * six 0s. Reading gives flag 1 and readDouble 0.5, then six flags of 0, each producing
         * null without consuming a double.
         */
        constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble()
        )

        override fun describeContents() = 0

        /**
         * Each field writes its flag before its double, so a present value takes an int plus a
         * double and a null value takes only an int.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            if (cover_letter == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(cover_letter)
            }
            if (other_keywords == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(other_keywords)
            }
            if (education == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(education)
            }
            if (soft_skill == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(soft_skill)
            }
            if (hard_skill == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(hard_skill)
            }
            if (certification == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(certification)
            }
            if (job_title == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(job_title)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Weightage> = object : Parcelable.Creator<Weightage> {
                override fun createFromParcel(source: Parcel): Weightage = Weightage(source)
                override fun newArray(size: Int): Array<Weightage?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Six optional doubles. There is no other_keywords field, and the order (soft_skill,
     * cover_letter, hard_skill, …) is this type's own, so its flags and values must follow this
     * declaration order and not Weightage's.
     */
    data class ScoreForEachSkill(
        val soft_skill: Double?,
        val cover_letter: Double?,
        val hard_skill: Double?,
        val education: Double?,
        val certification: Double?,
        val job_title: Double?
    ): Parcelable {
        /**
         * Same flag-then-double pattern as Weightage, applied six times in declaration order; each
         * readInt must be followed by readDouble only when it returned a nonzero value, exactly as
         * the writer emits.
         */
        constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble()
        )

        override fun describeContents() = 0

        /**
         * Field order matches the constructor above: soft_skill, cover_letter, hard_skill,
         * education, certification, job_title.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            if (soft_skill == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(soft_skill)
            }
            if (cover_letter == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(cover_letter)
            }
            if (hard_skill == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(hard_skill)
            }
            if (education == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(education)
            }
            if (certification == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(certification)
            }
            if (job_title == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(job_title)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ScoreForEachSkill> = object : Parcelable.Creator<ScoreForEachSkill> {
                override fun createFromParcel(source: Parcel): ScoreForEachSkill = ScoreForEachSkill(source)
                override fun newArray(size: Int): Array<ScoreForEachSkill?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Two nullable strings followed by six optional nested objects, each nested object guarded by
     * its own presence flag.
     */
    data class ResumeScanResult(
        val ats_tip: String?,
        val other_keywords: String?,
        val recruiter_info: RecruiterInfo?,
        val searchability: SearchAbility?,
        val soft_skill: SoftSkillDetail?,
        val hard_skill: HardSkillDetail?,
        val formatting_info: FormattingInfo?,
        val certification: Certification?
    ): Parcelable {
        /**
         * The two strings come first with no flag; then each child's flag is checked before its
         * CREATOR reads the child's own layout from the current position in the Parcel.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else RecruiterInfo.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else SearchAbility.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else SoftSkillDetail.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else HardSkillDetail.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else FormattingInfo.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else Certification.CREATOR.createFromParcel(source)
        )

        override fun describeContents() = 0

        /**
         * Child objects are written recursively into the same Parcel, so the whole RecruiterInfo
         * layout, then the SearchAbility layout, and so on, appear back to back in declaration
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(ats_tip)
            writeString(other_keywords)
            if (recruiter_info == null) {
                writeInt(0)
            } else {
                writeInt(1)
                recruiter_info.writeToParcel(this, flags)
            }
            if (searchability == null) {
                writeInt(0)
            } else {
                writeInt(1)
                searchability.writeToParcel(this, flags)
            }
            if (soft_skill == null) {
                writeInt(0)
            } else {
                writeInt(1)
                soft_skill.writeToParcel(this, flags)
            }
            if (hard_skill == null) {
                writeInt(0)
            } else {
                writeInt(1)
                hard_skill.writeToParcel(this, flags)
            }
            if (formatting_info == null) {
                writeInt(0)
            } else {
                writeInt(1)
                formatting_info.writeToParcel(this, flags)
            }
            if (certification == null) {
                writeInt(0)
            } else {
                writeInt(1)
                certification.writeToParcel(this, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResumeScanResult> = object : Parcelable.Creator<ResumeScanResult> {
                override fun createFromParcel(source: Parcel): ResumeScanResult = ResumeScanResult(source)
                override fun newArray(size: Int): Array<ResumeScanResult?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Four nullable string lists; a null list and an empty list stay distinct through a round trip
     * because the length marker differs.
     */
    data class RecruiterInfo(
        val words_to_avoid: List<String>?,
        val measurable_results: List<String>?,
        val words_count: List<String>?,
        val job_level_match: List<String>?
    ): Parcelable {
        /**
         * Four list reads in the writer's order; since all four share one type, swapping two on
         * one side only would move data between fields with no error.
         */
        constructor(source: Parcel) : this(
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList()
        )

        override fun describeContents() = 0

        /**
         * Writes the lists in declaration order with no flags, since writeStringList already
         * encodes null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeStringList(words_to_avoid)
            writeStringList(measurable_results)
            writeStringList(words_count)
            writeStringList(job_level_match)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecruiterInfo> = object : Parcelable.Creator<RecruiterInfo> {
                override fun createFromParcel(source: Parcel): RecruiterInfo = RecruiterInfo(source)
                override fun newArray(size: Int): Array<RecruiterInfo?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Three nullable string lists, written and read in declaration order.
     */
    data class FormattingInfo(
        val layout: List<String>?,
        val page_setup: List<String>?,
        val font_check: List<String>?
    ): Parcelable {
        constructor(source: Parcel) : this(
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeStringList(layout)
            writeStringList(page_setup)
            writeStringList(font_check)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FormattingInfo> = object : Parcelable.Creator<FormattingInfo> {
                override fun createFromParcel(source: Parcel): FormattingInfo = FormattingInfo(source)
                override fun newArray(size: Int): Array<FormattingInfo?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Mixes every encoding used in this holder: a plain nullable string, flagged nested objects,
     * string lists, and a flagged map of String to Int. The type appears under both
     * ResumeScanResult and JobDescriptionScanResult, so a layout change here affects both.
     */
    data class SearchAbility(
        val ats_tip: String?,
        val contact_info: ContactInfo?,
        val dates: List<String>?,
        val education: Education?,
        val section_headings: List<String>?,
        val job_title: Map<String, Int>?
    ): Parcelable {
        /**
         * Read order: ats_tip, contact_info flag and body, dates list, education flag and body,
         * section_headings list, then the job_title map flag and, when present, its entries.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else ContactInfo.CREATOR.createFromParcel(source),
            source.createStringArrayList(),
            if (source.readInt() == 0) null else Education.CREATOR.createFromParcel(source),
            source.createStringArrayList(),
            if (source.readInt() == 0) null else {
                // The entry count written by writeToParcel; the loop below must consume exactly
                // this many key and value pairs, or the next reader starts mid-entry.
                val size = source.readInt()
                // A LinkedHashMap keeps insertion order, so iterating the rebuilt map yields
                // entries in the same order the writer iterated them; the size is only an initial
                // capacity.
                val map = LinkedHashMap<String, Int>(size)
                for (i in 0 until size) {
                    // Keys are non-null Strings on the writer side, so when reads stay aligned
                    // readString yields a value here. Example: a map with "x" to 2 and "y" to 5 is
                    // stored as 1, 2, "x", 2, "y", 5 and rebuilt with that insertion order.
                    map[source.readString()!!] = source.readInt()
                }
                map
            }
        )

        override fun describeContents() = 0

        /**
         * Order mirrors the constructor. The map is written last, so its variable-length entry
         * block sits at the end of this object's layout.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(ats_tip)
            if (contact_info == null) {
                writeInt(0)
            } else {
                writeInt(1)
                contact_info.writeToParcel(this, flags)
            }
            writeStringList(dates)
            if (education == null) {
                writeInt(0)
            } else {
                writeInt(1)
                education.writeToParcel(this, flags)
            }
            writeStringList(section_headings)
            // Presence flag first; a null map is written as a single 0 and an empty map as 1
            // followed by 0 entries, so the two stay distinguishable.
            if (job_title == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size is written before the entries because the reader must know how many
                // pairs to read.
                writeInt(job_title.size)
                // Each entry is a key string followed by its Int value; the value is non-null in
                // this map type, so no per-value flag is written, unlike CompanyInfo.job_title.
                for ((key, value) in job_title) {
                    writeString(key)
                    writeInt(value)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchAbility> = object : Parcelable.Creator<SearchAbility> {
                override fun createFromParcel(source: Parcel): SearchAbility = SearchAbility(source)
                override fun newArray(size: Int): Array<SearchAbility?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Three nullable string lists; this type is nested under both SearchAbility and Findings.
     */
    data class ContactInfo(
        val phone_numbers: List<String>?,
        val addresses: List<String>?,
        val email_addresses: List<String>?
    ): Parcelable {
        constructor(source: Parcel) : this(
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeStringList(phone_numbers)
            writeStringList(addresses)
            writeStringList(email_addresses)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContactInfo> = object : Parcelable.Creator<ContactInfo> {
                override fun createFromParcel(source: Parcel): ContactInfo = ContactInfo(source)
                override fun newArray(size: Int): Array<ContactInfo?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Two optional nested objects, each written behind its own 0/1 flag.
     */
    data class Education(
        val qualification: Qualification?,
        val education_categories: EducationCategories?
    ): Parcelable {
        /**
         * Qualification is read before EducationCategories, matching the writer; each CREATOR
         * consumes only its own fields.
         */
        constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else Qualification.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else EducationCategories.CREATOR.createFromParcel(source)
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            if (qualification == null) {
                writeInt(0)
            } else {
                writeInt(1)
                qualification.writeToParcel(this, flags)
            }
            if (education_categories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                education_categories.writeToParcel(this, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Education> = object : Parcelable.Creator<Education> {
                override fun createFromParcel(source: Parcel): Education = Education(source)
                override fun newArray(size: Int): Array<Education?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Nine nullable string lists with no flags, since writeStringList encodes null itself.
     */
    data class EducationCategories(
        val post_doctorate: List<String>?,
        val doctorate: List<String>?,
        val medical_degree: List<String>?,
        val graduate: List<String>?,
        val high_school_diploma: List<String>?,
        val account_degree: List<String>?,
        val law_degree: List<String>?,
        val associate: List<String>?,
        val undergraduate: List<String>?
    ): Parcelable {
        /**
         * Nine same-typed reads in declaration order; the writer's order below must stay
         * identical, because a mismatch moves lists between fields without any error.
         */
        constructor(source: Parcel) : this(
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList()
        )

        override fun describeContents() = 0

        /**
         * Order here must match the nine reads above exactly.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeStringList(post_doctorate)
            writeStringList(doctorate)
            writeStringList(medical_degree)
            writeStringList(graduate)
            writeStringList(high_school_diploma)
            writeStringList(account_degree)
            writeStringList(law_degree)
            writeStringList(associate)
            writeStringList(undergraduate)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EducationCategories> = object : Parcelable.Creator<EducationCategories> {
                override fun createFromParcel(source: Parcel): EducationCategories = EducationCategories(source)
                override fun newArray(size: Int): Array<EducationCategories?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Two nullable strings, read and written in the order max then min.
     */
    data class Qualification(
        val max_qualification: String?,
        val min_qualification: String?
    ): Parcelable {
        /**
         * readString returns null where the writer wrote a null string, so no flag is needed.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(max_qualification)
            writeString(min_qualification)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Qualification> = object : Parcelable.Creator<Qualification> {
                override fun createFromParcel(source: Parcel): Qualification = Qualification(source)
                override fun newArray(size: Int): Array<Qualification?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Two nullable string lists, missing then matched; used by both ResumeScanResult and
     * CoverLetterScanResult.
     */
    data class HardSkillDetail(
        val missing: List<String>?,
        val matched: List<String>?
    ): Parcelable {
        constructor(source: Parcel) : this(
            source.createStringArrayList(),
            source.createStringArrayList()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeStringList(missing)
            writeStringList(matched)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HardSkillDetail> = object : Parcelable.Creator<HardSkillDetail> {
                override fun createFromParcel(source: Parcel): HardSkillDetail = HardSkillDetail(source)
                override fun newArray(size: Int): Array<HardSkillDetail?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same two-list layout as HardSkillDetail and SoftSkillDetail, but a separate type with its
     * own CREATOR, so a parent must read it through Certification.CREATOR.
     */
    data class Certification(
        val missing: List<String>?,
        val matched: List<String>?
    ): Parcelable {
        constructor(source: Parcel) : this(
            source.createStringArrayList(),
            source.createStringArrayList()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeStringList(missing)
            writeStringList(matched)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Certification> = object : Parcelable.Creator<Certification> {
                override fun createFromParcel(source: Parcel): Certification = Certification(source)
                override fun newArray(size: Int): Array<Certification?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Two nullable string lists, missing then matched, used by both ResumeScanResult and
     * CoverLetterScanResult.
     */
    data class SoftSkillDetail(
        val missing: List<String>?,
        val matched: List<String>?
    ): Parcelable {
        constructor(source: Parcel) : this(
            source.createStringArrayList(),
            source.createStringArrayList()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeStringList(missing)
            writeStringList(matched)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SoftSkillDetail> = object : Parcelable.Creator<SoftSkillDetail> {
                override fun createFromParcel(source: Parcel): SoftSkillDetail = SoftSkillDetail(source)
                override fun newArray(size: Int): Array<SoftSkillDetail?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Two nullable strings followed by an optional SearchAbility, whose full layout, including its
     * job_title map, is embedded inline when present.
     */
    data class JobDescriptionScanResult(
        val soft_skill: String?,
        val hard_skill: String?,
        val searchability: SearchAbility?
    ): Parcelable {
        /**
         * Strings first, then the flag, then SearchAbility's own reads; ComparisonResult reads
         * this type without a preceding flag.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else SearchAbility.CREATOR.createFromParcel(source)
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(soft_skill)
            writeString(hard_skill)
            if (searchability == null) {
                writeInt(0)
            } else {
                writeInt(1)
                searchability.writeToParcel(this, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<JobDescriptionScanResult> = object : Parcelable.Creator<JobDescriptionScanResult> {
                override fun createFromParcel(source: Parcel): JobDescriptionScanResult = JobDescriptionScanResult(source)
                override fun newArray(size: Int): Array<JobDescriptionScanResult?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Three optional nested objects, each preceded by a 0/1 flag, in the order findings,
     * soft_skill, hard_skill.
     */
    data class CoverLetterScanResult(
        val findings: Findings?,
        val soft_skill: SoftSkillDetail?,
        val hard_skill: HardSkillDetail?
    ): Parcelable {
        /**
         * Each flag is read immediately before its object; a 0 skips that object entirely,
         * matching the writer.
         */
        constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else Findings.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else SoftSkillDetail.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else HardSkillDetail.CREATOR.createFromParcel(source)
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            if (findings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                findings.writeToParcel(this, flags)
            }
            if (soft_skill == null) {
                writeInt(0)
            } else {
                writeInt(1)
                soft_skill.writeToParcel(this, flags)
            }
            if (hard_skill == null) {
                writeInt(0)
            } else {
                writeInt(1)
                hard_skill.writeToParcel(this, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CoverLetterScanResult> = object : Parcelable.Creator<CoverLetterScanResult> {
                override fun createFromParcel(source: Parcel): CoverLetterScanResult = CoverLetterScanResult(source)
                override fun newArray(size: Int): Array<CoverLetterScanResult?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A string list, an optional CompanyInfo, an optional Int and an optional ContactInfo, in that
     * order.
     */
    data class Findings(
        val measurable_results: List<String>?,
        val company_info: CompanyInfo?,
        val words_count: Int?,
        val contact_info: ContactInfo?
    ): Parcelable {
        /**
         * measurable_results needs no flag; the other three each read a flag first, and
         * words_count reads its int only when the flag is nonzero.
         */
        constructor(source: Parcel) : this(
            source.createStringArrayList(),
            if (source.readInt() == 0) null else CompanyInfo.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else ContactInfo.CREATOR.createFromParcel(source)
        )

        override fun describeContents() = 0

        /**
         * Writer order mirrors the constructor: list, company flag and body, count flag and value,
         * contact flag and body.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeStringList(measurable_results)
            if (company_info == null) {
                writeInt(0)
            } else {
                writeInt(1)
                company_info.writeToParcel(this, flags)
            }
            // words_count is a boxed Int?, so it gets a flag. Example: 250 is written as 1 then
            // 250, and null as a single 0, which the reader turns back into null.
            if (words_count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(words_count)
            }
            if (contact_info == null) {
                writeInt(0)
            } else {
                writeInt(1)
                contact_info.writeToParcel(this, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Findings> = object : Parcelable.Creator<Findings> {
                override fun createFromParcel(source: Parcel): Findings = Findings(source)
                override fun newArray(size: Int): Array<Findings?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A string list plus a map whose values may themselves be null, so each map value carries its
     * own flag inside the map's entry block.
     */
    data class CompanyInfo(
        val company_name: List<String>?,
        val job_title: Map<String, Int?>?
    ): Parcelable {
        /**
         * Read order: company_name list, map presence flag, then the entry count and the entries.
         */
        constructor(source: Parcel) : this(
            source.createStringArrayList(),
            if (source.readInt() == 0) null else {
                // Number of entries the writer recorded; the loop must read exactly this many
                // pairs.
                val size = source.readInt()
                val map = LinkedHashMap<String, Int?>(size)
                for (i in 0 until size) {
                    // The value flag is read before the value, so a null value takes only one int.
                    // Example: "a" to null and "b" to 3 are stored as 1, 2, "a", 0, "b", 1, 3.
                    map[source.readString()!!] = if (source.readInt() == 0) null else source.readInt()
                }
                map
            }
        )

        override fun describeContents() = 0

        /**
         * The outer flag marks a null map; each entry then writes its key and an inner flag, and
         * an int only when the value is non-null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeStringList(company_name)
            if (job_title == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(job_title.size)
                for ((key, value) in job_title) {
                    writeString(key)
                    // Needed because values are Int?; writing a null value without this branch
                    // would not compile, and the reader expects this inner flag before each value.
                    if (value == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(value)
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CompanyInfo> = object : Parcelable.Creator<CompanyInfo> {
                override fun createFromParcel(source: Parcel): CompanyInfo = CompanyInfo(source)
                override fun newArray(size: Int): Array<CompanyInfo?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Plain data class with no Parcel support, holding an Int named image and a string.
     */
    data class Module(
        val image: Int,
        val string: String
    )

    /**
     * Plain data class with no Parcel support, pairing a filename with a text string; both are
     * non-null.
     */
    data class AiResumeScan(
        val filename: String,
        val text: String
    )
}
