/*
 * Maps DrawWorkProperty objects to the DRAW_WORK_PROPERTY SQLite table through greenDAO's
 * AbstractDao, keyed by the Long id in _id. Eleven columns share one order across Properties,
 * createTable, the bind indices and the cursor offsets: Properties ordinal i is bind parameter i +
 * 1 and cursor column offset + i. bindValues reads the entity through its getters, several of
 * which replace null with 0, so those columns are written as 0 rather than NULL. readEntity keeps
 * NULL as null, and updateKeyAfterInsert writes the new row id back into the entity.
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

public class DrawWorkPropertyDao extends AbstractDao<DrawWorkProperty, Long> {

    public static final String TABLENAME = "DRAW_WORK_PROPERTY";

    /**
     * The path field is stored in the ORIGINAL_FILE_PATH column; every other column name is its
     * field name in upper snake case.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClickJson = new Property(1, String.class, "clickJson", false, "CLICK_JSON");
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


    public DrawWorkPropertyDao(DaoConfig config) {
        super(config);
    }

    public DrawWorkPropertyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // constraint is either the IF NOT EXISTS clause or empty, placed between CREATE TABLE and
        // the table name.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column besides _id is NOT NULL, so every field can be stored as NULL; _id as INTEGER
        // PRIMARY KEY is the SQLite rowid.
        SqlExecutor.execConcat("CREATE TABLE ", constraint, "\"DRAW_WORK_PROPERTY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLICK_JSON\" TEXT," + // 1: clickJson
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 2: path
                "\"CURRENT_STEP\" INTEGER," + // 3: currentStep
                "\"TOTAL_STEP\" INTEGER," + // 4: totalStep
                "\"COLOR_CHANGE_JSON\" TEXT," + // 5: colorChangeJson
                "\"COLOR_WH_JSON\" TEXT," + // 6: colorWhJson
                "\"SHAPE_TYPE\" INTEGER," + // 7: shapeType
                "\"DURATION\" INTEGER," + // 8: duration
                "\"UPDATE_TIME\" INTEGER," + // 9: updateTime
                "\"TYPE\" INTEGER);", db);// 10: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"DRAW_WORK_PROPERTY\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DrawWorkProperty entity) {
        // Resetting all parameters to NULL first means a skipped null string is stored as NULL,
        // not a value left over from an earlier bind.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so an insert gets a fresh row id.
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
        // getCurrentStep and getTotalStep turn null into 0, so these columns are always written as
        // a number, and the call also sets the entity's field to 0.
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

        // getShapeType and getDuration fall back to 0.
        stmt.bindLong(8, entity.getShapeType());
        stmt.bindLong(9, entity.getDuration());
        // getUpdateTime and getType also fall back to 0, so both checks below pass and this method
        // leaves neither UPDATE_TIME nor TYPE NULL.
        Long time = entity.getUpdateTime();
        if (time != null) {
            stmt.bindLong(10, time);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(11, type);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DrawWorkProperty entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; any column
        // change has to be applied to both.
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
        Long time = entity.getUpdateTime();
        if (time != null) {
            stmt.bindLong(10, time);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(11, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the _id value at offset, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DrawWorkProperty readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 10, the order of the eleven-argument constructor;
        // each numeric column is null-checked, so NULL reaches the entity as null rather than 0.
        DrawWorkProperty entity = new DrawWorkProperty(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // clickJson
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // currentStep
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // totalStep
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // colorChangeJson
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // colorWhJson
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // shapeType
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // duration
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10)
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DrawWorkProperty entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset, setting fields to
        // null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClickJson(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The conditional is typed Integer, so this calls setCurrentStep(Integer) and a NULL
        // column stores null without unboxing; the same holds for the numeric setters that follow.
        entity.setCurrentStep(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTotalStep(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setColorChangeJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setColorWhJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // A NULL SHAPE_TYPE stores null here; a later getShapeType reads it as 0.
        entity.setShapeType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setDuration(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setType(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
    }

    @Override
    public final Long updateKeyAfterInsert(DrawWorkProperty entity, long rowId) {
        // rowId is the new row's SQLite row id, which is the _id value because _id is INTEGER
        // PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DrawWorkProperty entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DrawWorkProperty entity) {
        // Only a non-null id counts as a key.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update and refresh operations run on this entity.
        return true;
    }
    
}
