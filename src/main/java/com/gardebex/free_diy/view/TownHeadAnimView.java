/*
 * Town view that can play the user's head running and then jumping on top of the usual town
 * drawing. startAnimation chains a 7000 ms run set and a 3000 ms jump set, and their listeners get
 * this view. While animState is 0 or 1, shouldSkipDraw draws the current frame in place of the
 * role picture. The full set is stored as roleData's tag, so detaching the view can cancel it.
 * AnimationEndListener resets animState to -1 and tells the caller. Subclasses supply the jump
 * scale and the height value used by the run's float animator.
 */
package com.gardebex.free_diy.view;

import com.melritor.di.module.TownActivityModule;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.TownDrawModel;
import com.melritor.ui.view.TownPersonAnimationView;

import java.util.ArrayList;
import java.util.List;

public abstract class TownHeadAnimView extends TownDrawView {
    /**
     * Set to 0 at the start of every run.
     */
    public float progress;
    /**
     * Index into the run or jump bitmap list. drawFrame uses it for both lists.
     */
    public int runFrameIndex;
    /**
     * Index into the jump effect bitmaps, used only while animState is 1.
     */
    public int jumpFrameIndex;
    /**
     * Target rect for the role frame. While it is empty, no frame is drawn.
     */
    public final RectF srcRect;
    /**
     * Target rect for jump effects. While it is empty, no effect is drawn.
     */
    public final RectF dstRect;
    /**
     * -1 means no animation and normal drawing, 0 means draw run frames, 1 means draw jump frames
     * plus effects.
     */
    public int animState;
    /** The town's frames and role picture, as TownPersonAnimationView reads them. */
    public TownDrawModel roleData;

    public TownHeadAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Passes 0 to the super constructor rather than defStyleAttr. Only this constructor
        // assigns a new list to townPicBeans.
        super(context, attrs, 0);
        this.townPicBeans = new ArrayList();
        this.runFrameIndex = 0;
        this.jumpFrameIndex = 0;
        this.srcRect = new RectF();
        this.dstRect = new RectF();
        this.animState = -1;
    }

    public TownHeadAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.runFrameIndex = 0;
        this.jumpFrameIndex = 0;
        this.srcRect = new RectF();
        this.dstRect = new RectF();
        this.animState = -1;
    }

    @Override
    public final boolean shouldSkipDraw(TownPicBean townPicBean, Canvas canvas) {
        // Returns false, so the bean is drawn as usual, when there is no role data, the bean isn't
        // the role, or no animation is playing.
        if (this.roleData == null || !townPicBean.isRole() || this.animState == -1) {
            return false;
        }
        if (this.animState == 0) {
            drawFrame(canvas, this.roleData.getPersonRunBitmaps());
        } else if (this.animState == 1) {
            // Jump frames are read with runFrameIndex, the same index as run frames.
            drawFrame(canvas, this.roleData.getPersonJumpBitmap());
            List<Bitmap> jumpEffects = this.roleData.getPersonFireWorks();
            if (ListUtil.isNotEmpty(jumpEffects) && !this.dstRect.isEmpty()) {
                Bitmap bitmap = jumpEffects.get(this.jumpFrameIndex);
                if (bitmap != null && !bitmap.isRecycled()) {
                    // A null source rect draws the whole bitmap, scaled into dstRect.
                    canvas.drawBitmap(bitmap, (Rect) null, this.dstRect, this.paint);
                }
            }
        }
        // Any animState other than -1 returns true, even when nothing could be drawn.
        return true;
    }

    public final void drawFrame(Canvas canvas, List<Bitmap> list) {
        // Skips empty lists and an empty srcRect. The try below catches failures such as an index
        // outside the list.
        if (ListUtil.isNotEmpty(list) && !this.srcRect.isEmpty()) {
            try {
                Bitmap bitmap = list.get(this.runFrameIndex);
                if (bitmap != null && !bitmap.isRecycled()) {
                    canvas.drawBitmap(bitmap, (Rect) null, this.srcRect, this.paint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void startAnimation(final TownPersonAnimationView.UpdateListener onComplete) {
        // Returns without starting anything, and without calling onComplete, if there is no role
        // data or the stored head name isn't in userHeadMap.
        if (this.roleData == null) {
            return;
        }
        String headName = DataBaseManager.getInstance().getUserTownHead();
        final TownUserHead head = (TownUserHead) TownActivityModule.userHeadMap.get(headName);
        if (head == null) {
            return;
        }
        this.progress = 0f;
        this.animState = 0;
        // End value of the run's float animator, taken from where the role picture sits.
        float jumpHeight = computeJumpHeight(this.roleData.findPersonPosition());
        ValueAnimator va1 = ValueAnimator.ofFloat(0f, jumpHeight);
        va1.addUpdateListener(new DeltaAnimatorUpdateListener(this));
        int frameTotal = head.getRunFrameTotalByRepeat();
        int jumpFrameTotal = head.getJumpFrameTotalByRepeat();
        // The run index covers six loops of the frames. For example, 8 frames gives 0..48.
        int[] intArray = {0, frameTotal * 6};
        ValueAnimator va2 = ValueAnimator.ofInt(intArray);
        va2.addUpdateListener(new CycleIndexUpdateListener(this, frameTotal));
        AnimatorSet runAnim = new AnimatorSet();
        runAnim.playTogether(va1, va2);
        // The AnimatorSet's duration and interpolator apply to both child animators, so they run
        // together, linearly, for 7000 ms.
        runAnim.setDuration(7000L);
        runAnim.setInterpolator(new LinearInterpolator());

        // Rounds 72 down to a multiple of jumpFrameTotal. For example, 5 gives 14 * 5 = 70. A jump
        // frame total of 0 throws ArithmeticException here.
        int[] intArray2 = {0, (int)(72L / jumpFrameTotal) * jumpFrameTotal};
        ValueAnimator va3 = ValueAnimator.ofInt(intArray2);
        va3.addUpdateListener(new CycleIndexUpdateListener(this, jumpFrameTotal));
        int[] intArray3 = {0, 69};
        ValueAnimator va4 = ValueAnimator.ofInt(intArray3);
        va4.addUpdateListener(new BitmapIndexUpdater(this));
        AnimatorSet jumpAnim = new AnimatorSet();
        jumpAnim.setDuration(3000L);
        jumpAnim.setInterpolator(new LinearInterpolator());
        jumpAnim.addListener(new JumpAnimatorListener(this));
        jumpAnim.playTogether(va3, va4);

        AnimatorSet set = new AnimatorSet();
        // The jump set starts only after the run set ends, for 10000 ms in all.
        set.playSequentially(runAnim, jumpAnim);
        set.addListener(new AnimationEndListener(this, onComplete));
        // Keeping the set on roleData lets onDetachedFromWindow find it and cancel it.
        this.roleData.setTag(set);
        set.start();
    }

    /**
     * Subclasses hold the jump scale value read and written through this pair.
     */
    public abstract float getJumpScale();

    public abstract void setJumpScale(float f);

    /**
     * Subclasses compute the run's float end value from the role's TownPicBean.
     */
    public abstract float computeJumpHeight(TownPicBean townPicBean);

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.roleData != null && (this.roleData.getTag() instanceof AnimatorSet)) {
            ((AnimatorSet) this.roleData.getTag()).cancel();
            // Clears this view's own tag. roleData's tag is cleared by the end listener.
            setTag(null);
        }
    }

    /** Ends the run: the view stops drawing frames, the model lets go of the set and the caller hears of it. */
    public static final class AnimationEndListener extends AnimatorListenerAdapter {
        public final TownHeadAnimView view;
        public final TownPersonAnimationView.UpdateListener onComplete;

        public AnimationEndListener(TownHeadAnimView view, TownPersonAnimationView.UpdateListener onComplete) {
            this.view = view;
            this.onComplete = onComplete;
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            this.view.animState = -1;
            // roleData is dereferenced without a null check, so it must still be set when the set
            // ends.
            this.view.roleData.setTag(null);
            // A null listener is allowed. The state is still reset.
            if (this.onComplete != null) {
                this.onComplete.onVideoEnd();
            }
        }
    }
}
