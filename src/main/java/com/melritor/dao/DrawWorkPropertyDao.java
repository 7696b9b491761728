/*
 * Maps DrawWorkProperty objects to and from the DRAW_WORK_PROPERTY table for greenDAO's
 * AbstractDao, which calls these methods while inserting, updating and loading rows. Properties
 * fixes each field's column index and name. createTable, bindValues and readEntity all follow that
 * same order, with statement parameters numbered from 1 and cursor columns counted from an offset.
 * The _id column is the key, and after an insert the new row id is written back into the entity.
 */
package com.melritor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "DRAW_WORK_PROPERTY".
*/
public class DrawWorkPropertyDao extends AbstractDao<DrawWorkProperty, Long> {

    public static final String TABLENAME = "DRAW_WORK_PROPERTY";

    /**
     * Properties of entity DrawWorkProperty.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match the column order in createTable and the cursor offsets in
         * readEntity; changing one without the others shifts every field. The path field is stored
         * in ORIGINAL_FILE_PATH.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClickJson = new Property(1, String.class, "clickJson", false, "CLICK_JSON");
        public final static Property Path = new Property(2, String.class, "path", false, "ORIGINAL_FILE_PATH");
        public final static Property CurrentStep = new Property(3, Integer.class, "currentStep", false, "CURRENT_STEP");
        public final static Property TotalStep = new Property(4, Integer.class, "totalStep", false, "TOTAL_STEP");
        public final static Property ColorChangeJson = new Property(5, String.class, "colorChangeJson", false, "COLOR_CHANGE_JSON");
        public final static Property ColorWhJson = new Property(6, String.class, "colorWhJson", false, "COLOR_WH_JSON");
    }


    public DrawWorkPropertyDao(DaoConfig config) {
        super(config);
    }
    
    public DrawWorkPropertyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept as it is, even if its columns differ
        // from this list.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DRAW_WORK_PROPERTY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLICK_JSON\" TEXT," + // 1: clickJson
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 2: path
                "\"CURRENT_STEP\" INTEGER," + // 3: currentStep
                "\"TOTAL_STEP\" INTEGER," + // 4: totalStep
                "\"COLOR_CHANGE_JSON\" TEXT," + // 5: colorChangeJson
                "\"COLOR_WH_JSON\" TEXT);"); // 6: colorWhJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAW_WORK_PROPERTY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, DrawWorkProperty entity) {
        // Null fields are skipped below, so clearing first leaves them NULL instead of keeping a
        // value bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String clickJson = entity.getClickJson();
        if (clickJson != null) {
            stmt.bindString(2, clickJson);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
 
        // getCurrentStep returns an int that is boxed here, so this check always passes and a null
        // step is saved as 0; the same holds for totalStep.
        Integer currentStep = entity.getCurrentStep();
        if (currentStep != null) {
            stmt.bindLong(4, currentStep);
        }
 
        Integer totalStep = entity.getTotalStep();
        if (totalStep != null) {
            stmt.bindLong(5, totalStep);
        }
 
        String colorChangeJson = entity.getColorChangeJson();
        if (colorChangeJson != null) {
            stmt.bindString(6, colorChangeJson);
        }
 
        String colorWhJson = entity.getColorWhJson();
        if (colorWhJson != null) {
            stmt.bindString(7, colorWhJson);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload; both must be kept identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DrawWorkProperty entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String clickJson = entity.getClickJson();
        if (clickJson != null) {
            stmt.bindString(2, clickJson);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
 
        Integer currentStep = entity.getCurrentStep();
        if (currentStep != null) {
            stmt.bindLong(4, currentStep);
        }
 
        Integer totalStep = entity.getTotalStep();
        if (totalStep != null) {
            stmt.bindLong(5, totalStep);
        }
 
        String colorChangeJson = entity.getColorChangeJson();
        if (colorChangeJson != null) {
            stmt.bindString(6, colorChangeJson);
        }
 
        String colorWhJson = entity.getColorWhJson();
        if (colorWhJson != null) {
            stmt.bindString(7, colorWhJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at offset, and a SQL NULL id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DrawWorkProperty readEntity(Cursor cursor, int offset) {
        // Each SQL NULL becomes a Java null rather than 0 or empty text, and the column order
        // matches Properties.
        DrawWorkProperty entity = new DrawWorkProperty( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // clickJson
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // currentStep
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // totalStep
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // colorChangeJson
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // colorWhJson
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DrawWorkProperty entity, int offset) {
        // Refills an existing entity in place with the same column mapping; the Integer setters
        // keep NULL steps as null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClickJson(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrentStep(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTotalStep(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setColorChangeJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setColorWhJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DrawWorkProperty entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity, so a later update or delete of
        // the same object targets that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DrawWorkProperty entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DrawWorkProperty entity) {
        // A null id marks an entity that has not been inserted yet; unlike getKey, this assumes a
        // non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
