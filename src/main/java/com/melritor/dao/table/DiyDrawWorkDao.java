/*
 * Maps DiyDrawWork objects to the DIY_DRAW_WORK SQLite table through greenDAO's AbstractDao, keyed
 * by the Long id stored in _id. Properties, the createTable column list, the bind indices and the
 * cursor offsets all follow one column order: Properties ordinal i is bind parameter i + 1 and
 * cursor column offset + i. Writes go from entity getters through bindValues. Reads go from a
 * cursor through readEntity, either into a new object via the full constructor or into an existing
 * one via setters, and updateKeyAfterInsert copies a new row id back into the entity.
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

public class DiyDrawWorkDao extends AbstractDao<DiyDrawWork, Long> {

    public static final String TABLENAME = "DIY_DRAW_WORK";

    /**
     * Each Property gives ordinal, Java type, field name, primary-key flag and column name; column
     * names can differ from fields, for example mSelectColors is stored as SELECTOR_COLOR.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MSelectColors = new Property(1, String.class, "mSelectColors", false, "SELECTOR_COLOR");
        public final static Property MColorData = new Property(2, String.class, "mColorData", false, "COLOR_DATA");
        public final static Property Width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(4, int.class, "height", false, "HEIGHT");
        public final static Property Path = new Property(5, String.class, "path", false, "PATH");
        public final static Property DataBaseName = new Property(6, String.class, "dataBaseName", false, "DATA_BASE_NAME");

        public final static Property ShapeType = new Property(7, Integer.class, "shapeType", false, "SHAPE_TYPE");
        public final static Property IsFinished = new Property(8, Boolean.class, "isFinished", false, "IS_FINISHED");
        public final static Property UpdateTime = new Property(9, Long.class, "updateTime", false, "UPDATE_TIME");
    }


    public DiyDrawWorkDao(DaoConfig config) {
        super(config);
    }

    public DiyDrawWorkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // constraint is either the IF NOT EXISTS clause or an empty string, placed between CREATE
        // TABLE and the table name.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is the SQLite rowid, so a row inserted with _id NULL gets a
        // fresh id; only WIDTH and HEIGHT are NOT NULL, matching the two int fields that are
        // always bound.
        SqlExecutor.execConcat("CREATE TABLE ", constraint, "\"DIY_DRAW_WORK\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SELECTOR_COLOR\" TEXT," + // 1: mSelectColors
                "\"COLOR_DATA\" TEXT," + // 2: mColorData
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"PATH\" TEXT," + // 5: path
                "\"DATA_BASE_NAME\" TEXT," + // 6
                "\"SHAPE_TYPE\" INTEGER," + // 7
                "\"IS_FINISHED\" INTEGER," +
                "\"UPDATE_TIME\" INTEGER);", db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"DIY_DRAW_WORK\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DiyDrawWork entity) {
        // Clearing first sets every parameter to NULL, so a null field skipped below is written as
        // NULL instead of keeping a value bound for an earlier entity on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // With id null, parameter 1 stays NULL and SQLite assigns the row id on insert;
        // updateKeyAfterInsert then copies it into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mSelectColors = entity.getMSelectColors();
        if (mSelectColors != null) {
            stmt.bindString(2, mSelectColors);
        }

        String mColorData = entity.getMColorData();
        if (mColorData != null) {
            stmt.bindString(3, mColorData);
        }
        // width and height are primitives and bound unconditionally, which satisfies the NOT NULL
        // columns.
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(7, dataBaseName);
        }

        Integer shapeType = entity.getShapeType();
        if (shapeType != null) {
            stmt.bindLong(8, shapeType);
        }

        // getIsFinished maps null to false, so this branch binds every time: true as 1, false or
        // unset as 0.
        Boolean isFinished = entity.getIsFinished();
        if (isFinished != null) {
            stmt.bindLong(9, isFinished?1:0);
        }

        // getUpdateTime replaces null with 0L, so UPDATE_TIME is written as 0 when no time was
        // set.
        Long time = entity.getUpdateTime();
        if (time != null) {
            stmt.bindLong(10, time);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DiyDrawWork entity) {
        // Same binding sequence as the DatabaseStatement overload, for the platform
        // SQLiteStatement; both must change together when a column is added or moved.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mSelectColors = entity.getMSelectColors();
        if (mSelectColors != null) {
            stmt.bindString(2, mSelectColors);
        }

        String mColorData = entity.getMColorData();
        if (mColorData != null) {
            stmt.bindString(3, mColorData);
        }
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(7, dataBaseName);
        }

        Integer shapeType = entity.getShapeType();
        if (shapeType != null) {
            stmt.bindLong(8, shapeType);
        }

        Boolean isFinished = entity.getIsFinished();
        if (isFinished != null) {
            stmt.bindLong(9, isFinished?1:0);
        }

        Long time = entity.getUpdateTime();
        if (time != null) {
            stmt.bindLong(10, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset; a NULL id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DiyDrawWork readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 9, and WIDTH and HEIGHT skip the null check because
        // the table declares them NOT NULL; IS_FINISHED is read as a short, so 1 gives true and 0
        // gives false.
        DiyDrawWork entity = new DiyDrawWork(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mSelectColors
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mColorData
                cursor.getInt(offset + 3), // width
                cursor.getInt(offset + 4), // height
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // path
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0,
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9)
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DiyDrawWork entity, int offset) {
        // Refreshes an existing entity in place; every field is overwritten from the row,
        // including with null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMSelectColors(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMColorData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDataBaseName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShapeType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        // The conditional is typed Boolean, so a NULL column stores null, which getIsFinished
        // later reports as false.
        entity.setIsFinished(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8)!= 0L);
        entity.setUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
    }

    @Override
    public final Long updateKeyAfterInsert(DiyDrawWork entity, long rowId) {
        // rowId is the new row's SQLite row id, equal to _id because _id is the INTEGER PRIMARY
        // KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DiyDrawWork entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DiyDrawWork entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update and refresh operations run for this entity.
        return true;
    }
    
}
