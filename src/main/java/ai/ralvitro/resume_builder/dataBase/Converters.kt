package ai.ralvitro.resume_builder.dataBase

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic

/**
 * Items are joined with the unit separator (U+001F), which typed text does not hold, so an item
 * containing a comma reads back whole. An empty list is stored as "" and reads back as one empty
 * string.
 */
object Converters {

    @TypeConverter
    @JvmStatic
    fun fromString(stringListString: String): List<String> {
        return stringListString.split("\u001F")
    }

    @TypeConverter
    @JvmStatic
    fun toString(stringList: List<String>): String {
        return stringList.joinToString("\u001F")
    }
}
