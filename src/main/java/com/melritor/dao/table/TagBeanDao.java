/*
 * Maps TagBean objects to rows of the TAG_BEAN table through greenDAO's AbstractDao. createTable
 * and dropTable issue the schema statements. bindValues writes an entity's five fields into
 * statement parameters 1 to 5, and the two readEntity methods read them back from cursor columns
 * offset to offset+4. Property ordinals, bind indexes minus one and cursor offsets all follow one
 * column order, so adding or moving a column means changing all of them together. The key type is
 * Void and the key methods return only null or false.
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
 * DAO for table "TAG_BEAN".
 */
public class TagBeanDao extends AbstractDao<TagBean, Void> {

    /**
     * The CREATE and DROP statements below spell the table name out literally instead of reading
     * this constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "TAG_BEAN";

    /**
     * Properties of entity TagBean.
     */
    public static class Properties {
        /**
         * An ordinal is the column's position and the last argument is its SQL name, so TagName
         * maps to "TagName" while DataBaseName maps to "DATA_BASE_NAME"; no property is flagged as
         * primary key.
         */
        public final static Property TagName = new Property(0, String.class, "tagName", false, "TagName");
        public final static Property UsageCount = new Property(1, long.class, "usageCount", false, "UsageCount");
        public final static Property TagType = new Property(2, int.class, "tagType", false, "TagType");
        public final static Property TagTypeWithName = new Property(3, String.class, "tagTypeWithName", false, "TagTypeWithName");
        public final static Property DataBaseName = new Property(4, String.class, "dataBaseName", false, "DATA_BASE_NAME");
    }


    public TagBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TagBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists the statement is a no-op on an existing table. TagTypeWithName is
        // UNIQUE, so a second row with the same non-null value is rejected, while several NULLs
        // are allowed under SQLite's rules.
        SqlExecutor.execJoined("CREATE TABLE ", constraint, "\"TAG_BEAN\" (" + //
                "\"TagName\" TEXT," + // 0: tagName
                "\"UsageCount\" INTEGER NOT NULL ," + // 1: usageCount
                "\"TagType\" INTEGER NOT NULL ," + // 2: tagType
                "\"TagTypeWithName\" TEXT UNIQUE ," + // 3: tagTypeWithName
                "\"DATA_BASE_NAME\" TEXT);", // 4: dataBaseName
                db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"TAG_BEAN\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TagBean entity) {
        // Clearing first resets every parameter to NULL, so a null string field skipped below is
        // written as NULL instead of keeping the value bound for the previous entity on a reused
        // statement.
        stmt.clearBindings();
 
        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(1, tagName);
        }
        // usageCount and tagType are primitives, bound with no null branch to match their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getUsageCount());
        stmt.bindLong(3, entity.getTagType());
 
        String tagTypeWithName = entity.getTagTypeWithName();
        if (tagTypeWithName != null) {
            stmt.bindString(4, tagTypeWithName);
        }
 
        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(5, dataBaseName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TagBean entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; both
        // must change together.
        stmt.clearBindings();
 
        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(1, tagName);
        }
        stmt.bindLong(2, entity.getUsageCount());
        stmt.bindLong(3, entity.getTagType());
 
        String tagTypeWithName = entity.getTagTypeWithName();
        if (tagTypeWithName != null) {
            stmt.bindString(4, tagTypeWithName);
        }
 
        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(5, dataBaseName);
        }
    }

    /**
     * There is no key column, so null is returned whatever the cursor holds.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TagBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so with offset 2 tagName comes
        // from column 2 and dataBaseName from column 6; only the text columns are null-checked.
        TagBean entity = new TagBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tagName
            cursor.getLong(offset + 1), // usageCount
            cursor.getInt(offset + 2), // tagType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tagTypeWithName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // dataBaseName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TagBean entity, int offset) {
        // Fills an existing instance from the same columns, in the same order as the constructor
        // form.
        entity.setTagName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUsageCount(cursor.getLong(offset + 1));
        entity.setTagType(cursor.getInt(offset + 2));
        entity.setTagTypeWithName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDataBaseName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(TagBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(TagBean entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TagBean entity) {
        // Returning false for every entity means none is ever reported as having a key.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
