/*
 * Loads the VIP picture catalogue and turns it into the lists the app displays. getLocalVipBean
 * reads the cached JSON detail file, or builds a bare default when that read returns null.
 * processHiddenAndDisposeData then rebuilds allData, allDataExplore, todayImagePath, mShowPackages
 * and mRecentPackage from the inherited arrays, filtering picture paths through two maps. It also
 * stores the newest visible package's time in shared preferences. Callers must run it after
 * loading and before reading any of those fields.
 */
package com.melritor.bean.vip_data;

import com.melritor.bean.all_data.MainDailyNewData;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.JsonFileUtils;
import com.gardebex.free_diy.view.SharedPrefsHelper;
import com.gardebex.free_diy.view.TimeSource;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VipBean extends VipData{

    /**
     * Paths found in neither map; allDataExplore below also keeps paths found only in notPrompt.
     * Both are filled with add(0, ...), so the last entry added comes first.
     */
    public List<String> allData = new ArrayList<>();
    public List<String> allDataExplore = new ArrayList<>();
    /**
     * Null until processing runs; afterwards either the newest unlocked daily path or an empty
     * string.
     */
    public String todayImagePath;
    public static final String SHOW_NEW_STR = "show_new";//是否显示新包

    public static VipBean getLocalVipBean() {
        // Any null result falls back to a start date, folder and empty default list, with no daily
        // entries and no packages.
        VipBean vipBean =JsonFileUtils.readJsonFile(new File(DownloadPaths.cachePath("vip/detail_v2")),VipBean.class);
        if (vipBean == null) {
            vipBean = new VipBean();
            vipBean.start_time = "20221104";
            vipBean.folder = "vip";
            vipBean.name = "Vip";
            vipBean.lists_default = new String[]{};
        }
        return vipBean;
    }

    //处理隐藏
    public void processHiddenAndDisposeData(Map<String,Boolean> prompt,Map<String,Boolean> notPrompt) {
        // Clearing first keeps repeated calls from piling up entries.
        allDataExplore.clear();
        if (allData != null) {
            allData.clear();
        }
        long diffDaysFromStart;
        try {
            long startTime = MainDailyNewData.DATE_FORMAT.parse(start_time).getTime();
            // Counts whole intervals since start_time, plus one. For example, with interval 1 and
            // a current time two full days after the start, this gives 2 + 1 = 3, so three daily
            // entries unlock. On the start day itself the result is 1.
            diffDaysFromStart = (TimeSource.getInstance().getCurrentTime() - startTime) / (interval * 1000L * 60 * 60 * 24) + 1;
            AppLogger.i("dev","VipBean diffDaysFromStart = " + diffDaysFromStart);
        } catch (ParseException e) {
            e.printStackTrace();
            // A bad start_time leaves both lists empty and todayImagePath unchanged.
            return;
        }
        this.todayImagePath = null;
        if (lists_default != null) {//默认的
            for (String fileName : lists_default) {
                String filePath = DownloadPaths.cachePath(folder) + "/" + fileName;
                // Paths in prompt are dropped from both lists; paths in notPrompt stay visible
                // only in allDataExplore.
                if (!prompt.containsKey(filePath)) {
                    if(!notPrompt.containsKey(filePath)){
                        allData.add(0, filePath);
                    }
                    allDataExplore.add(0, filePath);
                }
            }
        }
        if (lists_new != null) {//每日的
            // Caps the unlocked count at the array length; a count of zero or less adds nothing.
            long max = Math.min(diffDaysFromStart, lists_new.length);
            for (int i = 0; i < max; i++) {
                String filePath = DownloadPaths.cachePath(folder) + "/" + lists_new[i];
                if (!prompt.containsKey(filePath)) {
                    if(!notPrompt.containsKey(filePath)){
                        allData.add(0, filePath);
                    }
                    allDataExplore.add(0, filePath);
                    // Only the last unlocked entry can become today's image, and only when neither
                    // map holds it.
                    if ((i == max - 1) && (!notPrompt.containsKey(filePath))) {
                        this.todayImagePath = filePath;
                    }
                }
            }
        }
        if (this.todayImagePath == null) {
            this.todayImagePath = "";
        }
        if (packages != null) {
            mShowPackages = new ArrayList<>();
            // Starts at -1, so the first visible package with a non-negative time becomes the
            // newest.
            long recentUpdateDate = -1;
            long currentTime = TimeSource.getInstance().getCurrentTime();//当前时间
            for (VipPackage vipPackage : packages) {
                vipPackage.updateDateTime = DateParser.parseDate(vipPackage.updateDate);//更新时间
                //更新时间小于当前时间才显示
                if (vipPackage.updateDateTime <= currentTime) {
                    //取出更新时间最近的那个包
                    if (recentUpdateDate < vipPackage.updateDateTime) {
                        recentUpdateDate = vipPackage.updateDateTime;
                        mRecentPackage = vipPackage;
                    }
                    mShowPackages.add(vipPackage);
                    //创建pack对应的目录
                    String folderPath = DownloadPaths.cachePath("vip" + File.separator + vipPackage.path);
                    File folder = new File(folderPath);
                    if (!folder.exists()) {
                        // Creates the package's local cache folder so its pictures have a place to
                        // go.
                        folder.mkdirs();
                    }

                    String folderPrefix = folderPath + File.separator;
                    String urlPrefix = DownloadPaths.downloadUrlPrefix + "vip" + File.separator + vipPackage.path + File.separator;
                    //拼接pack对应资源的url地址
                    vipPackage.thumb = withPrefix(urlPrefix, vipPackage.thumb);
                    vipPackage.bg = withPrefix(urlPrefix, vipPackage.bg);
                    vipPackage.bg_title = withPrefix(urlPrefix, vipPackage.bg_title);
                    vipPackage.bg_content = withPrefix(urlPrefix, vipPackage.bg_content);
                    //拼接pack对应data的地址
                    if (vipPackage.data != null) {
                        // mData holds the local file paths, built from the package folder and each
                        // name in data.
                        vipPackage.mData = new ArrayList<>();
                        for (String picName : vipPackage.data) {
                            vipPackage.mData.add(folderPrefix + picName);
                        }
                    }
                }
            }
            if (mRecentPackage != null) {//最近更新的那个包
                long showTime = SharedPrefsHelper.getLong(MyApp.getContext(),SHOW_NEW_STR);
                // Writes the newest time only when it differs from the stored one and is at least
                // 259200000 ms (3 days) old. A package updated one day ago leaves the stored value
                // unchanged.
                if (showTime != mRecentPackage.updateDateTime) {
                    long lastUpdateDate = currentTime - mRecentPackage.updateDateTime;
                    if (lastUpdateDate >= 259200000L) {//发现新资源时间小于三天时, 不更新时间
                        SharedPrefsHelper.putLong(MyApp.getContext(),SHOW_NEW_STR, mRecentPackage.updateDateTime);
                    }
                }
            }
            AppLogger.i("dev","recent Vip Package = " + mRecentPackage);
        }
    }

    /**
     * Returns value unchanged when it already starts with prefix; otherwise returns prefix +
     * value.
     */
    private static String withPrefix(String prefix, String value) {
        if (value != null && value.startsWith(prefix)) {
            return value;
        }
        return prefix + value;
    }
}
