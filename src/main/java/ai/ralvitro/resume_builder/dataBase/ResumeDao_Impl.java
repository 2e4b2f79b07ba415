/*
 * Stores and reads the resume sections (personal info, experience, education, skills, summary,
 * languages, references, certifications, projects) plus saved jobs and search queries as SQLite
 * tables through Room. The constructor builds one insertion adapter per entity, update and delete
 * adapters that match rows by id, and one reusable whole-table DELETE for every table except
 * queries_table. Each write method runs its adapter or statement inside its own transaction on the
 * shared RoomDatabase and blocks the caller. Each read returns LiveData or a Flow whose callable
 * reruns an id-ordered SELECT whenever its table changes and rebuilds entities row by row, with
 * list fields passing through Converters in both directions.
 */
package ai.ralvitro.resume_builder.dataBase;

import ai.ralvitro.database.QueriesRoom;
import ai.ralvitro.database.SavedJobsRoom;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ResumeDao by pairing each interface method with one of the prepared adapters or
 * statements below; all of them share the single database passed to the constructor, so they see
 * each other's writes and invalidation events.
 */
public final class ResumeDao_Impl implements ResumeDao {
  /**
   * The database every adapter and statement is compiled against and whose begin, success and end
   * transaction calls wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Insertion adapters hold the INSERT OR REPLACE text and know how to bind one entity's fields to
   * its placeholders; insert() acquires the compiled statement, binds, executes and releases it.
   */
  private final EntityInsertionAdapter<PersonalInfo> __insertionAdapterOfPersonalInfo;

  private final EntityInsertionAdapter<Experience> __insertionAdapterOfExperience;

  private final EntityInsertionAdapter<Education> __insertionAdapterOfEducation;

  private final EntityInsertionAdapter<Skill> __insertionAdapterOfSkill;

  private final EntityInsertionAdapter<Summary> __insertionAdapterOfSummary;

  private final EntityInsertionAdapter<Lang> __insertionAdapterOfLang;

  private final EntityInsertionAdapter<Ref> __insertionAdapterOfRef;

  private final EntityInsertionAdapter<Certification> __insertionAdapterOfCertification;

  private final EntityInsertionAdapter<Project> __insertionAdapterOfProject;

  private final EntityInsertionAdapter<SavedJobsRoom> __insertionAdapterOfSavedJobsRoom;

  private final EntityInsertionAdapter<QueriesRoom> __insertionAdapterOfQueriesRoom;

  /**
   * Deletes a saved job by its id alone, so the other fields of the passed object play no part in
   * which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<SavedJobsRoom> __deletionAdapterOfSavedJobsRoom;

  /**
   * Update adapters rewrite every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<PersonalInfo> __updateAdapterOfPersonalInfo;

  private final EntityDeletionOrUpdateAdapter<Skill> __updateAdapterOfSkill;

  private final EntityDeletionOrUpdateAdapter<Summary> __updateAdapterOfSummary;

  /**
   * Each prepared statement below clears one entire table; they take no arguments, so one compiled
   * statement can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePersonalInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExperience;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEducation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSkill;

  private final SharedSQLiteStatement __preparedStmtOfDelSummary;

  private final SharedSQLiteStatement __preparedStmtOfDeltLang;

  private final SharedSQLiteStatement __preparedStmtOfDelReference;

  private final SharedSQLiteStatement __preparedStmtOfDelCert;

  private final SharedSQLiteStatement __preparedStmtOfDelProject;

  private final SharedSQLiteStatement __preparedStmtOfDelJobData;

  /**
   * Only SQL text and binding logic are supplied here; the adapters and statements compile their
   * SQL when first acquired, so building this object does not touch the database file.
   */
  public ResumeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonalInfo = new EntityInsertionAdapter<PersonalInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the other inserts, the id here is bound as given with no nullif, so a
        // PersonalInfo whose id is 0 is written with id 0, and if id is the table's key a second
        // insert with id 0 replaces that same row instead of adding one.
        return "INSERT OR REPLACE INTO `personal_table` (`userName`,`address`,`emailId`,`phoneNumber`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonalInfo entity) {
        // Each nullable getter is checked first because bindString does not take null; a null
        // field is written as SQL NULL instead.
        if (entity.getUserName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserName());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAddress());
        }
        if (entity.getEmailId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmailId());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhoneNumber());
        }
        // Position 5 matches the fifth column named in the INSERT list, so the bind positions must
        // follow that column order exactly.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfExperience = new EntityInsertionAdapter<Experience>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite pick a fresh rowid if id is
        // an integer primary key; for example with rows 1 to 3 present, id 0 is stored as a new
        // row while id 2 replaces row 2.
        return "INSERT OR REPLACE INTO `experience_table` (`companyName`,`jobType`,`duration`,`experienceSummary`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Experience entity) {
        // Experience fields are lists, so Converters.toString flattens each into one text value; a
        // null result from the converter is stored as SQL NULL.
        final String _tmp = Converters.toString(entity.getCompanyName());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = Converters.toString(entity.getJobType());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = Converters.toString(entity.getDuration());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = Converters.toString(entity.getExperienceSummary());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        // The id goes into the nullif placeholder, so the value 0 here means "assign a new id"
        // rather than a literal key.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfEducation = new EntityInsertionAdapter<Education>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same layout as the experience insert: four list columns flattened to text and an id that
        // becomes NULL when 0.
        return "INSERT OR REPLACE INTO `education_table` (`degreeName`,`degreeTitle`,`degreeDuration`,`eduSummary`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Education entity) {
        final String _tmp = Converters.toString(entity.getDegreeName());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = Converters.toString(entity.getDegreeTitle());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = Converters.toString(entity.getDegreeDuration());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = Converters.toString(entity.getEduSummary());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        // An Education with id 5 overwrites row 5 on conflict, while one with id 0 is appended
        // under a new id.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfSkill = new EntityInsertionAdapter<Skill>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One list column plus the id; because of INSERT OR REPLACE, reinserting a Skill with an
        // existing nonzero id replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `skill_table` (`skill`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Skill entity) {
        // The skill list is stored as one converted string, so all skills of one Skill object live
        // in a single row.
        final String _tmp = Converters.toString(entity.getSkill());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, entity.getId());
      }
    };
    this.__insertionAdapterOfSummary = new EntityInsertionAdapter<Summary>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Summary holds a plain string, so unlike the list-based sections it is bound directly
        // without Converters.
        return "INSERT OR REPLACE INTO `summary_table` (`summary`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Summary entity) {
        if (entity.getSummary() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSummary());
        }
        statement.bindLong(2, entity.getId());
      }
    };
    this.__insertionAdapterOfLang = new EntityInsertionAdapter<Lang>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Languages are a list flattened into one text column; id 0 becomes NULL through nullif.
        return "INSERT OR REPLACE INTO `lang_table` (`lang`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Lang entity) {
        final String _tmp = Converters.toString(entity.getLang());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, entity.getId());
      }
    };
    this.__insertionAdapterOfRef = new EntityInsertionAdapter<Ref>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Reference name, email and phone are each lists converted to text, with the id in the
        // fourth, nullif-wrapped placeholder.
        return "INSERT OR REPLACE INTO `ref_table` (`name`,`email`,`phone`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Ref entity) {
        final String _tmp = Converters.toString(entity.getName());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = Converters.toString(entity.getEmail());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = Converters.toString(entity.getPhone());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        statement.bindLong(4, entity.getId());
      }
    };
    this.__insertionAdapterOfCertification = new EntityInsertionAdapter<Certification>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Certifications follow the single-list-column pattern with the id wrapped by nullif.
        return "INSERT OR REPLACE INTO `certification_table` (`certification`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Certification entity) {
        final String _tmp = Converters.toString(entity.getCertification());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, entity.getId());
      }
    };
    this.__insertionAdapterOfProject = new EntityInsertionAdapter<Project>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Project rows mirror experience rows: four converted list columns then the id, which
        // becomes NULL when 0.
        return "INSERT OR REPLACE INTO `project_table` (`productName`,`orgName`,`duration`,`projectDescription`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Project entity) {
        final String _tmp = Converters.toString(entity.getProductName());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = Converters.toString(entity.getOrgName());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = Converters.toString(entity.getDuration());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = Converters.toString(entity.getProjectDescription());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfSavedJobsRoom = new EntityInsertionAdapter<SavedJobsRoom>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-three columns map to twenty-three placeholders in order; only the final id
        // placeholder is wrapped in nullif, so bind positions 1 to 22 are the job fields and 23 is
        // the id.
        return "INSERT OR REPLACE INTO `saved_job_table` (`job_id`,`employer_name`,`employer_logo`,`employer_website`,`employer_company_type`,`job_publisher`,`job_employment_type`,`job_title`,`job_apply_link`,`job_description`,`job_is_remote`,`job_posted_at_timestamp`,`job_posted_at_datetime_utc`,`job_city`,`job_state`,`job_country`,`job_location`,`job_offer_expiration_datetime_utc`,`job_offer_expiration_timestamp`,`job_required_skills`,`job_max_salary`,`job_salary_currency`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SavedJobsRoom entity) {
        // String fields of the saved job are bound directly and fall back to SQL NULL when absent.
        if (entity.getJob_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getJob_id());
        }
        if (entity.getEmployer_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmployer_name());
        }
        if (entity.getEmployer_logo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmployer_logo());
        }
        if (entity.getEmployer_website() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmployer_website());
        }
        if (entity.getEmployer_company_type() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmployer_company_type());
        }
        if (entity.getJob_publisher() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getJob_publisher());
        }
        if (entity.getJob_employment_type() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getJob_employment_type());
        }
        if (entity.getJob_title() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getJob_title());
        }
        if (entity.getJob_apply_link() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getJob_apply_link());
        }
        if (entity.getJob_description() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getJob_description());
        }
        // The primitive boolean is stored as an integer, 1 for true and 0 for false, since SQLite
        // has no boolean type; it can never be NULL here.
        final int _tmp = entity.getJob_is_remote() ? 1 : 0;
        statement.bindLong(11, _tmp);
        // Timestamps are boxed Long values, so a missing timestamp is stored as NULL rather than
        // 0.
        if (entity.getJob_posted_at_timestamp() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getJob_posted_at_timestamp());
        }
        if (entity.getJob_posted_at_datetime_utc() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getJob_posted_at_datetime_utc());
        }
        if (entity.getJob_city() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getJob_city());
        }
        if (entity.getJob_state() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getJob_state());
        }
        if (entity.getJob_country() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getJob_country());
        }
        if (entity.getJob_location() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getJob_location());
        }
        if (entity.getJob_offer_expiration_datetime_utc() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getJob_offer_expiration_datetime_utc());
        }
        if (entity.getJob_offer_expiration_timestamp() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getJob_offer_expiration_timestamp());
        }
        // The required-skills list is the only converted field in this entity and becomes one text
        // column.
        final String _tmp_1 = Converters.toString(entity.getJob_required_skills());
        if (_tmp_1 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_1);
        }
        // Salary is a nullable Double bound as a real number; null becomes SQL NULL.
        if (entity.getJob_max_salary() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getJob_max_salary());
        }
        if (entity.getJob_salary_currency() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, entity.getJob_salary_currency());
        }
        // A saved job with id 0 gets a new row; a nonzero id replaces the stored job with that id.
        statement.bindLong(23, entity.getId());
      }
    };
    this.__insertionAdapterOfQueriesRoom = new EntityInsertionAdapter<QueriesRoom>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Stores one search as a title and location pair; id 0 becomes NULL so each new query gets
        // its own row.
        return "INSERT OR REPLACE INTO `queries_table` (`job_title`,`job_location`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QueriesRoom entity) {
        if (entity.getJob_title() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getJob_title());
        }
        if (entity.getJob_location() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJob_location());
        }
        statement.bindLong(3, entity.getId());
      }
    };
    this.__deletionAdapterOfSavedJobsRoom = new EntityDeletionOrUpdateAdapter<SavedJobsRoom>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches only on id; a SavedJobsRoom with id 9 removes row 9, and an id with no row
        // deletes nothing without error.
        return "DELETE FROM `saved_job_table` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SavedJobsRoom entity) {
        // The single placeholder is the WHERE id, so only the id getter is read.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPersonalInfo = new EntityDeletionOrUpdateAdapter<PersonalInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT rolls back just this statement if a constraint fails; the id is set to
        // itself, so the key never changes, and if no row has that id nothing is updated.
        return "UPDATE OR ABORT `personal_table` SET `userName` = ?,`address` = ?,`emailId` = ?,`phoneNumber` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonalInfo entity) {
        if (entity.getUserName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserName());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAddress());
        }
        if (entity.getEmailId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmailId());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhoneNumber());
        }
        // Position 5 feeds SET id and position 6 feeds WHERE id; both get the same value so the
        // row keeps its key.
        statement.bindLong(5, entity.getId());
        statement.bindLong(6, entity.getId());
      }
    };
    this.__updateAdapterOfSkill = new EntityDeletionOrUpdateAdapter<Skill>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites the converted skill list of the row matching the entity's id, leaving other
        // rows untouched.
        return "UPDATE OR ABORT `skill_table` SET `skill` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Skill entity) {
        final String _tmp = Converters.toString(entity.getSkill());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, entity.getId());
        // The third placeholder is the WHERE clause, binding the same id used in SET.
        statement.bindLong(3, entity.getId());
      }
    };
    this.__updateAdapterOfSummary = new EntityDeletionOrUpdateAdapter<Summary>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Replaces the summary text of the matching row; a Summary whose id matches no row changes
        // nothing.
        return "UPDATE OR ABORT `summary_table` SET `summary` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Summary entity) {
        if (entity.getSummary() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSummary());
        }
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeletePersonalInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every personal info row is removed; on an empty table it deletes
        // zero rows.
        final String _query = "DELETE FROM personal_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExperience = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears all experience rows at once; individual entries cannot be removed through this
        // statement.
        final String _query = "DELETE FROM experience_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEducation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM education_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSkill = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM skill_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelSummary = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM summary_table ";
        return _query;
      }
    };
    this.__preparedStmtOfDeltLang = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM lang_table ";
        return _query;
      }
    };
    this.__preparedStmtOfDelReference = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ref_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelCert = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM certification_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelProject = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM project_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelJobData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears every saved job; there is no matching whole-table delete for queries_table in
        // this class.
        final String _query = "DELETE FROM saved_job_table";
        return _query;
      }
    };
  }

  /**
   * Blocks until the row is written; any exception from the insert skips the success mark so the
   * transaction rolls back and the exception reaches the caller.
   */
  @Override
  public void insertPersonalInfo(final PersonalInfo personalInfo) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking call like
    // this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction refuses to run on the main thread unless main-thread queries were
    // enabled on the database builder.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonalInfo.insert(personalInfo);
      // Without this mark, endTransaction would roll the insert back; it is reached only when the
      // insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, committing if marked successful and rolling back
      // otherwise, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  /**
   * Adds or replaces one experience row; an item with id 0 becomes a new row because of the nullif
   * in its insert SQL.
   */
  @Override
  public void insertExperience(final Experience experienceItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExperience.insert(experienceItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one education entry under the same commit-or-rollback transaction pattern as the other
   * inserts.
   */
  @Override
  public void insertEducation(final Education education) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEducation.insert(education);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Skill object, whose whole list is stored in a single row; to change an existing
   * row by id, updateSkill can be used instead.
   */
  @Override
  public void insertSkill(final Skill skillList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSkill.insert(skillList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one summary row; a Summary already carrying a stored id replaces that row.
   */
  @Override
  public void insertSummary(final Summary summary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSummary.insert(summary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one language row in its own transaction.
   */
  @Override
  public void insertLang(final Lang lang) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLang.insert(lang);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one reference row; name, email and phone lists are converted to text during binding.
   */
  @Override
  public void insertRef(final Ref ref) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRef.insert(ref);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one certification row in its own transaction.
   */
  @Override
  public void insertCert(final Certification cert) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCertification.insert(cert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one project row; the parameter is named product but holds a Project.
   */
  @Override
  public void insertProject(final Project product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProject.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves one job; calling it again with the same nonzero id overwrites the earlier copy.
   */
  @Override
  public void insertJobData(final SavedJobsRoom jobData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedJobsRoom.insert(jobData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Records one search query; since each new QueriesRoom with id 0 gets a fresh id, repeating the
   * same search adds another row.
   */
  @Override
  public void insertSearchQueries(final QueriesRoom jobData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQueriesRoom.insert(jobData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the saved job with the entity's id inside a transaction; the count of deleted rows
   * returned by handle is discarded.
   */
  @Override
  public void delSpecificJobData(final SavedJobsRoom jobData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSavedJobsRoom.handle(jobData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the personal info row with the same id; the affected-row count from handle is
   * dropped, so callers cannot tell whether a row matched.
   */
  @Override
  public void updatePersonalInfo(final PersonalInfo personalInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPersonalInfo.handle(personalInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one skill row by id inside a transaction; if the new values break a constraint, the
   * ABORT rolls the statement back and the exception propagates.
   */
  @Override
  public void updateSkill(final Skill skillData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSkill.handle(skillData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one summary row by id; a summary never inserted yet is not created by this call.
   */
  @Override
  public void updateSummary(final Summary summaryData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSummary.handle(summaryData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all personal info in one transaction using the shared prepared statement.
   */
  @Override
  public void deletePersonalInfo() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction so it can be bound and run inside it;
    // acquire hands out the cached compiled statement when free.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersonalInfo.acquire();
    __db.beginTransaction();
    try {
      // The returned number of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block so the cached statement becomes
      // available to later calls even when the delete throws.
      __preparedStmtOfDeletePersonalInfo.release(_stmt);
    }
  }

  /**
   * Empties the experience table; same acquire, transaction, release order as deletePersonalInfo.
   */
  @Override
  public void deleteExperience() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExperience.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExperience.release(_stmt);
    }
  }

  /**
   * Empties the education table in one transaction.
   */
  @Override
  public void deleteEducation() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEducation.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEducation.release(_stmt);
    }
  }

  /**
   * Empties the skill table in one transaction.
   */
  @Override
  public void deleteSkill() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSkill.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSkill.release(_stmt);
    }
  }

  /**
   * Empties the summary table in one transaction.
   */
  @Override
  public void delSummary() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelSummary.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelSummary.release(_stmt);
    }
  }

  /**
   * Empties the language table in one transaction.
   */
  @Override
  public void deltLang() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeltLang.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeltLang.release(_stmt);
    }
  }

  /**
   * Empties the reference table in one transaction.
   */
  @Override
  public void delReference() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelReference.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelReference.release(_stmt);
    }
  }

  /**
   * Empties the certification table in one transaction.
   */
  @Override
  public void delCert() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelCert.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelCert.release(_stmt);
    }
  }

  /**
   * Empties the project table in one transaction.
   */
  @Override
  public void delProject() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelProject.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelProject.release(_stmt);
    }
  }

  /**
   * Removes every saved job in one transaction; stored search queries are left intact.
   */
  @Override
  public void delJobData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelJobData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelJobData.release(_stmt);
    }
  }

  /**
   * Returns immediately without touching the database; the query runs when the LiveData becomes
   * active and again each time personal_table changes.
   */
  @Override
  public LiveData<List<PersonalInfo>> readPersonalInfo() {
    final String _sql = "SELECT * FROM personal_table ORDER BY id ASC";
    // Takes a query object from Room's pool sized for zero bind arguments, since the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which writes should rerun the callable;
    // false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"personal_table"}, false, new Callable<List<PersonalInfo>>() {
      @Override
      @Nullable
      public List<PersonalInfo> call() throws Exception {
        // Runs on Room's background executor, not the caller's thread; the false and null
        // arguments mean no result sorting and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized to the row count up front, and an empty table yields an empty list
          // rather than null.
          final List<PersonalInfo> _result = new ArrayList<PersonalInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersonalInfo _item;
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpEmailId;
            if (_cursor.isNull(_cursorIndexOfEmailId)) {
              _tmpEmailId = null;
            } else {
              _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            // The id is not a constructor argument, so it is applied with setId after
            // construction.
            _item = new PersonalInfo(_tmpUserName,_tmpAddress,_tmpEmailId,_tmpPhoneNumber);
            final int _tmpId;
            // The id is read as an int; a NULL id would read as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, because the
      // LiveData may rerun the same query many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits all experience entries ordered by ascending id and refreshes on any write to
   * experience_table.
   */
  @Override
  public LiveData<List<Experience>> readExperience() {
    final String _sql = "SELECT * FROM experience_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"experience_table"}, false, new Callable<List<Experience>>() {
      @Override
      @Nullable
      public List<Experience> call() throws Exception {
        // Each rerun opens a fresh cursor from the same pooled query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "jobType");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfExperienceSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "experienceSummary");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Experience> _result = new ArrayList<Experience>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Experience _item;
            final List<String> _tmpCompanyName;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCompanyName);
            }
            // The stored text is expanded back into a list by Converters; NULL columns pass null
            // into the converter.
            _tmpCompanyName = Converters.fromString(_tmp);
            final List<String> _tmpJobType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfJobType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfJobType);
            }
            _tmpJobType = Converters.fromString(_tmp_1);
            final List<String> _tmpDuration;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDuration);
            }
            _tmpDuration = Converters.fromString(_tmp_2);
            final List<String> _tmpExperienceSummary;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExperienceSummary)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExperienceSummary);
            }
            _tmpExperienceSummary = Converters.fromString(_tmp_3);
            // The four lists go into the constructor in the same order as the table columns, then
            // the id is set.
            _item = new Experience(_tmpCompanyName,_tmpJobType,_tmpDuration,_tmpExperienceSummary);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits all education entries ordered by id and reruns when education_table changes.
   */
  @Override
  public LiveData<List<Education>> readEducation() {
    final String _sql = "SELECT * FROM education_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"education_table"}, false, new Callable<List<Education>>() {
      @Override
      @Nullable
      public List<Education> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDegreeName = CursorUtil.getColumnIndexOrThrow(_cursor, "degreeName");
          final int _cursorIndexOfDegreeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "degreeTitle");
          final int _cursorIndexOfDegreeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "degreeDuration");
          final int _cursorIndexOfEduSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "eduSummary");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Education> _result = new ArrayList<Education>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Education _item;
            final List<String> _tmpDegreeName;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDegreeName)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDegreeName);
            }
            // Each of the four columns is read as nullable text and converted back into a list
            // before building the entity.
            _tmpDegreeName = Converters.fromString(_tmp);
            final List<String> _tmpDegreeTitle;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDegreeTitle)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDegreeTitle);
            }
            _tmpDegreeTitle = Converters.fromString(_tmp_1);
            final List<String> _tmpDegreeDuration;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDegreeDuration)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDegreeDuration);
            }
            _tmpDegreeDuration = Converters.fromString(_tmp_2);
            final List<String> _tmpEduSummary;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEduSummary)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEduSummary);
            }
            _tmpEduSummary = Converters.fromString(_tmp_3);
            _item = new Education(_tmpDegreeName,_tmpDegreeTitle,_tmpDegreeDuration,_tmpEduSummary);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every skill row ordered by id; each row carries its own list of skills.
   */
  @Override
  public LiveData<List<Skill>> readSkill() {
    final String _sql = "SELECT * FROM skill_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"skill_table"}, false, new Callable<List<Skill>>() {
      @Override
      @Nullable
      public List<Skill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "skill");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Skill> _result = new ArrayList<Skill>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Skill _item;
            final List<String> _tmpSkill;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSkill)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSkill);
            }
            // Converts the stored text back to the skill list passed to the Skill constructor.
            _tmpSkill = Converters.fromString(_tmp);
            _item = new Skill(_tmpSkill);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits summary rows ordered by id; the summary text is read directly with no converter.
   */
  @Override
  public LiveData<List<Summary>> readSummary() {
    final String _sql = "SELECT * FROM summary_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"summary_table"}, false, new Callable<List<Summary>>() {
      @Override
      @Nullable
      public List<Summary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Summary> _result = new ArrayList<Summary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Summary _item;
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item = new Summary(_tmpSummary);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits language rows ordered by id, refreshed whenever lang_table changes.
   */
  @Override
  public LiveData<List<Lang>> readLanguages() {
    final String _sql = "SELECT * FROM lang_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"lang_table"}, false, new Callable<List<Lang>>() {
      @Override
      @Nullable
      public List<Lang> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Lang> _result = new ArrayList<Lang>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Lang _item;
            final List<String> _tmpLang;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLang);
            }
            _tmpLang = Converters.fromString(_tmp);
            _item = new Lang(_tmpLang);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits reference rows ordered by id, rebuilding name, email and phone lists from their text
   * columns.
   */
  @Override
  public LiveData<List<Ref>> readRef() {
    final String _sql = "SELECT * FROM ref_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ref_table"}, false, new Callable<List<Ref>>() {
      @Override
      @Nullable
      public List<Ref> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Ref> _result = new ArrayList<Ref>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Ref _item;
            final List<String> _tmpName;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfName);
            }
            _tmpName = Converters.fromString(_tmp);
            final List<String> _tmpEmail;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpEmail = Converters.fromString(_tmp_1);
            final List<String> _tmpPhone;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = Converters.fromString(_tmp_2);
            // The converted lists go into the constructor in column order: name, email, phone.
            _item = new Ref(_tmpName,_tmpEmail,_tmpPhone);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits certification rows ordered by id, refreshed on writes to certification_table.
   */
  @Override
  public LiveData<List<Certification>> readCert() {
    final String _sql = "SELECT * FROM certification_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"certification_table"}, false, new Callable<List<Certification>>() {
      @Override
      @Nullable
      public List<Certification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Certification> _result = new ArrayList<Certification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Certification _item;
            final List<String> _tmpCertification;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCertification)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCertification);
            }
            _tmpCertification = Converters.fromString(_tmp);
            _item = new Certification(_tmpCertification);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits project rows ordered by id, converting each of the four text columns back into a list.
   */
  @Override
  public LiveData<List<Project>> readProject() {
    final String _sql = "SELECT * FROM project_table ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"project_table"}, false, new Callable<List<Project>>() {
      @Override
      @Nullable
      public List<Project> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfProjectDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "projectDescription");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Project _item;
            final List<String> _tmpProductName;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProductName);
            }
            _tmpProductName = Converters.fromString(_tmp);
            final List<String> _tmpOrgName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrgName);
            }
            _tmpOrgName = Converters.fromString(_tmp_1);
            final List<String> _tmpDuration;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDuration);
            }
            _tmpDuration = Converters.fromString(_tmp_2);
            final List<String> _tmpProjectDescription;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProjectDescription)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProjectDescription);
            }
            _tmpProjectDescription = Converters.fromString(_tmp_3);
            _item = new Project(_tmpProductName,_tmpOrgName,_tmpDuration,_tmpProjectDescription);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a cold Flow: nothing runs until it is collected, after which it emits the current
   * saved jobs and a new list after each change to saved_job_table.
   */
  @Override
  public Flow<List<SavedJobsRoom>> getJobData() {
    final String _sql = "Select * from saved_job_table Order By id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the LiveData reads, this uses Room's coroutine support, so the query runs off the
    // collector's thread when the flow is collected.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"saved_job_table"}, new Callable<List<SavedJobsRoom>>() {
      @Override
      @Nullable
      public List<SavedJobsRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All twenty-three columns are located by name, so the order of columns in the table
          // does not affect mapping.
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
          final int _cursorIndexOfEmployerName = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_name");
          final int _cursorIndexOfEmployerLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_logo");
          final int _cursorIndexOfEmployerWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_website");
          final int _cursorIndexOfEmployerCompanyType = CursorUtil.getColumnIndexOrThrow(_cursor, "employer_company_type");
          final int _cursorIndexOfJobPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "job_publisher");
          final int _cursorIndexOfJobEmploymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "job_employment_type");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
          final int _cursorIndexOfJobApplyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "job_apply_link");
          final int _cursorIndexOfJobDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "job_description");
          final int _cursorIndexOfJobIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "job_is_remote");
          final int _cursorIndexOfJobPostedAtTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "job_posted_at_timestamp");
          final int _cursorIndexOfJobPostedAtDatetimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "job_posted_at_datetime_utc");
          final int _cursorIndexOfJobCity = CursorUtil.getColumnIndexOrThrow(_cursor, "job_city");
          final int _cursorIndexOfJobState = CursorUtil.getColumnIndexOrThrow(_cursor, "job_state");
          final int _cursorIndexOfJobCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "job_country");
          final int _cursorIndexOfJobLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_location");
          final int _cursorIndexOfJobOfferExpirationDatetimeUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "job_offer_expiration_datetime_utc");
          final int _cursorIndexOfJobOfferExpirationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "job_offer_expiration_timestamp");
          final int _cursorIndexOfJobRequiredSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "job_required_skills");
          final int _cursorIndexOfJobMaxSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "job_max_salary");
          final int _cursorIndexOfJobSalaryCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "job_salary_currency");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<SavedJobsRoom> _result = new ArrayList<SavedJobsRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SavedJobsRoom _item;
            final String _tmpJob_id;
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _tmpJob_id = null;
            } else {
              _tmpJob_id = _cursor.getString(_cursorIndexOfJobId);
            }
            final String _tmpEmployer_name;
            if (_cursor.isNull(_cursorIndexOfEmployerName)) {
              _tmpEmployer_name = null;
            } else {
              _tmpEmployer_name = _cursor.getString(_cursorIndexOfEmployerName);
            }
            final String _tmpEmployer_logo;
            if (_cursor.isNull(_cursorIndexOfEmployerLogo)) {
              _tmpEmployer_logo = null;
            } else {
              _tmpEmployer_logo = _cursor.getString(_cursorIndexOfEmployerLogo);
            }
            final String _tmpEmployer_website;
            if (_cursor.isNull(_cursorIndexOfEmployerWebsite)) {
              _tmpEmployer_website = null;
            } else {
              _tmpEmployer_website = _cursor.getString(_cursorIndexOfEmployerWebsite);
            }
            final String _tmpEmployer_company_type;
            if (_cursor.isNull(_cursorIndexOfEmployerCompanyType)) {
              _tmpEmployer_company_type = null;
            } else {
              _tmpEmployer_company_type = _cursor.getString(_cursorIndexOfEmployerCompanyType);
            }
            final String _tmpJob_publisher;
            if (_cursor.isNull(_cursorIndexOfJobPublisher)) {
              _tmpJob_publisher = null;
            } else {
              _tmpJob_publisher = _cursor.getString(_cursorIndexOfJobPublisher);
            }
            final String _tmpJob_employment_type;
            if (_cursor.isNull(_cursorIndexOfJobEmploymentType)) {
              _tmpJob_employment_type = null;
            } else {
              _tmpJob_employment_type = _cursor.getString(_cursorIndexOfJobEmploymentType);
            }
            final String _tmpJob_title;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJob_title = null;
            } else {
              _tmpJob_title = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpJob_apply_link;
            if (_cursor.isNull(_cursorIndexOfJobApplyLink)) {
              _tmpJob_apply_link = null;
            } else {
              _tmpJob_apply_link = _cursor.getString(_cursorIndexOfJobApplyLink);
            }
            final String _tmpJob_description;
            if (_cursor.isNull(_cursorIndexOfJobDescription)) {
              _tmpJob_description = null;
            } else {
              _tmpJob_description = _cursor.getString(_cursorIndexOfJobDescription);
            }
            final boolean _tmpJob_is_remote;
            final int _tmp;
            // Reads the stored integer back as a boolean: 1 gives true, 0 gives false, and any
            // nonzero value counts as true.
            _tmp = _cursor.getInt(_cursorIndexOfJobIsRemote);
            _tmpJob_is_remote = _tmp != 0;
            final Long _tmpJob_posted_at_timestamp;
            if (_cursor.isNull(_cursorIndexOfJobPostedAtTimestamp)) {
              _tmpJob_posted_at_timestamp = null;
            } else {
              // Timestamps are read as longs only when the column is not NULL, keeping a missing
              // value as null instead of 0.
              _tmpJob_posted_at_timestamp = _cursor.getLong(_cursorIndexOfJobPostedAtTimestamp);
            }
            final String _tmpJob_posted_at_datetime_utc;
            if (_cursor.isNull(_cursorIndexOfJobPostedAtDatetimeUtc)) {
              _tmpJob_posted_at_datetime_utc = null;
            } else {
              _tmpJob_posted_at_datetime_utc = _cursor.getString(_cursorIndexOfJobPostedAtDatetimeUtc);
            }
            final String _tmpJob_city;
            if (_cursor.isNull(_cursorIndexOfJobCity)) {
              _tmpJob_city = null;
            } else {
              _tmpJob_city = _cursor.getString(_cursorIndexOfJobCity);
            }
            final String _tmpJob_state;
            if (_cursor.isNull(_cursorIndexOfJobState)) {
              _tmpJob_state = null;
            } else {
              _tmpJob_state = _cursor.getString(_cursorIndexOfJobState);
            }
            final String _tmpJob_country;
            if (_cursor.isNull(_cursorIndexOfJobCountry)) {
              _tmpJob_country = null;
            } else {
              _tmpJob_country = _cursor.getString(_cursorIndexOfJobCountry);
            }
            final String _tmpJob_location;
            if (_cursor.isNull(_cursorIndexOfJobLocation)) {
              _tmpJob_location = null;
            } else {
              _tmpJob_location = _cursor.getString(_cursorIndexOfJobLocation);
            }
            final String _tmpJob_offer_expiration_datetime_utc;
            if (_cursor.isNull(_cursorIndexOfJobOfferExpirationDatetimeUtc)) {
              _tmpJob_offer_expiration_datetime_utc = null;
            } else {
              _tmpJob_offer_expiration_datetime_utc = _cursor.getString(_cursorIndexOfJobOfferExpirationDatetimeUtc);
            }
            final Long _tmpJob_offer_expiration_timestamp;
            if (_cursor.isNull(_cursorIndexOfJobOfferExpirationTimestamp)) {
              _tmpJob_offer_expiration_timestamp = null;
            } else {
              _tmpJob_offer_expiration_timestamp = _cursor.getLong(_cursorIndexOfJobOfferExpirationTimestamp);
            }
            final List<String> _tmpJob_required_skills;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfJobRequiredSkills)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfJobRequiredSkills);
            }
            // Required skills are the one list field here and are rebuilt from text by Converters.
            _tmpJob_required_skills = Converters.fromString(_tmp_1);
            final Double _tmpJob_max_salary;
            if (_cursor.isNull(_cursorIndexOfJobMaxSalary)) {
              _tmpJob_max_salary = null;
            } else {
              // Salary values come back as nullable Double, matching how they were bound.
              _tmpJob_max_salary = _cursor.getDouble(_cursorIndexOfJobMaxSalary);
            }
            final Double _tmpJob_salary_currency;
            if (_cursor.isNull(_cursorIndexOfJobSalaryCurrency)) {
              _tmpJob_salary_currency = null;
            } else {
              _tmpJob_salary_currency = _cursor.getDouble(_cursorIndexOfJobSalaryCurrency);
            }
            // The twenty-two fields are passed positionally, so this order must match the
            // SavedJobsRoom constructor's parameter order; the id is set separately afterward.
            _item = new SavedJobsRoom(_tmpJob_id,_tmpEmployer_name,_tmpEmployer_logo,_tmpEmployer_website,_tmpEmployer_company_type,_tmpJob_publisher,_tmpJob_employment_type,_tmpJob_title,_tmpJob_apply_link,_tmpJob_description,_tmpJob_is_remote,_tmpJob_posted_at_timestamp,_tmpJob_posted_at_datetime_utc,_tmpJob_city,_tmpJob_state,_tmpJob_country,_tmpJob_location,_tmpJob_offer_expiration_datetime_utc,_tmpJob_offer_expiration_timestamp,_tmpJob_required_skills,_tmpJob_max_salary,_tmpJob_salary_currency);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow of all stored search queries ordered by ascending id, emitting again after
   * every write to queries_table.
   */
  @Override
  public Flow<List<QueriesRoom>> getSearchQueries() {
    final String _sql = "Select * from queries_table Order By id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"queries_table"}, new Callable<List<QueriesRoom>>() {
      @Override
      @Nullable
      public List<QueriesRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
          final int _cursorIndexOfJobLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "job_location");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<QueriesRoom> _result = new ArrayList<QueriesRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QueriesRoom _item;
            final String _tmpJob_title;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJob_title = null;
            } else {
              _tmpJob_title = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpJob_location;
            if (_cursor.isNull(_cursorIndexOfJobLocation)) {
              _tmpJob_location = null;
            } else {
              _tmpJob_location = _cursor.getString(_cursorIndexOfJobLocation);
            }
            // Each row becomes a title and location pair, then its id is applied with setId.
            _item = new QueriesRoom(_tmpJob_title,_tmpJob_location);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because Converters is called through static methods here, so Room does
   * not need to be given a converter instance.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
