/*
 * Maps UserBehavior objects to rows of the USER_BEHAVIOR SQLite table for greenDAO's AbstractDao,
 * keyed by a String id. Each field's Property ordinal fixes its column position: createTable
 * declares columns in that order, both bindValues methods write field n to statement parameter n +
 * 1, and readKey and both readEntity methods read field n from cursor column offset + n. Every
 * column except ID may hold NULL, and a null field is written as SQL NULL and read back as null.
 * Adding, removing or reordering a column needs the same change in Properties, createTable, both
 * bindValues methods and both readEntity methods.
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
 * The key type is String, so rows are identified by the ID text column that the caller fills in,
 * not by an id that SQLite generates.
 */
public class UserBehaviorDao extends AbstractDao<UserBehavior, String> {

    /**
     * createTable and dropTable spell the quoted table name themselves instead of reading this
     * constant, so a rename has to be made in all three places.
     */
    public static final String TABLENAME = "USER_BEHAVIOR";

    /**
     * Properties of entity UserBehavior.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal, which must equal the column's position in
         * createTable and its cursor offset. The fourth argument marks the primary key, and Id is
         * the only property that sets it to true.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DataBaseName = new Property(1, String.class, "dataBaseName", false, "DATA_BASE_NAME");
        /**
         * Long and Integer properties are both stored in INTEGER columns, and Double properties in
         * REAL columns.
         */
        public final static Property RecordTime = new Property(2, Long.class, "recordTime", false, "RECORD_TIME");
        public final static Property StTime = new Property(3, String.class, "stTime", false, "ST_TIME");
        public final static Property LaunchCn = new Property(4, Integer.class, "launchCn", false, "LAUNCH_CN");
        public final static Property UseDurationCn = new Property(5, Double.class, "useDurationCn", false, "USE_DURATION_CN");
        public final static Property AdDoneCn = new Property(6, Integer.class, "adDoneCn", false, "AD_DONE_CN");
        public final static Property ArtworkCn = new Property(7, Integer.class, "artworkCn", false, "ARTWORK_CN");
        public final static Property LaunchTime = new Property(8, String.class, "launchTime", false, "LAUNCH_TIME");
        public final static Property Nation = new Property(9, String.class, "nation", false, "NATION");
        public final static Property VipState = new Property(10, Integer.class, "vipState", false, "VIP_STATE");
        public final static Property VipType = new Property(11, Integer.class, "vipType", false, "VIP_TYPE");
        public final static Property IsTodayUploadTime = new Property(12, Long.class, "isTodayUploadTime", false, "IS_TODAY_UPLOAD_TIME");
        public final static Property Speed1 = new Property(13, Double.class, "speed1", false, "SPEED1");
        public final static Property Speed2 = new Property(14, Double.class, "speed2", false, "SPEED2");
        public final static Property Speed3 = new Property(15, Double.class, "speed3", false, "SPEED3");
        public final static Property Speed4 = new Property(16, Double.class, "speed4", false, "SPEED4");
    }


    /**
     * greenDAO passes in a DaoConfig describing this table; the second constructor also ties the
     * DAO to the DaoSession that created it.
     */
    public UserBehaviorDao(DaoConfig config) {
        super(config);
    }
    
    public UserBehaviorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the pieces read CREATE TABLE IF NOT EXISTS "USER_BEHAVIOR" (...),
        // so an existing table is left as it is; with false the prefix is empty.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is declared NOT NULL, which is why every other field may be left unbound in
        // bindValues and why every cursor read checks isNull first.
        SqlExecutor.concatAndExecute("CREATE TABLE ", constraint, "\"USER_BEHAVIOR\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DATA_BASE_NAME\" TEXT," + // 1: dataBaseName
                "\"RECORD_TIME\" INTEGER," + // 2: recordTime
                "\"ST_TIME\" TEXT," + // 3: stTime
                "\"LAUNCH_CN\" INTEGER," + // 4: launchCn
                "\"USE_DURATION_CN\" REAL," + // 5: useDurationCn
                "\"AD_DONE_CN\" INTEGER," + // 6: adDoneCn
                "\"ARTWORK_CN\" INTEGER," + // 7: artworkCn
                "\"LAUNCH_TIME\" TEXT," + // 8: launchTime
                "\"NATION\" TEXT," + // 9: nation
                "\"VIP_STATE\" INTEGER," + // 10: vipState
                "\"VIP_TYPE\" INTEGER," + // 11: vipType
                "\"IS_TODAY_UPLOAD_TIME\" INTEGER," + // 12: isTodayUploadTime
                "\"SPEED1\" REAL," + // 13: speed1
                "\"SPEED2\" REAL," + // 14: speed2
                "\"SPEED3\" REAL," + // 15: speed3
                "\"SPEED4\" REAL);", // 16: speed4
                db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the pieces form DROP TABLE IF EXISTS "USER_BEHAVIOR", which tolerates
        // a missing table; with false the clause is the empty string.
        StatementHelper.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"USER_BEHAVIOR\"", db);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserBehavior entity) {
        // Statements are reused across entities, and a SQLite parameter keeps its last value until
        // it is cleared. Clearing first makes every parameter skipped for a null field bind as
        // NULL, instead of keeping the value from the previous entity.
        stmt.clearBindings();
 
        // If id is null, parameter 1 stays NULL and the NOT NULL primary key rejects the row, so
        // the id must be set before the entity is inserted.
        String id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based while Property ordinals and cursor offsets are 0-based.
            // Column ordinal n is always bound at index n + 1, so ID (ordinal 0) goes to 1 and
            // SPEED4 (ordinal 16) goes to 17.
            stmt.bindString(1, id);
        }
 
        // Each nullable field follows the same pattern: fetch it, and bind it only when it is
        // non-null, leaving NULL in that column otherwise.
        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(2, dataBaseName);
        }
 
        Long recordTime = entity.getRecordTime();
        if (recordTime != null) {
            stmt.bindLong(3, recordTime);
        }
 
        String stTime = entity.getStTime();
        if (stTime != null) {
            stmt.bindString(4, stTime);
        }
 
        Integer launchCn = entity.getLaunchCn();
        if (launchCn != null) {
            // Integer values are widened to long for bindLong and narrowed again by getInt when
            // read back, so an Integer always round-trips without loss.
            stmt.bindLong(5, launchCn);
        }
 
        Double useDurationCn = entity.getUseDurationCn();
        if (useDurationCn != null) {
            stmt.bindDouble(6, useDurationCn);
        }
 
        Integer adDoneCn = entity.getAdDoneCn();
        if (adDoneCn != null) {
            stmt.bindLong(7, adDoneCn);
        }
 
        Integer artworkCn = entity.getArtworkCn();
        if (artworkCn != null) {
            stmt.bindLong(8, artworkCn);
        }
 
        String launchTime = entity.getLaunchTime();
        if (launchTime != null) {
            stmt.bindString(9, launchTime);
        }
 
        String nation = entity.getNation();
        if (nation != null) {
            stmt.bindString(10, nation);
        }
 
        Integer vipState = entity.getVipState();
        if (vipState != null) {
            stmt.bindLong(11, vipState);
        }
 
        Integer vipType = entity.getVipType();
        if (vipType != null) {
            stmt.bindLong(12, vipType);
        }
 
        Long isTodayUploadTime = entity.getIsTodayUploadTime();
        if (isTodayUploadTime != null) {
            stmt.bindLong(13, isTodayUploadTime);
        }
 
        Double speed1 = entity.getSpeed1();
        if (speed1 != null) {
            stmt.bindDouble(14, speed1);
        }
 
        Double speed2 = entity.getSpeed2();
        if (speed2 != null) {
            stmt.bindDouble(15, speed2);
        }
 
        Double speed3 = entity.getSpeed3();
        if (speed3 != null) {
            stmt.bindDouble(16, speed3);
        }
 
        Double speed4 = entity.getSpeed4();
        if (speed4 != null) {
            stmt.bindDouble(17, speed4);
        }
    }

    /**
     * This overload fills the platform SQLiteStatement with the same index layout as the
     * DatabaseStatement version above, so the two methods must be edited together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserBehavior entity) {
        // Cleared first for the same reason as in the other overload: unbound parameters must be
        // NULL, not left over from an earlier row.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String dataBaseName = entity.getDataBaseName();
        if (dataBaseName != null) {
            stmt.bindString(2, dataBaseName);
        }
 
        Long recordTime = entity.getRecordTime();
        if (recordTime != null) {
            stmt.bindLong(3, recordTime);
        }
 
        String stTime = entity.getStTime();
        if (stTime != null) {
            stmt.bindString(4, stTime);
        }
 
        Integer launchCn = entity.getLaunchCn();
        if (launchCn != null) {
            stmt.bindLong(5, launchCn);
        }
 
        Double useDurationCn = entity.getUseDurationCn();
        if (useDurationCn != null) {
            stmt.bindDouble(6, useDurationCn);
        }
 
        Integer adDoneCn = entity.getAdDoneCn();
        if (adDoneCn != null) {
            stmt.bindLong(7, adDoneCn);
        }
 
        Integer artworkCn = entity.getArtworkCn();
        if (artworkCn != null) {
            stmt.bindLong(8, artworkCn);
        }
 
        String launchTime = entity.getLaunchTime();
        if (launchTime != null) {
            stmt.bindString(9, launchTime);
        }
 
        String nation = entity.getNation();
        if (nation != null) {
            stmt.bindString(10, nation);
        }
 
        Integer vipState = entity.getVipState();
        if (vipState != null) {
            stmt.bindLong(11, vipState);
        }
 
        Integer vipType = entity.getVipType();
        if (vipType != null) {
            stmt.bindLong(12, vipType);
        }
 
        Long isTodayUploadTime = entity.getIsTodayUploadTime();
        if (isTodayUploadTime != null) {
            stmt.bindLong(13, isTodayUploadTime);
        }
 
        Double speed1 = entity.getSpeed1();
        if (speed1 != null) {
            stmt.bindDouble(14, speed1);
        }
 
        Double speed2 = entity.getSpeed2();
        if (speed2 != null) {
            stmt.bindDouble(15, speed2);
        }
 
        Double speed3 = entity.getSpeed3();
        if (speed3 != null) {
            stmt.bindDouble(16, speed3);
        }
 
        Double speed4 = entity.getSpeed4();
        if (speed4 != null) {
            stmt.bindDouble(17, speed4);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the ID column at offset + 0 is read, giving the key without building the whole
        // entity; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserBehavior readEntity(Cursor cursor, int offset) {
        // Each argument is read at offset plus its Property ordinal. The argument order must
        // match the UserBehavior constructor's parameter order, since the types alone do not tell
        // the fields apart. For example, several neighbouring parameters share type String,
        // Integer or Double.
        UserBehavior entity = new UserBehavior( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dataBaseName
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // recordTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stTime
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // launchCn
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // useDurationCn
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // adDoneCn
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // artworkCn
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // launchTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // nation
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // vipState
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // vipType
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // isTodayUploadTime
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // speed1
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // speed2
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // speed3
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16) // speed4
        );
        // offset is where this entity's columns begin in the cursor row, so the same code serves
        // rows that carry other columns first. For example, with offset 5, id is read from column
        // 5 and speed4 from column 21.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserBehavior entity, int offset) {
        // Every field is overwritten, id included, and a NULL column sets its field to null, so
        // the entity ends up matching the row exactly with no old values kept.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDataBaseName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecordTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setStTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // These setters take the same boxed types the constructor takes, so the getter used for
        // each column must stay the same as in the constructor-based readEntity.
        entity.setLaunchCn(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUseDurationCn(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setAdDoneCn(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setArtworkCn(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLaunchTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNation(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVipState(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setVipType(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setIsTodayUploadTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setSpeed1(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setSpeed2(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setSpeed3(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setSpeed4(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(UserBehavior entity, long rowId) {
        // The key is the caller-supplied text id, so the SQLite rowId of the new row is not used
        // and the id already on the entity is returned unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserBehavior entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserBehavior entity) {
        // An entity whose id is still null reports no key; unlike getKey, this method calls getId
        // directly and so throws NullPointerException when given a null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to refresh an existing entity object from a cursor row
        // through the readEntity overload that takes an entity, instead of always creating a new
        // object.
        return true;
    }
    
}
