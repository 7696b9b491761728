/*
 * Maps PictureDownload objects to the PICTURE_DOWNLOAD table through greenDAO's AbstractDao, keyed
 * by the image name string rather than a row id. The column order fixed in createTable, the
 * Property ordinals, the 1-based statement bindings and the 0-based cursor offsets all describe
 * the same two columns and must stay in step.
 */
package com.melritor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import com.melritor.ui.view.Logger;
import org.greenrobot.greendao.database.DatabaseStatement;
import com.melritor.dao.table.DaoSession;

public class PictureDownloadDao extends AbstractDao<PictureDownload, String> {
    public static final String TABLENAME = "PICTURE_DOWNLOAD";

    public static class Properties {
        /**
         * The true flag marks imageName as the primary key; ordinals give the column position.
         */
        public static final Property ImageName = new Property(0, String.class, "imageName", true, "IMAGE_NAME");
        public static final Property StartTime = new Property(1, long.class, "startTime", false, "START_TIME");
    }

    public PictureDownloadDao(DaoConfig config) {
        super(config);
    }

    public PictureDownloadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating over an existing table is a no-op instead of an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PICTURE_DOWNLOAD\" (" +
                "\"IMAGE_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: imageName
                "\"START_TIME\" INTEGER NOT NULL );"); // 1: startTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = Logger.newBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"PICTURE_DOWNLOAD\"").toString();
        db.execSQL(sql);
    }


    @Override
    public final void bindValues(DatabaseStatement stmt, PictureDownload entity) {
        // Clears values left from a previous entity so a null name is not replaced by an old one.
        stmt.clearBindings();

        String imageName = entity.getImageName();
        if (imageName != null) {
            // A null name stays unbound, i.e. NULL, which the NOT NULL key column rejects.
            stmt.bindString(1, imageName);
        }
        stmt.bindLong(2, entity.getStartTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PictureDownload entity) {
        stmt.clearBindings();

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(1, imageName);
        }
        stmt.bindLong(2, entity.getStartTime());
    }


    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public void readEntity(Cursor cursor, PictureDownload entity, int offset) {
        entity.setImageName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // START_TIME is NOT NULL, so it is read without a null check into the primitive field.
        entity.setStartTime(cursor.getLong(offset + 1));
    }

    @Override
    public PictureDownload readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity, where the other readEntity overload fills an existing one.
        PictureDownload entity = new PictureDownload(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // imageName
                cursor.getLong(offset + 1) // startTime
        );
        return entity;
    }

    @Override
    public String getKey(PictureDownload entity) {
        if (entity != null) {
            return entity.getImageName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PictureDownload entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getImageName() != null;
    }

    @Override
    public final String updateKeyAfterInsert(PictureDownload entity, long rowId) {
        // The key is the name itself, so the SQLite row id is not used.
        return entity.getImageName();
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
