package ai.ralvitro.resume_builder.dataBase

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic

/**
 * An item containing a comma reads back as several items. An empty list is stored as "" and reads
 * back as one empty string.
 */
object Converters {

    @TypeConverter
    @JvmStatic
    fun fromString(stringListString: String): List<String> {
        return stringListString.split(",")
    }

    @TypeConverter
    @JvmStatic
    fun toString(stringList: List<String>): String {
        return stringList.joinToString(",")
    }
}
