/*
 * Lists hidden entries from the local database in a two-column grid, or shows an empty view when
 * the database reports none; the back button is wired in both cases. On back press, if the adapter
 * exists and has loading enabled, the extras store and detail callback fields are handed to
 * fetchDetailBean before the activity finishes. That method moves itself to the background
 * executor when called on the main thread, so the bean may be built, stored and announced after
 * the screen is already gone.
 */
package com.melritor.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecycleHiddenAdapter;
import com.melritor.bean.DataBean;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityHiddenLayoutBinding;
import com.gardebex.free_diy.view.AppExecutors;
import com.gardebex.free_diy.view.BooleanProvider;
import com.gardebex.free_diy.view.DetailBeanCallback;
import com.gardebex.free_diy.view.HiddenBackClickListener;
import com.gardebex.free_diy.view.HiddenItemListener;
import com.gardebex.free_diy.view.KeyValueStore2;
import com.gardebex.free_diy.view.PresenterHolder;
import com.gardebex.free_diy.view.StringUtils;

import java.util.List;
import java.util.Map;

public class HiddenActivity extends BaseVbActivity<PresenterHolder, ActivityHiddenLayoutBinding> implements BooleanProvider {
	/**
	 * Null until initData finds hidden entries; onBackPressed checks for that before reading
	 * loadingEnabled.
	 */
	public RecycleHiddenAdapter adapter;
	public GridLayoutManager layoutManager;
	public GridDividerItemDecoration itemDecoration;
	public KeyValueStore2<String, Object> extras;
	public DetailBeanCallback detailCallback;

	@Override
	public void initData(Bundle savedInstanceState) {
		// Without a binding nothing is set up, not even the back button.
		if (binding == null)
			return;
		Map<String, List<String>> hidden = DataBaseManager.getInstance().getHidden();
		// A null or empty map leaves adapter, layoutManager and itemDecoration null.
		if (hidden == null || hidden.size() == 0) {
			ExploreSubActivity.showEmptyView(true, ((ActivityHiddenLayoutBinding) binding).hiddenEmpty);
		} else {
			List<String> allDatas = DataBaseManager.getInstance().getAllHiddenListData(true);
			// Nothing injects the grid's parts, so they are made here: two columns 9 dp apart, as
			// NewHiddenActivity lays out the same list.
			int spacing = UiUtils.INSTANCE.dp2px(this, 9);
			this.adapter = new RecycleHiddenAdapter();
			this.layoutManager = new GridLayoutManager(this, 2);
			this.itemDecoration = new GridDividerItemDecoration(1, 2, spacing, spacing, spacing, spacing);
			this.adapter.bindToRecyclerView(((ActivityHiddenLayoutBinding) binding).hiddenRecycler);
			((ActivityHiddenLayoutBinding) binding).hiddenRecycler.setLayoutManager(this.layoutManager);
			((ActivityHiddenLayoutBinding) binding).hiddenRecycler.addItemDecoration(this.itemDecoration);
			List<String> list = allDatas;
			RecycleHiddenAdapter recycleHiddenAdapter = this.adapter;
			recycleHiddenAdapter.listener = new HiddenItemListener(this);
			recycleHiddenAdapter.setNewData(list);
		}
		((ActivityHiddenLayoutBinding) this.binding).hiddenBack.setOnClickListener(new HiddenBackClickListener(this));
	}

	// Runs off the main thread: lets the callback fill a new bean, stores it and posts the completion event.
	public static void fetchDetailBean(KeyValueStore2<String, Object> objectCache, DetailBeanCallback callback) {
		// On the main thread the call is re-queued and returns at once; the re-queued call runs on
		// a worker thread, so it takes the else branch and never loops.
		if (CommonDataBase.isMainThread()) {
			AppExecutors.getInstance().backgroundExecutor.execute(() -> fetchDetailBean(objectCache, callback));
		} else {
			DataBean dataBean = new DataBean();
			callback.accept(dataBean);
			// With no store the bean is still filled and the event still posted; it just isn't
			// kept under "data_bean".
			if (objectCache != null) {
				objectCache.put("data_bean", dataBean);
			}
			EventBusManager eventBusManager = EventBusManager.INSTANCE;
			StringUtils.postEvent("DETAIL_JSON_DOWNLOAD_COMPLETED", null, EventBusManager.getEventBus());
		}
	}

	@Override
	public void onBackPressed() {
		RecycleHiddenAdapter adapter = this.adapter;
		if (adapter != null && adapter.loadingEnabled) {
			fetchDetailBean(this.extras, this.detailCallback);
		}
		super.onBackPressed();
	}
}
