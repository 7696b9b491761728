/*
 * Turns taps, drags, long presses and pinches on the colouring canvas into work for the current
 * ColoringTool, which this view swaps as tools are picked. onAttached stores the
 * ColorCanvasController and starts the FINGER_AUTO tool. Taps then go to the tool's computeIndex,
 * and after one tap a BOMB, BUCKET or WAND tool reports itself to the activity and gives way to a
 * finger tool. Scrolls and zooms move the controller's matrix through the tool's transform,
 * clamped to bounds. A run of taps whose result is 3 can pop a long-press tip dialog, with the
 * count kept in shared preferences; counting stops once that count passes 1. pageInfo,
 * toolFunction and toolViews are shared by all handlers, and clear drops them.
 */
package com.melritor.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.cn.R;
import com.melritor.databinding.DialogLongUpTipLayoutBinding;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.tools.ToolEnum;
import com.melritor.ui.activity.NewColorActivity;
import com.gardebex.free_diy.view.ActionClickListener;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.BitmapFrameStore;
import com.gardebex.free_diy.view.BombTool;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ColorFingerToolFunction;
import com.gardebex.free_diy.view.ColorRegion;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.HideNavigationBarDismissListener;
import com.gardebex.free_diy.view.ListUtil;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.gardebex.free_diy.view.NeighborSearchHelper;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.SoundManager;
import com.gardebex.free_diy.view.TileSelectionHandler;
import com.gardebex.free_diy.view.ColoringTool;
import com.gardebex.free_diy.view.ToolViews;
import com.melritor.task.TaskManager;

import java.util.ArrayList;

public class NewColorTouchView extends NewColorBaseTouchView implements ColorCanvasController.CanvasListener {
    /**
     * Default for the "click_count" preference read in onAttached.
     */
    public static final int DEFAULT_VALUE = 0;

    // 核心控制器
    public ColorCanvasController pageInfo;
    /**
     * Replaced whenever setToolFunction runs; its transform is the controller that scrolls and
     * zooms move.
     */
    public ColoringTool toolFunction;
    public ToolViews toolViews;
    /**
     * Consecutive taps whose computeIndex result was 3; any other result, a scroll, zoom, double
     * tap or long press resets it to 0, and Integer.MAX_VALUE means counting has stopped for good.
     */
    public int pressCount = 0;
    /**
     * How many times the long-press tip was triggered, loaded from and saved to the "click_count"
     * preference.
     */
    public int clickCount = 0;

    /**
     * Time of the last tap that got past the early checks in onTap, whatever the tool was.
     */
    public long lastToolTime = 0;
    /**
     * Passed to each finger tool when it is built, so setIsVipFancy affects only tools created
     * afterwards.
     */
    public boolean isVipFancy = false;


    public NewColorTouchView(Context context) {
        super(context, null);
    }

    public NewColorTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewColorTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean touchDisabled = false;

    /**
     * While a guide or a blocking dialog of the colour screen is up, taps, long presses and drags
     * do not paint (zooming still works): the same switch as touchDisabled.
     */
    public final void setGuideInterceptor(boolean intercept) {
        touchDisabled = intercept;
    }

    /** The colour guide's canvas, when this view paints for the guide (see GuideController.attachView). */
    public GuideController controller;

    public void setController(GuideController controller) {
        this.controller = controller;
    }

    /**
     * Tools capture toolViews as it is when they are built, so a call after onAttached leaves the
     * initial FINGER_AUTO tool without it. The networkStateChecker argument is not kept.
     */
    public void setup(ToolViews toolViews, NetworkStateChecker networkStateChecker) {
        this.toolViews = toolViews;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        onViewSizeChanged(w, h);
    }

    // Hooks for the guide's touch view: size, zoom and scroll changes and the end of a tap or
    // long press (with the canvas scale then).
    public void onViewSizeChanged(int w, int h) {
    }

    public void onZoomChanged(float currentScale, float focusX, float focusY) {
    }

    public void onTouchEnd(float x, float y, float scale, boolean isLong) {
    }

    @Override
    public void onAttached(ColorCanvasController canvas) {
        this.pageInfo = canvas;

        // 默认使用 FINGER_AUTO
        setToolFunction(ToolEnum.FINGER_AUTO);

        // A stored count above 1 means the tip already ran twice, so counting is switched off for
        // this session at once.
        clickCount = SharedPrefs.getInt(getContext(), DEFAULT_VALUE, "click_count");
        if (clickCount > 1) {
            pressCount = Integer.MAX_VALUE;
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onRefresh() {
    }

    // The touch layer draws nothing, so scale and tile updates need no redraw here; its own
    // zoom gestures reset the tap run in scaleAt.
    @Override
    public void onScaleChanged(float scale) {
    }

    @Override
    public void onTileUpdated() {
    }

    /**
     * Same steps as onScroll: shift the tool's transform matrix, clamp it, then call notifyDetach;
     * any move also ends a tap run.
     */
    @Override
    public final void onTranslate(float dx, float dy) {
        if (toolFunction != null && toolFunction.transform != null) {
            toolFunction.transform.matrix.postTranslate(dx, dy);
            toolFunction.transform.clampMatrixToBounds();
            toolFunction.transform.notifyDetach();
        }
        pressCount = 0;
    }

    @Override
    public void onSelectorColorChanged() {

    }

    @Override
    public void onLayoutRectChanged(Rect rect) {
    }

    @Override
    public void onRenderTile(Rect dirtyArea, int index) {
    }

    @Override
    public final void clear() {
        // Drops the controller, the tool and the tool row's images and adapter so nothing here
        // holds them after the screen goes; the tool's own clear runs first.
        pageInfo = null;
        if (toolFunction != null) {
            toolFunction.clear();
            toolFunction = null;
        }
        if (toolViews != null) {
            toolViews.adapter = null;
            toolViews.thirdImage = null;
            toolViews.secondImage = null;
            toolViews.firstImage = null;
            toolViews = null;
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public final boolean onTap(int x, int y) {
        // Disabled touch or a detached controller leaves the tap unhandled (false).
        if (pageInfo == null || touchDisabled) {
            return false;
        }
        if (toolFunction == null) {
            return false;
        }
        if (toolFunction instanceof BombTool
                || toolFunction instanceof NeighborSearchHelper
                || toolFunction instanceof TileSelectionHandler) {
            // One-shot tools ignore a tap within 1 s of the last one; lastToolTime is set for
            // every tap that gets this far, so a BOMB tap 500 ms after a finger tap is also
            // dropped.
            if (System.currentTimeMillis() - this.lastToolTime < 1000) {
                return false;
            }
        }
        lastToolTime = System.currentTimeMillis();

        // A result of -1 ends the tap as unhandled; 3 feeds the tip counter, and 2 decides which
        // finger tool follows a one-shot tool.
        int result = toolFunction.computeIndex(x, y);
        if (result == -1) {
            return false;
        }

        // Trace from a fresh start: the 20th tap with result 3 sets clickCount to 1 and pressCount
        // back to 0; the next 20 such taps set clickCount to 2 and pressCount to MAX_VALUE, so
        // there is no third tip.
        if (this.pressCount < Integer.MAX_VALUE && result == 3) {
            ++pressCount;
            if(this.pressCount == 20){
                if(this.clickCount < 2){
                    ++this.clickCount;
                    if(this.clickCount > 1) {
                        this.pressCount = Integer.MAX_VALUE;
                    }else {
                        this.pressCount = 0;
                    }

                    // The dialog and the saved count both need the top activity to be the colour
                    // screen; otherwise clickCount still rises but is not saved.
                    Activity act = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
                    if(act instanceof NewColorActivity) {
                        Analytics.logEvent("longpress_guide_popup");
                        SharedPrefs.putInt(act, this.clickCount, "click_count");

                        MaterialDialog dialog = DialogUtils.createWidthScaledDialog(act, LayoutResourceIds.dialog_long_up_tip_layout, R.drawable.explore_daily_circle_bg, 312);
                        dialog.setCanceledOnTouchOutside(false);
                        View view = dialog.getCustomView();
                        if (view != null) {
                            DialogLongUpTipLayoutBinding binding = DialogLongUpTipLayoutBinding.bind(view);
                            View btn_ok = binding.ok;
                            final ActionClickListener clickListener = new ActionClickListener(dialog, 2);
                            ScreenUtils.PressScaleListener pressScaleListener = new ScreenUtils.PressScaleListener();
                            pressScaleListener.scale = 0.96F;
                            // The OK button scales to 0.96 while pressed.
                            btn_ok.setOnTouchListener(pressScaleListener);
                            btn_ok.setOnClickListener(new MultiActionClickListener2(clickListener, 5));
                            dialog.setOnDismissListener(new HideNavigationBarDismissListener((NewColorActivity)act));
                            dialog.show();
                        }
                    }
                }

            }
        } else {
            this.pressCount = 0;
        }

        // After one use, each one-shot tool logs its event, tells the activity which tool was
        // used, and is replaced: result 2 gives FINGER, any other result FINGER_AUTO.
        if (toolFunction instanceof NeighborSearchHelper) {
            Analytics.trackColoringEvent("analytics_co9");
            NewColorActivity act = pageInfo.activity;
            if (act != null) {
                act.onToolUsed(ToolEnum.BUCKET);
            }
            if (result == 2) {
                setToolFunction(ToolEnum.FINGER);
            }else{
                setToolFunction(ToolEnum.FINGER_AUTO);
            }
        } else if (toolFunction instanceof BombTool) {
            Analytics.trackColoringEvent("analytics_co10");
            NewColorActivity act = pageInfo.activity;
            if (act != null) {
                act.onToolUsed(ToolEnum.BOMB);
            }
            if (result == 2) {
                setToolFunction(ToolEnum.FINGER);
            }else{
                setToolFunction(ToolEnum.FINGER_AUTO);
            }
        } else if (toolFunction instanceof TileSelectionHandler) {
            Analytics.trackColoringEvent("analytics_co10_1");
            NewColorActivity act = pageInfo.activity;
            if (act != null) {
                act.onToolUsed(ToolEnum.WAND);
            }
            if (result == 2) {
                setToolFunction(ToolEnum.FINGER);
            }else{
                setToolFunction(ToolEnum.FINGER_AUTO);
            }
        }
        onTouchEnd(x, y, getScaleMatrixScaleX(), false);
        return true;
    }

    @Override
    public final void onLongPress() {
        if (touchDisabled) {
            return;
        }
        // A long press wipes the tool's history and ends the tap run, unless touch is disabled.
        if (toolFunction != null) {
            toolFunction.clearHistory();
        }
        pressCount = 0;
    }

    @Override
    public RectF getBitmapRect() {
        // Maps the bitmap's 0..width by 0..height box through the controller's matrix into view
        // coordinates; empty while detached.
        if (pageInfo == null) return new RectF();
        RectF rect = new RectF();
        BitmapFrameStore info = pageInfo.colorData;
        rect.set(0, 0, info.width, info.height);
        pageInfo.matrix.mapRect(rect);
        return rect;
    }

    @Override
    public float getMaxScale() {
        // Both max and min fall back to 1 while no controller or colour data is attached.
        if (pageInfo != null) {
            BitmapFrameStore data = pageInfo.colorData;
            if (data != null) {
                return data.scaleFactor;
            }
        }
        return 1;
    }

    @Override
    public float getMinScale() {
        if (pageInfo != null) {
            BitmapFrameStore data = pageInfo.colorData;
            if (data != null) {
                return data.minScale;
            }
        }
        return 1;
    }

    @Override
    public final void scrollBy(float dx, float dy) {
        // Routes through the public onScroll, which subclasses may override.
        onScroll(dx, dy);
    }

    public void onScroll(float dx, float dy) {
        if (toolFunction != null && toolFunction.transform != null) {
            toolFunction.transform.matrix.postTranslate(dx, dy);
            toolFunction.transform.clampMatrixToBounds();
            toolFunction.transform.notifyDetach();
        }
        pressCount = 0;
    }

    @Override
    public final void scaleAt(float scale, float focusX, float focusY) {
        if (toolFunction != null && toolFunction.transform != null) {
            ColorCanvasController c = toolFunction.transform;
            BitmapFrameStore data = c.colorData;
            float minScale = data.minScale;
            // 允许略小于最小缩放、略大于最大缩放
            float lowerLimit = minScale <= 0.0F ? 0.1F : minScale - 0.15F;
            // Worked: with minScale 1 and scaleFactor 3 the new scale must stay within 0.85 and 7,
            // and a minScale of 0 or less gives a floor of 0.1; at scale 4 a pinch factor of 2
            // would reach 8 and is skipped, yet notifyScaleChanged and onZoomChanged still run.
            if (!(c.getScaleX() * scale > data.scaleFactor + 4.0F) && !(c.getScaleX() * scale < lowerLimit)) {
                c.matrix.postScale(scale, scale, focusX, focusY);
                c.clampMatrixToBounds();
            }
            toolFunction.transform.notifyScaleChanged();
            onZoomChanged(getScaleMatrixScaleX(), focusX, focusY);
        }
        pressCount = 0;
    }

    @Override
    public float getScaleMatrixScaleX() {
        if (pageInfo == null) {
            return 1;
        }
        return pageInfo.getScaleX();
    }

    public ColoringTool getToolFunction() {
        return toolFunction;
    }

    public void setToolFunction(ToolEnum toolEnum) {
        // The old tool is cleared before the switch, and the one-shot cases test its type before
        // toolFunction is overwritten; moving the assignment earlier would break the
        // unselectedColor checks.
        if (this.toolFunction != null) {
            this.toolFunction.clear();
        }

        switch (toolEnum) {
            case FINGER:
                toolFunction = new ColorFingerToolFunction(this.pageInfo, this.toolViews, false, isVipFancy);
                break;
            case FINGER_AUTO:
                toolFunction = new ColorFingerToolFunction(this.pageInfo, this.toolViews, true, isVipFancy);
                break;
            case BOMB:
                // The palette selection is cleared only when coming from a finger tool; switching
                // between one-shot tools keeps it.
                boolean unselectedColor = true;
                if (toolFunction instanceof NeighborSearchHelper
                        || toolFunction instanceof BombTool
                        || toolFunction instanceof TileSelectionHandler) {
                    unselectedColor = false;
                }

                // BOMB alone calls onReset on every controller listener, and picks its row image
                // from the tool's tipHolder rather than toolViews.
                toolFunction = new BombTool(this.pageInfo, this.toolViews);
                if (pageInfo != null) {
                    if (pageInfo.listeners != null) {
                        if (pageInfo.listeners.size() > 0) {
                            for (ColorCanvasController.CanvasListener v : (java.util.List<ColorCanvasController.CanvasListener>) pageInfo.listeners) {
                                v.onReset();
                            }
                        }
                    }
                }
                if (toolFunction.tipHolder != null) {
                    if (toolFunction.tipHolder.firstImage != null) {
                        toolFunction.markSelected(toolFunction.tipHolder.firstImage);
                    }

                    if (toolFunction.tipHolder.adapter != null) {
                        if (unselectedColor) {
                            toolFunction.tipHolder.adapter.unselectCurrentColor();
                        }
                    }
                }
                break;

            case BUCKET:
                unselectedColor = true;
                if (toolFunction instanceof BombTool
                        || toolFunction instanceof TileSelectionHandler
                        || toolFunction instanceof NeighborSearchHelper) {
                    unselectedColor = false;
                }
                // BUCKET and WAND mark their row image from toolViews, and clear the palette
                // selection only when toolViews is set.
                toolFunction = new NeighborSearchHelper(this.pageInfo, this.toolViews);
                if (toolViews != null) {
                    if (toolViews.secondImage != null) {
                        toolFunction.markSelected(toolViews.secondImage);
                    }

                    if (toolFunction.tipHolder.adapter != null) {
                        if (unselectedColor) {
                            toolFunction.tipHolder.adapter.unselectCurrentColor();
                        }
                    }
                }
                break;

            case WAND:
                unselectedColor = true;
                if (toolFunction instanceof BombTool
                        || toolFunction instanceof NeighborSearchHelper
                        ||toolFunction instanceof TileSelectionHandler) {
                    unselectedColor = false;
                }

                toolFunction = new TileSelectionHandler(this.pageInfo, this.toolViews);
                if (toolViews != null) {
                    if (toolViews.thirdImage != null) {
                        toolFunction.markSelected(toolViews.thirdImage);
                    }

                    if (toolFunction.tipHolder.adapter != null) {
                        if (unselectedColor) {
                            toolFunction.tipHolder.adapter.unselectCurrentColor();
                        }
                    }
                }
                break;
        }
    }

    public void setIsVipFancy(boolean isVip) {
        isVipFancy = isVip;
    }

    @Override
    public final void onDoubleTap(int x, int y) {
        // Passes to the tool whether or not touch is disabled, and ends the tap run.
        if (toolFunction != null) {
            toolFunction.handleDoubleClick();
        }
        pressCount = 0;
    }

    @Override
    public final boolean startSlide(float x, float y) {
        if (pageInfo == null || toolFunction == null) {
            return false;
        }
        // Coordinates are truncated to int for the region lookup; no region at the point means no
        // slide.
        ColorRegion tile = toolFunction.findRegionAt((int) x, (int) y);
        if (tile == null) {
            return false;
        }
        // A slide starts only on a region whose target colour is the selected colour and that is
        // not coloured yet.
        return pageInfo.selectorColor == tile.targetColor && tile.targetColor != tile.currentColor;
    }

    @Override
    public final void onGestureScroll(float downX, float downY, float upX, float upY, float xV, float yV) {
        if (touchDisabled) {
            return;
        }
        if (toolFunction != null) {
            // Each drag step goes to the tool with the start point and the current point.
            toolFunction.onTouchMove(downX, downY, upX, upY);
        }
    }

    @Override
    public final void onLongPressEnd() {
        if (toolFunction != null) {
            // Errors while flushing dirty tiles are logged, not thrown, so the task, sound and
            // analytics steps below still run.
            try {
                if (toolFunction.transform != null) {
                    // Logs the index of each dirty tile, then empties the list before
                    // onLayoutChanged(null) runs.
                    ArrayList<ColorRegion> tiles = toolFunction.transform.dirtyTiles;
                    if (tiles != null) {
                        ArrayList<Integer> countList = new ArrayList<>();
                        for (ColorRegion reg : tiles) {
                            countList.add(reg.index);
                        }
                        AndroidLogger.info("ColorView", "toolLongPressUp = " + countList);
                        tiles.clear();
                    }
                    toolFunction.transform.onLayoutChanged(null);
                }
            } catch (Exception e) {
                AndroidLogger.error("ColorView", "toolLongPressUp error", e);
            }
        }

        if(pageInfo != null) {
            NewColorActivity activity = pageInfo.activity;
            if(activity != null) {
                TaskManager taskManager = activity.taskManager;
                if (taskManager != null) {
                    UserTask task = taskManager.mUserTask;
                    if (task != null && ListUtil.isNotEmpty(task.mDayTasks)) {
                        // Every daily task of the user is told of the long press, with the user
                        // task passed in.
                        for (ITask iTask : taskManager.mUserTask.mDayTasks) {
                            iTask.taskLongPress(taskManager.mUserTask);
                        }
                    }
                }
            }
        }

        SoundManager.InstanceHolder.INSTANCE.handler.removeCallbacksAndMessages(null);
        Analytics.logEvent("longpress");
        onTouchEnd(downX, downY, getScaleMatrixScaleX(), true);
    }
}
