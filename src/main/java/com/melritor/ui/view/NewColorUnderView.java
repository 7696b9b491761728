/*
 * Draws a translucent grey tile layer: each loaded and pending tile is filled with its region's
 * grey colour at low alpha, pending tiles in a solid grey instead when highlighting is on, and in
 * dark theme the controller's regionCache as well. It follows the controller's translation and
 * scale, and fades as the user zooms in past the scale seen at attach. The highlight setting,
 * theme and starting scale are read once, in onAttached.
 */
package com.melritor.ui.view;

import android.util.AttributeSet;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.gardebex.free_diy.view.BitmapFrameStore;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ColorRegion;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.ThemeUtils;

import java.util.ArrayList;

/**
 * 高亮图层
 */
public class NewColorUnderView extends androidx.appcompat.widget.AppCompatImageView
        implements ColorCanvasController.CanvasListener {

    // 核心控制器
    public ColorCanvasController pageInfo;
    public Paint paint;
    // 是否开启上色工具高亮
    public boolean openHighlight;
    public boolean isNight;
    /**
     * Scale at attach time; zooming above it starts the fade in onScaleChanged.
     */
    public float initScale;

    public NewColorUnderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttached(ColorCanvasController canvas) {
        this.pageInfo = canvas;

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        // Defaults to on when the ENABLE_HIGHLIGHT preference was never saved.
        openHighlight = SharedPrefs.getBoolean(getContext(), "ENABLE_HIGHLIGHT", true);

        initScale = canvas.getScaleX();
        isNight = ThemeUtils.isDarkTheme(getContext());
    }

    @Override
    public final void onReset() {

    }

    @Override
    public final void onScaleChanged(float scale) {
        if (pageInfo == null) {
            return;
        }
        BitmapFrameStore data = pageInfo.colorData;

        float startAlphaScale = data.showNumScale;
        float endAlphaScale = data.showFullNumScale;

        // 计算当前缩放阶段
        if (scale > initScale) {    // 放大时，逐渐降低透明度
            // Worked: with showNumScale 2, showFullNumScale 4 and scale 2, alpha = 1 − (3 − 2) / 2
            // = 0.5; at scale 8/3 it reaches 0.
            float alpha = 1.0f - (1.5f*scale - startAlphaScale) / (endAlphaScale - startAlphaScale);
            setAlpha(alpha);
        } else {    // 缩小还原透明度
            setAlpha(1.0f);
        }

        invalidate();
    }

    @Override
    public final void onTranslate(float dx, float dy) {
    }

    @Override
    public final void onSelectorColorChanged() {

    }

    @Override
    public final void onRenderTile(Rect dirtyArea, int index) {
    }

    @Override
    public final void clear() {
        pageInfo = null;
    }

    @Override
    public final void onFinished() {

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            ColorCanvasController c = pageInfo;
            if (c == null) return;
            float alpha = getAlpha();
            // A negative alpha from the fade formula means nothing is drawn.
            if (alpha < 0) return;

            // 应用位移和缩放（与主视图保持同步）
            canvas.translate(c.getTranslateX(), c.getTranslateY());
            canvas.scale(c.getScaleX(), c.getScaleY());

            drawHighlights(canvas);
        } catch (Exception e) {
            // Drawing errors are logged and the frame is left without highlights instead of
            // crashing the view.
            AndroidLogger.error("ColorView", "NewColorUnderView onDraw error", e);
        }
    }

    public final void drawHighlights(Canvas canvas) {
        ColorCanvasController c = pageInfo;
        ArrayList<ColorRegion> loadedTiles = c.loadedTiles;
        ArrayList<ColorRegion> pendingTiles = c.pendingTiles;
        // Both lists must exist; if either is null, nothing at all is drawn.
        if (loadedTiles == null || pendingTiles == null) return;

        for (ColorRegion reg : loadedTiles) {
            if (isNight) {
                // setAlpha after setColor replaces the colour's own alpha, so the other order
                // would lose it; dark theme uses 76 instead of 90.
                paint.setColor(reg.grayColor);
                paint.setAlpha(76);
            }else{
                paint.setColor(reg.grayColor);
                paint.setAlpha(90);
            }

            canvas.drawRect(reg.tRect, paint);
        }

        if (openHighlight) {
            for (ColorRegion reg : pendingTiles) {
                int color = isNight ? Color.parseColor("#FF696F80") : Color.parseColor("#666666");
                paint.setAlpha(255);
                paint.setColor(color);

                canvas.drawRect(reg.tRect, paint);
            }
        } else {
            for (ColorRegion reg : pendingTiles) {
                paint.setColor(reg.grayColor);
                paint.setAlpha(90);
                canvas.drawRect(reg.tRect, paint);
            }
        }

        // 夜间模式下再绘制 regionCache 中的区域
        if (isNight) {
            for (ColorRegion reg : c.regionCache) {
                paint.setColor(reg.grayColor);
                paint.setAlpha(90);
                canvas.drawRect(reg.tRect, paint);
            }
        }
    }

    // The controller's other changes (tiles, layout, scale) only need this layer redrawn.
    @Override
    public final void onRefresh() {
        invalidate();
    }

    @Override
    public final void onTileUpdated() {
        invalidate();
    }

    @Override
    public final void onLayoutRectChanged(Rect rect) {
        invalidate();
    }
}
