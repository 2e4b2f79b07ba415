package ai.ralvitro.api_mvvm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Dates are kept as plain strings, with no parsing or checks.
 */
@Parcelize
data class WorkExperience(
    val _id: String,
    val jobTitle: String,
    val companyName: String,
    val jobStartingDate: String,
    val jobEndingDate: String,
    val jobDescription: String
) : Parcelable
