/*
 * Maps AppData to the APP_DATA table for greenDAO, one row per path with a watermark flag. The key
 * is the path string itself, so an insert never takes a generated id and updateKeyAfterInsert just
 * returns the path. The flag is stored as an integer, 1 for true and 0 for false, and any nonzero
 * value reads back as true.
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

/** DAO for table "APP_DATA". */
public class AppDataDao extends AbstractDao<AppData, String> {

    public static final String TABLENAME = "APP_DATA";

    public static class Properties {
        /**
         * Path is both the key and column 0. The caller supplies it rather than the database
         * generating it.
         */
        public final static Property Path = new Property(0, String.class, "path", true, "PATH");
        public final static Property WaterMark = new Property(1, boolean.class, "waterMark", false, "WATER_MARK");
    }

    public AppDataDao(DaoConfig config) {
        super(config);
    }

    public AppDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The table has a TEXT key and no integer rowid alias, so the key always comes from the
        // entity.
        SqlExecutor.execute("CREATE TABLE ", constraint, "\"APP_DATA\" (" + //
                "\"PATH\" TEXT PRIMARY KEY," + // 0: path
                "\"WATER_MARK\" INTEGER NOT NULL);", db); // 1: waterMark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"APP_DATA\"", db);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppData entity) {
        // Statements are reused, so clearing first keeps a null path from inheriting the previous
        // entity's value.
        stmt.clearBindings();

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(1, path);
        }
        // true binds 1 and false binds 0. The column can be NOT NULL because a primitive is always
        // bound.
        stmt.bindLong(2, entity.getWaterMark() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppData entity) {
        stmt.clearBindings();

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(1, path);
        }
        stmt.bindLong(2, entity.getWaterMark() ? 1L : 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public AppData readEntity(Cursor cursor, int offset) {
        // The flag is read with getShort and compared with zero, so any nonzero stored value maps
        // to waterMark true.
        AppData entity = new AppData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // path
            cursor.getShort(offset + 1) != 0 // waterMark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppData entity, int offset) {
        entity.setPath(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Uses the same zero test as the constructor form, so both read paths agree.
        entity.setWaterMark(cursor.getShort(offset + 1) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(AppData entity, long rowId) {
        // The rowId is ignored because the key is the text path, not the SQLite rowid.
        return entity.getPath();
    }

    @Override
    public String getKey(AppData entity) {
        if (entity != null) {
            return entity.getPath();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppData entity) {
        // An entity with a null path counts as having no key.
        return entity.getPath() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
