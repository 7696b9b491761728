package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.gardebex.free_diy.view.PaintingInfo;
import com.melritor.bean.town_data.TownPicBean;

/**
 * The town's horizontal scroll container: holds the town's layer views stacked on each other and
 * turns sideways finger drags (and animated scrolls) into progress along the town, which the
 * layers draw from.
 */
public class TownScrollView extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;

    public PaintingInfo drawModel;
    /**
     * The last value an animated scroll applied; only the difference to it is scrolled next.
     */
    public float lastAnimatedValue = DEFAULT_VALUE;
    public final ScrollController scrollController = new ScrollController();
    public View guideView;
    public float lastTouchX;
    public final int touchSlop;
    public boolean dragging;

    public TownScrollView(Context context) {
        this(context, null);
    }

    public TownScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Keeps the model the layers draw from, and puts a guide view over the town's guide pic so the
     * first-visit guide can highlight it.
     */
    public final void bindModel(PaintingInfo model) {
        drawModel = model;
        if (guideView != null) {
            removeView(guideView);
        }
        guideView = new View(getContext());
        TownPicBean bean = model.findGuideTownPic();
        if (bean == null) {
            bean = model.findClickableTownPic();
        }
        // 7 dp round the guide pic, as the big town view does.
        int padding = (int) (7 * getResources().getDisplayMetrics().density + 0.5f);
        LayoutParams lp;
        if (bean != null) {
            lp = new LayoutParams((int) bean.getBigWidth() + padding * 2, (int) bean.getBigHeight() + padding * 2);
            lp.topMargin = (int) bean.getBigY() - padding;
            lp.leftMargin = (int) (bean.getBigX() - model.calcProgressOffset(bean.getSpeed())) - padding;
        } else {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        addView(guideView, lp);
    }

    public View getGuideView() {
        return guideView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger has moved sideways past the touch slop, the drag is ours.
                if (Math.abs(ev.getX() - lastTouchX) > touchSlop) {
                    dragging = true;
                    lastTouchX = ev.getX();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left moves further into the town.
                scrollController.scrollBy(lastTouchX - ev.getX());
                lastTouchX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Moves the town's progress; the layers observe it and redraw at the new offset.
     */
    public final class ScrollController {
        public void scrollBy(float delta) {
            if (drawModel == null || drawModel.progress == null) {
                return;
            }
            drawModel.addProgress(delta);
        }
    }
}
