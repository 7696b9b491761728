/*
 * Holds the coin count, the bought package paths, the finished-picture maps and the tool counts in
 * memory. parseStringData rebuilds coins, paths and tools from stored JSON columns and leaves the
 * finished maps untouched. toolPlus then applies changes to the tool counts and reports whether
 * anything needs saving. The two count methods check a list of paths against the finished maps.
 */
package com.melritor.dao.data;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.upload_data.UploadToolData;
import com.gardebex.free_diy.view.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* 金币、已购买的 package 图片与道具数量的缓存 */
class CoinAndToolData {
    int coinCount;
    /* 已购买的 package 图片，路径相对 package 目录 */
    List<String> coinList = new ArrayList<>();
    /* 已完成的 package / vip 图片路径 */
    final Map<String, Boolean> coinFinishedList = new HashMap<>();
    final Map<String, Boolean> vipFinishedMap = new HashMap<>();
    UploadToolData tools = UploadToolData.getDefaultTooUploadBean();

    public CoinAndToolData() {}

    /**
     * An empty or unparsable column gives the default value (no purchases, no tools).
     */
    public void parseStringData(ObjectMapper mapper, String coinJson, String toolsJson, int coinCount) {
        this.coinCount = coinCount;
        // Reset before parsing, so an empty or unparsable column leaves no paths from an earlier
        // call.
        coinList = new ArrayList<>();
        if (!TextUtils.isEmpty(coinJson)) {
            try {
                List<String> list = mapper.readValue(coinJson, mapper.getTypeFactory().constructCollectionType(ArrayList.class, String.class));
                if (list != null) coinList = list;
            } catch (Exception e) {
                AppLogger.error("zjx", "coin json parse error", e);
            }
        }
        // Tools get the same reset, so bad JSON yields default counts instead of the previous
        // ones.
        tools = UploadToolData.getDefaultTooUploadBean();
        if (!TextUtils.isEmpty(toolsJson)) {
            try {
                UploadToolData data = mapper.readValue(toolsJson, UploadToolData.class);
                if (data != null) tools = data;
            } catch (Exception e) {
                AppLogger.error("zjx", "tools json parse error", e);
            }
        }
    }

    private static int plus(Integer current, int count) {
        // A missing count is taken as 0; for example, null plus 3 gives 3.
        return (current == null ? 0 : current) + count;
    }

    /**
     * Adds each amount that is neither UN_PLUS nor 0 (a negative one spends); returns whether a
     * tool changed, so the caller knows to save.
     */
    public boolean toolPlus(int bomb, int bucket, int wand, int hint, int prism) {
        boolean ret = false;
        // Each tool is checked on its own. For example, bomb 2 with all others 0 raises only the
        // bomb count and returns true, while all zeros return false.
        if (bomb != DataBaseManager.UN_PLUS && bomb != 0) {
            tools.setBomb(plus(tools.getBomb(), bomb));
            ret = true;
        }
        if (bucket != DataBaseManager.UN_PLUS && bucket != 0) {
            tools.setBucket(plus(tools.getBucket(), bucket));
            ret = true;
        }
        if (wand != DataBaseManager.UN_PLUS && wand != 0) {
            tools.setWand(plus(tools.getWand(), wand));
            ret = true;
        }
        if (hint != DataBaseManager.UN_PLUS && hint != 0) {
            tools.setHint(plus(tools.getHint(), hint));
            ret = true;
        }
        if (prism != DataBaseManager.UN_PLUS && prism != 0) {
            tools.setPrism(plus(tools.getPrism(), prism));
            ret = true;
        }
        return ret;
    }

    private static int countFinished(Map<String, Boolean> finished, List<String> paths) {
        int count = 0;
        if (paths == null) return 0;
        for (String path : paths) {
            // A path counts when it is present as a key, whatever its Boolean value, and a path
            // listed twice counts twice.
            if (finished.containsKey(path)) count++;
        }
        return count;
    }

    public int getPackageFinishedCount(List<String> paths) {
        return countFinished(coinFinishedList, paths);
    }

    public int getVipPackageFinishedCount(List<String> paths) {
        return countFinished(vipFinishedMap, paths);
    }
}
