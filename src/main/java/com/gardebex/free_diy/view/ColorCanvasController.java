package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.common.AnalyticsManager;
import com.melritor.compoent.color_share_activity.ShareRateDialog;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.databinding.ActivityNewColorBottomBinding;
import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.tools.CreateReward;
import com.melritor.ui.gl.NewColorGlEditView;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.NewSmallUnderView;
import com.gardebex.ad_common.CommonAdUmManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Owns the canvas-to-screen matrix, the visible clip rectangle and the tile caches, and fans
 * canvas events out to registered listeners; also drives fill bookkeeping and the completion flow.
 */
public final class ColorCanvasController {
    // ── Core infrastructure ───────────────────────────────────────────────────
    /** Transform from canvas to screen coordinates (scale and translate). */
    public final Matrix matrix;
    /** Observer list notified on canvas events. */
    public ArrayList listeners;

    // ── Tile and cell caches ──────────────────────────────────────────────────
    public final Rect clipRect;
    /**
     * The tile lists are only cleared here, all together by clearTileCaches, so they always empty
     * in step.
     */
    public final ArrayList drawnTiles;
    public final ArrayList pendingTiles;
    public final ArrayList loadedTiles;
    public final ArrayList visibleTiles;
    public final ArrayList dirtyTiles;
    public final ArrayList<ColorRegion> regionCache;
    // ── Layout and navigation ─────────────────────────────────────────────────
    /** Vertical offset of the content in screen pixels, set by {@link #fitToView(int)}. */
    public float offsetY;
    /** Screen-space content bounds in pixels, set by {@link #fitToView(int)}. */
    public Rect viewRect;
    /** Central third of the view; the canvas is kept from leaving it entirely. */
    public Rect centerRect;
    // ── Share popup guard ─────────────────────────────────────────────────────
    /** Set when the finished artwork qualifies for the rate prompt. */
    public boolean shareShown;
    /**
     * Indices are removed when a cell is filled in onColorFilled.
     */
    public final HashSet<Integer> filledIndices;
    // ── Selected color ────────────────────────────────────────────────────────
    public int selectorColor;
    // ── Lifecycle flags ───────────────────────────────────────────────────────
    public boolean needsRedraw;
    /**
     * Starts true when every frame is already fully used at construction, and is set true once
     * filledCount reaches totalCount.
     */
    public boolean allFinished;
    /** When set, the next progress save writes even if nothing changed since the last one. */
    public boolean saveOption;
    /** Height the colour screen measured for its completion title block (title, margin, duration). */
    public int completeTitleHeight;
    /** True until the colour screen has measured the completion title. */
    public boolean needMeasureTitle = true;

    public final ColorDataHelper colorData;

    public final ScreenMetrics layout;

    public NewColorGlEditView glEditView;

    public NewColorActivity activity;


    /**
     * fitToView must run before clampMatrixToBounds, because centerRect is null until then.
     */
    public ColorCanvasController(ScreenMetrics layout, ColorDataHelper colorData) {
        this.shareShown = false;
        this.filledIndices = new HashSet<>();
        this.colorData = colorData;
        this.layout = layout;
        this.matrix = new Matrix();
        this.clipRect = new Rect();
        this.drawnTiles = new ArrayList();
        this.pendingTiles = new ArrayList();
        this.loadedTiles = new ArrayList();
        this.visibleTiles = new ArrayList();
        this.dirtyTiles = new ArrayList();
        this.regionCache = new ArrayList<>();
        ArrayList<ColorItem> frames = colorData.frames;
        // All-finished check: true when every color slot is already fully used
        boolean alreadyDone = true;
        for (ColorItem frame : frames) {
            // An empty frame list leaves alreadyDone true, so a picture with no colors counts as
            // finished from the start.
            if (frame.useCount != frame.size) {
                alreadyDone = false;
                break;
            }
        }
        this.allFinished = alreadyDone;
        Context context = PremiumState.getContext();
        ThemeUtils.initTheme(context);
    }

    // ── Finished-color detection ──────────────────────────────────────────────

    /**
     * Counts fully-used frames.
     * <ul>
     *   <li>Exactly 1 finished → {@link NewColorActivity#onColorFinished}</li>
     *   <li>2+ finished → {@link NewColorActivity#onColorsFinished}</li>
     * </ul>
     *
     * @return true if any frame was finished
     */
    public final boolean selectFinishedColor() {
        BitmapFrameStore data = this.colorData;
        if (data == null) {
            return false;
        }

        ArrayList<ColorItem> frames = data.frames;
        if (frames == null || frames.size() == 0) {
            return false;
        }
        ArrayList<Integer> finishedColors = new ArrayList<>();

        // Each fully used frame adds its lastUsed color; duplicates are not removed here, so two
        // frames sharing a color give a list of size 2.
        for (ColorItem frame : frames) {
            if (frame.useCount == frame.size) {
                finishedColors.add(frame.lastUsed);
            }
        }

        // The result is true whenever some frame is finished, even with no activity attached to
        // receive the callback.
        if (finishedColors.size() == 1) {
            NewColorActivity activity = this.activity;
            if (activity != null) {
                activity.onColorFinished(finishedColors.get(0));
            }
            return true;
        } else if (finishedColors.size() > 1) {
            NewColorActivity activity = this.activity;
            if (activity != null) {
                activity.onColorsFinished(finishedColors);
            }
            return true;
        } else {
            return false;
        }
    }

    // ── Canvas bounds constraint ──────────────────────────────────────────────

    /**
     * Clamp the matrix transform so the canvas cannot be dragged entirely off the center area.
     * Clears the tile caches when the visible viewport changes.
     */
    public final void clampMatrixToBounds() {
        RectF canvasBounds = new RectF();
        // Maps the whole canvas rectangle (in pixels, as the matrix works) to screen space so it
        // can be compared against centerRect.
        canvasBounds.set(0.0F, 0.0F, (float) this.colorData.totalWidth, (float) this.colorData.totalHeight);
        this.matrix.mapRect(canvasBounds);
        float dy = 0.0F;
        // Only the overshoot is corrected: if the canvas top sits 40px below centerRect.bottom, dy
        // is -40, which brings the edges level. An overlapping canvas gets dx = dy = 0.
        if (canvasBounds.top > (float) this.centerRect.bottom) {
            dy = (float) this.centerRect.bottom - canvasBounds.top;
        } else if (canvasBounds.bottom < (float) this.centerRect.top) {
            dy = (float) this.centerRect.top - canvasBounds.bottom;
        }
        float dx = 0.0F;
        if (canvasBounds.left > (float) this.centerRect.right) {
            dx = (float) this.centerRect.right - canvasBounds.left;
        } else if (canvasBounds.right < (float) this.centerRect.left) {
            dx = (float) this.centerRect.left - canvasBounds.right;
        }
        this.matrix.postTranslate(dx, dy);
        // The caches are cleared only when the integer clip rectangle actually moved, so small
        // drags within a pixel keep the loaded tiles.
        if (this.updateVisibleRect()) {
            this.clearTileCaches();
        }
    }

    /**
     * Matrix.getValues order is MSCALE_X, MSKEW_X, MTRANS_X, MSKEW_Y, MSCALE_Y, MTRANS_Y, …, hence
     * indices 0, 4, 2 and 5.
     */
    public final float getScaleX() {
        float[] floats = new float[9];
        this.matrix.getValues(floats);
        return floats[0];
    }

    public final float getScaleY() {
        float[] floats = new float[9];
        this.matrix.getValues(floats);
        return floats[4];
    }

    public final float getTranslateX() {
        float[] floats = new float[9];
        this.matrix.getValues(floats);
        return floats[2];
    }

    public final float getTranslateY() {
        float[] floats = new float[9];
        this.matrix.getValues(floats);
        return floats[5];
    }

    /**
     * The caches are cleared before the listeners are told, so listeners reloading tiles start
     * from empty lists.
     */
    public final void onLayoutChanged(Rect rect) {
        this.clearTileCaches();
        if (this.listeners != null) {
            if (this.listeners.size() > 0) {
                ArrayList listeners = this.listeners;
                Iterator iterator = listeners.iterator();

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    CanvasListener listener = (CanvasListener) next;
                    listener.onLayoutRectChanged(rect);
                }

            }
        }
    }

    public final void notifyInvalidate() {
        if (this.listeners != null) {
            if (this.listeners.size() > 0) {
                ArrayList listeners = this.listeners;
                Iterator iterator = listeners.iterator();

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    CanvasListener listener = (CanvasListener) next;
                    listener.onRefresh();
                }

            }
        }
    }

    public final void notifyRender(Rect rect, int i) {
        if (this.listeners != null) {
            if (this.listeners.size() > 0) {
                ArrayList listeners = this.listeners;
                Iterator iterator = listeners.iterator();

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    CanvasListener listener = (CanvasListener) next;
                    listener.onRenderTile(rect, i);
                }

            }
        }
    }

    public final void notifyDetach() {
        if (this.listeners != null) {
            if (this.listeners.size() > 0) {
                ArrayList listeners = this.listeners;
                Iterator iterator = listeners.iterator();

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    CanvasListener listener = (CanvasListener) next;
                    listener.onTileUpdated();
                }

            }
        }
    }

    /** Notify all listeners of a scale change. */
    public final void notifyScaleChanged() {
        // Only the X scale is sent; the scaling done here is uniform, so X and Y are equal.
        float scaleX = getScaleX();
        if (this.listeners != null) {
            if (this.listeners.size() > 0) {
                ArrayList listeners = this.listeners;
                Iterator iterator = listeners.iterator();

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    CanvasListener listener = (CanvasListener) next;
                    listener.onScaleChanged(scaleX);
                }

            }
        }
    }

    /**
     * Register a listener and call its {@link CanvasListener#onAttached} immediately.
     */
    public final void addListener(CanvasListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList();
        }
        this.listeners.add(listener);
        // The listener is already in the list when onAttached runs, so it receives any events
        // fired from inside that callback.
        listener.onAttached(this);
    }

    /**
     * mode is not read.
     */
    public final void fitToView(int mode) {
        this.matrix.reset();
        // The canvas is centered horizontally within the screen width and vertically within the
        // band between the nav bar and the tool and color panels. offsetY adds the nav bar height
        // so the centered value lands in screen coordinates.
        float rawLeft = ComposeHelpers.solveLinear((float) this.colorData.totalWidth, this.colorData.minScale, (float) this.layout.screenWidth, 2.0F);
        this.offsetY = (float) this.layout.navBarHeight + ComposeHelpers.solveLinear((float) this.colorData.totalHeight, this.colorData.minScale, (float) (this.layout.screenHeight - this.layout.navBarHeight - this.layout.toolPanelHeight - this.layout.selectColorHeight), 2.0F);
        this.viewRect = new Rect(0, 0, this.layout.screenWidth, this.layout.screenHeight - this.layout.selectColorHeight);
        // The middle third of the view in each axis. Example: a 1080 x 1800 viewRect gives (360,
        // 600, 720, 1200).
        this.centerRect = new Rect((int) ((float) this.layout.screenWidth * 1.0F / 3.0F), (int) ((float) this.viewRect.height() * 1.0F / 3.0F), (int) ((float) this.layout.screenWidth * 2.0F / 3.0F), (int) ((float) this.viewRect.height() * 2.0F / 3.0F));
        // Scale is applied before the translate, so rawLeft and offsetY are screen pixels and are
        // not scaled.
        this.matrix.postScale(this.colorData.minScale, this.colorData.minScale);
        this.matrix.postTranslate(rawLeft, this.offsetY);
        // The caches are cleared even when the rectangle is unchanged, because the whole view was
        // reset.
        this.updateVisibleRect();
        this.clearTileCaches();
    }

    /**
     * Record a filled cell, then check for completion.
     *
     * <p>Side effects:
     * <ol>
     *   <li>Increments {@code useCount} on the matching {@link ColorItem}.</li>
     *   <li>Updates the progress counter via {@link NewColorActivity#updateCompletePercent}.</li>
     *   <li>If this frame is now fully used and {@code notifyActivity} is set → calls
     *       {@code onColorFinished} / {@code onColorsFinished}.</li>
     *   <li>If all cells are filled → resets the view, saves the artwork and finishes it.</li>
     * </ol>
     *
     * @param index          packed color index
     * @param x              canvas x of the filled cell
     * @param y              canvas y of the filled cell
     * @param tool           tool used for the fill
     * @param notifyActivity whether to trigger the finished-color callback
     * @return {@code true} if the matching frame became fully used
     */
    public final boolean onColorFilled(int index, int x, int y, int tool, boolean notifyActivity) {
        BitmapFrameStore data = this.colorData;
        ColorRegion region = data.overlaySparse.get(index);
        if (region != null) {
            region.markedColor = 0; // "state": the wrong-colour mark ColorTouchHandler sets, cleared on fill
        }
        // The cell no longer counts as unfilled, whatever the outcome below.
        this.filledIndices.remove(index);
        if (data.indexList != null) {
            int progress = data.addIndex(index);
            ArrayList<ColorRegion> overlays = data.pendingOverlays;
            NewColorActivity activity = this.activity;
            if (activity != null && overlays != null) {
                activity.updateCompletePercent(progress, overlays.size());
            }
        }
        // The argument order here is (y, x).
        ColorItem item = data.findEntry(y, x);
        boolean colorFinished = false;
        if (item != null) {
            item.useCount++;
            if (this.activity != null) {
                NewSelectorFinishColorAdapter adapter = this.activity.finishColorAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(adapter.currentPosition, "notify");
                }
            }
            // drawnCount grows once per filled cell that has a matching frame; the completion
            // test below uses >=, so overshooting still counts as done.
            ++data.drawnCount;
            if (item.useCount == item.size) {
                colorFinished = true;
                if (notifyActivity && this.activity != null) {
                    ArrayList<ColorItem> frames = data.frames;
                    if (frames == null || frames.size() == 0) {
                        this.activity.onColorFinished(item.lastUsed);
                    } else {
                        ArrayList<Integer> finishedColors = new ArrayList<>();
                        finishedColors.add(item.lastUsed);
                        // Includes other frames that were already complete, so finishing one color
                        // can report several at once; contains() avoids repeating the color just
                        // finished.
                        for (ColorItem frame : frames) {
                            if (!finishedColors.contains(frame.lastUsed) && frame.useCount == frame.size) {
                                finishedColors.add(frame.lastUsed);
                            }
                        }
                        if (finishedColors.size() == 1) {
                            this.activity.onColorFinished(finishedColors.get(0));
                        } else {
                            this.activity.onColorsFinished(finishedColors);
                        }
                    }
                }
            }
            allFinishedCheck:
            if (data.drawnCount >= data.totalSize) {
                this.allFinished = true;
                AndroidLogger.i("paint", "notifyAllColorFinishedReset");
                ArrayList listeners = this.listeners;
                // listeners is read without a null check, so this line requires at least one
                // listener to have been added.
                if (this.activity != null && listeners.size() != 0) {
                    // Resets to the fitted view before listeners redraw; NewSmallUnderView gets
                    // scale 0 while all others get a tile update.
                    this.fitToView(5);
                    Iterator iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        CanvasListener listener = (CanvasListener) next;
                        if (listener instanceof NewSmallUnderView) {
                            ((NewSmallUnderView) listener).onScaleChanged(0.0F);
                        } else {
                            listener.onTileUpdated();
                        }
                    }
                }
                NewColorActivity activity = this.activity;
                if (activity != null) {
                    NewColorPresenter presenter = activity.presenter;
                    if (presenter != null) {
                        presenter.saveBitmapNotNotify();
                        // The finished picture counts for the badges, by its category, and for the
                        // day's tasks, by its path (as the tools' uses count in NewColorActivity).
                        String finishedPath = presenter.getOriginalPath();
                        activity.toolFun.colorFinishProcess(AnalyticsManager.getCategoryName(finishedPath), 1);
                        activity.taskManager.taskImageFinish(finishedPath);
                        if (presenter.isDataFinished() && CommonAdUmManager.Companion.getInstance().isNotAdCn()) {
                            ColorCanvasController canvas = presenter.colorData;
                            if (canvas != null) {
                                canvas.shareShown = true;
                            }
                            int stable = ShareRateDialog.$stable;
                            Context context = PremiumState.getContext();
                            int showCount = SharedPrefs.getInt(context, 0, "new_rate_show_count");
                            // The count is saved, plus one, only when it is already at least 1000.
                            if (showCount >= 1000) {
                                ShareRateDialog.Companion.saveRateShowCount(showCount + 1);
                            }
                        }
                        if (presenter.getHasChallenge()) {
                            boolean challengeSaved = presenter.saveChallengeProgress(true);
                            IChallengeColorFun challengeFunction = presenter.getChallengeFunction();
                            activity.jigsawFinished = challengeFunction != null ? challengeFunction.isJigsawFinished() : false;
                            // A saved challenge leaves this block and skips the reward and
                            // artwork-complete handling; the visual burst below still runs.
                            if (challengeSaved) {
                                // the challenge flow takes over the completion
                                break allFinishedCheck;
                            }
                        }
                        CreateReward reward = presenter.reward;
                        // The decompiled switch map's case 1 is read as the enum's first constant,
                        // REWARD1 (a guess: the switch it came from is not in the sources).
                        if (reward != null && reward == CreateReward.REWARD1) {
                            ColorCanvasController canvas = presenter.colorData;
                            boolean notCancelled = false;
                            if (canvas != null) {
                                BitmapFrameStore canvasData = canvas.colorData;
                                if (canvasData != null && !canvasData.cancelled) {
                                    notCancelled = true;
                                }
                            }
                            // The reward header is shown only for tool 4 on a canvas that is not
                            // cancelled. If it cannot be shown, the flow falls back to
                            // onArtworkComplete, so completion is never skipped.
                            if (notCancelled && tool == 4) {
                                ActivityNewColorBinding binding = activity.binding;
                                UnitValue shown = null;
                                if (binding != null) {
                                    ActivityNewColorHeadBinding head = binding.head;
                                    if (head != null) {
                                        CreateReward currentReward = presenter.reward;
                                        if (currentReward != null) {
                                            NewColorActivity.showDiyFirstRewardDefault(activity, head, currentReward, true, false, 12);
                                            shown = UnitValue.INSTANCE;
                                        }
                                    }
                                }
                                if (shown == null) {
                                    activity.onArtworkComplete(presenter);
                                }
                            } else {
                                activity.onArtworkComplete(presenter);
                            }
                        } else {
                            activity.onArtworkComplete(presenter);
                        }
                    }
                }
            }
        }
        NewColorGlEditView glEditView = this.glEditView;
        if (glEditView != null) {
            // Effect failures are logged and swallowed so that fill bookkeeping, which has already
            // been applied, still returns normally.
            try {
                glEditView.emitBurstAt(index, x, tool);
            } catch (Exception exception) {
                AndroidLogger.error("paint", "fill vfx event error", exception);
            }
        }
        return colorFinished;
    }

    public final void setSelectorColor(int color) {
        this.selectorColor = color;
        ComposeHelpers.logWithSuffix(this.selectorColor, "setSelectorColor = ", "paint");
        if (this.listeners != null) {
            if (this.listeners.size() > 0) {
                ArrayList listeners = this.listeners;
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    CanvasListener listener = (CanvasListener) next;
                    listener.onSelectorColorChanged();
                }
            }
        }
        BaseVbActivity baseActivity = this.activity;
        if (baseActivity != null) {
            ActivityNewColorBinding binding = (ActivityNewColorBinding) baseActivity.binding;
            if (binding != null) {
                ActivityNewColorBottomBinding bottom = binding.bottom;
                // bottomLayout is dereferenced without a null check.
                bottom.colorBar.setCurrentColor(color);
                bottom.colorPickBg.setCircleColor(color);
            }
        }
    }

    /**
     * Clear the tile content caches. Called when the visible area changes so
     * tiles re-load on the next draw pass.
     */
    public final void clearTileCaches() {
        this.pendingTiles.clear();
        this.drawnTiles.clear();
        this.visibleTiles.clear();
        this.loadedTiles.clear();
        this.regionCache.clear();
    }

    /**
     * Recompute {@code clipRect} from the current matrix translate + scale.
     *
     * @return {@code true} if the visible rectangle changed
     */
    public final boolean updateVisibleRect() {
        float translateX = this.getTranslateX();
        float translateY = this.getTranslateY();
        float scaleX = this.getScaleX();
        float scaleY = this.getScaleY();

        // The clip rectangle is in canvas units: the screen origin is mapped back through the
        // translation and scale. Example: translateX -200 at scale 2 gives left 100.
        int left = (int) (-translateX / scaleX);
        int top = (int) (-translateY / scaleY);
        // The +1 rounds the far edge outward, so a tile that is only partly visible is still
        // included.
        int right = (int) ((float) layout.screenWidth * 1.0F / scaleX + (float) (left + 1));
        int bottom = (int) ((float) layout.screenHeight * 1.0F / scaleY + (float) (top + 1));

        if (clipRect.left == left
                && clipRect.top == top
                && clipRect.right == right
                && clipRect.bottom == bottom) {
            return false;
        } else {
            clipRect.set(left, top, right, bottom);
            return true;
        }
    }

    public interface CanvasListener {
        void onScaleChanged(float scale);

        void clear();

        void onReset();

        void onSelectorColorChanged();

        void onRefresh();

        void onTranslate(float dx, float dy);

        void onTileUpdated();

        void onRenderTile(Rect rect, int i);

        void onAttached(ColorCanvasController canvas);

        void onLayoutRectChanged(Rect rect);

        void onFinished();
    }
}
