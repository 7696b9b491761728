/*
 * Reads and writes a per-user SQLite store in which every user row in the USER table names its own
 * data table of drawing works, and that row also holds JSON columns for bonus, tools, likes,
 * hidden items and categories. The shared UserData object holds the active table name
 * (mUserTableName) and the in-memory copies of this data. initUser, userBindData and userLogOut
 * decide which table is active, and every later query reads mUserTableName at call time. Lookup
 * methods branch on mUserData.isReadFromCache(): when it returns true they run SQL against the
 * active table, otherwise UserData's in-memory methods answer. Preference saves change memory at
 * once and write the USER row later on PremiumManager's executor.
 */
package com.melritor.dao;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Pair;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.MyApp;
import com.melritor.bean.UserUploadBean;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.notification.NotificationWorker;
import com.melritor.ui.view.DataQueryException;
import com.melritor.ui.view.AssetPaths;
import com.melritor.ui.view.ColumnProperty;
import org.greenrobot.greendao.query.QueryBuilder;
import com.melritor.ui.view.PremiumManager;
import com.melritor.ui.view.StatementWrapper;
import com.melritor.ui.view.Logger;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.SqlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按当前用户的数据表进行读写的数据库实现
 */
public class ProxyDataBaseImpl implements IDataBase {

    public PictureDownloadDao mPictureDownloadDao;
    public UserDao mUserDao;
    /**
     * Kept so raw SQL can be run through getDatabase(), since the per-user tables are built by
     * hand and have no generated DAO of their own.
     */
    public final DaoSession mDaoSession;
    /**
     * The UserId value of the guest record, used to look that record up and to create it.
     */
    public final String visitorTable = "visitor";

    /**
     * Every table-scoped query below reads mUserTableName from this object when it runs, so
     * rebinding it here moves all later reads and writes to another user's table.
     */
    public UserData mUserData;

    /**
     * mUserData starts empty, so initUser, userBindData or userLogOut must run before any
     * table-scoped method, or their SQL is built with whatever table name UserData starts with.
     */
    public ProxyDataBaseImpl(DaoSession daoSession) {
        mPictureDownloadDao = daoSession.getPictureDownloadDao();
        mUserDao = daoSession.getUserDao();
        mDaoSession = daoSession;
        mUserData = new UserData();
    }

    /**
     * Makes uidStr the active user. A guest login takes over the existing guest record by
     * rewriting its UserId, so the guest's data table and progress now belong to uidStr. A normal
     * login reuses the uidStr row or creates a row and table for it. Any exception is printed and
     * swallowed, and mUserData then stays bound to the previous user.
     */
    @Override
    public synchronized void userBindData(boolean isVisitor, String uidStr) {
        try {
            User user;
            if (isVisitor) {
                //游客模式登录：将游客记录绑定到该用户
                User visitor = findUser(UserDao.Properties.UserId, visitorTable);
                if (visitor != null) {
                    //如果本身就有游客记录
                    visitor.setUserId(uidStr);
                    mUserDao.update(visitor);
                    user = visitor;
                } else {
                    //如果本身没有游客记录，则为该用户创建新的记录
                    user = new User(uidStr);
                    // The table is created before the row is inserted, so a stored User never
                    // names a missing table; IF NOT EXISTS makes this a no-op when the table is
                    // already there.
                    createUserDataTable(user.getUserDataTableName(), true);
                    mUserDao.insert(user);
                }
            } else {
                User newOne = findUser(UserDao.Properties.UserId, uidStr);
                if (newOne == null) {
                    newOne = new User(uidStr);
                    createUserDataTable(newOne.getUserDataTableName(), true);
                    // Replaces any row with the same key, so a second call with the same new user
                    // leaves one row.
                    mUserDao.insertOrReplaceInTx(newOne);
                }
                user = newOne;
            }

            // Loads the chosen user's table name and JSON columns into UserData, then calls
            // clearData; userLogOut follows the same two-step order when it switches users.
            mUserData.initAllData(user.getUserDataTableName(), user.getBonusJson(), user.getToolsJson(),
                    user.getLikeJson(), user.getHiddenJson(), user.getCategoryJson());
            mUserData.clearData();

            String s = "current tableName is " + mUserData.mUserTableName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches back to the guest record, creating the guest row and its data table on first use.
     * It then rebinds mUserData the same way userBindData does.
     */
    @Override
    public synchronized void userLogOut() {
        User visitor = findUser(UserDao.Properties.UserId, visitorTable);
        if (visitor == null) {
            visitor = new User(visitorTable);
            createUserDataTable(visitor.getUserDataTableName(), true);
            mUserDao.insert(visitor);
        }
        mUserData.initAllData(visitor.getUserDataTableName(), visitor.getBonusJson(),
                visitor.getToolsJson(), visitor.getLikeJson(), visitor.getHiddenJson(), visitor.getCategoryJson());
        mUserData.clearData();
    }

    /**
     * 删除所有与该用户相关的文件
     */
    private void deleteAllFile() {
        // Deletes every plain file in the app files directory whose name starts with the active
        // table's prefix. These names come from getSavedArtworkName. With a table "T1" a saved
        // name looks like "T1_…finish". The default table adds no prefix, so a path such as
        // "/data/user/0/x/a.png" becomes "_data_user_0_x_a.pngfinish", which is why "_data_user"
        // is matched in that case.
        try {
            File fileDir = MyApp.appContext.getFilesDir();
            if (fileDir != null) {
                File[] files = fileDir.listFiles();
                if (files != null) {
                    String fileName = "DRAW_WORK_PROPERTY".equals(mUserData.mUserTableName) ?
                            "_data_user" : mUserData.mUserTableName;
                    for (File file : files) {
                        // isFile() skips subdirectories, and a failed delete() is ignored.
                        if (file.isFile() && file.getName().startsWith(fileName)) {
                            file.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a per-user table with the same seven columns as DrawWorkProperty. insertOrReplaceInTx
     * binds DrawWorkPropertyDao's column list into these tables, so the two lists must stay in
     * step. _id is INTEGER PRIMARY KEY, so SQLite assigns a row id whenever an insert leaves it
     * null.
     */
    private void createUserDataTable(String tablename, boolean ifNotExists) {
        String str = ifNotExists ? "IF NOT EXISTS " : "";
        mDaoSession.getDatabase().execSQL("CREATE TABLE " + str + " " + tablename + " (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLICK_JSON\" TEXT," + // 1: clickJson
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 2: path
                "\"CURRENT_STEP\" INTEGER," + // 3: currentStep
                "\"TOTAL_STEP\" INTEGER," + // 4: totalStep
                "\"COLOR_CHANGE_JSON\" TEXT," +// 5: colorChangeJson
                "\"COLOR_WH_JSON\" TEXT);"); // 6: colorWhJson
    }

    /**
     * Returns the shared instance itself, so callers see later rebinds and cache changes.
     */
    @Override
    public UserData getUserData() {
        return mUserData;
    }


    /**
     * 找到本地数据最多的那个用户表数据作为存储表
     *
     * @return 数据最多的用户
     */
    private User getUserFromMaxData() {
        // Picks the user to load at startup. A single user row is returned as is. With several
        // rows, each user's table is counted and the first one with the strictly largest count
        // wins, so counts 5, 9, 9 give the second user. With no rows, or when nothing is chosen,
        // it falls back to the default DRAW_WORK_PROPERTY record.
        User max = null;
        try {
            List<User> list = mUserDao.queryBuilder().build().list();

            if (list != null && list.size() == 1) {
                max = list.get(0);
            } else if (list != null && list.size() > 1) {

                // Starting at -1 lets a user whose table has zero rows still be chosen, since 0 >
                // -1.
                long tempMax = -1;
                for (User user : list) {

                    // 计算该用户数据表的记录数
                    long count = 0;
                    // rawQuery sits outside the inner try, so a failing count query (for example
                    // on a missing table) ends the whole loop through the outer catch and keeps
                    // whatever max was found so far.
                    Cursor cursor = mDaoSession.getDatabase().rawQuery("select count(*) as FINISH_COUNT from "
                            + user.getUserDataTableName(), null);
                    try {
                        if (cursor.moveToNext()) {
                            count = cursor.getLong(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        cursor.close();
                    }
                    if (tempMax < count) {
                        tempMax = count;
                        max = user;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (max != null) {
            return max;
        }

        return findUser(UserDao.Properties.UserDataTableName, "DRAW_WORK_PROPERTY");
    }

    /**
     * Equality lookup on any USER column. greenDAO's unique() gives null for no match and throws
     * for several matches. Both the throw and any other error are printed and turned into null
     * here, so callers cannot tell "absent" from "failed".
     */
    private User findUser(ColumnProperty k, String v) {
        try {
            QueryBuilder<User> builder = mUserDao.queryBuilder();
            builder.where(k.eq(v));
            return builder.build().unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Guarantees that the default DRAW_WORK_PROPERTY record exists, seeding it with the local
     * bonus ids, tools and default category JSON from AppUserUtils. It then binds mUserData to the
     * user with the most stored works. If no user is found, initAllData receives only nulls.
     */
    @Override
    public void initUser() {
        User user = findUser(UserDao.Properties.UserDataTableName, "DRAW_WORK_PROPERTY");
        if (user == null) {
            user = new User("DRAW_WORK_PROPERTY", null, visitorTable, null,
                    null, AppUserUtils.getLocalBonusIds(), AppUserUtils.getLocalTools(),
                    null, null, AppUserUtils.getDefaultCategoryJson());
            mUserDao.insertOrReplace(user);
        }

        User maxUser = getUserFromMaxData();
        String bindUserDataTableName = null, bonusJson = null, toolsJson = null,
                likeJson = null, hiddenJson = null, categoryJson = null;
        if (maxUser != null) {
            bindUserDataTableName = maxUser.getUserDataTableName();
            bonusJson = maxUser.getBonusJson();
            toolsJson = maxUser.getToolsJson();
            likeJson = maxUser.getLikeJson();
            hiddenJson = maxUser.getHiddenJson();
            categoryJson = maxUser.getCategoryJson();
        }

        mUserData.initAllData(bindUserDataTableName, bonusJson, toolsJson, likeJson, hiddenJson, categoryJson);

        Logger.info("load data table Name is ", bindUserDataTableName);
    }

    /**
     * On the executor, loads the work stored under one fixed path and writes 7000 copies of its
     * click JSON, steps and path with ids 1 to 7000. The write goes through DrawWorkPropertyDao's
     * own table rather than mUserTableName, and because of insert-or-replace, running it again
     * overwrites the same ids.
     */
    @Override
    public void test() {

        PremiumManager.getInstance().executor.execute(() -> {
            long startTime = System.currentTimeMillis();

            DrawWorkProperty first = DataBaseManager.getInstance().findUserWorkByOriginalPath("/data/user/0/com.no.color/files/local/scenery/24.png");

            List<DrawWorkProperty> dataList = new ArrayList<>();
            for (int index = 0; index < 7000; index++) {
                DrawWorkProperty property = new DrawWorkProperty();
                property.setId((long) (index + 1));
                property.setClickJson(first.getClickJson());
                property.setCurrentStep(first.getCurrentStep());
                property.setTotalStep(first.getTotalStep());
                property.setPath(first.getPath());
                dataList.add(property);
            }
            mDaoSession.getDrawWorkPropertyDao().insertOrReplaceInTx(dataList);

            String st = "end insert ====================================================== " + (System.currentTimeMillis() - startTime);
        });
    }

    /**
     * Returns those of the given paths whose work is finished, which in SQL means TOTAL_STEP > 0
     * and CURRENT_STEP >= TOTAL_STEP. An empty or absent list gives an empty result without a
     * query. Only exact path matches count, and no old-prefix form is tried here.
     */
    @Override
    public List<String> checkArtworksFinishedList(List<String> pathList) {
        if (!ImageLoader.isNotEmpty(pathList)) {
            return new ArrayList<>();
        }
        List<String> strList = new ArrayList<>();
        if (mUserData.isReadFromCache()) {
            // One placeholder per path, so three paths give " IN (?,?,?)". Each path is a bound
            // parameter, which keeps the list within SQLite's host-parameter limit; a failing
            // query is printed and leaves the result empty.
            StringBuilder builder = new StringBuilder(" IN (");
            for (int index = 0; index < pathList.size(); index++) {
                builder.append("?");
                if (index == pathList.size() - 1) {
                    builder.append(")");
                } else {
                    builder.append(",");
                }
            }

            Cursor cursor = null;
            try {
                cursor = mDaoSession.getDatabase().rawQuery("select "
                        + DrawWorkPropertyDao.Properties.Path.columnName
                        + " from " + mUserData.mUserTableName + " where "
                        + DrawWorkPropertyDao.Properties.TotalStep.columnName + " > 0 and "
                        + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " >= "
                        + DrawWorkPropertyDao.Properties.TotalStep.columnName
                        + " and " + DrawWorkPropertyDao.Properties.Path.columnName + builder.toString(),
                        pathList.toArray(new String[0]));
                if (cursor.moveToFirst()) {
                    do {
                        String path = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.Path.columnName));
                        if (path != null) {
                            strList.add(path);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            // The cache branch fills strList in place.
            mUserData.checkArtWorkFinishFromCache(strList, pathList);
        }
        return strList;
    }

    /**
     * Loads one work by path, matching either the given path or its old-prefix form. Steps are
     * read as text and parsed, so null or empty values become 0. The returned object carries no
     * id. The result is null when nothing matches or the query fails.
     */
    @Override
    public DrawWorkProperty findUserWorkByOriginalPath(String originalPath) {
        String originalPath2 = convertNewPathToOld(originalPath);
        Cursor cursor = null;
        DrawWorkProperty drawWork = null;
        try {
            cursor = mDaoSession.getDatabase().rawQuery("select * from "
                    + mUserData.mUserTableName + " where "
                    + DrawWorkPropertyDao.Properties.Path.columnName + " = ? or "
                    + DrawWorkPropertyDao.Properties.Path.columnName + "= ? ", new String[]{originalPath, originalPath2});
            if (cursor.moveToFirst()) {
                do {
                    String path = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.Path.columnName));
                    String clickJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ClickJson.columnName));
                    String colorChangeJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ColorChangeJson.columnName));
                    String totalStepStr = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.TotalStep.columnName));
                    int totalStep = 0;
                    if (!TextUtils.isEmpty(totalStepStr)) {
                        totalStep = Integer.parseInt(totalStepStr);
                    }
                    String currentStepStr = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.CurrentStep.columnName));
                    int currentStep = 0;
                    if (!TextUtils.isEmpty(currentStepStr)) {
                        currentStep = Integer.parseInt(currentStepStr);
                    }
                    String colorWhJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ColorWhJson.columnName));

                    drawWork = new DrawWorkProperty();
                    drawWork.setColorWhJson(colorWhJson);
                    drawWork.setTotalStep(totalStep);
                    drawWork.setCurrentStep(currentStep);
                    drawWork.setPath(path);
                    drawWork.setClickJson(clickJson);
                    drawWork.setColorChangeJson(colorChangeJson);

                    // Each row overwrites drawWork, and the loop stops on an exact match, so the
                    // given path wins over its old form whatever the row order. If only the
                    // old-form row exists, that row is returned.
                    if (path.equals(originalPath)) {
                        break;
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return drawWork;
    }

    /**
     * Reads the fixed DRAW_WORK_CHANGE table, not the active user table, into a PATH to
     * COLOR_CHANGE_JSON map. A row that fails to read is skipped, and for duplicate paths the last
     * row read wins. A missing table yields an empty map.
     */
    public Map<String, String> findAllColorChangeMap() {
        Map<String, String> colorChangeMap = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = mDaoSession.getDatabase().rawQuery("select * from DRAW_WORK_CHANGE", null);
            if (cursor.moveToFirst()) {
                do {
                    try {
                        String clickJson = cursor.getString(cursor.getColumnIndex("COLOR_CHANGE_JSON"));
                        colorChangeMap.put(cursor.getString(cursor.getColumnIndex("PATH")), clickJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return colorChangeMap;
    }

    /**
     * Returns every work in the active table without its _id, so the objects cannot be used to
     * replace existing rows by key. Empty step text leaves the object's own default. A row that
     * throws while being read is dropped silently, and the rest are still returned.
     */
    @Override
    public List<DrawWorkProperty> findAllDrawWorks() {
        List<DrawWorkProperty> workPropertyList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = mDaoSession.getDatabase().rawQuery("select "
                    + DrawWorkPropertyDao.Properties.Path.columnName + ","
                    + DrawWorkPropertyDao.Properties.ClickJson.columnName + ","
                    + DrawWorkPropertyDao.Properties.ColorWhJson.columnName + ","
                    + DrawWorkPropertyDao.Properties.TotalStep.columnName + ","
                    + DrawWorkPropertyDao.Properties.ColorChangeJson.columnName + ","
                    + DrawWorkPropertyDao.Properties.CurrentStep.columnName
                    + " from " + mUserData.mUserTableName, null);
            if (cursor.moveToFirst()) {
                do {
                    try {
                        DrawWorkProperty drawWorkProperty = new DrawWorkProperty();
                        drawWorkProperty.setPath(cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.Path.columnName)));

                        String totalStepStr = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.TotalStep.columnName));
                        if (!TextUtils.isEmpty(totalStepStr)) {
                            drawWorkProperty.setTotalStep(Integer.parseInt(totalStepStr));
                        }

                        String currentStepStr = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.CurrentStep.columnName));
                        if (!TextUtils.isEmpty(currentStepStr)) {
                            drawWorkProperty.setCurrentStep(Integer.parseInt(currentStepStr));
                        }

                        String clickJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ClickJson.columnName));
                        String colorChangeJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ColorChangeJson.columnName));
                        drawWorkProperty.setColorChangeJson(colorChangeJson);
                        drawWorkProperty.setClickJson(clickJson);

                        String colorWhJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ColorWhJson.columnName));
                        drawWorkProperty.setColorWhJson(colorWhJson);

                        workPropertyList.add(drawWorkProperty);
                    } catch (Exception e) {
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return workPropertyList;
    }

    /**
     * With SQL reads it goes straight to findUserWorkByOriginalPath. Otherwise the cache is
     * checked first, with the old-prefix form passed before the given path, and the row is still
     * loaded from the database only when the cache says it exists, so an absent path costs no
     * query.
     */
    @Override
    public synchronized DrawWorkProperty findDrawWorkExit(String drawWorkPath) {
        if (mUserData.isReadFromCache()) {
            return findUserWorkByOriginalPath(drawWorkPath);
        } else {
            String originalPath2 = convertNewPathToOld(drawWorkPath);
            if (mUserData.findUserWorkExitFromCache(originalPath2, drawWorkPath)) {
                return findUserWorkByOriginalPath(drawWorkPath);
            } else {
                return null;
            }
        }
    }

    /**
     * Replaces the active user's works with a downloaded list. Saved finish files are deleted
     * first, then all rows, then the list is inserted and UserData is cleared. The row delete runs
     * outside the insert transaction, so an insert failure leaves the table empty and is only
     * printed.
     */
    @Override
    public void insertDownloadData(List<DrawWorkProperty> list) {
        try {
            deleteAllFile();
            mDaoSession.getDatabase().execSQL("delete from " + mUserData.mUserTableName);
            insertOrReplaceInTx(list);

            mUserData.clearData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes every item in one transaction into the active table with INSERT OR REPLACE over
     * DrawWorkPropertyDao's columns. bindValues includes the id, so an item whose id already
     * exists replaces that row, and a null id makes a new row. If any insert throws,
     * setTransactionSuccessful is never reached, endTransaction rolls back all items, and the
     * exception goes to the caller. An empty list commits nothing.
     */
    private void insertOrReplaceInTx(List<DrawWorkProperty> list) {
        mDaoSession.getDatabase().beginTransaction();
        try {
        String insertSql = SqlUtils.createSqlInsert("INSERT OR REPLACE INTO ", mUserData.mUserTableName,
                mDaoSession.getDrawWorkPropertyDao().getAllColumns());
        for (DrawWorkProperty property : list) {
            // A statement is compiled and closed for each item, so no compiled statement outlives
            // its row.
            StatementWrapper statement = mDaoSession.getDatabase().compileStatement(insertSql);
            mDaoSession.getDrawWorkPropertyDao().bindValues(statement, property);
            statement.executeInsert();
            statement.close();
        }
        mDaoSession.getDatabase().setTransactionSuccessful();
        } finally {
            mDaoSession.getDatabase().endTransaction();
        }
    }

    /**
     * Saves one work so that its path, in both the new and old forms, is left with the single row
     * inserted here. The old rows are removed from cache and table first, and then the new one is
     * added to the cache and inserted without _id, so SQLite gives it a fresh id. The cache is
     * updated before the SQL insert, so a failed insert is printed while the cache still holds the
     * entry.
     */
    @Override
    public void insertUserPageByDrawWorkProperty(DrawWorkProperty property) {
        try {
            deleteUserPageByOriginalPath(property.getPath());
            mUserData.addDataIntoCache(property);
            String insertTableStatement = "insert into " + mUserData.mUserTableName + " ("
                    + DrawWorkPropertyDao.Properties.Path.columnName + ","
                    + DrawWorkPropertyDao.Properties.ClickJson.columnName + ","
                    + DrawWorkPropertyDao.Properties.ColorWhJson.columnName + ","
                    + DrawWorkPropertyDao.Properties.CurrentStep.columnName + ","
                    + DrawWorkPropertyDao.Properties.TotalStep.columnName + ","
                    + DrawWorkPropertyDao.Properties.ColorChangeJson.columnName + ")"
                    + "values (?,?,?,?,?,?)";
            mDaoSession
                    .getDatabase()
                    .execSQL(insertTableStatement, new Object[]{property.getPath(), property.getClickJson(),
                            property.getColorWhJson(), property.getCurrentStep(), property.getTotalStep(), property.getColorChangeJson()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets COLOR_CHANGE_JSON for each path key in the map. Matching rows are read in full,
     * including _id, then rewritten through insertOrReplaceInTx, which replaces them by id and
     * keeps their other columns. Keys with no row are ignored, and no old-prefix form is tried.
     * Exceptions from the rewrite are not caught here.
     */
    public void updateColorChangeData(Map<String, String> map) {
        List<DrawWorkProperty> drawWorkProperties = new ArrayList<>();
        Cursor cursor = null;
        try {
            Collection<String> strings = map.keySet();
            String[] args = new String[strings.size()];
            int index = 0;
            // The keys are copied into an array so they can be bound one-to-one to the
            // placeholders added below.
            for (String key : strings) {
                args[index++] = key;
            }
            StringBuilder sb = new StringBuilder("select * from ");
            sb.append(mUserData.mUserTableName).append(" where ")
                    .append(DrawWorkPropertyDao.Properties.Path.columnName).append(" In (");
            SqlUtils.appendPlaceholders(sb, args.length);
            sb.append(")");
            cursor = mDaoSession.getDatabase().rawQuery(sb.toString(), args);
            if (cursor.moveToFirst()) {
                do {
                    Long id = cursor.getLong(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.Id.columnName));
                    String path = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.Path.columnName));
                    String clickJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ClickJson.columnName));
                    String colorChangeJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ColorChangeJson.columnName));
                    String totalStepStr = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.TotalStep.columnName));
                    int totalStep = 0;
                    if (!TextUtils.isEmpty(totalStepStr)) {
                        totalStep = Integer.parseInt(totalStepStr);
                    }
                    String currentStepStr = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.CurrentStep.columnName));
                    int currentStep = 0;
                    if (!TextUtils.isEmpty(currentStepStr)) {
                        currentStep = Integer.parseInt(currentStepStr);
                    }
                    String colorWhJson = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.ColorWhJson.columnName));

                    DrawWorkProperty workPropertyNew = new DrawWorkProperty();
                    workPropertyNew.setId(id);
                    workPropertyNew.setColorWhJson(colorWhJson);
                    workPropertyNew.setTotalStep(totalStep);
                    workPropertyNew.setCurrentStep(currentStep);
                    workPropertyNew.setPath(path);
                    workPropertyNew.setClickJson(clickJson);
                    workPropertyNew.setColorChangeJson(colorChangeJson);
                    drawWorkProperties.add(workPropertyNew);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        //进行更新
        if (drawWorkProperties.size() > 0) {
            for (DrawWorkProperty property : drawWorkProperties) {
                property.setColorChangeJson(map.get(property.getPath()));
            }
            insertOrReplaceInTx(drawWorkProperties);
        }
    }

    /**
     * Inserts or replaces all given records in one greenDAO transaction, and errors are printed
     * and dropped.
     */
    @Override
    public void insertOrUpdatePictureDownload(PictureDownload... pictureDownloads) {
        try {
            mPictureDownloadDao.insertOrReplaceInTx(pictureDownloads);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On any failure returns an empty list without logging, so callers cannot tell an error from
     * an empty table.
     */
    @Override
    public List<PictureDownload> searchAllPictureDownloads() {
        try {
            return mPictureDownloadDao.queryBuilder().build().list();
        } catch (Exception e) {
        }
        return new ArrayList<>();
    }

    /**
     * Deletes by primary key; deleting a key with no row simply changes nothing.
     */
    @Override
    public void deletePictureDownloadByKey(String downloadKey) {
        try {
            mPictureDownloadDao.deleteByKey(downloadKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A work counts as finished when its row, under either path form, has TOTAL_STEP > 0 and
     * CURRENT_STEP >= TOTAL_STEP. The count result must be exactly one row and one column;
     * otherwise, or on any read error, count stays 0 and the answer is false. The cache branch
     * receives only the given path.
     */
    @Override
    public boolean isArtworkFinished(String artworkPath) {

        boolean isFinished = false;
        if (mUserData.isReadFromCache()) {
            Cursor cursor = mDaoSession.getDatabase().rawQuery("select count(*) as FINISH_COUNT from "
                            + mUserData.mUserTableName + " where ("
                            + DrawWorkPropertyDao.Properties.Path.columnName + " = ? or "
                            + DrawWorkPropertyDao.Properties.Path.columnName + " = ?) and "
                            + DrawWorkPropertyDao.Properties.TotalStep.columnName + " > 0 and "
                            + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " >= "
                            + DrawWorkPropertyDao.Properties.TotalStep.columnName,
                    new String[]{artworkPath, convertNewPathToOld(artworkPath)});
            long count = 0;
            try {
                if (!cursor.moveToNext()) {
                    throw new DataQueryException("No result for count");
                }
                if (!cursor.isLast()) {
                    throw new DataQueryException("Unexpected row count: "
                            + cursor.getCount());
                }
                if (cursor.getColumnCount() != 1) {
                    throw new DataQueryException("Unexpected column count: "
                            + cursor.getColumnCount());
                }
                count = cursor.getLong(0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
            if (count > 0) {
                isFinished = true;
            }
        } else {
            isFinished = mUserData.isArtWorkFinishFromCache(artworkPath);
        }
        return isFinished;
    }

    /**
     * Returns (current, total) steps from the first row whose path equals originalPath exactly. No
     * match or an error gives (0, 0), which is the same result as a reset work.
     */
    @Override
    public Pair<Integer, Integer> findUserWorkProgress(String originalPath) {
        if (mUserData.isReadFromCache()) {
            Cursor cursor = null;
            int currentStepInt = 0, totalStepInt = 0;
            try {
                String sql = "select "
                        + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " , "
                        + DrawWorkPropertyDao.Properties.TotalStep.columnName
                        + " from " + mUserData.mUserTableName + " where "
                        + DrawWorkPropertyDao.Properties.Path.columnName + " = ?";
                cursor = mDaoSession.getDatabase().rawQuery(sql, new String[]{originalPath});
                if (cursor.moveToFirst()) {
                    currentStepInt = cursor.getInt(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.CurrentStep.columnName));
                    totalStepInt = cursor.getInt(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.TotalStep.columnName));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return new Pair<>(currentStepInt, totalStepInt);
        } else {
            return mUserData.findUserWorkProgress(originalPath);
        }
    }

    /**
     * Replaces every occurrence of the new prefix with the old one, so a path without the new
     * prefix comes back unchanged. Null or empty input gives "". Callers use the result as the
     * second form to match, so for such paths both forms are equal.
     */
    @Override
    public String convertNewPathToOld(String newPath) {
        if (!TextUtils.isEmpty(newPath)) {
            return newPath.replace(AssetPaths.NEW_PATH_PREFIX, AssetPaths.OLD_PATH_PREFIX);
        }
        return "";
    }

    /**
     * Resets one work to unstarted: steps 0, click JSON '[]', colour JSON cleared. With TOTAL_STEP
     * 0 the finished rule can no longer hold. The cache is reset under both path forms, while the
     * SQL matches only originalPath itself.
     */
    @Override
    public void updatePagesToReset(String originalPath) {
        try {
            String originalPath2 = convertNewPathToOld(originalPath);
            mUserData.updatePageToResetFromCache(originalPath2, originalPath);
            mDaoSession.getDatabase().execSQL("update " + mUserData.mUserTableName + " set "
                    + DrawWorkPropertyDao.Properties.TotalStep.columnName + " = 0,"
                    + DrawWorkPropertyDao.Properties.ClickJson.columnName + " = '[]',"
                    + DrawWorkPropertyDao.Properties.ColorChangeJson.columnName + " = NULL,"
                    + DrawWorkPropertyDao.Properties.ColorWhJson.columnName + " = NULL,"
                    + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " = 0  where "
                    + DrawWorkPropertyDao.Properties.Path.columnName + " = ?", new String[]{originalPath});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updatePagesToReset(List<String> resetPaths) {
        // Acts only on exactly four paths, matching the four fixed placeholders below; a list of
        // three or five returns without changing anything.
        if (resetPaths == null || resetPaths.size() != 4) return;
        try {
            mUserData.updatePageToResetFromCache(resetPaths);

            mDaoSession.getDatabase().execSQL("update " + mUserData.mUserTableName + " set "
                            + DrawWorkPropertyDao.Properties.TotalStep.columnName + " = 0,"
                            + DrawWorkPropertyDao.Properties.ClickJson.columnName + " = '[]',"
                            + DrawWorkPropertyDao.Properties.ColorChangeJson.columnName + "= NULL,"
                            + DrawWorkPropertyDao.Properties.ColorWhJson.columnName + " = NULL,"
                            + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " = 0  where "
                            + DrawWorkPropertyDao.Properties.Path.columnName + " in (?,?,?,?)",
                    new String[]{resetPaths.get(0), resetPaths.get(1), resetPaths.get(2), resetPaths.get(3)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deletePagesByPaths(List<String> deletePaths) {
        // The same four-path rule as the list form of updatePagesToReset; any other size deletes
        // nothing from cache or table.
        if (deletePaths == null || deletePaths.size() != 4) return;
        try {
            mUserData.removeDataFromCacheByPath(deletePaths);

            mDaoSession.getDatabase().execSQL("delete from " + mUserData.mUserTableName + " where "
                            + DrawWorkPropertyDao.Properties.Path.columnName + " In(?,?,?,?)",
                    new String[]{deletePaths.get(0), deletePaths.get(1), deletePaths.get(2), deletePaths.get(3)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets LastUploadTime on the USER row with this UserId; when no row matches, nothing changes.
     */
    @Override
    public void updateUseUploadTime(String uid, Long time) {
        try {
            mDaoSession.getDatabase().execSQL("update USER set " + UserDao.Properties.LastUploadTime.columnName + " = ? "
                            + "where " + UserDao.Properties.UserId.columnName + " = ?",
                    new Object[]{time, uid});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts finished works in the active table under the same TOTAL_STEP > 0 and CURRENT_STEP >=
     * TOTAL_STEP rule. Any count failure gives 0.
     */
    @Override
    public long getAllArtworksFinishedCount() {
        long count = 0;
        if (mUserData.isReadFromCache()) {
            Cursor cursor = mDaoSession.getDatabase().rawQuery("select count(*) as FINISH_COUNT from "
                    + mUserData.mUserTableName + " where "
                    + DrawWorkPropertyDao.Properties.TotalStep.columnName + " > 0 and "
                    + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " >= "
                    + DrawWorkPropertyDao.Properties.TotalStep.columnName, null);
            try {
                if (!cursor.moveToNext()) {
                    throw new DataQueryException("No result for count");
                }
                if (!cursor.isLast()) {
                    throw new DataQueryException("Unexpected row count: "
                            + cursor.getCount());
                }
                if (cursor.getColumnCount() != 1) {
                    throw new DataQueryException("Unexpected column count: "
                            + cursor.getColumnCount());
                }
                count = cursor.getLong(0);
            } catch (Exception e) {
                e.printStackTrace();
                count = 0;
            } finally {
                cursor.close();
            }
        } else {
            count = mUserData.getAllArtworksFinishedCountFromCache();
        }
        return count;
    }

    /**
     * Counts all rows of the active table. Unlike the finished count, a failure here returns -1,
     * so callers can tell an error from an empty table.
     */
    @Override
    public long getAllArtworksCount() {
        long count = 0;
        //获取所有作品的数量
        if (mUserData.isReadFromCache()) {
            Cursor cursor = mDaoSession.getDatabase().rawQuery("select count(*) as FINISH_COUNT from "
                    + mUserData.mUserTableName, null);
            try {
                if (!cursor.moveToNext()) {
                    throw new DataQueryException("No result for count");
                }
                if (!cursor.isLast()) {
                    throw new DataQueryException("Unexpected row count: "
                            + cursor.getCount());
                }
                if (cursor.getColumnCount() != 1) {
                    throw new DataQueryException("Unexpected column count: "
                            + cursor.getColumnCount());
                }
                count = cursor.getLong(0);
            } catch (Exception e) {
                e.printStackTrace();
                count = -1;
            } finally {
                cursor.close();
            }
        } else {
            count = mUserData.getAllArtworksCountFromCache();
        }
        return count;
    }

    @Override
    public String originalPathToDownloadUrl(String originalPath) {
        // Keeps the last folder and the file name: "/a/b/scenery/24.png" gives BASE_URL +
        // "scenery/24.png", and "/24.png" gives BASE_URL + "/24.png". A path with no "/" makes
        // substring throw.
        String folderPath = originalPath.substring(0, originalPath.lastIndexOf("/"));
        String folder = folderPath.substring(folderPath.lastIndexOf("/") + 1);
        String fileName = originalPath.substring(originalPath.lastIndexOf("/") + 1);
        return AssetPaths.BASE_URL + folder + "/" + fileName;
    }

    /**
     * Turns a path into a file name with "/" replaced by "_" and "finish" appended: "local/a.png"
     * gives "local_a.pngfinish" for the default table and "T_local_a.pngfinish" for table "T".
     * deleteAllFile depends on this prefix.
     */
    @Override
    public synchronized String getSavedArtworkName(String path) {
        if ("DRAW_WORK_PROPERTY".equals(mUserData.mUserTableName)) {
            return path.replace("/", "_") + "finish";
        }
        return mUserData.mUserTableName + "_" + path.replace("/", "_") + "finish";
    }

    /**
     * Builds the grouped page map from all works in the active table or from the cache. UserData's
     * fillArtWork sorts each work into the integer-keyed map and shares the jigsaw map across
     * rows. Likes are then applied and hidden items removed. In the SQL branch, the full row list,
     * hidden items included, is also stored as UserData's art-work cache.
     */
    @Override
    public Map<Integer, List<ArtWork>> queryUserPages() {
        Map<Integer, List<ArtWork>> artWorkMap = new HashMap<>();
        Map<String, JigsawArtWork> JigsawArtWorkReferenceMap = new HashMap<>(); //jigsawArt引用
        if (mUserData.isReadFromCache()) {
            List<ArtWork> artWorkList = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = mDaoSession.getDatabase().rawQuery("select "
                        + DrawWorkPropertyDao.Properties.Path.columnName + ","
                        + DrawWorkPropertyDao.Properties.TotalStep.columnName + ","
                        + DrawWorkPropertyDao.Properties.CurrentStep.columnName
                        + " from " + mUserData.mUserTableName, null);

                if (cursor.moveToFirst()) {
                    do {
                        try {
                            ArtWork artWork = mUserData.getArtWork(cursor);
                            artWorkList.add(artWork);
                            // The same JigsawArtWorkReferenceMap is passed for every row, so it
                            // spans the whole read.
                            mUserData.fillArtWork(artWorkMap, artWork, JigsawArtWorkReferenceMap);
                        } catch (Exception e) {
                        }
                    } while (cursor.moveToNext());
                }

                mUserData.fillLikeData(artWorkMap);
                mUserData.removeHiddenData(artWorkMap);
                mUserData.setArtWorkCache(artWorkList);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            mUserData.readDataFromCache(artWorkMap, JigsawArtWorkReferenceMap);

            mUserData.fillLikeData(artWorkMap);
            mUserData.removeHiddenData(artWorkMap);
        }

        //更新通知栏的数据
        try {
            // The first work under key 1, if any, is sent to NotificationWorker; any error there
            // is ignored so the map is still returned.
            List<ArtWork> firstPictures = artWorkMap.get(1);
            if (firstPictures != null && firstPictures.size() > 0) {
                NotificationWorker.showNotification(firstPictures.get(0).path);
            }
        } catch (Exception e) {
        }
        return artWorkMap;
    }


    /**
     * likeList changes at once on the calling thread. The cache update and the USER row write run
     * later on the executor, and the row is written only when saveLikDataToCache returns true.
     * mUserTableName is read when the task runs, not when this method is called.
     */
    @Override
    public void saveUserLikeData(String path) {
        mUserData.likeList.add(path);
        PremiumManager.getInstance().executor.execute(() -> {
            if (mUserData.saveLikDataToCache(path)) {
                saveUserLikeOrHiddenData(mUserData.like, UserDao.Properties.LikeJson);
            }
        });
    }

    @Override
    public void deleteUserLikeData(String path) {
        // Mirrors saveUserLikeData: the list is updated now and the like JSON is rewritten later
        // only when the cache removal reports a change.
        mUserData.likeList.remove(path);
        PremiumManager.getInstance().executor.execute(() -> {
            if (mUserData.deleteLikeDataFromCache(path)) {
                saveUserLikeOrHiddenData(mUserData.like, UserDao.Properties.LikeJson);
            }
        });
    }

    @Override
    public void saveUserHiddenData(String path) {
        // Unlike likes, no list changes on the calling thread; both the cache update and the
        // HiddenJson write happen on the executor.
        PremiumManager.getInstance().executor.execute(() -> {
            if (mUserData.saveHiddenDataToCache(path)) {
                saveUserLikeOrHiddenData(mUserData.hidden, UserDao.Properties.HiddenJson);
            }
        });
    }

    @Override
    public void deleteUserHiddenData(String path) {
        PremiumManager.getInstance().executor.execute(() -> {
            if (mUserData.deleteHiddenDataFromCache(path)) {
                saveUserLikeOrHiddenData(mUserData.hidden, UserDao.Properties.HiddenJson);
            }
        });
    }

    /**
     * Removes the work under both path forms from cache and table; paths with no row change
     * nothing.
     */
    @Override
    public void deleteUserPageByOriginalPath(String originalPath) {
        try {
            String etcPath = convertNewPathToOld(originalPath);
            mUserData.removeDataFromCacheByPath(originalPath, etcPath);
            mDaoSession.getDatabase().execSQL("delete from " + mUserData.mUserTableName + " where "
                    + DrawWorkPropertyDao.Properties.Path.columnName + " = ? or "
                    + DrawWorkPropertyDao.Properties.Path.columnName + " = ? ", new String[]{originalPath, etcPath});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts finished works whose path matches the LIKE pattern that ExploreJigsawItem derives
     * from smallPath, using the same count checks as the other counters. Failure gives 0.
     */
    @Override
    public long getJigsawArtWorksFinishedCount(String smallPath) {
        long count = 0;
        if (mUserData.isReadFromCache()) {
            //拼图数量
            Cursor cursor = mDaoSession.getDatabase().rawQuery("select count(*) as FINISH_COUNT from "
                            + mUserData.mUserTableName + " where "
                            + DrawWorkPropertyDao.Properties.Path.columnName + " LIKE ? and "
                            + DrawWorkPropertyDao.Properties.TotalStep.columnName + " > 0 and "
                            + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " >= "
                            + DrawWorkPropertyDao.Properties.TotalStep.columnName,
                    new String[]{ExploreJigsawItem.convertJigsawSmallPath2JigsawLikePath(smallPath)});

            try {
                if (!cursor.moveToNext()) {
                    throw new DataQueryException("No result for count");
                }
                if (!cursor.isLast()) {
                    throw new DataQueryException("Unexpected row count: "
                            + cursor.getCount());
                }
                if (cursor.getColumnCount() != 1) {
                    throw new DataQueryException("Unexpected column count: "
                            + cursor.getColumnCount());
                }
                count = cursor.getLong(0);
            } catch (Exception e) {
                e.printStackTrace();
                count = 0;
            } finally {
                cursor.close();
            }
        } else {
            count = mUserData.getJigsawArtWorksFinishedCountFromCache(smallPath);
        }
        return count;
    }

    /**
     * Lists the paths of all finished works in the active table; rows with a null path are
     * skipped, and an error yields what was read so far.
     */
    @Override
    public List<String> checkArtworksFinishedList() {
        ArrayList<String> strList = new ArrayList<>();
        if (mUserData.isReadFromCache()) {
            Cursor cursor = null;
            try {
                cursor = mDaoSession.getDatabase().rawQuery("select "
                        + DrawWorkPropertyDao.Properties.Path.columnName
                        + " from " + mUserData.mUserTableName + " where "
                        + DrawWorkPropertyDao.Properties.TotalStep.columnName + " > 0 and "
                        + DrawWorkPropertyDao.Properties.CurrentStep.columnName + " >= "
                        + DrawWorkPropertyDao.Properties.TotalStep.columnName, null);

                if (cursor.moveToFirst()) {
                    do {
                        String path = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.Path.columnName));
                        if (path != null) {
                            strList.add(path);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            mUserData.checkArtworksFinishedListFromCache(strList);
        }
        return strList;
    }

    /**
     * mUserData keeps the caller's list object itself, so later changes to that list show up in
     * memory. The JSON written on the executor reflects the list's content when the task runs, and
     * the row is chosen by data table name, not by UserId.
     */
    @Override
    public synchronized void saveCategoryList(List<String> categoryList) {
        mUserData.categoryList = categoryList;
        PremiumManager.getInstance().executor.execute(() -> {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                String jsonArray = objectMapper.writeValueAsString(categoryList);
                mDaoSession.getDatabase().execSQL("update USER set " + UserDao.Properties.CategoryJson.columnName + " = ? "
                        + "where " + UserDao.Properties.UserDataTableName.columnName + " = ?", new String[]{jsonArray, mUserData.mUserTableName});
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public synchronized void saveUserToolData(UserUploadBean.ToolUploadBean tools) {
        // The same pattern as saveCategoryList: the object is stored now and serialised to
        // ToolsJson on the executor.
        mUserData.tools = tools;
        PremiumManager.getInstance().executor.execute(() -> {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                String jsonArray = objectMapper.writeValueAsString(tools);
                mDaoSession.getDatabase().execSQL("update USER set " + UserDao.Properties.ToolsJson.columnName + " = ? "
                        + "where " + UserDao.Properties.UserDataTableName.columnName + " = ?", new String[]{jsonArray, mUserData.mUserTableName});
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public void saveUserBonusData(List<Integer> bonus) {
        // The bonus list is refilled in place rather than replaced, so holders of
        // mUserData.bonusId keep the same list; the lambda serialises the caller's list when it
        // runs.
        mUserData.bonusId.clear();
        mUserData.bonusId.addAll(bonus);
        PremiumManager.getInstance().executor.execute(() -> {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                String jsonArray = objectMapper.writeValueAsString(bonus);
                mDaoSession.getDatabase().execSQL("update USER set " + UserDao.Properties.BonusJson.columnName + " = ? "
                        + "where " + UserDao.Properties.UserDataTableName.columnName + " = ?", new String[]{jsonArray, mUserData.mUserTableName});
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Serialises a like or hidden map to JSON and stores it in the given USER column of the active
     * table's row; failures are printed. Callers here only invoke it from executor tasks.
     */
    private void saveUserLikeOrHiddenData(Map<String, List<String>> data, ColumnProperty property) {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            String jsonArray = objectMapper.writeValueAsString(data);
            mDaoSession.getDatabase().execSQL("update USER set " + property.columnName + " = ? "
                    + "where " + UserDao.Properties.UserDataTableName.columnName + " = ?", new String[]{jsonArray, mUserData.mUserTableName});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the user is absent, when several rows match (unique() throws), on any
     * other error, or when the stored time is itself null.
     */
    @Override
    public Long findUserUploadTimeByUid(String userId) {
        try {
            QueryBuilder<User> queryBuilder = mUserDao.queryBuilder();
            queryBuilder.where(UserDao.Properties.UserId.eq(userId));
            User firstUser = queryBuilder.build().unique();
            if (firstUser != null) {
                return firstUser.getLastUploadTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
