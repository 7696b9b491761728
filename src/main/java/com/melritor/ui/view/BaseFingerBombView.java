/*
 * Shows short bursts of small heart-shaped particles on a transparent surface above the window;
 * each particle flies out from the centre of a given rectangle and fades. When the surface is
 * created, a pool of 200 idle particles is built and the render loop starts on the database
 * manager's executor or a new thread. bomb wakes an idle particle and signals the loop through
 * queue. The loop holds lock for its whole life. It draws a frame about every 30 ms while any
 * particle is active, and otherwise waits on the queue for up to 5 seconds. surfaceDestroyed
 * clears the run flag, signals, then takes lock, so it waits for a running loop to exit.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.melritor.dao.data.DataBaseManager;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.MyApp;
import com.gardebex.ad_common.log.LogUtils;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public abstract class BaseFingerBombView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    /**
     * Side of the square each heart is drawn in: 8 dp converted to pixels once, when the class
     * loads, using the application context.
     */
    public static final int RECT_WH = (int) UiUtils.INSTANCE.dp2px(MyApp.getContext(), 8f);
    public int mCenterX;
    public int mCenterY;
    public int mColor;
    /**
     * Written from the surface callbacks and read by the render thread; it is checked before
     * locking, after locking and between particles, so a stop lands within one frame.
     */
    public volatile boolean isRun;
    public Paint mPaint;
    public Canvas mCanvas;
    public SurfaceHolder mHolder;
    public static final Random mRandom = new Random();
    /**
     * Used only as a wake-up signal; the offered value is ignored. An offer from bomb or
     * surfaceDestroyed ends the render thread's idle wait early.
     */
    public final BlockingQueue<Integer> queue = new LinkedBlockingDeque<>();
    public final Object lock = new Object();
    public volatile Point[] mPoints;

    public BaseFingerBombView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFingerBombView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Putting the surface on top with a translucent format lets cleared pixels show the window
        // below.
        setZOrderOnTop(true);
        mHolder = getHolder();
        mHolder.setFormat(PixelFormat.TRANSLUCENT);
        mHolder.addCallback(this);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
    }

    public final Point[] createPoints() {
        Point[] points = new Point[200];
        for (int x = 0; x < 200; ++x) {
            Point o = new Point();
            points[x] = o;
        }
        return points;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isRun = true;
        if (mPoints != null) {
            Arrays.fill(mPoints, null);
        }
        mPoints = createPoints();
        // Falls back to a dedicated thread when the manager has no executor.
        Executor executors = DataBaseManager.getInstance().getExecutors();
        if (executors != null) {
            executors.execute(this);
        } else {
            new Thread(this).start();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtils.i("zjx", "finger bomb start destroy");
        isRun = false;
        queue.offer(1);
        synchronized (lock) {
            LogUtils.i("zjx", "NewColorFingerBombView surfaceDestroyed");
            mCanvas = null;
            mPoints = null;
        }
    }

    @Override
    public void run() {
        synchronized (lock) {
            LogUtils.i("zjx", "fingerBomb thread is start");
            while (isRun) {
                // Stays false when no particle is active, which selects the long idle wait in the
                // finally block.
                boolean animationRun = false;
                try {
                    if (mPoints != null && mPoints.length > 0) {
                        for (Point i : mPoints) {
                            if (!i.destroy) {
                                animationRun = true;
                                break;
                            }
                        }
                        if (animationRun && isRun) {
                            // 防止锁定画布失败
                            mCanvas = mHolder.lockCanvas(null);
                            if (mCanvas != null && isRun) {
                                // Each frame is transformed by the subclass's translation and
                                // scale, so particle coordinates follow the same mapping as the
                                // content under this view.
                                mCanvas.translate(getScaleMatrixTransX(), getScaleMatrixTransY());
                                mCanvas.scale(getScaleMatrixScaleX(), getScaleMatrixScaleY());
                                // CLEAR mode wipes the previous frame to full transparency instead
                                // of painting over it.
                                mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                for (Point point : mPoints) {
                                    if (!isRun) {
                                        break;
                                    }
                                    point.draw(mCanvas, mPaint, mCenterX, mCenterY, mColor);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The unlock sits in finally so a canvas locked before an exception is still
                    // posted and released.
                    try {
                        if (mCanvas != null) {
                            mHolder.unlockCanvasAndPost(mCanvas);
                        }
                        mCanvas = null;
                        // 动画是否已经停止
                        if (!animationRun) {
                            // Returns on a signal or after 5 seconds; either way the loop then
                            // checks isRun again.
                            queue.poll(5, TimeUnit.SECONDS);
                        } else {
                            TimeUnit.MILLISECONDS.sleep(30);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            LogUtils.i("zjx", "fingerBomb thread is end");
        }
    }

    /**
     * Example: a rect with left 100 and width 40 gives mCenterX 120. At most one idle particle is
     * activated per call, and none if all 200 are busy.
     */
    public void bomb(Rect rect, int color) {
        mCenterX = rect.left + rect.width() / 2;
        mCenterY = rect.top + rect.height() / 2;
        // The colour is passed to every active particle on each frame, so an earlier burst takes
        // on the latest colour. Its centre stays fixed, because a particle copies the centre only
        // on its first frame.
        mColor = color;
        int i = 0;
        if (mPoints != null && mPoints.length > 0) {
            for (Point point : mPoints) {
                if (point.destroy) {
                    i++;
                    point.destroy = false;
                }
                if (i >= 1) {
                    break;
                }
            }
        }
        queue.offer(1);
    }

    public abstract float getScaleMatrixTransX();

    public abstract float getScaleMatrixTransY();

    public abstract float getScaleMatrixScaleX();

    public abstract float getScaleMatrixScaleY();

    /**
     * Particle state; -1 in the position fields marks a particle that is not yet set up, and
     * destroy marks it idle and skipped by draw.
     */
    public static class Point {
        public int mDegree = -1;        // 角度
        public int centerX = -1;        // 圆心
        public int centerY = -1;        // 圆心
        public int mStartPosition = -1; // 动画路程起点
        public int tempStartPosition = -1; // 动画路程起点
        public int mEndPosition = -1;   // 动画路程终点
        public volatile boolean destroy = true;
        public int rotate = -1;  // 粒子角度

        // 用于初始化圆心坐标位置
        public void init(int centerX, int centerY) {
            // The start radius is a random 10 to 49 pixels and the end value is 20 more.
            // tempStartPosition keeps the start so progress can be measured from it.
            mStartPosition = mRandom.nextInt(40) + 10;
            mDegree = mRandom.nextInt(360);
            mEndPosition = mStartPosition + 20;
            tempStartPosition = mStartPosition;
            rotate = mRandom.nextInt(360);
            this.centerX = centerX;
            this.centerY = centerY;
        }

        public void draw(Canvas canvas, Paint paint, int centerX, int centerY, int color) {
            if (destroy) {
                return;
            }
            if (mStartPosition == -1 && mEndPosition == -1) {
                // 初始化
                init(centerX, centerY);
            }
            // The particle sits on a ray at mDegree from the centre and mStartPosition pixels out;
            // half of RECT_WH is subtracted so (cx, cy) is the top-left of the heart's square.
            float cx = (float) (((this.centerX + Math.cos(mDegree) * mStartPosition)) - RECT_WH / 2);
            float cy = (float) ((this.centerY - Math.sin(mDegree) * mStartPosition) - RECT_WH / 2);
            paint.setColor(color);
            // 当前距离差 / 总差值
            float per = (mStartPosition - tempStartPosition) * 1.0f / mEndPosition;
            if (per >= 1) {
                per = 1;
            }
            // 透明度
            paint.setAlpha((int) (255 * (1 - per)));
            drawLove(canvas,paint,cx,cy);
            if (per == 1) {
                reset();
            } else {
                mStartPosition += 5;
            }
        }

        /**
         * Builds a closed heart outline inside the RECT_WH square whose top-left is (cx, cy).
         * Straight edges rise from the bottom tip, quadratic curves form the sides, and two cubic
         * lobes meet at the top-centre dip. A new Path is made on every call.
         */
        public final void drawLove(Canvas canvas, Paint paint, float cx, float cy) {
            float startX = cx + 0.5f * RECT_WH;
            float startY = cy + 0.30f * RECT_WH;

            float bottomX = cx + 0.5f * RECT_WH;
            float bottomY = cy + RECT_WH * 0.99f;

            float lineHeight = RECT_WH * 0.399f;
            float quHeight = RECT_WH * 0.5586f;

            float lineWidth = RECT_WH * 0.49f;
            float quWidth = RECT_WH * 0.35f;

            //画左侧的点
            float leftX = startX - lineWidth;
            float leftY = startY;

            //画右侧的点
            float rightX = startX + lineWidth;
            float rightY = startY;
            float rightBottomX = startX + quWidth;
            float rightBottomY = bottomY - lineHeight;

            Path path = new Path();
            path.moveTo(bottomX, bottomY);
            path.lineTo(bottomX - quWidth, bottomY - lineHeight);
            path.quadTo(leftX, bottomY - quHeight, leftX, leftY);

            path.cubicTo(
                    leftX, leftY - 0.39200002f * RECT_WH,
                    bottomX , startY - 0.39200002f * RECT_WH,
                    bottomX, startY);
            path.cubicTo(
                    bottomX, startY - 0.39200002f * RECT_WH,
                    rightX, rightY - 0.39200002f * RECT_WH,
                    rightX, rightY);
            path.quadTo(rightX, bottomY - quHeight, rightBottomX, rightBottomY);
            path.lineTo(bottomX, bottomY);

           canvas.drawPath(path, paint);
        }

        /**
         * Returns the particle to idle, and sets the -1 markers so draw sets it up again on its
         * next activation.
         */
        public void reset() {
            centerX = -1;
            centerY = -1;
            mStartPosition = -1;
            mDegree = -1;
            mEndPosition = -1;
            tempStartPosition = -1;
            rotate = -1;
            destroy = true;
        }
    }
}
