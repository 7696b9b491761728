/*
 * Maps CommunityArtwork objects to the COMMUNITY_ARTWORK table for greenDAO, in the same way
 * ChallengeMonthDao does for its table but with six columns. The Properties ordinals 0 to 5 fix
 * the column order used by createTable, by bindValues (parameter = ordinal + 1) and by both
 * readEntity forms (column = offset + ordinal). Only type is a primitive, so it alone is NOT NULL
 * and read without a null check.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import com.gardebex.free_diy.view.SqlHelper;
import com.gardebex.free_diy.view.StatementHelper;

public class CommunityArtworkDao extends AbstractDao<CommunityArtwork,Long> {

    public static final String TABLENAME = "COMMUNITY_ARTWORK";

    /**
     * Properties of entity CommunityArtwork.
    */
    public static class Properties{
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property DataBaseName = new Property(2, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        /**
         * Holds one of the CommunityArtwork type constants as a plain int; nothing here checks the
         * value, so any int is stored.
         */
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property PostUrl = new Property(4, String.class, "postUrl", false, "POST_URL");
        public final static Property PostId = new Property(5, String.class, "postId", false, "POST_ID");
    }


    public CommunityArtworkDao(DaoConfig config) {
        super(config);
    }
    
    public CommunityArtworkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must stay in step with the Properties ordinals; only TYPE is NOT NULL, and
        // a NULL _id on insert gets a fresh key from AUTOINCREMENT.
        SqlHelper.concatAndExecute("CREATE TABLE ", constraint, "\"COMMUNITY_ARTWORK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PATH\" TEXT," + // 1: path
                "\"DATA_BASE_NAME\" TEXT," + // 2: dataBaseName
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"POST_URL\" TEXT," + // 4: postUrl
                "\"POST_ID\" TEXT);", db); // 5: postId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; otherwise dropping a missing table is an
        // error.
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"COMMUNITY_ARTWORK\"", db);
    }

    /**
     * Parameters 1 to 6 take ordinals 0 to 5. Clearing first makes a null path, dataBaseName,
     * postUrl or postId come out as NULL, rather than a value left over from the entity previously
     * bound to a reused statement.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CommunityArtwork entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(3, dataBaseName);
        }
        // type is bound even when it is 0, so an entity built with the no-argument constructor
        // stores 0.
        stmt.bindLong(4, entity.getType());
 
        String postUrl = entity.getPostUrl();
        if (postUrl != null) {
            stmt.bindString(5, postUrl);
        }
 
        String postId = entity.getPostId();
        if (postId != null) {
            stmt.bindString(6, postId);
        }
    }

    /**
     * Android SQLiteStatement form of the same bindings; its body must stay identical to the one
     * above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CommunityArtwork entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(3, dataBaseName);
        }
        stmt.bindLong(4, entity.getType());
 
        String postUrl = entity.getPostUrl();
        if (postUrl != null) {
            stmt.bindString(5, postUrl);
        }
 
        String postId = entity.getPostId();
        if (postId != null) {
            stmt.bindString(6, postId);
        }
    }

    /**
     * The key is the first of this table's columns, so it sits at offset itself.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Constructor arguments follow ordinal order; with offset 3 in a joined query, type comes from
     * cursor column 6.
     */
    @Override
    public CommunityArtwork readEntity(Cursor cursor, int offset) {
        CommunityArtwork entity = new CommunityArtwork(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dataBaseName
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // postUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // postId
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object field by field, using the same column mapping as the
     * constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, CommunityArtwork entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDataBaseName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setPostUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPostId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * Stores the row id SQLite assigned on insert in the entity, so it now counts as having a key.
     */
    @Override
    public final Long updateKeyAfterInsert(CommunityArtwork entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CommunityArtwork entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A null id means the entity has not been inserted yet.
     */
    @Override
    public boolean hasKey(CommunityArtwork entity) {
        return entity.getId() != null;
    }

    /**
     * Allows updates and in-place refreshes of stored artwork rows.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
