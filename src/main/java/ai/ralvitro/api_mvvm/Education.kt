/*
 * Parcelable education entry with every field, dates, GPA and years included, kept as a String;
 * callers parse any numbers themselves.
 */
package ai.ralvitro.api_mvvm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Education(
    val _id: String,
    val instituteLocation: String,
    val specialization: String,
    val instituteName: String,
    val gpa: String,
    val educationStartingDate: String,
    val educationEndingDate: String,
    val totalYearsSpend: String,
    val degree:String,
    val description: String
) : Parcelable
