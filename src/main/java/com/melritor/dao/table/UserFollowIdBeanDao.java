/*
 * Maps UserFollowIdBean to the USER_FOLLOW_ID_BEAN table through greenDAO. createTable and
 * dropTable build the DDL text. The bindValues methods write an entity into statement parameters 1
 * to 4, and the readEntity methods read cursor columns offset+0 to offset+3. The Properties
 * ordinals, the DDL column order, the bind indexes and the cursor offsets all follow one order
 * (id, userId, type, dataBaseName), so changing one means changing all four. After an insert, the
 * generated row id is copied back into the entity.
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
 * DAO for table "USER_FOLLOW_ID_BEAN".
 */
public class UserFollowIdBeanDao extends AbstractDao<UserFollowIdBean, Long> {

    public static final String TABLENAME = "USER_FOLLOW_ID_BEAN";

    /**
     * Properties of entity UserFollowIdBean, referencing the column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark _id as the primary key; Long.class lets the key be null
         * until the database assigns one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property DataBaseName = new Property(3, String.class, "dataBaseName", false, "DATA_BASE_NAME");
    }


    public UserFollowIdBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserFollowIdBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the prefix is empty, so creating an existing table fails instead
        // of being skipped.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite pick the id whenever the id parameter is NULL; USER_ID
        // and TYPE are NOT NULL to match the primitive int fields.
        SqlExecutor.execute("CREATE TABLE ", constraint, "\"USER_FOLLOW_ID_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"DATA_BASE_NAME\" TEXT);", db); // 3: dataBaseName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"USER_FOLLOW_ID_BEAN\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserFollowIdBean entity) {
        // Clearing first matters because greenDAO reuses statements: an unbound parameter is then
        // NULL instead of the previous entity's id or name.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound (NULL), so the database generates the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getType());
 
        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(4, dataBaseName);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; the two
     * must be kept identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserFollowIdBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getType());
 
        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(4, dataBaseName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives null rather than 0, matching the nullable Long key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserFollowIdBean readEntity(Cursor cursor, int offset) {
        // The offset lets the entity start at any column, e.g. offset 4 reads id from column 4 and
        // dataBaseName from column 7.
        UserFollowIdBean entity = new UserFollowIdBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // dataBaseName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserFollowIdBean entity, int offset) {
        // Refills an existing instance in place with the same column order and null handling as
        // the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setDataBaseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(UserFollowIdBean entity, long rowId) {
        // Stores the database-assigned row id so later updates and deletes of this instance find
        // its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserFollowIdBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserFollowIdBean entity) {
        // A null id marks an entity that has never been inserted.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
