/*
 * Builds and opens the app's Room database. On a new file, RoomOpenHelper calls createAllTables,
 * which creates eleven data tables plus room_master_table, and then calls onCreate. Every open
 * then records the database, starts invalidation tracking and forwards the open to any registered
 * callbacks. A destructive migration goes through dropAllTables and then createAllTables again.
 * The same eleven table names appear in the CREATE, DROP and DELETE statements and in the
 * invalidation tracker, so adding or renaming a table means editing every one of those lists.
 * ResumeDao() hands out one lazily built DAO, and getRequiredTypeConverters tells Room which
 * converters that DAO expects.
 */
package ai.ralvitro.resume_builder.dataBase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the resume sections, saved jobs and search queries. It creates the tables
 * under the names ResumeDao_Impl's SQL uses, one column per entity field in declaration order,
 * with the id last.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResumeDataBase_Impl extends ResumeDataBase {
  // Marked volatile because ResumeDao() reads this field outside the lock. A thread that sees it
  // non-null must also see a fully constructed DAO.
  private volatile ResumeDao _resumeDao;

  /**
   * Version 1 only. The identity hash is stored in room_master_table on create and checked on
   * every open, so a schema change needs a new hash.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version that RoomOpenHelper compares against the
    // file's stored version. The trailing string is the hash it checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every text column is NOT NULL, so inserting an entity with a null string fails. With
        // AUTOINCREMENT, SQLite never hands a deleted row's id to a new row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `personal_table` (`userName` TEXT NOT NULL, `address` TEXT NOT NULL, `emailId` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `education_table` (`degreeName` TEXT NOT NULL, `degreeTitle` TEXT NOT NULL, `degreeDuration` TEXT NOT NULL, `eduSummary` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `experience_table` (`companyName` TEXT NOT NULL, `jobType` TEXT NOT NULL, `duration` TEXT NOT NULL, `experienceSummary` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `project_table` (`productName` TEXT NOT NULL, `orgName` TEXT NOT NULL, `duration` TEXT NOT NULL, `projectDescription` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `lang_table` (`lang` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `certification_table` (`certification` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `summary_table` (`summary` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unlike the other tables, id has no AUTOINCREMENT. The stored key is whatever id the
        // entity carries, so two skills with the same id collide on the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `skill_table` (`skill` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ref_table` (`name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Only job_id, job_apply_link, job_description, job_is_remote and
        // job_posted_at_datetime_utc reject null. job_is_remote holds the boolean as 0 or 1.
        // job_required_skills is TEXT, so the list stored there must pass through a type
        // converter.
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_job_table` (`job_id` TEXT NOT NULL, `employer_name` TEXT, `employer_logo` TEXT, `employer_website` TEXT, `employer_company_type` TEXT, `job_publisher` TEXT, `job_employment_type` TEXT, `job_title` TEXT, `job_apply_link` TEXT NOT NULL, `job_description` TEXT NOT NULL, `job_is_remote` INTEGER NOT NULL, `job_posted_at_timestamp` INTEGER, `job_posted_at_datetime_utc` TEXT NOT NULL, `job_city` TEXT, `job_state` TEXT, `job_country` TEXT, `job_location` TEXT, `job_offer_expiration_datetime_utc` TEXT, `job_offer_expiration_timestamp` INTEGER, `job_required_skills` TEXT, `job_max_salary` REAL, `job_salary_currency` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `queries_table` (`job_title` TEXT NOT NULL, `job_location` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running createAllTables again
        // overwrites the hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c2c25768ab408d98e298afa98ccf6ed')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This is the same table set as in createAllTables. room_master_table is left alone
        // because the next createAllTables rewrites its row.
        db.execSQL("DROP TABLE IF EXISTS `personal_table`");
        db.execSQL("DROP TABLE IF EXISTS `education_table`");
        db.execSQL("DROP TABLE IF EXISTS `experience_table`");
        db.execSQL("DROP TABLE IF EXISTS `project_table`");
        db.execSQL("DROP TABLE IF EXISTS `lang_table`");
        db.execSQL("DROP TABLE IF EXISTS `certification_table`");
        db.execSQL("DROP TABLE IF EXISTS `summary_table`");
        db.execSQL("DROP TABLE IF EXISTS `skill_table`");
        db.execSQL("DROP TABLE IF EXISTS `ref_table`");
        db.execSQL("DROP TABLE IF EXISTS `saved_job_table`");
        db.execSQL("DROP TABLE IF EXISTS `queries_table`");
        // The callback list is read into a local once, so the null check and the loop see the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored on the instance before tracking starts and before callbacks run,
        // so code they trigger works against this open database.
        mDatabase = db;
        // Starts tracking table changes, which the LiveData and Flow reads of the DAO rely on.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "3c2c25768ab408d98e298afa98ccf6ed");
    // The file name comes from the Room configuration. With a null name, SupportSQLiteOpenHelper
    // opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Every table a DAO read observes must be listed here, or observing it throws.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE TABLE names exactly, because the tracker watches tables by
    // name. Their order does not matter.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "personal_table","education_table","experience_table","project_table","lang_table","certification_table","summary_table","skill_table","ref_table","saved_job_table","queries_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than the raw handle so the invalidation
      // tracker sees it. All eleven DELETEs either commit together or roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `personal_table`");
      _db.execSQL("DELETE FROM `education_table`");
      _db.execSQL("DELETE FROM `experience_table`");
      _db.execSQL("DELETE FROM `project_table`");
      _db.execSQL("DELETE FROM `lang_table`");
      _db.execSQL("DELETE FROM `certification_table`");
      _db.execSQL("DELETE FROM `summary_table`");
      _db.execSQL("DELETE FROM `skill_table`");
      _db.execSQL("DELETE FROM `ref_table`");
      _db.execSQL("DELETE FROM `saved_job_table`");
      _db.execSQL("DELETE FROM `queries_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction, whether the deletes succeeded or not. The FULL checkpoint
      // copies the write-ahead log into the main file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer caller still
      // holds one open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO class. Room checks that each listed converter was supplied to the builder.
    _typeConvertersMap.put(ResumeDao.class, ResumeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * One DAO per database, built on first use.
   */
  @Override
  public ResumeDao ResumeDao() {
    // Fast path once the DAO exists: no lock is taken.
    if (_resumeDao != null) {
      return _resumeDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null on the first check still
        // create only one ResumeDao_Impl.
        if(_resumeDao == null) {
          _resumeDao = new ResumeDao_Impl(this);
        }
        return _resumeDao;
      }
    }
  }
}
