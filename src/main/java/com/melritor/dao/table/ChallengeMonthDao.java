/*
 * Maps ChallengeMonth objects to rows of the CHALLENGE_MONTH SQLite table for greenDAO, which
 * calls these methods when it inserts, updates, loads and keys entities. Properties gives each of
 * the 24 fields a column ordinal. createTable lays the columns out in that order, bindValues
 * writes field ordinal n into statement parameter n + 1, and both readEntity forms read it from
 * cursor column offset + n. These four places must keep the same order, because binding and
 * reading go by position, not by column name. The _id column is the key: a null id on insert lets
 * SQLite assign one, and updateKeyAfterInsert copies it back into the entity.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import com.gardebex.free_diy.view.SqlHelper;
import com.gardebex.free_diy.view.StatementHelper;

public class ChallengeMonthDao extends AbstractDao<ChallengeMonth, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CHALLENGE_MONTH";

    /**
     * Properties of entity ChallengeMonth.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, mapped to the _id column; each Property's first argument
         * is its ordinal, which is also its cursor column offset and one less than its bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Month = new Property(1, String.class, "month", false, "MONTH");
        public final static Property Year = new Property(2, String.class, "year", false, "YEAR");
        /**
         * Fields with primitive types (long, int) map to NOT NULL columns and are bound and read
         * without null checks, while boxed Integer and String fields may be null.
         */
        public final static Property FirstChallengeDate = new Property(3, long.class, "firstChallengeDate", false, "FIRST_CHALLENGE_DATE");
        public final static Property HomeShowDate = new Property(4, long.class, "homeShowDate", false, "HOME_SHOW_DATE");
        public final static Property DataBaseName = new Property(5, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        /**
         * Ordinals 6 to 21 repeat one block of four fields (time, plus count, gem count, lock
         * JSON) for the simple, jigsaw, mystery and full prefixes, starting at 6, 10, 14 and 18;
         * inserting a field inside a block would shift every later ordinal, bind index and cursor
         * offset.
         */
        public final static Property SimpleTime = new Property(6, long.class, "simpleTime", false, "SIMPLE_TIME");
        public final static Property SimpleTimePlusCount = new Property(7, int.class, "simpleTimePlusCount", false, "SIMPLE_TIME_PLUS_COUNT");
        /**
         * Integer rather than int, so a missing gem count is stored as NULL instead of 0.
         */
        public final static Property SimpleGemCount = new Property(8, Integer.class, "simpleGemCount", false, "SIMPLE_GEM_COUNT");
        public final static Property SimpleLockJson = new Property(9, String.class, "simpleLockJson", false, "SIMPLE_LOCK_JSON");
        public final static Property JigsawTime = new Property(10, long.class, "jigsawTime", false, "JIGSAW_TIME");
        public final static Property JigsawTimePlusCount = new Property(11, int.class, "jigsawTimePlusCount", false, "JIGSAW_TIME_PLUS_COUNT");
        public final static Property JigsawGemCount = new Property(12, Integer.class, "jigsawGemCount", false, "JIGSAW_GEM_COUNT");
        public final static Property JigsawLockJson = new Property(13, String.class, "jigsawLockJson", false, "JIGSAW_LOCK_JSON");
        public final static Property MysteryTime = new Property(14, long.class, "mysteryTime", false, "MYSTERY_TIME");
        public final static Property MysteryTimePlusCount = new Property(15, int.class, "mysteryTimePlusCount", false, "MYSTERY_TIME_PLUS_COUNT");
        public final static Property MysteryGemCount = new Property(16, Integer.class, "mysteryGemCount", false, "MYSTERY_GEM_COUNT");
        public final static Property MysteryLockJson = new Property(17, String.class, "mysteryLockJson", false, "MYSTERY_LOCK_JSON");
        public final static Property FullTime = new Property(18, long.class, "fullTime", false, "FULL_TIME");
        public final static Property FullTimePlusCount = new Property(19, int.class, "fullTimePlusCount", false, "FULL_TIME_PLUS_COUNT");
        public final static Property FullGemCount = new Property(20, Integer.class, "fullGemCount", false, "FULL_GEM_COUNT");
        public final static Property FullLockJson = new Property(21, String.class, "fullLockJson", false, "FULL_LOCK_JSON");
        /**
         * FinishLevel and RecentPath follow the four blocks as the last two ordinals, 22 and 23.
         */
        public final static Property FinishLevel = new Property(22, int.class, "finishLevel", false, "FINISH_LEVEL");
        public final static Property RecentPath = new Property(23, String.class, "recentPath", false, "RECENT_PATH");
    }


    /**
     * Builds the DAO from greenDAO's per-table config; the second constructor also hands the
     * owning DaoSession up to AbstractDao.
     */
    public ChallengeMonthDao(DaoConfig config) {
        super(config);
    }

    public ChallengeMonthDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists;
        // passing true makes the call repeatable.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list is one string whose order must match the Properties ordinals, and only
        // primitive-backed columns carry NOT NULL. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so
        // when the bound id is NULL, SQLite picks a fresh id that is never reused from a deleted
        // row.
        SqlHelper.concatAndExecute("CREATE TABLE ", constraint, "\"CHALLENGE_MONTH\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MONTH\" TEXT," + // 1: month
                "\"YEAR\" TEXT," + // 2: year
                "\"FIRST_CHALLENGE_DATE\" INTEGER NOT NULL ," + // 3: firstChallengeDate
                "\"HOME_SHOW_DATE\" INTEGER NOT NULL ," + // 4: homeShowDate
                "\"DATA_BASE_NAME\" TEXT," + // 5: dataBaseName
                "\"SIMPLE_TIME\" INTEGER NOT NULL ," + // 6: simpleTime
                "\"SIMPLE_TIME_PLUS_COUNT\" INTEGER NOT NULL ," + // 7: simpleTimePlusCount
                "\"SIMPLE_GEM_COUNT\" INTEGER," + // 8: simpleGemCount
                "\"SIMPLE_LOCK_JSON\" TEXT," + // 9: simpleLockJson
                "\"JIGSAW_TIME\" INTEGER NOT NULL ," + // 10: jigsawTime
                "\"JIGSAW_TIME_PLUS_COUNT\" INTEGER NOT NULL ," + // 11: jigsawTimePlusCount
                "\"JIGSAW_GEM_COUNT\" INTEGER," + // 12: jigsawGemCount
                "\"JIGSAW_LOCK_JSON\" TEXT," + // 13: jigsawLockJson
                "\"MYSTERY_TIME\" INTEGER NOT NULL ," + // 14: mysteryTime
                "\"MYSTERY_TIME_PLUS_COUNT\" INTEGER NOT NULL ," + // 15: mysteryTimePlusCount
                "\"MYSTERY_GEM_COUNT\" INTEGER," + // 16: mysteryGemCount
                "\"MYSTERY_LOCK_JSON\" TEXT," + // 17: mysteryLockJson
                "\"FULL_TIME\" INTEGER NOT NULL ," + // 18: fullTime
                "\"FULL_TIME_PLUS_COUNT\" INTEGER NOT NULL ," + // 19: fullTimePlusCount
                "\"FULL_GEM_COUNT\" INTEGER," + // 20: fullGemCount
                "\"FULL_LOCK_JSON\" TEXT," + // 21: fullLockJson
                "\"FINISH_LEVEL\" INTEGER NOT NULL ," + // 22: finishLevel
                "\"RECENT_PATH\" TEXT);", db); // 23: recentPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an error; with true, that
        // case does nothing.
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CHALLENGE_MONTH\"", db);
    }

    /**
     * Fills an insert or update statement from the entity, with parameter index = Property ordinal
     * + 1 because SQLite bind indexes start at 1. clearBindings runs first because greenDAO reuses
     * compiled statements, and a skipped null field must come out as NULL rather than as the
     * previous entity's value. For example, an entity whose simpleGemCount is null leaves
     * parameter 9 unbound, which SQLite treats as NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChallengeMonth entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so the AUTOINCREMENT key assigns a new row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(2, month);
        }

        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(3, year);
        }
        // Primitive getters cannot return null, so these values are bound unconditionally,
        // matching the NOT NULL columns.
        stmt.bindLong(4, entity.getFirstChallengeDate());
        stmt.bindLong(5, entity.getHomeShowDate());

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(6, dataBaseName);
        }
        stmt.bindLong(7, entity.getSimpleTime());
        // int counts widen to long for bindLong; readEntity narrows them back with getInt.
        stmt.bindLong(8, entity.getSimpleTimePlusCount());

        Integer simpleGemCount = entity.getSimpleGemCount();
        if (simpleGemCount != null) {
            // The Integer is unboxed only after the null check, so a null value never reaches
            // bindLong.
            stmt.bindLong(9, simpleGemCount);
        }

        String simpleLockJson = entity.getSimpleLockJson();
        if (simpleLockJson != null) {
            stmt.bindString(10, simpleLockJson);
        }
        // The jigsaw, mystery and full blocks repeat the same pattern at indexes 11 to 14, 15 to
        // 18 and 19 to 22.
        stmt.bindLong(11, entity.getJigsawTime());
        stmt.bindLong(12, entity.getJigsawTimePlusCount());

        Integer jigsawGemCount = entity.getJigsawGemCount();
        if (jigsawGemCount != null) {
            stmt.bindLong(13, jigsawGemCount);
        }

        String jigsawLockJson = entity.getJigsawLockJson();
        if (jigsawLockJson != null) {
            stmt.bindString(14, jigsawLockJson);
        }
        stmt.bindLong(15, entity.getMysteryTime());
        stmt.bindLong(16, entity.getMysteryTimePlusCount());

        Integer mysteryGemCount = entity.getMysteryGemCount();
        if (mysteryGemCount != null) {
            stmt.bindLong(17, mysteryGemCount);
        }

        String mysteryLockJson = entity.getMysteryLockJson();
        if (mysteryLockJson != null) {
            stmt.bindString(18, mysteryLockJson);
        }
        stmt.bindLong(19, entity.getFullTime());
        stmt.bindLong(20, entity.getFullTimePlusCount());

        Integer fullGemCount = entity.getFullGemCount();
        if (fullGemCount != null) {
            stmt.bindLong(21, fullGemCount);
        }

        String fullLockJson = entity.getFullLockJson();
        if (fullLockJson != null) {
            stmt.bindString(22, fullLockJson);
        }
        // finishLevel binds at 23 and recentPath at 24, the last parameter, matching ordinals 22
        // and 23.
        stmt.bindLong(23, entity.getFinishLevel());

        String recentPath = entity.getRecentPath();
        if (recentPath != null) {
            stmt.bindString(24, recentPath);
        }
    }

    /**
     * Same bindings for Android's own SQLiteStatement type. The two bodies must stay identical so
     * that both statement types write the same row for the same entity.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChallengeMonth entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(2, month);
        }

        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(3, year);
        }
        stmt.bindLong(4, entity.getFirstChallengeDate());
        stmt.bindLong(5, entity.getHomeShowDate());

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(6, dataBaseName);
        }
        stmt.bindLong(7, entity.getSimpleTime());
        stmt.bindLong(8, entity.getSimpleTimePlusCount());

        Integer simpleGemCount = entity.getSimpleGemCount();
        if (simpleGemCount != null) {
            stmt.bindLong(9, simpleGemCount);
        }

        String simpleLockJson = entity.getSimpleLockJson();
        if (simpleLockJson != null) {
            stmt.bindString(10, simpleLockJson);
        }
        stmt.bindLong(11, entity.getJigsawTime());
        stmt.bindLong(12, entity.getJigsawTimePlusCount());

        Integer jigsawGemCount = entity.getJigsawGemCount();
        if (jigsawGemCount != null) {
            stmt.bindLong(13, jigsawGemCount);
        }

        String jigsawLockJson = entity.getJigsawLockJson();
        if (jigsawLockJson != null) {
            stmt.bindString(14, jigsawLockJson);
        }
        stmt.bindLong(15, entity.getMysteryTime());
        stmt.bindLong(16, entity.getMysteryTimePlusCount());

        Integer mysteryGemCount = entity.getMysteryGemCount();
        if (mysteryGemCount != null) {
            stmt.bindLong(17, mysteryGemCount);
        }

        String mysteryLockJson = entity.getMysteryLockJson();
        if (mysteryLockJson != null) {
            stmt.bindString(18, mysteryLockJson);
        }
        stmt.bindLong(19, entity.getFullTime());
        stmt.bindLong(20, entity.getFullTimePlusCount());

        Integer fullGemCount = entity.getFullGemCount();
        if (fullGemCount != null) {
            stmt.bindLong(21, fullGemCount);
        }

        String fullLockJson = entity.getFullLockJson();
        if (fullLockJson != null) {
            stmt.bindString(22, fullLockJson);
        }
        stmt.bindLong(23, entity.getFinishLevel());

        String recentPath = entity.getRecentPath();
        if (recentPath != null) {
            stmt.bindString(24, recentPath);
        }
    }

    /**
     * Reads only the key column at the given offset. The offset is nonzero when this table's
     * columns follow another table's in a joined row; for example, offset 5 reads _id from cursor
     * column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the 24 columns starting at offset, passing them to the constructor
     * in ordinal order. Nullable columns go through isNull so that SQL NULL becomes Java null,
     * while primitive columns are read directly because their columns are NOT NULL. For example,
     * with offset 0 the simpleGemCount argument comes from column 8.
     */
    @Override
    public ChallengeMonth readEntity(Cursor cursor, int offset) {
        ChallengeMonth entity = new ChallengeMonth(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // month
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // year
            cursor.getLong(offset + 3), // firstChallengeDate
            cursor.getLong(offset + 4), // homeShowDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dataBaseName
            cursor.getLong(offset + 6), // simpleTime
            cursor.getInt(offset + 7), // simpleTimePlusCount
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // simpleGemCount
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // simpleLockJson
            cursor.getLong(offset + 10), // jigsawTime
            cursor.getInt(offset + 11), // jigsawTimePlusCount
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // jigsawGemCount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // jigsawLockJson
            cursor.getLong(offset + 14), // mysteryTime
            cursor.getInt(offset + 15), // mysteryTimePlusCount
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // mysteryGemCount
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // mysteryLockJson
            cursor.getLong(offset + 18), // fullTime
            cursor.getInt(offset + 19), // fullTimePlusCount
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // fullGemCount
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // fullLockJson
            cursor.getInt(offset + 22), // finishLevel
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // recentPath
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor instead of allocating a new
     * one, using the same ordinals and null rules as the constructor form; the two forms must
     * change together.
     */
    @Override
    public void readEntity(Cursor cursor, ChallengeMonth entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMonth(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYear(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirstChallengeDate(cursor.getLong(offset + 3));
        entity.setHomeShowDate(cursor.getLong(offset + 4));
        entity.setDataBaseName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSimpleTime(cursor.getLong(offset + 6));
        entity.setSimpleTimePlusCount(cursor.getInt(offset + 7));
        entity.setSimpleGemCount(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSimpleLockJson(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setJigsawTime(cursor.getLong(offset + 10));
        entity.setJigsawTimePlusCount(cursor.getInt(offset + 11));
        entity.setJigsawGemCount(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setJigsawLockJson(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMysteryTime(cursor.getLong(offset + 14));
        entity.setMysteryTimePlusCount(cursor.getInt(offset + 15));
        entity.setMysteryGemCount(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setMysteryLockJson(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFullTime(cursor.getLong(offset + 18));
        entity.setFullTimePlusCount(cursor.getInt(offset + 19));
        entity.setFullGemCount(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setFullLockJson(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setFinishLevel(cursor.getInt(offset + 22));
        entity.setRecentPath(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /**
     * Receives the row id SQLite assigned on insert, writes it into the entity so later updates
     * and deletes find the row, and returns it as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(ChallengeMonth entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the id used as the key, or null for a null entity or for one not yet inserted.
     */
    @Override
    public Long getKey(ChallengeMonth entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A null id marks the entity as not yet stored, so greenDAO's save inserts it rather than
     * updating it.
     */
    @Override
    public boolean hasKey(ChallengeMonth entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao update stored rows and refresh loaded entities in place
     * through the setters used by the three-argument readEntity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
