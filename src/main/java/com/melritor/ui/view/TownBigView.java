/*
 * Shows a horizontally scrollable town picture and turns touches into dragging, flinging and
 * picture taps. bind sizes the view from the config width and adds a padded guide View to a
 * FrameLayout parent, placed over the guide picture or else the clickable picture. It then hands
 * over to the base class. Drags call controller.moveBy directly. On release, a FlingRunnable keeps
 * calling moveBy from a Scroller, and a short, slow release is treated as a tap. A tap hits a
 * picture only on an opaque pixel and passes that picture to TownEvents.picClickEvent.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.melritor.bean.town_data.TownPicBean;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.BaseTownPic;
import com.gardebex.free_diy.view.BaseTownPicView;
import com.gardebex.free_diy.view.PaintingInfo;
import com.gardebex.free_diy.view.TownEvents;
import com.gardebex.free_diy.view.VideoProxyHandler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

public class TownBigView extends BaseTownPicView {

    public static final int DEFAULT_STATE = 0;
    public float lastTouchX;
    public float lastTouchY;
    /**
     * X of the last ACTION_DOWN. Unlike lastTouchX it is not updated by moves, so ACTION_UP can
     * measure the total horizontal travel for tap detection.
     */
    private float downTouchX;
    public VelocityTracker velocityTracker;
    public FlingRunnable flingRunnable;
    public View guideView;
    /**
     * Index into controller.frameBitmaps for drawPic. A value out of range throws inside drawPic's
     * try, and the frame is skipped.
     */
    public int frameIndex;
    /**
     * Drawn under the selected picture, only while it is non-null and not recycled.
     */
    public Bitmap cacheBitmap;

    public float scaleX = 0;
    public float scaleY = 0;

    public float offsetX = 0;
    public float offsetY = 0;

    //绘图参数
    public final RectF drawRect = new RectF();
    /**
     * Bitmap filtering is turned off in bind. Only the selected picture's own bitmap uses this
     * paint; the cache and frame bitmaps use picPaint.
     */
    public final Paint paint = new Paint();

    public TownBigView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public final RectF frameRect = new RectF();

    @Override
    public final void bind(LifecycleOwner owner, PaintingInfo config) {
        if(config == null){
            return;
        }
        paint.setFilterBitmap(false);
        viewWidth = (int) config.width;
        // Height is a fixed 0.825 of the width, e.g. 1000 px wide gives 825 px tall.
        viewHeight = (int)( viewWidth * 0.825f);

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = viewHeight;
        layoutParams.width = viewWidth;
        setLayoutParams(layoutParams);

        BaseTownPic bean = config.findGuideTownPic();
        if(bean == null){
            bean = config.findClickableTownPic();
        }
        // 7 dp rounded to pixels: at density 3, 7*3+0.5 = 21.5, which truncates to 21.
        int padding = (int) (7 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        guideView = new View(getContext());
        // The guide box is the picture's big bounds grown by the padding on every side, so the
        // margins move back by the same padding.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int)bean.getBigWidth() + padding * 2, (int)bean.getBigHeight() + padding * 2);
        lp.topMargin = (int)bean.getBigY() - padding;
        lp.leftMargin = (int)bean.getBigX() - padding;
        guideView.setLayoutParams(lp);
        ViewParent viewParent = TownBigView.this.getParent();
        // The guide is only added when the parent is a FrameLayout, which matches the
        // FrameLayout.LayoutParams set above.
        if(viewParent instanceof FrameLayout){
            ((FrameLayout)viewParent).addView(guideView);
        }
        super.bind(owner, config);
    }

    @Override
    public final Bitmap getPicBitmap(TownPicBean bean) {
        // Returns null for a finished animated ad while no ad is playing. Under the same
        // condition, TownGifView.getPicBitmap returns an animation frame when the picture is not
        // selected.
        if(bean.isAd() && bean.getAnimation() != null && bean.isFinish() && controller.playingAd == null){
            return null;
        }
        return bean.getBitmap();
    }

    public View getGuideView() {
        return guideView;
    }

    @Override
    public float getJumpScale() {
        if(controller == null){
            return 1;
        }
        return controller.scale;
    }

    /**
     * Draws only the controller's selected picture. The cache, then its bitmap, then the current
     * frame are drawn in that order, so each lies on top of the previous one. Returns true only
     * for the selected picture; it returns false when nothing is selected.
     */
    @Override
    public final boolean drawPic(TownPicBean bean, Canvas canvas) {
        BaseTownPic useBean = controller.selectedPic;
        if(useBean == null){
            return false;
        }
        boolean isSingle = bean == useBean;
        if(bean != useBean){
            return isSingle;
        }
        boolean isCacheValid = cacheBitmap != null && !cacheBitmap.isRecycled();
        RectF rectF = drawRect;
        if(isCacheValid){
            canvas.drawBitmap(cacheBitmap, null, drawRect, picPaint);
        }
        Bitmap bitmap = useBean.getBitmap();
        if(bitmap != null && !bitmap.isRecycled()){

            canvas.drawBitmap(bitmap, null, rectF, paint);
        }
        //绘制帧
        ArrayList<Bitmap> list = controller.frameBitmaps;
        if(list != null) try {
            Bitmap bit = list.get(frameIndex);
            if(bit != null && !bit.isRecycled()){
                canvas.drawBitmap(bit, null, frameRect, picPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSingle;
    }

    /**
     * Calls moveBy with Integer.MIN_VALUE, then records maxPic's big bounds in maxPicRect (empty
     * when maxPic is null). It returns totalWidth minus width, e.g. 3000 - 1000 = 2000.
     */
    @Override
    public final float getScrollRange(TownPicBean maxPic) {
        if(controller == null){
            return 0f;
        }
        controller.moveBy(Integer.MIN_VALUE);
        maxPicRect.setEmpty();
        if(maxPic != null){
            float y = maxPic.getBigY();
            float x = maxPic.getBigX();
            maxPicRect.set(x , y, maxPic.getBigWidth() + x , maxPic.getBigHeight() + y);
        }
        return controller.totalWidth - controller.width;
    }

    @Override
    public final void scrollBy(float total) {
        if(controller == null){
            return;
        }
        controller.moveBy(total);
    }


    //处理点击逻辑
    public final void handleClick(float x, float y) {
        if(controller == null){
            return;
        }
        RectF rect = new RectF();
        int size = controller.pics.size();
        // Pictures are tested from the highest index down, and the first opaque hit returns, so a
        // lower index is never reached once a higher one matches.
        for (int i = size - 1; i >= 0; i--) {
            TownPicBean bean = controller.pics.get(i);
            if(!bean.isClickable() && !bean.isRole()){
                continue;
            }
            float left = bean.getBigX();
            float top = bean.getBigY();
            // The tap x is shifted by the picture's speed-dependent offset to reach picture
            // coordinates.
            float offset = controller.getSpeedOffset(bean.getSpeed());
            rect.set(left, top, left + bean.getBigWidth(), top + bean.getBigHeight());
            if(rect.contains(offset + x, y)){
                Bitmap bitmap = bean.getBitmap();
                float scale = controller.scale;
                // Dividing view distance by controller.scale gives bitmap pixels: a tap 150 px
                // right of the left edge at scale 1.5 reads column 100. Only a non-zero alpha
                // counts as a hit.
                if(Color.alpha(bitmap.getPixel((int) ((x + offset - left) / scale), (int) ((y - top) / scale))) != Color.TRANSPARENT){
                    Analytics.logEvent("intown_pic_click", bean.getAssets());
                    // The hit bean is passed to picClickEvent().setValue on a TownEvents proxy
                    // built with VideoProxyHandler.
                    if (!TownEvents.class.isInterface()) {
                        throw new IllegalArgumentException("class must be interface");
                    }
                    ((TownEvents) Proxy.newProxyInstance(TownEvents.class.getClassLoader(), new Class[]{TownEvents.class},
                            new VideoProxyHandler(TownEvents.class))).picClickEvent().setValue(bean);
                    return;
                }
            }
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
        drawTown( canvas);
    }

    /**
     * Always returns true, so this view receives the whole gesture; any exception is printed and
     * the event is still consumed.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        try {
            final float x = event.getX();
            final float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = x;
                    lastTouchY = y;
                    downTouchX = x;
                    // A new tracker is taken on every down; the one from the previous gesture is
                    // recycled first.
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                    }
                    velocityTracker = VelocityTracker.obtain();
                    // Stops a running fling so the finger takes over. A run already posted sees
                    // the finished scroller and returns.
                    if (flingRunnable != null) {
                        flingRunnable.scroller.forceFinished(true);
                        flingRunnable = null;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    if(controller != null){
                        // A finger moving 20 px right gives moveBy(-20).
                        controller.moveBy((x - lastTouchX) * -1);
                        lastTouchX = x;
                        if(velocityTracker != null){
                            velocityTracker.addMovement(event);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    // Dropping the tracker means the following ACTION_UP starts no fling and makes
                    // no tap check.
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if(velocityTracker != null){
                        velocityTracker.addMovement(event);
                        // Velocity is in pixels per 600 ms.
                        velocityTracker.computeCurrentVelocity(600);
                        final float velocityX = velocityTracker.getXVelocity();
                        final float velocityY = velocityTracker.getYVelocity();
                        flingRunnable = new FlingRunnable(getContext());
                        flingRunnable.lastScrollX = (int) x;
                        // Starts at the touch point with negated velocity and effectively
                        // unbounded limits; FlingRunnable turns each change in currX into a moveBy
                        // call.
                        flingRunnable.scroller.fling((int) x, (int) y, (int) -velocityX, (int) -velocityY, Integer.MIN_VALUE + 1, Integer.MAX_VALUE, Integer.MIN_VALUE + 1, Integer.MAX_VALUE);
                        post(flingRunnable);

                        //处理点击逻辑
                        if (Math.abs(x - downTouchX) < 10 &&
                                (Math.abs(y - lastTouchY) < 10) &&
                                Math.abs(velocityX) < 300) {
                            // A tap needs under 10 px horizontal travel since down and under 10 px
                            // vertical from lastTouchY, which is set only on down. It also needs
                            // speed under 300 px per 600 ms. The fling is still posted.
                            handleClick(x, y);
                        }
                    }
                    break;

            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    public final class FlingRunnable implements Runnable {
        public final Scroller scroller;
        public int lastScrollX;

        public FlingRunnable(Context context) {
            scroller = new Scroller(context);
        }

        @Override
        public final void run() {
            if(controller == null){
                return;
            }
            if (scroller.isFinished()) {
                return;
            }

            if (scroller.computeScrollOffset()) {
                final int currentX = scroller.getCurrX();
                controller.moveBy((lastScrollX - currentX) * -1);
                lastScrollX = currentX;
                postDelayed(this, 10);
            }
        }
    }
}
