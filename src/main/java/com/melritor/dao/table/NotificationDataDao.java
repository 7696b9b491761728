/*
 * Maps NotificationData to the NOTIFICATION_DATA table for greenDAO. Rows are keyed not by a
 * generated id but by the text column NOTIFY_ID_WITH_TYPE. Properties fixes 26 columns, and that
 * order is also the CREATE TABLE column order, the 1-based bind index in both bindValues and the
 * cursor index from offset in both readEntity forms. Primitive long and int fields are always
 * bound and stored in NOT NULL columns, while String and Integer fields are bound only when
 * non-null and read back as null from NULL. Because the key sits at position 15, readKey, getKey
 * and updateKeyAfterInsert all use that column rather than the first.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.gardebex.free_diy.view.SqlExecutor;
import com.gardebex.free_diy.view.StatementHelper;

/** DAO for table "NOTIFICATION_DATA". */
public class NotificationDataDao extends AbstractDao<NotificationData, String> {

    public static final String TABLENAME = "NOTIFICATION_DATA";

    /**
     * Each Property is (ordinal, Java type, field name, primary-key flag, column name), and only
     * NotifyIdWithType carries the key flag. The types must match the cursor reads: int.class
     * fields are read with getInt, long.class fields with getLong, and the Integer.class ones form
     * the nullable tail from 20 to 25.
     */
    public static class Properties {
        public final static Property UserId = new Property(0, long.class, "userId", false, "USER_ID");
        public final static Property NotifyId = new Property(1, long.class, "notifyId", false, "NOTIFY_ID");
        public final static Property NotifyType = new Property(2, int.class, "notifyType", false, "NOTIFY_TYPE");
        public final static Property ObjectId = new Property(3, long.class, "objectId", false, "OBJECT_ID");
        /**
         * objectType is a long while notifyType and notificationType are ints, so readEntity reads
         * them with getLong and getInt respectively. Changing one of these types means changing
         * the Property, the column read and the entity constructor together.
         */
        public final static Property ObjectType = new Property(4, long.class, "objectType", false, "OBJECT_TYPE");
        public final static Property TriggerId = new Property(5, long.class, "triggerId", false, "TRIGGER_ID");
        public final static Property TriggerId1 = new Property(6, long.class, "triggerId1", false, "TRIGGER_ID1");
        public final static Property TriggerId2 = new Property(7, long.class, "triggerId2", false, "TRIGGER_ID2");
        public final static Property TriggerNickName1 = new Property(8, String.class, "triggerNickName1", false, "TRIGGER_NICK_NAME1");
        public final static Property TriggerNickName2 = new Property(9, String.class, "triggerNickName2", false, "TRIGGER_NICK_NAME2");
        public final static Property Count = new Property(10, long.class, "count", false, "COUNT");
        public final static Property ReportTime = new Property(11, String.class, "reportTime", false, "REPORT_TIME");
        public final static Property ReportUserId = new Property(12, long.class, "reportUserId", false, "REPORT_USER_ID");
        public final static Property CreatedTime = new Property(13, String.class, "createdTime", false, "CREATED_TIME");
        public final static Property NotificationType = new Property(14, int.class, "notificationType", false, "NOTIFICATION_TYPE");
        /**
         * The key is in the middle of the column list, not at position 0, so every key lookup in
         * this DAO reads column 15.
         */
        public final static Property NotifyIdWithType = new Property(15, String.class, "notifyIdWithType", true, "NOTIFY_ID_WITH_TYPE");
        public final static Property ObjectUrl = new Property(16, String.class, "objectUrl", false, "OBJECT_URL");
        public final static Property TriggerUrl1 = new Property(17, String.class, "triggerUrl1", false, "TRIGGER_URL1");
        public final static Property TriggerUrl2 = new Property(18, String.class, "triggerUrl2", false, "TRIGGER_URL2");
        public final static Property DataBaseName = new Property(19, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        /**
         * From here to the end, all six properties are boxed Integer, matching plain INTEGER
         * columns that have no NOT NULL.
         */
        public final static Property ReasonCode = new Property(20, Integer.class, "reasonCode", false, "REASON_CODE");
        public final static Property TriggerUserType1 = new Property(21, Integer.class, "triggerUserType1", false, "TRIGGER_USER_TYPE1");
        public final static Property TriggerUserType2 = new Property(22, Integer.class, "triggerUserType2", false, "TRIGGER_USER_TYPE2");
        public final static Property LikesCount = new Property(23, Integer.class, "likesCount", false, "LIKES_COUNT");
        public final static Property ReadStatus = new Property(24, Integer.class, "readStatus", false, "READ_STATUS");
        public final static Property ClaimStatus = new Property(25, Integer.class, "claimStatus", false, "CLAIM_STATUS");
    }

    /**
     * This form gives the DAO no DaoSession; the next one links it to one.
     */
    public NotificationDataDao(DaoConfig config) {
        super(config);
    }

    public NotificationDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns must stay in Properties order. There is no INTEGER PRIMARY KEY, so each row also
        // gets SQLite's hidden rowid, which this DAO never uses as its key.
        SqlExecutor.execute("CREATE TABLE ", constraint, "\"NOTIFICATION_DATA\" (" + //
                "\"USER_ID\" INTEGER NOT NULL," + // 0: userId
                "\"NOTIFY_ID\" INTEGER NOT NULL," + // 1: notifyId
                "\"NOTIFY_TYPE\" INTEGER NOT NULL," + // 2: notifyType
                "\"OBJECT_ID\" INTEGER NOT NULL," + // 3: objectId
                "\"OBJECT_TYPE\" INTEGER NOT NULL," + // 4: objectType
                "\"TRIGGER_ID\" INTEGER NOT NULL," + // 5: triggerId
                "\"TRIGGER_ID1\" INTEGER NOT NULL," + // 6: triggerId1
                "\"TRIGGER_ID2\" INTEGER NOT NULL," + // 7: triggerId2
                "\"TRIGGER_NICK_NAME1\" TEXT," + // 8: triggerNickName1
                "\"TRIGGER_NICK_NAME2\" TEXT," + // 9: triggerNickName2
                "\"COUNT\" INTEGER NOT NULL," + // 10: count
                "\"REPORT_TIME\" TEXT," + // 11: reportTime
                "\"REPORT_USER_ID\" INTEGER NOT NULL," + // 12: reportUserId
                "\"CREATED_TIME\" TEXT," + // 13: createdTime
                "\"NOTIFICATION_TYPE\" INTEGER NOT NULL," + // 14: notificationType
                "\"NOTIFY_ID_WITH_TYPE\" TEXT PRIMARY KEY," + // 15: notifyIdWithType
                "\"OBJECT_URL\" TEXT," + // 16: objectUrl
                "\"TRIGGER_URL1\" TEXT," + // 17: triggerUrl1
                "\"TRIGGER_URL2\" TEXT," + // 18: triggerUrl2
                "\"DATA_BASE_NAME\" TEXT," + // 19: dataBaseName
                "\"REASON_CODE\" INTEGER," + // 20: reasonCode
                "\"TRIGGER_USER_TYPE1\" INTEGER," + // 21: triggerUserType1
                "\"TRIGGER_USER_TYPE2\" INTEGER," + // 22: triggerUserType2
                "\"LIKES_COUNT\" INTEGER," + // 23: likesCount
                "\"READ_STATUS\" INTEGER," + // 24: readStatus
                "\"CLAIM_STATUS\" INTEGER);", db); // 25: claimStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS clause is added only when ifExists is true; without it, dropping a table
        // that does not exist is an SQL error.
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"NOTIFICATION_DATA\"", db);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotificationData entity) {
        // greenDAO reuses statements. Clearing every parameter to NULL first keeps a skipped null
        // field from carrying over the previous entity's value.
        stmt.clearBindings();
        // The eight leading primitives are bound directly, and int fields such as notifyType widen
        // to long for bindLong.
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getNotifyId());
        stmt.bindLong(3, entity.getNotifyType());
        stmt.bindLong(4, entity.getObjectId());
        stmt.bindLong(5, entity.getObjectType());
        stmt.bindLong(6, entity.getTriggerId());
        stmt.bindLong(7, entity.getTriggerId1());
        stmt.bindLong(8, entity.getTriggerId2());

        // A null string is skipped and stays NULL after the clear above, which the TEXT column
        // allows.
        String triggerNickName1 = entity.getTriggerNickName1();
        if (triggerNickName1 != null) {
            stmt.bindString(9, triggerNickName1);
        }

        String triggerNickName2 = entity.getTriggerNickName2();
        if (triggerNickName2 != null) {
            stmt.bindString(10, triggerNickName2);
        }
        // count, reportUserId and notificationType are primitives, so they are bound even when
        // they are zero.
        stmt.bindLong(11, entity.getCount());

        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(12, reportTime);
        }
        stmt.bindLong(13, entity.getReportUserId());

        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(14, createdTime);
        }
        stmt.bindLong(15, entity.getNotificationType());

        // This is the key column, bound at 16 because the bind index is its ordinal 15 plus one.
        String notifyIdWithType = entity.getNotifyIdWithType();
        if (notifyIdWithType != null) {
            stmt.bindString(16, notifyIdWithType);
        }

        String objectUrl = entity.getObjectUrl();
        if (objectUrl != null) {
            stmt.bindString(17, objectUrl);
        }

        String triggerUrl1 = entity.getTriggerUrl1();
        if (triggerUrl1 != null) {
            stmt.bindString(18, triggerUrl1);
        }

        String triggerUrl2 = entity.getTriggerUrl2();
        if (triggerUrl2 != null) {
            stmt.bindString(19, triggerUrl2);
        }

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(20, dataBaseName);
        }

        // The null check must come before the Integer is passed to bindLong, because unboxing a
        // null Integer would throw.
        Integer reasonCode = entity.getReasonCode();
        if (reasonCode != null) {
            stmt.bindLong(21, reasonCode);
        }

        Integer triggerUserType1 = entity.getTriggerUserType1();
        if (triggerUserType1 != null) {
            stmt.bindLong(22, triggerUserType1);
        }

        Integer triggerUserType2 = entity.getTriggerUserType2();
        if (triggerUserType2 != null) {
            stmt.bindLong(23, triggerUserType2);
        }

        Integer likesCount = entity.getLikesCount();
        if (likesCount != null) {
            stmt.bindLong(24, likesCount);
        }

        Integer readStatus = entity.getReadStatus();
        if (readStatus != null) {
            stmt.bindLong(25, readStatus);
        }

        // The last parameter, 26, matches CLAIM_STATUS, the 26th column in CREATE TABLE.
        Integer claimStatus = entity.getClaimStatus();
        if (claimStatus != null) {
            stmt.bindLong(26, claimStatus);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NotificationData entity) {
        // Makes the same bindings for the platform statement type, so this body has to stay
        // identical to the one above whenever a column changes.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getNotifyId());
        stmt.bindLong(3, entity.getNotifyType());
        stmt.bindLong(4, entity.getObjectId());
        stmt.bindLong(5, entity.getObjectType());
        stmt.bindLong(6, entity.getTriggerId());
        stmt.bindLong(7, entity.getTriggerId1());
        stmt.bindLong(8, entity.getTriggerId2());

        String triggerNickName1 = entity.getTriggerNickName1();
        if (triggerNickName1 != null) {
            stmt.bindString(9, triggerNickName1);
        }

        String triggerNickName2 = entity.getTriggerNickName2();
        if (triggerNickName2 != null) {
            stmt.bindString(10, triggerNickName2);
        }
        stmt.bindLong(11, entity.getCount());

        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(12, reportTime);
        }
        stmt.bindLong(13, entity.getReportUserId());

        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(14, createdTime);
        }
        stmt.bindLong(15, entity.getNotificationType());

        String notifyIdWithType = entity.getNotifyIdWithType();
        if (notifyIdWithType != null) {
            stmt.bindString(16, notifyIdWithType);
        }

        String objectUrl = entity.getObjectUrl();
        if (objectUrl != null) {
            stmt.bindString(17, objectUrl);
        }

        String triggerUrl1 = entity.getTriggerUrl1();
        if (triggerUrl1 != null) {
            stmt.bindString(18, triggerUrl1);
        }

        String triggerUrl2 = entity.getTriggerUrl2();
        if (triggerUrl2 != null) {
            stmt.bindString(19, triggerUrl2);
        }

        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(20, dataBaseName);
        }

        // Uses the same null-then-unbox order as above for each of the six nullable Integer
        // fields.
        Integer reasonCode = entity.getReasonCode();
        if (reasonCode != null) {
            stmt.bindLong(21, reasonCode);
        }

        Integer triggerUserType1 = entity.getTriggerUserType1();
        if (triggerUserType1 != null) {
            stmt.bindLong(22, triggerUserType1);
        }

        Integer triggerUserType2 = entity.getTriggerUserType2();
        if (triggerUserType2 != null) {
            stmt.bindLong(23, triggerUserType2);
        }

        Integer likesCount = entity.getLikesCount();
        if (likesCount != null) {
            stmt.bindLong(24, likesCount);
        }

        Integer readStatus = entity.getReadStatus();
        if (readStatus != null) {
            stmt.bindLong(25, readStatus);
        }

        Integer claimStatus = entity.getClaimStatus();
        if (claimStatus != null) {
            stmt.bindLong(26, claimStatus);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, 15 places past offset, where NOTIFY_ID_WITH_TYPE sits among
        // this entity's columns.
        return cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
    }

    @Override
    public NotificationData readEntity(Cursor cursor, int offset) {
        // Arguments follow Properties order. Primitive columns are read directly, since NOT NULL
        // guarantees a value, while text and Integer columns go through isNull. In the Integer
        // cases the conditional expression has type Integer, so a NULL column gives null instead
        // of being unboxed.
        NotificationData entity = new NotificationData( //
            cursor.getLong(offset + 0), // userId
            cursor.getLong(offset + 1), // notifyId
            cursor.getInt(offset + 2), // notifyType
            cursor.getLong(offset + 3), // objectId
            cursor.getLong(offset + 4), // objectType
            cursor.getLong(offset + 5), // triggerId
            cursor.getLong(offset + 6), // triggerId1
            cursor.getLong(offset + 7), // triggerId2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // triggerNickName1
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // triggerNickName2
            cursor.getLong(offset + 10), // count
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // reportTime
            cursor.getLong(offset + 12), // reportUserId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // createdTime
            cursor.getInt(offset + 14), // notificationType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // notifyIdWithType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // objectUrl
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // triggerUrl1
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // triggerUrl2
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // dataBaseName
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // reasonCode
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // triggerUserType1
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // triggerUserType2
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // likesCount
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // readStatus
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25) // claimStatus
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NotificationData entity, int offset) {
        // Refreshes an existing object with the same mapping. Every column is written back, so no
        // field keeps an old value from before the read.
        entity.setUserId(cursor.getLong(offset + 0));
        entity.setNotifyId(cursor.getLong(offset + 1));
        entity.setNotifyType(cursor.getInt(offset + 2));
        entity.setObjectId(cursor.getLong(offset + 3));
        entity.setObjectType(cursor.getLong(offset + 4));
        entity.setTriggerId(cursor.getLong(offset + 5));
        entity.setTriggerId1(cursor.getLong(offset + 6));
        entity.setTriggerId2(cursor.getLong(offset + 7));
        entity.setTriggerNickName1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTriggerNickName2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCount(cursor.getLong(offset + 10));
        entity.setReportTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReportUserId(cursor.getLong(offset + 12));
        entity.setCreatedTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNotificationType(cursor.getInt(offset + 14));
        // The key is overwritten too, so the object takes on the key of whatever row the cursor
        // holds.
        entity.setNotifyIdWithType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setObjectUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTriggerUrl1(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTriggerUrl2(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDataBaseName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setReasonCode(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setTriggerUserType1(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setTriggerUserType2(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setLikesCount(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setReadStatus(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setClaimStatus(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
    }

    @Override
    protected final String updateKeyAfterInsert(NotificationData entity, long rowId) {
        // The rowId is ignored because the entity's own text key, bound before the insert, is what
        // identifies the row.
        return entity.getNotifyIdWithType();
    }

    @Override
    public String getKey(NotificationData entity) {
        if (entity != null) {
            // A null entity gives a null key instead of throwing.
            return entity.getNotifyIdWithType();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotificationData entity) {
        // An entity counts as keyed only when notifyIdWithType is set.
        return entity.getNotifyIdWithType() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update rows in place by key.
        return true;
    }
}
