/*
 * Maps BlackUserBean objects to rows of the BLACK_USER_BEAN table for greenDAO's AbstractDao,
 * keyed by a Long id. Properties fixes each field's column position and column name. createTable
 * and dropTable pass the table's DDL to helper calls. The two bindValues overloads write an entity
 * into statement slots 1 to 7 in that same order, and the two readEntity methods read the columns
 * back from a cursor starting at an offset. After an insert, updateKeyAfterInsert copies the new
 * row id into the entity so later updates and deletes can find the row by getId.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import com.gardebex.free_diy.view.SqlExecutor;
import com.gardebex.free_diy.view.StatementHelper;

/**
 * The Long key type matches the _id column, which is the only Property whose fourth argument marks
 * it as the primary key.
 */
public class BlackUserBeanDao extends AbstractDao<BlackUserBean, Long> {

    public static final String TABLENAME = "BLACK_USER_BEAN";

    /**
     * Properties of entity BlackUserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal must match the cursor position read in readEntity (offset + ordinal) and be
         * one less than the 1-based bind index in bindValues; changing one of the three without
         * the others would load fields into the wrong places.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property BlackUserId = new Property(2, String.class, "blackUserId", false, "BLACK_USER_ID");
        /**
         * BlacklistTime is the only non-key column stored as INTEGER; CreateTime is kept as TEXT
         * and read as a String even though it names a time.
         */
        public final static Property BlacklistTime = new Property(3, Long.class, "blacklistTime", false, "BLACKLIST_TIME");
        public final static Property CreateTime = new Property(4, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property UserName = new Property(6, String.class, "userName", false, "USER_NAME");
    };


    public BlackUserBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession on to AbstractDao; the single-argument constructor leaves it out.
     */
    public BlackUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(final Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does not fail; with false the SQL carries no such guard.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite assign the row id when an insert binds NULL for _id; the
        // column order here must follow the Properties ordinals.
        SqlExecutor.execute("CREATE TABLE ", constraint, "\"BLACK_USER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"BLACK_USER_ID\" TEXT," + // 2: blackUserId
                "\"BLACKLIST_TIME\" INTEGER," + // 3: blacklistTime
                "\"CREATE_TIME\" TEXT," + // 4: createTime
                "\"AVATAR\" TEXT," + // 5: avatar
                "\"USER_NAME\" TEXT);", // 6: userName
                db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(final Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there is not an error.
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"BLACK_USER_BEAN\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BlackUserBean entity) {
        // Clearing first means a slot skipped for a null field holds NULL, not a value left over
        // from an earlier use of the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert the AUTOINCREMENT key picks the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String blackUserId = entity.getBlackUserId();
        if (blackUserId != null) {
            stmt.bindString(3, blackUserId);
        }
 
        Long blacklistTime = entity.getBlacklistTime();
        if (blacklistTime != null) {
            stmt.bindLong(4, blacklistTime);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(7, userName);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload but for Android's SQLiteStatement; both must
     * change together when a column is added or moved.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BlackUserBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String blackUserId = entity.getBlackUserId();
        if (blackUserId != null) {
            stmt.bindString(3, blackUserId);
        }
 
        Long blacklistTime = entity.getBlacklistTime();
        if (blacklistTime != null) {
            stmt.bindLong(4, blacklistTime);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(7, userName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds _id; a NULL there gives a null key instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @SuppressWarnings("Convert2Diamond")
    @Override
    public BlackUserBean readEntity(Cursor cursor, int offset) {
        // offset lets this entity's columns start anywhere in a wider row, e.g. with offset 3 the
        // id comes from column 3 and userName from column 9; each isNull check turns SQL NULL into
        // a null field.
        BlackUserBean entity = new BlackUserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // blackUserId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // blacklistTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // userName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BlackUserBean entity, int offset) {
        // Fills an existing instance in place, with the same column mapping and null handling as
        // the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBlackUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBlacklistTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(BlackUserBean entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; storing it makes hasKey return true from
        // then on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BlackUserBean entity) {
        // A null entity yields a null key here, whereas hasKey below calls getId directly and so
        // needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BlackUserBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets update calls run on this DAO.
        return true;
    }
    
}
