/*
 * Maps UserPostDraw to the USER_POST_DRAW table through greenDAO, keyed by the text column
 * POST_ID. The boolean isUpload is stored as INTEGER 1 or 0 and read back as true for any non-zero
 * value. The key comes from the entity, not from the database, so nothing is written back after an
 * insert. Properties ordinals, DDL order, bind indexes and cursor offsets share one order (postId,
 * isUpload, dataBaseName).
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

/**
 * DAO for table "USER_POST_DRAW".
 */
public class UserPostDrawDao extends AbstractDao<UserPostDraw, String> {

    public static final String TABLENAME = "USER_POST_DRAW";

    /**
     * Properties of entity UserPostDraw, referencing the column names.
     */
    public static class Properties {
        /**
         * The key is a String column, so its type matches the DAO's String key parameter.
         */
        public final static Property PostId = new Property(0, String.class, "postId", true, "POST_ID");
        public final static Property IsUpload = new Property(1, boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property DataBaseName = new Property(2, String.class, "dataBaseName", false, "DATA_BASE_NAME");
    }


    public UserPostDrawDao(DaoConfig config) {
        super(config);
    }
    
    public UserPostDrawDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // POST_ID is TEXT PRIMARY KEY NOT NULL, so every row needs a postId; DATA_BASE_NAME may be
        // NULL.
        SqlExecutor.execute("CREATE TABLE ", constraint, "\"USER_POST_DRAW\" (" +
                "\"POST_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: postId
                "\"IS_UPLOAD\" INTEGER NOT NULL ," + // 1: isUpload
                "\"DATA_BASE_NAME\" TEXT);", db); // 2: dataBaseName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"USER_POST_DRAW\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserPostDraw entity) {
        // Clearing first keeps a reused statement from carrying over the previous entity's postId
        // or name when this one's is null.
        stmt.clearBindings();
 
        String postId = entity.getPostId();
        // A null postId stays unbound (NULL), and the NOT NULL constraint then rejects the insert.
        if (postId != null) {
            stmt.bindString(1, postId);
        }
        // Encodes the flag as 1 for true and 0 for false.
        stmt.bindLong(2, entity.getIsUpload() ? 1L: 0L);
 
        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(3, dataBaseName);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; keep the
     * two identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserPostDraw entity) {
        stmt.clearBindings();
 
        String postId = entity.getPostId();
        if (postId != null) {
            stmt.bindString(1, postId);
        }
        stmt.bindLong(2, entity.getIsUpload() ? 1L: 0L);
 
        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(3, dataBaseName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserPostDraw readEntity(Cursor cursor, int offset) {
        // isUpload is decoded as getShort(...) != 0, so a stored 1 gives true and 0 gives false.
        UserPostDraw entity = new UserPostDraw(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // postId
            cursor.getShort(offset + 1) != 0, // isUpload
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // dataBaseName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserPostDraw entity, int offset) {
        // Refills an existing instance in place with the same decoding as the constructing
        // overload.
        entity.setPostId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsUpload(cursor.getShort(offset + 1) != 0);
        entity.setDataBaseName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public final String updateKeyAfterInsert(UserPostDraw entity, long rowId) {
        // Ignores rowId and returns the existing postId, because the key is supplied by the
        // caller.
        return entity.getPostId();
    }
    
    @Override
    public String getKey(UserPostDraw entity) {
        if(entity != null) {
            return entity.getPostId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserPostDraw entity) {
        // An entity without a postId counts as having no key.
        return entity.getPostId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
