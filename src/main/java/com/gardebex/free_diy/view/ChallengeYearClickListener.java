/*
 * Handles a tap in the year picker of the month-challenge screen. The tapped year string becomes
 * the screen's title and is sent as an analytics event. The screen's list is then replaced by a
 * single expandable year entry whose children are that year's month challenges, taken from the
 * activity's year map, and finally the picker dialog is dismissed. The listener reads and writes
 * the activity's binding, map and adapter directly, so all three must be set up before the dialog
 * is shown.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.adapter.ChallengeYearSelectAdapter;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.ChallengeMonthEntity;
import com.melritor.bean.challenge_data.ChallengeYearEntity;
import com.melritor.databinding.ActivityChallengeMonthListLayoutBinding;
import com.melritor.ui.activity.ChallengeMonthListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ChallengeYearClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChallengeMonthListActivity activity;
    public final ChallengeYearSelectAdapter adapter;
    public final MaterialDialog dialog;

    public ChallengeYearClickListener(ChallengeMonthListActivity challengeMonthListActivity, ChallengeYearSelectAdapter challengeYearSelectAdapter, MaterialDialog materialDialog) {
        this.activity = challengeMonthListActivity;
        this.adapter = challengeYearSelectAdapter;
        this.dialog = materialDialog;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter adapter, View token, int value) {
        int i = ChallengeMonthListActivity.sState;
        ChallengeMonthListActivity activity = this.activity;
        activity.getClass();
        // The click position picks the year out of the picker adapter, whose items are cast to
        // String, so that adapter must hold only year strings.
        String year = (String) this.adapter.getItem(value);
        ((ActivityChallengeMonthListLayoutBinding) activity.binding).challengeYearTitle.setText(year);
        Analytics.logEvent("monthChallenge_tab_year", year);
        
        Map mMonthsList = activity.mYearChallengeMap;
        List itemList = new ArrayList();
        ChallengeYearEntity challengeYearEntity = new ChallengeYearEntity(year);
        itemList.add(challengeYearEntity);
        
        // A year with no entry in the map gives null, which leaves the year entry with no children
        // instead of failing.
        List<ChallengeBean.ChallengeMonthBean> list = (List<ChallengeBean.ChallengeMonthBean>) mMonthsList.get(year);
        if (list != null) {
            for (ChallengeBean.ChallengeMonthBean bean : list) {
                challengeYearEntity.addSubItem(new ChallengeMonthEntity(bean));
            }
        }
        
        // The new list always has exactly one top-level item, the tapped year, so earlier years'
        // entries are dropped.
        activity.mAdapter.setNewData(itemList);
        // Expanding after setNewData makes the year's months visible at once without a second tap.
        activity.mAdapter.expandAll();
        
        this.dialog.dismiss();
    }
}
