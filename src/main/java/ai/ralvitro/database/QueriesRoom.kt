/*
 * Room entity for the "search" table that stores a job title and location pair; id stays 0 until
 * Room generates a key on insert.
 */
package ai.ralvitro.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search")
data class QueriesRoom(
    @ColumnInfo("job_title") val job_title: String,
    @ColumnInfo("job_location") val job_location: String
){
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0
}
