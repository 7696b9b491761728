/*
 * Stores and reads one user's local app data in SQLite through a greenDAO session. The data covers
 * drawing progress rows, DIY works, towns, gifts, puzzles, challenges, badges, community posts,
 * follows, tags, notifications and the USER row. The shared state is mUserTableName. Progress
 * queries use it as the table name, and the other tables keep it in a DataBaseName column, so a
 * call to setUserTableName changes which user every later call reads and writes. DAO handles are
 * taken from the session once, in the constructor. Most methods catch and log their own exceptions
 * and return an empty list, null, zero or false in place of throwing.
 */
package com.melritor.dao.table;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.IdInterface;
import com.melritor.bean.UserConfigProperty;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedUnlock;
import com.melritor.bean.notification_data.NotificationMsgData;
import com.melritor.bean.pinTu_data.PinTuBean;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.dao.AppUserUtils;
import com.melritor.dao.IDataBase;
import com.melritor.dao.PictureDownload;
import com.melritor.dao.PictureDownloadDao;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.data.CacheDataBaseImpl;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkPropertyDao.Properties;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.utils.NetworkTimeManager;
import org.greenrobot.greendao.database.DatabaseStatement;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.JsonFileUtils;
import com.gardebex.free_diy.view.ListUtil;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.PremiumState;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import com.gardebex.free_diy.view.RawCondition;
import com.gardebex.free_diy.view.SharedPrefs;
import org.greenrobot.greendao.internal.SqlUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.DaoException;

public class ProxyDataBaseImpl implements IDataBase{
    /**
     * The session whose database runs every raw SQL statement in this class; DrawWorkPropertyDao
     * is fetched from it on each use instead of being cached in a field.
     */
    private final DaoSession mDaoSession;
    /**
     * Name of the current user's progress table; it starts as the default table. It is also the
     * value written to and matched against the DataBaseName and UserDataTableName columns, so it
     * scopes rows in the shared tables. The synchronized accessors guard it, but many methods read
     * the field directly.
     */
    private String mUserTableName = "DRAW_WORK_PROPERTY";

    /**
     * DAO handles cached from the session by the constructor; the public ones can also be reached
     * directly by callers of this class.
     */
    public final UserDao mUserDao;
    public final DiyDrawWorkDao mDiyDao;
    public final TownItemDao mTownItemDao;

    private final AchieveBadgeDao mAchieveBadgeDao;
    private final CreateGiftDao mCreateGiftDao;
    private final PinTuDbDao mPinTuDao;
    private final ChallengeMonthDao mChallengeDao;
    private final ImageRewardDao mImageRewardDao;
    private final AppDataDao mAppData;
    private final PictureDownloadDao mPictureDownloadDao;
    private final UploadDownRecordDao mUploadDownRecord;
    private final TagBeanDao mTagBeanDao;
    private final NotificationDataDao mNotificationDataDao;
    private final PostBeanDao mPostBeanDao;
    private final CommunityUserDao mCommunityUserDao;
    private final UserFollowIdBeanDao mUserFollowBeanDao;
    private final PostIdBeanDao mPostIdDao;
    private final CommunityArtworkDao mCommunityArtworkDao;
    private final TagScoreDao mTagScoreDao;
    public final UserPostDrawDao mUserPostDrawDao;
    public final UserLuminaryDao mUserLuminaryDao;
    public final BlackUserBeanDao mBlackUserBeanDao;

    /**
     * Written as the UserId of the user that queryUserData creates and of the user that
     * copyUserFromMaxDataAndDeleteOtherTable keeps.
     */
    public static final String VISITOR_TABLE ="visitor";

    /**
     * Pulls each DAO out of the session once, so later calls reuse the same handles instead of
     * asking the session again.
     */
    public ProxyDataBaseImpl(DaoSession daoSession){

        mPictureDownloadDao = daoSession.getPictureDownloadDao();
        mUserDao = daoSession.getUserDao();
        mAchieveBadgeDao = daoSession.getAchieveBadgeDao();
        mDaoSession = daoSession;
        mDiyDao = daoSession.getDiyDrawWorkDao();
        mTownItemDao = daoSession.getTownItemDao();
        mCreateGiftDao = daoSession.getCreateGiftDao();
        mPinTuDao = daoSession.getPinTuDbDao();
        mChallengeDao = daoSession.getChallengeMonthDao();
        mImageRewardDao = daoSession.getImageRewardDao();
        mAppData = daoSession.getAppDataDao();
        mUploadDownRecord = daoSession.getUploadDownRecordDao();
        mTagBeanDao = daoSession.getTagBeanDao();
        mNotificationDataDao = daoSession.getNotificationDataDao();
        mPostBeanDao = daoSession.getPostBeanDao();
        mCommunityUserDao = daoSession.getCommunityUserDao();
        mPostIdDao = daoSession.getPostIdBeanDao();
        mUserFollowBeanDao = daoSession.getUserFollowIdBeanDao();
        mCommunityArtworkDao = daoSession.getCommunityArtworkDao();
        mTagScoreDao = daoSession.getTagScoreDao();
        mUserPostDrawDao = daoSession.getUserPostDrawDao();
        mUserLuminaryDao = daoSession.getUserLuminaryDao();
        mBlackUserBeanDao = daoSession.getBlackUserBeanDao();
    }

    /**
     * Builds a new, unsaved town row with current and total progress at zero, both claim flags
     * false and the lock flag taken from isLock. The method is static and cannot read
     * mUserTableName, so the caller passes the table name that scopes the row. For example,
     * insertAllTownItem passes true only for the item at index zero.
     */
    @NonNull
    public static TownItem getTownItem(boolean isLock, TownDataBean.TownItemData townItemData, String dataBaseName){
        TownItem townItem = new TownItem();
        townItem.setUuid(townItemData.uuid);
        Integer zero = 0;
        townItem.setCurrent(zero);
        townItem.setTotal(zero);
        townItem.setDataBaseName(dataBaseName);
        townItem.setFirstClaimed(false);
        townItem.setSecondClaimed(false);
        townItem.setLock(isLock);
        return townItem;
    }

    /**
     * Rebuilds the in-memory tag list from the stored JSON text; Gson parses a List<String> into
     * an ArrayList, which makes the cast hold. When the JSON is null or empty, the tag list is
     * left as it was.
     */
    private void initTagJson(PostBean postBean, Gson gson){
        if(!TextUtils.isEmpty(postBean.getTagJson())){
            postBean.setTagName((ArrayList<String>) gson.fromJson(postBean.getTagJson(), new TypeToken<List<String>>(){}.getType()));
        }
    }

    /**
     * Writes one column of the current user's USER row. The column name is joined into the SQL
     * text, while the value and the table name are bound as parameters. Failures are logged under
     * the caller's tag and nothing is thrown, so callers cannot tell whether the write succeeded.
     */
    public synchronized void updateUserFiled(Property column, Object objs,String tag){
        String sql = "update USER" +
                " set " + column.columnName + " = ? where " + UserDao.Properties.UserDataTableName.columnName+ " = ?";
        try{
            mDaoSession.getDatabase().execSQL(sql,new Object[]{objs, mUserTableName});
            AndroidLogger.info("zjx", "updateUserFiled sql-1 = "+sql+" obj= "+objs+" success");
        }catch (Exception e){
            AndroidLogger.error("zjx",tag,e);
        }
    }
    
    /**
     * Writes several columns of the current user's USER row in one UPDATE. The column and value
     * lists must line up by index. The caller's value list is changed in place: the table name is
     * appended to fill the WHERE placeholder.
     */
    public synchronized void updateUserFiled(List<Property> column, List<Object> objs,String tag){
        try{
            objs.add(mUserTableName);
            StringBuilder columnBuilder = new StringBuilder();
            // Each column except the last gets " = ?," and the last gets " = ? ". For example, the
            // columns InvitedCount and GemTaskJson with the values 3 and a JSON string give "set
            // <InvitedCount> = ?,<GemTaskJson> = ?  where <UserDataTableName> = ?", bound to 3,
            // the JSON and the table name. An empty column list leaves no SET clause, and the
            // error is logged.
            for(int i=0; i<column.size(); i++){
                Property property = column.get(i);
                if(i != column.size()-1){
                    columnBuilder.append(property.columnName);
                    columnBuilder.append(" = ?,");
                }else {
                    columnBuilder.append(property.columnName);
                    columnBuilder.append(" = ? ");
                }
            }
            String sql = "update USER" +
                    " set " + columnBuilder + " where " + UserDao.Properties.UserDataTableName.columnName+ " = ?";
            // The value list now holds one more entry than the column list, because the table name
            // was appended to fill the WHERE placeholder.
            Object[] objs2 = LoginTransferModel.toTypedArray(Object.class, objs);
            mDaoSession.getDatabase().execSQL(sql,objs2);
            AndroidLogger.info("zjx", "updateUserFiled sql = "+sql+" obj= "+ Arrays.toString(objs2)+" tag = "+tag);
        }catch (Exception e){
            AndroidLogger.error("zjx",tag,e);
        }
    }

    /**
     * Switches the user that all later table-scoped calls address. Nothing is reloaded here;
     * callers must re-query after switching.
     */
    public synchronized void setUserTableName(String tableName){
        this.mUserTableName = tableName;
    }

    public synchronized String getUserTableName(){
        return mUserTableName;
    }

    /**
     * Clears the drawing progress of the page with this exact path in the current table. Both step
     * counts and the duration are set to 0, the click JSON to an empty array and both color JSON
     * columns to NULL. The shape type is set to 0, the type to the given value, and the update
     * time to the corrected network time. If the path has no row, nothing changes.
     */
    @Override
    public void updatePagesToReset(String path, int type){
        try{
            // The time and type are joined into the SQL as numbers, while the path below is bound
            // as a parameter. The time is read once, so it is the same for every row the statement
            // touches.
            String sql = "update " + mUserTableName + " set " + Properties.TotalStep.columnName + " = 0,"+ Properties.ClickJson.columnName
                    + " = '[]'," +Properties.ColorChangeJson.columnName + " = NULL," + Properties.ColorWhJson.columnName + " = NULL,"+
                    Properties.CurrentStep.columnName + " = 0," + Properties.Duration.columnName + " = 0,"+
                    Properties.UpdateTime.columnName + " = "+ NetworkTimeManager.Companion.getInstance(PremiumState.getContext()).getCorrectedTime() + "," +
                    Properties.Type.columnName +" = "+type+ ","+Properties.ShapeType.columnName+" = 0 ";
            mDaoSession.getDatabase().execSQL(sql+" where " + Properties.Path.columnName +" = ?",new String[]{path});
            AndroidLogger.info("zjx", "updatePagesToReset success " + path);
        }catch (Exception e){
            AndroidLogger.error("zjx","updatePagesToReset error ",e);
        }
    }

    /**
     * Applies the same reset as the single-path version, but to exactly four paths in one
     * statement. Any other list size, or null, returns at once with no change, because the IN
     * clause has exactly four placeholders. Unlike the single-path version, it logs nothing on
     * success.
     */
    @Override
    public void updatePagesToReset(List<String> path, int type){
        if(path == null || path.size() !=4){
            return;
        }
        try{
            String sql = "update " + mUserTableName + " set " + Properties.TotalStep.columnName + " = 0,"+ Properties.ClickJson.columnName
                    + " = '[]'," +Properties.ColorChangeJson.columnName + "= NULL," + Properties.ColorWhJson.columnName + " = NULL,"+
                    Properties.CurrentStep.columnName + " = 0," + Properties.Duration.columnName + " = 0,"+
                    Properties.UpdateTime.columnName + " = "+ NetworkTimeManager.Companion.getInstance(PremiumState.getContext()).getCorrectedTime() + "," +
                    Properties.Type.columnName +" = "+type+ ","+Properties.ShapeType.columnName+" = 0 ";
            mDaoSession.getDatabase().execSQL(sql+" where " + Properties.Path.columnName +" in (?,?,?,?)",new String[]{path.get(0), path.get(1),
                    path.get(2), path.get(3)});
        }catch (Exception e){
            AndroidLogger.error("zjx","updatePagesToReset error ",e);
        }
    }

    /**
     * Deletes the current user's progress rows for exactly four paths. A null list or any other
     * size returns without touching the table, since the statement is written with four fixed
     * placeholders.
     */
    @Override
    public void deletePagesByPaths(List<String> path) {
        if(path == null || path.size() !=4){
            return;
        }
        try{
            String sql = "delete from "+mUserTableName+ " where " + Properties.Path.columnName+" In(?,?,?,?)";
            mDaoSession.getDatabase().execSQL(sql,new String[]{path.get(0), path.get(1), path.get(2), path.get(3) });
        }catch (Exception e){
            AndroidLogger.error("zjx","deletePagesByPaths error ",e);
        }
    }

    /**
     * Replaces the progress row for a page. It first deletes any row stored under the path or its
     * host-replaced form, then inserts the ten listed columns. The Id is not supplied, so the
     * database assigns the new row's key.
     */
    @Override
    public void insertUserPageByDrawWorkProperty(DrawWorkProperty property){
        try {
            // The delete has to come first, because the insert cannot replace a row stored under
            // the host-replaced form of the path; without it, both forms could remain in the
            // table.
            deleteUserPageByOriginalPath(property.getPath());
            String sql = "insert into " + mUserTableName + " (" + Properties.Path.columnName + "," +
                    Properties.ClickJson.columnName + "," + Properties.ColorWhJson.columnName + "," +
                    Properties.CurrentStep.columnName + "," + Properties.TotalStep.columnName + "," +
                    Properties.ShapeType.columnName + "," + Properties.Duration.columnName + "," +
                    Properties.UpdateTime.columnName + "," + Properties.Type.columnName + "," +
                    Properties.ColorChangeJson.columnName + ")values (?,?,?,?,?,?,?,?,?,?)";
            mDaoSession.getDatabase().execSQL(sql, new Object[]{property.getPath(), property.getClickJson(),
                    property.getColorWhJson(), property.getCurrentStep(), property.getTotalStep(), property.getShapeType(), property.getDuration(),
                    property.getUpdateTime(), property.getType(), property.getColorChangeJson()});
        }catch (Exception e){
            AndroidLogger.error("zjx","insertUserPageByDrawWorkProperty error ",e);
            String errorMsg = e.getMessage();
            // When the failure message reports a missing column, 0 is stored under the preference
            // key "color_when_json_error" so that other code can react to a table lacking one of
            // the inserted columns.
            if(errorMsg != null && errorMsg.contains("has no column")){
                SharedPrefs.putInt(PremiumState.getContext(),0,"color_when_json_error");
            }
        }
    }

    /**
     * Returns -1 when the cursor has no column with that name; a read at -1 then throws, and the
     * calling loops catch that.
     */
    private int getCursorColumnIndex(Cursor cursor,String name){
        return cursor.getColumnIndex(name);
    }

    /**
     * Builds one map from path to ArtWork that covers both regular progress rows and the current
     * user's DIY works. Entries keep insertion order: regular pages first, then DIY works. A DIY
     * path equal to a regular path overwrites that entry with the DIY version. Errors are logged,
     * and whatever was read before an error is returned.
     */
    public Map<String, ArtWork> queryUserPages() {
        Map<String, ArtWork> dataMap = new LinkedHashMap<>();
        Cursor cursor = null;
        try {
            cursor = mDaoSession.getDatabase().rawQuery("select "+ Properties.Path.columnName +","+
                    Properties.TotalStep.columnName+","+ Properties.UpdateTime.columnName+","+ Properties.Type.columnName+","+
                    Properties.Duration.columnName+ ","+Properties.CurrentStep.columnName +" from "+mUserTableName,null);
            if(cursor.moveToFirst()){
                do {
                    // A row that fails to parse, such as one with non-numeric step text, is logged
                    // and skipped, and the loop goes on with the next row.
                    try {
                        ArtWork artWork = getArtWork(cursor);
                        dataMap.put(artWork.path,artWork);
                    }catch (Exception e){
                        AndroidLogger.error("zjx", "queryUserPages error1 ",e);
                    }
                }while (cursor.moveToNext());
            }
            // The first cursor is closed here because the variable is reused for the DIY query;
            // the finally block only closes the second cursor.
            cursor.close();
            cursor = mDaoSession.getDatabase().rawQuery("select "+ DiyDrawWorkDao.Properties.Path.columnName +", "+
                    DiyDrawWorkDao.Properties.IsFinished.columnName+","+ DiyDrawWorkDao.Properties.UpdateTime.columnName+" from "+
                    "DIY_DRAW_WORK where "+DiyDrawWorkDao.Properties.DataBaseName.columnName+" = ?",
                    new String[]{mUserTableName});
            // On a fresh cursor, moveToNext lands on the first row just as moveToFirst does, so an
            // empty result skips the loop.
            if(cursor.moveToNext()){
                do {
                    String path = cursor.getString(getCursorColumnIndex(cursor,DiyDrawWorkDao.Properties.Path.columnName));
                    int isFinished = cursor.getInt(getCursorColumnIndex(cursor,DiyDrawWorkDao.Properties.IsFinished.columnName));
                    long updateTime = cursor.getLong(getCursorColumnIndex(cursor, DiyDrawWorkDao.Properties.UpdateTime.columnName));
                    // DIY entries carry only the path, the finished flag and the update time, with
                    // no step counts. An IsFinished value of 1 means finished, and any other value
                    // means not finished.
                    ArtWork artWork = new ArtWork();
                    artWork.setPath(path);
                    artWork.setCanvasFinished(isFinished ==1);
                    artWork.setUpdateTime(updateTime);
                    dataMap.put(artWork.path, artWork);
                }while (cursor.moveToNext());
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx", "queryUserPages error2 ",e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        AndroidLogger.info("zjx", "load all data from db");
        return dataMap;
    }

    /**
     * Maps the cursor's current row into an ArtWork. The cursor must include the path, step,
     * update-time, duration and type columns, as the select in queryUserPages does. Step counts
     * are stored and read as text. Empty or NULL step text leaves the ArtWork's defaults, and
     * non-numeric text throws NumberFormatException to the caller.
     */
    public ArtWork getArtWork(Cursor cursor) {
        ArtWork artWork = new ArtWork();
        artWork.setPath(cursor.getString(getCursorColumnIndex(cursor,Properties.Path.columnName)));
        String totalStepStr = cursor.getString(getCursorColumnIndex(cursor, Properties.TotalStep.columnName));
        if(!TextUtils.isEmpty(totalStepStr)){
            artWork.setTotalStep(Integer.parseInt(totalStepStr));
        }
        String currentStepStr= cursor.getString(getCursorColumnIndex(cursor,Properties.CurrentStep.columnName));
        if(!TextUtils.isEmpty(currentStepStr)){
            artWork.setCurrentStep(Integer.parseInt(currentStepStr));
        }
        long updateTime = cursor.getLong(getCursorColumnIndex(cursor,Properties.UpdateTime.columnName));
        int duration = cursor.getInt(getCursorColumnIndex(cursor,Properties.Duration.columnName));
        int type = cursor.getInt(getCursorColumnIndex(cursor,Properties.Type.columnName));
        artWork.setUpdateTime(updateTime);
        artWork.setDuration(duration);
        artWork.setType(type);
        return artWork;
    }

    /**
     * Lists every town row whose DataBaseName equals the current table name. The result is
     * unordered, and it is empty on error.
     */
    @Override
    public synchronized List<TownItem> findAllItemTowns() {
        try {
            QueryBuilder<TownItem> queryBuilder = mTownItemDao.queryBuilder();
            queryBuilder.where(TownItemDao.Properties.DataBaseName.eq(getUserTableName()));
            return queryBuilder.list();
        } catch (Exception e) {
            AndroidLogger.error("zjx", "findAlItemTowns error", e);
            return new ArrayList<>();
        }
    }

    /**
     * Reads every progress row of the current table into DrawWorkProperty objects. The Id column
     * is not selected, so the objects come back without keys;
     * copyUserFromMaxDataAndDeleteOtherTable re-inserts them through insertOrReplaceInTxWithPic.
     * The select can fail as a whole, for example when the table is missing; the error is logged
     * and the list returned holds any rows read before it.
     */
    @Override
    public List<DrawWorkProperty> findAllDrawWorks() {
        List<DrawWorkProperty> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // This column list includes the Type column, so every column read below is present.
            String sql = "select " + Properties.Path.columnName + "," + Properties.ClickJson.columnName + "," +
                    Properties.ColorWhJson.columnName + "," + Properties.TotalStep.columnName + "," +
                    Properties.ColorChangeJson.columnName + "," + Properties.ShapeType.columnName + "," +
                    Properties.Duration.columnName + "," + Properties.UpdateTime.columnName + "," + Properties.Type.columnName + "," +
                    Properties.CurrentStep.columnName + " from " + mUserTableName;
            cursor = mDaoSession.getDatabase().rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    try {
                        DrawWorkProperty property = new DrawWorkProperty();
                        property.setPath(cursor.getString(getCursorColumnIndex(cursor, Properties.Path.columnName)));
                        String totalStepStr = cursor.getString(getCursorColumnIndex(cursor, Properties.TotalStep.columnName));
                        // As in getArtWork, step counts are kept as text: empty text leaves the
                        // default, and bad text throws into the row-level catch, so that row is
                        // dropped.
                        if (!TextUtils.isEmpty(totalStepStr)) {
                            property.setTotalStep(Integer.parseInt(totalStepStr));
                        }
                        String currentStepStr = cursor.getString(getCursorColumnIndex(cursor, Properties.CurrentStep.columnName));
                        if (!TextUtils.isEmpty(currentStepStr)) {
                            property.setCurrentStep(Integer.parseInt(currentStepStr));
                        }
                        property.setShapeType(cursor.getInt(getCursorColumnIndex(cursor, Properties.ShapeType.columnName)));
                        property.setColorChangeJson(cursor.getString(getCursorColumnIndex(cursor, Properties.ColorChangeJson.columnName)));
                        property.setClickJson(cursor.getString(getCursorColumnIndex(cursor, Properties.ClickJson.columnName)));
                        property.setColorWhJson(cursor.getString(getCursorColumnIndex(cursor, Properties.ColorWhJson.columnName)));
                        property.setDuration(cursor.getInt(getCursorColumnIndex(cursor, Properties.Duration.columnName)));
                        property.setUpdateTime(cursor.getLong(getCursorColumnIndex(cursor, Properties.UpdateTime.columnName)));
                        property.setType(cursor.getInt(getCursorColumnIndex(cursor, Properties.Type.columnName)));
                        list.add(property);
                    } catch (Exception ex) {
                        // skip rows that cannot be read
                    }

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx", "findAllDrawWorks error 1", e);
        } finally {
            if (cursor != null) {
                try{
                    cursor.close();
                }catch (Exception e){
                    AndroidLogger.error("zjx", "findAllDrawWorks error2", e);
                }
            }
        }
        return list;
    }

    /**
     * Reads one page of progress rows, like findAllDrawWorks, with LIMIT and OFFSET bound as text.
     * The query has no ORDER BY, so pages follow the order SQLite returns rows in. For example, a
     * limit of 50 and an offset of 100 return the rows at positions 100 to 149 of that order.
     */
    public List<DrawWorkProperty> getDbPicsFromPage(int limit, int offset) {
        List<DrawWorkProperty> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            String sql = "select " + Properties.Path.columnName + "," + Properties.ClickJson.columnName + "," +
                    Properties.ColorWhJson.columnName + "," + Properties.TotalStep.columnName + "," +
                    Properties.ColorChangeJson.columnName + "," + Properties.ShapeType.columnName + "," +
                    Properties.Duration.columnName + "," + Properties.UpdateTime.columnName + "," +Properties.Type.columnName + "," +
                    Properties.CurrentStep.columnName + " from " + mUserTableName+" LIMIT ? OFFSET ? ";
            cursor = mDaoSession.getDatabase().rawQuery(sql, new String[]{String.valueOf(limit), String.valueOf(offset)});
            if (cursor.moveToFirst()) {
                do {
                    try {
                        DrawWorkProperty property = new DrawWorkProperty();
                        property.setPath(cursor.getString(getCursorColumnIndex(cursor, Properties.Path.columnName)));
                        String totalStepStr = cursor.getString(getCursorColumnIndex(cursor, Properties.TotalStep.columnName));
                        if (!TextUtils.isEmpty(totalStepStr)) {
                            property.setTotalStep(Integer.parseInt(totalStepStr));
                        }
                        String currentStepStr = cursor.getString(getCursorColumnIndex(cursor, Properties.CurrentStep.columnName));
                        if (!TextUtils.isEmpty(currentStepStr)) {
                            property.setCurrentStep(Integer.parseInt(currentStepStr));
                        }
                        property.setShapeType(cursor.getInt(getCursorColumnIndex(cursor, Properties.ShapeType.columnName)));
                        property.setColorChangeJson(cursor.getString(getCursorColumnIndex(cursor, Properties.ColorChangeJson.columnName)));
                        property.setClickJson(cursor.getString(getCursorColumnIndex(cursor, Properties.ClickJson.columnName)));
                        property.setColorWhJson(cursor.getString(getCursorColumnIndex(cursor, Properties.ColorWhJson.columnName)));
                        property.setDuration(cursor.getInt(getCursorColumnIndex(cursor, Properties.Duration.columnName)));
                        property.setUpdateTime(cursor.getLong(getCursorColumnIndex(cursor, Properties.UpdateTime.columnName)));
                        property.setType(cursor.getInt(getCursorColumnIndex(cursor, Properties.Type.columnName)));
                        list.add(property);
                    } catch (Exception ex) {
                        // skip rows that cannot be read
                    }

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx", "getDbPicsFromPage error 1", e);
        } finally {
            if (cursor != null) {
                try{
                    cursor.close();
                }catch (Exception e){
                    AndroidLogger.error("zjx", "getDbPicsFromPage error2", e);
                }
            }
        }
        return list;
    }

    /**
     * Replaces all of the current user's town rows with the given list. A null or empty list
     * returns before the delete, so the existing rows stay. The delete and the insert are separate
     * steps: if the insert fails, the old rows are already gone.
     */
    @Override
    public synchronized void insertAllTownItem(List<TownItem> initItems) {
        try {
            if(initItems == null || initItems.size() == 0){
                return;
            }
            QueryBuilder<TownItem> queryBuilder = mTownItemDao.queryBuilder();
            queryBuilder.where(TownItemDao.Properties.DataBaseName.eq(mUserTableName));
            // Deletes the matching rows straight in SQL; town entities already loaded in the
            // session are not detached.
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            mTownItemDao.insertInTx(initItems);
        } catch (Exception e) {
            AndroidLogger.error("zjx", "insertAllTownItem error ",e);
        }
    }

    /**
     * Adds a town row for each entry in the downloaded town list whose uuid the current user does
     * not have yet; existing rows are left as they are. If the file is missing or unreadable, or
     * has no list, nothing happens. The cursor work runs outside any try block, so a database
     * error here reaches the caller.
     */
    @Override
    public synchronized void insertAllTownItem() {
        File townFile = new File(DownloadPaths.baseDir, "town/list_v3");
        AndroidLogger.info("zjx", "insertAllTownItem town " + townFile);
        TownDataBean townDataBean = (TownDataBean) JsonFileUtils.readJson(townFile, TownDataBean.class);
        if(townDataBean != null && townDataBean.list != null){
            Map<String, TownDataBean.TownItemData> townDataMap = new HashMap<>();
            for(TownDataBean.TownItemData townItemData : townDataBean.list){
                townDataMap.put(townItemData.uuid, townItemData);
            }
            List<String> existUuids = new ArrayList<>();
            // Only the uuid column is used from this select; the other selected columns are not
            // read.
            Cursor cursor = mDaoSession.getDatabase().rawQuery("select " + TownItemDao.Properties.Uuid.columnName + ", " +
                    TownItemDao.Properties.Lock.columnName + ", " + TownItemDao.Properties.Total.columnName + ", " +
                    TownItemDao.Properties.CompleteTime.columnName + ", " + TownItemDao.Properties.Current.columnName +
                    " from TOWN_ITEM where " + TownItemDao.Properties.DataBaseName.columnName + " = ? ", new String[]{mUserTableName});
            if(cursor.moveToFirst()){
                do {
                    existUuids.add(cursor.getString(getCursorColumnIndex(cursor, TownItemDao.Properties.Uuid.columnName)));
                }while (cursor.moveToNext());
            }
            cursor.close();
            List<TownItem> newItems = new ArrayList<>();
            // The unlock test uses the item's position in the file, not in the new list. For
            // example, with a file of a, b and c and a stored row for a, b and c are added locked.
            // If b and c are stored and a is not, a is added unlocked.
            for(int i=0; i<townDataBean.list.size(); i++){
                TownDataBean.TownItemData townItemData = townDataBean.list.get(i);
                if(!existUuids.contains(townItemData.uuid)){
                    // only the first town starts unlocked
                    newItems.add(getTownItem(i == 0, townItemData, mUserTableName));
                }
            }
            int size = newItems.size();
            AndroidLogger.info("zjx", "insertAllTownItem count = " + size);
            // insertInTx runs all new rows in one transaction, so either every missing town is
            // added or none is.
            if(size > 0){
                mTownItemDao.insertInTx(newItems);
            }
        }
    }

    /**
     * Updates chosen columns of one town row of the current user. The values and columns must have
     * the same length and order. Column names come from the given properties, and every value,
     * including the uuid and the table name, is bound as a parameter.
     */
    @Override
    public synchronized void updateTownItemsByUUid(String uuid, Object[] values, Property[] filds) {
        try{
            String[] filds2 = new String[filds.length];
            for(int i=0; i<filds.length; i++){
                filds2[i] = filds[i].columnName;
            }
            String[] filds3 = new String[]{TownItemDao.Properties.Uuid.columnName,TownItemDao.Properties.DataBaseName.columnName};

            // Layout of the bound values: the caller's values first, then the uuid, then the table
            // name, in the same order as the SET placeholders and then the two WHERE placeholders.
            // For example, one value true for the Lock column binds true, uuid, table.
            Object[] finalValue = new Object[values.length+2];
            System.arraycopy(values,0,finalValue,0,values.length);
            finalValue[finalValue.length-2] = uuid;
            finalValue[finalValue.length-1] = mUserTableName;

            StringBuilder builder = new StringBuilder("UPDATE ");
            builder.append("TOWN_ITEM");
            builder.append(" SET ");
            // Add fields to update.
            SqlUtils.appendColumnsEqualPlaceholders(builder, filds2);
            builder.append(" WHERE ");
            // Builds the WHERE clause with each column name in double quotes followed by =?,
            // joined by " and ". With two columns, that gives the uuid column, then " and ", then
            // the DataBaseName column.
            for(int i=0; i<filds3.length; i++){
                builder.append('"');
                builder.append(filds3[i]);
                builder.append('"');
                builder.append("=?");
                if(i< filds3.length-1){
                    builder.append(" and ");
                }
            }
            String sql = builder.toString();
            AndroidLogger.info("zjx", "sqlUpdate = "+sql);
            mDaoSession.getDatabase().execSQL(sql,finalValue);
        }catch (Exception e){
            AndroidLogger.error("zjx","updateTownItemsByUUid error ",e);
        }
    }

    /**
     * Writes the entity by its key. If update throws, the method falls back to insertOrReplace,
     * and both errors are logged. The original error is logged after the fallback has run.
     */
    @Override
    public synchronized void updateTownItem(TownItem townItem) {
        try {
            mTownItemDao.update(townItem);
        } catch (Exception e) {
            try {
                mTownItemDao.insertOrReplace(townItem);
            } catch (Exception ex) {
                AndroidLogger.error("zjx", "updateTownItem error1 item = "+townItem, ex);
            }
            AndroidLogger.error("zjx", "updateTownItem error item = "+townItem, e);
        }
    }

    /**
     * Returns the current user's town row with this uuid. If there is no row, or if unique throws
     * because more than one row matches, it returns null.
     */
    @Override
    public synchronized TownItem getTownItemByUuid(String uuid) {
        try {
            QueryBuilder<TownItem> queryBuilder = mTownItemDao.queryBuilder();
            queryBuilder.where(TownItemDao.Properties.DataBaseName.eq(mUserTableName),
                    TownItemDao.Properties.Uuid.eq(uuid));
            return queryBuilder.build().unique();
        } catch (Exception e) {
            AndroidLogger.error("zjx", "getTownItemByUuid error uuid = " + uuid, e);
        }
        return null;
    }

    /**
     * Delegates to findUserWorkByOriginalPath, so a row stored under the host-replaced form of the
     * path also counts as existing.
     */
    @Override
    public DrawWorkProperty findDrawWorkExist(String path) {
        return findUserWorkByOriginalPath(path);
    }

    /**
     * Repairs progress rows whose stored step count disagrees with their click history. It loads
     * rows through DrawWorkPropertyDao's own query, filtered by a raw condition comparing
     * CurrentStep with TotalStep. It then parses each row's click JSON as a list and takes the
     * list size as the true step count. Parse failures are logged and skip that row.
     */
    @Override
    public void checkUserDataIsError() {
        ObjectMapper om = new ObjectMapper();
        om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        List<DrawWorkProperty> errorData = new ArrayList<>();
        QueryBuilder<DrawWorkProperty> queryBuilder = mDaoSession.getDrawWorkPropertyDao().queryBuilder();
        queryBuilder.where(new RawCondition.PropertyCondition(Properties.CurrentStep,Properties.TotalStep,"<?"));
        List<DrawWorkProperty> list = queryBuilder.list();
        for(DrawWorkProperty property1 : list){
            String clickJson = property1.getClickJson();
            try {
                // A null click JSON makes readValue throw IllegalArgumentException rather than
                // IOException. That exception is caught below as well.
                List<List<String>>  clickList = om.readValue(clickJson, List.class);
                // For example, a row with CurrentStep 9 whose click JSON holds 7 entries gets
                // CurrentStep 7 and is queued for saving. A row whose click list has 9 entries is
                // not queued.
                if(clickList.size() != property1.getCurrentStep()){
                    property1.setCurrentStep(clickList.size());
                    errorData.add(property1);
                }else {
                    property1.setClickJson(null);
                }
            } catch (IOException | IllegalArgumentException e) {
                AndroidLogger.error("zjx", "checkUserDataIsError error ",e);
            }
        }
        AndroidLogger.debug("checkUserDataIsError  errorData " + errorData.size());
        if(errorData.size() > 0){
            // Only the queued rows are written, in one transaction; rows whose counts already
            // matched are not written back by this method.
            mDaoSession.getDrawWorkPropertyDao().insertOrReplaceInTx(errorData);
        }
    }

    /**
     * Returns those of the given paths whose progress row in the current table counts as finished,
     * meaning TotalStep > 0 and CurrentStep >= TotalStep. For example, a total of 120 with a
     * current step of 120 counts as finished, and a total of 0 never does. A null or empty input
     * returns an empty list before any query.
     */
    @Override
    public List<String> checkArtworksFinishedList(List<String> paths) {
        if(!ListUtil.isNotEmpty(paths)){
            return new ArrayList<>();
        }
        List<String> list = new ArrayList<>();
        StringBuilder inBuilder = new StringBuilder(" IN (");
        // Adds one "?" per path, so each path is bound as its own parameter instead of being
        // joined into the SQL.
        SqlUtils.appendPlaceholders(inBuilder, paths.size());
        inBuilder.append(")");
        Cursor cursor = null;
        try {
            String sql = "select " + Properties.Path.columnName + " from " + mUserTableName + " where " +
                    Properties.TotalStep.columnName + " > 0 and " + Properties.CurrentStep.columnName + " >= " +
                    Properties.TotalStep.columnName + " and " + Properties.Path.columnName + inBuilder.toString();
            cursor = mDaoSession.getDatabase().rawQuery(sql, paths.toArray(new String[0]));
            if (cursor.moveToFirst()) {
                do {
                    String path = cursor.getString(getCursorColumnIndex(cursor, Properties.Path.columnName));
                    if(path != null){
                        list.add(path);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx", "checkArtworksFinishedList error ",e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Returns the path of every finished row in the current table, using the same rule as the
     * path-filtered version: TotalStep > 0 and CurrentStep >= TotalStep. Rows with a NULL path are
     * skipped.
     */
    @Override
    public List<String> checkArtworksFinishedList() {
        List<String> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            String sql = "select " + Properties.Path.columnName + " from " + mUserTableName + " where " +
                    Properties.TotalStep.columnName + " > 0 and " + Properties.CurrentStep.columnName + " >= " +
                    Properties.TotalStep.columnName;
            cursor = mDaoSession.getDatabase().rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    String path = cursor.getString(getCursorColumnIndex(cursor, Properties.Path.columnName));
                    if(path != null){
                        list.add(path);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx", "checkArtworksFinishedList error ",e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Returns paths of started pages (CurrentStep > 0) in the current table whose path contains
     * "dailynew". A NULL path throws inside the loop and ends the scan; paths collected before
     * that row are still returned.
     */
    @Override
    public synchronized List<String> findDailyDrawArtWorkList() {
        List<String> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            String sql = "select " + Properties.Path.columnName+" from "+mUserTableName+" where "+Properties.CurrentStep.columnName+" > 0";
            cursor = mDaoSession.getDatabase().rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    String path = cursor.getString(getCursorColumnIndex(cursor,Properties.Path.columnName));
                    if(path.contains("dailynew")){
                        list.add(path);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx", "findAllArtWorkListCount error ",e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Returns paths of started pages (CurrentStep > 0) that CacheDataBaseImpl.isPathInHome
     * accepts. The rows are filtered in Java, after the query, not in SQL.
     */
    @Override
    public List<String> findHomeFinishedArtWorkList() {
        List<String> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            String sql = "select " + Properties.Path.columnName+" from "+mUserTableName+" where "+Properties.CurrentStep.columnName+" > 0";
            cursor = mDaoSession.getDatabase().rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    String path = cursor.getString(getCursorColumnIndex(cursor,Properties.Path.columnName));
                    if(CacheDataBaseImpl.isPathInHome(path)){
                        list.add(path);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx", "findAllArtWorkListCount error ",e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Counts finished rows that belong to the same jigsaw as the given piece path. A LIKE pattern
     * comes from one of two helpers, the path itself is excluded, and the finish rule TotalStep >
     * 0 and CurrentStep >= TotalStep applies. The query runs before the try block, so an error
     * from rawQuery reaches the caller; errors while reading the count are logged, and the count
     * stays 0.
     */
    @Override
    public long getJigsawArtWorksFinishedCount(String path) {
        String likePath = "";
        // Paths containing "_DiyJigsaw" take their pattern from DiyJigsawArtWork; every other path
        // uses ExploreJigsawItem's conversion.
        if(path.contains("_DiyJigsaw")){
            likePath = DiyJigsawArtWork.Companion.getLikePath(path);
        }else {
            likePath = ExploreJigsawItem.convertJigsawSmallPath2JigsawLikePath(path);
        }
        long count = 0;
        String sql = "select count(*) as FINISH_COUNT from "+ mUserTableName+" where " + Properties.Path.columnName + " LIKE ? and "+
                Properties.Path.columnName + " != ? and "+
                Properties.TotalStep.columnName + " > 0 and "+ Properties.CurrentStep.columnName +" >= "+ Properties.TotalStep.columnName;
        Cursor cursor = mDaoSession.getDatabase().rawQuery(sql,new String[]{likePath,path});
        try {
            // A count query must yield exactly one row with one column. Any other shape throws
            // DaoException, which the catch below turns into a log entry and the default count.
            if (!cursor.moveToNext()) {
                throw new DaoException("No result for count");
            }
            if (!cursor.isLast()) {
                throw new DaoException("Unexpected row count: " + cursor.getCount());
            }
            if (cursor.getColumnCount() != 1) {
                throw new DaoException("Unexpected column count: " + cursor.getColumnCount());
            }
            count = cursor.getLong(0);
        } catch (Exception e) {
            AndroidLogger.error("zjx", "getJigsawArtWorksFinishedCount error ",e);
        } finally {
            cursor.close();
        }
        return count;
    }

    /**
     * Counts the finished rows in the current table (TotalStep > 0 and CurrentStep >= TotalStep).
     * It returns 0 when the count cannot be read; a failure in rawQuery itself is not caught here.
     */
    @Override
    public long getAllArtworksFinishedCount() {
        long count = 0;
        String sql = "select count(*) as FINISH_COUNT from "+ mUserTableName+" where "
                + Properties.TotalStep.columnName + " > 0 and "+ Properties.CurrentStep.columnName +" >= "+
                Properties.TotalStep.columnName;
        Cursor cursor = mDaoSession.getDatabase().rawQuery(sql,null);
        try {
            if (!cursor.moveToNext()) {
                throw new DaoException("No result for count");
            }
            if (!cursor.isLast()) {
                throw new DaoException("Unexpected row count: " + cursor.getCount());
            }
            if (cursor.getColumnCount() != 1) {
                throw new DaoException("Unexpected column count: " + cursor.getColumnCount());
            }
            count = cursor.getLong(0);
        } catch (Exception e) {
            AndroidLogger.error("zjx", "getAllArtworksFinishedCount error ",e);
        } finally {
            cursor.close();
        }
        return count;
    }

    /**
     * Counts every row in the current table, finished or not. It starts from -1, so a failed read
     * returns -1 instead of 0, and callers can tell a read failure from an empty table.
     */
    @Override
    public long getAllArtworksCount() {
        long count = -1;
        String sql = "select count(*) as FINISH_COUNT from "+ mUserTableName;
        Cursor cursor = mDaoSession.getDatabase().rawQuery(sql,null);
        try {
            if (!cursor.moveToNext()) {
                throw new DaoException("No result for count");
            }
            if (!cursor.isLast()) {
                throw new DaoException("Unexpected row count: " + cursor.getCount());
            }
            if (cursor.getColumnCount() != 1) {
                throw new DaoException("Unexpected column count: " + cursor.getColumnCount());
            }
            count = cursor.getLong(0);
        } catch (Exception e) {
            AndroidLogger.error("zjx", "getAllArtworksCount error ",e);
        } finally {
            cursor.close();
        }
        return count;
    }

    /**
     * Reports whether a row stored under the path or under its host-replaced form is finished, so
     * either form of the key counts. It returns false when neither is finished or when reading the
     * count fails.
     */
    @Override
    public boolean isArtworkFinished(String path) {
        boolean isFinished = false;
        String sql = "select count(*) as FINISH_COUNT from "+ mUserTableName+" where (" + Properties.Path.columnName + " = ? or "+
                Properties.Path.columnName + " = ?) and "+
                Properties.TotalStep.columnName + " > 0 and "+ Properties.CurrentStep.columnName +" >= "+ Properties.TotalStep.columnName;
        Cursor cursor = mDaoSession.getDatabase().rawQuery(sql,new String[]{path, DownloadPaths.replaceHost(path)});
        try {
            if (!cursor.moveToNext()) {
                throw new DaoException("No result for count");
            }
            if (!cursor.isLast()) {
                throw new DaoException("Unexpected row count: " + cursor.getCount());
            }
            if (cursor.getColumnCount() != 1) {
                throw new DaoException("Unexpected column count: " + cursor.getColumnCount());
            }
            if(cursor.getLong(0) > 0){
                isFinished = true;
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx", "isArtworkFinished error ",e);
        } finally {
            cursor.close();
        }
        return isFinished;
    }

    /**
     * Lists every gift row of the current user; the list is empty on error.
     */
    @Override
    public synchronized List<CreateGift> findAllCreateGift() {
        try {
            QueryBuilder<CreateGift> queryBuilder = mCreateGiftDao.queryBuilder();
            queryBuilder.where(CreateGiftDao.Properties.DataBaseName.eq(mUserTableName));
            return queryBuilder.list();
        } catch (Exception e) {
            AndroidLogger.error("zjx", "findAllCreateGift error ",e);
        }
        return new ArrayList<>();
    }

    /**
     * Returns the current user's gift row for this path. It returns null if there is none, or if
     * more than one matches and unique throws.
     */
    @Override
    public synchronized CreateGift findCreateGiftByPath(String path) {
        try {
            QueryBuilder<CreateGift> queryBuilder = mCreateGiftDao.queryBuilder();
            queryBuilder.where(CreateGiftDao.Properties.Path.eq(path),
                    CreateGiftDao.Properties.DataBaseName.eq(mUserTableName));
            return queryBuilder.build().unique();
        } catch (Exception e) {
            AndroidLogger.error("zjx", "findCreateGiftByPath error ",e);
        }
        return null;
    }

    /**
     * Stores a batch of gift rows with insert-or-replace. When deleteOld is set, the current
     * user's old rows are deleted first. A null or empty batch returns before any delete, so
     * deleteOld has no effect then.
     */
    @Override
    public synchronized void insertAllCreateGift(List<CreateGift> newItems, boolean deleteOld) {
        if (newItems == null || newItems.size() == 0) {
            return;
        }
        try {
            if(deleteOld){
                QueryBuilder<CreateGift> queryBuilder = mCreateGiftDao.queryBuilder();
                queryBuilder.where(CreateGiftDao.Properties.DataBaseName.eq(mUserTableName));
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            }
            mCreateGiftDao.insertOrReplaceInTx(newItems);
        } catch (Exception e) {
            AndroidLogger.error("zjx", "insertAllCreateGift error ",e);
        }
    }

    /**
     * Builds a new gift entity carrying only the table name, the claimed flag and the path, and
     * hands it to insertOrReplace. The other fields of the entity keep their defaults.
     */
    @Override
    public synchronized void updateCreateGiftByPath(String path, boolean isClaimed) {
        try {
            CreateGift item = new CreateGift();
            item.setDataBaseName(mUserTableName);
            item.setIsClaimed(isClaimed);
            item.setPath(path);
            mCreateGiftDao.insertOrReplace(item);
        }catch (Exception e){
            AndroidLogger.error("zjx", "updateCreateGiftByPath error ",e);
        }
    }

    /**
     * Only the second-claim flag changes. No row is created when the path has no gift for this
     * user. The session's gift entities are let go, so that a later find reads the row as written.
     */
    @Override
    public synchronized void updateCreateGifSecondRewardByPath(String path, boolean isClaimed) {
        try {
            mDaoSession.getDatabase().execSQL("update CREATE_GIFT set "+
                    CreateGiftDao.Properties.IsSecondClaimed.columnName+ " = ? where "+ CreateGiftDao.Properties.Path.columnName+
                     " = ? and "+ CreateGiftDao.Properties.DataBaseName.columnName+" = ?", new Object[]{isClaimed,path,mUserTableName});
            mCreateGiftDao.detachAll();
        }catch (Exception e){
            AndroidLogger.error("zjx", "updateCreateGifSecondRewardByPath error Path = "+path,e);
        }
    }

    /**
     * Maps each uuid of the current user's towns to a partly filled TownItem. Only the uuid, lock,
     * current, total, complete time and start-down-lock time are set. A Lock value of 1 reads as
     * locked, and any other value as unlocked. A duplicate uuid keeps the last row read.
     */
    @Override
    public synchronized Map<String, TownItem> findAllItemLocks() {
        Map<String, TownItem> map = new HashMap<>();
        Cursor cursor = null;
        try {
            String sql = "select "+ TownItemDao.Properties.Uuid.columnName + " , "+
                    TownItemDao.Properties.Lock.columnName+ " , "+TownItemDao.Properties.Current.columnName+ " , "
                    + TownItemDao.Properties.Total.columnName + " , "+TownItemDao.Properties.CompleteTime.columnName+" , "
                    + TownItemDao.Properties.StartDownLockTime.columnName + " from TOWN_ITEM where "
                    + TownItemDao.Properties.DataBaseName.columnName +" = ?";
            cursor = mDaoSession.getDatabase().rawQuery(sql,new String[]{mUserTableName});
            if(cursor.moveToFirst()){
                do {
                    TownItem townItem = new TownItem();
                    String uuid = cursor.getString(getCursorColumnIndex(cursor, TownItemDao.Properties.Uuid.columnName));
                    boolean isLock = cursor.getInt(getCursorColumnIndex(cursor, TownItemDao.Properties.Lock.columnName)) == 1;
                    int current = cursor.getInt(getCursorColumnIndex(cursor, TownItemDao.Properties.Current.columnName));
                    int total = cursor.getInt(getCursorColumnIndex(cursor, TownItemDao.Properties.Total.columnName));
                    long completeTime = cursor.getLong(getCursorColumnIndex(cursor, TownItemDao.Properties.CompleteTime.columnName));
                    long startDownLockTime = cursor.getLong(getCursorColumnIndex(cursor, TownItemDao.Properties.StartDownLockTime.columnName));
                    townItem.setUuid(uuid);
                    townItem.setLock(isLock);
                    townItem.setCurrent(current);
                    townItem.setTotal(total);
                    townItem.setCompleteTime(completeTime);
                    townItem.setStartDownLockTime(startDownLockTime);
                    map.put(uuid, townItem);
                }while (cursor.moveToNext());
            }
        }catch (Exception e){
            e.printStackTrace();
            AndroidLogger.error("zjx","findAlItemTowns error",e);
        }finally {
            if(cursor!= null){
                cursor.close();
            }
        }
        return map;
    }

    /**
     * Stores the new coin total and the first given string as CoinJson in the current user's row;
     * strings after the first are not used. It returns true in every case, even when the write
     * fails or no string is given.
     */
    @Override
    public synchronized boolean buyPackageImg(int totalCoin, String... imgs) {
        try {
            String sql = "update USER set " + UserDao.Properties.CoinCount.columnName + " = ? , " +
                    UserDao.Properties.CoinJson.columnName +" = ?" + " where " +
                    UserDao.Properties.UserDataTableName.columnName + " = ?";
            // With no strings given, imgs[0] throws ArrayIndexOutOfBoundsException; it is caught
            // and logged like any write failure.
            mDaoSession.getDatabase().execSQL(sql,new Object[]{totalCoin,imgs[0],mUserTableName});
            AndroidLogger.info("zjx", "buyPackageImg total Coin = "+DataBaseManager.getInstance().getCoinTotal());
        }catch (Exception e){
            AndroidLogger.error("zjx", "buyPackageImg is error ",e);
        }
        return true;
    }

    /**
     * Inserts a DIY work for the current user, after first deleting every DIY row with the same
     * path. That delete has no user filter, so a same-path row of another table name is removed
     * too.
     */
    @Override
    public synchronized void insertDiyDrawWork(DiyDrawWork diyDrawWork) {
        AndroidLogger.info("zjx", "insertDiyDrawWork");
        try{
            // The delete has to come before the insert so that a path keeps at most one DIY row;
            // the table name is set afterwards, on the object being inserted.
            deleteDiyWorkByPath(diyDrawWork.getPath());
            diyDrawWork.setDataBaseName(mUserTableName);
            mDiyDao.insertInTx(diyDrawWork);
        }catch (Exception e){
            AndroidLogger.error("zjx", "insertDiyDrawWork error ",e);
        }
    }

    /**
     * Sets the shape type on every DIY row with this path, whatever its DataBaseName. The shape is
     * bound as text.
     */
    @Override
    public synchronized void saveDiyShapeByPath(int shape, String path, boolean isNewVersion, long updateTime) {
        AndroidLogger.info("zjx", "saveDiyShapeByPath");
        String sql = "update DIY_DRAW_WORK set " +
                DiyDrawWorkDao.Properties.ShapeType.columnName + " = ? where " +
                DiyDrawWorkDao.Properties.Path.columnName + " = ? ";
        try{
            mDaoSession.getDatabase().execSQL(sql,new String[]{String.valueOf(shape),path});
        }catch (Exception e){
            AndroidLogger.error("zjx", "saveDiyShapeByPath error ",e);
        }
    }

    /**
     * Saves a challenge month with insert-or-replace. When the entity's id is 0, the row id
     * returned by the insert is copied back onto the object, so callers holding it see the stored
     * key.
     */
    public synchronized void updateInsertChallenge(final ChallengeMonth challengeMonth) {
        try {
            long rowId = mChallengeDao.insertOrReplace(challengeMonth);
            AndroidLogger.info("zjx", "rowId = "+rowId+" challengeMonthId = "+challengeMonth);
            // update month Id
            if(challengeMonth.getId() == 0){
                challengeMonth.setId(rowId);
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx", "startNowChallenge error : ", e);
        }
    }

    /**
     * Lists the current user's challenge months; the list is empty on error.
     */
    public synchronized List<ChallengeMonth> getAllChallengeData() {
        try {
            QueryBuilder<ChallengeMonth> queryBuilder = mChallengeDao.queryBuilder();
            queryBuilder.where(ChallengeMonthDao.Properties.DataBaseName.eq(mUserTableName));
            return queryBuilder.list();
        } catch (Exception e) {
            AndroidLogger.error("zjx", "getAllChallengeData error : ",e);
        }
        return new ArrayList<>();
    }

    /**
     * Replaces the current user's challenge months: the old rows are deleted, then the list is
     * inserted. If the insert fails, the delete has already happened.
     */
    @Override
    public synchronized void insertAllChallengeData(List<ChallengeMonth> challengeMonthList) {
        try {
            QueryBuilder<ChallengeMonth> queryBuilder = mChallengeDao.queryBuilder();
            queryBuilder.where(ChallengeMonthDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            mChallengeDao.insertInTx(challengeMonthList);
        }catch (Exception e){
            AndroidLogger.error("zjx", "insertAllChallengeData",e);
        }
    }

    /**
     * Loads every image reward row. No DataBaseName filter is applied, so rows for all users are
     * returned.
     */
    public synchronized List<ImageReward> findAllImageRewards() {
        try {
            return mImageRewardDao.loadAll();
        } catch (Exception e) {
            AndroidLogger.error("zjx", "findAllImageRewards error : ", e);
            return new ArrayList<>();
        }
    }

    /**
     * Stores a reward entity holding only its path, with insert-or-replace.
     */
    public synchronized void saveImageReward(String path) {
        try {
            ImageReward imageReward = new ImageReward();
            imageReward.setPath(path);
            mImageRewardDao.insertOrReplace(imageReward);
        } catch (Exception e) {
            AndroidLogger.error("zjx", "saveImageReward error : ",e);
        }
    }

    /**
     * Updates the puzzle entity by its key; a failure is logged and not reported to the caller.
     */
    @Override
    public synchronized void updatePinTu(PinTuDb pinTuDb) {
        try {
            mPinTuDao.update(pinTuDb);
        }catch (Exception e){
            AndroidLogger.error("zjx", "updatePinTu error ",e);
        }
    }

    /**
     * Lists the current user's puzzle rows in ascending Id order, which keeps the order they were
     * inserted in.
     */
    @Override
    public synchronized List<PinTuDb> findAllPinTuData() {
        try {
            QueryBuilder<PinTuDb> queryBuilder = mPinTuDao.queryBuilder();
            queryBuilder.where(PinTuDbDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.orderAsc(PinTuDbDao.Properties.Id);
            return queryBuilder.list();
        } catch (Exception e) {
            AndroidLogger.error("zjx", "findPinTuData error ", e);
        }
        return new ArrayList<>();
    }

    /**
     * Counts the current user's puzzle rows flagged as sort-finished. The two where calls combine
     * with AND. The count is 0 on error.
     */
    public synchronized long getPinTuFinishCount() {
        long count = 0;
        try {
            QueryBuilder<PinTuDb> queryBuilder = mPinTuDao.queryBuilder();
            queryBuilder.where(PinTuDbDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.where(PinTuDbDao.Properties.IsSortFinished.eq(true));
            count = queryBuilder.count();
        } catch (Exception e) {
            AndroidLogger.error("zjx", "getPinTuFinishCount error : ", e);
        }
        return count;
    }

    /**
     * Seeds puzzle rows for every path in the downloaded detail file that the current user does
     * not have yet. A missing or unreadable file gives null, and then nothing is inserted.
     */
    @Override
    public synchronized void insertAllPinTuData() {
        PinTuBean outBean = (PinTuBean) JsonFileUtils.readJson(new File(DownloadPaths.baseDir, DownloadPaths.detailPath),PinTuBean.class);
        if(outBean == null){
            return;
        }
        // disposeData is called before mAllList is used, since the remove loop and the insert loop
        // both work on that list.
        outBean.disposeData();
        Cursor cursor = null;
        try {
            cursor = mDaoSession.getDatabase().rawQuery("select " + PinTuDbDao.Properties.Path.columnName +
                    " from PIN_TU_DB where "+ PinTuDbDao.Properties.DataBaseName.columnName +" = ?",new String[]{mUserTableName});
            if (cursor.moveToFirst()) {
                do {
                    String path = cursor.getString(getCursorColumnIndex(cursor,PinTuDbDao.Properties.Path.columnName));
                    // Removing each stored path from the list leaves only the paths this user has
                    // no puzzle row for yet.
                    outBean.mAllList.remove(path);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx", "insertAllPinTuData error ",e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        try{
            List<PinTuDb> allList = new ArrayList<>();
            List<Integer> positionSort = new ArrayList<>();
            // Every new row starts with the same position list of sixteen entries, all -1, stored
            // as JSON, and with an index lock of -1.
            for(int i=0; i<16; i++){
                positionSort.add(-1);
            }
            Gson gson = new Gson();
            if(outBean.mAllList.size() > 0){
                for(String path : outBean.mAllList){
                    PinTuDb pinTuDb = new PinTuDb();
                    pinTuDb.setDataBaseName(mUserTableName);
                    pinTuDb.setPath(path);
                    String sort = gson.toJson(positionSort);
                    pinTuDb.setPositionSort(sort);
                    pinTuDb.setIndexLock(-1);
                    allList.add(pinTuDb);
                }
                mPinTuDao.insertInTx(allList);
            }
        }catch (Exception e){
            AndroidLogger.error("zjx", "mPinTuDao.insertInTx error ",e);
        }
    }

    /**
     * Replaces the current user's puzzle rows with the given list: the old rows are deleted first,
     * then the new ones are inserted in one transaction.
     */
    @Override
    public synchronized void insertAllPinTuData(List<PinTuDb> pinTuDbList) {
        try {
            QueryBuilder<PinTuDb> queryBuilder = mPinTuDao.queryBuilder();
            queryBuilder.where(PinTuDbDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            mPinTuDao.insertInTx(pinTuDbList);
        }catch (Exception e){
            AndroidLogger.error("zjx", "insertAllPinTuData 11 ",e);
        }
    }

    /**
     * Unlocks at most one town per call: the first entry in list order that is not marked
     * unlocked. Its in-memory flag is set, its row's Lock column is updated, and an event carrying
     * the item is posted. For example, with entries unlocked, locked and locked, only the second
     * is changed. A null list returns at once.
     */
    @Override
    public synchronized void autoUnlockNextTown(List<TownDataBean.TownItemData> townBeanList) {
        if(townBeanList == null){
            return;
        }
        try{
            for(int i=0; i<townBeanList.size(); i++){
                TownDataBean.TownItemData townItemData = townBeanList.get(i);
                if(!townItemData.isUnLock){
                    townItemData.isUnLock = true;
                    updateTownItemsByUUid(townItemData.uuid,new Object[]{true}, new Property[]{TownItemDao.Properties.Lock});
                    EventBusManager.Companion.getInstance().post(new NamedValue("town_item_unLock",townItemData));
                    // The loop stops after the first change, so later locked entries wait for
                    // later calls.
                    break;
                }
            }
        }catch (Exception e){
            AndroidLogger.error("zjx", "autoUnlockNextTown error ",e);
        }
    }

    /**
     * Writes the whole user state into the current user's USER row in one UPDATE. The two invited
     * objects are turned into Gson JSON, and a null object stays NULL.
     */
    @Override
    public void saveUserAllData(int totalCoin, String toolsJson, String likeJson, String hideJson,
                                             String coinJson,String bonusJson,String userHead,long promotionPropsTime,
                                             boolean isFirstBuy, String userName,String invitedUserId,int invitedCount,
                                             UserInvitedTaskAndClaim userInvitedTaskAndClaim, UserInvitedUnlock userInvitedUnlock, String taskPictJson, String dailyBuyMonthsJson,
                                             boolean isFirstGemUpgrade, String vipJson, String gemTaskJson, int paintInstallStatus, int arDrawingInstallStatus,
                                             int ftcInstallStatus, String userCommunityProperty, String userConfigProperty, String iconName) {
        try {
            // An empty or null icon name falls back to "town_user_0", the same default
            // queryUserData gives new users.
            String townHead = TextUtils.isEmpty(iconName) ? "town_user_0" : iconName;
            Gson gson = new Gson();
            AndroidLogger.info("zjx", "coin = " + totalCoin + " toolsJson = " + toolsJson + " likeJson = " + likeJson +
                    " hateJson = " + hideJson + " packageJson = " + coinJson + " bonusJson = " + bonusJson+
                    " userHead = " + userHead + " promotionProsTime = " + promotionPropsTime +
                    " isFirstBuy = "+ isFirstBuy +" userName = " +userName+" invitedUserId = "+invitedUserId +" invitedCount = "+invitedCount+
                    " invitedTaskClaim = "+ userInvitedTaskAndClaim + " userInvitedUnlock = "+ userInvitedUnlock +
                    " taskPicJson = "+taskPictJson+" dailyBuyMonthsJson = "+dailyBuyMonthsJson+" gemUpgrade = "+isFirstGemUpgrade
                    +" vipJson = "+vipJson+" gemTaskJson = "+gemTaskJson+" paintInstallStatus = "+paintInstallStatus+
                    " arDrawingInstallStatus = "+arDrawingInstallStatus+" ftcInstallStatus = "+ftcInstallStatus+
                    " userCommunityProperty = "+userCommunityProperty+" userConfigProperty = "+userConfigProperty
            +" tempUserTownHead = "+iconName);
            String sql = "update USER set " +
                    UserDao.Properties.ToolsJson.columnName + " = ?, " +
                    UserDao.Properties.LikeJson.columnName + " = ?, "+
                    UserDao.Properties.HiddenJson.columnName + " = ?, "+
                    UserDao.Properties.CoinJson.columnName + " = ?, "+
                    UserDao.Properties.BonusJson.columnName + " = ?, "+
                    UserDao.Properties.UserHead.columnName + " = ?, "+
                    UserDao.Properties.CoinCount.columnName + " = ?, "+
                    UserDao.Properties.PromotionPropsTime.columnName + " = ?, "+
                    UserDao.Properties.IsFirstBuy.columnName + " = ?, "+
                    UserDao.Properties.UserName.columnName + " = ?, "+
                    UserDao.Properties.InvitedUserId.columnName+" = ?, "+
                    UserDao.Properties.InvitedCount.columnName+" = ?, "+
                    UserDao.Properties.InvitedTaskClaim.columnName+" = ?, "+
                    UserDao.Properties.InvitedUnlock.columnName+" = ? ,"+
                    UserDao.Properties.DailyBuyMonthsJson.columnName+ " = ? ,"+
                    UserDao.Properties.TaskPicJson.columnName+ " = ?," +
                    UserDao.Properties.GemUpdate.columnName + " = ?," +
                    UserDao.Properties.VipJson.columnName + " = ?,"+
                    UserDao.Properties.GemTaskJson.columnName+" = ?,"+
                    UserDao.Properties.PaintInstallStatus.columnName+" = ?, "+
                    UserDao.Properties.ArDrawingInstallStatus.columnName+" = ?, "+
                    UserDao.Properties.FtcInstallStatus.columnName+" = ?, "+
                    UserDao.Properties.UserCommunityProperty.columnName+" = ?, "+
                    UserDao.Properties.UserConfigProperty.columnName+" = ?, "+
                    UserDao.Properties.UserTownHead.columnName+" = ? where " +
                    UserDao.Properties.UserDataTableName.columnName+" = ? ";
            // The 26 values must follow the 25 SET placeholders in order, then the table name for
            // WHERE. DailyBuyMonthsJson comes before TaskPicJson here, matching the SQL, not the
            // parameter list. Adding a column means adding a value at the same position.
            mDaoSession.getDatabase().execSQL(sql,new Object[]{toolsJson, likeJson,
                    hideJson,coinJson,bonusJson, userHead, totalCoin, promotionPropsTime, isFirstBuy,
                    userName,invitedUserId,invitedCount,userInvitedTaskAndClaim !=null? gson.toJson(userInvitedTaskAndClaim) : null,
                    userInvitedUnlock !=null ? gson.toJson(userInvitedUnlock) : null,dailyBuyMonthsJson,taskPictJson,
                    isFirstGemUpgrade, vipJson,gemTaskJson,paintInstallStatus,arDrawingInstallStatus,ftcInstallStatus,
                    userCommunityProperty, userConfigProperty,townHead,mUserTableName});
        }catch (Exception e){
            AndroidLogger.error("zjx", "saveUserAllData error", e);
        }
    }

    /**
     * Upserts all given app data rows in one transaction; an empty argument list is passed through
     * to the DAO unchanged.
     */
    @WorkerThread
    @Override
    public synchronized void updateAppData(AppData... appDatas) {
        try{
            mAppData.insertOrReplaceInTx(appDatas);
        }catch (Exception e){
            AndroidLogger.error("zjx", "updateAppData error "+ Arrays.toString(appDatas),e);
        }
    }

    /**
     * Loads app data rows for the given paths and keeps only those whose waterMark flag is set. It
     * returns an empty list on error.
     */
    @WorkerThread
    @Override
    public synchronized List<AppData> getWaterMarkAppData(String... path){
        try{
            QueryBuilder<AppData> queryBuilder = mAppData.queryBuilder();
            queryBuilder.where(AppDataDao.Properties.Path.in(path));
            List<AppData> outData = queryBuilder.list();
            List<AppData> result = new ArrayList<>();
            if(outData != null){
                for(AppData appData : outData){
                    if(appData.waterMark){
                        result.add(appData);
                    }
                }
            }
            return result;
        }catch (Exception e){
            AndroidLogger.error("zjx","getAppData error ",e);
        }
        return new ArrayList<>();
    }

    /**
     * Returns the current user's DIY work for this path. It returns null if none exists, or if
     * several match and unique throws.
     */
    @Override
    public synchronized DiyDrawWork queryDiyPageByPath(String path) {
        try{
            QueryBuilder<DiyDrawWork> queryBuilder = mDiyDao.queryBuilder();
            queryBuilder.where(DiyDrawWorkDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.where(DiyDrawWorkDao.Properties.Path.eq(path));
            return queryBuilder.build().unique();
        }catch (Exception e){
            AndroidLogger.error("zjx", "queryDiyPageByPath error ",e);
        }
        return null;
    }

    /**
     * Adds up the Duration of the current table's rows whose path is in the list. For example,
     * rows with durations 30 and 45 give 75. A path listed twice matches its row once, and paths
     * with no row add nothing. The total is 0 on error.
     */
    @Override
    public synchronized int queryTownPicsCompleteTime(List<String> paths) {
        int totalTime = 0;
        Cursor cursor = null;
        try {
            int size = paths.size();
            String[] pathArgs = new String[size];
            Iterator<String> iterator = paths.iterator();
            int i = 0;
            while (iterator.hasNext()){
                pathArgs[i] = iterator.next();
                i++;
            }
            StringBuilder sqlBuilder = new StringBuilder("select SUM(" + Properties.Duration.columnName +
                    ") as total_time from " + mUserTableName + " where " + Properties.Path.columnName + " IN (");
            SqlUtils.appendPlaceholders(sqlBuilder, size);
            sqlBuilder.append(")");
            cursor = mDaoSession.getDatabase().rawQuery(sqlBuilder.toString(), pathArgs);
            if(cursor.moveToFirst()){
                do {
                    // SUM yields a single row, so this loop runs once; a NULL sum is read as 0 by
                    // getInt.
                    totalTime = cursor.getInt(getCursorColumnIndex(cursor, "total_time"));
                }while (cursor.moveToNext());
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx", "queryTownPicsCompleteTime error : ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return totalTime;
    }

    /**
     * Writes progress rows into the current table with INSERT OR REPLACE over all DAO columns,
     * using the DAO's own bindValues. When hasClearOldData is set, the table is emptied first.
     * Rows with an Id replace the row with that key; rows without one get a new key.
     */
    public void insertOrReplaceInTxWithPic(List<DrawWorkProperty> properties, boolean hasClearOldData){
        try {
            // The delete runs before the transaction begins, so an insert failure rolls back the
            // inserts but not the delete.
            if(hasClearOldData){
                String sql2 = "delete from "+mUserTableName;
                mDaoSession.getDatabase().execSQL(sql2);
            }
            mDaoSession.getDatabase().beginTransaction();
            try {
            // The SQL is built from the current mUserTableName.
            // copyUserFromMaxDataAndDeleteOtherTable relies on this by setting the field just
            // before calling.
            String sql = SqlUtils.createSqlInsert("INSERT OR REPLACE INTO ",mUserTableName, mDaoSession.getDrawWorkPropertyDao().getAllColumns());
            for(DrawWorkProperty property : properties){
                DatabaseStatement stmt = mDaoSession.getDatabase().compileStatement(sql);
                mDaoSession.getDrawWorkPropertyDao().bindValues(stmt,property);
                stmt.executeInsert();
                stmt.close();
            }
            mDaoSession.getDatabase().setTransactionSuccessful();
            } finally {
                mDaoSession.getDatabase().endTransaction();
            }
        }catch (Exception e){
            AndroidLogger.error("zjx", "insertOrReplaceInTxWithPic error ",e);
        }
    }

    /**
     * Same transaction and per-row INSERT OR REPLACE as insertOrReplaceInTxWithPic, but it never
     * clears the table first.
     */
    public void testInsertOrReplaceInTxWithPic(List<DrawWorkProperty> properties){
        try {
            mDaoSession.getDatabase().beginTransaction();
            try {
            String sql = SqlUtils.createSqlInsert("INSERT OR REPLACE INTO ",mUserTableName, mDaoSession.getDrawWorkPropertyDao().getAllColumns());
            for(DrawWorkProperty property : properties){
                DatabaseStatement stmt = mDaoSession.getDatabase().compileStatement(sql);
                mDaoSession.getDrawWorkPropertyDao().bindValues(stmt,property);
                stmt.executeInsert();
                stmt.close();
            }
            mDaoSession.getDatabase().setTransactionSuccessful();
            } finally {
                mDaoSession.getDatabase().endTransaction();
            }
        }catch (Exception e){
            AndroidLogger.error("zjx", "insertOrReplaceInTxWithPic error ",e);
        }
    }

    /**
     * Upserts DIY works. With isClear, the current user's DIY rows are deleted first, in a
     * separate step, so the delete stays even if the upsert fails.
     */
    public void insertOrReplaceInTxWithDiy(List<DiyDrawWork> works, boolean isClear) {
        try {
            if(isClear){
                QueryBuilder<DiyDrawWork> queryBuilder = mDiyDao.queryBuilder();
                queryBuilder.where(DiyDrawWorkDao.Properties.DataBaseName.eq(mUserTableName));
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            }
            mDiyDao.insertOrReplaceInTx(works);
        }catch (Exception e){
            AndroidLogger.error("zjx", "insertOrReplaceInTxWithDiy error ",e);
        }
    }

    /**
     * Upserts community artworks. With isClear, the current user's rows are deleted first, outside
     * the insert's transaction.
     */
    public void insertAllCommunityArtWork(List<CommunityArtwork> communityArtworkList, boolean isClear) {
        try{
            QueryBuilder<CommunityArtwork> queryBuilder;
            if(isClear){
                queryBuilder = mCommunityArtworkDao.queryBuilder();
                queryBuilder.where(CommunityArtworkDao.Properties.DataBaseName.eq(mUserTableName));
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            }
            mCommunityArtworkDao.insertOrReplaceInTx(communityArtworkList);
        }catch (Exception e){
            AndroidLogger.error("zjx", "insertAllCommunityArtWork error ",e);
        }
    }

    /**
     * Replaces the current user's type 1 community artwork for this path with a new row holding
     * the given post URL and id. It returns true when a type 1 row for the path already existed
     * before this call, and false when it did not or when an error occurred.
     */
    @WorkerThread
    public boolean insertOtherCommunityArtwork(String path, String postUrl, String postId) {
        try{
            QueryBuilder<CommunityArtwork> queryBuilder = mCommunityArtworkDao.queryBuilder();
            queryBuilder.where(CommunityArtworkDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.where(CommunityArtworkDao.Properties.Path.eq(path));
            queryBuilder.where(CommunityArtworkDao.Properties.Type.eq(1));

            // The count has to be read before the delete, since it is the only record of whether a
            // row existed, and that is the returned value.
            boolean hasDomainData = queryBuilder.count() > 0;
            if(hasDomainData){
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            }

            CommunityArtwork artwork = new CommunityArtwork();
            artwork.setDataBaseName(mUserTableName);
            artwork.setPath(path);
            artwork.setPostId(postId);
            artwork.setPostUrl(postUrl);
            artwork.setType(1);
            mCommunityArtworkDao.insertOrReplace(artwork);
            AndroidLogger.verbose("insertOtherCommunityArtwork "+path+" success");
            return  hasDomainData;
        }catch (Exception e){
            AndroidLogger.error("zjx","insertOtherCommunityArtwork error "+path,e);
            return false;
        }
    }

    /**
     * Lists all of the current user's community artworks, of every type; the list is empty on
     * error.
     */
    @WorkerThread
    public List<CommunityArtwork> loadAllCommunityArtwork() {
        try{
            QueryBuilder<CommunityArtwork> queryBuilder = mCommunityArtworkDao.queryBuilder();
            queryBuilder.where(CommunityArtworkDao.Properties.DataBaseName.eq(mUserTableName));
            List<CommunityArtwork> lists = queryBuilder.list();
            return lists;
        }catch (Exception e){
            AndroidLogger.error("zjx", "loadPublishCommunityArtwork error ",e);
        }
        return new ArrayList<>();
    }

    /**
     * Same replace as insertOtherCommunityArtwork but for type 2. It deletes without counting
     * first, and it returns nothing.
     */
    @WorkerThread
    public void insertPublishCommunityArtwork(String path, String postUrl, String postId) {
        try{
            QueryBuilder<CommunityArtwork> queryBuilder = mCommunityArtworkDao.queryBuilder();
            queryBuilder.where(CommunityArtworkDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.where(CommunityArtworkDao.Properties.Path.eq(path));
            queryBuilder.where(CommunityArtworkDao.Properties.Type.eq(2));

            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();

            CommunityArtwork artwork = new CommunityArtwork();
            artwork.setDataBaseName(mUserTableName);
            artwork.setPath(path);
            artwork.setPostId(postId);
            artwork.setPostUrl(postUrl);
            artwork.setType(2);
            mCommunityArtworkDao.insertOrReplace(artwork);
            AndroidLogger.verbose("insertPublishCommunityArtwork "+path+" success");
        }catch (Exception e){
            AndroidLogger.error("zjx","insertPublishCommunityArtwork error "+path,e);
        }
    }

    /**
     * Deletes the current user's community artworks whose PostId column equals the argument named
     * path.
     */
    @WorkerThread
    public void deletePublishCommunityArtWork(String path) {
        try{
            AndroidLogger.info("zjx", "deletePublishCommunityArtWork "+path);
            QueryBuilder<CommunityArtwork> queryBuilder = mCommunityArtworkDao.queryBuilder();
            queryBuilder.where(CommunityArtworkDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.where(CommunityArtworkDao.Properties.PostId.eq(path));
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
        }catch (Exception e){
            AndroidLogger.error("zjx", "deletePublishCommunityArtWork error "+path,e);
        }
    }

    /**
     * Deletes the plain files directly in the app's files directory whose names start with the
     * current user's prefix. For the default table the prefix is "_data_user", and for any other
     * table it is the table name itself. For example, a table named U1 removes the files U1 and
     * U1_x, but no directories.
     */
    @Override
    public void deleteAllFile() {
        try {
            File basePath2 = PremiumState.getContext().getFilesDir();
            if (basePath2 != null) {
                File[] listFiles = basePath2.listFiles();
                if (listFiles != null) {
                    for (File file : listFiles) {
                        String currentTable;
                        if("DRAW_WORK_PROPERTY".equals(mUserTableName)){
                            currentTable = "_data_user";
                        }else {
                            currentTable = mUserTableName;
                        }
                        if (file.isFile() && file.getName().startsWith(currentTable)) {
                            file.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx", "deleteAllFile error ", e);
        }
    }

    /**
     * Like the other single-field setters below, this routes through updateUserFiled, which writes
     * one USER column for the current user and logs failures under the given tag.
     */
    @Override
    public void updateUserHead(String iconName) {
        updateUserFiled(UserDao.Properties.UserHead, iconName, "updateUserHead error");
    }

    @Override
    public void updateUserTownHead(String tempUserTownHead) {
        updateUserFiled(UserDao.Properties.UserTownHead, tempUserTownHead, "updateUserTownHead error");
    }

    @Override
    public void updateUserUploadTime(long time) {
        updateUserFiled(UserDao.Properties.LastUploadTime, time,"updateUserUploadTime");
    }

    @Override
    public void updateUserPromotionTime(long time) {
        updateUserFiled(UserDao.Properties.PromotionPropsTime, time, "updateUserUploadTime error");
    }

    /**
     * Stores the boolean as the bound value; SQLite keeps it in the column as the driver binds it.
     */
    @Override
    public void updateUserFirstBuy(boolean status) {
        updateUserFiled(UserDao.Properties.IsFirstBuy, status, "updateUserUploadTime error");
    }

    @Override
    public void updateUserName(String userName){
        updateUserFiled(UserDao.Properties.UserName, userName, "updateUserName error");
    }

    /**
     * Uses the list form of updateUserFiled with a single column. Each call builds new lists,
     * because that method appends the table name to the value list.
     */
    @Override
    public void updateUserArDrawingInstallStatus(int arDrawingInstallStatus){
        List<Property> fileds = new ArrayList<>();
        fileds.add(UserDao.Properties.ArDrawingInstallStatus);
        List<Object> objs = new ArrayList<>();
        objs.add(arDrawingInstallStatus);
        updateUserFiled(fileds,objs ,"updateUserArDrawingInstallStatus");
    }

    @Override
    public void updateUserPaintInstallStatus(int paintInstallStatus) {
        List<Property> fileds = new ArrayList<>();
        fileds.add(UserDao.Properties.PaintInstallStatus);
        List<Object> objs = new ArrayList<>();
        objs.add(paintInstallStatus);
        updateUserFiled(fileds,objs ,"updateUserPaintInstallStatus");
    }

    @Override
    public void updateUserFtcInstallStatus(int ftcInstallStatus) {
        List<Property> fileds = new ArrayList<>();
        fileds.add(UserDao.Properties.FtcInstallStatus);
        List<Object> objs = new ArrayList<>();
        objs.add(ftcInstallStatus);
        updateUserFiled(fileds,objs ,"updateUserFtcInstallStatus");
    }

    /**
     * Writes only the task picture JSON to the current user's row; the time argument is not
     * written.
     */
    @Override
    public void updateTaskPic(String taskPicJson, long time) {
        try {
            String sql = "update USER set " +
                    UserDao.Properties.TaskPicJson.columnName + " = ? where " +
                    UserDao.Properties.UserDataTableName.columnName + " = ?";
            mDaoSession.getDatabase().execSQL(sql,new String[]{taskPicJson,mUserTableName});
            AndroidLogger.debug("updateTaskPic = "+taskPicJson+" thread = "+Thread.currentThread());
        }catch (Exception e){
            AndroidLogger.error("zjx", "updateTaskPic error ",e);
        }
    }

    /**
     * Overwrites the stored DailyBuyMonthsJson with the full JSON passed in. Nothing is merged.
     */
    @Override
    public void addDailyMonthUnLock(String dailyMonthUnLockJson) {
        updateUserFiled(UserDao.Properties.DailyBuyMonthsJson, dailyMonthUnLockJson, "addDailyMonthUnLock error");
    }

    /**
     * Writes val into the InvitedCount column and the JSON into GemTaskJson in a single UPDATE.
     * Column and value order must match.
     */
    @Override
    public void claimGemTaskReward(String gemProcessJson,int val) {
        List<Property> fileds = new ArrayList<>();
        fileds.add(UserDao.Properties.InvitedCount);
        fileds.add(UserDao.Properties.GemTaskJson);

        List<Object> objs = new ArrayList<>();
        objs.add(val);
        objs.add(gemProcessJson);
        updateUserFiled(fileds, objs,"claimGemTaskReward");
    }

    /**
     * Writes val into the InvitedCount column and the JSON into VipJson in one UPDATE, using the
     * same two-column pattern as claimGemTaskReward.
     */
    @Override
    public void unLockVipPath(String vipJson,int val) {
        List<Property> fileds = new ArrayList<>();
        fileds.add(UserDao.Properties.InvitedCount);
        fileds.add(UserDao.Properties.VipJson);

        List<Object> objs = new ArrayList<>();
        objs.add(val);
        objs.add(vipJson);
        updateUserFiled(fileds, objs,"unLockVipPath");
    }

    /**
     * Serializes the tool data with Jackson and stores the text in the ToolsJson column of the
     * current user's row; serialization errors are caught and logged.
     */
    public synchronized void saveUserToolData(UploadToolData uploadToolData) {
        try {
            ObjectMapper om = new ObjectMapper();
            om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            String clickJson = om.writeValueAsString(uploadToolData);
            String sql = "update USER set " +
                    UserDao.Properties.ToolsJson.columnName + " = ? where " +
                    UserDao.Properties.UserDataTableName.columnName + " = ?";
            AndroidLogger.debug("tool save db "+clickJson+" thread = "+Thread.currentThread());
            mDaoSession.getDatabase().execSQL(sql, new String[]{clickJson, mUserTableName});
        } catch (Exception e) {
            AndroidLogger.error("zjx", "saveUserToolData error ", e);
        }
    }

    /**
     * Serializes the map to JSON and stores it in the column the caller names, on the current
     * user's row. It serves both like data and hidden data, depending on that column.
     */
    public void saveUserLikeOrHiddenData(Map<String, List<String>> dataList, Property column) {
        try {
            ObjectMapper om = new ObjectMapper();
            om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            String clickJson = om.writeValueAsString(dataList);
            String sql = "update USER set " +
                    column.columnName + " = ? where " +
                    UserDao.Properties.UserDataTableName.columnName + " = ?";
            mDaoSession.getDatabase().execSQL(sql, new String[]{clickJson, mUserTableName});
        } catch (Exception e) {
            AndroidLogger.error("zjx", "saveUserLikeOrHiddenData error ", e);
        }
    }

    /**
     * Replaces the current user's cached posts of one type. Each post's tag list is first stored
     * as Gson JSON in its tagJson field; a post with no tag list keeps its old tagJson. The old
     * rows of that type are then deleted and the new ones upserted, and the delete stays if the
     * upsert fails.
     */
    @WorkerThread
    public void insertDailyPostData(List<PostBean> postBeans, int type, String tag) {
        Gson gson = new Gson();
        for(PostBean postBean : postBeans){
            ArrayList<String> tagNames = postBean.getTagName();
            if(tagNames != null){
                String tagJson = gson.toJson(tagNames);
                postBean.setTagJson(tagJson);
            }
        }
        try{
            QueryBuilder<PostBean> queryBuilder = mPostBeanDao.queryBuilder();
            queryBuilder.where(PostBeanDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.where(PostBeanDao.Properties.Type.eq(type));
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            mPostBeanDao.insertOrReplaceInTx(postBeans);
        }catch (Exception e){
            AndroidLogger.error("zjx", tag+" error ",e);
        }
    }

    /**
     * Loads one page of the current user's cached posts of a type, leaving out posts whose
     * CreatorId is in excludeList, then rebuilds each post's tag list from its JSON. A null
     * excludeList throws, which is caught, and an empty list comes back.
     */
    @WorkerThread
    public List<PostBean> loadDailyPostBeanByType(int offset, int limit, int type, String tag,List<String> excludeList) {
        Gson gson = new Gson();

        try{
            QueryBuilder<PostBean> queryBuilder = mPostBeanDao.queryBuilder();
            queryBuilder.where(PostBeanDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.where(PostBeanDao.Properties.Type.eq(type));
            if(!excludeList.isEmpty()){
                Object[] excludeIds = excludeList.toArray();
                StringBuilder notInBuilder = new StringBuilder(" NOT IN (");
                SqlUtils.appendPlaceholders(notInBuilder, excludeIds.length);
                notInBuilder.append(')');
                // One placeholder per excluded id goes into "NOT IN (...)", and the ids are bound
                // as values. For example, three ids give " NOT IN (?,?,?)".
                queryBuilder.where(new RawCondition.PropertyCondition(PostBeanDao.Properties.CreatorId,
                        notInBuilder.toString(), excludeIds));
            }
            queryBuilder.offset(offset);
            queryBuilder.limit(limit);
            List<PostBean> list = queryBuilder.list();
            for(PostBean postBean : list){
                initTagJson(postBean, gson);
            }
            return list;
        }catch (Exception e){
            AndroidLogger.error("zjx", tag+ " error ",e);
        }

        return new ArrayList<>();
    }

    /**
     * Replaces the cached followed users and their type 5 posts for the current user. Both old
     * sets are deleted first. The tag lists of the posts are turned into JSON, the posts are
     * upserted, and then the users are. The steps are not wrapped in one transaction: a failure
     * after the deletes, such as a user with a null post list, leaves the tables cleared.
     */
    @WorkerThread
    public void insertUserFollowPost(List<CommunityUser> userList) {
        try {
            QueryBuilder<CommunityUser> queryBuilder = mCommunityUserDao.queryBuilder();
            queryBuilder.where(CommunityUserDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();

            //Delete Post Data
            QueryBuilder<PostBean> postBeanQueryBuilder = mPostBeanDao.queryBuilder();
            postBeanQueryBuilder.where(PostBeanDao.Properties.DataBaseName.eq(mUserTableName));
            postBeanQueryBuilder.where(PostBeanDao.Properties.Type.eq(5));
            postBeanQueryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();

            List<PostBean> postBeanList = new ArrayList<>();
            Gson gson = new Gson();
            for (CommunityUser user : userList) {
                List<PostBean> beanList = user.getPostBeanList();
                for(PostBean postBean : beanList){
                    ArrayList<String> tagNames = postBean.getTagName();
                    if(tagNames != null){
                        String tagJson = gson.toJson(tagNames);
                        postBean.setTagJson(tagJson);
                    }
                }
                postBeanList.addAll(user.getPostBeanList());
            }

            mPostBeanDao.insertOrReplaceInTx(postBeanList);

            mCommunityUserDao.insertOrReplaceInTx(userList);
        } catch (Exception e) {
            AndroidLogger.error("zjx", "insertUserFollowPost error ",e);
        }
    }

    /**
     * Rebuilds followed users from the cache. For each stored user, it loads the type 5 posts
     * matching both the user's UserId and PostBeanTag and rebuilds their tag lists. It returns new
     * CommunityUser copies with those posts attached, and users with no matching posts are left
     * out.
     */
    @WorkerThread
    public List<CommunityUser> loadUserFollowPost(int offset, int limit) {
        try{
            List<CommunityUser> resultData = new ArrayList<>();

            Gson gson = new Gson();
            QueryBuilder<CommunityUser> queryBuilder = mCommunityUserDao.queryBuilder();
            queryBuilder.where(CommunityUserDao.Properties.DataBaseName.eq(mUserTableName));
            List<CommunityUser> list = queryBuilder.list();

            for(CommunityUser user : list){
                QueryBuilder<PostBean> postBeanQueryBuilder = mPostBeanDao.queryBuilder();
                postBeanQueryBuilder.where(PostBeanDao.Properties.DataBaseName.eq(mUserTableName));
                postBeanQueryBuilder.where(PostBeanDao.Properties.Type.eq(5));
                postBeanQueryBuilder.where(PostBeanDao.Properties.UserId.eq(user.getUserId()));
                postBeanQueryBuilder.where(PostBeanDao.Properties.PostBeanTag.eq(user.getPostBeanTag()));
                List<PostBean> postBeans =postBeanQueryBuilder.list();
                List<PostBean> postBeans2 = new ArrayList<>();
                for(int i=0; i<postBeans.size(); i++){
                    PostBean postBean = postBeans.get(i);
                    initTagJson(postBean, gson);
                    postBeans2.add(postBean);
                }
                if(!postBeans2.isEmpty()){
                    // A new object is built rather than the loaded entity being returned, so
                    // setting the post list does not change the session's cached user.
                    CommunityUser communityUser = new CommunityUser();
                    communityUser.setUserId(user.getUserId());
                    communityUser.setDataBaseName(user.getDataBaseName());
                    communityUser.setUserAvatar(user.getUserAvatar());
                    communityUser.setFollowerCount(user.getFollowerCount());
                    communityUser.setFavoritesCount(user.getFolloweringCount());
                    communityUser.setNickName(user.getNickName());
                    communityUser.setPostBeanList(postBeans2);
                    resultData.add(communityUser);
                }
            }
            return resultData;
        }catch (Exception e){
            AndroidLogger.error("zjx","loadUserFollowPost error ",e);
        }
        return new ArrayList<>();
    }

    /**
     * Sets the favorites count on the current user's cached post with this post id; if no row
     * matches, nothing changes.
     */
    @WorkerThread
    public void updatePostBean(long postId,long favoritesCount) {
        try{
            String sql = "update POST_BEAN set "+ PostBeanDao.Properties.FavoritesCount.columnName + " = ?  where "
                    + PostBeanDao.Properties.DataBaseName.columnName + " = ? and " + PostBeanDao.Properties.PostId.columnName
                    + " = ? ";
            mDaoSession.getDatabase().execSQL(sql, new Object[]{favoritesCount,mUserTableName,postId});
        }catch (Exception e){
            AndroidLogger.error("zjx", "updatePostBean error",e);
        }
    }

    /**
     * Upserts the follow id rows in one transaction. Each row must carry its own DataBaseName and
     * type, since none are set here.
     */
    @WorkerThread
    public void insertUserFollowId(List<UserFollowIdBean> userFollowIdBeans) {
        try{
            mUserFollowBeanDao.insertOrReplaceInTx(userFollowIdBeans);
        }catch (Exception e){
            AndroidLogger.error("zjx", "insertUserFollowId error ",e);
        }
    }

    /**
     * Lists the current user's follow id rows of one type; the list is empty on error.
     */
    @WorkerThread
    public List<UserFollowIdBean> loadUserFollowId(int type) {
        try{
            QueryBuilder<UserFollowIdBean> queryBuilder = mUserFollowBeanDao.queryBuilder();
            queryBuilder.where(UserFollowIdBeanDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.where(UserFollowIdBeanDao.Properties.Type.eq(type));
            return queryBuilder.list();
        }catch (Exception e){
            AndroidLogger.error("zjx", "loadUserFollowId error ",e);
        }
        return new ArrayList<>();
    }

    /**
     * Deletes the current user's follow id rows of one type whose UserId is among the tag ids of
     * the given beans. Lists of 499 or more are split into chunks of 499 ids, with one delete per
     * chunk. For example, 1000 beans give deletes of 499, 499 and 2 ids.
     */
    @WorkerThread
    public void deleteUserFollowId(List<UserFollowIdBean> userFollowIdBeans,int type){
        try{
            if(userFollowIdBeans.size() >= 499){
                List<List<Integer>> subList = splitList(userFollowIdBeans, 499);
                for(List<Integer> list : subList){
                    QueryBuilder<UserFollowIdBean> queryBuilder = mUserFollowBeanDao.queryBuilder();
                    queryBuilder.where(UserFollowIdBeanDao.Properties.DataBaseName.eq(mUserTableName));
                    queryBuilder.where(UserFollowIdBeanDao.Properties.UserId.in(list.toArray()));
                    queryBuilder.where(UserFollowIdBeanDao.Properties.Type.eq(type));
                    queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
                }
            }else {
                List<Integer> strings = getIdList(userFollowIdBeans);
                AndroidLogger.info("zjx", type+" remove idList "+Arrays.toString(strings.toArray()));
                QueryBuilder<UserFollowIdBean> queryBuilder = mUserFollowBeanDao.queryBuilder();
                queryBuilder.where(UserFollowIdBeanDao.Properties.DataBaseName.eq(mUserTableName));
                queryBuilder.where(UserFollowIdBeanDao.Properties.UserId.in(strings.toArray()));
                queryBuilder.where(UserFollowIdBeanDao.Properties.Type.eq(type));
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }catch (Exception e){
            AndroidLogger.error("zjx", "deleteUserFollowId error ",e);
        }
    }

    /**
     * Collects getTagId from each item, in list order; duplicates are kept.
     */
    public List<Integer> getIdList(List<? extends IdInterface> userFollowIdBeans) {
        List<Integer> strings = new ArrayList<>();
        for(IdInterface userFollowIdBean : userFollowIdBeans){
            strings.add(userFollowIdBean.getTagId());
        }
        return strings;
    }

    /**
     * Upserts liked-post id rows in one transaction; the rows carry their own DataBaseName and
     * type.
     */
    @WorkerThread
    public void insertLikePostId(List<PostIdBean> postIdBeans) {
        try{
            mPostIdDao.insertOrReplaceInTx(postIdBeans);
        }catch (Exception e){
            AndroidLogger.error("zjx", "insertLikePostId error ",e);
        }
    }

    /**
     * Deletes the current user's type 1 post id rows whose PostId is among the tag ids of the
     * given beans. It uses the same 499-id chunking as deleteUserFollowId.
     */
    @WorkerThread
    public void deleteLikePostId(List<PostIdBean> postIdBeans) {
        try{
            if(postIdBeans.size() >= 499){
                List<List<Integer>> subList = splitList(postIdBeans, 499);
                for(List<Integer> list : subList){
                    QueryBuilder<PostIdBean> queryBuilder = mPostIdDao.queryBuilder();
                    queryBuilder.where(PostIdBeanDao.Properties.DataBaseName.eq(mUserTableName));
                    queryBuilder.where(PostIdBeanDao.Properties.PostId.in(list.toArray()));
                    queryBuilder.where(PostIdBeanDao.Properties.Type.eq(1));
                    queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
                }
            }else {
                List<Integer> strings = getIdList(postIdBeans);
                QueryBuilder<PostIdBean> queryBuilder = mPostIdDao.queryBuilder();
                queryBuilder.where(PostIdBeanDao.Properties.DataBaseName.eq(mUserTableName));
                queryBuilder.where(PostIdBeanDao.Properties.PostId.in(strings.toArray()));
                queryBuilder.where(PostIdBeanDao.Properties.Type.eq(1));
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }catch (Exception e){
            AndroidLogger.error("zjx", "deleteLikePostId error ",e);
        }
    }

    /**
     * Lists the current user's type 1 post id rows, the same type that deleteLikePostId removes.
     */
    @WorkerThread
    public List<PostIdBean> loadLikePostId() {
        try{
            QueryBuilder<PostIdBean> queryBuilder = mPostIdDao.queryBuilder();
            queryBuilder.where(PostIdBeanDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.where(PostIdBeanDao.Properties.Type.eq(1));
            return  queryBuilder.list();
        }catch (Exception e){
            AndroidLogger.error("zjx", "insertLikePostId error ",e);
        }
        return new ArrayList<>();
    }

    /**
     * Lists the current user's type 2 post id rows; the list is empty on error.
     */
    @WorkerThread
    public List<PostIdBean> loadViolatonPostId() {
        try{
            QueryBuilder<PostIdBean> queryBuilder = mPostIdDao.queryBuilder();
            queryBuilder.where(PostIdBeanDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.where(PostIdBeanDao.Properties.Type.eq(2));
            return  queryBuilder.list();
        }catch (Exception e){
            AndroidLogger.error("zjx", "insertLikePostId error ",e);
        }
        return new ArrayList<>();
    }

    /**
     * Loads every tag score row; the table has no user filter here.
     */
    @WorkerThread
    public List<TagScore> loadAllTagScore() {
        try{
            return mTagScoreDao.loadAll();
        }catch (Exception e){
            AndroidLogger.error("zjx", "loadAllTagScore error ",e);
        }
        return new ArrayList<>();
    }

    @WorkerThread
    public void deleteAllTagScore() {
        try{
            mTagScoreDao.deleteAll();
        }catch (Exception e){
            AndroidLogger.error("zjx", "deleteAllTagScore error ",e);
        }
    }

    /**
     * Loads the score stored under this tag key. A missing key creates a new row from the
     * arguments; an existing one passes them to updateScore and writes it back. How the score
     * combines is decided by updateScore.
     */
    @WorkerThread
    public void insertOrUpdate(String tag, String icon, int score) {
        try{
            TagScore tagScore = mTagScoreDao.load(tag);
            if (tagScore == null) {
                tagScore = new TagScore(tag,score,icon);
                mTagScoreDao.insert(tagScore);
            } else {
                tagScore.updateScore(score,icon);
                mTagScoreDao.update(tagScore);
            }
        }catch (Exception e){
            AndroidLogger.error("zjx", "tagScore insertOrUpdate error ",e);
        }
    }

    /**
     * Upserts download records in one transaction; each record's key decides which row it
     * replaces.
     */
    @Override
    public void insertOrUpdatePictureDownload(PictureDownload... pictureDownloads){
        try{
            mPictureDownloadDao.insertOrReplaceInTx(pictureDownloads);
        }catch (Exception e){
            AndroidLogger.error("zjx", "insertOrUpdatePictureDownload error ",e);
        }
    }

    /**
     * Returns the download record whose ImageName matches. It returns null if there is none, or if
     * several match and unique throws.
     */
    @Override
    public synchronized PictureDownload findPictureDownByImgName(String imgName){
        try{
            QueryBuilder<PictureDownload> queryBuilder = mPictureDownloadDao.queryBuilder();
            queryBuilder.where(PictureDownloadDao.Properties.ImageName.eq(imgName));
            return queryBuilder.build().unique();
        }catch (Exception e){
            AndroidLogger.error("zjx", "findPictureDownByImgName error ",e);
        }
        return null;
    }

    @Override
    public List<PictureDownload> searchAllPictureDownloads(){
        try{
            return mPictureDownloadDao.queryBuilder().list();
        }catch (Exception e){
            AndroidLogger.error("zjx", "searchAllPictureDownloads error ",e);
        }
        return new ArrayList<>();
    }

    /**
     * Deletes by primary key, which is the image name passed in; a missing key deletes nothing.
     */
    @Override
    public void deletePictureDownloadByKey(String imageName){
        try{
            mPictureDownloadDao.deleteByKey(imageName);
        }catch (Exception e){
            AndroidLogger.error("zjx", "deletePictureDownloadByKey error ",e);
        }
    }

    /**
     * Loads the record stored under a fixed key, the same key saveUploadDownloadRecord deletes, so
     * these methods keep a single record. It returns null when no record exists or on error.
     */
    public UploadDownRecord findUploadDownRecord(){
        try{
            return mUploadDownRecord.load(123456789L);
        }catch (Exception e){
            AndroidLogger.error("zjx", "findUploadDownRecord error ",e);
        }
        return null;
    }

    /**
     * A null record deletes the single stored record; any other record is upserted in a
     * transaction.
     */
    public void saveUploadDownloadRecord(UploadDownRecord record){
        try{
            if(record == null){
                mUploadDownRecord.deleteByKey(123456789L);
            }else {
                mUploadDownRecord.insertOrReplaceInTx(record);
            }
        }catch (Exception e){
            AndroidLogger.error("zjx", "saveUploadDownloadRecord error ",e);
        }
    }

    /**
     * Serializes the category list with Jackson and stores it in the CategoryJson column of the
     * current user's USER row.
     */
    public void saveCategoryList(List<String> categoryList) {
        try {
            ObjectMapper om = new ObjectMapper();
            om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            String clickJson = om.writeValueAsString(categoryList);
            String sql = "update USER set " +
                    UserDao.Properties.CategoryJson.columnName + " = ? where " +
                    UserDao.Properties.UserDataTableName.columnName + " = ?";
            mDaoSession.getDatabase().execSQL(sql, new String[]{clickJson, mUserTableName});
        } catch (Exception e) {
            AndroidLogger.error("zjx", "saveCategoryList error ", e);
        }
    }

    /**
     * Upserts tag rows, so a row with an existing key is replaced instead of failing.
     */
    public void addTagBeanHistoryAll(List<TagBean> tagBeans) {
        try{
            mTagBeanDao.insertOrReplaceInTx(tagBeans);
        }catch (Exception e){
            AndroidLogger.error("mirror", "addTagBeanNetworkAll error ",e);
        }
    }


    /**
     * Plain inserts. A row whose key already exists makes insertInTx throw, and the failure is
     * only logged.
     */
    public void addTagBeanNetworkAll(List<TagBean> tagBeans) {
        try{
            mTagBeanDao.insertInTx(tagBeans);
        }catch (Exception e){
            AndroidLogger.error("mirror", "addTagBeanNetworkAll error ",e);
        }
    }

    /**
     * Deletes every tag row of TagType 0 one at a time, each in its own statement. If the load
     * returns null on error, the loop throws, and that is caught and logged.
     */
    public void deleteTagBeanNetworkAll() {
        try{
            List<TagBean> tagBeans = getTagBeanNetworkAll();
            for (TagBean tagBean : tagBeans) {
                mTagBeanDao.delete(tagBean);
            }
        }catch (Exception e){
            AndroidLogger.error("mirror", "deleteTagBeanNetworkAll error ",e);
        }
    }

    /**
     * Lists every TagType 0 row, across all users, ordered by UsageCount with the highest first.
     * It returns null, not an empty list, on error.
     */
    public List<TagBean> getTagBeanNetworkAll() {
        try{
            QueryBuilder<TagBean> queryBuilder = mTagBeanDao.queryBuilder();
            queryBuilder.where(TagBeanDao.Properties.TagType.eq(0));
            queryBuilder.orderDesc(TagBeanDao.Properties.UsageCount);
            return queryBuilder.list();
        }catch (Exception e){
            AndroidLogger.error("mirror", "getTagBeanNetworkAll error ",e);
        }
        return null;
    }

    /**
     * Upserts one history tag row in a transaction.
     */
    public void insertOrReplaceTagBeanHistory(TagBean tagBean) {
        try{
            mTagBeanDao.insertOrReplaceInTx(tagBean);
        }catch (Exception e){
            AndroidLogger.error("mirror", "saveUploadDownloadRecord error ",e);
        }
    }

    /**
     * Lists the current user's TagType 1 rows without a set order. It returns null on error.
     */
    public List<TagBean> getTagBeanHistoryAll() {
        try{
            QueryBuilder<TagBean> queryBuilder = mTagBeanDao.queryBuilder();
            queryBuilder.where(TagBeanDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.where(TagBeanDao.Properties.TagType.eq(1));
            return queryBuilder.list();
        }catch (Exception e){
            AndroidLogger.error("mirror", "getTagBeanHistoryAll error ",e);
        }
        return null;
    }

    public void deleteTagBeanHistory(TagBean tagBean) {
        try{
            mTagBeanDao.delete(tagBean);
        }catch (Exception e){
            AndroidLogger.error("mirror", "deleteTagBeanHistory error ",e);
        }
    }

    /**
     * Deletes the current user's TagType 1 rows in one transaction. A null from the load makes
     * deleteInTx fail, and the error is logged.
     */
    public void deleteTagBeanHistoryAll() {
        try{
            mTagBeanDao.deleteInTx(getTagBeanHistoryAll());
        }catch (Exception e){
            AndroidLogger.error("mirror", "deleteTagBeanHistoryAll error ",e);
        }
    }

    /**
     * Reads every row of DRAW_WORK_CHANGE into a map from path to color change JSON. That table is
     * fixed and not scoped to the current user. A repeated path keeps the last row read, and a bad
     * row is logged and skipped.
     */
    public Map<String, String> findAllColorChangeMap(){
        Map<String, String> dataMap = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = mDaoSession.getDatabase().rawQuery("select * from DRAW_WORK_CHANGE",null);
            if(cursor.moveToFirst()){
                do {
                    try{
                        String colorChangeJson = cursor.getString(getCursorColumnIndex(cursor,"COLOR_CHANGE_JSON"));
                        String path = cursor.getString(getCursorColumnIndex(cursor,"PATH"));
                        dataMap.put(path,colorChangeJson);
                    }catch (Exception e){
                        AndroidLogger.error("zjx","findAllColorChangeMap error 1",e);
                    }
                }while (cursor.moveToNext());
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx","findAllColorChangeMap error 2",e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return dataMap;
    }

    /**
     * Stores the bonus JSON in the current user's USER row, bound as text.
     */
    public void saveUserBonusData(String bonusJson) {
        try {
            String sql = "update USER set " +
                    UserDao.Properties.BonusJson.columnName + " = ? where " +
                    UserDao.Properties.UserDataTableName.columnName + " = ?";
            mDaoSession.getDatabase().execSQL(sql, new String[]{bonusJson, mUserTableName});
            AndroidLogger.debug("saveUserBonusData = "+bonusJson+" thread = "+Thread.currentThread());
        } catch (Exception e) {
            AndroidLogger.error("zjx", "saveUserBonusData error ", e);
        }
    }

    /**
     * Replaces the color change JSON of the current user's progress rows whose paths are the map's
     * keys. The full rows, Id included, are read first so that write-back replaces each row by key
     * without losing its other columns. Keys with no row are ignored.
     */
    public void updateColorChangeData(Map<String, String> colorChangeMap){
        List<DrawWorkProperty> list2 = new ArrayList<>();
        Cursor cursor = null;
        try {
            Collection<String> keys = colorChangeMap.keySet();
            String[] idStr = new String[keys.size()];
            int i=0;
            for(String key : keys){
                idStr[i] = key;
                i++;
            }
            // One placeholder per map key. The key set is copied into an array in iteration order,
            // and that array is bound to these placeholders in the same order.
            StringBuilder sqlBuilder = new StringBuilder("select * from "+mUserTableName + " where "+
                    DrawWorkPropertyDao.Properties.Path.columnName+" In (");
            SqlUtils.appendPlaceholders(sqlBuilder,keys.size());
            sqlBuilder.append(")");
            cursor = mDaoSession.getDatabase().rawQuery(sqlBuilder.toString(),idStr);
            if(cursor.moveToFirst()){
                do {
                    Long id = cursor.getLong(getCursorColumnIndex(cursor,DrawWorkPropertyDao.Properties.Id.columnName));
                    String path = cursor.getString(getCursorColumnIndex(cursor,DrawWorkPropertyDao.Properties.Path.columnName));
                    String clickJson = cursor.getString(getCursorColumnIndex(cursor,DrawWorkPropertyDao.Properties.ClickJson.columnName));
                    String colorChange = cursor.getString(getCursorColumnIndex(cursor,DrawWorkPropertyDao.Properties.ColorChangeJson.columnName));
                    String totalStepStr = cursor.getString(getCursorColumnIndex(cursor,
                            DrawWorkPropertyDao.Properties.TotalStep.columnName));
                    int totalStep = !TextUtils.isEmpty(totalStepStr) ? Integer.parseInt(totalStepStr) : 0;
                    String currentStepStr= cursor.getString(getCursorColumnIndex(cursor,
                            DrawWorkPropertyDao.Properties.CurrentStep.columnName));
                    int currentStep = !TextUtils.isEmpty(currentStepStr) ? Integer.parseInt(currentStepStr) : 0;
                    String colorWh = cursor.getString(getCursorColumnIndex(cursor,
                            DrawWorkPropertyDao.Properties.ColorWhJson.columnName));
                    int shapeType = cursor.getInt(getCursorColumnIndex(cursor, DrawWorkPropertyDao.Properties.ShapeType.columnName));
                    int duration = cursor.getInt(getCursorColumnIndex(cursor, DrawWorkPropertyDao.Properties.Duration.columnName));
                    long updateTime = cursor.getLong(getCursorColumnIndex(cursor, DrawWorkPropertyDao.Properties.UpdateTime.columnName));
                    int type = cursor.getInt(getCursorColumnIndex(cursor, DrawWorkPropertyDao.Properties.Type.columnName));
                    DrawWorkProperty property = new DrawWorkProperty();
                    property.setId(id);
                    property.setColorWhJson(colorWh);
                    property.setTotalStep(totalStep);
                    property.setCurrentStep(currentStep);
                    property.setPath(path);
                    property.setClickJson(clickJson);
                    property.setColorChangeJson(colorChange);
                    property.setShapeType(shapeType);
                    property.setDuration(duration);
                    property.setUpdateTime(updateTime);
                    property.setType(type);
                    list2.add(property);
                }while (cursor.moveToNext());
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx","updateColorChangeData error ",e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if(list2.size() > 0){
            // Each row takes the map's JSON for its own path; every row here came from the map's
            // keys, so a value is always found.
            for(DrawWorkProperty property : list2){
                property.setColorChangeJson(colorChangeMap.get(property.getPath()));
            }
            // The false flag keeps the rest of the current table. Matching rows are replaced by id.
            insertOrReplaceInTxWithPic(list2,false);
        }
    }

    /**
     * Lists the current user's notifications, oldest CreatedTime first; it returns null on error.
     */
    public List<NotificationData> getNotificationDataAll() {
        try{
            QueryBuilder<NotificationData> queryBuilder = mNotificationDataDao.queryBuilder();
            queryBuilder.where(NotificationDataDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.orderAsc(NotificationDataDao.Properties.CreatedTime);
            return queryBuilder.list();
        }catch (Exception e){
            AndroidLogger.error("mirror", "getNotificationDataAll error ",e);
        }
        return null;
    }

    /**
     * Like getNotificationDataAll, but only SystemReward notifications, oldest first; it returns
     * null on error.
     */
    public List<NotificationData> getNotificationDataAllForSystemReward() {
        try{
            QueryBuilder<NotificationData> queryBuilder = mNotificationDataDao.queryBuilder();
            queryBuilder.where(NotificationDataDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.where(NotificationDataDao.Properties.NotificationType.eq(NotificationMsgData.NotificationType.SystemReward.getValue()));
            queryBuilder.orderAsc(NotificationDataDao.Properties.CreatedTime);
            return queryBuilder.list();
        }catch (Exception e){
            AndroidLogger.error("mirror", "getNotificationDataAllForSystemReward error ",e);
        }
        return null;
    }

    /**
     * Upserts notification rows in one transaction; the rows carry their own DataBaseName.
     */
    public void insertOrReplaceInTx(List<NotificationData> list) {
        try{
            mNotificationDataDao.insertOrReplaceInTx(list);
        }catch (Exception e){
            AndroidLogger.error("mirror", "addNotificationDataAll error ",e);
        }
    }

    /**
     * Splits the items' tag ids into consecutive chunks of at most limit ids, keeping the original
     * order. For example, 1000 items with a limit of 499 give chunks of 499, 499 and 2. An empty
     * input gives an empty list.
     */
    public List<List<Integer>> splitList(List<? extends IdInterface> idBeans, int limit) {
        List<List<Integer>> lists = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        int count = 0;
        for (IdInterface idItem : idBeans) {
            // When the next id would push the chunk past limit, the chunk is closed and a new one
            // starts with this id, so count restarts at 1.
            if(count !=0 && (count+1) > limit){
                lists.add(list);
                list = new ArrayList<>();
                list.add(idItem.getTagId());
                count =1;
            }else {
                list.add(idItem.getTagId());
                ++count;
            }
        }
        if(!list.isEmpty()){
            lists.add(list);
        }
        return lists;
    }

    /**
     * Keeps one user when several exist. Each user's table is counted, and every non-default table
     * with fewer rows is dropped together with its USER row. When the survivor's table is not the
     * default, its rows are copied into the default table, its own table is dropped, and the user
     * is rebound to the default as the visitor user. With a single user, only the like and hidden
     * JSON are rewritten.
     */
    public void copyUserFromMaxDataAndDeleteOtherTable() {
        List<User> allUserData = mUserDao.queryBuilder().list();
        if(allUserData != null && allUserData.size() > 1){
            long maxCount = -1;
            User maxCountUser = null;
            for(User user1 : allUserData){
                String table = user1.getUserDataTableName();
                String sql = "select count(*) as FINISH_COUNT from "+ table;
                Cursor cursor = mDaoSession.getDatabase().rawQuery(sql,null);
                long count;
                // A count that yields no row is treated as 0. A table that does not exist makes
                // rawQuery throw out of this method, since nothing here catches it.
                if(cursor.moveToNext()){
                    count = cursor.getLong(0);
                }else {
                    count = 0;
                }
                cursor.close();
                // The first user always becomes the leader, since maxCount starts at -1. A later
                // user with the same count goes to the else branch, so the earlier one wins ties.
                // For example, with counts 3 (default) and 10 (T_B), T_B leads, and the default
                // table is never dropped.
                if(maxCount < count){
                    if(maxCountUser!=null){
                        if(!maxCountUser.getUserDataTableName().equals("DRAW_WORK_PROPERTY")){
                            String sql2 = "drop table "+ maxCountUser.getUserDataTableName();
                            mDaoSession.getDatabase().execSQL(sql2);
                            mUserDao.delete(maxCountUser);
                        }
                    }
                    maxCount = count;
                    maxCountUser = user1;
                }else {
                    if(!user1.getUserDataTableName().equals("DRAW_WORK_PROPERTY")){
                        String sql2 = "drop table "+ user1.getUserDataTableName();
                        mDaoSession.getDatabase().execSQL(sql2);
                        mUserDao.delete(user1);
                    }
                }
            }
            // This branch runs only when the kept user's table is not the default. The default
            // table is emptied and then refilled from the kept table.
            if(maxCountUser != null && !maxCountUser.getUserDataTableName().equals("DRAW_WORK_PROPERTY")){
                String sql = "delete from DRAW_WORK_PROPERTY";
                mDaoSession.getDatabase().execSQL(sql);
                // mUserTableName is pointed at the kept table so that findAllDrawWorks reads from
                // it. It is then set back so that insertOrReplaceInTxWithPic writes into the
                // default table. The two calls must stay in this order.
                mUserTableName = maxCountUser.getUserDataTableName();
                List<DrawWorkProperty> properties = findAllDrawWorks();
                mUserTableName = "DRAW_WORK_PROPERTY";
                insertOrReplaceInTxWithPic(properties,true);

                String sql2 = "drop table "+ maxCountUser.getUserDataTableName();
                mDaoSession.getDatabase().execSQL(sql2);
                mUserDao.delete(maxCountUser);
                // The user row is deleted under its old table name and inserted again under the
                // default name with the visitor user id, so that queryUserData can find it later.
                maxCountUser.setUserDataTableName("DRAW_WORK_PROPERTY");
                modifyLikeAndHate(maxCountUser);
                maxCountUser.setUserId(ProxyDataBaseImpl.VISITOR_TABLE);
                mUserDao.insertOrReplace(maxCountUser);

                // Every badge row and every DIY row is moved to the default table name, whatever
                // its previous owner, since only one user is left.
                String sql3 = "update ACHIEVE_BADGE set "+ AchieveBadgeDao.Properties.DataBaseName.columnName+" = ?";
                mDaoSession.getDatabase().execSQL(sql3,new String[]{"DRAW_WORK_PROPERTY"});
                String sql4 = "update DIY_DRAW_WORK set "+ DiyDrawWorkDao.Properties.DataBaseName.columnName+" = ?";
                mDaoSession.getDatabase().execSQL(sql4,new String[]{"DRAW_WORK_PROPERTY"});
            }
        }else if(allUserData != null && allUserData.size() == 1){
            User newUser = allUserData.get(0);
            modifyLikeAndHate(newUser);
            mUserDao.insertOrReplace(newUser);
        }
    }

    /**
     * Rewrites the user's hidden and like JSON through modifyPath; empty values are skipped. Only
     * the in-memory user changes, so callers must save it afterwards, as
     * copyUserFromMaxDataAndDeleteOtherTable does. A parse error is logged and leaves any field
     * not yet rewritten as it was.
     */
    public void modifyLikeAndHate(User newUser){
        String hide = newUser.getHiddenJson();
        String like = newUser.getLikeJson();
        ObjectMapper om = new ObjectMapper();
        om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        String clickJson;
        try {
            if(!TextUtils.isEmpty(hide)){
                Map<String,List<String>> originData = modifyPath(hide,om);
                clickJson = om.writeValueAsString(originData);
                newUser.setHiddenJson(clickJson);
            }
            if(!TextUtils.isEmpty(like)){
                Map<String,List<String>> originData = modifyPath(like,om);
                clickJson = om.writeValueAsString(originData);
                newUser.setLikeJson(clickJson);
            }
        }catch (Exception e){
            AndroidLogger.error("zjx", "modifyPath error", e);
        }
    }

    /**
     * Parses a map of string lists. Every entry of the "create" list that contains "_diy" is
     * moved, with "_diy" removed, into a "canvas" list. For example, create ["a_diy","b"] becomes
     * create ["b"] and canvas ["a"]. When anything moves, the new canvas list replaces any canvas
     * list already in the map.
     */
    public Map<String,List<String>> modifyPath(String likeJson,ObjectMapper om) throws Exception{
        Map<String,List<String>> originData = om.readValue(likeJson,om.getTypeFactory().constructParametricType(HashMap.class,String.class,List.class));
        List<String> createData = originData.get("create");
        List<String> newData = new ArrayList<>();
        if(createData != null){
            Iterator<String> iterator = createData.iterator();
            while (iterator.hasNext()){
                String path2 = iterator.next();
                if(path2.contains("_diy")){
                    String path3 = path2.replace("_diy","");
                    iterator.remove();
                    newData.add(path3);
                }
            }
        }
        if(newData.size() > 0){
            originData.put("canvas",newData);
        }
        return  originData;
    }

    /**
     * Deletes every DIY row with this path, with no DataBaseName filter, so rows of all users are
     * removed.
     */
    @Override
    public synchronized void deleteDiyWorkByPath(String path) {
        try {
            QueryBuilder<DiyDrawWork> queryBuilder = mDiyDao.queryBuilder();
            queryBuilder.where(DiyDrawWorkDao.Properties.Path.eq(path));
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            AndroidLogger.error("zjx", "deleteDiyWorkByPath error ",e);
        }
    }

    /**
     * Deletes the current user's progress rows stored under the path or under its host-replaced
     * form, so both key forms are cleared together.
     */
    @Override
    public void deleteUserPageByOriginalPath(String originalPath){
        try{
            String largePath = DownloadPaths.replaceHost(originalPath);
            String sql = "delete from "+mUserTableName +" where "+ Properties.Path.columnName + " = ? or "
                    +Properties.Path.columnName + " = ? ";
            mDaoSession.getDatabase().execSQL(sql,new String[]{originalPath, largePath});
            AndroidLogger.info("zjx", "deleteUserPageByOriginalPath success "+originalPath);
        }catch (Exception e){
            AndroidLogger.error("zjx", "deleteUserPageByOriginalPath error ",e);
        }
    }

    /**
     * Finds the progress row for a page stored under either the given key or its host-replaced
     * form. When both exist, the row stored under the given key is returned; otherwise it is the
     * only match. The result has no Id set. Errors are printed, and the method returns whatever
     * was found before the error, or null.
     */
    @Override
    public DrawWorkProperty findUserWorkByOriginalPath(String pageKey) {
        DrawWorkProperty property = null;
        String largePath = DownloadPaths.replaceHost(pageKey);
        Cursor cursor = null;
        try {
            String sql = "select * from "+mUserTableName +" where "+ Properties.Path.columnName + " = ? or "
                    + Properties.Path.columnName + "= ? ";
            cursor = mDaoSession.getDatabase().rawQuery(sql,new String[]{pageKey, largePath});
            if(cursor.moveToFirst()){
                do {
                    String path = cursor.getString(getCursorColumnIndex(cursor,Properties.Path.columnName));
                    String clickJson = cursor.getString(getCursorColumnIndex(cursor,Properties.ClickJson.columnName));
                    String colorChangeJson = cursor.getString(getCursorColumnIndex(cursor,Properties.ColorChangeJson.columnName));
                    String totalStepStr = cursor.getString(getCursorColumnIndex(cursor, Properties.TotalStep.columnName));
                    int totalStep = !TextUtils.isEmpty(totalStepStr) ? Integer.parseInt(totalStepStr) : 0;
                    String currentStepStr = cursor.getString(getCursorColumnIndex(cursor,Properties.CurrentStep.columnName));
                    int currentStep = !TextUtils.isEmpty(currentStepStr)? Integer.parseInt(currentStepStr) : 0;
                    String colorWhJson = cursor.getString(getCursorColumnIndex(cursor,Properties.ColorWhJson.columnName));
                    int shapeType = cursor.getInt(getCursorColumnIndex(cursor, Properties.ShapeType.columnName));
                    int duration = cursor.getInt(getCursorColumnIndex(cursor,Properties.Duration.columnName));
                    long updateTime = cursor.getLong(getCursorColumnIndex(cursor, Properties.UpdateTime.columnName));
                    int type = cursor.getInt(getCursorColumnIndex(cursor, Properties.Type.columnName));
                    DrawWorkProperty newProperty = new DrawWorkProperty();
                    newProperty.setColorWhJson(colorWhJson);
                    newProperty.setTotalStep(totalStep);
                    newProperty.setCurrentStep(currentStep);
                    newProperty.setPath(path);
                    newProperty.setClickJson(clickJson);
                    newProperty.setColorChangeJson(colorChangeJson);
                    newProperty.setShapeType(shapeType);
                    newProperty.setDuration(duration);
                    newProperty.setUpdateTime(updateTime);
                    newProperty.setType(type);
                    property = newProperty;
                    // prefer the row stored under the original key
                    if(path.equals(pageKey)){
                        break;
                    }
                }while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if(cursor != null){
                cursor.close();
            }
        }
        return property;
    }

    /**
     * Returns the first matching row's current and total step for an exact path. When no row
     * matches, or the read fails, it returns the pair (0, 0).
     */
    @Override
    public Pair<Integer, Integer> findUserWorkProgress(String path) {
        int currentStep = 0;
        int totalStep = 0;
        Cursor cursor = null;
        try {
            String sql = "select " + Properties.CurrentStep.columnName + " , " + Properties.TotalStep.columnName +
                    " from " + mUserTableName + " where " + Properties.Path.columnName + " = ?";
            cursor = mDaoSession.getDatabase().rawQuery(sql, new String[]{path});
            if(cursor.moveToFirst()){
                currentStep = cursor.getInt(getCursorColumnIndex(cursor, Properties.CurrentStep.columnName));
                totalStep = cursor.getInt(getCursorColumnIndex(cursor, Properties.TotalStep.columnName));
            }
        } catch (Exception e) {
            AndroidLogger.error("zjx", "findUserWorkProgress error ", e);
        } finally {
            if(cursor != null){
                cursor.close();
            }
        }
        return new Pair<>(currentStep, totalStep);
    }

    /**
     * Finds the user with this UserId. If there is none, a visitor user bound to the default table
     * is created from local defaults and saved at once, so a later call finds it. The lookup
     * always uses the userId argument, but a created user always gets the visitor id.
     */
    public User queryUserData(String userId) {
        User user = findUser(UserDao.Properties.UserId,userId);
        if(user == null){
            user = new User("DRAW_WORK_PROPERTY",null, VISITOR_TABLE,
                    null, AppUserUtils.getLocalBonusIds(),
                    AppUserUtils.getLocalTools(),
                    null, null,  AppUserUtils.getDefaultCategoryJson(),
                    null, 100, "town_user_0",
                    null, false, "", null, null, 0, false, null,
                    null, null,
                    null,false, null, null, 0, 0,0,
                    null,null, "town_user_0");
            // The config property is set after construction, and before the insert, so that the
            // saved row includes it.
            user.setUserConfigProperty(UserConfigProperty.getUserConfigPropertyStringWithCode());
            mUserDao.insertOrReplace(user);
        }
        return user;
    }

    /**
     * Looks up one user by any property. It returns null when there is no match, or when several
     * match and unique throws.
     */
    public User findUser(Property selector,String selectValue){
        try {
            QueryBuilder<User> queryBuilder = mUserDao.queryBuilder();
            queryBuilder.where(selector.eq(selectValue));
            return queryBuilder.build().unique();
        }catch (Exception e){
            AndroidLogger.error("zjx", "findUser error ",e);
        }
        return null;
    }

    /**
     * Turns the badge's finish-time map into JSON, stores the badge with insert-or-replace, and
     * posts a Boolean on the event bus.
     */
    @Override
    public void saveAchieveBadge(AchieveBadge achieveBadge) {
        ObjectMapper om = new ObjectMapper();
        boolean success = false;
        om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            String timeAndClaimJson = om.writeValueAsString(achieveBadge.getFinishTimeWithClaimMap());
            achieveBadge.setFinishTimeWithClaimJson(timeAndClaimJson);
            mAchieveBadgeDao.insertOrReplace(achieveBadge);
            success = true;
        } catch (Exception e) {
            AndroidLogger.error("zjx", "saveAchieveBadge error ",e);
        }
        // The post happens even after a failure, so listeners always receive a result: true after
        // a save, false after an error.
        EventBusManager.Companion.getInstance().post(success);
    }

    /**
     * Works both ways through the same list. A non-empty list replaces the current user's stored
     * badges. An empty list is filled with the stored badges instead. For example, a caller
     * passing an empty list gets back the saved badges in that same list. Errors are not caught
     * here.
     */
    @Override
    public void initAchieveData(List<AchieveBadge> data) {
        if(data.size() > 0){
            QueryBuilder<AchieveBadge> queryBuilder = mAchieveBadgeDao.queryBuilder();
            queryBuilder.where(AchieveBadgeDao.Properties.DataBaseName.eq(mUserTableName));
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            mAchieveBadgeDao.insertOrReplaceInTx(data);
        }else {
            QueryBuilder<AchieveBadge> queryBuilder = mAchieveBadgeDao.queryBuilder();
            queryBuilder.where(AchieveBadgeDao.Properties.DataBaseName.eq(mUserTableName));
            data.addAll(queryBuilder.list());
        }
    }

    /**
     * Lists the current user's DIY works without a set order; the list is empty on error.
     */
    @Override
    public synchronized List<DiyDrawWork> findAllDiyWorks() {
        try {
            QueryBuilder<DiyDrawWork> queryBuilder = mDiyDao.queryBuilder();
            queryBuilder.where(DiyDrawWorkDao.Properties.DataBaseName.eq(mUserTableName));
            return queryBuilder.list();
        }catch (Exception e){
            AndroidLogger.error("zjx", "findAllDiyWorks is error ",e);
        }
        return new ArrayList<>();
    }
}
