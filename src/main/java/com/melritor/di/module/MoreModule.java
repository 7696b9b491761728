/*
 * Supplies the parts of the bonus list screen: an empty bonus list, the bonus ids loaded by
 * MoreAdapter, an adapter built from both, a LinearLayoutManager and a divider decoration whose
 * spacing is converted from dp.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.MoreAdapter;
import com.melritor.bean.bonus_data.BonusBean;

import java.util.ArrayList;
import java.util.List;

public class MoreModule {

    public List<BonusBean> provideBonus(){
        return new ArrayList<>();
    }

    public List<String> provideBonusIds(){
        return MoreAdapter.loadBonusIds();
    }

    public MoreAdapter provideMoreAdapter(List<BonusBean> bonus, List<String> bonusIds){
        // The argument order differs from this method's parameters: MoreAdapter takes the ids
        // first and the bonus list second.
        return new MoreAdapter(bonusIds,bonus);
    }

    public LinearLayoutManager provideRecycleLinearLayoutManager(Application application){
        return new LinearLayoutManager(application);
    }

    public GridDividerItemDecoration provideDividerDecoration(Application application){
        return new GridDividerItemDecoration(1, 1, 0, 0, 0,
                UiUtils.INSTANCE.dp2px(application, 6f), UiUtils.INSTANCE.dp2px(application, 20f), UiUtils.INSTANCE.dp2px(application, 20f));
    }
}
