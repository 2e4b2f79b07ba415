package ai.ralvitro.resume_builder.dataBase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The list is stored in one text column, joined by Converters.
 */
@Entity(tableName = "language_table")
data class Lang(
        val lang: List<String>
) {
    /**
     * Left at 0 so Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int=0
}
