/*
 * Serves as the app's data layer: it opens the greenDAO database, runs schema migrations, keeps
 * user state in an in-memory cache (mCacheDataBase) and writes changes back to SQLite through
 * mDataBase. getInstance builds one instance, and its private constructor opens the database and
 * wires both objects to a single DAO session. isDataBaseUpdate decides whether onUpdate must run,
 * and initUserAllData selects the current user's table and fills the cache that most getters read.
 * Mutators change the cache first, then persist either inline or, when called on the main thread,
 * through the 8-thread pool or the single-thread mSerialExecutor. Per-user draw tables share the
 * static TempDrawWorkPropertyDao.TABLENAME, which is repointed before each use.
 */
package com.melritor.dao.data

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telbelix.vick.base.BaseApplication
import com.telbelix.vick.integration.EventBusManager
import com.telbelix.vick.livedata.BusLiveData
import com.melritor.bean.DataBean
import com.melritor.bean.UserCommunityProperty
import com.melritor.bean.UserConfigProperty
import com.melritor.bean.challenge_data.ChallengeBean
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim
import com.melritor.bean.invited_data.UserInvitedTaskInfo
import com.melritor.bean.invited_data.UserInvitedUnlock
import com.melritor.bean.task_pic_data.TaskPic
import com.melritor.bean.upload_data.UploadResponseMsg
import com.melritor.bean.upload_data.UploadToolData
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.table.AchieveBadge
import com.melritor.dao.table.AchieveBadgeDao
import com.melritor.dao.table.AppDataDao
import com.melritor.dao.table.BlackUserBean
import com.melritor.dao.table.BlackUserBeanDao
import com.melritor.dao.table.ChallengeMonth
import com.melritor.dao.table.ChallengeMonthDao
import com.melritor.dao.table.CommunityArtwork
import com.melritor.dao.table.CommunityArtworkDao
import com.melritor.dao.table.CommunityUser
import com.melritor.dao.table.CommunityUserDao
import com.melritor.dao.table.CreateGiftDao
import com.melritor.dao.table.DaoMaster
import com.melritor.dao.table.DiyDrawWork
import com.melritor.dao.table.DiyDrawWorkDao
import com.melritor.dao.table.DrawWorkProperty
import com.melritor.dao.table.DrawWorkPropertyDao
import com.melritor.dao.table.ImageRewardDao
import com.melritor.dao.table.NotificationData
import com.melritor.dao.table.NotificationDataDao
import com.melritor.dao.PictureDownloadDao
import com.melritor.dao.table.PinTuDbDao
import com.melritor.dao.table.PostBean
import com.melritor.dao.table.PostBeanDao
import com.melritor.dao.table.PostIdBean
import com.melritor.dao.table.PostIdBeanDao
import com.melritor.dao.table.ProxyDataBaseImpl
import com.melritor.dao.table.TagBean
import com.melritor.dao.table.TagBeanDao
import com.melritor.dao.table.TagScore
import com.melritor.dao.table.TagScoreDao
import com.melritor.dao.table.TempDrawWorkPropertyDao
import com.melritor.dao.table.TownItem
import com.melritor.dao.table.TownItemDao
import com.melritor.dao.table.UploadDownRecord
import com.melritor.dao.table.UploadDownRecordDao
import com.melritor.dao.table.User
import com.melritor.dao.table.UserBehaviorDao
import com.melritor.dao.table.UserDao
import com.melritor.dao.table.UserFollowIdBean
import com.melritor.dao.table.UserFollowIdBeanDao
import com.melritor.dao.table.UserLuminary
import com.melritor.dao.table.UserLuminaryDao
import com.melritor.dao.table.UserPostDraw
import com.melritor.dao.table.UserPostDrawDao
import com.melritor.dao.table.UserPurchaseDao
import com.melritor.http.SignedRequestBuilder
import com.melritor.log.annotation.LogBeforeEvent
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.gardebex.free_diy.common.NewDiyStep
import com.gardebex.free_diy.view.AppPreferences
import com.gardebex.free_diy.view.ColorBlender
import org.greenrobot.greendao.database.Database
import com.gardebex.free_diy.view.DiyStepData
import com.gardebex.free_diy.view.DownloadPaths
import com.gardebex.free_diy.view.DownloadRequest
import com.gardebex.free_diy.view.ListenerRegistry
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.PremiumState
import org.greenrobot.greendao.Property
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.migrate
import com.gardebex.free_diy.view.postEvent

import io.reactivex.ObservableSource

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class DataBaseManager : CommonDataBase {

    /**
     * Only the private constructor assigns this and the other lateinit fields. An instance made
     * through a public constructor leaves them unset, so methods that touch them need the instance
     * from getInstance.
     */
    private lateinit var  mDaoMaster: DaoMaster

    /**
     * Built from the same DAO session as mDataBase, so behavior and purchase rows share that
     * session's cache.
     */
    private lateinit var mUserBehaviorManger: UserBehaviorManger

    /**
     * Set by onUpgrade or by isDataBaseUpdate, read by onUpdate, and cleared by initVersion once
     * the migrations finish.
     */
    private var isUpdateDataBase = false
    /**
     * The schema version to migrate from. onUpdate runs every block whose threshold is above it.
     */
    private var mOldVersion = 0
    /**
     * Holds the userId of the user last loaded by initUserAllData, and "visitor" before any load.
     */
    var userTableNameId: String = "visitor"
        private set

    /**
     * An 8-thread pool used for most writes deferred off the main thread. Tasks queued here may
     * run concurrently and in any order.
     */
    private lateinit var  mExecutors : Executor

    /**
     * Runs one task at a time in the order queued. The like-list and invited-count writes use it,
     * so an earlier write never lands after a later one.
     */
    private val mSerialExecutor: Executor = Executors.newSingleThreadExecutor()

    constructor(context: Context?, name: String) : super(context, name)

    constructor(
        context: Context?,
        name: String,
        factory: SQLiteDatabase.CursorFactory?
    ) : super(context, name, factory)

    /**
     * The steps run in order. mExecutors must exist before anything can queue work, and
     * initVersion runs before writableDatabase is opened, so a flag set by onUpgrade during the
     * open is not wiped afterwards.
     */
    private constructor() : super(PremiumState.getContext(), DATABASE_NAME, null) {
        mExecutors = Executors.newFixedThreadPool(8)
        initVersion()
        // Reading writableDatabase opens the SQLite file. A stored schema older than the helper's
        // version triggers onUpgrade here, before the session exists.
        mDaoMaster = DaoMaster(writableDatabase)
        val daoSession = mDaoMaster.newSession()
        mDataBase = ProxyDataBaseImpl(daoSession)
        mCacheDataBase = CacheDataBaseImpl()
        mUserBehaviorManger = UserBehaviorManger(daoSession.userBehaviorDao, daoSession.userPurchaseDao)

        AndroidLogger.info("zjx", "DataBaseManger create on ${Thread.currentThread()}")
    }

    /**
     * The instance is created the first time Holder is accessed, which is the first getInstance
     * call. Every later call returns that same object.
     */
    object Holder {
        val instance = DataBaseManager()
    }

    companion object {
        @JvmStatic
        fun getInstance() = Holder.instance
        private const val DATABASE_NAME = "com.no.color-db"
        /**
         * Each single-tool method (bombPlus, prismPlus, and so on) passes this value in every tool
         * slot except its own, and the 3- and 4-argument toolPlus overloads pass it for the slots
         * they lack.
         */
        const val UN_PLUS =  Int.MAX_VALUE

        /** plusInvitedCount's pooled write: stores the cached invited count in the user row. */
        @JvmStatic
        fun runPlusInvitedCount(manager: DataBaseManager) {
            manager.mDataBase.updateUserFiled(UserDao.Properties.InvitedCount, manager.mCacheDataBase.mInvitedData.invitedCount, "updateUserInvitedTownLock")
        }

        /** The first toolPlus's pooled write: stores the cached tool counts. */
        @JvmStatic
        fun runSaveToolsFirst(manager: DataBaseManager) {
            manager.mDataBase.saveUserToolData(manager.mCacheDataBase.mCoinAndToolData.tools)
        }
    }

    /**
     * Restores the "no pending migration" state. Both fields are reset together so a stale
     * mOldVersion cannot drive a later onUpdate.
     */
    private fun initVersion() {
        isUpdateDataBase = false
        mOldVersion = 0
    }

    /**
     * Every call passes ifNotExists = true, so repeated calls leave existing tables and their rows
     * untouched. Per-user draw tables are not created here; createNewPicTable creates them one
     * user at a time.
     */
    fun createTables() {
        val database = mDaoMaster.database
        DrawWorkPropertyDao.createTable(database, true)
        PictureDownloadDao.createTable(database, true)
        UserDao.createTable(database, true)
        AchieveBadgeDao.createTable(database, true)
        DiyDrawWorkDao.createTable(database, true)
        TownItemDao.createTable(database, true)
        CreateGiftDao.createTable(database, true)
        UserBehaviorDao.createTable(database, true)
        UserPurchaseDao.createTable(database, true)
        PinTuDbDao.createTable(database, true)
        ChallengeMonthDao.createTable(database, true)
        ImageRewardDao.createTable(database, true)
        AppDataDao.createTable(database, true)
        UploadDownRecordDao.createTable(database, true)
        PostBeanDao.createTable(database, true)
        TagBeanDao.createTable(database, true)
        NotificationDataDao.createTable(database, true)
        CommunityUserDao.createTable(database, true)
        PostIdBeanDao.createTable(database, true)
        UserFollowIdBeanDao.createTable(database, true)
        CommunityArtworkDao.createTable(database, true)
        TagScoreDao.createTable(database, true)
        UserPostDrawDao.createTable(database, true)
        UserLuminaryDao.createTable(database, true)
        BlackUserBeanDao.createTable(database, true)
        AndroidLogger.info("zjx", "createTables success on${Thread.currentThread()}")
    }

    /**
     * When called on the main thread, it re-queues itself on the pool and returns. The queued call
     * then takes the worker branch.
     */
    fun saveUserConfigProperty() {
        if(isMainThread()){
            mExecutors.execute {
                saveUserConfigProperty()
            }
            return
        }
        try {
            val objectMapper = ObjectMapper()
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // The cached property is serialized when the worker runs, not when the call was made,
            // so changes made in between are included. Any failure is only logged, and the row
            // keeps its old JSON.
            val str = objectMapper.writeValueAsString(getUserConfigProperty())
            mDataBase.updateUserFiled(UserDao.Properties.UserConfigProperty, str, "saveUserConfigProperty")
        } catch (e:java.lang.Exception) {
            AndroidLogger.error("zjx", "saveUserConfigProperty error", e)
        }
    }

    /**
     * Follows the same hop-to-worker pattern as saveUserConfigProperty, but writes the community
     * property into its own column.
     */
    fun saveUserCommunityProperty() {
        if(isMainThread()){
            mExecutors.execute {
                saveUserCommunityProperty()
            }
            return
        }
        try {
            val objectMapper = ObjectMapper()
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            val str = objectMapper.writeValueAsString(getUserCommunityProperty())
            mDataBase.updateUserFiled(UserDao.Properties.UserCommunityProperty, str, "saveUserCommunityProperty")
        }catch (e: Exception) {
            AndroidLogger.error("zjx", "saveUserCommunityProperty error", e)
        }
    }

    fun getUserConfigProperty(): UserConfigProperty {
        return mCacheDataBase.mUserFiledData.mUserConfigProperty
    }

    fun getUserCommunityProperty(): UserCommunityProperty {
        return mCacheDataBase.mUserFiledData.mUserCommunityProperty
    }

    // Kotlin callers read these getters as properties too.
    val userConfigProperty: UserConfigProperty @JvmName("userConfigPropertyValue") get() = getUserConfigProperty()
    val userCommunityProperty: UserCommunityProperty @JvmName("userCommunityPropertyValue") get() = getUserCommunityProperty()
    val userName: String? @JvmName("userNameValue") get() = getUserName()
    val userTableName: String @JvmName("userTableNameValue") get() = getUserTableName()
    val likeList: List<String> @JvmName("likeListValue") get() = getLikeList()
    val userHead: String @JvmName("userHeadValue") get() = getUserHead()
    val executors: Executor @JvmName("executorsValue") get() = getExecutors()
    val notificationDataAll: MutableList<NotificationData> @JvmName("notificationDataAllValue") get() = getNotificationDataAll()
    val notificationDataAllForSystemReward: MutableList<NotificationData> @JvmName("notificationDataAllForSystemRewardValue") get() = getNotificationDataAllForSystemReward()
    val userBehaviorManger: UserBehaviorManger @JvmName("userBehaviorMangerValue") get() = getUserBehaviorManger()

    /**
     * Only records that an upgrade is due and the version it starts from. The schema changes
     * themselves wait for onUpdate.
     */
    override fun onUpgrade(session: Database?, oldVersion: Int, newVersion: Int) {
        isUpdateDataBase = true
        mOldVersion = oldVersion
    }

    /**
     * Decides whether onUpdate should run. The version last known to be migrated is kept in
     * preferences under "local_dataBase_version". Passing isUpdateEnd = true stamps the current
     * schema version as done.
     */
    fun isDataBaseUpdate(isUpdateEnd: Boolean): Boolean {
        // Applies only when schema version 6 is in use and onUpgrade did not fire. The query
        // touches the ColorWhJson column, and if the column is missing the query throws; storing 5
        // then makes the check below report an update from 5.
        if(!isUpdateDataBase && mDaoMaster.schemaVersion == 6) {
            // Probes the column; a failure marks the stored schema version as 5
            try {
                mDaoMaster.database.rawQuery("select count(*) as COUNT from DRAW_WORK_PROPERTY where " +
                        DrawWorkPropertyDao.Properties.ColorWhJson.columnName + " != NULL ", null).close()
            }catch (e:Exception) {
                AppPreferences.instance().store.put(5, "local_dataBase_version")
                e.printStackTrace()
            }
        }
        // Stamping happens before the comparison below, and that comparison is skipped when
        // isUpdateEnd is true, so an end call returns only the flag already set.
        if(isUpdateEnd) {
            AppPreferences.instance().store.put(mDaoMaster.schemaVersion, "local_dataBase_version")
        }

        if(!isUpdateDataBase && !isUpdateEnd) {
            // With no stored value, the default of 7 is used. For example, schema 34 with stored
            // 32 gives isUpdateDataBase = true and mOldVersion = 32, so only the "< 34" block of
            // onUpdate runs.
            val oldVersion = AppPreferences.instance().store.prefs().getInt("local_dataBase_version", 7)
            isUpdateDataBase = mDaoMaster.schemaVersion > oldVersion
            mOldVersion = oldVersion
        }

        return isUpdateDataBase
    }

    /**
     * Applies every migration step newer than mOldVersion, from oldest to newest. The stored
     * version advances to the current schema only when every step that reports failure succeeded.
     */
    fun onUpdate() {
        // With no open database, it returns before any step, leaving the stored version as it was,
        // so the migration is attempted again later.
        val session = mDaoMaster.database ?: return
        AndroidLogger.info("zjx", "dataBase start update ${Thread.currentThread()}")
        AndroidLogger.info("zjx", "dataBase start mOldVersion = $mOldVersion")
        var isOkSuccess = true
        // Upgrades from version 5 or older first blank COLOR_JSON and SAVE_FILE_NAME in every
        // DRAW_WORK_PROPERTY row, then run ColorBlender.migrate on that table.
        if(mOldVersion <= 5){
            session.execSQL("update DRAW_WORK_PROPERTY set COLOR_JSON = NULL , " +
                    "SAVE_FILE_NAME = NULL")
            ColorBlender.migrate(session, DrawWorkPropertyDao ::class.java)
            val colorChangeMap = mDataBase.findAllColorChangeMap()
            // The color change map is applied only when it has 1 to 498 entries. An empty map or
            // one with 499 or more entries is skipped.
            if(colorChangeMap.size > 0 && colorChangeMap.size < 499) {
                mDataBase.updateColorChangeData(colorChangeMap)
            }

            // Dropping DRAW_WORK_CHANGE comes last in this block. If the drop fails, for example
            // because the table is already gone, the error is printed and the migration continues.
            try {
                session.execSQL("DROP table DRAW_WORK_CHANGE")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Both this block and the "< 11" block migrate UserDao. An upgrade from version 10
        // therefore runs the UserDao migrate twice.
        if(mOldVersion < 12){
            ColorBlender.migrate(session, UserDao :: class.java)
        }

        if(mOldVersion < 11) {
            ColorBlender.migrate(session, UserDao :: class.java)
            val loadAll = mDataBase.mUserDao.queryBuilder().list()
            for(user in loadAll) {
                // TABLENAME is one static field shared by every TempDrawWorkPropertyDao use. It
                // must be repointed before each migrate call, and it still names the last user's
                // table once the loop ends.
                TempDrawWorkPropertyDao.TABLENAME = user.userDataTableName
                ColorBlender.migrate(session, TempDrawWorkPropertyDao::class.java)
            }
        }
        // Version 13 moves DIY work to new paths. For each DIY row it renames the saved file,
        // rewrites the path, converts the step JSON and tags the row with the current user table,
        // then writes all rows in one transaction.
        if(mOldVersion < 13) {
            ColorBlender.migrate(session, DiyDrawWorkDao::class.java, UserDao :: class.java)
            val allDiyDrawData = mDataBase.mDiyDao.loadAll()
            val gson = Gson()
            for (diyDrawWork in allDiyDrawData) {
                val oldPath = diyDrawWork.path
                val oldDiySavePath = getSavedArtworkName(oldPath)
                AndroidLogger.info("zjx", "oldPath = $oldPath oldDiySavePath = $oldDiySavePath")
                // For example, "create/cat_diy.png" becomes "create/cat.png" and then
                // "canvas/cat.png". Both replacements act on every occurrence in the path.
                val newPath = oldPath.replace("_diy", "").replace("create", "canvas")
                val newDiySavePath = getSavedArtworkName(newPath)
                AndroidLogger.info("zjx", "newPath = $newPath newDiySavePath = $newDiySavePath")
                // Both names come from getSavedArtworkName, so they carry the current user table
                // prefix at migration time. A failed rename is only logged, and the row still gets
                // the new path.
                fileReName(oldDiySavePath, newDiySavePath)
                diyDrawWork.path = newPath
                try {
                    // Rebuilds each step as a NewDiyStep that keeps stepIndex, colorValue and
                    // fillCount. If parsing fails, the old JSON stays in mColorData.
                    val diyStepDataList = gson.fromJson<MutableList<DiyStepData>>(diyDrawWork.mColorData, object : TypeToken<MutableList<DiyStepData>>(){}.type)
                    val result = ArrayList<NewDiyStep>()
                    for (item in diyStepDataList) {
                        result.add(NewDiyStep(item.stepIndex, item.colorValue, item.fillCount))
                    }
                    val jsonString = gson.toJson(result)
                    if (!TextUtils.isEmpty(jsonString)) {
                        diyDrawWork.mColorData = jsonString
                    }
                } catch(e: Exception) {
                    e.printStackTrace()
                }

                // Every DIY row is assigned to the table that is current while the migration runs.
                diyDrawWork.dataBaseName = getUserTableName()
            }
            // Writes every DIY row in a single transaction, including rows whose JSON conversion
            // failed.
            mDataBase.mDiyDao.updateInTx(allDiyDrawData)

            // If this copy fails, isOkSuccess becomes false, so the stored version is not advanced
            // and the whole onUpdate sequence runs again on the next check.
            try {
                mDataBase.copyUserFromMaxDataAndDeleteOtherTable()
            } catch (ex: Exception) {
                isOkSuccess = false
                AndroidLogger.error("zjx", "copyUserFromMaxDataAndDeleteOtherTable error ", ex)
            }
        }
        // The chained comparisons hold exactly when mOldVersion < 31. For example, 30 runs the
        // UserDao migrate and 31 does not.
        if (mOldVersion < 16 || mOldVersion < 17 || mOldVersion < 18 || mOldVersion < 19 || mOldVersion < 20 || mOldVersion < 21 || mOldVersion < 23 || mOldVersion < 24 || mOldVersion < 25 || mOldVersion < 30 || mOldVersion < 31) {
            ColorBlender.migrate(session, UserDao :: class.java)
        }

        if (mOldVersion < 18) {
            val loadAll = mDataBase.mUserDao.queryBuilder().list()
            for (user in loadAll) {
                TempDrawWorkPropertyDao.TABLENAME = user.userDataTableName
                AndroidLogger.info("zjx", "TempDrawWorkPropertyDao.TABLE_NAME = ${TempDrawWorkPropertyDao.TABLENAME}")
                ColorBlender.migrate(session, TempDrawWorkPropertyDao::class.java)
            }
        }

        // Adds "anime" to the front of each user's category list. The "< 21" block does the same
        // for "simple".
        if (mOldVersion < 19) {
            updateCategoryList("anime")
        }

        if(mOldVersion < 20){
            ColorBlender.migrate(session, CreateGiftDao :: class.java)
        }

        if(mOldVersion < 21) {
            updateCategoryList("simple")
        }

        if(mOldVersion < 22) {
            ColorBlender.migrate(session, UserBehaviorDao :: class.java)
        }

        // Version 23 adds the CompleteTime column to TOWN_ITEM and stamps the current time on
        // locked rows that are already complete.
        if(mOldVersion < 23){
            ColorBlender.migrate(session, TownItemDao :: class.java)
            val completeTimeEntry = TownItemDao.Properties.CompleteTime.columnName
            val completeTime = System.currentTimeMillis()
            val lockEntity = TownItemDao.Properties.Lock.columnName
            val totalEntry = TownItemDao.Properties.Total
            val currentEntry = TownItemDao.Properties.Current.columnName
            // A row with Lock = 1, Total = 10 and Current = 10 gets the migration time. A row with
            // Total = 0 is never stamped, whatever its Current value.
            session.execSQL("update TOWN_ITEM set $completeTimeEntry = $completeTime where $lockEntity = 1 and ${totalEntry.columnName} > 0 and $currentEntry >= ${totalEntry.columnName}")
        }

        if (mOldVersion < 24) {
            ColorBlender.migrate(session, ChallengeMonthDao :: class.java)
        }

        if(mOldVersion < 26) {
            ColorBlender.migrate(session, DiyDrawWorkDao :: class.java)
        }

        if(mOldVersion < 27) {
            ColorBlender.migrate(session, NotificationDataDao::class.java, PostBeanDao::class.java)
        }

        // Version 28 empties COMMUNITY_USER and deletes POST_BEAN rows of type 5 after migrating
        // both tables.
        if(mOldVersion < 28) {
            ColorBlender.migrate(session, CommunityUserDao::class.java, PostBeanDao::class.java)
            session.execSQL("DELETE FROM COMMUNITY_USER")
            session.execSQL("DELETE FROM POST_BEAN WHERE ${PostBeanDao.Properties.Type.columnName} = 5")
            // Records in shared preferences that the followed users' posts need a forced update,
            // since their cached rows were just deleted.
            SharedPrefs.putBoolean(PremiumState.getContext(), "NEED_FORCE_UPDATE_FOLLOWING_USERS_POSTS", true)
        }

        // Version 29 fills startDownLockTime for each user's town items from the item listed
        // before it. The list is used in the order the query returns it.
        if(mOldVersion < 29) {
            ColorBlender.migrate(session, TownItemDao :: class.java)
            val userList = mDataBase.mUserDao.queryBuilder().list()
            val saveList = ArrayList<TownItem>()
            for(user in userList) {
                val tableName = user.userDataTableName
                val townList = mDataBase.mTownItemDao.queryBuilder()
                    .where(TownItemDao.Properties.DataBaseName.eq(tableName))
                    .list()
                for((index, townItem) in townList.withIndex()) {
                    //第一个不用判断
                    if(index == 0) {
                        continue
                    }
                    val lastTownItem = townList[index - 1]
                    val nextTownItem = townList[index]
                    // For example, with [A(thirdClaimed, completeTime 500), B, C], B gets
                    // startDownLockTime 500. C is set only if B is thirdClaimed with a nonzero
                    // completeTime, and the first item is never set.
                    if(lastTownItem.thirdClaimed && lastTownItem.completeTime.toLong() != 0L) {
                        nextTownItem.startDownLockTime = lastTownItem.completeTime
                        saveList.add(nextTownItem)
                    }
                }
            }

            // Every changed item, for all users, is written in one transaction after the loops.
            mDataBase.mTownItemDao.updateInTx(saveList)
        }

        // Migrates every user's draw table, then the DIY and notification tables. The "< 34" block
        // below repeats the per-user table pass.
        if(mOldVersion < 32) {
            val loadAll = mDataBase.mUserDao.queryBuilder().list()
            for(user in loadAll) {
                TempDrawWorkPropertyDao.TABLENAME = user.userDataTableName
                AndroidLogger.info("zjx", "DrawWork add updateTime: TempDrawWorkPropertyDao.TABLE_NAME = ${TempDrawWorkPropertyDao.TABLENAME}")
                ColorBlender.migrate(session, TempDrawWorkPropertyDao::class.java)
            }
            ColorBlender.migrate(session, DiyDrawWorkDao :: class.java)
            ColorBlender.migrate(session, NotificationDataDao :: class.java)
        }

        if (mOldVersion < 34) {
            val loadAll = mDataBase.mUserDao.queryBuilder().list()
            for(user in loadAll) {
                TempDrawWorkPropertyDao.TABLENAME = user.userDataTableName
                AndroidLogger.info("zjx", "DrawWork add type: TempDrawWorkPropertyDao.TABLE_NAME = ${TempDrawWorkPropertyDao.TABLENAME}")
                ColorBlender.migrate(session, TempDrawWorkPropertyDao::class.java)
            }
        }

        AndroidLogger.info("zjx", "dataBase end update")
        // Clears the pending flag before the version stamp below, so a later isDataBaseUpdate call
        // starts from the stored version again.
        initVersion()
        if(isOkSuccess) {
            AppPreferences.instance().store.put(mDaoMaster.schemaVersion, "local_dataBase_version")
        }
    }

    /**
     * Both names are relative to the app's filesDir. renameTo returning false, for example when
     * the old file is missing, is only logged.
     */
    private fun fileReName(oldSavePath: String, newPath: String) {
        try {
            val parentPath = PremiumState.getContext().filesDir
            val newFile = File(parentPath, newPath)
            val reName = File(parentPath, oldSavePath).renameTo(newFile)
            AndroidLogger.debug("oldFile $oldSavePath reName $newPath $reName")
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts addChar at the front of every user's stored category JSON list that lacks it, saving
     * the changed users in one transaction.
     */
    private fun updateCategoryList(addChar: String) {
        val userList = mDataBase.mUserDao.queryBuilder().list()
        val objectMapper = ObjectMapper()
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        val saveList = ArrayList<User>()
        for(user in userList) {
            val categoryJson = user.categoryJson ?: continue
            // The test is a substring check on the raw JSON. If any entry already contains
            // addChar, such as "anime2" for "anime", that user is left unchanged.
            if(!categoryJson.contains(addChar)) {
                try {
                    @Suppress("UNCHECKED_CAST") val categoryList = objectMapper.readValue(categoryJson, objectMapper.typeFactory.constructParametricType(
                        MutableList::class.java, String::class.java)) as MutableList<String>
                    // For example, ["simple","nature"] with "anime" becomes
                    // ["anime","simple","nature"]. A user whose JSON fails to parse is logged and
                    // skipped.
                    categoryList.add(0, addChar)
                    user.categoryJson = objectMapper.writeValueAsString(categoryList)
                    saveList.add(user)
                }catch (e: Exception) {
                    e.printStackTrace()
                    AndroidLogger.error("zjx", "categoryList update $addChar", e)
                }
            }
        }

        // The batch update runs only when at least one user changed.
        if(saveList.size > 0) {
            mDataBase.mUserDao.updateInTx(saveList)
        }
    }

    /**
     * Gives 100 coins to a user with 0 coins, at most once per install. The coinDefault preference
     * is flipped before the grant, so the second call during initUserAllData does nothing.
     */
    private fun firstCoinAdd(user: User){
        if(user.coinCount == 0 &&
            SharedPrefs.getBoolean(PremiumState.getContext(), "coinDefault", true)) {
            SharedPrefs.putBoolean(PremiumState.getContext(), "coinDefault", false)
            user.setCoinCount(100)
           buyPackageImg(user.coinCount)
        }
    }

    /**
     * Returns the blocked users stored for the cached profile's server id. With no cached profile,
     * or on a query error, it returns an empty list.
     */
    val blackUserList: List<BlackUserBean>
        get() {
            try {
                val profile = BaseLoginPresenter.getCachedProfile()
                if (profile == null) {
                    return ArrayList()
                }
                val query = mDataBase.mBlackUserBeanDao.queryBuilder()
                query.where(BlackUserBeanDao.Properties.UserId.eq(profile.userServerId))
                return query.list()
            } catch (e: java.lang.Exception) {
                AndroidLogger.error("zjx", "getBlackUserList error ", e)
            }
            return arrayListOf()
        }

    fun insertBlackUserList(blackList: List<BlackUserBean>) {
        try {
            mDataBase.mBlackUserBeanDao.insertOrReplaceInTx(blackList)
        } catch (e: Exception) {
            AndroidLogger.error("zjx", "insertBlackUserList error ", e)
        }
    }

    /**
     * Deletes only the rows of the cached profile. Entities already loaded into the DAO session
     * are not detached, so objects read earlier remain in memory.
     */
    fun clearBlackUserList() {
        try {
            val profile = BaseLoginPresenter.getCachedProfile() ?: return
            val query = mDataBase.mBlackUserBeanDao.queryBuilder()
            query.where(BlackUserBeanDao.Properties.UserId.eq(profile.userServerId))
            query.buildDelete().executeDeleteWithoutDetachingEntities()
        } catch (e: java.lang.Exception) {
            AndroidLogger.error("zjx", "clearBlackUserList error ", e)
        }
    }

    /**
     * The two where calls combine with AND, so only the single owner and blocked-user pair is
     * removed.
     */
    fun removeBlackUser(info: BlackUserBean) {
        try {
            val query = mDataBase.mBlackUserBeanDao.queryBuilder()
            query.where(BlackUserBeanDao.Properties.UserId.eq(info.userId))
            query.where(BlackUserBeanDao.Properties.BlackUserId.eq(info.blackUserId))
            query.buildDelete().executeDeleteWithoutDetachingEntities()
        } catch (e: java.lang.Exception) {
            AndroidLogger.error("zjx", "removeBlackUser error ", e)
        }
    }

    @WorkerThread
    fun insertOtherCommunityArtwork(artworkId: String?, communityUserId: String?, path: String?) : Boolean {
        return mDataBase.insertOtherCommunityArtwork(artworkId, communityUserId, path)
    }

    @WorkerThread
    fun loadAllCommunityArtwork() : MutableList<CommunityArtwork> {
        return mDataBase.loadAllCommunityArtwork()
    }

    @WorkerThread
    fun insertAllCommunityArtWork(list: MutableList<CommunityArtwork>, isDeleteOld: Boolean) {
        mDataBase.insertAllCommunityArtWork(list, isDeleteOld)
    }

    /**
     * Loads a user into the cache and makes that user's table current. With userArg null, the user
     * is looked up from the cached profile; otherwise the given user is used and its town and
     * jigsaw data are inserted.
     */
    fun initUserAllData(userArg: User?, mergeData: Boolean) {
        // Uses the cached profile's server id, or "visitor" without a profile, then grants first
        // coins and switches the table name to that user.
        val user = userArg ?: run {
            val profile = BaseLoginPresenter.getCachedProfile()
            val id = profile?.userServerId ?: "visitor"
            mDataBase.queryUserData(id).also {
                firstCoinAdd(it)
            }.also {
                mDataBase.setUserTableName(it.userDataTableName)
            }
        }

        // For a passed user, the table name is switched before insertAllTownItem and
        // insertAllPinTuData run, so they act on this user's table.
        if(userArg != null) {
            mDataBase.setUserTableName(user.userDataTableName)
            DataBaseManager.getInstance().insertAllTownItem()
            DataBaseManager.getInstance().insertAllPinTuData()
        }

        AndroidLogger.info("zjx", "user = $user")
        // The finish count is read after the table switch. firstCoinAdd and upgradeGem then change
        // the user before parseUserData copies it into the cache, so the cache sees the adjusted
        // values.
        val pinTuFinishCount = mDataBase.getPinTuFinishCount()
        firstCoinAdd(user)
        upgradeGem(user)
        mCacheDataBase.parseUserData(user, pinTuFinishCount)
        initChallengeData()
        initUserPostDraw()
        mUserBehaviorManger.updateOrInsertData(user.userDataTableName, user.userId, mergeData)
        // Set last, so it still holds the previous user's id if anything above throws.
        userTableNameId = user.userId
    }

    /**
     * Replaces the challenge cache with every challenge row currently in the database.
     */
    fun initChallengeData() {
        val allChallengeData = mDataBase.getAllChallengeData()
        mCacheDataBase.initCacheData(allChallengeData)
    }

    /**
     * Rebuilds the post-draw cache from the rows tagged with the current user table. If the cache
     * map is null, nothing is loaded.
     */
    private fun initUserPostDraw() {
        val userPostDraw = mCacheDataBase.mUserPostDraw ?: return
        userPostDraw.clear()
        val query = mDataBase.mUserPostDrawDao.queryBuilder()
        query.where(UserPostDrawDao.Properties.DataBaseName.eq(getInstance().getUserTableName()))
        val userPostDraws = query.list()

        if(userPostDraws != null && userPostDraws.size > 0) {
            for(drawItem in userPostDraws) {
                // Entries are keyed by postId, so when two rows share a postId the later one in
                // the list wins.
                mCacheDataBase.mUserPostDraw[drawItem.postId] = drawItem
            }
        }
    }

    @WorkerThread
    fun deleteAllTagScore() {
        mDataBase.deleteAllTagScore()
    }

    @WorkerThread
    fun tagScoreInsertOrUpdate(tagName: String, scoreChange: Int, rootTagName: String) {
        mDataBase.insertOrUpdate(tagName, rootTagName, scoreChange)
    }

    @WorkerThread
    fun loadAllTagScore() : MutableList<TagScore> {
        return mDataBase.loadAllTagScore()
    }

    @WorkerThread
    fun deletePublishCommunityArtWork(userId: String?) {
        mDataBase.deletePublishCommunityArtWork(userId)
    }

    @WorkerThread
    fun insertPublishCommunityArtwork(artWorkId: String?, userId: String?, artworkPath: String?) {
        mDataBase.insertPublishCommunityArtwork(artWorkId, userId, artworkPath)
    }

    fun insertUserFollowPost(userList: List<CommunityUser>) {
        mDataBase.insertUserFollowPost(userList)
    }

    fun loadUserFollowPost(offset: Int, dataCount: Int) : List<CommunityUser> {
        return mDataBase.loadUserFollowPost(offset, dataCount)
    }

    fun updatePostBean(newId: Long, oldId: Long) {
        mDataBase.updatePostBean(newId, oldId)
    }

    fun insertDailyForYouData(list: List<PostBean>) {
        // Type 4 is the same type loadDailyForYouData reads back.
        mDataBase.insertDailyPostData(list, 4, "insertDailyForYouData")
    }

    fun insertDailyMostDataByType(list: List<PostBean>, type: Int) {
        mDataBase.insertDailyPostData(list, type, "insertDailyMostDataByType")
    }

    /**
     * The underlying call takes offset first, so the arguments are reordered here. An empty list
     * is passed in loadDailyMonthDataByType.
     */
    fun loadDailyForYouData(dataCount: Int, offset: Int, list: List<String>): List<PostBean> {
        return mDataBase.loadDailyPostBeanByType(offset, dataCount, 4, "loadDailyForYouData", list)
    }

    fun loadDailyMonthDataByType(dataCount: Int, offset: Int, type: Int): List<PostBean> {
        return mDataBase.loadDailyPostBeanByType(offset, dataCount, type, "loadDailyMonthDataByType", ArrayList<String>())
    }

    /**
     * Turns the existing "visitor" row, with its progress, into the logged-in account, or creates
     * a new row for it. A fresh "visitor" row and its draw table are then added so logging out has
     * a visitor to return to.
     */
    fun bindNewUserData(userId: String, code: String?) : User{
        var firstUser = mDataBase.findUser(UserDao.Properties.UserId, "visitor")
        if(firstUser != null) {
            firstUser.userId = userId
            firstUser.userName = code
            firstUser.isNewUser = true
            mDataBase.mUserDao.update(firstUser)
        }else {
            firstUser = User(userId)
            firstUser.userName = code
            firstUser.isNewUser = true
            firstUser.userConfigProperty = UserConfigProperty.getUserConfigPropertyStringWithCode()
            mDataBase.mUserDao.insert(firstUser)
        }
        val secondUser = User("visitor")
        secondUser.userConfigProperty =  UserConfigProperty.getUserConfigPropertyStringWithCode()
        mDataBase.mUserDao.insert(secondUser)
        createNewPicTable(secondUser)
        return firstUser
    }

    /**
     * Returns the stored user for userId. A new row and its draw table are created only when none
     * exists.
     */
    fun bindOldUserData(userId: String, code: String?) : User {
        var secondUser: User? = mDataBase.findUser(UserDao.Properties.UserId, userId)
        if(secondUser == null) {
            secondUser = User(userId)
            secondUser.userName = code
            secondUser.userConfigProperty = UserConfigProperty.getUserConfigPropertyStringWithCode()
            mDataBase.mUserDao.insert(secondUser)
            createNewPicTable(secondUser)
        }
        return secondUser
    }

    /**
     * Ensures a "visitor" user and draw table exist, then loads that user through
     * initUserAllData's passed-user branch without merging data.
     */
    fun userLogOut() {
        var user: User? = mDataBase.findUser(UserDao.Properties.UserId, "visitor")
        if(user == null) {
            user = User("visitor")
            mDataBase.mUserDao.insert(user)
            createNewPicTable(user)
        }
        initUserAllData(user, false)
    }

    /**
     * Points the shared static table name at this user, then creates the table if it does not
     * exist yet.
     */
    private fun createNewPicTable(user: User) {
        TempDrawWorkPropertyDao.TABLENAME = user.userDataTableName
        TempDrawWorkPropertyDao.createTable(mDaoMaster.database, true)
    }

    /**
     * After the parent deletes the DIY work, the same path is dropped from the like list. The
     * "global_change" event is posted only when the path had been liked.
     */
    override fun deleteDiyWorkByPath(absolutePath: String) {
        super.deleteDiyWorkByPath(absolutePath)
        if(deleteUserLikeData(absolutePath)) {
            postEvent("global_change", null, EventBusManager.instance)
        }
    }

    fun getUserName(): String? {
        return mCacheDataBase.mUserFiledData.mUserName
    }

    fun getUserTableName(): String {
        return mDataBase.getUserTableName()
    }

    /**
     * Builds the saved file name from the artwork path. For example, "animal/cat.png" gives
     * "animal_cat.pngfinish" under DRAW_WORK_PROPERTY, and "T1_animal_cat.pngfinish" under a table
     * named T1.
     */
    fun getSavedArtworkName(artwork: String): String {

        val tableName = mDataBase.userTableName
        return if("DRAW_WORK_PROPERTY" == tableName) {
            "${artwork.replace("/", "_")}finish"
        }else {
            val artRealPath = artwork.replace("/", "_")
            "${tableName}_${artRealPath}finish"
        }
    }

    /**
     * Uses the same naming as getSavedArtworkName with a "_town" suffix, so "animal/cat.png" under
     * DRAW_WORK_PROPERTY gives "animal_cat.pngfinish_town".
     */
    fun getTownSmallSavedArtworkName(artwork: String): String {
        val tableName = mDataBase.userTableName
        return if("DRAW_WORK_PROPERTY" == tableName) {
            "${artwork.replace("/", "_")}finish_town"
        }else {
            val artRealPath = artwork.replace("/", "_")
            "${tableName}_${artRealPath}finish_town"
        }
    }

    /**
     * Writes the like or hidden map into the given user column only when the cache reported a
     * change.
     */
    private fun dbSaveUserLkeAndHidden(isChange: Boolean, data: Map<String, List<String>>, property: Property) {
        if(isChange) {
            mDataBase.saveUserLikeOrHiddenData(data, property)
        }
    }

    /**
     * Removes the path from the in-memory like list at once and returns whether it was there. The
     * per-map cache update and the database write follow, deferred to mSerialExecutor when called
     * on the main thread.
     */
    fun deleteUserLikeData(absolutePath: String) : Boolean {
        val userConfigProperty = mCacheDataBase.mLikeAndHateData
        val isContain = userConfigProperty.likeList.remove(absolutePath)
        if (isMainThread()) {
            // On this branch the cache fields are read again when the task runs, instead of using
            // the local captured above.
            mSerialExecutor.execute {
                dbSaveUserLkeAndHidden(mCacheDataBase.mLikeAndHateData.deleteLikeDataFromCache(absolutePath),
                    mCacheDataBase.mLikeAndHateData.like, UserDao.Properties.LikeJson)
            }
        } else {
            dbSaveUserLkeAndHidden(userConfigProperty.deleteLikeDataFromCache(absolutePath),
                userConfigProperty.like, UserDao.Properties.LikeJson)
        }
        return isContain
    }

    /**
     * Adds to the like list immediately. Going through mSerialExecutor keeps a save and a later
     * delete of the same path written in that order.
     */
    fun saveUserLikeData(absolutePath: String) {
        val userConfigProperty = mCacheDataBase.mLikeAndHateData
        userConfigProperty.likeList.add(absolutePath)
        if(isMainThread()) {
            mSerialExecutor.execute {
                dbSaveUserLkeAndHidden(mCacheDataBase.mLikeAndHateData.saveLikDataToCache(absolutePath),
                    mCacheDataBase.mLikeAndHateData.like, UserDao.Properties.LikeJson)
            }
        }else {
            dbSaveUserLkeAndHidden(userConfigProperty.saveLikDataToCache(absolutePath),
                userConfigProperty.like, UserDao.Properties.LikeJson)
        }
    }

    fun getLikeList() : List<String>{
        return mCacheDataBase.mLikeAndHateData.likeList
    }

    /**
     * Main-thread calls re-queue themselves on the pool. The cache update and database write both
     * happen on the worker, so the hidden cache changes only once that task runs.
     */
    fun saveUserHiddenData(artibleName: String) {
        if(isMainThread()) {
            mExecutors.execute {
                saveUserHiddenData(artibleName)
            }
        }else {
            val userConfigProperty = mCacheDataBase.mLikeAndHateData
            dbSaveUserLkeAndHidden(userConfigProperty.saveHiddenDataToCache(artibleName),
                userConfigProperty.hidden, UserDao.Properties.HiddenJson)
        }
    }

    fun deleteUserHiddenData(artibleName: String) {
        if(isMainThread()) {
            mExecutors.execute {
                deleteUserHiddenData(artibleName)
            }
        }else {
            val userConfigProperty = mCacheDataBase.mLikeAndHateData
            dbSaveUserLkeAndHidden(userConfigProperty.deleteHiddenDataFromCache(artibleName),
                userConfigProperty.hidden, UserDao.Properties.HiddenJson)
        }
    }

    fun getAllHiddenListData(isHidden: Boolean): List<String> {
        return mCacheDataBase.mLikeAndHateData.getAllHiddenListData(isHidden)
    }

    fun getAllLikeList(isLike: Boolean): List<String> {
        return mCacheDataBase.mLikeAndHateData.getAllLikeListData(isLike)
    }

    fun getUserHead(): String {
        return mCacheDataBase.mUserFiledData.mUserHead ?: ""
    }

    fun getDailyHiddenListData(): List<String> {
        return mCacheDataBase.mLikeAndHateData.getDailyHiddenListData()
    }

    fun getMainHiddenListData():Map<String, Boolean>{
        return  mCacheDataBase.mLikeAndHateData.getMainHiddenListData()
    }

    fun getUserPromotionTime(): Long {
        return mCacheDataBase.mUserFiledData.promotionPropsTime
    }

    /**
     * Spends invited count to unlock a head image. For example, a count of 5 and a cost of 3
     * leaves 2, while a cost of 6 returns false and changes nothing.
     */
    fun updateUserHeadImgUnLock(headSrc: String, costCount: Int): Boolean {
        val invitedData = mCacheDataBase.mInvitedData
        val invitedCount = invitedData.invitedCount
        if(invitedCount < costCount) {
            return false
        }

        // The cache changes synchronously. The new count and the unlock JSON are then persisted
        // together by saveUserInvitedData.
        invitedData.invitedCount = invitedCount - costCount
        invitedData.addHeadImgUnLock(headSrc)

        val entityNames = mutableListOf<Property>()
        val fieldValues = mutableListOf<Any>()
        entityNames.add(UserDao.Properties.InvitedCount)
        fieldValues.add(mCacheDataBase.mInvitedData.invitedCount)

        val gson = Gson()
        entityNames.add(UserDao.Properties.InvitedUnlock)
        fieldValues.add(gson.toJson(mCacheDataBase.mInvitedData.userInvitedUnlock))
        saveUserInvitedData(entityNames, fieldValues, "updateUserHeadImgUnLock")
        return true
    }

    /**
     * Returns true once four finished cached artworks have paths containing the name without
     * ".png". The match is a substring test, so "p1.png" also counts paths containing "p10".
     */
    fun isJigsawFinished(jigsawName: String): Boolean {
        val validName = jigsawName.replace(".png", "")
        val map = mCacheDataBase.mArtWorkData.mArtWorkCache
        var count = 0
        val artWorkList = map.values
        artWorkList?.let {
            for (artWork in it) {
                if(artWork.isFinished && artWork.path.contains(validName)) {
                    count ++
                    if(count == 4) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun findAllArtWork(): Collection<ArtWork> {
        return mCacheDataBase.mArtWorkData.mArtWorkCache.values
    }

    fun findArtWorkByPath(path: String): ArtWork? {
        return mCacheDataBase.mArtWorkData.mArtWorkCache[path]
    }

    val userTownHead: String?
        get() = mCacheDataBase.mUserFiledData.mUserTownHead

    fun findAllPinTuArtWork(): Set<ArtWork> {
        return mCacheDataBase.mArtWorkData.mDragArtWorkCache
    }

    /**
     * Returns the first town artwork whose path contains the argument, or null when none matches.
     */
    fun getTownDrawByPath(path: String): ArtWork? {
        return mCacheDataBase.mArtWorkData.mTownCacheData.firstOrNull {
            it.path.contains(path)
        }
    }

    /**
     * The old ids are deleted before the new ones are inserted.
     */
    fun insertUserFollowId(newList: MutableList<UserFollowIdBean>, allList: MutableList<UserFollowIdBean>?, pageSize: Int) {
        mDataBase.deleteUserFollowId(allList, pageSize)
        mDataBase.insertUserFollowId(newList)
    }

    fun loadUserFollowId(pageSize: Int): List<UserFollowIdBean> {
        return mDataBase.loadUserFollowId(pageSize)
    }

    fun insertUserLikePostId(mostLikeList: MutableList<PostIdBean>, likeList: MutableList<PostIdBean>?) {
        mDataBase.deleteLikePostId(likeList)
        mDataBase.insertLikePostId(mostLikeList)
    }

    fun loadUserLikePostId() : MutableList<PostIdBean> {
        return mDataBase.loadLikePostId()
    }

    fun insertViolationPostList(violatonList: MutableList<PostIdBean>?) {
        mDataBase.insertLikePostId(violatonList)
    }

    fun loadViolationPostList() : MutableList<PostIdBean> {
        return mDataBase.loadViolatonPostId()
    }

    val userInvitedUnlock: UserInvitedUnlock
        get() = mCacheDataBase.mInvitedData.userInvitedUnlock

    /**
     * Checks the balance first. plusInvitedCount itself does no check.
     */
    fun updateUserInvitedTownLock(costCount: Int): Boolean {
        if(mCacheDataBase.mInvitedData.invitedCount < costCount) {
            return false
        }
        return plusInvitedCount(costCount)
    }

    val invitedCount: Int
        get() = mCacheDataBase.mInvitedData.invitedCount

    /**
     * Subtracts costCount from the cached count, so a count of 10 with cost 3 leaves 7, and a
     * negative cost raises it. It always returns true, and the value written is read when the
     * write runs.
     */
    fun plusInvitedCount(costCount: Int): Boolean {
        val invitedCount = mCacheDataBase.mInvitedData.invitedCount
        mCacheDataBase.mInvitedData.invitedCount = invitedCount - costCount
        if(isMainThread()) {
            mSerialExecutor.execute {
                mDataBase.updateUserFiled(UserDao.Properties.InvitedCount, mCacheDataBase.mInvitedData.invitedCount, "updateUserInvitedTownLock")
            }
        }else {
            mDataBase.updateUserFiled(UserDao.Properties.InvitedCount, mCacheDataBase.mInvitedData.invitedCount, "updateUserInvitedTownLock")
        }
        return true
    }

    fun isGemUpgrade() : Boolean{
        return mCacheDataBase.mUserFiledData.gemUpgrade
    }

    /**
     * Converts a user's invited count once per user, guarded by the gemUpdate flag. A positive
     * count is multiplied by 100 (7 becomes 700) and sets the pix_gem_upgrade preference, a
     * negative count becomes 2000, and 0 stays 0.
     */
    private fun upgradeGem(user: User) {
        if(!user.gemUpdate) {
            user.setGemUpdate(true)
            val invitedCount = user.invitedCount
            if(invitedCount > 0) {
                user.invitedCount = invitedCount * 100
                SharedPrefs.putInt(PremiumState.getContext(), 1, "pix_gem_upgrade")
            }else if (invitedCount < 0) {
                user.invitedCount = 2000
            }

            val entityNames = mutableListOf<Property>()
            entityNames.add(UserDao.Properties.GemUpdate)
            entityNames.add(UserDao.Properties.InvitedCount)
            val fieldValues = mutableListOf<Any>()
            fieldValues.add(true)
            fieldValues.add(user.invitedCount)
            mDataBase.updateUserFiled(entityNames, fieldValues, "upgradeGem")
        }

        //修复体力出现负的问题
        if(user.invitedCount < 0) {
            // Reached when a user already converted still holds a negative count, or when the ×100
            // above wrapped the Int: 21,474,837 × 100 exceeds Int.MAX_VALUE and comes out
            // negative.
            user.invitedCount = 2000
            val entityNames = mutableListOf<Property>()
            entityNames.add(UserDao.Properties.InvitedCount)
            val fieldValues = mutableListOf<Any>()
            fieldValues.add(user.invitedCount)
            mDataBase.updateUserFiled(entityNames, fieldValues, "fixUpgradeGem")
        }
    }

    /**
     * Works like updateUserHeadImgUnLock, but records a jigsaw path instead of a head image.
     */
    fun updateUserInvitedJigsawUnLock(jigsawPath: String, costCount: Int): Boolean {
        val invitedData = mCacheDataBase.mInvitedData
        val invitedCount = invitedData.invitedCount
        if(invitedCount < costCount) {
            return false
        }

        invitedData.invitedCount = invitedCount - costCount
        invitedData.addJigsawUnLockPath(jigsawPath)

        val entityNames = mutableListOf<Property>()
        val fieldValues = mutableListOf<Any>()
        entityNames.add(UserDao.Properties.InvitedCount)
        fieldValues.add(mCacheDataBase.mInvitedData.invitedCount)

        val gson = Gson()
        entityNames.add(UserDao.Properties.InvitedUnlock)
        fieldValues.add(gson.toJson(mCacheDataBase.mInvitedData.userInvitedUnlock))
        saveUserInvitedData(entityNames, fieldValues, "updateUserInvitedJigsawUnLock")
        return true
    }

    /**
     * The two-argument form always spends invited count and records the path in the VIP package
     * list.
     */
    fun updateUserInvitedPackageUnLock(packagePath: String, costCount: Int): Boolean {
        return updateInvitedUnLock(packagePath, costCount, false, true)
    }

    /**
     * The three-argument form lets the caller pay with coins and records the path in the normal
     * package list.
     */
    fun updateUserInvitedPackageUnLock(packagePath: String, costCount: Int, isUseCoin: Boolean): Boolean {
        return updateInvitedUnLock(packagePath, costCount, isUseCoin, false)
    }

    /**
     * Pays with coins or invited count, records the path, and persists the paid field plus the
     * unlock JSON in one call. Returning false leaves the cache and database unchanged.
     */
    private fun updateInvitedUnLock(packagePath: String, costCount: Int, isUseCoin: Boolean, isVip: Boolean): Boolean {
        val entityNames = mutableListOf<Property>()
        val fieldValues = mutableListOf<Any>()
        if(isUseCoin) {
            // For example, 50 coins and a cost of 30 leave 20, and the write carries CoinCount =
            // 20 followed by InvitedUnlock.
            if(coinTotal < costCount) {
                return false
            }else {
                mCacheDataBase.mCoinAndToolData.coinCount = mCacheDataBase.mCoinAndToolData.coinCount - costCount
                entityNames.add(UserDao.Properties.CoinCount)
                fieldValues.add(mCacheDataBase.mCoinAndToolData.coinCount)
            }
        }else {
            val invitedData = mCacheDataBase.mInvitedData
            val invitedCount = invitedData.invitedCount
            if(invitedCount < costCount) {
                return false
            }

            invitedData.invitedCount = invitedCount - costCount
            entityNames.add(UserDao.Properties.InvitedCount)
            fieldValues.add(mCacheDataBase.mInvitedData.invitedCount)
        }

        // The unlock lists change only after payment succeeded.
        if(isVip) {
            mCacheDataBase.mInvitedData.addVipPackageUnLockPath(packagePath)
        }else {
            mCacheDataBase.mInvitedData.addPackageUnLockPath(packagePath)
        }

        val gson = Gson()
        entityNames.add(UserDao.Properties.InvitedUnlock)
        fieldValues.add(gson.toJson(mCacheDataBase.mInvitedData.userInvitedUnlock))
        saveUserInvitedData(entityNames, fieldValues, "updateUserInvitedPackageUnLock")
        return true
    }


    fun getInvitedCode(): String? {
        return mCacheDataBase.mInvitedData.invitedCode
    }

    fun getInvitedId(): String? {
        return mCacheDataBase.mInvitedData.invitedUserId
    }

    /**
     * Stores the task-claim JSON, then, when isPostTaskCode is true, reports taskCode for this
     * inviter and invitee pair to the server. The final log line records which precondition
     * stopped the post, or the default message otherwise.
     */
    @WorkerThread
    private fun updateUserInvitedInfoAndPostServer(apkInvitedData: UserInvitedTaskAndClaim,
                                        errorTag: String,
                                        taskCode: String,
                                        isPostTaskCode: Boolean) {
        // The local write happens before any check, so progress is saved even when the post is
        // skipped.
        mDataBase.updateUserFiled(UserDao.Properties.InvitedTaskClaim, Gson().toJson(apkInvitedData), errorTag)
        if(!isPostTaskCode) {
            return
        }

        var errorMsg = "updateUserInvitedInfoAndPostServer"
        val context = PremiumState.getContext().applicationContext
        // Posting needs the application to be a BaseApplication with a non-null appComponent and a
        // cached profile. Missing any of these skips the post.
        if(context is BaseApplication) {
            val component = context.mAppDelegate.appComponent
            if(component == null) {
                errorMsg = "appComponent is null"
            }else {
                val userProfileCache = BaseLoginPresenter.getCachedProfile()
                if(userProfileCache == null) {
                    errorMsg = "userProfile is null"
                }else {
                    val postService = component.provideRetrofitManager()
                    val encodeMap = HashMap<String, Any?>()
                    encodeMap["inviterId"] = getInvitedId()
                    encodeMap["inviteesId"] = userProfileCache.userServerId
                    encodeMap["taskCode"] = taskCode
                    BaseLoginPresenter.uploadUserProfile(userProfileCache, postService)
                        .flatMap {
                            val requestBodyPair = SignedRequestBuilder.build(2, encodeMap, (it.data as UploadResponseMsg).salt, (it.data as UploadResponseMsg).userId)
                            postService.obtainRetrofitService(DownloadRequest::class.java)
                                .post(requestBodyPair.first, requestBodyPair.second) as ObservableSource<Any?>
                        }.onErrorResumeNext(ObservableSource<Any?> {
                            AndroidLogger.info("zjx", "addInvitationTask error ")
                        }).subscribe()

                }
            }
        }
        AndroidLogger.info("zjx", errorMsg)
    }

    /**
     * Counts the first completed painting for an invited user. The count stops at 1, so the server
     * post and the analytics event happen once.
     */
    @LogBeforeEvent
    fun updateUserInvitedComplete() {
        if(TextUtils.isEmpty(getInvitedId())) {
            return
        }

        val invitedData = mCacheDataBase.mInvitedData
        val apkInvitedData = invitedData.getInvitedTaskClaim()
        val afterLoginCompleteCount = apkInvitedData.afterLoginCompleteCount
        if(afterLoginCompleteCount >= 1) {
            return
        }
        apkInvitedData.afterLoginCompleteCount = afterLoginCompleteCount + 1
        // The guard above allows only 0 here, so the increment makes this true on every call that
        // gets this far.
        val isPostTaskCode = apkInvitedData.afterLoginCompleteCount >= 1
        if(isPostTaskCode) {
            Analytics.logEvent("invite_task", "2")
        }

        // The claim object has already been changed in the cache. The worker serializes that same
        // object.
        if(isMainThread()) {
            mExecutors.execute {
                updateUserInvitedInfoAndPostServer(apkInvitedData, "updateUserInvitedComplete error", "COMPLETE_A_PAINTING_TASK", isPostTaskCode)
            }
        }else {
            updateUserInvitedInfoAndPostServer(apkInvitedData, "updateUserInvitedComplete error", "COMPLETE_A_PAINTING_TASK", isPostTaskCode)
        }
    }

    /**
     * Counts login days for an invited user up to 3. Days 1 and 2 are only stored; the call that
     * reaches 3 also logs "4" and posts THREE_DAYS_LOGIN_TASK, and later calls return early.
     */
    @LogBeforeEvent
    fun updateUserInvitedLoginDay() {
        if(TextUtils.isEmpty(getInvitedId())) {
            return
        }

        val invitedData = mCacheDataBase.mInvitedData
        val apkInvitedData = invitedData.getInvitedTaskClaim()
        val afterLoginDay = apkInvitedData.afterLoginDay
        if(afterLoginDay >= 3) {
            return
        }
        apkInvitedData.afterLoginDay = afterLoginDay + 1
        val isPostTaskCode = apkInvitedData.afterLoginDay >= 3
        if(isPostTaskCode) {
            Analytics.logEvent("invite_task", "4")
        }

        if(isMainThread()) {
            mExecutors.execute {
                updateUserInvitedInfoAndPostServer(apkInvitedData, "updateUserInvitedLoginDay error", "THREE_DAYS_LOGIN_TASK", isPostTaskCode)
            }
        }else {
            updateUserInvitedInfoAndPostServer(apkInvitedData, "updateUserInvitedLoginDay error", "THREE_DAYS_LOGIN_TASK", isPostTaskCode)
        }
    }

    /**
     * Marks the invitation login once. The first call sets isLogin, logs "1" and always posts, and
     * later calls return early.
     */
    @LogBeforeEvent
    fun updateUserInvitedLogin() {
        if(TextUtils.isEmpty(getInvitedId())) {
            return
        }

        val invitedData = mCacheDataBase.mInvitedData
        val apkInvitedData = invitedData.getInvitedTaskClaim()
        if(apkInvitedData.isLogin) {
            return
        }
        apkInvitedData.isLogin = true
        Analytics.logEvent("invite_task", "1")
        if(isMainThread()) {
            mExecutors.execute {
                updateUserInvitedInfoAndPostServer(apkInvitedData, "updateUserInvitedLogin error", "ENTER_INVITATION_CODE_TASK", true)
            }
        }else {
            updateUserInvitedInfoAndPostServer(apkInvitedData, "updateUserInvitedLogin error", "ENTER_INVITATION_CODE_TASK", true)
        }
    }

    /**
     * Linear search of the cached claimed-task ids.
     */
    fun gemTaskClaimed(taskId: Int): Boolean{
        val geimUserTaskIdList = mCacheDataBase.mUserFiledData.gemTaskIdList
        for (id in geimUserTaskIdList) {
            if(id == taskId) {
                return true
            }
        }

        return false
    }

    fun getGemTaskIdList(): List<Int> {
        return mCacheDataBase.mUserFiledData.gemTaskIdList
    }

    /**
     * The cache is updated before the possibly deferred database write.
     */
    fun updateUserInvitedCode(invitedCode: String) {
        mCacheDataBase.mInvitedData.invitedCode = invitedCode
        if(isMainThread()) {
            mExecutors.execute {
                mDataBase.updateUserFiled(UserDao.Properties.InvitedCode, invitedCode, "updateUserInvitedCode")
            }
        }else {
            mDataBase.updateUserFiled(UserDao.Properties.InvitedCode, invitedCode, "updateUserInvitedCode")
        }
    }

    fun saveUserInvitedTaskInfo(taskInfo: List<UserInvitedTaskInfo>) {
        mCacheDataBase.mInvitedData.saveUserInvitedTaskInfo(taskInfo)
    }

    /**
     * Skips only when a non-null id equals the cached one. A null id is written every time.
     */
    @LogBeforeEvent
    fun updateUserInvitedUserId(invitedUserId: String?) {
        if(invitedUserId != null && invitedUserId == mCacheDataBase.mInvitedData.invitedUserId) {
            return
        }
        mCacheDataBase.mInvitedData.invitedUserId = invitedUserId
        if(isMainThread()) {
            mExecutors.execute {
                mDataBase.updateUserFiled(UserDao.Properties.InvitedUserId, invitedUserId, "updateUserInvitedUserId error")
            }
        }else {
            mDataBase.updateUserFiled(UserDao.Properties.InvitedUserId, invitedUserId, "updateUserInvitedUserId error")
        }
    }

    fun isInvitedNewUser() : Boolean{
        return mCacheDataBase.mInvitedData.isNewUser
    }

    val userInvitedInfo: List<UserInvitedTaskInfo>
        get() = mCacheDataBase.mInvitedData.taskInfo

    val userInvitedTaskClaim: UserInvitedTaskAndClaim
        get() = mCacheDataBase.mInvitedData.getInvitedTaskClaim()

    /**
     * Applies a task reward: it claims the task in the cache, adds coins, wands and invited count,
     * then persists coins, invited count, claim JSON and tools in one call.
     */
    @LogBeforeEvent
    fun updateUserInvitedTaskClaim(wandCount: Int, coinCount: Int, invitedCount: Int) {
        mCacheDataBase.mInvitedData.claimUserInvitedTask()
        mCacheDataBase.buyPackageImg(coinCount)
        // The other tool slots receive 0 rather than UN_PLUS.
        mCacheDataBase.mCoinAndToolData.toolPlus(0, 0, wandCount,  0, 0)

        mCacheDataBase.mInvitedData.invitedCount += invitedCount

        val entityNames = mutableListOf<Property>()
        val fieldValues = mutableListOf<Any>()
        entityNames.add(UserDao.Properties.CoinCount)
        // coinTotal is read after buyPackageImg, so the stored coin count includes whatever that
        // call changed.
        fieldValues.add(coinTotal)
        entityNames.add(UserDao.Properties.InvitedCount)
        fieldValues.add(mCacheDataBase.mInvitedData.invitedCount)

        val gson = Gson()
        entityNames.add(UserDao.Properties.InvitedTaskClaim)
        fieldValues.add(gson.toJson(mCacheDataBase.mInvitedData.getInvitedTaskClaim()))

        entityNames.add(UserDao.Properties.ToolsJson)
        fieldValues.add(gson.toJson(mCacheDataBase.mCoinAndToolData.tools))

        saveUserInvitedData(entityNames, fieldValues, "updateUserInvitedTaskClaim")
    }

    /**
     * entityNames and fieldValues are paired by index, so both lists must have the same length and
     * order. Main-thread calls go through mSerialExecutor so these writes stay in order.
     */
    private fun saveUserInvitedData(entityNames: MutableList<Property>, fieldValues: MutableList<Any>, errorTag: String) {
        if(isMainThread()) {
            mSerialExecutor.execute {
                mDataBase.updateUserFiled(entityNames, fieldValues, errorTag)
            }
        }else {
            mDataBase.updateUserFiled(entityNames, fieldValues, errorTag)
        }
    }

    val userLastUpdateTime: Long
        get()  = mCacheDataBase.mUserFiledData.userLastUpdateTime

    /**
     * Re-runs ColorBlender.migrate on every user's draw table. It returns false at the first
     * exception, leaving later users' tables unprocessed.
     */
    fun repairUserInsertError(): Boolean {
        try {
            val loadAll = mDataBase.mUserDao.queryBuilder().list()
            for(user in loadAll) {
                TempDrawWorkPropertyDao.TABLENAME = user.userDataTableName
                ColorBlender.migrate(mDaoMaster.database, TempDrawWorkPropertyDao::class.java)
            }
            return true
        } catch (ex: java.lang.Exception) {
            AndroidLogger.error("zjx", "MigrationHelper.migrate error ", ex)
            return  false
        }
    }

    /**
     * Returns true only when the query on the current user's table throws, for example when the
     * ColorWhJson column is missing. The result of a successful query is not used.
     */
    fun isNeedRepair(): Boolean {
        val cursor: Cursor?
        try {
            cursor = mDaoMaster.database.rawQuery("select count(*) from " + getInstance().getUserTableName() + " where " +
                    DrawWorkPropertyDao.Properties.ColorWhJson.columnName + " = null ", null)
        } catch (e: Exception) {
            AndroidLogger.error("zjx", "isNeedRepair : ", e)
            return true
        }
        cursor?.close()
        return false
    }

    fun getCoinFinishCount(fileNameList: MutableList<String>): Int {
        return mCacheDataBase.mCoinAndToolData.getPackageFinishedCount(fileNameList)
    }

    fun getVipFinishCount(fileNameList: MutableList<String>): Int {
        return mCacheDataBase.mCoinAndToolData.getVipPackageFinishedCount(fileNameList)
    }

    val packageBuyPaths : MutableList<String>
        get() = mCacheDataBase.mCoinAndToolData.coinList

    val vipJsonList : List<String>
        get() = mCacheDataBase.mUserFiledData.vipJsonList

    /**
     * Returns true when any bought VIP package name is a substring of filePath.
     */
    fun  vipPackageJsonContain(filePath: String): Boolean {
        val vipPackages = mCacheDataBase.mInvitedData.userInvitedUnlock.buyVipPackages
        for(vipPackage in vipPackages) {
            if(filePath.contains(vipPackage)) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the same substring test against the cached VIP JSON list.
     */
    fun vipJsonContain(filePath: String): Boolean {
        val vipJsons = mCacheDataBase.mUserFiledData.vipJsonList
        for (vipJson in vipJsons) {
            if(filePath.contains(vipJson)) {
                return true
            }
        }

        return false
    }

    fun containCoinPath(packagePath: String): Boolean {
        // Removes the package cache directory prefix, so "<cache>/package/p.zip" is looked up as
        // "p.zip".
        val fileName = packagePath.replace(DownloadPaths.cachePath("package") + File.separator, "")
        return mCacheDataBase.mCoinAndToolData.coinList.contains(fileName)
    }

    val coinTotal : Int
        get() = mCacheDataBase.mCoinAndToolData.coinCount

    /**
     * Each single-tool helper forwards to the five-slot toolPlus, leaving every other tool at
     * UN_PLUS.
     */
    fun bombPlus(plusCount: Int) {
        toolPlus(plusCount, UN_PLUS, UN_PLUS, UN_PLUS, UN_PLUS)
    }

    fun prismPlus(plusCount: Int) {
        toolPlus(UN_PLUS, UN_PLUS, UN_PLUS, UN_PLUS, plusCount)
    }

    fun bucketPlus(plusCount: Int) {
        toolPlus(UN_PLUS, plusCount, UN_PLUS, UN_PLUS, UN_PLUS)
    }

    fun hintPlus(plusCount: Int) {
        toolPlus(UN_PLUS, UN_PLUS, UN_PLUS, plusCount, UN_PLUS)
    }

    fun wandPlus(plusCount: Int) {
        toolPlus(UN_PLUS, UN_PLUS, plusCount, UN_PLUS, UN_PLUS)
    }

    /**
     * The cache decides whether anything changed. The tools are saved only when it returns true,
     * and the value written is the one the tools hold when the task runs.
     */
    fun toolPlus(bombPlusCount: Int, bucketPlusCount: Int, wandPlusCount: Int) {
        val isSaveTool = mCacheDataBase.mCoinAndToolData.toolPlus(bombPlusCount, bucketPlusCount, wandPlusCount, UN_PLUS, UN_PLUS)
        AndroidLogger.log("tool save ${mCacheDataBase.mCoinAndToolData.tools}")
        if(isSaveTool) {
            if (isMainThread()) {
                mExecutors.execute {
                    mDataBase.saveUserToolData(mCacheDataBase.mCoinAndToolData.tools)
                }
            } else {
                mDataBase.saveUserToolData(mCacheDataBase.mCoinAndToolData.tools)
            }
        }
    }

    fun toolPlus(bombPlusCount: Int, bucketPlusCount: Int, wandPlusCount: Int, hintPlusCount: Int) {
        val isSaveTool = mCacheDataBase.mCoinAndToolData.toolPlus(bombPlusCount, bucketPlusCount, wandPlusCount, hintPlusCount, UN_PLUS)
        AndroidLogger.log("tool save ${mCacheDataBase.mCoinAndToolData.tools}")
        if(isSaveTool) {
            if (isMainThread()) {
                mExecutors.execute {
                    mDataBase.saveUserToolData(mCacheDataBase.mCoinAndToolData.tools)
                }
            } else {
                mDataBase.saveUserToolData(mCacheDataBase.mCoinAndToolData.tools)
            }
        }
    }

    fun toolPlus(bombPlusCount: Int, bucketPlusCount: Int, wandPlusCount: Int, hintPlusCount: Int, prismPlusCount: Int) {
        val isSaveTool = mCacheDataBase.mCoinAndToolData.toolPlus(bombPlusCount, bucketPlusCount, wandPlusCount, hintPlusCount, prismPlusCount)
        AndroidLogger.log("tool save ${mCacheDataBase.mCoinAndToolData.tools}")
        if(isSaveTool) {
            if (isMainThread()) {
                mExecutors.execute {
                    mDataBase.saveUserToolData(mCacheDataBase.mCoinAndToolData.tools)
                }
            } else {
                mDataBase.saveUserToolData(mCacheDataBase.mCoinAndToolData.tools)
            }
        }
    }

    /**
     * Synchronized on this instance, so two callers cannot load from the database and refill the
     * cache at the same time.
     */
    fun queryUserPages(): Map<Int, List<ArtWork>> {
        return synchronized(this) {
            // While the cache asks for a database read, the rows are loaded and stored into the
            // cache, which returns the map. Otherwise the cached map is served.
            val map = if(mCacheDataBase.isReadFromDb) {
                val fromPic = mDataBase.queryUserPages()
                mCacheDataBase.setArtWorkCache(fromPic)
            }else {
                AndroidLogger.trace("DataBaseManager queryUserPages fromCache")
                mCacheDataBase.queryUserPages()
            }
            // The loop only logs the size of each page key, 1 through 6. An error while logging is
            // caught, and the map is returned either way.
            try {
                for(entry in map) {
                    val key = entry.key
                    val value = entry.value
                    when(key) {
                        1 -> {
                            AndroidLogger.debug("inProgress image count ${value.size}")
                        }
                        2 -> {
                            AndroidLogger.debug("complete image count ${value.size}")
                        }
                        3 -> {
                            AndroidLogger.debug("like image count ${value.size}")
                        }
                        4 -> {
                            AndroidLogger.debug("canvas image all count ${value.size}")
                        }
                        5 -> {
                            AndroidLogger.debug("diyInProgress image all count ${value.size}")
                        }
                        6 -> {
                            AndroidLogger.debug("diyComplete image all count ${value.size}")
                        }
                    }
                }
            }catch (ex: Exception) {
                AndroidLogger.error("zjx", "queryUserPages error4 ", ex)
            }
            map
        }
    }

    /**
     * Counts cached artworks whose path contains "canvas" or "create". It returns 0 when the cache
     * map is null.
     */
    val diyArtWorksCount: Int
        get() {
            var count = 0
            val artWorks = mCacheDataBase.mArtWorkData.mArtWorkCache ?: return 0
            for (artwork in artWorks.values) {
                if (artwork.path.contains("canvas") || artwork.path.contains("create")) {
                    count++
                }
            }
            return count
        }

    val pinTuFinishCount: Long
        get() = mCacheDataBase.mPinTuFinishCount
    val dbPicsCount: Long
        @WorkerThread
        get() = mDataBase.getAllArtworksCount()

    @WorkerThread
    fun getDbPicsFromPage(offset: Int, dataCount: Int) : MutableList<DrawWorkProperty> {
        return mDataBase.getDbPicsFromPage(offset, dataCount)
    }

    /**
     * Sets the jigsaw finish count, then notifies observers of "drag_jigsaw_refresh". The
     * no-argument overload adds 1 to the count instead.
     */
    fun updatePinTuFinish(finishCount: Int) {
        mCacheDataBase.mPinTuFinishCount = finishCount.toLong()
        val liveDataRegistry = ListenerRegistry.InstanceHolder.INSTANCE.registry
        val topic = "drag_jigsaw_refresh"
        // Creates the topic's live data on first use. postValue may be called from any thread.
        if (!liveDataRegistry.containsKey(topic)) {
            liveDataRegistry[topic] = BusLiveData<Boolean>(topic)
        }
        (liveDataRegistry[topic] as MutableLiveData<Boolean>).postValue(true)
    }

    fun updatePinTuFinish() {
        mCacheDataBase.mPinTuFinishCount = mCacheDataBase.mPinTuFinishCount + 1
        val liveDataRegistry = ListenerRegistry.InstanceHolder.INSTANCE.registry
        val topic = "drag_jigsaw_refresh"
        if (!liveDataRegistry.containsKey(topic)) {
            liveDataRegistry[topic] = BusLiveData<Boolean>(topic)
        }
        (liveDataRegistry[topic] as MutableLiveData<Boolean>).postValue(true)
    }

    /**
     * Puts each property into the page cache before the database write.
     */
    fun testInsertPicDownloadData(uploadArtWork: MutableList<DrawWorkProperty>) {
        for(property in uploadArtWork) {
            mCacheDataBase.insertUserPageByDrawWorkProperty(property)
        }
        mDataBase.testInsertOrReplaceInTxWithPic(uploadArtWork)

    }

    /**
     * When isClearWebPic is true, deleteAllFile runs before the insert, and the same flag is
     * passed on to the insert.
     */
    fun insertPicDownloadData(uploadArtWork: MutableList<DrawWorkProperty>, isClearWebPic: Boolean) {
        if(isClearWebPic) {
            mDataBase.deleteAllFile()
        }
        mDataBase.insertOrReplaceInTxWithPic(uploadArtWork, isClearWebPic)
    }

    fun insertDiyDownloadData(uploadArtWork: MutableList<DiyDrawWork>, isClearWebPic: Boolean) {
        mDataBase.insertOrReplaceInTxWithDiy(uploadArtWork, isClearWebPic)
    }
    fun getExecutors(): Executor{
        return mExecutors
    }

    /**
     * Swaps the cached entry for a fresh ArtWork copying path, steps, canvas state, update time,
     * type and finished flag. Any other field returns to its default, and a path not in the cache
     * is ignored.
     */
    fun replaceArtwork(path: String) {
        val artWorkToReplace = mCacheDataBase.mArtWorkData.mArtWorkCache[path]
        artWorkToReplace?.let {
            val newArtWork = ArtWork()
            newArtWork.path = path
            newArtWork.totalStep = it.totalStep
            newArtWork.currentStep = it.currentStep
            newArtWork.setCanvasFinished(it.isCanvasFinished)
            newArtWork.updateTime = it.updateTime
            newArtWork.type = it.type
            newArtWork.isFinished = it.isFinished
            mCacheDataBase.mArtWorkData.mArtWorkCache[path] = newArtWork
        }
    }

    /**
     * Paths containing "pintu" are matched exactly against the drag cache first. They fall through
     * to the main cache if not found there.
     */
    fun isArtworkExist(path : String) : Boolean{
        if(path.contains("pintu")) {
            mCacheDataBase.mArtWorkData.mDragArtWorkCache?.let {
                for (artWork in it) {
                    if(artWork.path == path) {
                        return true
                    }
                }
            }
        }

        // A cached canvas path always counts. Any other cached entry counts unless both totalStep
        // and currentStep are 0: total 10 with current 10 gives true, total 0 with current 0 gives
        // false.
        mCacheDataBase.mArtWorkData.mArtWorkCache?.let {
            val artWork = it[path]
            if(path.contains("canvas") && artWork != null) {
                return true
            }else if(artWork != null && (artWork.totalStep != artWork.currentStep || artWork.totalStep != 0)) {
                return true
            }
        }

        return false
    }


    val userPostDraw: Map<String, UserPostDraw>
        get() = mCacheDataBase.mUserPostDraw

    /**
     * Does nothing without a cached profile or when the post is already cached. The cache entry is
     * added only after the insert succeeds, so a failed insert is retried on the next call.
     */
    fun insertUserPostDraw(postId: String) {
        if(BaseLoginPresenter.getCachedProfile() == null) {
            return
        }
        val mUserPostDraw = mCacheDataBase.mUserPostDraw[postId]
        if(mUserPostDraw == null) {
            try {
                val postDraw = UserPostDraw()
                postDraw.dataBaseName = getInstance().getUserTableName()
                postDraw.postId = postId
                postDraw.isUpload = false
                mDataBase.mUserPostDrawDao.insertOrReplace(postDraw)
                mCacheDataBase.mUserPostDraw[postId] = postDraw
            }catch (ex: Exception) {
                AndroidLogger.error("zjx", "insertUserPostDraw", ex)
            }
        }
    }

    /**
     * Writes the rows only. The in-memory post-draw map is not refreshed here.
     */
    @WorkerThread
    fun updatePostDraw(postDrawList: MutableList<UserPostDraw>) {
        try {
            mDataBase.mUserPostDrawDao.insertOrReplaceInTx(postDrawList)
        }catch (ex: Exception) {
            AndroidLogger.error("zjx", "updatePostDraw", ex)
        }
    }

    @WorkerThread
    fun hasUploadDownRecord(): UploadDownRecord? {
        return mDataBase.findUploadDownRecord()
    }

    fun saveUploadDownloadRecord(record: UploadDownRecord?) {
        if(isMainThread()) {
            mExecutors.execute {
                mDataBase.saveUploadDownloadRecord(record)
            }
        }else {
            mDataBase.saveUploadDownloadRecord(record)
        }
    }

    fun getArDrawingInstallStatus(): Int {
        return mCacheDataBase.mUserFiledData.arDrawingInstallStatus
    }

    fun getPaintInstallStatus(): Int {
        return mCacheDataBase.mUserFiledData.paintInstallStatus
    }

    fun getFtcInstallStatus(): Int {
        return mCacheDataBase.mUserFiledData.ftcInstallStatus
    }

    /**
     * Main-thread calls defer the write to the pool. Other threads write inline.
     */
    fun saveChallenge(challengeMonth: ChallengeMonth) {
         if(isMainThread()) {
             mExecutors.execute {
                 mDataBase.updateInsertChallenge(challengeMonth)
             }
         } else {
             mDataBase.updateInsertChallenge(challengeMonth)
         }
    }

    fun getChallengeMothDbData(challengeMonthBean: ChallengeBean.ChallengeMonthBean): ChallengeMonth? {
        return mCacheDataBase.getChallengeMothDbCacheData(challengeMonthBean)
    }

    /**
     * Returns a copy of the cached values, so changing the returned list leaves the cache as it
     * was.
     */
    val allChallengeMonthList: MutableList<ChallengeMonth>
        get() = ArrayList(mCacheDataBase.getChallengeMonthData().values)

    val firstChallengeYear: String?
        get() = mCacheDataBase.mChallengeCacheData.firstChallengeYear

    val firstChallengeMonth: String?
        get() = mCacheDataBase.mChallengeCacheData.firstChallengeMonth

    val isUserFirstBuy: Boolean
        get() = mCacheDataBase.mUserFiledData.isFirstBuy

    fun getNotificationDataAll(): MutableList<NotificationData> {
        return mDataBase.getNotificationDataAll()
    }

    fun getNotificationDataAllForSystemReward(): MutableList<NotificationData> {
        return mDataBase.getNotificationDataAllForSystemReward()
    }

    fun getTagBeanNetworkAll(): MutableList<TagBean> {
        return mDataBase.getTagBeanNetworkAll()
    }

    fun getTagBeanHistoryAll(): MutableList<TagBean> {
        return mDataBase.getTagBeanHistoryAll()
    }

    fun addNotificationDataAll(data: MutableList<NotificationData>) {
        mDataBase.insertOrReplaceInTx(data)
    }

    fun addTagBeanNetworkAll(data: MutableList<TagBean>) {
        //先清空再插
        deleteTagBeanNetworkAll()
        mDataBase.addTagBeanNetworkAll(data)
    }

    fun addTagBeanHistoryAll(data: MutableList<TagBean>) {
        mDataBase.addTagBeanHistoryAll(data)
    }

    fun insertOrReplaceTagBeanHistory(data: TagBean?) {
        mDataBase.insertOrReplaceTagBeanHistory(data)
    }

    fun deleteTagBeanHistory(data: TagBean?) {
        mDataBase.deleteTagBeanHistory(data)
    }

    fun deleteTagBeanNetworkAll() {
        mDataBase.deleteTagBeanNetworkAll()
    }

    fun deleteTagBeanHistoryAll() {
        mDataBase.deleteTagBeanHistoryAll()

    }

    fun getUserBehaviorManger(): UserBehaviorManger {
        return mUserBehaviorManger
    }

    fun isDailyMonthUnLock(month: String?): Boolean {
        return mCacheDataBase.mAchieveAndCategoryAndBonusData.dailyBuyMonths.contains(month)
    }

    val tools: UploadToolData?
        get() = mCacheDataBase.mCoinAndToolData.tools

    fun getDailyBuyMonth(): MutableList<String> {
        return mCacheDataBase.mAchieveAndCategoryAndBonusData.dailyBuyMonths
    }

    fun getCategoryList(): MutableList<String> {
        return mCacheDataBase.mAchieveAndCategoryAndBonusData.categoryList
    }

    /**
     * The cache takes the caller's list object itself, so later changes to that list also change
     * the cache.
     */
    fun saveCategoryList(categoryList: MutableList<String>) {
        mCacheDataBase.mAchieveAndCategoryAndBonusData.categoryList = categoryList
        if (isMainThread()) {
            mExecutors.execute {
                mDataBase.saveCategoryList(categoryList)
            }
        } else {
            mDataBase.saveCategoryList(categoryList)
        }
    }

    /**
     * Puts the new index first. For example, [3,1] with 5 becomes [5,3,1] and is saved as that
     * JSON array.
     */
    fun saveUserBonusData(bonusIndex: Int) {
        val bonusIds = mCacheDataBase.mAchieveAndCategoryAndBonusData.bonusId
        bonusIds.add(0, bonusIndex)
        saveBonusJson()
    }

    /**
     * Main-thread calls re-queue themselves on the pool. The list is serialized when the worker
     * runs, so several quick changes may be saved by one write.
     */
    private fun saveBonusJson() {
        if (isMainThread()) {
            mExecutors.execute {
                saveBonusJson()
            }
        } else {
            try {
                val bonusIds = mCacheDataBase.mAchieveAndCategoryAndBonusData.bonusId
                val objectMapper = ObjectMapper()
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                val str = objectMapper.writeValueAsString(bonusIds)
                mDataBase.saveUserBonusData(str)
            } catch (e: Exception) {
                AndroidLogger.error("zjx", "saveUserBonusData error ", e)
            }
        }
    }

    /**
     * Replaces the contents of the existing list in place, so lists returned earlier by
     * getBonusIds see the new ids.
     */
    fun saveUserBonusData(bonusList: List<Int>) {
        mCacheDataBase.mAchieveAndCategoryAndBonusData.bonusId.clear()
        mCacheDataBase.mAchieveAndCategoryAndBonusData.bonusId.addAll(bonusList)
        saveBonusJson()
    }

    /**
     * Runs the bonus repair once per install, guarded by the "bonus_data_fixed" preference. The
     * JSON is rewritten only when the repair reports a change.
     */
    fun bonusDataFixed(dataBean: DataBean?) {
        val isFixed = AppPreferences.instance().store.prefs().getBoolean("bonus_data_fixed", false)
        if (!isFixed) {
            val modifyBonus = mCacheDataBase.mAchieveAndCategoryAndBonusData.bonusDataFixed(dataBean, mCacheDataBase.mArtWorkData.mArtWorkCache.values)
            if (modifyBonus) {
                saveBonusJson()
            }
            // The flag is set even when nothing changed, and before a deferred save has run.
            AppPreferences.instance().store.put(true, "bonus_data_fixed")
        }
    }

    fun getBonusIds(): MutableList<Int> {
        return mCacheDataBase.mAchieveAndCategoryAndBonusData.bonusId
    }

    fun getTaskPic(): MutableList<TaskPic> {
        return mCacheDataBase.mAchieveAndCategoryAndBonusData.bonusTaskPic
    }

    val achieveBadgeMaps: Map<String, AchieveBadge>
        get() = mCacheDataBase.mAchieveAndCategoryAndBonusData.achieveBadgeMaps

    /**
     * Returns every stored luminary row, or an empty list if loading throws.
     */
    val userLuminary: List<UserLuminary>
        get() {
            try {
                return mDataBase.mUserLuminaryDao.loadAll()
            } catch (e: java.lang.Exception) {
                AndroidLogger.error("zjx", "mUserLuminaryDao error ", e)
            }
            return arrayListOf()
        }

    fun saveUserLuminary(userList: List<UserLuminary>) {
        try {
            mDataBase.mUserLuminaryDao.insertOrReplaceInTx(userList)
        } catch (e: java.lang.Exception) {
            AndroidLogger.error("zjx", "saveUserLuminary error ", e)
        }
    }

    /**
     * Deletes stored rows whose userId is among those of removeList.
     */
    fun clearUserLuminary(removeList: List<UserLuminary>) {
        try {
            val userIdList = arrayListOf<Long>()
            for (userLuminary in removeList) {
                userIdList.add(userLuminary.userId)
            }
            val query = mDataBase.mUserLuminaryDao.queryBuilder()
            query.where(UserLuminaryDao.Properties.UserId.`in`(userIdList))
            query.buildDelete().executeDeleteWithoutDetachingEntities()
        } catch (e: java.lang.Exception) {
            AndroidLogger.error("zjx", "clearUserLuminary error ", e)
        }
    }

}
