/*
 * Room row for project_table with four string lists, each stored as one text column through
 * Converters.
 */
package ai.ralvitro.resume_builder.dataBase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "project_table")
data class Project(
        val productName: List<String>,
        val orgName: List<String>,
        val duration: List<String>,
        val projectDescription: List<String>,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int=0
}
