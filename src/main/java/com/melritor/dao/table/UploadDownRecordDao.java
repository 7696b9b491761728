/*
 * Maps UploadDownRecord objects to the UPLOAD_DOWN_RECORD table for greenDAO, using one column
 * order for the DDL, parameter binding and cursor reading. Nullable Long and String fields are
 * bound only when they are non-null and are read back through isNull checks. The int and long
 * fields are always bound and read directly, matching their NOT NULL columns. After an insert, the
 * row id is written back into the entity's id.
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

public class UploadDownRecordDao extends AbstractDao<UploadDownRecord, Long> {

    /**
     * Must match the quoted name used by createTable and dropTable.
     */
    public static final String TABLENAME = "UPLOAD_DOWN_RECORD";

    public UploadDownRecordDao(DaoConfig config){
        super(config);
    }

    public UploadDownRecordDao(DaoConfig config, DaoSession daoSession){
        super(config, daoSession);
    }

    /**
     * _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases SQLite's rowid: when no id
     * is bound, SQLite picks one and may reuse the ids of deleted rows. The three NOT NULL columns
     * hold the entity's primitive fields. The column order must match the Properties ordinals.
     */
    public static void createTable(Database db, boolean ifNotExists){
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        SqlExecutor.concatAndExecute(
                "CREATE TABLE ",
                constraint, "\"UPLOAD_DOWN_RECORD\" (" +
                        "\"_id\" INTEGER PRIMARY KEY ," +
                        "\"FILE_NAME\" TEXT," +
                        "\"TYPE_STATUS\" INTEGER NOT NULL ," +
                        "\"OBJECT_NAME\" TEXT," +
                        "\"UPLOAD_ID\" TEXT," +
                        "\"DOWN_LOAD_FILE_SIZE\" INTEGER NOT NULL ," +
                        "\"DOWNLOAD_DATA_FILES\" INTEGER NOT NULL );"
                , db);
    }

    /**
     * ifExists adds "IF EXISTS " so that dropping an absent table does not fail in SQLite.
     */
    public static void dropTable(Database db, boolean ifExists){
        StatementHelper.appendAndExecute(
                new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"UPLOAD_DOWN_RECORD\"", db
        );
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UploadDownRecord entity){
        // Clears values left from an earlier use, so each field skipped below is stored as NULL.
        stmt.clearBindings();

        // Records made with the no-argument constructor carry UploadDownRecordKey, so this binds
        // that fixed key instead of leaving the id for SQLite to choose.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
        // The primitive fields are bound without a null check; a new record with no status set
        // stores 0 here.
        stmt.bindLong(3, entity.getTypeStatus());

        String objectName = entity.getObjectName();
        if (objectName != null) {
            stmt.bindString(4, objectName);
        }

        String uploadId = entity.getUploadId();
        if (uploadId != null) {
            stmt.bindString(5, uploadId);
        }
        // The long size and the int file count fill parameters 6 and 7, which are Properties
        // ordinals 5 and 6 plus one.
        stmt.bindLong(6, entity.getDownLoadFileSize());
        stmt.bindLong(7, entity.getDownloadDataFiles());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UploadDownRecord entity){
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; the two must
        // keep the same indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
        stmt.bindLong(3, entity.getTypeStatus());

        String objectName = entity.getObjectName();
        if (objectName != null) {
            stmt.bindString(4, objectName);
        }

        String uploadId = entity.getUploadId();
        if (uploadId != null) {
            stmt.bindString(5, uploadId);
        }
        stmt.bindLong(6, entity.getDownLoadFileSize());
        stmt.bindLong(7, entity.getDownloadDataFiles());
    }

    @Override
    public Long readKey(Cursor cursor, int offset){
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UploadDownRecord readEntity(Cursor cursor, int offset){
        // The primitive columns are read without isNull because their columns are NOT NULL; the
        // nullable ones map NULL to Java null. With offset 0, for example, typeStatus comes from
        // column 2 and downloadDataFiles from column 6.
        UploadDownRecord entity = new UploadDownRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileName
                cursor.getInt(offset + 2), // typeStatus
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // objectName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // uploadId
                cursor.getLong(offset + 5), // downLoadFileSize
                cursor.getInt(offset + 6) // downloadDataFiles
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UploadDownRecord entity, int offset){
        // Refills an existing record in place, with the same offsets and null handling as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeStatus(cursor.getInt(offset + 2));
        entity.setObjectName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUploadId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDownLoadFileSize(cursor.getLong(offset + 5));
        entity.setDownloadDataFiles(cursor.getInt(offset + 6));
    }

    @Override
    public final Long updateKeyAfterInsert(UploadDownRecord entity, long rowId){
        // Copies the inserted row's id into the record so that later updates target that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UploadDownRecord entity){
        // A null record yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UploadDownRecord entity){
        // Dereferences the record directly, so the caller must pass a non-null record.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable(){
        return true;
    }

    /**
     * The primitive fields are declared as int.class and long.class, while the nullable ones use
     * wrapper or String types, matching the columns' NOT NULL markers.
     */
    public static class Properties
    {

        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public static final Property TypeStatus = new Property(2, int.class, "typeStatus", false, "TYPE_STATUS");
        public static final Property ObjectName = new Property(3, String.class, "objectName", false, "OBJECT_NAME");
        public static final Property UploadId = new Property(4, String.class, "uploadId", false, "UPLOAD_ID");
        public static final Property DownLoadFileSize = new Property(5, long.class, "downLoadFileSize", false, "DOWN_LOAD_FILE_SIZE");
        public static final Property DownloadDataFiles = new Property(6, int.class, "downloadDataFiles", false, "DOWNLOAD_DATA_FILES");
    }

}
