/*
 * Abstract presenter base for share screens. It holds the share state flags, builds timestamped
 * PNG and MP4 output paths for the current share mode, composes a share image with an avatar
 * header, and shows an exit interstitial. Subclasses supply the video pipeline and the background
 * choice. setShareMode regenerates every path through updateSharePaths, so it must run before
 * getPhotoFile or getVideoFile. initShareState reads sharePath and config, so both must be set
 * before it runs, and canShareVideo depends on the flags it writes.
 */
package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.ShareModeConfig;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.compose_dialog.MainGuideStateKt;
import com.melritor.ui.kt_activity.BaseColorShareActivity;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.BitmapScaleUtils;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.AdCallback;
import com.gardebex.free_diy.view.DiyViewCallbacks;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.Marker3;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.ImageStorageUtils;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.DateParser;

import io.reactivex.Observable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public abstract class BaseSharePresenter<M extends Marker3> extends BasePresenter<M, DiyViewCallbacks> {

    /**
     * Key-value cache read by isWaterMarkEnabled ("cn_water_mark") and initShareState
     * ("create_can_publish_id", "create_other_community_id"); it must be assigned before either
     * runs.
     */
    public Cache<String, Object> config;

    /**
     * Defaults to MODE1; change it through setShareMode so the output paths are rebuilt with the
     * matching suffix.
     */
    public ShareModeConfig.ShareMode shareMode = ShareModeConfig.ShareMode.MODE1;

    /**
     * Empty until a subclass sets it; initShareState derives every source flag from substrings of
     * this path.
     */
    public String sharePath = "";

    /**
     * Returns sharePath unchanged.
     */
    public String getOriginalPath() {
        return sharePath;
    }
    public int shareWidth;
    public int shareHeight;
    public int imageWidth = 0;
    public int imageHeight = 0;
    public int videoWidth = 0;
    public int videoHeight = 0;

    // 是否在login
    public boolean hasProfile = false;
    // 是否来自于Create相关
    public boolean isCreateShare = false;
    public boolean signShare = false;
    public boolean isCreateWithOri = false;
    // 是否来自画布分享
    public boolean isCanvasShare = false;

    public boolean isIndexJigsaw = false;

    /**
     * canPublish and isCommunityLocked are written only by initShareState and feed canShareVideo.
     */
    public boolean canPublish = false;

    public boolean isCommunityLocked = false;

    // 缓存文件路径
    public String saveDir; // 保存照片/视频的目录地址
    public String pngNoBgPath; // 无背景的图片路径
    public String pngWithBgPath; // 带背景的图片路径
    public String videoNoBgPath; // 无背景的视频路径
    public String videoNoBgTempPath; // 无背景的视频临时文件
    public String videoWithBgPath; // 带背景的视频路径
    public String videoWithBgTempPath; // 带背景的视频临时文件

    // 是否显示自己签名
    public final boolean signShareEnabled = BaseLoginPresenter.getUserProfile() != null
            && SharedPrefs.getBoolean(PremiumState.getContext(), "SIGN_SHARE", true);

    // 判断是否是视频分享
    public abstract boolean isSharingVideo();
    public abstract boolean isFromDiy();
    public abstract boolean isCreateDraft();

    public abstract void cancelToMp4Thread();
    public abstract void prepareVideo();
    /**
     * Subclasses supply the video export as an Observable emitting the resulting File.
     */
    public abstract Observable<File> createVideoObservable();

    /**
     * Chooses which path of each with-background / no-background pair getPhotoFile and
     * getVideoFile return.
     */
    public abstract boolean isWithBg();

    /**
     * Fills the format string with the "FINISHED_COUNT" preference, which defaults to 0 when
     * unset.
     */
    public static String getFinishedTodayText() {
        return String.format(PremiumState.getContext().getString(StringResources.share_finished_today),
                SharedPrefs.getInt(PremiumState.getContext(),0, "FINISHED_COUNT") + "");
    }

    /**
     * Returns a new circular avatar 40 dp square in pixels; the intermediate bitmap is recycled,
     * so the caller owns only the result.
     */
    public static Bitmap getUserHeadBitmap(String userHead) {
        int userHeadSizeDP = 40;
        Context context = PremiumState.getContext();
        // Rounds dp to pixels, e.g. density 3.0 gives 40 * 3 + 0.5 = 120.5, truncated to 120 px.
        int userHeadSizePixel = (int) (DisplayUtils.displayMetricsOf(context, "context").density * userHeadSizeDP + 0.5f);
        int defaultLoginHeadPortrait = DrawableIds.my_artwork_default_head;
        File headFile = new File(HeadEditActivity.getHeadFilePath());
        Bitmap roundHead;
        // Branch order matters: a logged-out user always gets the default head, and userHead is
        // consulted only when logged in without a saved head file.
        if (BaseLoginPresenter.getUserProfile() == null) { // 未登录
            roundHead = BitmapScaleUtils.decodeResourceScaled(defaultLoginHeadPortrait, userHeadSizePixel, userHeadSizePixel);
        } else if (headFile.exists()) { // 登录 有自定义头像
            roundHead = BitmapScaleUtils.decodeFileScaled(headFile, userHeadSizePixel, userHeadSizePixel);
        } else if (userHead.startsWith("town")) {
            // For example "town3" looks up the drawable named "town3_login_head" in this package.
            String loginHeadPath = userHead + "_login_head";
            roundHead = BitmapScaleUtils.decodeResourceScaled(context.getResources().getIdentifier(loginHeadPath, "drawable", context.getPackageName()), userHeadSizePixel, userHeadSizePixel);
        } else {
            roundHead = BitmapScaleUtils.decodeResourceScaled(defaultLoginHeadPortrait, userHeadSizePixel, userHeadSizePixel);
        }
        Bitmap res = BitmapScaleUtils.cropCircle(roundHead);
        ExploreAtyJigsawItem.recycleBitmap(roundHead);
        return res;
    }

    /**
     * With needHead false the input is returned as is; otherwise a new bitmap is returned and
     * originBitmap is recycled, so the caller must not reuse it.
     */
    public static Bitmap composeShareImage(Bitmap originBitmap, boolean needHead) {
        BaseLoginPresenter.getUserProfile();
        Context context = PremiumState.getContext();
        if (!needHead) {
            return originBitmap;
        }

        float display = DisplayUtils.displayMetricsOf(context, "context").density;
        // margin1 is 12 dp and margin2 is 10 dp; at density 2.0 they are 24 px and 20 px.
        int margin1 = (int) (12 * display + 0.5f);

        display = context.getResources().getDisplayMetrics().density;
        int margin2 = (int) (10 * display + 0.5f);

        Bitmap roundHead = getUserHeadBitmap(DataBaseManager.getInstance().getUserHead());
        int headSize = roundHead.getWidth();
        // The header band is the head plus a margin above and below, e.g. 80 px head + 2 * 20 =
        // 120 px.
        int totalHeadSize = margin2 * 2 + headSize;
        int width = originBitmap.getWidth();

        // The canvas is as wide as the artwork and taller by the header band; the artwork is drawn
        // below it at y = totalHeadSize.
        Bitmap resultBitmap = Bitmap.createBitmap(width, originBitmap.getHeight() + totalHeadSize, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(resultBitmap);
        cv.drawColor(Color.parseColor("#F0F7FF"));
        cv.drawBitmap(roundHead, margin1, margin2, null);

        // 画画作图片
        cv.drawBitmap(originBitmap, 0, totalHeadSize, null);

        // 右边slogan图片
        Bitmap sloganBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.share_slogan);
        // The slogan is scaled to half its decoded size and drawn flush with the top-right corner.
        Bitmap realSloganBitmap = BitmapScaleUtils.scaleBitmap(sloganBitmap, sloganBitmap.getWidth() / 2f, sloganBitmap.getHeight() / 2f, true);
        cv.drawBitmap(realSloganBitmap, width - realSloganBitmap.getWidth(), 0, null);

        Paint strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#3E3E3E"));
        strokePaint.setTextSize(28);
        strokePaint.setTypeface(DateParser.getTypeface(context));
        strokePaint.setAntiAlias(true);

        // Text starts right of the head, e.g. 24 + 80 + 20 = 124 px.
        int startX = margin1 + headSize + margin2;

        float density2 = context.getResources().getDisplayMetrics().density;
        int textPadding = (int) (5 * density2 + 0.5f);

        long finishedCount = DataBaseManager.getInstance().getAllArtworksFinishedCount();
        String shareFinishText = String.format(context.getString(StringResources.daily_share_count), String.valueOf(finishedCount));
        Rect extRect = new Rect();
        strokePaint.getTextBounds(shareFinishText, 0, shareFinishText.length(), extRect);
        float halfHeight = totalHeadSize / 2f;
        // If the text height plus padding on both sides exceeds half the header band, textPadding
        // is recomputed from the half height before either line is drawn.
        if (extRect.height() + textPadding * 2 > halfHeight){
            AndroidLogger.i("zjx", "textPadding + extRect.height()  is big");
            textPadding = (int)(halfHeight - extRect.height()) - textPadding;
        }

        // 用户名
        cv.drawText(BaseLoginActivity.getUserName2(), startX, totalHeadSize / 2f - textPadding,  strokePaint);
        // 描述
        strokePaint.setColor(Color.parseColor("#8E8E8E"));
        strokePaint.setTextSize(23);
        // The user name sits textPadding above the band's midline, and this description line sits
        // textPadding plus the measured text height below it.
        cv.drawText(shareFinishText, startX, totalHeadSize / 2f + textPadding + extRect.height(), strokePaint);

        // All intermediate bitmaps and the input are recycled; only resultBitmap survives.
        ExploreAtyJigsawItem.recycleBitmap(roundHead);
        ExploreAtyJigsawItem.recycleBitmap(realSloganBitmap);
        ExploreAtyJigsawItem.recycleBitmap(originBitmap);
        return resultBitmap;
    }

    /**
     * Builds names such as "<yyyyMMdd_HHmmss>_p_nobg_mode2.png" under external storage
     * "/NoColor/". Each call takes a new timestamp, so paths change on every mode switch.
     */
    public final void updateSharePaths() {
        String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        saveDir = sdCardPath + "/NoColor/";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date curDate = new Date(System.currentTimeMillis());
        String time = formatter.format(curDate);

        String modeSuffix;
        // MODE2 and MODE3 get their own suffix; any other mode, including MODE1, maps to "_mode1".
        if (shareMode == ShareModeConfig.ShareMode.MODE3) {
            modeSuffix = "_mode3";
        } else if (shareMode == ShareModeConfig.ShareMode.MODE2) {
            modeSuffix = "_mode2";
        } else {
            modeSuffix = "_mode1";
        }

        pngNoBgPath = saveDir + time + "_p_nobg" + modeSuffix + ".png";
        pngWithBgPath = saveDir + time + "_p_withbg" + modeSuffix + ".png";
        videoNoBgPath = saveDir + time + "_v_nobg" + modeSuffix + ".mp4";
        videoNoBgTempPath = saveDir + time + "_v_nobg" + modeSuffix + "_temp.mp4";
        videoWithBgPath = saveDir + time + "_v_withbg" + modeSuffix + ".mp4";
        videoWithBgTempPath = saveDir + time + "_v_withbg" + modeSuffix + "_temp.mp4";
    }

    /**
     * Video is offered only when all of these hold: logged in, from canvas or
     * create-with-original, not an index jigsaw, publishable, and not community-locked.
     */
    public boolean canShareVideo() {
        return hasProfile && (isCanvasShare || isCreateWithOri) && !isIndexJigsaw && canPublish && !isCommunityLocked;
    }

    /**
     * A missing or non-Boolean config value counts as disabled.
     */
    public final boolean isWaterMarkEnabled() {
        Object value = config.get("cn_water_mark");
        return (value instanceof Boolean) ? (Boolean) value : false;
    }

    /**
     * Also creates saveDir when absent, so the photo can be written directly; the chosen file is
     * passed through ImageStorageUtils.translateFilePath.
     */
    public final File getPhotoFile() {
        File file;
        if (isWithBg()) {
            file = new File(pngWithBgPath);
        } else {
            file = new File(pngNoBgPath);
        }

        File f = new File(saveDir);
        if (!f.exists()) {
            f.mkdirs();
        }
        return ImageStorageUtils.translateFilePath(file);
    }

    /**
     * Unlike getPhotoFile, this does not create saveDir.
     */
    public final File getVideoFile() {
        File file;
        if (isWithBg()) {
            file = new File(videoWithBgPath);
        } else {
            file = new File(videoNoBgPath);
        }
        return ImageStorageUtils.translateFilePath(file);
    }

    /**
     * Recomputes every share flag from the current profile, preferences, sharePath and config;
     * isFromVideo forces the artwork to be locked.
     */
    public final void initShareState(BaseColorShareActivity activity, boolean isFromVideo) {
        UserProfile profile = BaseLoginPresenter.getUserProfile();
        hasProfile = profile != null;
        signShare = SharedPrefs.getBoolean(activity, "SIGN_SHARE", true);

        isCreateShare = sharePath.contains("create");
        isCanvasShare = sharePath.contains("canvas");

        // The assignment records whether the path names a create share; isCreateShare is then
        // narrowed to whether a sibling "<sharePath>_ori" file exists.
        if (isCreateWithOri = isCreateShare) {
            File file = new File(sharePath + "_ori");
            AndroidLogger.i("zjx", "showVideoSaveLayout create path = " + file.getAbsolutePath());
            isCreateShare = file.exists();
        }

        // 判定sharePath 是否是索引的分享
        isIndexJigsaw = sharePath.contains("_index_");

        boolean canPublishState = false;
        boolean hasCommunityState = false;
        // Index jigsaw paths are mapped to their big-image path ("_DiyJigsaw" paths through the
        // DIY artwork helper), so config lookups key on the big path; other paths are used as is.
        String curId = isIndexJigsaw ?
                (sharePath.contains("_DiyJigsaw") ?
                        DiyJigsawArtWork.Companion.getBigPathBySmallPath(sharePath)
                        : ExploreJigsawItem.convertJigsawSmallPath2BigPath(sharePath))
                : sharePath;
        try {
            Object value = config.get("create_can_publish_id");
            if (value instanceof Map) {
                // Publishing is allowed only when the config map exists and lacks this id; a
                // missing or non-Map value leaves it false. An exception keeps whatever was set
                // before it.
                canPublishState = !((Map<?, ?>) value).containsKey(curId);
            }
            value = config.get("create_other_community_id");
            if (value instanceof Map) {
                hasCommunityState = ((Map<?, ?>) value).containsKey(curId);
            }
        } catch (Exception e) {
            AndroidLogger.i("zjx", "create_can_publish_id obtain is error");
        }

        // Locked if the id appears in the other-community map or the share comes from video.
        isCommunityLocked = hasCommunityState || isFromVideo; // 该作品是否锁定
        canPublish = canPublishState;
    }

    public BaseSharePresenter() {
    }

    public BaseSharePresenter(M m) {
        super(m);
    }

    // 设置分享模式
    public final void setShareMode(ShareModeConfig.ShareMode shareMode) {
        this.shareMode = shareMode;
        // Rebuilds all output paths with the new suffix and a fresh timestamp.
        updateSharePaths();
    }

    // 展示退出分享的插页广告
    public final void showExitAd(AdCallback adCallback) {
        // An ad-free user, a null view or a null ad id skips the ad and calls onFinish at once.
        // rootView is cast to Context and Activity, so it must be an Activity here.
        if (rootView != null && !PremiumState.isAdFree()
                && System.currentTimeMillis() > 6000) {
            CommonAdUmManager admManager = CommonAdUmManager.Companion.getInstance();
            String currentId = admManager.adConfig.getAdVersion();
            AndroidLogger.i("zjx", "show Share adID");
            if (currentId != null) {
                if (admManager.isInterstitialReady((Context) rootView,currentId,false)) {
                    // The shared counter is bumped only when an interstitial is ready, before it
                    // is shown.
                    // The shared counter is adShowCount (MainGuideState.kt), which other screens
                    // bump the same way.
                    MainGuideStateKt.setAdShowCount(MainGuideStateKt.getAdShowCount() + 1);
                }
                // showInterstitial is called even when the ready check failed; the ad manager then
                // drives adCallback.
                admManager.showInterstitial((Activity) BaseSharePresenter.this.rootView, currentId, adCallback, "Inter_ExitShare");
            } else {
                adCallback.onFinish();
            }
        } else {
            adCallback.onFinish();
        }
    }
}
