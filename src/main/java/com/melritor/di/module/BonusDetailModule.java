/*
 * Builds the bonus detail grid: an adapter filled with image strings taken from the shared cache,
 * a two-column GridLayoutManager and a divider decoration. What the adapter shows depends on what
 * was stored in the cache under "bonus_imgs" before provideAdapter runs.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.no.color.cn.R;
import com.melritor.adapter.BonusDetailAdapter;
import com.melritor.bean.RewardBean;

import java.util.ArrayList;
import java.util.List;

public class BonusDetailModule {
    public BonusDetailAdapter provideAdapter(Cache<String, Object> cache) {
        // Only a RewardBean stored under this key is used. A missing entry, or a value of any
        // other type, leaves data empty, so the adapter starts with no items.
        Object o = cache.get("bonus_imgs");
        List<String> data = new ArrayList<>();
        if (o instanceof RewardBean) {
            RewardBean bean = (RewardBean) o;
            // For example, a RewardBean whose imgList holds three strings gives the adapter a
            // three-item list, while an empty imgList adds nothing.
            if (bean.imgList.size() > 0) {
                data.addAll(bean.imgList);
            }
        }
        // The adapter receives the new list built here, not the bean's own imgList.
        return new BonusDetailAdapter(R.layout.bonus_detail_adapter, (ArrayList) data);
    }

    public GridLayoutManager provideGridLayoutManager(Application context) {
        return new GridLayoutManager(context, 2);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application context) {
        int innerHori = UiUtils.INSTANCE.dp2px(context, 4.5f);
        int innerVerti = UiUtils.INSTANCE.dp2px(context, 8f);
        // This call passes eight arguments, with innerVerti last, unlike the ten-argument calls in
        // the other modules.
        return new GridDividerItemDecoration(1,
                2,
                innerHori,
                innerHori,
                innerHori,
                innerHori,
                innerHori,
                innerVerti);
    }
}
