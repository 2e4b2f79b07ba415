/*
 * Room row for education_table with four string lists, each stored as one text column through
 * Converters.
 */
package ai.ralvitro.resume_builder.dataBase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "education_table")
data class Education(
        val degreeName: List<String>,
        val degreeTitle: List<String>,
        val degreeDuration: List<String>,
        val eduSummary: List<String>,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int=0
}
