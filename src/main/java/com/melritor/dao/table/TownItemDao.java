/*
 * Maps TownItem entities to and from the TOWN_ITEM SQLite table for greenDAO. The static
 * createTable and dropTable methods assemble the table's DDL text. bindValues copies an entity's
 * fields into a prepared statement's parameters, and the two readEntity methods build or refill an
 * entity from a cursor row. Every path follows one column order, given by the ordinals in
 * Properties: a statement parameter index is that ordinal plus one, and a cursor column is offset
 * plus that ordinal. The generated row id returns to the entity through updateKeyAfterInsert, and
 * getKey and hasKey let the base DAO tell saved entities from new ones.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;
import com.gardebex.free_diy.view.SqlExecutor;
import com.gardebex.free_diy.view.StatementHelper;

public class TownItemDao extends AbstractDao<TownItem, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable; changing one without the
     * others splits the DAO from its table.
     */
    public static final String TABLENAME = "TOWN_ITEM";

    public TownItemDao(DaoConfig config) {
        super(config);
    }

    public TownItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists picks either "IF NOT EXISTS " or an empty string, which is placed between
     * "CREATE TABLE " and the quoted column list before the pieces and db go to
     * SqlExecutor.concatAndExecute. The column order here must match the Properties ordinals and
     * the bind and read indexes. AUTOINCREMENT makes SQLite never reuse the id of a deleted row.
     * Only the four flag columns are NOT NULL, and they match the fields that bindValues always
     * binds.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        SqlExecutor.concatAndExecute("CREATE TABLE ", constraint, "\"TOWN_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"UUID\" TEXT," +
                "\"DATA_BASE_NAME\" TEXT," +
                "\"CURRENT\" INTEGER," +
                "\"TOTAL\" INTEGER," +
                "\"LOCK\" INTEGER NOT NULL ," +
                "\"FIRST_CLAIMED\" INTEGER NOT NULL ," +
                "\"SECOND_CLAIMED\" INTEGER NOT NULL ," +
                "\"THIRD_CLAIMED\" INTEGER NOT NULL ," +
                "\"COIN_JSON\" TEXT," +
                "\"AD_JSON\" TEXT," +
                "\"COMPLETE_TIME\" INTEGER," +
                "\"START_DOWN_LOCK_TIME\" INTEGER);", db);
    }

    /**
     * The same pattern as createTable: ifExists adds "IF EXISTS " so that dropping an absent table
     * is not an error in SQLite.
     */
    public static void dropTable(Database db, boolean ifExists) {
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"TOWN_ITEM\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TownItem entity) {
        // A reused statement keeps its earlier values, so clearing first makes every parameter
        // skipped below NULL instead of a value left over from the previous entity.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next autoincrement
        // id, which updateKeyAfterInsert then copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(3, dataBaseName);
        }

        // The Integer values are unboxed and widened to long because SQLite binds every integer as
        // a 64-bit value.
        Integer current = entity.getCurrent();
        if (current != null) {
            stmt.bindLong(4, current.intValue());
        }

        Integer total = entity.getTotal();
        if (total != null) {
            stmt.bindLong(5, total.intValue());
        }
        // The four flags are primitives and are always bound as 1 or 0, which satisfies their NOT
        // NULL columns; for example, a claimed second reward stores 1 at parameter 8.
        stmt.bindLong(6, entity.getLock() ? 1L : 0L);
        stmt.bindLong(7, entity.getFirstClaimed() ? 1L : 0L);
        stmt.bindLong(8, entity.getSecondClaimed() ? 1L : 0L);
        stmt.bindLong(9, entity.getThirdClaimed() ? 1L : 0L);

        // Parameter 10 is ordinal 9 plus one, the COIN_JSON column; each index here is the
        // Properties ordinal shifted by one because statement parameters start at 1.
        String coinJson = entity.getCoinJson();
        if (coinJson != null) {
            stmt.bindString(10, coinJson);
        }

        String adJson = entity.getAdJson();
        if (adJson != null) {
            stmt.bindString(11, adJson);
        }

        Long completeTime = entity.getCompleteTime();
        if (completeTime != null) {
            stmt.bindLong(12, completeTime);
        }

        Long startDownLockTime = entity.getStartDownLockTime();
        if (startDownLockTime != null) {
            stmt.bindLong(13, startDownLockTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TownItem entity) {
        // Does the same work as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement; both must be edited together or the two binding paths will write
        // different columns.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(3, dataBaseName);
        }

        Integer current = entity.getCurrent();
        if (current != null) {
            stmt.bindLong(4, current.intValue());
        }

        Integer total = entity.getTotal();
        if (total != null) {
            stmt.bindLong(5, total.intValue());
        }
        stmt.bindLong(6, entity.getLock() ? 1L : 0L);
        stmt.bindLong(7, entity.getFirstClaimed() ? 1L : 0L);
        stmt.bindLong(8, entity.getSecondClaimed() ? 1L : 0L);
        stmt.bindLong(9, entity.getThirdClaimed() ? 1L : 0L);

        String coinJson = entity.getCoinJson();
        if (coinJson != null) {
            stmt.bindString(10, coinJson);
        }

        String adJson = entity.getAdJson();
        if (adJson != null) {
            stmt.bindString(11, adJson);
        }

        Long completeTime = entity.getCompleteTime();
        if (completeTime != null) {
            stmt.bindLong(12, completeTime);
        }

        Long startDownLockTime = entity.getStartDownLockTime();
        if (startDownLockTime != null) {
            stmt.bindLong(13, startDownLockTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row block that starts at offset; a NULL id becomes a
        // Java null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TownItem readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull so that SQL NULL becomes Java null instead
        // of 0 or an empty value. Flag columns are read as short and treated as true when
        // non-zero, so a stored 1 gives true. With offset 3, for example, coinJson comes from
        // cursor column 12.
        TownItem entity = new TownItem(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uuid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dataBaseName
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // current
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // total
                cursor.getShort(offset + 5) != 0, // lock
                cursor.getShort(offset + 6) != 0, // firstClaimed
                cursor.getShort(offset + 7) != 0, // secondClaimed
                cursor.getShort(offset + 8) != 0, // thirdClaimed
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // coinJson
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // adJson
                cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // completeTime
                cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12) // startDownLockTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TownItem entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same column offsets and
        // null handling as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDataBaseName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrent(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTotal(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLock(cursor.getShort(offset + 5) != 0);
        entity.setFirstClaimed(cursor.getShort(offset + 6) != 0);
        entity.setSecondClaimed(cursor.getShort(offset + 7) != 0);
        entity.setThirdClaimed(cursor.getShort(offset + 8) != 0);
        entity.setCoinJson(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAdJson(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCompleteTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setStartDownLockTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
    }

    @Override
    public final Long updateKeyAfterInsert(TownItem entity, long rowId) {
        // Stores the SQLite row id of the new row in the entity, so that later calls to hasKey
        // return true and updates target that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TownItem entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TownItem entity) {
        // Unlike getKey, this dereferences the entity directly, so the caller must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's base class refill an existing TownItem instance in place
        // through the three-argument readEntity.
        return true;
    }

    /**
     * Each Property gives the column ordinal, Java type, field name, whether it is the primary
     * key, and the SQL column name. The ordinals must match both the DDL order and the bind and
     * read indexes above.
     */
    public static class Properties {

        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public static final Property DataBaseName = new Property(2, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public static final Property Current = new Property(3, Integer.class, "current", false, "CURRENT");
        public static final Property Total = new Property(4, Integer.class, "total", false, "TOTAL");
        public static final Property Lock = new Property(5, boolean.class, "lock", false, "LOCK");
        public static final Property FirstClaimed = new Property(6, boolean.class, "firstClaimed", false, "FIRST_CLAIMED");
        public static final Property SecondClaimed = new Property(7, boolean.class, "secondClaimed", false, "SECOND_CLAIMED");
        public static final Property ThirdClaimed = new Property(8, boolean.class, "thirdClaimed", false, "THIRD_CLAIMED");
        public static final Property CoinJson = new Property(9, String.class, "coinJson", false, "COIN_JSON");
        public static final Property AdJson = new Property(10, String.class, "adJson", false, "AD_JSON");
        public static final Property CompleteTime = new Property(11, Long.class, "completeTime", false, "COMPLETE_TIME");
        public static final Property StartDownLockTime = new Property(12, Long.class, "startDownLockTime", false, "START_DOWN_LOCK_TIME");
    }

}
