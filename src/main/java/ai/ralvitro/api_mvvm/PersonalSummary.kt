/*
 * Parcelable single-string summary that can be passed in Bundles or Intents.
 */
package ai.ralvitro.api_mvvm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalSummary(
    val summary: String
) : Parcelable
