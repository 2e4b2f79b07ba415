/*
 * Parcelable project record that can be passed in Bundles or Intents.
 */
package ai.ralvitro.api_mvvm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Dates are plain strings; nothing parses or orders them.
 */
@Parcelize
data class Project(
    val _id: String,
    val projectTitle: String,
    val companyName: String,
    val projectStartingDate: String,
    val projectEndingDate: String,
    val projectDescription: String
) : Parcelable
