/*
 * Adds an extra-tool area to the basic bonus dialog. bindContent() marks the collect-plus label
 * with " x2", gives the extra tool touch feedback and, three seconds later, grows the dialog
 * window by 70dp. A tap on the extra tool reaches extraTool(), which posts a NamedValue carrying
 * the hosting fragment on the event bus and then runs the onExtraToolUsed() hook. Subclasses call
 * super.bindContent() first and then fill their own views.
 */
package com.melritor.ui.fragment.bonus.extra;

import com.gardebex.free_diy.view.NamedValue;
import com.telbelix.vick.integration.EventBusManager;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.no.color.cn.R;
import com.melritor.ui.fragment.bonus.IBonusReward;
import com.melritor.ui.view.ArtWorkTouchListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import com.melritor.ui.view.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public abstract class BonusExtraReward extends IBonusReward {

    @Nullable
    public RelativeLayout mExtraTool;

    @Nullable
    public TextView mCollectPlus;

    @Nullable
    public TextView mTitle;

    /**
     * Set in bindContent() when hasCollectPlus() is true, and disposed in release() if the timer
     * is still pending.
     */
    public Disposable timerDisposable;
    public String titleText;

    public void extraTool() {
        EventBusManager.Companion.getInstance().post(new NamedValue("bonus_extra_tool", fragment));

        onExtraToolUsed();
    }

    public abstract void onExtraToolUsed();

    @Override
    public void bindContent() {
        if (hasCollectPlus()) {
            if (mCollectPlus != null) {
                // Appends to whatever text the layout supplies rather than replacing it.
                String text = mCollectPlus.getText().toString();
                mCollectPlus.setText(text + " x2");
            }

            if (mExtraTool != null) {
                mExtraTool.setOnTouchListener(new ArtWorkTouchListener());
            }

            // After 3 seconds, grow the dialog by 70dp to reveal the extra tool
            timerDisposable = Observable.timer(3L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        try {
                            // Returns early when the dialog has been released or has no window by
                            // the time the timer fires.
                            if (dialog == null)
                                return;

                            Window window = dialog.getWindow();
                            if (window == null)
                                return;

                            WindowManager.LayoutParams attributes = window.getAttributes();
                            // This is the height that show() set from getDialogHeight(). Each
                            // frame writes the origin plus the animated offset into the same
                            // attributes object, so with a 300px origin and dp2px returning 140,
                            // the height runs linearly from 300 to 440 over 300ms.
                            int originHeight = attributes.height;

                            ValueAnimator animator = ValueAnimator.ofInt(0, ImageLoader.dp2px(context,70.0F));
                            animator.addUpdateListener(animation -> {
                                int value = (int) animation.getAnimatedValue();
                                attributes.height = originHeight + value;
                                window.setAttributes(attributes);
                            });
                            animator.setInterpolator(new LinearInterpolator());
                            animator.setDuration(300);
                            animator.start();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    })
                    .subscribe();
        }
    }

    /**
     * Always true here, and a subclass that returns false skips the label change, the touch
     * listener and the timer.
     */
    public boolean hasCollectPlus() {
        return true;
    }

    @Override
    public void release() {

        // Disposing before super.release() keeps the delayed resize from touching a dialog that is
        // about to be nulled.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }

        super.release();
    }

    /**
     * Hides the extra tool, shows titleText, and restyles the collect button as white text on
     * bonus_button_shape, pulling it 7dp up by lowering its top margin. The cast requires the
     * button's parent to be a LinearLayout.
     */
    public void showStandardLayout() {
        if (mExtraTool != null) {
            mExtraTool.setVisibility(View.GONE);
        }

        if (mTitle != null) {
            mTitle.setText(titleText);
        }

        if (mBonusCollect != null) {
            mBonusCollect.setTextColor(Color.parseColor("#FFFFFF"));
            mBonusCollect.setBackgroundResource(R.drawable.bonus_button_shape);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBonusCollect.getLayoutParams();
            params.topMargin -= ImageLoader.dp2px(context,7.0F);
            mBonusCollect.setLayoutParams(params);
        }
    }

    /**
     * A count display text as an int, after trimming. Null or non-numeric text falls back to 2, so
     * " 5 " gives 5 and "x5" gives 2.
     */
    protected static int parseCount(String countText) {
        try {
            return Integer.parseInt(countText.trim());
        } catch (Exception ignore) {
            //ignore
        }
        return 2;
    }
}
