/*
 * Room row for personal_table with four plain text columns; an id of 0 makes Room generate one on
 * insert.
 */
package ai.ralvitro.resume_builder.dataBase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "personal_table")
data class PersonalInfo(
    val userName: String,
    val address: String,
    val emailId: String,
    val phoneNumber: String,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int=0
}
