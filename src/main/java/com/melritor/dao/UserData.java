/*
 * Holds one user's state: bonus ids, tool counts, liked and hidden images grouped by category, and
 * a category list, all parsed from JSON strings, plus an in-memory list of artwork progress.
 * initAllData fills the JSON-backed fields, and the save and delete methods edit the liked and
 * hidden maps by splitting a path back into a category and a child name. The cache methods keep
 * the progress list in step with edits and answer count and finish queries; a null list means no
 * list has been set. readDataFromCache and fillArtWork sort cached works into a caller's map under
 * keys 1 and 2, merging jigsaw pieces into one shared entry; fillLikeData adds liked works under
 * key 3, and removeHiddenData strips hidden paths from every key.
 */
package com.melritor.dao;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Pair;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.UserUploadBean;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.ui.view.AssetPaths;
import com.melritor.ui.view.Logger;
import com.melritor.ui.view.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserData {
    /**
     * Default table name, kept whenever initAllData gets an empty name.
     */
    public String mUserTableName = "DRAW_WORK_PROPERTY";
    /**
     * Replaced by the parsed list in initAllData; after a failed parse it stays as the emptied
     * list.
     */
    public List<Integer> bonusId = new ArrayList<>();
    /**
     * Counts of bomb, bucket and wand; toolPlus changes them and saves them through
     * DataBaseManager.
     */
    public UserUploadBean.ToolUploadBean tools = UserUploadBean.ToolUploadBean.getDefaultTooUploadBean();
    /**
     * Category name mapped to child names; a full path is rebuilt from the category folder and
     * child, or from the create prefix for the "create" category.
     */
    public Map<String, List<String>> like;
    public Map<String, List<String>> hidden;
    /**
     * Flattened full paths of the liked entries, rebuilt from like in initAllData and not kept in
     * step by the later like edits.
     */
    public List<String> likeList = new ArrayList<>();
    public List<String> categoryList;

    /**
     * Null means no list has been set; most cache methods check this, but the counting and lookup
     * ones iterate it directly and expect it to be set.
     */
    public List<ArtWork> mArtWorkCache;
    public void initAllData(String userTableName, String bonus, String tool, String like, String hidden, String category) {
        if (!TextUtils.isEmpty(userTableName)) {
            mUserTableName = userTableName;
        }
        // Cleared first, so a bonus string that fails to parse leaves an empty list rather than
        // the previous ids.
        bonusId.clear();
        ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON fields are ignored instead of failing the parse, so tool data with extra
        // fields still loads.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        if (!TextUtils.isEmpty(bonus)) {
            try {
                bonusId = mapper.readValue(bonus, ArrayList.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(tool)) {
            try {
                // On a parse failure the previous tools object stays; only an empty string resets
                // it to the default.
                tools = mapper.readValue(tool, UserUploadBean.ToolUploadBean.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            tools = UserUploadBean.ToolUploadBean.getDefaultTooUploadBean();
        }

        if (!TextUtils.isEmpty(like)) {
            try {
                // A failed parse keeps the previous like map, while an empty string gives a fresh
                // empty map.
                this.like = mapper.readValue(like, LinkedHashMap.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.like = new LinkedHashMap<>();
        }

        likeList.clear();
        // Must run after like is set above, because the flat list is built from that map.
        likeList = getAllLikeListData();

        if (!TextUtils.isEmpty(hidden)) {
            try {
                this.hidden = mapper.readValue(hidden, LinkedHashMap.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.hidden = new LinkedHashMap<>();
        }

        // An empty category string falls back to the default category JSON before parsing.
        if (TextUtils.isEmpty(category)) {
            category = AppUserUtils.getDefaultCategoryJson();
        }

        try {
            this.categoryList = mapper.readValue(category, List.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds nothing when no list is set. A work counts as finished only with a nonzero total and
     * current at or past it, e.g. 12 of 12 is finished, while 0 of 0 is not.
     */
    public synchronized void addDataIntoCache(DrawWorkProperty property) {
        if (mArtWorkCache != null) {
            ArtWork artWork = new ArtWork();
            artWork.path = property.getPath();
            artWork.setTotalStep(property.getTotalStep());
            artWork.setCurrentStep(property.getCurrentStep());
            if (property.getCurrentStep() >= property.getTotalStep() && property.getTotalStep() != 0) {
                artWork.isFinished = true;
            }
            mArtWorkCache.add(artWork);
        }
    }

    /**
     * Stores the caller's list itself, so later cache edits change that list.
     */
    public synchronized void setArtWorkCache(List<ArtWork> artWorkCache) {
        mArtWorkCache = artWorkCache;
    }

    /**
     * Empties the list object before dropping it, so a caller still holding the list passed to
     * setArtWorkCache sees it emptied too.
     */
    public synchronized void clearData() {
        if (mArtWorkCache != null) {
            mArtWorkCache.clear();
            mArtWorkCache = null;
        }
    }

    /**
     * Each path is removed and added back with 0 of 0 steps, so it stays cached but reads as not
     * finished; a path listed twice is added twice.
     */
    public synchronized void updatePageToResetFromCache(List<String> paths) {
        removeDataFromCacheByPath(paths);
        for (String p : paths) {
            DrawWorkProperty property = new DrawWorkProperty();
            property.setPath(p);
            property.setCurrentStep(0);
            property.setTotalStep(0);
            addDataIntoCache(property);
        }
    }

    /**
     * Removes every cached entry whose path is in the list, using the iterator so removal during
     * the loop is allowed.
     */
    public synchronized void removeDataFromCacheByPath(List<String> paths) {
        if (mArtWorkCache != null) {
            for (Iterator<ArtWork> iterator = mArtWorkCache.iterator(); iterator.hasNext();) {
                ArtWork next = iterator.next();
                if (paths.contains(next.path)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Expects a set cache; a failure on one entry is printed and skipped so the rest are still
     * sorted.
     */
    public synchronized void readDataFromCache(Map<Integer, List<ArtWork>> allDataMap, Map<String, JigsawArtWork> jigsawWorkSmallMap) {
        for (ArtWork artWork : mArtWorkCache) {
            try {
                fillArtWork(allDataMap, artWork, jigsawWorkSmallMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finished works go under key 2 and others under key 1, each inserted at the front so later
     * entries come first. A path containing "jigsaw" is converted to its big path, and the shared
     * JigsawArtWork for it in jigsawWorkSmallMap takes the piece instead; a piece whose big path
     * is null is dropped.
     */
    public void fillArtWork(Map<Integer, List<ArtWork>> allDataMap, ArtWork artWork, Map<String, JigsawArtWork> jigsawWorkSmallMap) {
        // Same finish rule as addDataIntoCache: 3 of 5 or 0 of 0 go to key 1, 5 of 5 goes to key
        // 2.
        if (artWork.getCurrentStep() >= artWork.getTotalStep() && artWork.getTotalStep() != 0) {
            // The key 2 list is created here even when a jigsaw piece later returns early, so it
            // can be left empty.
            List<ArtWork> artWorks = allDataMap.get(2);
            if (artWorks == null) {
                artWorks = new ArrayList<>();
                allDataMap.put(2, artWorks);
            }
            artWork.isFinished = true;

            if (artWork.getPath().contains("jigsaw")) {
                String bigJigsaw = ExploreJigsawItem.convertJigsawSmallPath2BigPath(artWork.path);
                if (bigJigsaw == null) {
                    return;
                }
                JigsawArtWork jigsawArtWork = jigsawWorkSmallMap.get(bigJigsaw);
                if (jigsawArtWork == null) {
                    jigsawArtWork = new JigsawArtWork();
                    jigsawArtWork.path = bigJigsaw;
                    jigsawWorkSmallMap.put(bigJigsaw, jigsawArtWork);
                }
                // The piece is merged into the shared entry, whose own finished state decides
                // which list shows it.
                jigsawArtWork.setArtWork(artWork);
                //=== 所有完成的里面 jigsaw 只显示一个item
                if (jigsawArtWork.isFinished()) {
                    // Once the whole jigsaw is finished it is placed in the finished list and
                    // taken out of the unfinished one, where earlier pieces may have put it.
                    artWorks.add(0, jigsawArtWork);

                    List<ArtWork> artWorksUnFinished = allDataMap.get(1);
                    if (artWorksUnFinished != null) {
                        artWorksUnFinished.remove(jigsawArtWork);
                    }
                } else { //=== 里面还是显示整个jigsaw的item
                    List<ArtWork> artWorksUnFinished = allDataMap.get(1);
                    if (artWorksUnFinished == null) {
                        artWorksUnFinished = new ArrayList<>();
                        allDataMap.put(1, artWorksUnFinished);
                    }
                    // Removing before the front insert keeps a single copy of the shared entry in
                    // the unfinished list.
                    artWorksUnFinished.remove(jigsawArtWork);
                    artWorksUnFinished.add(0, jigsawArtWork);
                }
            } else {
                artWorks.add(0, artWork);
            }
        } else {
            List<ArtWork> artWorks = allDataMap.get(1);
            if (artWorks == null) {
                artWorks = new ArrayList<>();
                allDataMap.put(1, artWorks);
            }
            // Reset explicitly so an entry marked finished earlier is shown as unfinished now.
            artWork.isFinished = false;

            //=== 整个jigsaw 只显示一个item
            if (artWork.getPath().contains("jigsaw")) {
                String bigJigsaw = ExploreJigsawItem.convertJigsawSmallPath2BigPath(artWork.path);
                // As in the finished branch, a piece whose big path cannot be derived is skipped.
                if (bigJigsaw == null) {
                    return;
                }
                JigsawArtWork jigsawArtWork = jigsawWorkSmallMap.get(bigJigsaw);
                if (jigsawArtWork == null) {
                    jigsawArtWork = new JigsawArtWork();
                    jigsawArtWork.path = bigJigsaw;
                    jigsawWorkSmallMap.put(bigJigsaw, jigsawArtWork);
                }
                jigsawArtWork.setArtWork(artWork);
                artWorks.remove(jigsawArtWork); //=== 通过artWork遍历的，所以后面的会替换前面的，保留最后一个
                artWorks.add(0, jigsawArtWork);
            } else {
                artWorks.add(0, artWork);
            }
        }
    }

    /**
     * True if any cached path equals either argument; false when no list is set.
     */
    public synchronized boolean findUserWorkExitFromCache(String path, String jigsawId) {
        if (mArtWorkCache != null) {
            for (ArtWork art : mArtWorkCache) {
                if (art.path.equals(jigsawId) || art.path.equals(path)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only while no list is set.
     */
    public synchronized boolean isReadFromCache() {
        return mArtWorkCache == null;
    }

    /**
     * Removes entries matching either argument; does nothing when no list is set.
     */
    public synchronized void removeDataFromCacheByPath(String path, String jigsawId) {
        if (mArtWorkCache != null) {
            for (Iterator<ArtWork> iterator = mArtWorkCache.iterator(); iterator.hasNext();) {
                ArtWork next = iterator.next();
                if (next.path.equals(path) || next.path.equals(jigsawId)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Arguments are passed to the removal in swapped order, which matches the same entries since
     * either one is compared. Only jigsawId is added back, with 0 of 0 steps.
     */
    public synchronized void updatePageToResetFromCache(String path, String jigsawId) {
        removeDataFromCacheByPath(jigsawId, path);
        DrawWorkProperty property = new DrawWorkProperty();
        property.setPath(jigsawId);
        property.setCurrentStep(0);
        property.setTotalStep(0);
        addDataIntoCache(property);
    }

    /**
     * The first entry with an equal path decides; no match gives false.
     */
    public synchronized boolean isArtWorkFinishFromCache(String path) {
        boolean ret = false;
        for (ArtWork cache : mArtWorkCache) {
            if (cache.getPath().equals(path)) {
                ret = cache.isFinished;
                break;
            }
        }
        return ret;
    }

    /**
     * Counts every cached entry, finished or not.
     */
    public synchronized long getAllArtworksCountFromCache() {
        return mArtWorkCache.size();
    }

    public synchronized long getAllArtworksFinishedCountFromCache() {
        long count = 0;
        for (ArtWork cache : mArtWorkCache) {
            if (cache.isFinished) {
                count++;
            }
        }
        return count;
    }

    /**
     * Appends finished paths to the caller's list without clearing it first.
     */
    public synchronized void checkArtworksFinishedListFromCache(ArrayList<String> result) {
        for (ArtWork cache : mArtWorkCache) {
            if (cache.isFinished) {
                result.add(cache.path);
            }
        }
    }

    /**
     * The argument is converted to a partial path and counted by substring, so every finished
     * entry whose path contains it is counted.
     */
    public synchronized long getJigsawArtWorksFinishedCountFromCache(String jigsaw) {
        String jigsawPartialPath = ExploreJigsawItem.convertJigsawSmallPath2JigsawLikePath1(jigsaw);
        long count = 0;
        for (ArtWork cache : mArtWorkCache) {
            if (cache.isFinished && cache.getPath().contains(jigsawPartialPath)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Appends the finished paths that also appear in src; an empty src adds nothing.
     */
    public synchronized void checkArtWorkFinishFromCache(ArrayList<String> result, List<String> src) {
        for (ArtWork cache : mArtWorkCache) {
            if (cache.isFinished && src.contains(cache.path)) {
                result.add(cache.path);
            }
        }
    }

    /**
     * A path not in the cache gives (0, 0), the same pair as an entry reset to zero steps.
     */
    public synchronized Pair<Integer, Integer> findUserWorkProgress(String path) {
        int currentStep = 0;
        int totalSteps = 0;
        for (ArtWork cache : mArtWorkCache) {
            if (cache.getPath().equals(path)) {
                currentStep = cache.getCurrentStep();
                totalSteps = cache.getTotalStep();
                break;
            }
        }
        return new Pair<>(currentStep, totalSteps);
    }

    /**
     * Step columns are read as strings; an empty value keeps the default step, and text that is
     * not a number makes parseInt throw.
     */
    public ArtWork getArtWork(Cursor cursor) {
        ArtWork artWork = new ArtWork();
        artWork.setPath(cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.Path.e)));
        String total = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.TotalStep.e));
        if (!TextUtils.isEmpty(total)) {
            artWork.setTotalStep(Integer.parseInt(total));
        }
        String current = cursor.getString(cursor.getColumnIndex(DrawWorkPropertyDao.Properties.CurrentStep.e));
        if (!TextUtils.isEmpty(current)) {
            artWork.setCurrentStep(Integer.parseInt(current));
        }
        return artWork;
    }

    /**
     * Sentinel that tells toolPlus to leave that tool unchanged.
     */
    public static final int UN_PLUS = Integer.MAX_VALUE;
    /**
     * Adds each count that is neither zero nor UN_PLUS, and saves only if at least one changed.
     * For example bomb 3, bucket UN_PLUS, wand 0 adds 3 bombs, returns true and saves; a negative
     * count lowers the stock. Returns false when tools is null.
     */
    public boolean toolPlus(int bomb, int bucket, int wand) {
        boolean ret = false;
        if (tools != null) {
            if (bomb != UN_PLUS && bomb != 0) {
                tools.setBomb(tools.getBomb() + bomb);
                ret = true;
            }

            if (bucket != UN_PLUS && bucket != 0) {
                tools.setBucket(tools.getBucket() + bucket);
                ret = true;
            }

            if (wand != UN_PLUS && wand != 0) {
                tools.setWand(tools.getWand() + wand);
                ret = true;
            }

            if (ret) {
                DataBaseManager.getInstance().saveUserToolData(tools);
            }
        }
        return ret;
    }

    /**
     * Passes UN_PLUS for the other two tools so only bombs change.
     */
    public void bombPlus(int bombCount) {
        toolPlus(bombCount, UN_PLUS, UN_PLUS);
    }

    public void bucketPlus(int bucketCount) {
        toolPlus(UN_PLUS, bucketCount, UN_PLUS);
    }

    public void wandPlus(int wandCount) {
        toolPlus(UN_PLUS, UN_PLUS, wandCount);
    }

    /**
     * Builds full paths for every hidden entry; "create" children use the create prefix, others
     * become folder, separator, child and ".png".
     */
    public List<String> getAllHiddenListData() {
        if (hidden == null || hidden.size() == 0) {
            return new ArrayList<>();
        }

        List<String> hiddenList = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : hidden.entrySet()) {
            String category = entry.getKey();
            List<String> list = entry.getValue();
            String folder = AssetPaths.getFolderPath(category);

            for (String child : list) {
                String path;
                if (category.equals("create")) {
                    path = Logger.buildCreatePath(new StringBuilder(), ImageLoader.CREATE_PREFIX, child);
                } else {
                    path = Logger.buildPath(folder).append(File.separator).append(child).append(".png").toString();
                }
                hiddenList.add(path);
            }
        }
        return hiddenList;
    }

    /**
     * Replaces key 3 with a new list of liked works; leaves the map unchanged when like is null.
     */
    public void fillLikeData(Map<Integer, List<ArtWork>> allDataMap) {
        if (like != null) {
            List<ArtWork> artWorks = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : like.entrySet()) {
                String category = entry.getKey();
                String folder = AssetPaths.getFolderPath(category);

                for (String child : entry.getValue()) {
                    String path;
                    if (category.equals("create")) {
                        path = Logger.buildCreatePath(new StringBuilder(), ImageLoader.CREATE_PREFIX, child);
                    } else {
                        path = Logger.buildPath(folder).append(File.separator).append(child).append(".png").toString();
                    }

                    ArtWork likeArtWork = new CollectArtWork();
                    likeArtWork.path = path;
                    // Front insertion reverses order, so the last child of the last category comes
                    // first.
                    artWorks.add(0, likeArtWork);
                }
            }
            allDataMap.put(3, artWorks);
        }
    }

    /**
     * Only the "dailynew" category is read, and its children always take the folder form.
     */
    public List<String> getDailyHiddenListData() {
        if (hidden == null || hidden.size() == 0) {
            return new ArrayList<>();
        }

        List<String> hiddenList = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : hidden.entrySet()) {
            String category = entry.getKey();
            if (category.equals("dailynew")) {
                List<String> list = entry.getValue();
                String folder = AssetPaths.getFolderPath(category);
                for (String child : list) {
                    String path;
                    path = Logger.buildPath(folder).append(File.separator).append(child).append(".png").toString();
                    hiddenList.add(path);
                }
            }
        }
        return hiddenList;
    }

    /**
     * Every category except "dailynew" is read; unlike getAllHiddenListData, a "create" entry here
     * also takes the folder form.
     */
    public List<String> getMainHiddenListData() {
        if (hidden == null || hidden.size() == 0) {
            return new ArrayList<>();
        }

        List<String> hiddenList = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : hidden.entrySet()) {
            String category = entry.getKey();
            if (!category.equals("dailynew")) {
                List<String> list = entry.getValue();
                String folder = AssetPaths.getFolderPath(category);
                for (String child : list) {
                    String path;
                    path = Logger.buildPath(folder).append(File.separator).append(child).append(".png").toString();
                    hiddenList.add(path);
                }
            }
        }
        return hiddenList;
    }

    /**
     * Same path rules as getAllHiddenListData, applied to the like map.
     */
    public List<String> getAllLikeListData() {
        if (like == null || like.size() == 0) {
            return new ArrayList<>();
        }

        List<String> likeList = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : like.entrySet()) {
            String category = entry.getKey();
            List<String> list = entry.getValue();
            String folder = AssetPaths.getFolderPath(category);

            for (String child : list) {
                String path;
                if (category.equals("create")) {
                    path = Logger.buildCreatePath(new StringBuilder(), ImageLoader.CREATE_PREFIX, child);
                } else {
                    path = Logger.buildPath(folder).append(File.separator).append(child).append(".png").toString();
                }
                likeList.add(path);
            }
        }
        return likeList;
    }

    /**
     * Returns true only when a new child is added; a null map, a path whose split parts start with
     * "error", or a child already present give false.
     */
    public synchronized boolean saveLikDataToCache(String path) {
        if (like == null) {
            return false;
        }
        String childPath = "";
        String categoryString;
        // A path containing "create" anywhere keeps the text after its last "/" as the child; with
        // no "/" the whole path is kept, since lastIndexOf gives -1.
        if (path.contains("create")) {
            childPath = path.substring(path.lastIndexOf("/") + 1);
            categoryString = "create";
        } else {
            childPath = ImageLoader.getFileName(path);
            categoryString = ImageLoader.getFolderName(path);
            if (childPath.startsWith("error") || categoryString.startsWith("error")) {
                return false;
            }
        }
        // A new list is not in the map yet, so the put below is what stores it.
        List<String> list = like.get(categoryString);
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.contains(childPath)) {
            return false;
        }
        list.add(childPath);
        like.put(categoryString, list);
        return true;
    }

    /**
     * Returns whether the child was removed, and drops the category key once its list is empty, so
     * no empty categories remain.
     */
    public synchronized boolean deleteLikeDataFromCache(String path) {
        if (like == null) {
            return false;
        }
        String childPath = "";
        String categoryString;
        if (path.contains("create")) {
            childPath = path.substring(path.lastIndexOf("/") + 1);
            categoryString = "create";
        } else {
            childPath = ImageLoader.getFileName(path);
            categoryString = ImageLoader.getFolderName(path);
            if (childPath.startsWith("error") || categoryString.startsWith("error")) {
                return false;
            }
        }
        List<String> list = like.get(categoryString);
        if (list == null) {
            return false;
        }
        boolean remove = list.remove(childPath);
        if (list.size() == 0) {
            like.remove(categoryString);
        }
        return remove;
    }

    /**
     * Same splitting and duplicate rules as saveLikDataToCache, applied to the hidden map.
     */
    public synchronized boolean saveHiddenDataToCache(String path) {
        if (hidden == null) {
            return false;
        }
        String childPath = "";
        String categoryString;
        if (path.contains("create")) {
            childPath = path.substring(path.lastIndexOf("/") + 1);
            categoryString = "create";
        } else {
            childPath = ImageLoader.getFileName(path);
            categoryString = ImageLoader.getFolderName(path);
            if (childPath.startsWith("error") || categoryString.startsWith("error")) {
                return false;
            }
        }
        List<String> list = hidden.get(categoryString);
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.contains(childPath)) {
            return false;
        }
        list.add(childPath);
        hidden.put(categoryString, list);
        return true;
    }

    /**
     * Same rules as deleteLikeDataFromCache, applied to the hidden map.
     */
    public synchronized boolean deleteHiddenDataFromCache(String path) {
        if (hidden == null) {
            return false;
        }
        String childPath = "";
        String categoryString;
        if (path.contains("create")) {
            childPath = path.substring(path.lastIndexOf("/") + 1);
            categoryString = "create";
        } else {
            childPath = ImageLoader.getFileName(path);
            categoryString = ImageLoader.getFolderName(path);
            if (childPath.startsWith("error") || categoryString.startsWith("error")) {
                return false;
            }
        }
        List<String> list = hidden.get(categoryString);
        if (list == null) {
            return false;
        }
        boolean remove = list.remove(childPath);
        if (list.size() == 0) {
            hidden.remove(categoryString);
        }
        return remove;
    }

    /**
     * Each hidden path is rebuilt and removed from the list under every key, including liked works
     * placed by an earlier fillLikeData call.
     */
    public void removeHiddenData(Map<Integer, List<ArtWork>> allDataMap) {
        if (hidden != null && hidden.size() > 0) {
            for (Map.Entry<String, List<String>> entry : hidden.entrySet()) {
                String category = entry.getKey();
                List<String> list = entry.getValue();
                String folder = AssetPaths.getFolderPath(category);

                for (String child : list) {
                    String path;
                    if (category.equals("create")) {
                        path = Logger.buildCreatePath(new StringBuilder(), ImageLoader.CREATE_PREFIX, child);
                    } else {
                        path = Logger.buildPath(folder).append(File.separator).append(child).append(".png").toString();
                    }

                    // Scans every list for each hidden path, so the work grows with the hidden
                    // count times the total number of entries.
                    for (Map.Entry<Integer, List<ArtWork>> allDataEntry : allDataMap.entrySet()) {
                        List<ArtWork> artWorks =  allDataEntry.getValue();
                        for (Iterator<ArtWork> iterator = artWorks.iterator(); iterator.hasNext(); ) {
                            ArtWork next = iterator.next();
                            if (next.path.equals(path)) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }
        }
    }

}
