/*
 * Maps UserLuminary to the USER_LUMINARY table through greenDAO. All four columns are NOT NULL and
 * all four fields are primitives, so binding and reading never check for null. The key is whatever
 * id the entity carries, since the DDL has no AUTOINCREMENT and bindValues always binds it.
 * Properties ordinals, DDL order, bind indexes and cursor offsets share one order (id, userId,
 * userType, isOriginal).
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
 * DAO for table "USER_LUMINARY".
 */
public class UserLuminaryDao extends AbstractDao<UserLuminary, Long> {

    public static final String TABLENAME = "USER_LUMINARY";

    /**
     * Properties of entity UserLuminary, referencing the column names.
     */
    public static class Properties {
        /**
         * The primitive long.class key type means a key is always present, 0 included.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property UserType = new Property(2, int.class, "userType", false, "USER_TYPE");
        public final static Property IsOriginal = new Property(3, int.class, "isOriginal", false, "IS_ORIGINAL");
    }


    public UserLuminaryDao(DaoConfig config) {
        super(config);
    }
    
    public UserLuminaryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so the id the entity supplies becomes
        // the row id.
        SqlExecutor.execute("CREATE TABLE ", constraint, "\"USER_LUMINARY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 2: userType
                "\"IS_ORIGINAL\" INTEGER NOT NULL );", db); // 3: isOriginal
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"USER_LUMINARY\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserLuminary entity) {
        stmt.clearBindings();
        // Always bound, so an entity still at the default id 0 is inserted with _id 0; inserting a
        // second one with the same id conflicts.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getUserType());
        stmt.bindLong(4, entity.getIsOriginal());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserLuminary entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getUserType());
        stmt.bindLong(4, entity.getIsOriginal());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check, since _id is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public UserLuminary readEntity(Cursor cursor, int offset) {
        // Columns are read at offset+0 to offset+3, in the same order they are bound.
        UserLuminary entity = new UserLuminary(
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getInt(offset + 2), // userType
            cursor.getInt(offset + 3) // isOriginal
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserLuminary entity, int offset) {
        // Overwrites every field of the given instance in place.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setUserType(cursor.getInt(offset + 2));
        entity.setIsOriginal(cursor.getInt(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(UserLuminary entity, long rowId) {
        // Copies the row id back; for this table it equals the id that was bound.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserLuminary entity) {
        if(entity != null) {
            // Boxes the primitive id, so any non-null entity gives a non-null key, 0 included.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserLuminary entity) {
        // Every call throws, so callers cannot use hasKey with this entity type.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
