/*
 * Maps User objects to the USER table through greenDAO's AbstractDao, keyed by the generated
 * userDataTableName string. All ten columns line up by position across the Property ordinals, the
 * CREATE TABLE statement, bindValues indexes (1-based) and cursor offsets (0-based), so column n
 * sits at bind index n+1 and cursor offset+n. Only the key column is NOT NULL; every other column
 * may be NULL, and each null field in User is written as NULL and read back as null.
 */
package com.melritor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import com.melritor.ui.view.Logger;
import org.greenrobot.greendao.database.DatabaseStatement;

public class UserDao extends AbstractDao<User, String> {

    /**
     * Same name as the table created and dropped below.
     */
    public static final String TABLENAME = "USER";

    public static class Properties {
        /**
         * Marked as key by the true flag; ordinals 0 to 9 give each column's position.
         */
        public static final Property UserDataTableName = new Property(0, String.class, "userDataTableName", true, "USER_DATA_TABLE_NAME");
        /**
         * Long.class because the column is nullable, unlike a primitive long.
         */
        public static final Property LastUploadTime = new Property(1, Long.class, "lastUploadTime", false, "LAST_UPLOAD_TIME");
        /**
         * userId is a plain column without a UNIQUE constraint, so several rows may share one user
         * id.
         */
        public static final Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public static final Property TaskJson = new Property(3, String.class, "taskJson", false, "TASK_JSON");
        public static final Property AchieveJson = new Property(4, String.class, "achieveJson", false, "ACHIEVE_JSON");
        public static final Property BonusJson = new Property(5, String.class, "bonusJson", false, "BONUS_JSON");
        public static final Property ToolsJson = new Property(6, String.class, "toolsJson", false, "TOOLS_JSON");
        public static final Property LikeJson = new Property(7, String.class, "likeJson", false, "LIKE_JSON");
        public static final Property HiddenJson = new Property(8, String.class, "hiddenJson", false, "HIDDEN_JSON");
        public static final Property CategoryJson = new Property(9, String.class, "categoryJson", false, "CATEGORY_JSON");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes creation fail if USER already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"USER_DATA_TABLE_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: userDataTableName
                "\"LAST_UPLOAD_TIME\" INTEGER," + // 1: lastUploadTime
                "\"USER_ID\" TEXT," + // 2: userId
                "\"TASK_JSON\" TEXT," + // 3: taskJson
                "\"ACHIEVE_JSON\" TEXT," + // 4: achieveJson
                "\"BONUS_JSON\" TEXT," + // 5: bonusJson
                "\"TOOLS_JSON\" TEXT," + // 6: toolsJson
                "\"LIKE_JSON\" TEXT," + // 7: likeJson
                "\"HIDDEN_JSON\" TEXT," + // 8: hiddenJson
                "\"CATEGORY_JSON\" TEXT);"); // 9: categoryJson
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Builds e.g. DROP TABLE IF EXISTS "USER"; without ifExists, dropping a missing table is
        // an SQL error.
        String sql = Logger.newBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"USER\"").toString();
        db.execSQL(sql);
    }


    @Override
    public final void bindValues(DatabaseStatement stmt, User entity) {
        // Clears the previous entity's bindings; without it a field skipped because it is null
        // would keep the earlier row's value.
        stmt.clearBindings();

        // The key should be set before binding; a null key leaves index 1 NULL and the NOT NULL
        // constraint rejects the row.
        String userDataTableName = entity.getUserDataTableName();
        if (userDataTableName != null) {
            stmt.bindString(1, userDataTableName);
        }

        Long lastUploadTime = entity.getLastUploadTime();
        if (lastUploadTime != null) {
            // Unboxes only after the null check, so a null time cannot throw here.
            stmt.bindLong(2, lastUploadTime);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            // Bind indexes run from 1, one above each Property ordinal.
            stmt.bindString(3, userId);
        }

        String taskJson = entity.getTaskJson();
        if (taskJson != null) {
            stmt.bindString(4, taskJson);
        }

        String achieveJson = entity.getAchieveJson();
        if (achieveJson != null) {
            stmt.bindString(5, achieveJson);
        }

        String bonusJson = entity.getBonusJson();
        if (bonusJson != null) {
            stmt.bindString(6, bonusJson);
        }

        String toolsJson = entity.getToolsJson();
        if (toolsJson != null) {
            stmt.bindString(7, toolsJson);
        }

        String likeJson = entity.getLikeJson();
        if (likeJson != null) {
            stmt.bindString(8, likeJson);
        }

        String hiddenJson = entity.getHiddenJson();
        if (hiddenJson != null) {
            stmt.bindString(9, hiddenJson);
        }

        String categoryJson = entity.getCategoryJson();
        if (categoryJson != null) {
            // Index 10 is the last column; a new column needs a new index here, in the overload
            // below, in createTable and in both readEntity methods.
            stmt.bindString(10, categoryJson);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload; the two must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();

        String userDataTableName = entity.getUserDataTableName();
        if (userDataTableName != null) {
            stmt.bindString(1, userDataTableName);
        }

        Long lastUploadTime = entity.getLastUploadTime();
        if (lastUploadTime != null) {
            stmt.bindLong(2, lastUploadTime);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String taskJson = entity.getTaskJson();
        if (taskJson != null) {
            stmt.bindString(4, taskJson);
        }

        String achieveJson = entity.getAchieveJson();
        if (achieveJson != null) {
            stmt.bindString(5, achieveJson);
        }

        String bonusJson = entity.getBonusJson();
        if (bonusJson != null) {
            stmt.bindString(6, bonusJson);
        }

        String toolsJson = entity.getToolsJson();
        if (toolsJson != null) {
            stmt.bindString(7, toolsJson);
        }

        String likeJson = entity.getLikeJson();
        if (likeJson != null) {
            stmt.bindString(8, likeJson);
        }

        String hiddenJson = entity.getHiddenJson();
        if (hiddenJson != null) {
            stmt.bindString(9, hiddenJson);
        }

        String categoryJson = entity.getCategoryJson();
        if (categoryJson != null) {
            stmt.bindString(10, categoryJson);
        }
    }


    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, where offset is the start of this entity's columns in the
        // cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Fills an existing entity in place; each column is checked with isNull first so a NULL
        // maps to null instead of a value getString or getLong picks for it.
        entity.setUserDataTableName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Boxed into Long so a null upload time survives the round trip from bindValues.
        entity.setLastUploadTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTaskJson(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAchieveJson(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBonusJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setToolsJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLikeJson(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHiddenJson(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCategoryJson(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order to User's ten-argument constructor, whose parameter
        // order must match.
        User entity = new User(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userDataTableName
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // lastUploadTime
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // taskJson
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // achieveJson
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bonusJson
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // toolsJson
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // likeJson
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // hiddenJson
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // categoryJson
        );
        return entity;
    }

    @Override
    public String getKey(User entity) {
        // Tolerates a null entity, returning no key.
        if (entity != null) {
            return entity.getUserDataTableName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // Unlike getKey, a null entity throws here; a User built by the no-argument constructor
        // reports no key.
        return entity.getUserDataTableName() != null;
    }

    @Override
    public final String updateKeyAfterInsert(User entity, long rowId) {
        // The key is assigned before insert, so the SQLite row id is ignored and the existing name
        // kept.
        return entity.getUserDataTableName();
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Allows greenDAO to refill an existing User through the in-place readEntity.
        return true;
    }

}
