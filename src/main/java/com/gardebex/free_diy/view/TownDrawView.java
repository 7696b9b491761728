/*
 * Base view that draws the town picture layers from data.townPics onto a canvas, shifting each
 * layer by an offset computed from its speed and tiling repeating layers across the width.
 * Subclasses can override the hooks to hide or skip a layer, supply its bitmap, start position or
 * offset, or change how its bounds are laid out.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.ui.activity.TownActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class TownDrawView extends TownOverlayView {
    public int viewWidth;
    public int viewHeight;
    public ArrayList<TownPicBean> townPicBeans = new ArrayList<>();

    public TownDrawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TownDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TownDrawView(TownActivity context) {
        super(context);
    }

    public final void drawTownPics(Canvas canvas) {
        // Nothing is drawn until both view sizes are known.
        if(viewWidth == 0 || viewHeight == 0) {
            return;
        }
        List<TownPicBean> towns = new ArrayList<>();
        // With no data the list stays empty, so getSpeedOffset, which reads data, is never
        // reached.
        if(data != null) {
            towns = (ArrayList<TownPicBean>) data.townPics;
        }
        for(TownPicBean bean : towns) {
            if(isBeanHidden(bean, canvas)) continue;

            if(shouldSkipDraw(bean, canvas)) continue;

            Bitmap bitmap = loadBitmap(bean);
            if(bitmap == null || bitmap.isRecycled()) continue;

            float startX = getStartX(bean);
            float offset = getSpeedOffset(bean);
            if(bean.isRepeat()) {
                // Draws copies until the next one would start past the visible right edge,
                // stepping by bounds.width(), which layoutBean sets to bigWidth, so a repeating
                // layer needs a positive width for the loop to end. With width 1080, offset 200,
                // bigX 0 and bigWidth 500, copies are drawn at 0, 500 and 1000, which appear on
                // screen at -200, 300 and 800.
                while(startX < viewWidth + offset) {
                    layoutBean(bean, startX, offset);
                    canvas.drawBitmap(bitmap, null, bounds, paint);
                    startX += bounds.width();
                }
            } else {
                // Skips a single layer that lies wholly outside the range from offset to width
                // plus offset.
                if(startX >= viewWidth + offset || startX + bean.getBigWidth() <= offset) continue;

                layoutBean(bean, startX, offset);
                canvas.drawBitmap(bitmap, null, bounds, paint);
            }
        }
    }

    public boolean shouldSkipDraw(TownPicBean bean, Canvas canvas) {
        return false;
    }

    public void layoutBean(TownPicBean bean, float startX, float offset) {
        // World x becomes screen x by subtracting the offset.
        float moveX = startX - offset;
        float x = moveX;
        float y = bean.getBigY();
        float right = x + bean.getBigWidth();
        float bottom = y + bean.getBigHeight();
        bounds.set(x, y, right, bottom);
    }

    public Bitmap loadBitmap(TownPicBean bean) {
        return bean.getBitmap();
    }

    public float getStartX(TownPicBean bean) {
        float startX = bean.getBigX();
        return startX;
    }

    public float getSpeedOffset(TownPicBean bean) {
        return data.calcProgressOffset(bean.getSpeed());
    }

    public boolean isBeanHidden(TownPicBean bean, Canvas canvas) {
        return false;
    }

    public void setTownPicBeanList(List<TownPicBean> townPicBeanList) {
        townPicBeans.clear();
        townPicBeans.addAll(townPicBeanList);
    }
}
