package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.mvp.presenter.TownModel;
import com.melritor.utils.VideoGenerateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws the finished town's share video frame by frame for TownInfo (ResultsToObservable builds
 * it): a band on top with the user's head, name and completion time, below it one screen of the
 * town whose background scrolls across while the role runs (7 s), then the role jumps with the
 * finish fireworks (3 s) and the last picture holds; the logo sits in the bottom corner. All
 * rects are in video pixels, the picture's already moved down by the top band.
 */
public final class TownVideoDrawer implements VideoGenerateListener {
    /** TownInfo's frame rate: 7 s of run and 3 s of jump, as TownHeadAnimView animates them. */
    private static final int RUN_FRAMES = 7 * 32;
    private static final int JUMP_FRAMES = 3 * 32;

    public final TownModel townModel;
    public final File videoFile;
    public final PaintingInfo townData;
    public final RectF roleRect;
    public final RectF roleJumpRect;
    public final RectF screenRect;
    public final float screenWidth;
    public final RectF drawRect;
    public final int topBand;
    public final Bitmap background;
    public final Paint paint;
    public final Bitmap userHead;
    public final String timeText;
    public final int gap;
    public final Paint namePaint;
    public final String userName;
    public final float textMargin;
    public final Paint timePaint;
    public final Bitmap logo;
    public final float scrollRange;
    public final TownUserHead townUserHead;

    private final Rect srcRect = new Rect();
    private int frame;

    public TownVideoDrawer(TownModel townModel, File videoFile, PaintingInfo townData, RectF roleRect, RectF roleJumpRect,
                           RectF screenRect, float screenWidth, RectF drawRect, int topBand, Bitmap background, Paint paint,
                           Bitmap userHead, String timeText, int gap, Paint namePaint, String userName, float textMargin,
                           Paint timePaint, Bitmap logo, float scrollRange, TownUserHead townUserHead) {
        this.townModel = townModel;
        this.videoFile = videoFile;
        this.townData = townData;
        this.roleRect = roleRect;
        this.roleJumpRect = roleJumpRect;
        this.screenRect = screenRect;
        this.screenWidth = screenWidth;
        this.drawRect = drawRect;
        this.topBand = topBand;
        this.background = background;
        this.paint = paint;
        this.userHead = userHead;
        this.timeText = timeText;
        this.gap = gap;
        this.namePaint = namePaint;
        this.userName = userName;
        this.textMargin = textMargin;
        this.timePaint = timePaint;
        this.logo = logo;
        this.scrollRange = scrollRange;
        this.townUserHead = townUserHead;
    }

    @Override
    public void onVideoFrameGenerate(Canvas canvas) {
        int index = frame++;
        canvas.drawColor(Color.WHITE);
        // The camera runs from the left edge to the right one during the run phase, then stays.
        float progress = Math.min(1.0f, index / (float) RUN_FRAMES);
        float scrollX = progress * scrollRange;
        drawBackground(canvas, scrollX);
        drawPics(canvas, scrollX);
        drawRole(canvas, index);
        drawBand(canvas);
        if (logo != null && !logo.isRecycled()) {
            canvas.drawBitmap(logo, screenRect.right - logo.getWidth() - gap, screenRect.bottom - logo.getHeight() - gap, paint);
        }
    }

    private void drawBackground(Canvas canvas, float scrollX) {
        if (background == null || background.isRecycled()) {
            return;
        }
        // The bitmap spans the whole big background (one screen plus the scroll range).
        float scale = background.getWidth() / (screenWidth + scrollRange);
        int left = Math.round(scrollX * scale);
        srcRect.set(left, 0, Math.min(background.getWidth(), left + Math.round(screenWidth * scale)), background.getHeight());
        canvas.drawBitmap(background, srcRect, screenRect, paint);
    }

    private void drawPics(Canvas canvas, float scrollX) {
        List<TownPicBean> pics = (List<TownPicBean>) townData.townPics;
        if (pics == null) {
            return;
        }
        for (TownPicBean pic : pics) {
            Bitmap bitmap = pic.getBitmap();
            // The role is drawn from its animation frames instead of its still picture.
            if (pic.isRole() || bitmap == null || bitmap.isRecycled()) {
                continue;
            }
            float left = pic.getBigX() - scrollX;
            float top = pic.getBigY() + topBand;
            drawRect.set(left, top, left + pic.getBigWidth(), top + pic.getBigHeight());
            if (RectF.intersects(drawRect, screenRect)) {
                canvas.drawBitmap(bitmap, null, drawRect, paint);
            }
        }
    }

    private void drawRole(Canvas canvas, int index) {
        if (index < RUN_FRAMES) {
            drawFrame(canvas, townData.runFrames, index, roleRect);
        } else if (index < RUN_FRAMES + JUMP_FRAMES) {
            int jumpIndex = index - RUN_FRAMES;
            drawFrame(canvas, townData.jumpFrames, jumpIndex, roleJumpRect);
            // The fireworks run once over the jump, one finish frame after the other.
            List finish = townData.finishFrames;
            if (finish != null && !finish.isEmpty()) {
                drawFrame(canvas, (ArrayList) finish, jumpIndex * finish.size() / JUMP_FRAMES, screenRect);
            }
        } else {
            drawFrame(canvas, townData.jumpFrames, 0, roleRect);
        }
    }

    private void drawFrame(Canvas canvas, ArrayList frames, int index, RectF dst) {
        if (frames == null || frames.isEmpty() || dst.isEmpty()) {
            return;
        }
        Bitmap bitmap = (Bitmap) frames.get(index % frames.size());
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, null, dst, paint);
        }
    }

    private void drawBand(Canvas canvas) {
        float textLeft = gap;
        if (userHead != null && !userHead.isRecycled()) {
            float size = topBand - 2.0f * gap;
            drawRect.set(gap, gap, gap + size, gap + size);
            canvas.drawBitmap(userHead, null, drawRect, paint);
            textLeft = drawRect.right + gap;
        }
        float center = topBand / 2.0f;
        if (userName != null) {
            canvas.drawText(userName, textLeft, center - textMargin / 2.0f, namePaint);
            canvas.drawText(timeText, textLeft, center + textMargin / 2.0f - timePaint.ascent(), timePaint);
        } else {
            canvas.drawText(timeText, textLeft, center - (timePaint.ascent() + timePaint.descent()) / 2.0f, timePaint);
        }
    }

    @Override
    public void onVideoPercentUpdate(int percent, int frameNumber) {
    }

    @Override
    public void onVideoSuccess() {
        AndroidLogger.logTagged("zjx", "town video generated " + videoFile.getAbsolutePath() + " frames " + frame);
        release();
    }

    @Override
    public void onVideoError(String err) {
        AndroidLogger.logTagged("zjx", "town video error " + err);
        // A broken file would be taken for a finished video next time (ResultsToObservable
        // reuses any non-empty file), so it is removed.
        videoFile.delete();
        release();
    }

    private void release() {
        if (background != null) {
            background.recycle();
        }
    }
}
