/*
 * Maps PostIdBean to the four-column POST_ID_BEAN table through greenDAO's AbstractDao.
 * createTable and dropTable issue the DDL, bindValues copies fields into statement parameters, and
 * readEntity reads cursor columns back into fields. The column order in createTable, the bind
 * index minus one, the cursor offset and the Properties ordinal all refer to the same column, so
 * they must change together. The nullable id is the _id row key and is copied back from SQLite
 * after an insert.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "POST_ID_BEAN".
 */
public class PostIdBeanDao extends AbstractDao<PostIdBean, Long> {

    public static final String TABLENAME = "POST_ID_BEAN";

    public PostIdBeanDao(DaoConfig config) {
        super(config);
    }

    public PostIdBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // POST_ID and TYPE are NOT NULL because the bean holds them as int; DATA_BASE_NAME may be
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"POST_ID_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"POST_ID\" INTEGER NOT NULL ," + // 1: postId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"DATA_BASE_NAME\" TEXT);"); // 3: dataBaseName
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POST_ID_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PostIdBean entity) {
        // Clearing first makes a null dataBaseName or id come out as NULL, instead of a value left
        // over from an earlier execution of this statement.
        stmt.clearBindings();

        // Leaving id unbound lets AUTOINCREMENT choose the _id value on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPostId());
        stmt.bindLong(3, entity.getType());

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(4, dataBaseName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PostIdBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPostId());
        stmt.bindLong(3, entity.getType());

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(4, dataBaseName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PostIdBean readEntity(Cursor cursor, int offset) {
        // postId is read with getInt into the int field; values written by bindLong from that same
        // int always fit back into it.
        PostIdBean entity = new PostIdBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // postId
                cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // dataBaseName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PostIdBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPostId(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setDataBaseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * Stores the new row id, which for an INTEGER PRIMARY KEY column is the _id value.
     */
    @Override
    public final Long updateKeyAfterInsert(PostIdBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PostIdBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * entity must be non-null here, unlike in getKey.
     */
    @Override
    public boolean hasKey(PostIdBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity PostIdBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match the readEntity offsets, and the column names match createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PostId = new Property(1, int.class, "postId", false, "POST_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property DataBaseName = new Property(3, String.class, "dataBaseName", false, "DATA_BASE_NAME");
    }

}
