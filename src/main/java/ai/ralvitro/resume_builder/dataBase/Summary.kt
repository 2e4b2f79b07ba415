package ai.ralvitro.resume_builder.dataBase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A plain string column, so no converter is involved.
 */
@Entity(tableName = "summary_table")
data class Summary(
    val summary: String
) {
    /**
     * Left at 0 so Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int=0
}
