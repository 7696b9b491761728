/*
 * Keeps the user's liked and hidden pictures as two maps from a category folder, relative to the
 * download directory, to file names, and turns them back into flat path lists. parseStringData
 * fills both maps from two JSON strings. The add and remove helpers change one entry and report
 * whether anything changed, and the list getters join category and file name back into paths.
 * fillLikeData and removeHiddenData then apply those lists to a map of work lists keyed by
 * integer. A path is split by getFileNameAndCategoryByPath and rebuilt by buildPath, so a relative
 * path split and rebuilt with isFullPath false comes back unchanged.
 */
package com.melritor.dao.data;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.CollectArtWork;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.DownloadPaths;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/* 收藏与隐藏的数据：按分类目录存文件名，category -> [fileName] */
public class LikeAndHateData {
    /**
     * Category to file names. LinkedHashMap keeps categories in the order they were first added or
     * parsed, and that order sets the order of every list built from them. A path with no slash is
     * stored under the empty category.
     */
    Map<String, List<String>> like = new LinkedHashMap<>();
    Map<String, List<String>> hidden = new LinkedHashMap<>();
    /* 收藏作品的完整路径 */
    List<String> likeList = new ArrayList<>();

    public LikeAndHateData() {}

    /**
     * Splits a picture path, full or relative to the download dir, into (file name, category
     * folder): "package/a/b.png" gives ("b.png", "package/a").
     */
    public static Pair<String, String> getFileNameAndCategoryByPath(String path) {
        String relative = toRelativePath(path);
        // The split is made at the last slash only, so nested folders stay in the category:
        // "package/a/b.png" is cut at index 9 into "package/a" and "b.png".
        int index = relative.lastIndexOf("/");
        // With no slash, the whole string is the file name and the category is empty, which
        // buildPath turns back into the bare name.
        if (index < 0) {
            return new Pair<>(relative, "");
        }
        return new Pair<>(relative.substring(index + 1), relative.substring(0, index));
    }

    private static String toRelativePath(String path) {
        // Only a leading baseDir followed by a slash is cut off; any other path, including one
        // that is already relative, is returned as it is.
        String prefix = DownloadPaths.baseDir + "/";
        return path.startsWith(prefix) ? path.substring(prefix.length()) : path;
    }

    private static String buildPath(String category, String fileName, boolean isFullPath) {
        String relative = TextUtils.isEmpty(category) ? fileName : category + "/" + fileName;
        // With false, the result is the relative form that getFileNameAndCategoryByPath accepts
        // again; with true, that relative path is handed to DownloadPaths.cachePath.
        return isFullPath ? DownloadPaths.cachePath(relative) : relative;
    }

    /**
     * An empty or unparsable column gives an empty map, and the like paths are rebuilt from it.
     */
    public void parseStringData(ObjectMapper mapper, String likeJson, String hiddenJson) {
        // Both maps are replaced, not merged, so earlier in-memory adds are dropped. likeList is
        // rebuilt as full paths only after like is set, which is why it comes last.
        like = readMap(mapper, likeJson, "like");
        hidden = readMap(mapper, hiddenJson, "hidden");
        likeList = getAllLikeListData(true);
    }

    private static Map<String, List<String>> readMap(ObjectMapper mapper, String json, String tag) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // The target type is spelled out as a LinkedHashMap of String to ArrayList of
                // String. That way Jackson keeps the JSON key order and produces lists that
                // addToMap and removeFromMap can change.
                Map<String, List<String>> map = mapper.readValue(json, mapper.getTypeFactory()
                        .constructMapType(LinkedHashMap.class, mapper.getTypeFactory().constructType(String.class),
                                mapper.getTypeFactory().constructCollectionType(ArrayList.class, String.class)));
                // Jackson returns null for the JSON literal null, and that case falls through to
                // an empty map just like a parse error.
                if (map != null) return map;
            } catch (Exception e) {
                AppLogger.error("zjx", "LikeAndHateData parse " + tag + " error", e);
            }
        }
        return new LinkedHashMap<>();
    }

    /**
     * Categories are visited in map order and files in list order: like {"a":["1.png","2.png"]}
     * with isFullPath false gives ["a/1.png","a/2.png"].
     */
    private static List<String> getAllListData(Map<String, List<String>> data, boolean isFullPath) {
        List<String> result = new ArrayList<>();
        if (data == null) return result;
        for (Map.Entry<String, List<String>> entry : data.entrySet()) {
            for (String child : entry.getValue()) {
                result.add(buildPath(entry.getKey(), child, isFullPath));
            }
        }
        return result;
    }

    /* isFullPath: true 给出本地完整路径，false 给出相对下载目录的路径（上传用） */
    public List<String> getAllLikeListData(boolean isFullPath) {
        return getAllListData(like, isFullPath);
    }

    public List<String> getAllHiddenListData(boolean isFullPath) {
        return getAllListData(hidden, isFullPath);
    }

    public List<String> getDailyHiddenListData() {
        List<String> result = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : hidden.entrySet()) {
            // This is a substring test on the category key, so any folder whose relative path
            // contains "dailynew" anywhere counts; getMainHiddenListData takes exactly the other
            // categories.
            if (entry.getKey().contains("dailynew")) {
                for (String child : entry.getValue()) {
                    result.add(buildPath(entry.getKey(), child, true));
                }
            }
        }
        return result;
    }

    /**
     * Returns a map rather than a list so callers can look up a full path directly. Every value is
     * true, and a path that occurs twice collapses to one key.
     */
    public Map<String, Boolean> getMainHiddenListData() {
        Map<String, Boolean> result = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : hidden.entrySet()) {
            if (!entry.getKey().contains("dailynew")) {
                for (String child : entry.getValue()) {
                    result.put(buildPath(entry.getKey(), child, true), true);
                }
            }
        }
        return result;
    }

    /* 返回 true 表示数据有变化，需要写库 */
    private static synchronized boolean addToMap(Map<String, List<String>> data, String path) {
        // Splitting first means the category key and file name match those made by parsing and by
        // removeFromMap for the same path, whether it is given full or relative.
        Pair<String, String> info = getFileNameAndCategoryByPath(path);
        List<String> list = data.get(info.second);
        // A new list goes into the map only after the name has been added, so a duplicate add
        // never leaves an empty category behind. A repeat add returns false, and the caller can
        // then skip the database write.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.contains(info.first)) {
            return false;
        }
        list.add(info.first);
        data.put(info.second, list);
        return true;
    }

    private static synchronized boolean removeFromMap(Map<String, List<String>> data, String path) {
        Pair<String, String> info = getFileNameAndCategoryByPath(path);
        List<String> list = data.get(info.second);
        if (list == null) {
            return false;
        }
        boolean remove = list.remove(info.first);
        // Dropping a category once its list is empty keeps empty keys out of the flattened lists.
        // The return value still reports whether the name was actually present.
        if (list.isEmpty()) {
            data.remove(info.second);
        }
        return remove;
    }

    public boolean saveLikDataToCache(String path) {
        return addToMap(like, path);
    }

    public boolean deleteLikeDataFromCache(String path) {
        return removeFromMap(like, path);
    }

    public boolean saveHiddenDataToCache(String path) {
        return addToMap(hidden, path);
    }

    public boolean deleteHiddenDataFromCache(String path) {
        return removeFromMap(hidden, path);
    }

    /**
     * Key 3 holds the liked works, the latest first; a liked canvas keeps its finished mark.
     */
    public void fillLikeData(Map<Integer, List<ArtWork>> allDataMap, Map<String, Boolean> canvasFinishedList) {
        List<ArtWork> artWorks = new ArrayList<>();
        // The paths are rebuilt from like on each call rather than read from likeList.
        for (String path : getAllLikeListData(true)) {
            ArtWork likeArtWork = new CollectArtWork();
            likeArtWork.path = path;
            Boolean canvasFinished = canvasFinishedList.get(path);
            // A path missing from canvasFinishedList counts as not finished, and the null check
            // avoids unboxing a null Boolean.
            likeArtWork.isCanvasFinished = canvasFinished != null && canvasFinished;
            // Inserting at index 0 reverses the flattened order, so the last path listed in like
            // comes first: a/1.png then a/2.png gives [a/2.png, a/1.png].
            artWorks.add(0, likeArtWork);
        }
        // Replaces whatever list key 3 held before.
        allDataMap.put(3, artWorks);
    }

    /* 从所有列表中去掉被隐藏的作品 */
    public void removeHiddenData(Map<Integer, List<ArtWork>> allDataMap) {
        List<String> hiddenPaths = getAllHiddenListData(true);
        // When nothing is hidden, the method returns without walking the lists.
        if (hiddenPaths.isEmpty()) return;
        for (List<ArtWork> artWorks : allDataMap.values()) {
            for (Iterator<ArtWork> iterator = artWorks.iterator(); iterator.hasNext(); ) {
                // Paths are compared in their full-path form, so a work is dropped only when its
                // path equals a built full path. The iterator's own remove is what allows deleting
                // while looping.
                if (hiddenPaths.contains(iterator.next().path)) {
                    iterator.remove();
                }
            }
        }
    }
}
