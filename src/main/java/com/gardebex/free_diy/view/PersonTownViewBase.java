/*
 * Base town view that, on a person's page, draws the role picture as a two-phase frame animation
 * instead of the normal picture. startAnimation chains a 7-second run phase and a 3-second head
 * phase, each driven by listener objects that receive this view. shouldSkipDraw reads state,
 * frameIndex and bitmapIndex on every draw to choose between run frames, jump frames and the
 * finish overlay. The animator set is kept on data so onDetachedFromWindow can cancel it.
 * Subclasses supply the delay length, jump scale and progress handling.
 */
package com.gardebex.free_diy.view;

import com.melritor.di.module.TownActivityModule;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.TownActivity;

import java.util.ArrayList;

public abstract class PersonTownViewBase extends TownDrawView {

    public float animProgress;
    public int frameIndex = 0;
    public int bitmapIndex = 0;
    public final RectF frameRect = new RectF();
    public final RectF previewRect = new RectF();
    public int state = -1;//0表示第一段动画 1表示第二段动画 -1表示非动画
    public boolean personView = false;//是否是人物主页

    public PersonTownViewBase(TownActivity activity) {
        super(activity);
    }

    /** For a layer declared in a layout (the town screen's view above the town). */
    public PersonTownViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true tells the caller the picture was handled here. That needs data, a person
     * view, a role picture and a state other than -1; any other state than 0 or 1 still returns
     * true but draws nothing.
     */
    @Override
    public final boolean shouldSkipDraw(TownPicBean picBean, Canvas canvas) {
        if(data != null && personView && picBean.isRole()){
            if(state != -1) {
                if(state == 0){
                    drawFrame(canvas, data.runFrames);
                }else if(state == 1){
                    drawFrame(canvas, data.jumpFrames);
                    // The overlay is indexed by bitmapIndex, not frameIndex, and is drawn only
                    // after previewRect has been given a non-empty size.
                    if(ListUtil.isNotEmpty(data.finishFrames) && !previewRect.isEmpty()){
                        Bitmap bitmap = (Bitmap) data.finishFrames.get(bitmapIndex);
                        if(bitmap != null && !bitmap.isRecycled())
                            canvas.drawBitmap(bitmap, null, previewRect, paint);
                    }
                }
                return true;
            }
        }
        return false;
    }

    public boolean getIsPersonView(){
        return personView;
    }

    /**
     * Draws the bitmap at frameIndex into frameRect. An empty list, an empty rect, or a null or
     * recycled bitmap draws nothing, and an out-of-range index is caught and printed.
     */
    public final void drawFrame(Canvas canvas, ArrayList bitmaps){
        if(ListUtil.isNotEmpty(bitmaps) && !frameRect.isEmpty()){
            try {
                Bitmap bitmap = (Bitmap) bitmaps.get(frameIndex);
                if(bitmap != null && !bitmap.isRecycled())
                    canvas.drawBitmap(bitmap, null, frameRect, paint);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public final void startAnimation(LoginTransferDialogHandler shareCallback){
        // Returns early when there is no data or no head for the user's town code in userHeadMap;
        // in both cases state keeps its previous value.
        if(data == null)
            return;

        String townCode = DataBaseManager.getInstance().getUserTownHead();
        TownUserHead townUserHead = (TownUserHead) TownActivityModule.userHeadMap.get(townCode);
        if(townUserHead == null)
            return;
        // Resetting progress and entering state 0 before anything starts makes the next draw use
        // run frames.
        animProgress = 0;
        state = 0;

        ValueAnimator delayAnimator = ValueAnimator.ofFloat(0, getDuration(data.findRolePic()));
        delayAnimator.addUpdateListener(new DrawerAnimatorUpdateListener(this, 1));

        int runTotalRepeat = townUserHead.getRunFrameTotalByRepeat();
        int jumpTotalRepeat = townUserHead.getJumpFrameTotalByRepeat();
        // Counts up to six times runTotalRepeat, e.g. 8 gives 0 to 48, and the listener also
        // receives runTotalRepeat.
        ValueAnimator runAnimator = ValueAnimator.ofInt(0, runTotalRepeat * 6);
        runAnimator.addUpdateListener(new ModuloAnimatorListener(this, runTotalRepeat));
        AnimatorSet runAnimation = new AnimatorSet();
        runAnimation.playTogether(delayAnimator, runAnimator);
        // Setting the duration on the set overrides each child's duration, so the delay and run
        // animators both last 7 seconds.
        runAnimation.setDuration(7 * 1000);
        runAnimation.setInterpolator(new LinearInterpolator());

        //second phase: jump frames together with an overlay animation
        int maxJumpFrame = (int) (72L / jumpTotalRepeat) * jumpTotalRepeat;
        // maxJumpFrame rounds 72 down to a multiple of jumpTotalRepeat, e.g. 10 gives 70; a
        // jumpTotalRepeat of 0 throws ArithmeticException.
        ValueAnimator bitmapIndexAnimator = ValueAnimator.ofInt(0, maxJumpFrame);
        bitmapIndexAnimator.addUpdateListener(new ModuloAnimatorListener(this, jumpTotalRepeat));

        ValueAnimator facialExpressionAnimator = ValueAnimator.ofInt(0, 69);
        facialExpressionAnimator.addUpdateListener(new IntegerAnimatorListener(this));
        AnimatorSet headAnimation = new AnimatorSet();
        // This phase starts only when the run phase ends, because the outer set plays the two in
        // sequence, giving 10 seconds in total.
        headAnimation.setDuration(3 * 1000);
        headAnimation.setInterpolator(new LinearInterpolator());
        headAnimation.addListener(new JumpPhaseListener(this));
        headAnimation.playTogether(bitmapIndexAnimator, facialExpressionAnimator);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(runAnimation, headAnimation);
        // The share callback is attached to the outer set, so its listener sees the whole sequence
        // and not either phase alone.
        set.addListener(new TownShareAnimListener(this, shareCallback));
        // Kept on data so onDetachedFromWindow can cancel it.
        data.animatorSet = set;
        set.start();
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only an AnimatorSet stored on data is cancelled, and the tag is cleared only in that
        // case.
        Animator animator = data == null ? null : data.animatorSet;
        if(animator instanceof AnimatorSet){
            animator.cancel();
            setTag(null);
        }
    }

    public abstract float getJumpScale();

    /**
     * Used as the end value of the delay animator, not as a time; the run set still plays that
     * animator over 7 seconds.
     */
    public abstract float getDuration(TownPicBean picBean);

    public abstract void setProgress(float progress);

}
