/*
 * Slides the popup content in from one edge while fading it in, and back out while fading it out.
 * update must run before show or dismiss: it records the current translation as the shown
 * position, moves the view off by its measured size in the chosen direction, and records that as
 * the hidden position.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Description: 平移加透明度动画执行器
 *
 */
public final class PopupScaleAnimator extends PopupAnimator
{

    public float hiddenX;
    public float hiddenY;
    public float shownX;
    public float shownY;

    public PopupScaleAnimator(View view, int preShowWhat, PopupAnimation animation)
    {
        super(view, preShowWhat, animation);
    }

    @Override
    public final void dismiss()
    {
        // The exit animation is skipped entirely while the inherited isCreated flag is set.
        if (isCreated) return;
        // Both directions use offset as the duration and draw the view on a hardware layer while
        // it animates.
        ViewPropertyAnimator animator = contentView.animate()
                .translationX(hiddenX)
                .translationY(hiddenY)
                .alpha(0.f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(offset)
                .withLayer();
        animator.setListener(new PopupAnimatorListener(this));
        animator.start();
    }

    @Override
    public final void show()
    {
        contentView.animate()
                .translationX(shownX)
                .translationY(shownY)
                .alpha(1.f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(offset)
                .withLayer()
                .start();
    }

    @Override
    public final void update()
    {
        shownX = contentView.getTranslationX();
        shownY = contentView.getTranslationY();

        // Alpha is set to zero first, so the view stays invisible until show fades it back to 1.
        contentView.setAlpha(0f);
        // Ordinals 5 to 8 set the translation to minus width, plus width, minus height and plus
        // height; with a width of 300, ordinal 6 sets translationX to 300 whatever it was before.
        // Other ordinals leave it unchanged, so only the fade plays.
        switch (animation.ordinal())
        {
            case 5:
                contentView.setTranslationX(-contentView.getMeasuredWidth());
                break;
            case 6:
                contentView.setTranslationX(contentView.getMeasuredWidth());
                break;
            case 7:
                contentView.setTranslationY(-contentView.getMeasuredHeight());
                break;
            case 8:
                contentView.setTranslationY(contentView.getMeasuredHeight());
                break;
        }

        hiddenX = contentView.getTranslationX();
        hiddenY = contentView.getTranslationY();
    }
}
