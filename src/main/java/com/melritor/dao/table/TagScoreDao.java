/*
 * Maps TagScore objects to the TAG_SCORE table, with tagName as a text primary key. bindValues
 * writes tagName, score and userId into parameters 1 to 3, and readEntity reads them back from
 * cursor columns offset to offset+2, in the order set by the Properties ordinals. Because the key
 * comes from the entity rather than being generated, updateKeyAfterInsert and getKey both return
 * tagName.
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

public class TagScoreDao extends AbstractDao<TagScore, String> {

    public static final String TABLENAME = "TAG_SCORE";

    /**
     * Properties of entity TagScore.
     */
    public static class Properties {
        /**
         * TagName is the only property flagged as primary key (fourth argument true), matching
         * TAG_NAME PRIMARY KEY NOT NULL below.
         */
        public final static Property TagName = new Property(0, String.class, "tagName", true, "TAG_NAME");
        public final static Property Score = new Property(1, int.class, "score", false, "SCORE");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
    }

    public TagScoreDao(DaoConfig config) {
        super(config);
    }

    public TagScoreDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because TAG_NAME is NOT NULL, an entity whose tagName is null leaves parameter 1 NULL
        // and its insert is rejected; inserting an existing tag name conflicts with the primary
        // key.
        SqlExecutor.execJoined("CREATE TABLE ", constraint, "\"TAG_SCORE\" (" + //
                "\"TAG_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: tagName
                "\"SCORE\" INTEGER NOT NULL ," + // 1: score
                "\"USER_ID\" TEXT);", // 2: userId
                db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"TAG_SCORE\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TagScore entity) {
        // Reset every parameter to NULL first so a skipped null userId does not keep the previous
        // entity's value.
        stmt.clearBindings();

        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(1, tagName);
        }
        stmt.bindLong(2, entity.getScore());

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TagScore entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; keep both in
        // step.
        stmt.clearBindings();

        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(1, tagName);
        }
        stmt.bindLong(2, entity.getScore());

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the tagName column, the first of this entity's columns at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public TagScore readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order starting at offset; score is NOT NULL and read without
        // a null check.
        TagScore entity = new TagScore( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tagName
                cursor.getInt(offset + 1), // score
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // userId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TagScore entity, int offset) {
        entity.setTagName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setScore(cursor.getInt(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(TagScore entity, long rowId) {
        // rowId is ignored because the key is the text tag name the entity already carries.
        return entity.getTagName();
    }

    /** @inheritdoc */
    @Override
    public String getKey(TagScore entity) {
        if (entity != null) {
            return entity.getTagName();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TagScore entity) {
        // An entity counts as keyed once its tagName is non-null.
        return entity.getTagName() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
