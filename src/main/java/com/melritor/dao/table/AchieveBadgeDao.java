/*
 * Maps AchieveBadge objects to rows of the ACHIEVE_BADGE table for greenDAO's AbstractDao, keyed
 * by the Long id. Properties fixes the column order. That order is used as the 1-based bind index
 * in both bindValues and as the cursor index, counted from offset, in both readEntity forms. The
 * id is a SQLite autoincrement key: an unsaved entity binds no id, and updateKeyAfterInsert copies
 * the new row id back into it.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.gardebex.free_diy.view.SqlExecutor;
import com.gardebex.free_diy.view.StatementHelper;

/** DAO for table "ACHIEVE_BADGE". */
public class AchieveBadgeDao extends AbstractDao<AchieveBadge, Long> {

    public static final String TABLENAME = "ACHIEVE_BADGE";

    /**
     * Each ordinal is the column's position in CREATE TABLE and its bind index minus one. Adding a
     * column means updating this list, createTable, both bindValues and both readEntity forms
     * together.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AchieveId = new Property(1, String.class, "achieveId", false, "ACHIEVE_ID");
        public final static Property DataBaseName = new Property(2, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        public final static Property CurrentLevel = new Property(3, int.class, "currentLevel", false, "CURRENT_LEVEL");
        public final static Property BadgeCount = new Property(4, int.class, "badgeCount", false, "BADGE_COUNT");
        public final static Property FinishTimeWithClaimJson = new Property(5, String.class, "finishTimeWithClaimJson", false, "FINISH_TIME_WITH_CLAIM_JSON");
        public final static Property DialogPop = new Property(6, int.class, "dialogPop", false, "DIALOG_POP");
    }

    public AchieveBadgeDao(DaoConfig config) {
        super(config);
    }

    public AchieveBadgeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Nullable Java types map to plain columns, and the three int fields map to NOT NULL
        // columns because bindValues always binds them.
        SqlExecutor.execute("CREATE TABLE ", constraint, "\"ACHIEVE_BADGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"ACHIEVE_ID\" TEXT," + // 1: achieveId
                "\"DATA_BASE_NAME\" TEXT," + // 2: dataBaseName
                "\"CURRENT_LEVEL\" INTEGER NOT NULL," + // 3: currentLevel
                "\"BADGE_COUNT\" INTEGER NOT NULL," + // 4: badgeCount
                "\"FINISH_TIME_WITH_CLAIM_JSON\" TEXT," + // 5: finishTimeWithClaimJson
                "\"DIALOG_POP\" INTEGER NOT NULL);", db); // 6: dialogPop
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"ACHIEVE_BADGE\"", db);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AchieveBadge entity) {
        // greenDAO reuses statements, so all bindings are cleared first. A null field below is
        // skipped, and without this it would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, which lets SQLite assign the next row id on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String achieveId = entity.getAchieveId();
        if (achieveId != null) {
            stmt.bindString(2, achieveId);
        }

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(3, dataBaseName);
        }
        // currentLevel and badgeCount are primitives and are always bound, which their NOT NULL
        // columns require.
        stmt.bindLong(4, entity.getCurrentLevel());
        stmt.bindLong(5, entity.getBadgeCount());

        // Only the JSON text is stored. The parsed map that AchieveBadge keeps has no column of
        // its own and reaches the row only through setFinishTimeWithClaimJson.
        String finishTimeWithClaimJson = entity.getFinishTimeWithClaimJson();
        if (finishTimeWithClaimJson != null) {
            stmt.bindString(6, finishTimeWithClaimJson);
        }
        // dialogPop is AchieveBadge's per-level bit mask, stored as it is: pending dialogs for
        // levels 1 and 3 give 5.
        stmt.bindLong(7, entity.getDialogPop());
    }

    /**
     * Makes the same bindings for the platform statement type, so any change to one bindValues has
     * to be made in the other too.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AchieveBadge entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String achieveId = entity.getAchieveId();
        if (achieveId != null) {
            stmt.bindString(2, achieveId);
        }

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(3, dataBaseName);
        }
        stmt.bindLong(4, entity.getCurrentLevel());
        stmt.bindLong(5, entity.getBadgeCount());

        String finishTimeWithClaimJson = entity.getFinishTimeWithClaimJson();
        if (finishTimeWithClaimJson != null) {
            stmt.bindString(6, finishTimeWithClaimJson);
        }
        stmt.bindLong(7, entity.getDialogPop());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's columns; offset is where those columns start in the
        // cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AchieveBadge readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so they come back as null, while the NOT NULL
        // int columns are read directly. The JSON is only stored as text here, and the entity
        // parses it on its first map access.
        AchieveBadge entity = new AchieveBadge( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // achieveId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dataBaseName
            cursor.getInt(offset + 3), // currentLevel
            cursor.getInt(offset + 4), // badgeCount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // finishTimeWithClaimJson
            cursor.getInt(offset + 6) // dialogPop
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AchieveBadge entity, int offset) {
        // Refreshes an existing object in place, using the same column mapping as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAchieveId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDataBaseName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrentLevel(cursor.getInt(offset + 3));
        entity.setBadgeCount(cursor.getInt(offset + 4));
        entity.setFinishTimeWithClaimJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDialogPop(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(AchieveBadge entity, long rowId) {
        // Called after an insert. The new rowId is the _id, because an INTEGER PRIMARY KEY column
        // is SQLite's rowid.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AchieveBadge entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AchieveBadge entity) {
        // An entity with no id is treated as not yet saved.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
