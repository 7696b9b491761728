/*
 * Abstract Runnable base for a share animation player whose frame drawing is left to subclasses
 * through drawFrame. startPlay resets or resumes the index, submits this object to the
 * BillingPayManager executor and posts a start event through the LiveDataBus callbacks. pausePlay,
 * skipPlayVideo and clear only change the volatile flags shared with that executor thread, and
 * clear also drops the listener.
 */
package com.melritor.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.billing.pay.BillingPayManager;
import com.telbelix.vick.livedata.LiveDataBus;
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.melritor.model.NewPixelData;
import com.melritor.ui.view.NewColorVideoView;
import com.gardebex.ad_common.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class IShareColorPlay implements Runnable {

    public volatile boolean isRun;
    public volatile boolean isSkip;
    /**
     * Volatile because callers set it while the executor thread may be reading it.
     */
    public volatile int mIndex = 0;
    public int totalSize;
    public NewColorVideoView.VideoPlayCallbacks videoPlayListener;
    public ColorShareAnimationStatus mColorVideoParams;

    public String oriPath;

    public IShareColorPlay(int totalSize, String path, ColorShareAnimationStatus colorVideoParams) {
        this.totalSize = totalSize;
        oriPath = path;
        mColorVideoParams = colorVideoParams;
        videoPlayListener = LiveDataBus.INSTANCE.of(NewColorVideoView.VideoPlayCallbacks.class);
    }

    public void startPlay(boolean needReset) {
        LogUtils.i("dev", "startPlay = " + needReset);
        if (needReset) {
            mIndex = 0;
        }
        // Starts only when not running and not at the last index. With totalSize 100 and mIndex
        // 99, nothing happens unless needReset first sets mIndex to 0.
        if (!isRun && mIndex != totalSize - 1) {
            isRun = true;
            isSkip = false;
            BillingPayManager.getInstance().getExecutors().execute(this);
            // Reads the field once into a local, so a clear() on another thread between the null
            // check and the call cannot cause a null dereference.
            NewColorVideoView.VideoPlayCallbacks videoPlayListener = this.videoPlayListener;
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPlayStart().postValue(null);
            }
        }
    }

    public void pausePlay() {
        isRun = false;
    }

    public void skipPlayVideo() {
        isSkip = true;
    }

    /**
     * With the listener dropped, later startPlay calls no longer post the start event.
     */
    public void clear() {
        isRun = false;
        isSkip = true;
        videoPlayListener = null;
    }

    public abstract void drawFrame(List<Integer> indexList, ArrayList<NewPixelData> pixelList,
                                      HashMap<Integer, NewPixelData> pixelDataHashMap,
                                      Map<Integer, Bitmap> colorNumberPaintBitmap,
                                      Canvas canvas, Paint paint);
    /**
     * No-op by default, for subclasses that draw a closing frame.
     */
    public void drawImportEnd(Canvas videoCanvas){}
}
