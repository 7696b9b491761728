/*
 * Plays a finish animation for the person sprite: 7 seconds of running while the scene scrolls,
 * then 3 seconds of jumping under a full-view firework overlay. drawRole takes over the role
 * picture in the parent's picture loop while status is not UN_INIT. startAllPicFinishAnimation
 * loads any missing frames on an IO thread first. start then builds the animator chain and stores
 * it as the model's tag so onDetachedFromWindow can cancel it. clear resets the state and notifies
 * the listener when the chain ends. Subclasses supply the scroll distance, jump height scale and
 * how each distance step is applied.
 */
package com.melritor.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.telbelix.vick.mvp.IView;
import com.gardebex.free_diy.view.LifecycleEventProvider;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.di.module.TownActivityModule;
import com.melritor.mvp.presenter.TownDrawModel;
import com.melritor.utils.ListUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class TownPersonAnimationView extends BaseBigTownView {

    public final int UN_INIT = -1;
    public final int RUN = 0;
    public final int JUMP = 1;
    public int status = UN_INIT;
    /**
     * One frame index shared by the run and jump frame lists; the current status decides which
     * list it indexes.
     */
    public int picPersonIndex = 0;
    public int fireIndex = 0;
    /**
     * Last animated distance, kept so each update passes only the increment since the previous
     * tick.
     */
    public float lastDistanceDx;
    public final RectF mPersonRectF = new RectF();
    public final RectF mFireRectF = new RectF();

    public TownPersonAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TownPersonAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface UpdateListener {
        void onVideoEnd();
    }

    @Override
    public boolean drawRole(TownPicBean bean, Canvas canvas) {
        // Returning false hands the picture back to the parent's normal bitmap drawing.
        if (mData == null || !bean.isRole() || status == UN_INIT) {
            return false;
        }
        if (status == RUN) {
            // 人物
            drawPersonAnimation(canvas, mData.getPersonRunBitmaps());
        } else if (status == JUMP) {
            // 人物
            drawPersonAnimation(canvas, mData.getPersonJumpBitmap());
            // 烟花
            if (ListUtils.isListNotNull(mData.getPersonFireWorks())) {
                // mFireRectF stays empty until the jump phase starts, so no firework is drawn
                // before then.
                if (!mFireRectF.isEmpty()) {
                    Bitmap bitmap = mData.getPersonFireWorks().get(fireIndex);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        canvas.drawBitmap(bitmap, null, mFireRectF, paint);
                    }
                }
            }
        }
        // Returning true stops the parent from also drawing the role's static bitmap.
        return true;
    }

    public final void drawPersonAnimation(Canvas canvas, List<Bitmap> bitmapList) {
        if (ListUtils.isListNotNull(bitmapList) && !mPersonRectF.isEmpty()) {
            // The index comes from the head's frame totals, not from this list's size, so an
            // out-of-range get is caught here and that frame is skipped.
            try {
                Bitmap bitmap = bitmapList.get(picPersonIndex);
                if (bitmap != null && !bitmap.isRecycled()) {
                    canvas.drawBitmap(bitmap, null, mPersonRectF, paint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void startAllPicFinishAnimation(IView iView, UpdateListener updateListenerFactory) {
        if (mData == null) {
            return;
        }
        if (ListUtils.isListNotNull(mData.getPersonJumpBitmap()) && ListUtils.isListNotNull(mData.getPersonRunBitmaps())) {
            start(updateListenerFactory);
        } else {
            // Loads the frames on an IO thread, maps a failure to false, and starts on the main
            // thread only on true. iView must implement LifecycleEventProvider, or the cast
            // throws. The load is dropped when that activity is destroyed.
            Observable.create((ObservableEmitter<Boolean> emitter) -> {
                        mData.initPersonAnimationBitmaps();
                        emitter.onNext(true);
                        emitter.onComplete();
                    })
                    .compose((LifecycleTransformer<Boolean>) LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, (LifecycleEventProvider) iView))
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(e -> {
                        LogUtils.i("zjx", "startAllPicFinishAnimation error ", e);
                        return Observable.just(false);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aBoolean -> {
                        if (aBoolean) {
                            start(updateListenerFactory);
                        }
                    })
                    .subscribe();
        }
    }

    public final void start(UpdateListener updateListenerFactory) {
        if (mData == null) {
            return;
        }
        // Nothing starts and the listener is never called when the user's head has no entry in the
        // map.
        String userHead = DataBaseManager.getInstance().getUserHead();
        TownUserHead head = TownActivityModule.userHeadMap.get(userHead);
        if (head == null) {
            return;
        }
        lastDistanceDx = 0;
        status = RUN;

        //移动的距离
        ValueAnimator distanceAnimator = ValueAnimator.ofFloat(0, getTotalDistanceDx(mData.findPersonPosition()));
        distanceAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Example: animated values 0, 12.5 and 30 pass steps of 12.5 and then 17.5 to the
            // subclass.
            onAnimationUpdate(value - lastDistanceDx);
            lastDistanceDx = value;
        });
        int head_anim = head.getRunFrameTotalByRepeat();
        int runJumpCount = head.getJumpFrameTotalByRepeat();

        // Runs through six cycles of run frames. With 8 frames, the value goes from 0 to 48 and
        // the modulo maps it back to 0 to 7.
        int[] runHeadInts = new int[]{0, head_anim * 6};
        ValueAnimator frameHeadAnimator = ValueAnimator.ofInt(runHeadInts);
        frameHeadAnimator.addUpdateListener(animation -> {
            int index = (int) animation.getAnimatedValue();
            picPersonIndex = index % head_anim;
        });
        AnimatorSet runAnimatorSet = new AnimatorSet();
        runAnimatorSet.playTogether(distanceAnimator, frameHeadAnimator);
        // The duration and interpolator set on the AnimatorSet apply to both of its animators, so
        // distance and frames advance in step.
        runAnimatorSet.setDuration(7000);
        runAnimatorSet.setInterpolator(new LinearInterpolator());

        // jump
        ValueAnimator jumpAnimator = ValueAnimator.ofInt(0, runJumpCount * 6);
        // Only this updater calls invalidate; the run-phase updaters above do not.
        jumpAnimator.addUpdateListener(animation -> {
            picPersonIndex = (int) animation.getAnimatedValue() % runJumpCount;
            invalidate();
        });


        //fire
        ValueAnimator fireAnimator = ValueAnimator.ofInt(0, 69);
        fireAnimator.addUpdateListener(animation -> {
            fireIndex = (int) animation.getAnimatedValue();
        });

        AnimatorSet fireAnimatorSet = new AnimatorSet();
        fireAnimatorSet.setDuration(3000);
        fireAnimatorSet.setInterpolator(new LinearInterpolator());
        fireAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                status = JUMP;
                // 人物跳动
                mPersonRectF.top -= 6 * getJumpScale();
                // 烟花区域
                mFireRectF.set(0, 0, mWidth, mHeight);
            }
        });
        fireAnimatorSet.playTogether(jumpAnimator, fireAnimator);


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(runAnimatorSet, fireAnimatorSet);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            // A cancel is always followed by the end callback, so clearing here runs once either way.
            @Override
            public void onAnimationEnd(Animator animation) {
                clear(updateListenerFactory);
            }
        });
        // The set is kept on the model so it can be found and cancelled when the view detaches.
        mData.setTag(animatorSet);
        animatorSet.start();
    }

    public void clear(UpdateListener updateListenerFactory) {
        if (updateListenerFactory != null) {
            updateListenerFactory.onVideoEnd();
        }
        // Resetting to UN_INIT makes drawRole hand the role picture back to normal drawing.
        status = UN_INIT;
        mData.setTag(null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mData != null) {
            Object tag = mData.getTag();
            if (tag instanceof AnimatorSet) {
                ((AnimatorSet) tag).cancel();
                setTag(null);
            }
        }
    }

    /**
     * Receives the person picture found by mData.findPersonPosition and returns the total distance
     * the run phase animates across.
     */
    public abstract float getTotalDistanceDx(TownPicBean bean);

    public abstract float getJumpScale();

    public abstract void onAnimationUpdate(float floatValue);
}
