/*
 * Builds a share video of a coloured picture. restoreColorViewHelper takes the canvas controller
 * from the config on create, and prepareVideo sets the reveal step and starts a
 * VideoGenerateThread. That thread lays out one rectangle per grid cell and gives an encoder a
 * listener that draws each frame. Frames pass through phases kept apart by counters: an optional
 * cover fade, a reveal of regions in indexList order, a hold, a watermark fade, an optional end
 * picture, then a logo fade-in. The base fields shareWidth, shareHeight, imageWidth, imageHeight,
 * videoWidth and videoHeight serve as the reveal size and phase counters.
 */
package com.melritor.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.melritor.bean.ShareModeConfig;
import com.melritor.bean.challenge_data.ExploreChallengeItem;
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.DiyViewCallbacks;
import com.gardebex.free_diy.view.BitmapScaleUtils;
import com.gardebex.free_diy.view.CanvasRenderer;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ColorDataHelper;
import com.gardebex.free_diy.view.ColorRegion;
import com.gardebex.free_diy.view.FilePairFunction;
import com.gardebex.free_diy.view.FileUtils;
import com.gardebex.free_diy.view.ImageStorageUtils;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.Marker3;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.SwitchFunction;
import com.gardebex.free_diy.view.TownInfo;
import com.gardebex.free_diy.view.ViewTaskSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.melritor.utils.VideoGenerateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class ShareColorPresenter extends BaseSharePresenter<Marker3> {
    /**
     * Source of colorData for every drawing step; set by restoreColorViewHelper, and while it is
     * null the share queries return false or 0 and prepareVideo returns at once.
     */
    public ColorCanvasController colorViewHelper;
    /**
     * Created and started by prepareVideo; cancelToMp4Thread reads its finished flag and encoder.
     */
    public VideoGenerateThread videoThread;
    /**
     * Supplies the background, signature, cover and end-picture options; isWithBg and the thread
     * call it without a null check, so it has to be set before either runs.
     */
    public ColorShareAnimationStatus animationStatus;

    @Override
    public final Observable<File> createVideoObservable() {
        // Returns null instead of an Observable when the controller or the view is absent, so
        // callers have to handle null.
        if (colorViewHelper == null || view == null) {
            return null;
        }
        Analytics.logEvent("Save_choose", "photo");
        // Work is subscribed on the io scheduler and disposed when the activity reaches DESTROY.
        // Errors switch to the observable SwitchFunction returns, and results arrive on the main
        // thread.
        return Observable.create(new ViewTaskSubscriber(this, 3))
                .compose(LifecycleTransformers.bindUntilEvent(view, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new SwitchFunction(this, 1))
                .observeOn(AndroidSchedulers.mainThread());
    }

    // No base method has this name; it runs when the screen is created (as the colour presenter's
    // init does), so the controller is in place before the share starts.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void restoreColorViewHelper() {
        Object value = this.config.get("color_view_helper");
        if (value instanceof ColorCanvasController) {
            this.colorViewHelper = (ColorCanvasController) value;
            // The path-like mimeType becomes sharePath, which isFromDiy, isSharingVideo and
            // isCreateDraft search for "town", "challenge" and the other markers.
            sharePath = this.colorViewHelper.colorData.mimeType;
            updateSharePaths();
        }
    }

    @Override
    public final void prepareVideo() {
        final ColorCanvasController helper = colorViewHelper;
        if (null == helper) {
            return;
        }
        ColorDataHelper data = helper.colorData;
        if (null == data) {
            return;
        }
        // shareWidth holds the region count and shareHeight the number of regions each reveal
        // frame adds, aiming at the frame count chosen from the size of indexList.
        int totalCount = data.indexList.size();
        shareWidth = totalCount;
        // Worked: 5000 regions take the 4000 branch, 540, so shareHeight = round(5000 / 540 =
        // 9.26) = 9. 500 regions take 810 and round(0.62) = 1. Larger pictures get fewer reveal
        // frames per region.
        int frames = totalCount >= 7000 ? 270 : totalCount >= 4000 ? 540 : totalCount >= 1000 ? 720 : 810;
        shareHeight = Math.round((shareWidth * 1.0f) / frames);
        // An empty indexList rounds to 0. The clamp keeps shareWidth / shareHeight in the thread
        // from dividing by zero and keeps the reveal advancing.
        if (shareHeight < 1) {
            shareHeight = 1;
        }
        // Resets the four phase counters the frame callback advances, so a new video starts from
        // its first phase.
        imageWidth = 0;
        imageHeight = 0;
        videoWidth = 0;
        videoHeight = 0;

        // Width and totalSize go to ShareModeConfig as its size inputs, and the whole encode runs
        // off the caller's thread.
        videoThread = new VideoGenerateThread(data.width, data.totalSize);
        videoThread.start();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void cancelToMp4Thread() {
        // The encoder exists only once run has created it, and finished is set by the success or
        // error callback. Setting cancelled on the encoder is the only stop signal sent from here.
        if (videoThread != null && !videoThread.finished && videoThread.videoEncoder != null) {
            videoThread.videoEncoder.cancelled = true;
        }
    }

    public final int getSquareCount() {
        if (null != colorViewHelper) {
            // Returns 0 until restoreColorViewHelper has found a controller.
            return colorViewHelper.colorData.totalSize;
        }
        return 0;
    }

    @Override
    public final boolean isWithBg() {
        return animationStatus.getVideoShareBackground();
    }

    @Override
    public final boolean isFromDiy() {
        if (colorViewHelper == null) {
            return false;
        }
        // && binds before ||, so this is !allFinished || (no "town" and no "challenge" in
        // sharePath). An unfinished picture counts as DIY whatever its path.
        return !colorViewHelper.allFinished || !sharePath.contains("town") && !sharePath.contains("challenge");
    }

    @Override
    public final boolean isSharingVideo() {
        if (colorViewHelper == null) {
            return false;
        }
        // True only for a finished picture whose path mentions neither "town" nor "challenge", the
        // second half of isFromDiy's test.
        return colorViewHelper.allFinished && !sharePath.contains("town") && !sharePath.contains("challenge");
    }

    @Override
    public final boolean isCreateDraft() {
        if (colorViewHelper == null) {
            return false;
        }
        // A draft is offered only for a finished picture whose path has none of the listed markers
        // and that ExploreChallengeItem does not treat as a challenge jigsaw.
        return colorViewHelper.allFinished && !sharePath.contains("jigsaw") && !sharePath.contains("_index_") && !sharePath.contains("fancy_") && !ExploreChallengeItem.isChallengeJigsaw(sharePath) && !sharePath.contains("town");
    }

    /**
     * rects and bitmapCache are filled in run before the encoder starts. The frame callbacks then
     * read them together with the phase counters below.
     */
    public final class VideoGenerateThread extends Thread {
        /**
         * Keyed by cell index column + row * width, with one destination rectangle for each cell
         * whose region number is not -1.
         */
        public final SparseArray<RectF> rects = new SparseArray<>();

        /**
         * fadeInIndex, grayIndex and endImportIndex stay -1 while their phase is off. 0 turns a
         * phase on, and each frame of it advances the index until totalFrames.
         */
        public int fadeInIndex = -1;
        public int grayIndex = -1;
        public int endImportIndex = -1;
        /**
         * Multiplier of totalFrames in the duration estimate; each optional phase that is switched
         * on adds one.
         */
        public int frameWeight = 4;
        /**
         * Frame count of each timed phase: cover, gray fade, hold, watermark fade, end picture and
         * logo fade.
         */
        public final int totalFrames;
        /**
         * Set by the success or error callback and read by cancelToMp4Thread.
         */
        public boolean finished = false;

        public final ShareModeConfig shareConfig;
        public TownInfo videoEncoder;
        /**
         * Overlay bitmap per target colour from buildOverlayMap. It is used when a region has no
         * bitmap of its own, and for the gray background.
         */
        public HashMap bitmapCache;

        public VideoGenerateThread(int w, int h) {
            shareConfig = ShareModeConfig.Companion.getShareModeConfig(shareMode, w, h, isWaterMarkEnabled(), animationStatus.getVideoShareSignature());
            totalFrames = 36;
            // The cover option turns on both the full-picture phase and the gray fade-out that
            // follows it.
            if (animationStatus.getVideoShareCoverBegin()) {
                grayIndex = 0;
                fadeInIndex = 0;
                frameWeight++;
            }
        }

        public void ensureLogoBitmap() {
            // Decodes the logo on the first logo frame and keeps it in shareConfig, so later
            // frames reuse it.
            if (shareConfig.getBmpLogo() == null) {
                CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
                boolean signature = animationStatus.getVideoShareSignature();
                shareConfig.setBmpLogo(BitmapScaleUtils.decodeResourceUnscaled(manager.getSplashLayout(signature)));
            }
        }

        /**
         * Draws every region in indexList order with the given paint. Null paints opaque, while
         * the gray phase passes a paint with falling alpha.
         */
        public void drawPictures(Canvas canvas, Paint grayPaint) {
            shareConfig.drawSign(canvas);
            ColorDataHelper data = colorViewHelper.colorData;
            ArrayList<Integer> param = data.indexList;
            for (int i = 0; i < param.size(); i++) {
                ColorRegion region = data.overlaySparse.get(param.get(i));
                RectF push = rects.get(param.get(i));
                if (push != null && region != null) {
                    // Prefers the region's own bitmap and falls back to the cached overlay for its
                    // target colour. Recycled bitmaps are skipped either way.
                    Bitmap p2 = data.getBitmap(region.number);
                    if (p2 == null) {
                        Bitmap p3 = (Bitmap) bitmapCache.get(region.targetColor);
                        if (p3 != null && !p3.isRecycled()) {
                            canvas.drawBitmap(p3, null, push, grayPaint);
                        }
                    } else if (!p2.isRecycled()) {
                        canvas.drawBitmap(p2, null, push, grayPaint);
                    }
                }
            }
            shareConfig.drawMode3PicShadow(canvas);
            shareConfig.drawWaterMark(canvas);
        }

        /**
         * Called from both encoder callbacks; after it, the draw methods skip these bitmaps
         * through their isRecycled checks.
         */
        public void recycleBitmaps() {
            shareConfig.recycleAll();
            Collection<Bitmap> bitmaps = bitmapCache.values();
            for (Bitmap bitmap : bitmaps) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }

        /**
         * With the background option every numbered cell first gets its gray overlay. The first
         * imageWidth entries of indexList are then painted over it, and the watermark takes the
         * given alpha.
         */
        public final void drawFrame(Canvas canvas, int alpha) {
            shareConfig.drawSign(canvas);
            boolean success = animationStatus.getVideoShareBackground();
            final ColorCanvasController helper = colorViewHelper;
            ColorDataHelper data = helper.colorData;
            SparseArray<ColorRegion> region = data.overlaySparse;
            if (success) {
                final int frameCount = data.width;
                final int rowCount = data.height;

                for (int i = 0; i < frameCount; i++) {
                    for (int j = 0; j < rowCount; j++) {
                        // Row-major index: width 50, column 3, row 2 gives 3 + 2 * 50 = 103, the
                        // key shared by overlaySparse and rects.
                        int index = i + j * frameCount;
                        ColorRegion p5 = region.get(index);
                        if (p5 != null && p5.number != -1) {
                            RectF push = rects.get(index);
                            Bitmap p6 = (Bitmap) bitmapCache.get(p5.targetColor);
                            if (p6 != null && !p6.isRecycled()) {
                                canvas.drawBitmap(p6, null, push, shareConfig.getGrayPaint());
                            }
                        }
                    }
                }
            }
            // imageWidth is the count of revealed regions, raised by shareHeight per reveal frame;
            // at 0 this loop draws nothing.
            for (int i = 0; i < imageWidth; i++) {
                ArrayList<Integer> param = data.indexList;
                // Stops at the end of indexList, because imageWidth can overshoot by up to
                // shareHeight - 1.
                if (i >= param.size()) {
                    break;
                }
                ColorRegion orig = region.get(param.get(i));
                if (orig != null) {
                    RectF push = rects.get(param.get(i));
                    if (push != null) {
                        Bitmap p2 = data.getBitmap(orig.number);
                        if (p2 == null) {
                            Bitmap p3 = (Bitmap) bitmapCache.get(orig.targetColor);
                            if (p3 != null && !p3.isRecycled()) {
                                canvas.drawBitmap(p3, null, push, null);
                            }
                        } else if (!p2.isRecycled()) {
                            canvas.drawBitmap(p2, null, push, null);
                        }
                    }
                }
            }
            shareConfig.drawMode3PicShadow(canvas);
            shareConfig.drawWaterMarkWithAlpha(canvas, alpha);
        }

        @Override
        public final void run() {
            ShareColorPresenter owner = ShareColorPresenter.this;
            File target = owner.getVideoFile();
            // An existing output file means the video was already made, so nothing is encoded
            // again.
            if (target.exists()) {
                return;
            }
            if (animationStatus.getVideoSharePicEnd()) {
                // Looks for a file named from mimeType and "_ori". When it decodes, endImportIndex
                // becomes 0 to turn on the end-picture phase; a failure only logs and leaves that
                // phase off.
                String path = FilePairFunction.joinStrings(colorViewHelper.colorData.mimeType, "_ori");
                File pic = new File(path);
                AndroidLogger.info("dbg", "file = " + pic.getAbsolutePath());
                if (pic.exists()) {
                    try {
                        shareConfig.setEndImportBitmap(
                        BitmapScaleUtils.decodeFileScaled(pic, shareConfig.getEndImportPicRealSize(), shareConfig.getEndImportPicRealSize()));
                        endImportIndex = 0;
                        frameWeight++;
                    } catch (Exception e) {
                        AndroidLogger.error("dbg", "importPix error : ", e);
                    }
                }
            }
            Analytics.logEvent("video_generate");
            // shareConfig's bitmaps are set up before the rects, whose positions use its square
            // size, padding and picture location.
            shareConfig.initBitmap();
            final ColorCanvasController helper = colorViewHelper;
            ColorDataHelper data = helper.colorData;
            final int frameCount = data.width;
            final int rowCount = data.height;

            for (int i = 0; i < frameCount; i++) {
                for (int j = 0; j < rowCount; j++) {
                    int index = i + j * frameCount;
                    ColorRegion region = data.overlaySparse.get(index);
                    if (region != null && region.number != -1) {
                        // Each cell is one square of getOneSquareSizeInVideo, shifted by padding
                        // and picture location, so cell i spans i * size to (i + 1) * size across.
                        float left = i * shareConfig.getOneSquareSizeInVideo();
                        float top = j * shareConfig.getOneSquareSizeInVideo();
                        rects.put(index, new RectF(left + shareConfig.getPadding() + shareConfig.getPicLocationX(), top + shareConfig.getPadding() + shareConfig.getPicLocationY(), shareConfig.getOneSquareSizeInVideo() + shareConfig.getPadding() + left + shareConfig.getPicLocationX(), shareConfig.getOneSquareSizeInVideo() + shareConfig.getPadding() + top + shareConfig.getPicLocationY()));
                    }
                }
            }
            // Built once before encoding; every frame reads this same map.
            bitmapCache = data.buildOverlayMap(shareConfig.getOneSquareSizeInVideo(), data.currentListener);

            File temp;
            // The temp file follows the background option, and translateFilePath gives the file
            // actually written. It is renamed to the video file only on success.
            if (owner.isWithBg()) {
                String uri = owner.videoWithBgTempPath;
                temp = new File(uri);
            } else {
                String uri = owner.videoNoBgTempPath;
                temp = new File(uri);
            }
            File saveFile = ImageStorageUtils.translateFilePath(temp);
            // One paint shared by the gray fade and the logo fade; each frame that uses it sets
            // its alpha again.
            Paint p = new Paint();
            // The encoder's callbacks are VideoGenerateListener's: a frame to draw, progress, success, error.
            VideoGenerateListener renderer = new VideoGenerateListener() {
                @Override
                public void onVideoFrameGenerate(Canvas canvas) {
                    canvas.save();
                    // Clears to transparent and then fills white, so nothing from the previous
                    // frame remains.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    canvas.drawColor(Color.WHITE);
                    shareConfig.drawBgBitmap(canvas);
                    shareConfig.drawPicBgColor(canvas);
                    ColorDataHelper data = colorViewHelper.colorData;
                    int index = data.indexList.size();
                    // Exactly one branch runs per frame, so the phases play in this order. A phase
                    // whose counter is -1 or has reached totalFrames is passed over.
                    if (fadeInIndex >= 0 && fadeInIndex < totalFrames) {
                        drawPictures(canvas, null);
                        fadeInIndex++;
                    } else if (grayIndex >= 0 && grayIndex < totalFrames) {
                        // Alpha falls from 255 at grayIndex 0 through 127 at 18 to 7 at 35.
                        p.setAlpha((int) ((totalFrames - grayIndex) * 1.0f / totalFrames * 255));
                        p.setAntiAlias(true);
                        drawPictures(canvas, p);
                        grayIndex++;
                    } else if (imageWidth <= index) {
                        drawFrame(canvas, 255);
                        imageWidth += shareHeight;
                    } else if (imageHeight < totalFrames) {
                        drawFrame(canvas, 255);
                        imageHeight += 1;
                    } else if (videoWidth < totalFrames) {
                        // Watermark alpha falls from 255 to 7 across the phase.
                        drawFrame(canvas, (int) ((totalFrames - videoWidth) * 1.0f / totalFrames * 255));
                        videoWidth += 1;
                    } else if (endImportIndex >= 0 && shareConfig.getEndImportBitmap() != null && endImportIndex < totalFrames) {
                        shareConfig.drawSign(canvas);
                        canvas.drawBitmap(shareConfig.getEndImportBitmap(), shareConfig.getEndImportPicRealX(), shareConfig.getEndImportPicRealY(), null);
                        endImportIndex++;
                    } else if (videoHeight < totalFrames) {
                        canvas.drawColor(Color.WHITE);
                        // alpha falls from 255 to 7, so the logo's 255 - alpha rises from 0 to 248
                        // across the phase.
                        int alpha = (int) ((totalFrames - videoHeight) * 1.0f / totalFrames * 255);
                        ensureLogoBitmap();
                        p.setAlpha(255 - alpha);//透明度
                        p.setAntiAlias(true);
                        canvas.drawBitmap(shareConfig.getBmpLogo(), (float) (canvas.getWidth() - shareConfig.getBmpLogo().getWidth()) / 2, (float) (canvas.getHeight() - shareConfig.getBmpLogo().getHeight()) / 2, p);
                        videoHeight += 1;
                    } else {
                        // Once every phase is done, each later frame repeats the logo at full
                        // opacity for whatever frames the encoder still asks for.
                        canvas.drawColor(Color.WHITE);
                        ensureLogoBitmap();
                        Paint logoPaint = new Paint();
                        logoPaint.setAntiAlias(true);
                        canvas.drawBitmap(shareConfig.getBmpLogo(), (float) (canvas.getWidth() - shareConfig.getBmpLogo().getWidth()) / 2, (float) (canvas.getHeight() - shareConfig.getBmpLogo().getHeight()) / 2, logoPaint);
                    }
                    canvas.restore();
                }

                @Override
                public void onVideoPercentUpdate(int progress, int total) {
                    DiyViewCallbacks shareView = ShareColorPresenter.this.view;
                    if (shareView != null) {
                        // Turns the encoder's progress into a whole percent, e.g. 45 of 180 gives
                        // 25.
                        shareView.onSelectPosition((int) (progress * 1.0 / total * 100));
                    }
                }

                @Override
                public void onVideoSuccess() {
                    // Marks the thread done, so cancelToMp4Thread stops touching the encoder.
                    finished = true;
                    File videoFile = owner.getVideoFile();
                    if (videoFile.exists()) {
                        // Deleting an earlier video first lets renameTo move the temp file into
                        // place.
                        videoFile.delete();
                    }
                    saveFile.renameTo(videoFile);
                    DiyViewCallbacks shareView = owner.view;
                    if (shareView != null) {
                        shareView.onReset();
                        String path = videoFile.getPath();
                        // The media scan runs only while a view is still attached.
                        FileUtils.scanMediaFile(PremiumState.getContext(), path);
                    }
                    recycleBitmaps();
                    AndroidLogger.info("dbg", "onVideoSuccess = " + videoFile);
                }

                @Override
                public void onVideoError(String message) {
                    finished = true;
                    // The partly written temp file is removed, so the next attempt starts from
                    // nothing.
                    saveFile.delete();
                    recycleBitmaps();
                    AndroidLogger.info("dbg", "onVideoError = ".concat(message));
                }
            };
            videoEncoder = new TownInfo(renderer);
            // A temp file left by an earlier run is removed before encoding into it.
            if (saveFile.exists()) {
                saveFile.delete();
            }
            //保存视频，计算帧率 and 时长，shareWidth/shareHeight 是计算每一块的图片分成几帧播放
            int x = shareWidth / shareHeight;
            // Worked: 5000 regions with shareHeight 9 give 555 reveal frames. With frameWeight 4
            // that is 555 + 144 = 699 frames, and 699 / 32 ≈ 21.8 goes to generate as its
            // duration.
            float frameCount2 = x + (totalFrames * frameWeight);
            float secondTime = frameCount2 / 32;
            try {
                AndroidLogger.info("dbg", "perDuration = " + secondTime + " mVideoW = " + shareConfig.getCanvasW() + " mVideoH = " + shareConfig.getCanvasH() + " savedFileVideoTemp = " + saveFile);
                // Blocks this thread while the listener draws the frames; an exception from
                // generate is logged and not rethrown.
                videoEncoder.generate(secondTime, shareConfig.getCanvasW(), shareConfig.getCanvasH(), saveFile.getAbsolutePath());
                AndroidLogger.info("dbg", "generateVideo finish ");
                Analytics.logEvent("video_success");
            } catch (Exception e) {
                AndroidLogger.error("dbg", "save video error : ", e);
            }
        }
    }
}
