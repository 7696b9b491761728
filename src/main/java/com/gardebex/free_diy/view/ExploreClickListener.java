/*
 * Routes a view click by kind: 0 runs an ExploreChallengeItem's current-challenge action with an
 * Activity, and other values forward the click to a RecycleExploreAdapter's dispatcher.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import com.melritor.adapter.RecycleExploreAdapter;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.challenge_data.ExploreChallengeItem;

public final class ExploreClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Meaning depends on kind: target is the ExploreChallengeItem or the adapter, and extra is the
     * Activity or the ExploreItem.
     */
    public final Object target;
    public final Object extra;

    public ExploreClickListener(int i, Object target, Object extra) {
        this.kind = i;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // 处理当前挑战点击
                Activity celebrationActivity = (Activity)this.extra;
                ((ExploreChallengeItem)this.target).onCurrentChallengeClick(celebrationActivity, v);
                break;
            default:
                // 以条目类型为标签，转发给适配器的点击监听
                RecycleExploreAdapter adapter = (RecycleExploreAdapter)this.target;
                // With no dispatcher set, the click is ignored and the view tag is left unchanged.
                if (adapter.clickDispatcher != null) {
                    v.setTag(Integer.valueOf(((ExploreItem)this.extra).getItemType()));
                    adapter.clickDispatcher.onClick(v);
                }
                break;
        }
    }
}
