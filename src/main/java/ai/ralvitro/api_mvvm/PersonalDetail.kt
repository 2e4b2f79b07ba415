package ai.ralvitro.api_mvvm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contact details of a parsed resume, kept as plain strings like the other sections.
 */
@Parcelize
data class PersonalDetail(
    val _id: String,
    val name: String,
    val email: String,
    val phoneNumber: String,
    val address: String
) : Parcelable
