/*
 * Draws a layer that shows animation frames for finished ad pictures and redraws on a timer. bind
 * sizes the view like TownBigView and calls the base bind. It then starts a FrameHandler loop that
 * every 41 ms sets drawState to 2, invalidates and reschedules itself. onDetachedFromWindow
 * removes the pending message, which ends the loop.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.melritor.bean.town_data.TownPicBean;
import com.gardebex.free_diy.view.BaseTownLayerView;
import com.gardebex.free_diy.view.PaintingInfo;

import java.lang.ref.WeakReference;

public class TownGifView extends BaseTownLayerView {

    public FrameHandler frameHandler;

    public TownGifView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void bind(LifecycleOwner owner,PaintingInfo config) {
        if(config == null){
            return;
        }
        viewWidth = (int) config.width;
        viewHeight = (int) (viewWidth * 0.825f);

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = viewHeight;
        layoutParams.width = viewWidth;
        setLayoutParams(layoutParams);
        super.bind(owner,config);

        frameHandler = new FrameHandler(this);
        frameHandler.sendEmptyMessageDelayed(100086, 41);
    }

    @Override
    public final Bitmap getPicBitmap(TownPicBean bean) {
        // Only a finished animated ad that is not selected gets a frame, and only while no ad is
        // playing; every other picture gets null here.
        if(bean.isAd() && bean.getAnimation() != null && bean.isFinish() && controller.selectedPic != bean && controller.playingAd == null){
            return bean.getIndexAnimationBitmap(drawState == 2);
        }
        return null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(frameHandler != null){
            frameHandler.removeMessages(100086);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        drawTown(canvas);
    }

    public static final class FrameHandler extends Handler{
        /**
         * The weak reference keeps the handler from holding the view; once the view is collected,
         * no new message is sent.
         */
        public final WeakReference<TownGifView> viewRef;

        public FrameHandler(TownGifView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            TownGifView view = viewRef.get();
            if(view != null){
                view.drawState = 2;
                view.invalidate();
                sendEmptyMessageDelayed(100086, 41);
            }
        }
    }
}
