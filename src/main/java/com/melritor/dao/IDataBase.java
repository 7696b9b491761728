/*
 * Declares the storage contract for the app's local database: artwork drawing progress and
 * finished state, DIY works, jigsaw (PinTu) data, town items, created gifts, monthly challenges,
 * achievement badges, watermark records, the user profile and picture-download records. Only
 * method shapes are fixed here; implementations decide how rows are stored. Several operations
 * come in pairs, such as a list-taking and a no-argument insert for town items and jigsaw data, or
 * a batch and a single-path page reset, and callers pick one by argument shape.
 */
package com.melritor.dao;

import android.util.Pair;

import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedUnlock;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.AppData;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.dao.table.CreateGift;
import com.melritor.dao.table.DiyDrawWork;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.dao.PictureDownload;
import com.melritor.dao.table.PinTuDb;
import com.melritor.dao.table.TownItem;
import org.greenrobot.greendao.Property;

import java.util.List;
import java.util.Map;

public interface IDataBase {

    void updateTaskPic(String task, long finishedTowns);

    /**
     * 初始化challenge表
     */
    void insertAllChallengeData(List<ChallengeMonth> giftDatas);

    /**
     * Looks up a created gift by its file path; the two update methods below also take the path as
     * their key, plus an isTrial flag.
     */
    CreateGift findCreateGiftByPath(String path);

    /**
     * 更新gift表
     */
    void updateCreateGiftByPath(String path, boolean isTrial);

    /**
     * 更新gift表 claim second reward 状态
     */
    void updateCreateGifSecondRewardByPath(String path, boolean isTrial);

    void deleteAllFile();

    List<CreateGift> findAllCreateGift();

    /**
     * Takes one isTrial flag for the whole list rather than one per gift.
     */
    void insertAllCreateGift(List<CreateGift> data, boolean isTrial);

    /**
     * 初始化或数据库升级所有数据
     */
    void initAchieveData(List<AchieveBadge> initDatas);

    /**
     * 保存成就徽章数据
     *
     * @param badge 要保存的徽章
     */
    void saveAchieveBadge(AchieveBadge badge);

    void addDailyMonthUnLock(String monthKey);

    /**
     * 获取日历解锁列表数据
     */
    List<String> findDailyDrawArtWorkList();

    /**
     * 获取首页解锁列表
     */
    List<String> findHomeFinishedArtWorkList();

    /**
     * 记录用户最后修改的页面
     */
    void insertUserPageByDrawWorkProperty(DrawWorkProperty data);

    DrawWorkProperty findDrawWorkExist(String pngPath);

    /**
     * 插入一条用户DIY图片记录
     *
     * @param data DIY图片记录
     */
    void insertDiyDrawWork(DiyDrawWork data);

    void insertAllPinTuData(List<PinTuDb> list);

    /**
     * 查询所有diy
     */
    List<DiyDrawWork> findAllDiyWorks();

    /**
     * 查询本地用户拼图数据
     */
    List<PinTuDb> findAllPinTuData();

    /**
     * 保存拼图数据到数据库
     */
    void updatePinTu(PinTuDb pinTu);

    void unLockVipPath(String localPath, int isLockState);

    /**
     * 更新金币、水晶
     */
    void updateAppData(AppData... data);

    /**
     * 查出带水印的底稿
     */
    List<AppData> getWaterMarkAppData(String... path);


    /**
     * Per-path check, while the count methods below return long totals; the jigsaw count also
     * takes a string argument.
     */
    boolean isArtworkFinished(String path);

    long getAllArtworksCount();

    long getAllArtworksFinishedCount();

    long getJigsawArtWorksFinishedCount(String jigsawFinished);

    List<String> checkArtworksFinishedList();

    /**
     * 查询未解锁，且完成图列表
     *
     * @param path = 列表数据路径
     */
    List<String> checkArtworksFinishedList(List<String> path);

    /**
     * List form of the town insert; the no-argument insertAllTownItem further down takes no input,
     * so its data does not come from the caller.
     */
    void insertAllTownItem(List<TownItem> townItems);

    /**
     * 保存到数据库
     */
    void saveUserAllData(int id, String userName, String userHead,
                         String userTownHead,
                         String sex, String
                                 birthday,
                         String country, long
                                 promotionTime,
                         boolean first, String users_sharlate,
                         String dark_mode, int games_played, UserInvitedTaskAndClaim userInvitedTaskAndClaim, UserInvitedUnlock userInvitedUnlock, String unlockIdList, String shareInviter, boolean installFTC, String qrURl, String referlURl, int tool_check_time, int ar_drawing_check_time, int city, String extra2, String extra3,
                         String extra4
    );

    void deleteUserPageByOriginalPath(String originalPath);

    DiyDrawWork queryDiyPageByPath(String originalPath);

    void deletePagesByPaths(List<String> deleteUrls);

    /**
     * Batch reset with an int action code; the overload further down takes a single artWorkPath
     * and the same kind of action code.
     */
    void updatePagesToReset(List<String> resetUrls, int action);

    int queryTownPicsCompleteTime(List<String> pathData);

    DrawWorkProperty findUserWorkByOriginalPath(String pngPath);

    void deleteDiyWorkByPath(String pngPath);

    /**
     * Returns a pair of Integers for one image name; CollectArtWork uses the result of
     * findUserWorkProgress as (current step, total step).
     */
    Pair<Integer, Integer> findUserWorkProgress(String imgName);

    List<DrawWorkProperty> findAllDrawWorks();

    /**
     * Takes a category id and any number of image paths; the boolean reports the outcome to the
     * caller.
     */
    boolean buyPackageImg(int categoryId, String... data);

    void claimGemTaskReward(String gemKey, int claimType);

    void checkUserDataIsError();

    TownItem getTownItemByUuid(String uuid);

    /**
     * Columns are named through greenDAO Property objects, passed as an array beside an Object
     * array of values, so callers refer to columns through the generated DAO properties.
     */
    void updateTownItemsByUUid(String uuid, Object[] value, Property[] mPropertysForWhereOr);

    void updateTownItem(TownItem newItem);

    /**
     * 初始化镇子数据
     */
    void insertAllTownItem();

    void insertAllPinTuData();

    /**
     * Returns town items in a map keyed by string, while findAllItemTowns returns them as a list.
     */
    Map<String, TownItem> findAllItemLocks();

    List<TownItem> findAllItemTowns();

    /**
     * Receives entries of the nested TownDataBean.TownItemData type rather than TownItem rows.
     */
    void autoUnlockNextTown(List<TownDataBean.TownItemData> unlockData);

    /**
     * Each of these takes a single profile value, whereas saveUserAllData above takes the whole
     * profile in one call.
     */
    void updateUserName(String name);

    void updateUserHead(String userHead);

    void updateUserTownHead(String url);

    void updateUserFirstBuy(boolean firstBuy);

    void updateUserPromotionTime(long time);

    void updateUserArDrawingInstallStatus(int status);

    void updateUserPaintInstallStatus(int status);

    void updateUserFtcInstallStatus(int status);

    void updatePagesToReset(String artWorkPath, int ACTION_RESET_VIEW);

    void saveDiyShapeByPath(int diyType, String pngPath, boolean isThisMonthFinished, long nextMonthTime);

    void updateUserUploadTime(long userUploadTime);

    List<PictureDownload> searchAllPictureDownloads();

    void deletePictureDownloadByKey(String key);

    /**
     * Varargs, so one call can pass one record or several; the lookup and delete methods beside it
     * find records by a string key.
     */
    void insertOrUpdatePictureDownload(PictureDownload... pictureDownload);

    PictureDownload findPictureDownByImgName(String urlKey);
}
