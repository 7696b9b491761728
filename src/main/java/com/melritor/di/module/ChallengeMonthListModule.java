/*
 * Builds the parts of a vertical challenge-month list: a layout manager, a divider decoration, an
 * adapter and the data the adapter shows. Challenge data is read from the shared Cache under the
 * "data_bean" key. provideChallengeList turns it into a year-keyed map of month beans and
 * provideCurrentMonth picks the current month, and both fall back to empty values. provideAdapter
 * then uses getChallengeMulti to flatten the map into year header entities that hold month
 * sub-items.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeListAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.ChallengeMonthEntity;
import com.melritor.bean.challenge_data.ChallengeYearEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChallengeMonthListModule {
    public LinearLayoutManager provideGridLayoutManager(Application application) {
        // Vertical orientation with reverseLayout false, so rows stack from top to bottom.
        return new LinearLayoutManager(application, RecyclerView.VERTICAL, false);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
        // Converts 5 dp to pixels for the application's display, and the same value fills both the
        // fifth and the sixth argument slots.
        int padding = UiUtils.INSTANCE.dp2px(application, 5);
        return new GridDividerItemDecoration(
                1,
                1,
                0,
                0,
                padding, padding,
                0,
                0,
                0,
                0);
    }

    public ChallengeListAdapter provideAdapter(Map<String, List<ChallengeBean.ChallengeMonthBean>> challengeMap, ChallengeBean.ChallengeMonthBean currentMonth) {
        List<MultiItemEntity> multiItemEntities = getChallengeMulti(challengeMap);
        // The raw ArrayList cast succeeds because getChallengeMulti always creates its result as
        // an ArrayList. If that method returned another List type, this cast would throw
        // ClassCastException.
        return new ChallengeListAdapter((ArrayList) multiItemEntities, currentMonth);
    }

    /**
     * Produces one ChallengeYearEntity per map key, in the map's iteration order. Each one holds a
     * ChallengeMonthEntity sub-item for every month bean, in list order. A year with an empty list
     * still yields a header with no sub-items, and an empty map yields an empty list.
     */
    @NonNull
    public static List<MultiItemEntity> getChallengeMulti(Map<String, List<ChallengeBean.ChallengeMonthBean>> challengeMap) {
        List<MultiItemEntity> res = new ArrayList<>();
        for (Map.Entry<String, List<ChallengeBean.ChallengeMonthBean>> entry : challengeMap.entrySet()) {
            String year = entry.getKey();

            ChallengeYearEntity challengeYearEntity = new ChallengeYearEntity(year);
            List<ChallengeBean.ChallengeMonthBean> monthBeanList = entry.getValue();
            for (ChallengeBean.ChallengeMonthBean monthBean : monthBeanList) {
                ChallengeMonthEntity monthEntity = new ChallengeMonthEntity(monthBean);
                challengeYearEntity.addSubItem(monthEntity);
            }

            res.add(challengeYearEntity);
        }

        return res;
    }

    /**
     * Single-year variant: the header for year is added first and is returned even when the map
     * has no entry for that key. For example, a key absent from the map gives a one-element list
     * holding a ChallengeYearEntity with no sub-items.
     */
    public static List<MultiItemEntity> getChallengeMulti(Map<String, List<ChallengeBean.ChallengeMonthBean>> challengeMap, final String year) {
        List<MultiItemEntity> res = new ArrayList<>();

        ChallengeYearEntity challengeYearEntity = new ChallengeYearEntity(year);
        res.add(challengeYearEntity);
        List<ChallengeBean.ChallengeMonthBean> monthBeanList = challengeMap.get(year);
        if (null == monthBeanList) {
            return res;
        }
        for (ChallengeBean.ChallengeMonthBean monthBean : monthBeanList) {
            ChallengeMonthEntity monthEntity = new ChallengeMonthEntity(monthBean);
            challengeYearEntity.addSubItem(monthEntity);
        }
        return res;
    }

    public Map<String, List<ChallengeBean.ChallengeMonthBean>> provideChallengeList(Cache<String, Object> cache) {
        // instanceof is false for null, so a missing cache entry and an entry of another type both
        // fall through to the empty HashMap.
        Object obj = cache.get("data_bean");
        if (obj instanceof DataBean) {
            DataBean dataBean = (DataBean) obj;
            return dataBean.mChallengeData.getYearChallenge();
        }
        return new HashMap<>();
    }

    /**
     * Returns a fresh empty month bean when no DataBean is cached or no month has started yet
     * (getCurrentChallenge's null), which keeps the provides result non-null.
     */
    public ChallengeBean.ChallengeMonthBean provideCurrentMonth(Cache<String, Object> cache) {
        Object obj = cache.get("data_bean");
        if (obj instanceof DataBean) {
            DataBean dataBean = (DataBean) obj;
            ChallengeBean.ChallengeMonthBean current = dataBean.mChallengeData.getCurrentChallenge();
            if (current != null) {
                return current;
            }
        }
        return new ChallengeBean.ChallengeMonthBean();
    }
}
