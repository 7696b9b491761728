/*
 * Defines a schema of twenty-five entity tables at version 34 and hands out sessions to work with
 * them. createAllTables and dropAllTables run each DAO's table statement in one fixed order.
 * OpenHelper passes the version to Android's open helper and builds the tables in a new database,
 * while DevOpenHelper answers any version change by dropping and rebuilding them. A DaoMaster
 * instance registers one config per DAO class on its database, and each newSession call hands
 * those configs to a new DaoSession, which copies them. newDevSession chains these steps in one
 * call.
 */
package com.melritor.dao.table;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import com.melritor.dao.PictureDownloadDao;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 34): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to every helper and to the master. Android keeps this number in the database file,
     * and an upgrade runs when the stored value is lower, for example a file written at 33 opened
     * by this code at 34.
     */
    public static final int SCHEMA_VERSION = 34;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, each DAO issues a plain CREATE TABLE, so the call fails if a
        // table is already there. Passing true makes an existing table a no-op instead.
        AchieveBadgeDao.createTable(db, ifNotExists);
        AppDataDao.createTable(db, ifNotExists);
        BlackUserBeanDao.createTable(db, ifNotExists);
        ChallengeMonthDao.createTable(db, ifNotExists);
        CommunityArtworkDao.createTable(db, ifNotExists);
        CommunityUserDao.createTable(db, ifNotExists);
        CreateGiftDao.createTable(db, ifNotExists);
        DiyDrawWorkDao.createTable(db, ifNotExists);
        DrawWorkPropertyDao.createTable(db, ifNotExists);
        ImageRewardDao.createTable(db, ifNotExists);
        NotificationDataDao.createTable(db, ifNotExists);
        PictureDownloadDao.createTable(db, ifNotExists);
        PinTuDbDao.createTable(db, ifNotExists);
        PostBeanDao.createTable(db, ifNotExists);
        PostIdBeanDao.createTable(db, ifNotExists);
        TagBeanDao.createTable(db, ifNotExists);
        TagScoreDao.createTable(db, ifNotExists);
        TownItemDao.createTable(db, ifNotExists);
        UploadDownRecordDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        UserBehaviorDao.createTable(db, ifNotExists);
        UserFollowIdBeanDao.createTable(db, ifNotExists);
        UserLuminaryDao.createTable(db, ifNotExists);
        UserPostDrawDao.createTable(db, ifNotExists);
        UserPurchaseDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, tables that are not there are skipped. With false, a missing table
        // makes the drop fail.
        AchieveBadgeDao.dropTable(db, ifExists);
        AppDataDao.dropTable(db, ifExists);
        BlackUserBeanDao.dropTable(db, ifExists);
        ChallengeMonthDao.dropTable(db, ifExists);
        CommunityArtworkDao.dropTable(db, ifExists);
        CommunityUserDao.dropTable(db, ifExists);
        CreateGiftDao.dropTable(db, ifExists);
        DiyDrawWorkDao.dropTable(db, ifExists);
        DrawWorkPropertyDao.dropTable(db, ifExists);
        ImageRewardDao.dropTable(db, ifExists);
        NotificationDataDao.dropTable(db, ifExists);
        PictureDownloadDao.dropTable(db, ifExists);
        PinTuDbDao.dropTable(db, ifExists);
        PostBeanDao.dropTable(db, ifExists);
        PostIdBeanDao.dropTable(db, ifExists);
        TagBeanDao.dropTable(db, ifExists);
        TagScoreDao.dropTable(db, ifExists);
        TownItemDao.dropTable(db, ifExists);
        UploadDownRecordDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        UserBehaviorDao.dropTable(db, ifExists);
        UserFollowIdBeanDao.dropTable(db, ifExists);
        UserLuminaryDao.dropTable(db, ifExists);
        UserPostDrawDao.dropTable(db, ifExists);
        UserPurchaseDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract, so callers must choose a concrete helper such as DevOpenHelper. Its two
     * constructors differ only in whether a cursor factory is passed through with the schema
     * version.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when the database has no schema yet, so it creates without IF NOT EXISTS.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops every table, then rebuilds through onCreate. The order matters because
            // onCreate creates without IF NOT EXISTS and would fail on tables that still exist.
            // Every stored row is lost on any version change.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface and delegates to the
        // other constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a config for that DAO class on this database and stores it in
        // daoConfigMap, keyed by class. DaoSession looks up every one of these keys, so a DAO left
        // out here breaks session creation.
        registerDaoClass(AchieveBadgeDao.class);
        registerDaoClass(AppDataDao.class);
        registerDaoClass(BlackUserBeanDao.class);
        registerDaoClass(ChallengeMonthDao.class);
        registerDaoClass(CommunityArtworkDao.class);
        registerDaoClass(CommunityUserDao.class);
        registerDaoClass(CreateGiftDao.class);
        registerDaoClass(DiyDrawWorkDao.class);
        registerDaoClass(DrawWorkPropertyDao.class);
        registerDaoClass(ImageRewardDao.class);
        registerDaoClass(NotificationDataDao.class);
        registerDaoClass(PictureDownloadDao.class);
        registerDaoClass(PinTuDbDao.class);
        registerDaoClass(PostBeanDao.class);
        registerDaoClass(PostIdBeanDao.class);
        registerDaoClass(TagBeanDao.class);
        registerDaoClass(TagScoreDao.class);
        registerDaoClass(TownItemDao.class);
        registerDaoClass(UploadDownRecordDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(UserBehaviorDao.class);
        registerDaoClass(UserFollowIdBeanDao.class);
        registerDaoClass(UserLuminaryDao.class);
        registerDaoClass(UserPostDrawDao.class);
        registerDaoClass(UserPurchaseDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Defaults to the Session identity scope, so loading the same key twice in one session
        // returns the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    public static DaoSession newDevSession(Context context,String name) {
        // Opening the writable database triggers onCreate or the destructive onUpgrade as needed.
        // The helper and master are not kept, so each call builds a fresh chain and returns a
        // session over it.
        Database db = new DaoMaster.DevOpenHelper(context,name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
