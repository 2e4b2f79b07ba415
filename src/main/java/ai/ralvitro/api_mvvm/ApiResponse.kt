/*
 * Bundles personal details, summaries, work experience, education and certification strings into
 * one Parcelable value; @Parcelize generates its parcel code.
 */
package ai.ralvitro.api_mvvm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiResponse(
    val personalDetails: List<PersonalDetail>,
    val personalSummary: List<PersonalSummary>,
    val workExperience: List<WorkExperience>,
    val education: List<Education>,
    val certifications: List<String>

) : Parcelable
