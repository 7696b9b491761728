/*
 * Lets the user choose a filter pattern for a DIY drawing. initData takes the view helper from
 * filterExtras, marks the pattern matching the stored filterId as selected, fills the list,
 * observes filter changes through a proxy-created FilterService, and loads the DIY data until the
 * activity is destroyed. Picking a pattern stores its shape type and applies it on the io
 * executor.
 */
package com.melritor.ui.activity;

import android.os.Bundle;

import com.melritor.common.AnalyticsManager;
import com.melritor.databinding.ActivityDiyFilterLayoutBinding;
import com.melritor.mvp.model.DiyLoadDataModel;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.view.AppExecutors;
import com.gardebex.free_diy.view.ApplyFilterTask;
import com.telbelix.vick.mvp.IView;
import com.gardebex.free_diy.view.BooleanProvider;
import com.gardebex.free_diy.view.FilterDataConsumer;
import com.gardebex.free_diy.view.FilterLiveDataObserver;
import com.gardebex.free_diy.view.FilterService;
import com.gardebex.free_diy.view.FilterServiceHandler;
import com.gardebex.free_diy.view.PresenterHolder;
import com.gardebex.free_diy.view.RxLifecycleHelper;
import com.gardebex.free_diy.view.PatternConfig;
import com.gardebex.free_diy.view.AnalyticsHelper;

import java.lang.reflect.Proxy;
import java.util.List;

public class DiyFilterActivity extends BaseFilterActivity<PresenterHolder,
		ActivityDiyFilterLayoutBinding> implements IView, BooleanProvider {
	public static final int DEFAULT_FILTER = 0;
	public DiyViewHelper viewHelper;

	public DiyLoadDataModel loadDataModel;
	public String imagePath;

	@Override
	public void initData(Bundle savedInstanceState) {
		if (mBinding == null) {
			return;
		}

		// Removing the helper from the extras means it is taken only once. If it is absent,
		// nothing is set up.
		viewHelper =
				(DiyViewHelper) filterExtras.remove("diy_view_helper");
		if (viewHelper == null) {
			return;
		}

		int selectedId = viewHelper.diyDataHelper.filterId;
		List<PatternConfig> items = AnalyticsHelper.getPatternConfigs();
		for (PatternConfig itemData : items) {
			// Each pattern's state is recomputed, so only patterns whose shape type equals
			// filterId show as selected.
			itemData.getSelectedState().setValue(itemData.getShapeType() == selectedId);
		}

		setupRecycler(mBinding.filterLayout);
		refreshList(items, mBinding.filterLayout);

		// the service is a dynamic proxy, so it has to be an interface
		if (!FilterService.class.isInterface()) {
			throw new IllegalArgumentException("class must be interface");
		}
		((FilterService) Proxy.newProxyInstance(FilterService.class.getClassLoader(),
				new Class[]{FilterService.class},
				new FilterServiceHandler(FilterService.class))).filterChange()
				.observe(this, new FilterLiveDataObserver(this));

		// The subscription ends at DESTROY, so FilterDataConsumer gets no data after teardown.
		loadDataModel.loadDiyData(viewHelper)
				.compose(RxLifecycleHelper.bindUntilEvent(this,
						ActivityEvent.DESTROY))
				.doOnNext(new FilterDataConsumer(this))
				.subscribe();
	}

	@Override
	public void onFilterSelected(PatternConfig item) {
		// filterId is updated before the task is queued, so the helper already holds the new
		// choice while it applies.
		viewHelper.diyDataHelper.filterId = item.getShapeType();
		AppExecutors.getInstance().ioExecutor.execute(new ApplyFilterTask(this, item));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		viewHelper = null;
	}
}
