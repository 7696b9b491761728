/*
 * Serves as the app-wide database entry point. A single lazily created instance opens the SQLite
 * database through the DaoMaster helper it extends, makes sure the three tables exist, and hands a
 * DaoSession to a ProxyDataBaseImpl that runs the real queries. Every IDataBase data method
 * forwards to that proxy and, if it is absent, returns an empty, zero or null value instead of
 * failing. Migration is split in two: onUpgrade or isDataBaseUpdate set isUpdateDataBase and
 * mOldVersion, then a later onUpdate call runs the version-gated table rebuilds, clears the flags
 * and stores the new schema version in shared preferences.
 */
package com.melritor.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.ArrayMap;
import android.util.Pair;

import com.melritor.MyApp;
import com.melritor.bean.UserUploadBean;
import com.melritor.ui.view.AppPreferences;
import com.melritor.ui.view.DatabaseConnection;
import com.melritor.ui.view.DatabaseUtil;
import com.melritor.ui.view.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataBaseManager extends DaoMaster.DevOpenHelper implements IDataBase {
    /**
     * Set by onUpgrade or by isDataBaseUpdate and cleared only by initVersion; while it is true,
     * isDataBaseUpdate returns true without rereading the stored version.
     */
    public boolean isUpdateDataBase;
    /**
     * Schema version the migration in onUpdate starts from: each branch there runs when this is at
     * or below its threshold, so the reset value 0 runs every branch.
     */
    public int mOldVersion;
    public int mNewVersion;

    public DaoMaster mDaoMaster;
    /**
     * Assigned as the last step of the private constructor; the null checks in the forwarding
     * methods fall back to defaults while it is unset.
     */
    public ProxyDataBaseImpl mDataBase;


    /**
     * Without a proxy this returns a fresh empty list, never null, so callers can iterate the
     * result directly.
     */
    @Override
    public List<DrawWorkProperty> findAllDrawWorks() {
        if (mDataBase != null) {
            return mDataBase.findAllDrawWorks();
        } else {
            return new ArrayList<>();
        }
    }


    /**
     * With no proxy the write is dropped without any error; every void forwarding method in this
     * class behaves the same way.
     */
    @Override
    public void insertDownloadData(List<DrawWorkProperty> data) {
        if (mDataBase != null) {
            mDataBase.insertDownloadData(data);
        }
    }

    /**
     * Returns null when there is no proxy, so callers must handle a null result.
     */
    @Override
    public DrawWorkProperty findDrawWorkExit(String clickJson) {
        if (mDataBase != null) {
            return mDataBase.findDrawWorkExit(clickJson);
        } else {
            return null;
        }
    }


    @Override
    public void deletePictureDownloadByKey(String key) {
        if (mDataBase != null) {
            mDataBase.deletePictureDownloadByKey(key);
        }
    }

    @Override
    public void insertUserPageByDrawWorkProperty(DrawWorkProperty data) {
        if (mDataBase != null) {
            mDataBase.insertUserPageByDrawWorkProperty(data);
        }
    }

    @Override
    public void deleteUserPageByOriginalPath(String path) {
        if (mDataBase != null) {
            mDataBase.deleteUserPageByOriginalPath(path);
        }
    }

    @Override
    public void deletePagesByPaths(List<String> paths) {
        if (mDataBase != null) {
            mDataBase.deletePagesByPaths(paths);
        }
    }

    @Override
    public DrawWorkProperty findUserWorkByOriginalPath(String originalPath) {
        if (mDataBase != null) {
            return mDataBase.findUserWorkByOriginalPath(originalPath);
        } else {
            return null;
        }
    }

    /**
     * Without a proxy the progress reads as the pair (0, 0).
     */
    @Override
    public Pair<Integer, Integer> findUserWorkProgress(String originalPath) {
        if (mDataBase != null) {
            return mDataBase.findUserWorkProgress(originalPath);
        } else {
            return new Pair<>(0, 0);
        }
    }

    /**
     * The count methods fall back to 0 rather than failing when there is no proxy.
     */
    @Override
    public long getAllArtworksCount() {
        if (mDataBase != null) {
            return mDataBase.getAllArtworksCount();
        } else {
            return 0L;
        }
    }

    @Override
    public long getAllArtworksFinishedCount() {
        if (mDataBase != null) {
            return mDataBase.getAllArtworksFinishedCount();
        } else {
            return 0L;
        }
    }

    @Override
    public long getJigsawArtWorksFinishedCount(String name) {
        if (mDataBase != null) {
            return mDataBase.getJigsawArtWorksFinishedCount(name);
        } else {
            return 0L;
        }
    }

    /**
     * Falls back to an empty string rather than null.
     */
    @Override
    public String convertNewPathToOld(String newPath) {
        if (mDataBase != null) {
            return mDataBase.convertNewPathToOld(newPath);
        } else {
            return "";
        }
    }

    @Override
    public boolean isArtworkFinished(String name) {
        if (mDataBase != null) {
            return mDataBase.isArtworkFinished(name);
        } else {
            return false;
        }
    }

    @Override
    public List<String> checkArtworksFinishedList(List<String> artworkJsonNames) {
        if (mDataBase != null) {
            return mDataBase.checkArtworksFinishedList(artworkJsonNames);
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public List<String> checkArtworksFinishedList() {
        if (mDataBase != null) {
            return mDataBase.checkArtworksFinishedList();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Falls back to a new empty ArrayMap instead of null.
     */
    @Override
    public Map<Integer, List<ArtWork>> queryUserPages() {
        if (mDataBase != null) {
            return mDataBase.queryUserPages();
        } else {
            return new ArrayMap<>();
        }
    }

    @Override
    public void updatePagesToReset(List<String> filterList) {
        if (mDataBase != null) {
            mDataBase.updatePagesToReset(filterList);
        }
    }

    @Override
    public void updatePagesToReset(String workPath) {
        if (mDataBase != null) {
            mDataBase.updatePagesToReset(workPath);
        }
    }

    /**
     * Unlike the other getters, the fallback here is a new default UserData object.
     */
    @Override
    public UserData getUserData(){
        if (mDataBase != null){
            return mDataBase.getUserData();
        }
        return new UserData();
    }

    @Override
    public void userBindData(boolean isFaceBook, String id) {
        if (mDataBase != null){
            mDataBase.userBindData(isFaceBook, id);
        }
    }

    @Override
    public void initUser() {
        if (mDataBase != null){
            mDataBase.initUser();
        }
    }

    @Override
    public void updateUseUploadTime(String firebaseId, Long time) {
        if (mDataBase != null) {
            mDataBase.updateUseUploadTime(firebaseId, time);
        }
    }

    /**
     * Returns null, not 0, when there is no proxy, so unboxing the result without a check throws.
     */
    @Override
    public Long findUserUploadTimeByUid(String uid) {
        if (mDataBase != null) {
            return mDataBase.findUserUploadTimeByUid(uid);
        }

        return null;
    }

    @Override
    public String getSavedArtworkName(String originalArtworkPath) {
        if (mDataBase != null){
            return mDataBase.getSavedArtworkName(originalArtworkPath);
        }
        return "";
    }

    @Override
    public void userLogOut() {
        if (mDataBase != null){
            mDataBase.userLogOut();
        }
    }

    @Override
    public void saveUserLikeData(String userClickPageName) {
        if (mDataBase != null){
            mDataBase.saveUserLikeData(userClickPageName);
        }
    }

    @Override
    public void saveUserHiddenData(String userHiddenPagePath) {
        if (mDataBase != null){
            mDataBase.saveUserHiddenData(userHiddenPagePath);
        }
    }

    @Override
    public void deleteUserLikeData(String userClickPageName) {
        if (mDataBase != null){
            mDataBase.deleteUserLikeData(userClickPageName);
        }
    }

    @Override
    public void deleteUserHiddenData(String userClickPageName) {
        if (mDataBase != null){
            mDataBase.deleteUserHiddenData(userClickPageName);
        }
    }

    @Override
    public void saveUserBonusData(List<Integer> list) {
        if (mDataBase != null){
            mDataBase.saveUserBonusData(list);
        }
    }

    @Override
    public void saveUserToolData(UserUploadBean.ToolUploadBean toolBean) {
        if (mDataBase != null){
            mDataBase.saveUserToolData(toolBean);
        }
    }

    /**
     * The steps run in order: reset the migration flags, open the writable database, make sure the
     * tables exist, and only then build the proxy. As a result, mDataBase is non-null only once
     * the tables are in place.
     */
    private DataBaseManager() {
        // getInstance takes no arguments, so the static MyApp.context supplies the Context; a null
        // factory selects the default cursor factory.
        this(MyApp.context, DATABASE_NAME, null);
        initVersion();
        mDaoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = mDaoMaster.newSession();
        createTables();
        mDataBase = new ProxyDataBaseImpl(daoSession);
    }

    public DataBaseManager(Context context, String name) {
        super(context, name);
    }

    public DataBaseManager(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * ifNotExists is true, so running this on every start leaves existing tables and their rows
     * untouched.
     */
    private void createTables() {
        DrawWorkPropertyDao.createTable(mDaoMaster.getDatabase(), true);
        PictureDownloadDao.createTable(mDaoMaster.getDatabase(), true);
        UserDao.createTable(mDaoMaster.getDatabase(), true);
    }


    /**
     * The first call touches Holder, and that is what builds the instance; later calls return the
     * same object.
     */
    public static IDataBase getInstance() {
        return Holder.instance;
    }

    /**
     * The JVM initializes Holder once, on first use, and serializes that initialization, so
     * concurrent first calls still share one instance.
     */
    public static class Holder {
        public static final IDataBase instance = new DataBaseManager();
    }

    public static final String DATABASE_NAME = "com.no.color-db";

    /**
     * Returns to the no-migration-pending state, with both versions at 0.
     */
    private void initVersion() {
        isUpdateDataBase = false;
        mOldVersion = 0;
        mNewVersion = 0;
    }

    @Override
    public String originalPathToDownloadUrl(String originalPath) {
        if (mDataBase != null) {
            return mDataBase.originalPathToDownloadUrl(originalPath);
        } else {
            return "";
        }
    }

    @Override
    public List<PictureDownload> searchAllPictureDownloads() {
        if (mDataBase != null) {
            return mDataBase.searchAllPictureDownloads();
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void test() {
        if (mDataBase != null) {
            mDataBase.test();
        }
    }

    @Override
    public void insertOrUpdatePictureDownload(PictureDownload[] data) {
        if (mDataBase != null) {
            mDataBase.insertOrUpdatePictureDownload(data);
        }
    }

    @Override
    public void saveCategoryList(List<String> list) {
        if (mDataBase != null) {
            mDataBase.saveCategoryList(list);
        }
    }

    /**
     * Decides whether onUpdate must run and caches a true answer in isUpdateDataBase. Example:
     * with nothing stored, the saved version defaults to 7, so a schema version of 8 gives 8 > 7.
     * The method then returns true and sets mOldVersion to 7, which makes onUpdate rebuild only
     * the user table.
     */
    @Override
    public boolean isDataBaseUpdate() {
        // patch for error db
        if (!isUpdateDataBase && mDaoMaster.getSchemaVersion() == 6) {
            // At schema 6 this query only probes for the COLOR_WH_JSON column; its result is
            // discarded and the cursor closed. If it throws, the stored version is lowered to 5,
            // so the block below sees 6 > 5 and onUpdate takes its version-5 branch.
            try {
                Cursor cursor = mDaoMaster.getDatabase().rawQuery("select count(*) as COUNT from DRAW_WORK_PROPERTY where " + DrawWorkPropertyDao.Properties.ColorWhJson.columnName + " != NULL ", null);
                cursor.close();
            } catch (Exception exception) {
                //如果旧数据库，color width height 表没有该列，会报错，则强制升级
                SharedPreferences sp = AppPreferences.getInstance().sharedPreferences;
                SharedPreferences.Editor edit = sp.edit();
                edit.putInt("local_dataBase_version", 5).apply();
                exception.printStackTrace();
            }
        }

        if (!isUpdateDataBase) {
            SharedPreferences sp = AppPreferences.getInstance().sharedPreferences;
            int databaseLastSaveVersion = sp.getInt("local_dataBase_version", 7);
            isUpdateDataBase = mDaoMaster.getSchemaVersion() > databaseLastSaveVersion;
            mOldVersion = databaseLastSaveVersion;
        }
        return isUpdateDataBase;
    }

    /**
     * Must follow a true isDataBaseUpdate or an onUpgrade call, because it relies on mOldVersion;
     * with the reset value 0, both branches below run.
     */
    @Override
    public void onUpdate() {
        if (mDaoMaster == null || mDaoMaster.getDatabase() == null) {
            return;
        }
        Logger.newBuilder("dataBase start update ").append(Thread.currentThread()).toString();

        if (mOldVersion <= 5) {
            /*
             * 删除 DRAW_WORK_CHANGE 表，并将其数据合并到 DRAW_WORK_PROPERTY 的
             * colorChangeJson 字段，然后重建 DRAW_WORK_PROPERTY 表
             */

            mDaoMaster.getDatabase().execSQL("update DRAW_WORK_PROPERTY set COLOR_JSON = NULL , SAVE_FILE_NAME = NULL");
            DatabaseUtil.recreateTable(mDaoMaster.getDatabase() ,DrawWorkPropertyDao.class);

            Map<String, String> allWorksChange = mDataBase.findAllColorChangeMap();
            // The color-change map is merged back only when it holds 1 to 498 entries; an empty or
            // larger map is skipped and its data is not copied.
            if (allWorksChange.size() > 0 && allWorksChange.size() < 499) {
                mDataBase.updateColorChangeData(allWorksChange);
            }
            // The drop is wrapped so that a missing DRAW_WORK_CHANGE table does not stop the
            // user-table step and the version save below.
            try {
                mDaoMaster.getDatabase().execSQL("DROP table " + "DRAW_WORK_CHANGE");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // A version-5 database runs this branch too, since 5 is also at or below 7.
        if(mOldVersion <= 7){
            DatabaseUtil.recreateTable(mDaoMaster.getDatabase(), UserDao.class);
        }

        //重置升级开关，防止重新跑多次升级逻辑
        initVersion();
        //更新本地缓存schema
        AppPreferences appPref = AppPreferences.getInstance();
        // Afterwards the stored version equals the schema version, so the next isDataBaseUpdate
        // compares equal values and returns false.
        int newSchemaVersion = mDaoMaster.getSchemaVersion();

        appPref.sharedPreferences.edit().putInt("local_dataBase_version", newSchemaVersion).apply();
    }

    /**
     * Only records the versions and raises the flag; no SQL runs here, and the actual migration
     * waits for onUpdate.
     */
    @Override
    public void onUpgrade(DatabaseConnection db, int oldVersion, int newVersion) {
        String message = "start update db from version: " + oldVersion + " to " + newVersion;
        isUpdateDataBase = true;
        mOldVersion = oldVersion;
        mNewVersion = newVersion;
    }
}
