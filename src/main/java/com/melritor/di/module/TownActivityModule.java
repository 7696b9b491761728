/*
 * Supplies Dagger with the parts of a three-column grid of town user heads: a list of TownUserHead
 * entries built from a fixed table, an adapter over that list, a GridLayoutManager and a spacing
 * decoration. The adapter provider receives its list from provideAdapterData. Every list build
 * also refills the static userHeadMap, so that map reflects only the most recent call.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.TownUserHeadAdapter;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Module
public class TownActivityModule {

	/**
	 * Public, mutable lookup filled by the TownUserHead constructors during provideAdapterData. It
	 * is empty until that method first runs, and afterwards holds only objects from the latest
	 * list.
	 */
	public static Map<String, TownUserHead> userHeadMap = new HashMap<>();

	@Provides
	public List<TownUserHead> provideAdapterData(){
		List<TownUserHead> list = new ArrayList<>();
		// Cleared first so the map refers only to objects in the list being built now, not to
		// instances from an earlier list that an older adapter may still hold.
		userHeadMap.clear();
		// Read once and passed to every constructor call below, so all entries in one build
		// receive the same stored value.
		String currentUserHeadName = DataBaseManager.getInstance().getUserHead();
		// Each TownUserHead registers itself in the list and in userHeadMap
		new TownUserHead("town_user_0", false, false, 18, 16, 5, 1, list, currentUserHeadName, userHeadMap);
		// The list is returned exactly as the constructors fill it, so reordering these calls can
		// change the order of the entries the adapter receives.
		new TownUserHead("town_user_3", false, false, 9, 7, 5, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_4", false, false, 9, 7, 5, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_5", false, false, 6, 12, 5, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_6", false, false, 9, 9, 6, 4, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_7", false, false, 8, 6, 5, 4, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_12", false, false, 10, 9, 10, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_13", false, false, 10, 9, 6, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_14", false, false, 4, 4, 4, 6, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_15", false, false, 9, 9, 6, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_16", false, false, 9, 9, 6, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_17", false, false, 4, 4, 4, 4, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_8", false, true, 9, 9, 6, 4, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_1", true, false, 9, 7, 5, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_2", true, false, 9, 7, 5, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_9", true, false, 10, 12, 10, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_10", false, true, 9, 8, 7, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_11", true, false, 9, 12, 10, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_18", false, false, 9, 9, 6, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_19", false, false, 4, 4, 4, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_20", false, true, 8, 9, 6, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_21", false, false, 4, 4, 4, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_22", false, false, 9, 9, 6, 3, list, currentUserHeadName, userHeadMap);
		new TownUserHead("town_user_23", false, false, 8, 12, 6, 3, list, currentUserHeadName, userHeadMap);
		return list;
	}

	@Provides
	public TownUserHeadAdapter provideHeadAdapter(List<TownUserHead> data){
		// This provider is unscoped, so every adapter injection rebuilds the list through
		// provideAdapterData and resets userHeadMap along the way.
		return new TownUserHeadAdapter(data);
	}

	@Provides
	public GridLayoutManager provideGridLayoutManager(Application application){
		// A span count of 3 puts three cells in each row.
		return new GridLayoutManager(application, 3);
	}

	@Provides
	public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
		int horizontalSpacing = UiUtils.INSTANCE.dp2px(application, 8f);
		int verticalSpacing = UiUtils.INSTANCE.dp2px(application, 8f);
		// Both gaps come from 8dp converted to pixels, and the 3 passed here matches the span
		// count of the GridLayoutManager above.
		return new GridDividerItemDecoration(1, 3, horizontalSpacing, verticalSpacing);
	}


}
