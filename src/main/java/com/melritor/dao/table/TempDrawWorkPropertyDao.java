/*
 * Maps DrawWorkProperty objects to an eleven-column table whose name is held in the mutable static
 * TABLENAME, keyed by a Long id stored in "_id". createTable and dropTable build their statements
 * around the current TABLENAME. bindValues writes the fields into parameters 1 to 11, and the
 * readEntity methods read them back from cursor columns offset to offset+10, so ordinals, bind
 * indexes minus one and cursor offsets share one column order. Since "_id" is INTEGER PRIMARY KEY,
 * SQLite uses it as the rowid, which updateKeyAfterInsert copies into the entity after an insert.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;
import com.gardebex.free_diy.view.StatementHelper;
import com.gardebex.free_diy.view.StringBuilders;

public class TempDrawWorkPropertyDao extends AbstractDao<DrawWorkProperty, Long> {

    /**
     * Not final: createTable and dropTable read it when called, so assigning another name before
     * calling them creates or drops that table instead.
     */
    public static String TABLENAME = "DRAW_WORK_PROPERTY";

    /**
     * Properties of entity DrawWorkProperty.
     */
    public static class Properties {
        /**
         * Id is the primary-key property and maps to "_id"; the numeric properties are declared
         * with boxed types.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClickJson = new Property(1, String.class, "clickJson", false, "CLICK_JSON");
        /**
         * The path property is stored in the column ORIGINAL_FILE_PATH, so queries must use this
         * Property rather than a column name built from the field name.
         */
        public final static Property Path = new Property(2, String.class, "path", false, "ORIGINAL_FILE_PATH");
        public final static Property CurrentStep = new Property(3, Integer.class, "currentStep", false, "CURRENT_STEP");
        public final static Property TotalStep = new Property(4, Integer.class, "totalStep", false, "TOTAL_STEP");
        public final static Property ColorChangeJson = new Property(5, String.class, "colorChangeJson", false, "COLOR_CHANGE_JSON");
        public final static Property ColorWhJson = new Property(6, String.class, "colorWhJson", false, "COLOR_WH_JSON");
        public final static Property ShapeType = new Property(7, Integer.class, "shapeType", false, "SHAPE_TYPE");
        public final static Property Duration = new Property(8, Integer.class, "duration", false, "DURATION");
        public final static Property UpdateTime = new Property(9, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Type = new Property(10, Integer.class, "type", false, "TYPE");
    }


    public TempDrawWorkPropertyDao(DaoConfig config) {
        super(config);
    }

    /**
     * Accepts any AbstractDaoSession, not only a DaoSession.
     */
    public TempDrawWorkPropertyDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TABLENAME is placed between double quotes as the table identifier; apart from "_id", no
        // column has a NOT NULL clause.
        StatementHelper.appendAndExecute(StringBuilders.of("CREATE TABLE ", constraint, "\""), TABLENAME, "\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLICK_JSON\" TEXT," + // 1: clickJson
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 2: path
                "\"CURRENT_STEP\" INTEGER," + // 3: currentStep
                "\"TOTAL_STEP\" INTEGER," + // 4: totalStep
                "\"COLOR_CHANGE_JSON\" TEXT," + // 5: colorChangeJson
                "\"COLOR_WH_JSON\" TEXT," + // 6: colorWhJson
                "\"SHAPE_TYPE\" INTEGER," + // 7: shapeType
                "\"DURATION\" INTEGER," + //8: duration
                "\"UPDATE_TIME\" INTEGER," + // 9: updateTime
                "\"TYPE\" INTEGER);", // 10: type
                db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The builder holds DROP TABLE, the optional IF EXISTS and an opening quote; TABLENAME and
        // the closing quote are passed as separate pieces.
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\""), TABLENAME, "\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DrawWorkProperty entity) {
        // Resetting all parameters to NULL first means each null field skipped below is stored as
        // NULL, including a null id, for which SQLite assigns the next rowid.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String clickJson = entity.getClickJson();
        if (clickJson != null) {
            stmt.bindString(2, clickJson);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }

        stmt.bindLong(4, entity.getCurrentStep());

        stmt.bindLong(5, entity.getTotalStep());

        String colorChangeJson = entity.getColorChangeJson();
        if (colorChangeJson != null) {
            stmt.bindString(6, colorChangeJson);
        }

        String colorWhJson = entity.getColorWhJson();
        if (colorWhJson != null) {
            stmt.bindString(7, colorWhJson);
        }

        stmt.bindLong(8, entity.getShapeType());

        stmt.bindLong(9, entity.getDuration());

        // updateTime and type are boxed and skipped when null, leaving their parameters NULL.
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(10, updateTime);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(11, type);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DrawWorkProperty entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; both must
        // change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String clickJson = entity.getClickJson();
        if (clickJson != null) {
            stmt.bindString(2, clickJson);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }

        stmt.bindLong(4, entity.getCurrentStep());

        stmt.bindLong(5, entity.getTotalStep());

        String colorChangeJson = entity.getColorChangeJson();
        if (colorChangeJson != null) {
            stmt.bindString(6, colorChangeJson);
        }

        String colorWhJson = entity.getColorWhJson();
        if (colorWhJson != null) {
            stmt.bindString(7, colorWhJson);
        }

        stmt.bindLong(8, entity.getShapeType());

        stmt.bindLong(9, entity.getDuration());

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(10, updateTime);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(11, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset, read as null when "_id" is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public DrawWorkProperty readEntity(Cursor cursor, int offset) {
        // Every column is null-checked because every one may hold NULL; offset shifts all reads,
        // so with offset 3 the id comes from column 3 and type from column 13.
        DrawWorkProperty entity = new DrawWorkProperty( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // clickJson
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // currentStep
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // totalStep
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // colorChangeJson
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // colorWhJson
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // shapeType
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // duration
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // updateTime
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // type
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DrawWorkProperty entity, int offset) {
        // Refreshes an existing instance from the same columns in the same order, overwriting
        // every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClickJson(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrentStep(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTotalStep(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setColorChangeJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setColorWhJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShapeType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setDuration(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setType(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DrawWorkProperty entity, long rowId) {
        // With "_id" as INTEGER PRIMARY KEY the new rowid is the row's id, so an insert that
        // returns rowId 42 calls setId(42) and returns 42 as the key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DrawWorkProperty entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DrawWorkProperty entity) {
        // An entity with a null id counts as not yet having a key.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
