package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.no.color.cn.R;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ColorDataHelper;
import com.gardebex.free_diy.view.ColorShare;
import com.gardebex.free_diy.view.ColorShareImpl;

import java.util.Map;

/**
 * Renders the drawing through a ColorShare style, with a desaturated 40%-alpha paint available for
 * parts shown in gray.
 */
public class NewColorVideoView extends AppCompatImageView {

    public Map<Integer, Bitmap> bitmapCache;
    public int shareStyle;
    public String shareTitle;
    public Paint grayPaint = new Paint();
    public ColorCanvasController colorViewHelper;
    public float scale;
    public float offsetX, offsetY;
    public int colorIndex;
    public ColorShare colorShare;

    /** Play flags of the replay, set by the share screen: playing, or jumping to its end. */
    public final VideoState videoState = new VideoState();
    /** Replay steps (the regions in fill order) and the step the replay starts from. */
    public int pageCount, pageIndex;

    public NewColorVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewColorVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        // 255 * 0.4 truncates to 102.
        grayPaint.setAlpha((int) (255 * 0.4f));
        grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    public ColorShare getColorShare() {
        return colorShare;
    }

    public ColorCanvasController getColorViewHelper() {
        return colorViewHelper;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colorViewHelper == null) {
            return;
        }
        ColorDataHelper data = colorViewHelper.colorData;
        if (data == null) {
            return;
        }
        // colorShare may not be set yet when this view draws; without it there is no top offset.
        int progressY = colorShare != null ? colorShare.layoutInfo.topOffset : 0;
        // The translate happens before scale, so the background is drawn unscaled and only the
        // artwork is scaled.
        canvas.translate(offsetX, offsetY + progressY);
        if (colorShare != null) {
            colorShare.drawBackground(canvas);
        }
        canvas.scale(scale, scale);
        if (colorShare != null) {
            colorShare.draw(
                    data.overlaySparse,
                    data.indexList,
                    data.frameSparse,
                    bitmapCache,
                    canvas,
                    grayPaint);
        }
    }

    /**
     * The previous share is stopped and detached before a new one replaces it; the new one takes
     * shareStyle and shareTitle as they are at the time of this call.
     */
    public void setShareStatus(boolean isVideoContent) {
        if (colorShare != null) {
            colorShare.running = false;
            colorShare.released = true;
            colorShare.holder = null;
        }
        colorShare = new ColorShareImpl(shareStyle, isVideoContent, shareTitle);
    }

    /**
     * Starts the replay, from the first step when {@code needReset} (the play button) or from where
     * it stopped (resume); the share's own run follows the flags.
     */
    public void setPlaying(boolean needReset) {
        if (needReset) {
            pageIndex = 0;
        }
        videoState.isFiltering = false;
        videoState.isPlaying = true;
        if (colorShare != null) {
            colorShare.running = true;
        }
        invalidate();
    }

    public void setShowSign(boolean show) {
        colorShare.setShowSign(show);
        // The share_config tag records that a share option was changed; setShowSign,
        // setShowGrayBg, setBeginning and setImportPic all set it.
        setTag(R.id.share_config, true);
    }

    public void setShowGrayBg(boolean show) {
        colorShare.setShowGrayBg(show);
        invalidate();
        setTag(R.id.share_config, true);
    }

    public void setBeginning(boolean isBeginning) {
        colorShare.setBeginning(isBeginning);
        setTag(R.id.share_config, true);
    }

    public void setImportPic(boolean isImport) {
        colorShare.setImportPic(isImport);
        setTag(R.id.share_config, true);
    }

    /**
     * Calculate the top margin based on the width of the picture to ensure that the picture is
     * displayed in the middle
     */
    public int computeTopMargin(float photoWidth) {
        // Centers a photo of the given width over the scaled content: offsetY 100, width 500,
        // contentWidth 200, scale 2 gives 100 - (500 - 400) / 2 = 50.
        return (int) (offsetY - (photoWidth - colorViewHelper.colorData.totalWidth * scale) / 2);
    }

    public void recycleBitmaps() {
        if (bitmapCache == null) {
            return;
        }
        for (Bitmap bitmap : bitmapCache.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmapCache.clear();
    }

    /** Read by the replay while it runs; written from the main thread. */
    public static final class VideoState {
        public volatile boolean isPlaying;
        /** Set when the filter screen opens or the video is skipped: the replay jumps to its end. */
        public volatile boolean isFiltering;
    }

    public interface VideoPlayCallbacks {
        MutableLiveData<Void> getVideoState();

        MutableLiveData<Void> onVideoPlayStart();

        MutableLiveData<Boolean> onVideoPlayEnd();
    }
}
