/*
 * Holds static path pieces and hosts for downloaded data, and maps between download URLs and local
 * files under baseDir. Most fields are mutable statics with no value here. baseDir,
 * downloadUrlPrefix, the two hosts and the cache names must be set before these methods run,
 * otherwise paths contain "null" or a replace call throws. The load methods read cached JSON and
 * fall back to empty defaults when readJson returns null.
 */
package com.gardebex.free_diy.view;

import android.text.TextUtils;

import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.bonus_data.BonusData;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.gardebex.ad_common.CommonAdUmManager;

import java.io.File;

public final class DownloadPaths {
    /**
     * Built with File.separator, so on Android this is "pintu/version".
     */
    public final static String versionPath = "pintu" + File.separator + "version";
    public final static String mainCacheName = "main_v3";
    public final static String detailPath = "pintu" + File.separator + "detail";
    public final static String dailyNewCacheName = "daily_new_v20_0_9";

    public static String baseDir;
    public static String downloadUrlPrefix;
    public static String localHost;
    public static String cdnHost;
    public static String mainPath;
    public static String bannerPath;
    public static String bonusPath;
    public static String dailyNewPath;
    public static String bannerCacheName;
    public static String bonusCacheName;
    public static String extraPath;
    public static String extraName;
    public static String taskTag = "task";
    // Guess: the "special" pictures' path marker is taken to be the bonus folder (no caller shows its value).
    public static String specialTag = "bonus";
    // Guess: DIY works live under the "canvas" folder (canvasPath, and path.contains("canvas") for DIY elsewhere).
    public static final String DIY_PATH = "canvas";
    /** The word that a bonus picture's path holds (its folder, the bonus folder, is named after it). */
    public static final String BONUS = "bonus";
    /** Server paths of the banner and bonus data; the main banner and bonus files sit under them. */
    public static String bannerSource;
    public static String mainBannerPath;
    public static String bannerId;
    /** Local folders of the user's canvases and of the task data. */
    public static String canvasPath;
    public static String taskPath;

    /**
     * Keeps only the text after the last "/" and puts createDirPrefix in front. With "a/b/c.png"
     * the result is the prefix plus "c.png". With no slash, lastIndexOf gives -1 + 1 = 0 and the
     * whole name is kept.
     */
    public static String prefixFileName(String fileName) {
        return PixelConfig.createDirPrefix + fileName.substring(fileName.lastIndexOf("/") + 1);
    }

    public static String replaceHost(String url) {
        // A null or empty url yields "". Otherwise every occurrence of cdnHost is replaced by
        // localHost, and a null cdnHost makes replace throw NullPointerException.
        return !TextUtils.isEmpty(url) ? url.replace(cdnHost, localHost) : "";
    }

    /**
     * 加载主界面上的banner配置文件
     */
    public static BannerBean.DATA loadBannerData() {
        BannerBean.DATA data = (BannerBean.DATA) JsonFileUtils.readJson(new File(cachePath(DownloadPaths.bannerCacheName)), BannerBean.DATA.class);
        if (data == null) {
            data = new BannerBean.DATA();
            // The fallback is an empty 0 x 0 banner array rather than null.
            data.banners = new BannerBean.Detail[0][0];
        }
        return data;
    }

    /**
     * 加载每日奖励配置文件
     */
    public static BonusData loadBonusData() {
        BonusData data = (BonusData) JsonFileUtils.readJson(new File(cachePath(DownloadPaths.bonusCacheName)), BonusData.class);
        if (data == null) {
            data = new BonusData();
            data.data = new BonusBean[0];
        }
        return data;
    }

    /**
     * 加载每日新图配置文件
     */
    public static DailyNewBean loadDailyNewData() {
        DailyNewBean data = (DailyNewBean) JsonFileUtils.readJson(new File(cachePath(dailyNewCacheName)), DailyNewBean.class);
        if (data == null) {
            data = new DailyNewBean();
            // The fallback uses start_time "19700101" and an empty list of new pictures.
            data.start_time = "19700101";
            data.listNew = new String[0];
        }
        return data;
    }

    public static MainBean loadMainData() {
        MainBean mainData = (MainBean) JsonFileUtils.readJson(new File(cachePath(mainCacheName)), MainBean.class);
        if (mainData == null) {
            mainData = new MainBean();
            // The fallback has version 0 and empty category arrays instead of null ones.
            mainData.version = 0;
            mainData.features = new CategoryBean[0];
            mainData.lists = new CategoryBean[0];
        }
        return mainData;
    }

    /**
     * 判断url是否可用
     */
    public static boolean isUrlAvailable(String url) {
        // contains is a substring test, so "https" and any text holding "http" also pass when
        // shouldOpenUrl returns false.
        return CommonAdUmManager.holder.getInstance().shouldOpenUrl(url) || url.contains("http");
    }


    public static String cachePath(String path) {
        // The cache path joins with "/" and not File.separator.
        return baseDir + "/" + path;
    }

    /**
     * 将下载链接转为图片本地地址
     */
    public static String convertNetUrlToLocalPath(String url) {
        // Removes every occurrence of downloadUrlPrefix and appends the rest to baseDir. With
        // prefix P and url P + "img/1.png", the result is baseDir + "/img/1.png".
        return baseDir + File.separator + url.replace(downloadUrlPrefix, "");
    }

    /**
     * 将图片原始本地地址转为下载链接
     */
    public static String originalPathToDownloadUrl(String originPath) {
        try {
            // This is the reverse of the URL-to-path mapping. A path outside baseDir keeps its
            // full text after the prefix. Any exception, such as a null originPath, is logged and
            // "" is returned.
            String suffix = originPath.replace(baseDir + File.separator, "");
            String downloadUrl = downloadUrlPrefix + suffix;
            return downloadUrl;
        } catch (Exception e) {
            AppLogger.logError("dev_log", "originalPathToDownloadUrl " + originPath, e);
        }
        return "";

    }
}
