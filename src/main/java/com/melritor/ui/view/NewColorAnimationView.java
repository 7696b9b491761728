/*
 * Plays a 24-frame bomb animation centred on each clicked rect, on a transparent SurfaceView drawn
 * on top of the window. onClickChange queues rects, and surfaceCreated starts run on the shared
 * executor or on a new thread. run takes rects from the queue and draws each frame with the
 * ScaleMatrix's translation and scale. surfaceDestroyed clears running, queues an all-zero rect to
 * wake the loop, then waits on lock until run has returned.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.melritor.dao.data.DataBaseManager;
import com.gardebex.free_diy.view.LogUtils;
import com.gardebex.free_diy.view.ScaleMatrix;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class NewColorAnimationView extends SurfaceView implements SurfaceHolder.Callback, Runnable, ScaleMatrix.Listener {
    public final SurfaceHolder surfaceHolder;
    /**
     * It is volatile so the drawing thread sees the false written by surfaceDestroyed on the UI
     * thread.
     */
    volatile public boolean running;
    /**
     * run holds this lock for its whole life, so taking it in surfaceDestroyed waits for the loop
     * to end.
     */
    public final Object lock = new Object();
    /**
     * Pending clicks, bounded to 10; offer returns false when the queue is full, so further clicks
     * are dropped.
     */
    public final ArrayBlockingQueue<Rect> rectQueue;
    public ScaleMatrix scaleMatrix;
    /**
     * The canvas currently locked by the drawing thread. It is set to null before posting so that
     * the finally block never posts the same canvas twice.
     */
    public Canvas canvas;

    public NewColorAnimationView(Context context, AttributeSet attr){
        super(context, attr, 0);
        //使Surface背景透明
        setZOrderOnTop(true);
        surfaceHolder = getHolder();
        surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        surfaceHolder.addCallback(this);
        rectQueue = new ArrayBlockingQueue<>(10);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // Set before the thread starts; otherwise the while loop could see false and exit at once.
        running = true;
        Executor executors = DataBaseManager.getInstance().getExecutors();
        if(executors != null){
            executors.execute(this);
        }else {
            new Thread(this).start();
        }

    }

    @Override
    public final void  surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        //ignore
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        running = false;
        // Wakes a poll that is blocked, so run need not wait out its 5 s timeout before it sees
        // running is false.
        rectQueue.offer(new Rect(0, 0, 0, 0));
        LogUtils.e("zjx", "wait run finish");
        // Blocks until run leaves its loop and releases the lock.
        synchronized (lock){
            LogUtils.e("zjx", "ColorAnimationView surfaceDestroyed");
            canvas = null;
        }
    }

    @Override
    public final void run() {
        synchronized (lock) {
            LogUtils.e("zjx", "start bomb thread");
            while (running) {
                try {
                    // The timeout returns null, so running is checked again at least every 5 s.
                    final Rect rect = rectQueue.poll(5, TimeUnit.SECONDS);
                    // An all-zero rect is skipped, including the wake-up rect.
                    if(rect == null
                            || (rect.left == 0 && rect.top == 0 && rect.right == 0 && rect.bottom == 0)){
                        continue;
                    }
                    LogUtils.e("zjx", "start bomb Animation");
                    // Frames bomb0 to bomb23 are looked up by name; a missing drawable gives id 0
                    // and that frame is skipped.
                    for (int index = 0; index < 24; index++) {
                        try {
                            String bombName = "bomb" + index;
                            int bombId = getResources().getIdentifier(bombName, "drawable", getContext().getPackageName());
                            Bitmap bomb = null;
                            if (bombId != 0) {
                                bomb = BitmapFactory.decodeResource(getResources(), bombId);
                            }

                            if (bomb != null && !bomb.isRecycled()) {
                                canvas = surfaceHolder.lockCanvas(null);
                                if(canvas != null) {
                                    // scaleMatrix must be set here; after clear() it is null, and
                                    // the resulting exception is swallowed by the inner catch.
                                    canvas.translate(scaleMatrix.getTransX(), scaleMatrix.getTransY());
                                    canvas.scale(scaleMatrix.getScaleX(), scaleMatrix.getScaleY());
                                    // This centres the bitmap on the rect, e.g. rect
                                    // (100,200,300,260) with an 80x40 bitmap gives x = 100+100-40
                                    // = 160 and y = 200+30-20 = 210.
                                    int x = rect.left + rect.width() / 2 - bomb.getWidth() / 2;
                                    int y = rect.top + rect.height() / 2 - bomb.getHeight() / 2;
                                    // Erases the previous frame to transparent before drawing the
                                    // next one.
                                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                    canvas.drawBitmap(bomb, x, y, new Paint());
                                    //频率 1000/70
                                    TimeUnit.MILLISECONDS.sleep(14);
                                }
                            }

                            // Each decoded frame is recycled after use, so no more than one frame
                            // bitmap is held at a time.
                            if (bomb != null && !bomb.isRecycled()) {
                                bomb.recycle();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Posts even if drawing threw, because a locked canvas must be
                            // unlocked before the next lockCanvas.
                            if (canvas != null) {
                                Canvas posted = canvas;
                                canvas = null;
                                surfaceHolder.unlockCanvasAndPost(posted);
                            }
                        }
                    }
                    LogUtils.e("zjx", "end bomb Animation");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            LogUtils.e("zjx", "end bomb thread");
        }
    }

    @Override
    public final void onClickChange(Rect clickRect) {
        if(clickRect != null) {
            // offer does not block the caller; it returns false when 10 rects are already pending.
            boolean res = rectQueue.offer(clickRect);
            LogUtils.e("zjx", "onClickChange offer = " + res);
        }
    }

    @Override
    public final void onTouchDown(float downX, float downY) {
        //ignore
    }

    @Override
    public final void onRateChanged(float currentRate) {
        //ignore
    }

    @Override
    public final void onTouchUp() {
        //ignore
    }

    @Override
    public final void onFinish() {
        //ignore
    }

    @Override
    public final void onRefresh() {
        //ignore
    }

    @Override
    public final void setScaleMatrix(ScaleMatrix scaleMatrix) {
        this.scaleMatrix = scaleMatrix;
    }

    @Override
    public final void onPathDraw(Rect rect, int pathIndex) {
        //ignore
    }

    @Override
    public final void clear() {
        scaleMatrix = null;
    }
}
