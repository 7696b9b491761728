/*
 * Plays the finish animations for colours in the selector and removes finished colours from the
 * list. finishColorsInRange handles several finished colours within a visible range. It scrolls
 * and retries when none of them are on screen, and hands the end of the last animation to
 * ColorSelectorAnimatorListener. finishColorAt handles one colour: if that colour is the current
 * one, it first moves the selection to a neighbour. playFinishAnimation removes the item when its
 * pulse-then-fade ends. Follow-up work such as RestoreSelectionAction and SelectNextColorAction is
 * posted through an empty Observable, so it runs on a later main-thread message.
 */
package com.melritor.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.melritor.ui.view.NewSelectColorView;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.ColorItem;
import com.gardebex.free_diy.view.ColorSelectorAnimatorListener;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.RestoreSelectionAction;
import com.gardebex.free_diy.view.SelectNextColorAction;
import com.gardebex.free_diy.view.ViewIds;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;

public class NewSelectorFinishColorWithAnimationAdapter extends NewSelectorColorAdapter {

    /**
     * end is the last adapter position of the range and start the first, in that argument order.
     * Returns null when either is negative, the range is reversed, or fewer than two indices are
     * given. Otherwise it returns the items for all indices, even when the animation work is
     * deferred to a retry.
     */
    public final ArrayList<ColorItem> finishColorsInRange(ArrayList<Integer> finishColorIndex, int end, int start) {
        if (end < start || end < 0 || start < 0) {
            return null;
        }

        if (finishColorIndex.size() < 2) {
            return null;
        }
        ArrayList<Integer> posVisibilities = new ArrayList<>();
        ArrayList<Integer> posInVisibilities = new ArrayList<>();
        ArrayList<ColorItem> colorItems = new ArrayList<>();
        AppLogger.i("zjx", "finishColorIndex = " + Arrays.toString(finishColorIndex.toArray()));

        // Each index is sorted by whether its adapter position lies in start..end, and the
        // returned item list includes both groups.
        for (Integer colorIndex : finishColorIndex) {
            int posColorIndex = findPositionByColorIndex(colorIndex);
            colorItems.add(getItem(posColorIndex));
            if (posColorIndex >= start && posColorIndex <= end) {
                posVisibilities.add(colorIndex);
            } else {
                posInVisibilities.add(colorIndex);
            }
        }
        AppLogger.i("zjx", "posInVisibilities = " + Arrays.toString(posInVisibilities.toArray()));
        AppLogger.i("zjx", "posVisibilities = " + Arrays.toString(posVisibilities.toArray()));
        // When no colour is in range, the list scrolls to the first out-of-range colour and the
        // call repeats for a range of the same width ending there. For example, start 0, end 5 and
        // a target at 12 give 7..12, while a target at 3 gives 0..3.
        if (posVisibilities.size() == 0 && posInVisibilities.size() > 0) {
            int scrollTo = findPositionByColorIndex(posInVisibilities.get(0));
            getRecyclerView().scrollToPosition(scrollTo);
            int first = scrollTo - (end - start) > 0 ? scrollTo - (end - start) : 0;
            AppLogger.i("zjx", "posVisibilities is null scroll and try again first = " + first +
                    " last = " + scrollTo);
            // The retry is posted to the main thread rather than run at once, and its return value
            // is dropped.
            Observable.empty().observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> finishColorsInRange(finishColorIndex, scrollTo, first)).subscribe();

        } else {
            AnimatorSet lastAnimatorSet = null;
            // Only in-range colours are animated; the out-of-range list is passed to the end
            // listener together with the in-range list.
            for (int index = 0; index < posVisibilities.size(); index++) {
                Integer colorIndex = posVisibilities.get(index);
                //是否是最后一个需要动画的item
                boolean isLastItem = (index == posVisibilities.size() - 1);
                int posColorIndex = findPositionByColorIndex(colorIndex);
                NewSelectColorView colorView = (NewSelectColorView) getViewByPosition(posColorIndex, ViewIds.selector_color);
                View colorLayout = getViewByPosition(posColorIndex, ViewIds.ly_select);
                ImageView doneImage = (ImageView) getViewByPosition(posColorIndex, ViewIds.iv_done);

                // Items whose views are not attached get no animation. If the last visible item is
                // one of these, the end listener goes on the last started animation instead.
                if (colorView != null && colorLayout != null && doneImage != null) {
                    doneImage.setVisibility(View.VISIBLE);
                    colorView.setSelect(false);
                    colorView.setFinish(true);
                    // Bright colours get the dark finish flag, and all other colours get the plain
                    // flag.
                    if (colorView.getIsBrightColor()) {
                        doneImage.setImageResource(DrawableIds.finish_flag_dark);
                    } else {
                        doneImage.setImageResource(DrawableIds.finish_flag);
                    }
                    AnimatorSet popAnimator = createPulseAnimator(colorLayout);
                    AnimatorSet fadeAnimator = createFadeOutAnimator(colorLayout);
                    AnimatorSet animatorSet = new AnimatorSet();
                    //先播放放大动画，然后播放消失动画
                    animatorSet.playSequentially(popAnimator, fadeAnimator);
                    //最后一个动画添加结束监听
                    if (isLastItem) {
                        animatorSet.addListener(new ColorSelectorAnimatorListener(NewSelectorFinishColorWithAnimationAdapter.this, posInVisibilities, posVisibilities));
                    }
                    animatorSet.start();
                    lastAnimatorSet = animatorSet;

                } else if (isLastItem) {
                    // With no earlier animation, an empty AnimatorSet is started so that the end
                    // listener still runs.
                    AnimatorSet endAnimator = lastAnimatorSet != null ? lastAnimatorSet : new AnimatorSet();
                    endAnimator.addListener(new ColorSelectorAnimatorListener(NewSelectorFinishColorWithAnimationAdapter.this, posInVisibilities, posVisibilities));
                    if (lastAnimatorSet == null) {
                        endAnimator.start();
                    }
                }

            }
        }
        return colorItems;
    }


    public final void finishColorAt(int position) {
        AppLogger.i("zjx", "position = " + position + " mCurrentPosition = " + currentPosition);
        // The current colour hands its selection on before it is animated out; any other colour
        // only animates and is then removed.
        if (position == currentPosition) {
            ColorItem colorItem = getData().get(currentPosition);
            colorItem.inUse = false;

            int adapterPosition = position;

            NewSelectColorView colorView = (NewSelectColorView) getViewByPosition(adapterPosition, ViewIds.selector_color);
            View colorLayout = getViewByPosition(adapterPosition, ViewIds.ly_select);
            ImageView doneImage = (ImageView) getViewByPosition(adapterPosition, ViewIds.iv_done);

            // Unless all three views are attached, nothing more happens: the colour stays in the
            // list and no neighbour is selected.
            if (colorView != null && colorLayout != null && doneImage != null) {
                doneImage.setVisibility(View.VISIBLE);
                colorView.setFinish(true);
                colorView.setSelect(colorItem.inUse);
                if (colorView.getIsBrightColor()) {
                    doneImage.setImageResource(DrawableIds.finish_flag_dark);
                } else {
                    doneImage.setImageResource(DrawableIds.finish_flag);
                }

                ColorItem newColorItem;
                int newSelectPostion = 0;
                // The next row is chosen, or the previous one when the finished row is last: in a
                // list of five, position 2 passes to 3 and position 4 passes to 3. A single-item
                // list selects no neighbour.
                if (getData().size() > 1) {
                    if (adapterPosition < getData().size() - 1) {
                        newSelectPostion = adapterPosition + 1;
                    } else if (adapterPosition - 1 >= 0) {
                        newSelectPostion = adapterPosition - 1;
                    }
                    if (newSelectPostion >= 0 && newSelectPostion < getData().size()) {
                        newColorItem = getData().get(newSelectPostion);
                        newColorItem.inUse = true;
                        NewSelectColorView view = (NewSelectColorView) getViewByPosition(newSelectPostion, ViewIds.selector_color);
                        if (view != null) {
                            view.setSelect(newColorItem.inUse);
                            startSelectAnimation(view, newColorItem);
                        }
                        if (colorSelectListener != null) {
                            colorSelectListener.setSelectorColor(newColorItem.sequence);
                        }
                    }
                }
                // currentPosition is not changed here; the item is removed when the animation
                // ends, and repool is passed as true for the follow-up.
                playFinishAnimation(colorLayout, currentPosition, true);
            }
        } else {
            //非当前选中的颜色只播放完成动画
            NewSelectColorView colorView = (NewSelectColorView) getViewByPosition(position, ViewIds.selector_color);
            View colorLayout = getViewByPosition(position, ViewIds.ly_select);
            ImageView doneImage = (ImageView) getViewByPosition(position, ViewIds.iv_done);

            if (colorView != null && colorLayout != null && doneImage != null) {
                doneImage.setVisibility(View.VISIBLE);
                colorView.setFinish(true);
                if (colorView.getIsBrightColor()) {
                    doneImage.setImageResource(DrawableIds.finish_flag_dark);
                } else {
                    doneImage.setImageResource(DrawableIds.finish_flag);
                }
                playFinishAnimation(colorLayout, position, false);
            }
        }
    }

    /**
     * Each index is removed from the list by matching lastUsed. If there is no match, no removal
     * is reported.
     */
    public static void removeFinishedColors(NewSelectorFinishColorWithAnimationAdapter colorAdapter, ArrayList<Integer> colorArrays, boolean repool) {
        // Removals and notifications happen one index at a time, so each lookup sees the list as
        // left by earlier removals.
        for (int i = 0; i < colorArrays.size(); i++) {
            int colorIndex = colorArrays.get(i);
            int adapterPos = 0;
            boolean removed = false;
            for (ColorItem tempColor : colorAdapter.getData()) {
                if (tempColor.lastUsed == colorIndex) {
                    // Breaking right after the removal stops the for-each loop from going on over
                    // the changed list.
                    colorAdapter.getData().remove(adapterPos);
                    removed = true;
                    break;
                }
                adapterPos++;
            }

            if (removed) {
                colorAdapter.notifyItemRemoved(adapterPos);
            }

            // The whole remaining range is refreshed after each index, whether or not a match was
            // removed.
            colorAdapter.notifyItemRangeChanged(0, colorAdapter.getData().size());

            // SelectNextColorAction is posted once, after the last index, and only when repool is
            // set; an empty colorArrays posts nothing.
            if (repool && i == colorArrays.size() - 1) {
                Observable.empty().observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(new SelectNextColorAction(colorAdapter)).subscribe();
            }
        }
    }

    /**
     * repool is passed on to RestoreSelectionAction when the animation ends.
     */
    public final void playFinishAnimation(View selectedColorLayout, int position, boolean repool) {
        AnimatorSet popAnimator = createPulseAnimator(selectedColorLayout);
        AnimatorSet fadeAnimator = createFadeOutAnimator(selectedColorLayout);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(popAnimator, fadeAnimator);
        // The finished item is captured before the animation starts, so the end handler can find
        // it by identity.
        final ColorItem finishedItem = getData().get(position);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Any failure here, such as currentPosition or the found index being out of range,
                // is caught and printed, and the later steps are skipped.
                try {
                    // The current item is read before the removal and handed to
                    // RestoreSelectionAction.
                    ColorItem colorItem = getData().get(currentPosition);
                    // The finished item is looked up again here, since earlier removals during
                    // the animation can shift its position.
                    int removePosition = getData().indexOf(finishedItem);
                    getData().remove(removePosition);

                    notifyItemRemoved(removePosition);
                    notifyItemRangeChanged(0, getData().size());

                    if (colorCallback != null) {
                        colorCallback.scheduleRemoval();
                    }

                    Observable.empty().observeOn(AndroidSchedulers.mainThread()).doOnComplete(new RestoreSelectionAction(NewSelectorFinishColorWithAnimationAdapter.this, repool, colorItem)).subscribe();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        animatorSet.start();
    }

    /**
     * Grows both axes from 1 to 1.2 over 167 ms, slowing near the end. The fade-out starts from
     * 1.2, so the two can play back to back without a jump in size.
     */
    public static AnimatorSet createPulseAnimator(View view) {
        ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f);
        ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f);

        AnimatorSet popAnimator = new AnimatorSet();
        popAnimator.playTogether(scaleXUp, scaleYUp);
        popAnimator.setInterpolator(new DecelerateInterpolator());
        popAnimator.setDuration(167);
        return popAnimator;
    }

    /**
     * Shrinks both axes from 1.2 to 0.188 while alpha falls from 1 to 0 after an 83 ms delay. The
     * set's 375 ms duration is applied to each of its child animations.
     */
    public static AnimatorSet createFadeOutAnimator(View view) {
        ObjectAnimator scaleXDown = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 0.188f);
        ObjectAnimator scaleYDown = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 0.188f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        alpha.setDuration(292);
        alpha.setStartDelay(83);

        AnimatorSet fadeAnimator = new AnimatorSet();
        fadeAnimator.playTogether(scaleXDown, scaleYDown, alpha);
        fadeAnimator.setDuration(375);
        return fadeAnimator;
    }
}
