/*
 * Gives default do-nothing versions of IDataBase methods, so a cache-backed subclass only has to
 * override what it keeps in memory. Void methods ignore their arguments. Lookups return null, the
 * watermark query returns a new empty list, and the completion-time query returns 0.
 */
package com.melritor.dao.data;

import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.IDataBase;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Package-private and abstract, so these defaults reach callers only through a subclass such as
 * CacheDataBaseImpl, for any method that subclass leaves alone.
 */
abstract class CacheDataBaseAdapter implements IDataBase {

    @Override
    public void checkUserDataIsError() {

    }

    @Override
    public void updateAppData(AppData... appData) {

    }

    @Override
    public void deletePictureDownloadByKey(String key) {

    }

    @Override
    public void updateTownItem(TownItem item) {

    }

    @Override
    public TownItem getTownItemByUuid(String uuid) {
        // No town items are held at this layer, so every uuid misses and callers must handle null.
        return null;
    }

    @Override
    public List<TownItem> findAllItemTowns() {
        return null;
    }

    @Override
    public void insertAllTownItem() {

    }

    @Override
    public void insertAllTownItem(List<TownItem> townItems) {

    }

    /**
     * The parallel arrays of new values and target properties are ignored here and nothing is
     * written.
     */
    @Override
    public void updateTownItemsByUUid(String itemUUId, Object newDate[], Property modifyProperty[]) {

    }

    @Override
    public void insertAllPinTuData() {

    }

    @Override
    public void insertAllPinTuData(List<PinTuDb> dataList) {

    }

    @Override
    public void updatePinTu(PinTuDb pinTuDb) {

    }

    /**
     * Returns null rather than an empty list, so callers iterating the result need a null check
     * first.
     */
    @Override
    public List<PinTuDb> findAllPinTuData() {
        return null;
    }

    @Override
    public void deleteAllFile() {

    }


    @Override
    public void insertAllCreateGift(List<CreateGift> createGiftDaoList, boolean isUpdate) {

    }


    @Override
    public List<PictureDownload> searchAllPictureDownloads() {
        return null;
    }

    @Override
    public void insertOrUpdatePictureDownload(PictureDownload... pictureDownloads) {

    }

    @Override
    public PictureDownload findPictureDownByImgName(String url) {
        return null;
    }

    @Override
    public List<CreateGift> findAllCreateGift() {
        return null;
    }



    @Override
    public DrawWorkProperty findUserWorkByOriginalPath(String originalPath) {
        return null;
    }



    @Override
    public List<DrawWorkProperty> findAllDrawWorks(){
        return null;
    }

    @Override
    public void saveDiyShapeByPath(int preNumX, String path, boolean isVertical, long dbKey) {

    }

    @Override
    public void updateCreateGiftByPath(String path, boolean isRecognize) {

    }

    @Override
    public void updateCreateGifSecondRewardByPath(String path, boolean beenRewarded) {

    }

    @Override
    public CreateGift findCreateGiftByPath(String path) {
        return null;
    }
    @Override
    public void saveAchieveBadge(AchieveBadge badge) {

    }

    @Override
    public void insertAllChallengeData(List<ChallengeMonth> challengeMonths) {

    }


    @Override
    public void insertDiyDrawWork(DiyDrawWork diyDrawWork) {

    }

    @Override
    public DiyDrawWork queryDiyPageByPath(String path) {
        return null;
    }

    @Override
    public List<DiyDrawWork> findAllDiyWorks() {
        return null;
    }

    @Override
    public List<AppData> getWaterMarkAppData(String... key) {
        // Unlike the list lookups above, this one returns a fresh empty list, so its result can be
        // iterated without a null check.
        return new ArrayList<>();
    }

    @Override
    public void initAchieveData(List<AchieveBadge> list) {

    }


    @Override
    public int queryTownPicsCompleteTime(List<String> townPicPaths) {
        // Zero here means that no completion time is known for any of the given paths.
        return 0;
    }



    @Override
    public Map<String, TownItem> findAllItemLocks() {
        // Null rather than an empty map, so a lock lookup on this result has to be guarded.
        return null;
    }

    /**
     * No town is unlocked at this layer, and the list passed in is left as it is.
     */
    @Override
    public void autoUnlockNextTown(List<TownDataBean.TownItemData> townList) {

    }
}
