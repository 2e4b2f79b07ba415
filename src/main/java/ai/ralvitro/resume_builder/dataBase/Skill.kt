/*
 * Room entity for table skill holding one string list under a manually set id.
 */
package ai.ralvitro.resume_builder.dataBase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "skill")
data class Skill(
    val skill: List<String>
) {
    @PrimaryKey(autoGenerate = false)
    var id = 0
}
