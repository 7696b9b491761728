/*
 * Sets up a screen with two grids: a category grid whose items can be dragged through
 * ItemTouchHelper and ItemDrag, and an item grid, plus three clickable header views. The adapters,
 * layout managers, decorations, params and pendingAction are public fields that nothing here
 * assigns, so they must be set before initData runs. If the category adapter is in edit mode when
 * back is pressed, saveCategoryOrder stores the category names in their current order, publishes
 * params and pendingAction, and logs the first name. runDelayed schedules a back action, and
 * onDestroy cancels it along with the adapter's animations.
 */
package com.melritor.ui.activity;

import android.os.Bundle;
import android.transition.Slide;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.adapter.ItemDrag;
import com.melritor.bean.CategoryNavigationBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityCategoryNavigationLayoutBinding;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.gardebex.free_diy.view.ActivityBackAction;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.AdapterCallback;
import com.gardebex.free_diy.view.Analytics;
import com.melritor.ab_test.ColorImageManager;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.MultiActionClickListener3;
import com.gardebex.free_diy.view.NavigationClickHandler;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.gardebex.free_diy.view.ThemeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CategoryNavigationActivity extends BaseVbActivity<FragmentActivityListener, ActivityCategoryNavigationLayoutBinding> implements AchieveView {
    public static final int DEFAULT_INDEX = 0;

    public CategoryNavigationAdapter categoryAdapter;
    public CategoryItemNavigationAdapter itemAdapter;
    public Cache<String, Object> params;
    public ColorImageManager pendingAction;

    public GridLayoutManager categoryLayoutManager;
    public GridDividerItemDecoration categoryItemDecoration;
    public GridLayoutManager itemLayoutManager;
    public GridDividerItemDecoration itemDecoration;

    /**
     * Holds the timer subscriptions from runDelayed so that onDestroy can cancel any that have not
     * fired yet.
     */
    private final CompositeDisposable delayedDisposables = new CompositeDisposable();

    @Override
    public final void initData(Bundle bundle) {
        Window window = getWindow();
        // Only the dark theme overrides the window background; the light theme keeps the default.
        if (ThemeUtils.isDarkTheme(this)) {
            window.setBackgroundDrawableResource(com.no.color.cn.R.color.btb_bg_color);
        }

        // The enter and exit transitions each get their own Slide instance, and both last 300 ms.
        Slide slideEnter = new Slide();
        slideEnter.setDuration(300);
        Slide slideExit = new Slide();
        slideExit.setDuration(300);
        window.setEnterTransition(slideEnter);
        window.setExitTransition(slideExit);
        /*类别*/
        if (binding == null) {
            // Without a binding none of the views exist, so the transitions are still set but no
            // adapters or listeners are attached.
            return;
        }
        binding.categoryRecycleView.setAdapter(categoryAdapter);
        // ItemDrag wraps the same adapter that saveCategoryOrder later reads its order from.
        ItemTouchHelper helper = new ItemTouchHelper(new ItemDrag(categoryAdapter));
        helper.attachToRecyclerView(binding.categoryRecycleView);
        binding.categoryRecycleView.setLayoutManager(categoryLayoutManager);
        binding.categoryRecycleView.addItemDecoration(categoryItemDecoration);
        categoryAdapter.categoryListener = new AdapterCallback(this);

        // Both loops call getClickableViews, which builds a new list each time but returns the
        // same three views.
        for (View view : getClickableViews()) {
            view.setOnClickListener(new MultiActionClickListener3(this, 0));
        }

        for (View view : getClickableViews()) {
            // The touch listener is given a scale of 0.96.
            view.setOnTouchListener(new ScaleTouchListener(0.96F));
        }

        binding.categoryItemContainer.setAdapter(itemAdapter);
        binding.categoryItemContainer.setLayoutManager(itemLayoutManager);
        binding.categoryItemContainer.addItemDecoration(itemDecoration);
        itemAdapter.setOnItemClickListener(new NavigationClickHandler(this));
    }

    /**
     * Waits the given milliseconds, then runs the back action on the main thread; the subscription
     * is kept and cancelled when the activity is destroyed.
     */
    public final void runDelayed(long time) {
        // The timer emits once after the given number of milliseconds. observeOn moves the
        // completion to the main thread, so the back action runs there.
        delayedDisposables.add(Observable.timer(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new ActivityBackAction(this, 0))
                .subscribe());
    }

    @Override
    public final void onDestroy() {
        // The null check is needed because the adapter is only assigned from outside this class.
        if (categoryAdapter != null) {
            categoryAdapter.cancelAnimations();
        }
        // clear disposes pending timers but leaves the container usable.
        delayedDisposables.clear();
        super.onDestroy();
    }

    public final ArrayList<View> getClickableViews() {
        ArrayList<View> list = new ArrayList<>();
        // With no binding the list is empty, so the listener loops in initData do nothing.
        if (binding != null) {
            list.add(binding.navigationAchieve);
            list.add(binding.edit);
            list.add(binding.navigationClose);
        }
        return list;
    }

    public final void saveCategoryOrder() {
        // The flag is cleared before saving, so a second call in the same session does nothing
        // until edit mode is turned on again.
        if (categoryAdapter != null && categoryAdapter.isEditMode) {
            categoryAdapter.isEditMode = false;
            List<CategoryNavigationBean> data = categoryAdapter.getData();
            ArrayList<String> list = new ArrayList<>();
            for (CategoryNavigationBean bean : data) {
                list.add(bean.categoryName);
            }
            DataBaseManager.getInstance().saveCategoryList(list);
            NewHiddenActivity.DetailDataPublisher.INSTANCE.publish(params, pendingAction);
            // This guard skips logging for an empty category list. For an order of A then B, the
            // event logs A.
            if (list.size() > 0) {
                Analytics.logEvent("navigate_first", list.get(0));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The order is saved before super.onBackPressed finishes the activity.
        saveCategoryOrder();
        super.onBackPressed();
    }
}
