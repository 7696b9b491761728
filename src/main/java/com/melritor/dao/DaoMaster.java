/*
 * Ties three DAO classes to one database at schema version 8. The constructor registers each DAO
 * class with the base so sessions can build their configurations from it. The static helpers
 * create or drop the three tables in the same order. OpenHelper creates the tables when a database
 * is first made. DevOpenHelper handles any version change by dropping every table and creating it
 * again.
 */
package com.melritor.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melritor.ui.view.DaoMasterBase;
import com.melritor.ui.view.DatabaseConnection;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import com.melritor.ui.view.IdentityScopeType;
import com.melritor.ui.view.StandardDatabase;

/**
 * Master of DAO (schema version 8): knows all DAOs.
 */
public class DaoMaster extends DaoMasterBase {
    /**
     * Passed both to the base class and to the open helpers, so the helpers compare this value to
     * the stored database version to decide between create and upgrade.
     */
    public static final int SCHEMA_VERSION = 8;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(DatabaseConnection db, boolean ifNotExists) {
        // Each table has its own createTable; passing ifNotExists true lets this run against a
        // database that already has some of the tables.
        DrawWorkPropertyDao.createTable(db, ifNotExists);
        PictureDownloadDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(DatabaseConnection db, boolean ifExists) {
        DrawWorkPropertyDao.dropTable(db, ifExists);
        PictureDownloadDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opens, or creates, the named database through DevOpenHelper, so a version change wipes
        // its tables before the session is built.
        DatabaseConnection db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw SQLite handle so both constructors end up with the same
        // DatabaseConnection.
        this(new StandardDatabase(db));
    }

    public DaoMaster(DatabaseConnection db) {
        // Registration must follow super so the base has the connection and version before it
        // builds each DAO's configuration.
        super(db, SCHEMA_VERSION);
        registerDaoClass(DrawWorkPropertyDao.class);
        registerDaoClass(PictureDownloadDao.class);
        registerDaoClass(UserDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses session-wide identity scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(DatabaseConnection, boolean)} in {@link OpenHelper#onCreate(DatabaseConnection)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(DatabaseConnection db) {
            // False because a brand-new database has no tables yet.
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
        public void onUpgrade(DatabaseConnection db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Dropping with ifExists true and then calling onCreate rebuilds an empty schema, so
            // all stored rows are lost on any version change.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
