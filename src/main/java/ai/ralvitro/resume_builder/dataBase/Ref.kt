/*
 * Room row for reference_table with three string lists, each joined into one column by Converters.
 */
package ai.ralvitro.resume_builder.dataBase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "reference_table")
data class Ref(
        val name: List<String>,
        val email: List<String>,
        val phone: List<String>,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int=0
}
