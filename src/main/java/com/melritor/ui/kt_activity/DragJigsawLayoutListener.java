/*
 * Runs after layout passes of the drag-jigsaw screen and works in two phases. If the bottom
 * adapter exists and the first item of the current page's sort list has a measured size that
 * differs from the adapter's item size, it stores that size, refreshes the adapter and waits for
 * another pass. Otherwise it records the window rectangles of the bottom container and the center
 * frame on the presenter. It then unregisters itself and schedules a drag-position check 400 ms
 * later.
 */
package com.melritor.ui.kt_activity;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melritor.adapter.DragBottomAdapter;
import com.melritor.databinding.ActivityDragJigsawLayoutBinding;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.ViewIds;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;
import com.melritor.ui.activity.DragJigsawActivity;

public final class DragJigsawLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DragJigsawActivity activity;
    public final ActivityDragJigsawLayoutBinding binding;

    public DragJigsawLayoutListener(DragJigsawActivity dragJigsawActivity, ActivityDragJigsawLayoutBinding activityDragJigsawLayoutBinding) {
        this.activity = dragJigsawActivity;
        this.binding = activityDragJigsawLayoutBinding;
    }

    @Override
    public final void onGlobalLayout() {
        int min;
        View childAt;
        View findViewByPosition;
        RecyclerView recyclerView;
        DragJigsawActivity activity = this.activity;
        DragBottomAdapter dragBottomAdapter = activity.bottomAdapter;
        if (dragBottomAdapter != null) {
            ActivityDragJigsawLayoutBinding activityDragJigsawLayoutBinding = activity.binding;
            min = 0;
            if (activityDragJigsawLayoutBinding != null) {
                // The pager's first child is expected to be a RecyclerView; if it is anything
                // else, min stays 0 and no resize happens.
                final ViewPager2 viewPager2 = activityDragJigsawLayoutBinding.contentPager;
                View childAt2 = viewPager2.getChildAt(0);
                if (!(childAt2 instanceof RecyclerView)) {
                    childAt2 = null;
                }
                recyclerView = (RecyclerView) childAt2;
                if (recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // The chain finds the view for the current page, then its sort list, then that
                    // list's first child; a null at any step leaves min at 0.
                    if (layoutManager != null && (findViewByPosition = layoutManager.findViewByPosition(viewPager2.getCurrentItem())) != null && (findViewByPosition = findViewByPosition.findViewById(ViewIds.sortRecycleView)) != null && (childAt = ((RecyclerView) findViewByPosition).getChildAt(0)) != null) {
                        // The smaller side is kept, so a 120 by 96 child gives an item size of 96.
                        min = Math.min(childAt.getWidth(), childAt.getHeight());
                    }
                }
            }
            // Resize the bottom items first; the areas are measured on the next layout pass
            if (min > 0 && dragBottomAdapter.itemSize != min) {
                dragBottomAdapter.itemSize = min;
                dragBottomAdapter.notifyDataSetChanged();
                // Returning here keeps this listener registered, which lets a later pass reach the
                // measuring branch.
                return;
            }
        }
        ActivityDragJigsawLayoutBinding activityDragJigsawLayoutBinding2 = this.binding;
        View view = activityDragJigsawLayoutBinding2.dragRecycleViewContainer;
        // getLocationInWindow fills x then y, and the rectangle extends from that origin by the
        // view's width and height; for example, origin (0, 1500) with size 1080 by 300 gives
        // RectF(0, 1500, 1080, 1800).
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        int i2 = iArr[0];
        int i3 = iArr[1];
        DragJigsawPresenter dragJigsawPresenter = activity.presenter;
        if (dragJigsawPresenter != null) {
            RectF rectF = new RectF(i2, i3, view.getWidth() + i2, view.getHeight() + i3);
            dragJigsawPresenter.bottomRect = rectF;
            AndroidLogger.i("zjx", "setBottomRect is = " + String.valueOf(rectF));
        }
        int[] iArr2 = new int[2];
        View view2 = activityDragJigsawLayoutBinding2.centerFrame;
        view2.getLocationInWindow(iArr2);
        DragJigsawPresenter dragJigsawPresenter2 = activity.presenter;
        if (dragJigsawPresenter2 != null) {
            RectF rectF2 = new RectF(iArr2[0], iArr2[1], iArr2[0] + view2.getWidth(), iArr2[1] + view2.getHeight());
            dragJigsawPresenter2.contentRect = rectF2;
            AndroidLogger.i("zjx", "setContentRect is = " + String.valueOf(rectF2));
        }
        // This is reached only when no resize is needed or no adapter exists, and removing the
        // listener stops the rectangles being recomputed on later layouts.
        activityDragJigsawLayoutBinding2.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The timer is bound to the activity lifecycle until DESTROY, and its tick is observed on
        // the main thread.
        Observable observableCreateTimerObservable = Observable.timer(400L, TimeUnit.MILLISECONDS).compose(LifecycleTransformers.bindUntilEvent(activity, ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread());
        // The delayed step is the activity's verifyDragPosition (the Kotlin lambda class this called no longer exists).
        observableCreateTimerObservable.doOnNext(tick -> activity.verifyDragPosition()).subscribe();
    }
}
