/*
 * Maps ImageReward entities to the IMAGE_REWARD table through greenDAO, using two columns: an
 * autoincrement _id key and a PATH text column. The static create and drop methods manage the
 * table. The bindValues pair writes an entity's fields into statements by column position. The
 * readEntity and readKey methods rebuild entities from cursor rows starting at a given column
 * offset. After an insert, the generated row id is written back into the entity, so getKey and
 * hasKey then see it.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import com.gardebex.free_diy.view.SqlExecutor;
import com.gardebex.free_diy.view.StatementHelper;

public class ImageRewardDao extends AbstractDao<ImageReward, Long> {

    public static final String TABLENAME = "IMAGE_REWARD";

    /**
     * Properties of entity ImageReward.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal (0 for _id, 1 for PATH) matches the column order in createTable, the bind
         * indexes (ordinal plus one) and the cursor offsets used below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
    }


    public ImageRewardDao(DaoConfig config) {
        super(config);
    }

    public ImageRewardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional clause goes between CREATE TABLE and the table name, so passing true leaves
        // an existing table in place instead of failing on it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        SqlExecutor.concatAndExec("CREATE TABLE ", constraint, "\"IMAGE_REWARD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PATH\" TEXT);", db); // 1: path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"IMAGE_REWARD\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ImageReward entity) {
        // Clearing comes first because a null id or path is simply not bound and so goes in as
        // NULL rather than keeping a value from an earlier use; a null id lets AUTOINCREMENT
        // assign the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ImageReward entity) {
        // Same binding as the DatabaseStatement overload above, for the raw Android statement
        // type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id; a NULL key comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ImageReward readEntity(Cursor cursor, int offset) {
        ImageReward entity = new ImageReward( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // path
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImageReward entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ImageReward entity, long rowId) {
        // Stores the insert's row id, e.g. 42, in the entity so later updates and deletes target
        // that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ImageReward entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ImageReward entity) {
        // Unlike getKey, this has no null-entity guard.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
