/*
 * Room database that holds the resume section tables plus saved jobs and search queries, with list
 * fields stored through Converters. getDataBase returns one shared instance, built lazily from the
 * application context with double-checked locking on INSTANCE.
 */
package ai.ralvitro.resume_builder.dataBase

import ai.ralvitro.database.QueriesRoom
import ai.ralvitro.database.SavedJobsRoom
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
        entities = [
            PersonalInfo::class,
            Education::class,
            Experience::class,
            Project::class,
            Lang::class,
            Certification::class,
            Summary::class,
            Skill::class,
            Ref::class,
            SavedJobsRoom::class,
            QueriesRoom::class
        ], version = 1, exportSchema = false
)

@TypeConverters(Converters::class)
abstract class ResumeDataBase : RoomDatabase() {

    abstract fun ResumeDao(): ResumeDao


    companion object {
        /**
         * Volatile makes the write made under the lock visible to threads that take the lock-free
         * fast path.
         */
        @Volatile
        var INSTANCE: ResumeDataBase? = null

        fun getDataBase(context: Context): ResumeDataBase {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // Another thread may have built the database while this one waited for the lock
                val existing = INSTANCE
                if (existing != null) {
                    return existing
                }
                val instance = buildDatabase(context)
                INSTANCE = instance
                return instance
            }
        }

        /**
         * The file is named personal_table. With version 1 and destructive fallback, raising the
         * version without a migration drops and recreates every table, losing stored data.
         */
        private fun buildDatabase(context: Context): ResumeDataBase {
            return Room.databaseBuilder(
                    context.applicationContext,
                    ResumeDataBase::class.java,
                    "personal_table"
            ).fallbackToDestructiveMigration().build()          //<--- this is for Migration
        }
    }
}
