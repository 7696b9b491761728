/*
 * Holds process-wide static paths. The server base URL and the remote-relative names come from
 * CommonAdUmManager; the local directories are derived from the app's storage dirs. init, or at
 * least initPath, must run before other members are read: until then most fields are null, and
 * concatenations give text such as null/detail_v2. Each getLocal reader parses a cached JSON file
 * under BASE_SDCARD_PATH through GsonUtils. When that yields null, the reader returns a default
 * object, mostly with empty arrays, so callers never receive null.
 */
package com.melritor.http;

import android.content.Context;
import android.text.TextUtils;

import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.all_data.MainDailyNewData;
import com.melritor.bean.all_data.MysteryBean;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.bonus_data.BonusData;
import com.melritor.bean.challenge_data.ChallengeData;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_jigsaw_data.JigsawBean;
import com.melritor.bean.explore_top_data.ExploreTopBean;
import com.melritor.utils.GsonUtils;
import com.melritor.utils.cutpixel.PixelPref;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.ad_common.log.LogUtils;
import com.gardebex.ad_common.utils.LogFilePathManager;

import java.io.File;
import java.util.ArrayList;

public class PathManager {

    // base url
    public static String BASE_URL;

    // 本地数据根路径
    public static String BASE_SDCARD_PATH;


    /**
     * Full path of the task directory. It is built in init from TASK_DIR, which initPath may
     * replace, and stays null until init runs.
     */
    public static String BASE_TASK;
    /**
     * Default directory name passed to the manager, which returns the name actually used.
     */
    public static String TASK_DIR = "task";

    public final static String PIN_TU_VERSION = "pintu" + File.separator + "version";
    public final static String PIN_TU_DETAIL = "pintu" + File.separator + "detail";

    // banner
    public static String BANNER;
    public static String BANNER_DETAIL;
    public static String MAIN_BANNER;

    // bonus
    public static String BONUS;
    public static String MORE_BONUS;
    public static String BONUS_DETAIL;

    //业务需要，旧版文件兼容
    public static String OLD_BASE_SDCARD_FOLDER;
    public static String NEW_BASE_SDCARD_FOLDER;

    //canvas path
    public static String CANVAS_CRATE_DIR;


    /**
     * A null context returns before anything is set, leaving every derived field unset.
     */
    public static void init(Context context){
        if(context == null)
            return;

        // Runs first because BASE_TASK below is built from the TASK_DIR it assigns.
        initPath();

        LogFilePathManager.Companion.getInstance().init(context, "25.5.1", String.valueOf(1400));

        // getExternalFilesDir returns null when shared storage is unavailable.
        File file = context.getExternalFilesDir(null);

        if(file != null) {
            OLD_BASE_SDCARD_FOLDER = file.getAbsolutePath();
        } else {
            // With an empty old root, convertNewPathToOld strips the internal prefix instead of
            // swapping it. For example, <files>/create/a.png becomes /create/a.png.
            OLD_BASE_SDCARD_FOLDER =  "";
        }

        File internalFile = context.getFilesDir();
        NEW_BASE_SDCARD_FOLDER = internalFile.getAbsolutePath();

        // Root for cached JSON files; getPathStartWithBase("main_v3") gives <files>/local/main_v3.
        BASE_SDCARD_PATH = internalFile + "/local";

        // Without external storage the prefix falls back to the internal files dir.
        PixelPref.COMMON_DIR_PRE = (file != null ? file : internalFile) + File.separator + "create";//SD卡路径前缀
        PixelPref.COMMON_DIR_NO_SEP = internalFile + File.separator + "create";//内部存储根路径
        PixelPref.COMMON_DIR_WITH_SEP = PixelPref.COMMON_DIR_NO_SEP + File.separator;//内部存储根路径，加了分隔符

        CANVAS_CRATE_DIR = internalFile + File.separator + "canvas" + File.separator;

        BASE_TASK = internalFile + "/" + TASK_DIR;


        LogUtils.i("base url = " + BASE_URL);
    }

    /**
     * Can run on its own to refresh the URL and remote names without touching the local
     * directories. BANNER and BONUS must be assigned before the names that suffix them.
     */
    public static void initPath() {
        CommonAdUmManager commonAdUmManager = CommonAdUmManager.Companion.get();
        // The system property server.cdn points the picture CDN elsewhere (a local stand-in).
        BASE_URL = commonAdUmManager.getBaseUrl(System.getProperty("server.cdn", "https://cdn.service.example/release/"));

        TASK_DIR = commonAdUmManager.getTaskDir(TASK_DIR);

        BANNER = commonAdUmManager.getBannerSource();
        BANNER_DETAIL = BANNER + "/detail_v2";
        MAIN_BANNER = BANNER + "/main_banner";

        BONUS = commonAdUmManager.getBannerId();
        MORE_BONUS = BONUS + "/bonus";
        BONUS_DETAIL = BONUS + "/detail_v3";
    }

    /**
     * target is relative and joined with a forward slash, so passing a leading slash gives a
     * double separator.
     */
    public static String getPathStartWithBase(String target){
        return BASE_SDCARD_PATH + "/" + target;
    }

    /**
     * 获取本地最新列表
     */
    public static DailyNewBean getLocalDailyNew() {
        File file = new File(getPathStartWithBase("daily_new_v20_0_9"));
        DailyNewBean result = GsonUtils.parseFromLocalJson(file, DailyNewBean.class);
        // When parsing returns null, the fallback has no entries and starts at 19700101.
        if(result == null) {
            result = new DailyNewBean();
            result.start_time = "19700101";
            result.listNew = new String[0];
        }
        return result;
    }

    /**
     * 获取本地banner数据
     */
    public static BannerBean.DATA getLocalBannerDetail(){
        File file = new File(getPathStartWithBase(BANNER_DETAIL));

        BannerBean.DATA result = GsonUtils.parseFromLocalJson(file, BannerBean.DATA.class);
        if(result == null) {
            result = new BannerBean.DATA();
            result.banners = new BannerBean.Detail[0][0];
        }

        return result;
    }

    /**
     * 获取本地主页daily new 文件
     */
    public static MainDailyNewData getLocalMainDailyNew() {
        File file = new File(getPathStartWithBase("main_daily_new_v3"));
        MainDailyNewData result = GsonUtils.parseFromLocalJson(file, MainDailyNewData.class);
        if(result == null) {
            result = new MainDailyNewData();
            long now = System.currentTimeMillis();
            // Eight days in milliseconds is 3600 × 24 × 1000 × 8 = 691,200,000, so the fallback
            // window starts eight days before now.
            long last8 = now - 3600l * 24 * 1000 * 8;
            result.start_time = MainDailyNewData.DATE_FORMAT.format(last8);
            result.listNew = new String[0];
        }
        return result;
    }

    /**
     * 获取本地top详情数据
     */
    public static ExploreTopBean.DATA getLocalExploreDetail(){
        File file = new File(getPathStartWithBase("top/detail"));
        ExploreTopBean.DATA result = GsonUtils.parseFromLocalJson(file, ExploreTopBean.DATA.class);
        if(result == null) {
            result = new ExploreTopBean.DATA();
            result.mTops = new String[0];
        }
        return result;
    }

    /**
     * 获取本地首页bean
     */
    public static MainBean getLocalMainBean(){
        File file = new File(getPathStartWithBase("main_v3"));
        MainBean result = GsonUtils.parseFromLocalJson(file, MainBean.class);
        if(result == null) {
            result = new MainBean();
            result.version = 0;
            result.features = new CategoryBean[0];
            result.lists = new CategoryBean[0];
        }
        return result;
    }

    /**
     * 获取本地头部 banner 数据
     */
    public static BannerBean getLocalBannerBean(){
        File file = new File(getPathStartWithBase(MAIN_BANNER));
        BannerBean result = GsonUtils.parseFromLocalJson(file, BannerBean.class);
        if(result == null) {
            result = new BannerBean();
            result.version = 0;
        }
        return result;
    }

    /**
     * 获取本地explore指定数据
     */
    public static ExploreTopBean getLocalExploreTop(){
        File file = new File(getPathStartWithBase("top/explore_top"));
        ExploreTopBean result = GsonUtils.parseFromLocalJson(file, ExploreTopBean.class);
        if(result == null) {
            result = new ExploreTopBean();
            ExploreTopBean.DATA data = new ExploreTopBean.DATA();
            data.mTops = new String[0];
            result.data = data;
        }
        return result;
    }

    /**
     * 获取本地bonus数据
     */
    public static BonusData getLocalBonusData(){
        File file = new File(getPathStartWithBase(BONUS_DETAIL));
        BonusData result = GsonUtils.parseFromLocalJson(file, BonusData.class);
        if(result == null) {
            result = new BonusData();
            result.data = new BonusBean[0];
        }
        return result;
    }

    public static JigsawBean getLocalJigsawBean(){
        File file = new File(getPathStartWithBase("jigsaw/detail_v2"));
        JigsawBean result = GsonUtils.parseFromLocalJson(file, JigsawBean.class);
        // Unlike the other readers, this fallback sets no fields, so they keep JigsawBean's own
        // defaults.
        if(result == null) {
            result = new JigsawBean();
        }
        return result;
    }

    public static MysteryBean getLocalMystery(){
        File file = new File(getPathStartWithBase("mystery/detail"));
        MysteryBean bean = GsonUtils.parseFromLocalJson(file, MysteryBean.class);
        if(bean == null) {
            bean = new MysteryBean();

            bean.start_time = "20210323";
            bean.index = 2;
            bean.folder = "mystery";
            bean.name = "mystery";
            bean.lists_default = new String[0];
        }
        return bean;
    }

    /**
     * 业务需要，旧版文件兼容
     */
    public static String convertNewPathToOld(String path) {
        // Every occurrence of the internal files root is replaced with the external one; a path
        // that does not contain it comes back unchanged, and an empty or null path gives an empty
        // string.
        if (!TextUtils.isEmpty(path)) {
            return path.replace(NEW_BASE_SDCARD_FOLDER, OLD_BASE_SDCARD_FOLDER);
        }
        return "";
    }

    /**
     * Maps a local cache path to its download URL by removing the BASE_SDCARD_PATH prefix and
     * appending the rest directly to BASE_URL. For example, <files>/local/top/detail becomes
     * BASE_URL + top/detail, so BASE_URL needs its trailing slash. A null path throws inside the
     * try and yields an empty string.
     */
    public static String originalPathToDownloadUrl(String path) {
        try {
            path = path.replace(BASE_SDCARD_PATH + File.separator, "");
            return BASE_URL + path;
        } catch (Exception e) {
            LogUtils.i("net","originalPathToDownloadUrl " + path, e);
            return "";
        }
    }

    public static ChallengeData getLocalChallengeBean(){
        File file = new File(getPathStartWithBase("challenge/detail_v2"));
        ChallengeData result = GsonUtils.parseFromLocalJson(file, ChallengeData.class);
        if(result == null) {
            result = new ChallengeData();
            // The fallback gets an empty list, so callers can iterate it without a null check.
            result.list = new ArrayList<>();
        }
        return result;
    }
}
