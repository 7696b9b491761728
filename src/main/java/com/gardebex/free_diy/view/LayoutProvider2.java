/*
 * DaggerProvider whose get builds a new object on each call according to type. Type 0 makes a
 * vertical, non-reversed LinearLayoutManager from the Application that the wrapped provider
 * yields. Any other type reads bonus_imgs from the KeyValueStore2 that the wrapped provider yields
 * and builds a BonusDetailAdapter over those images.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.adapter.BonusDetailAdapter;
import com.melritor.bean.RewardBean;

import java.util.ArrayList;
import com.no.color.cn.R;

public final class LayoutProvider2 implements DaggerProvider {
    public final int type;
    public final DaggerProvider provider;
    /**
     * Only the data store and the type are kept; the mapper argument is not stored.
     */
    public LayoutProvider2(Object mapper, DaggerProvider dataStore, int i) {
        this.type = i;
        this.provider = dataStore;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0 :
                Application application = (Application) this.provider.get();
                return new LinearLayoutManager(application, LinearLayoutManager.VERTICAL, false);
            default:
                Object bonusImgs = ((KeyValueStore2) this.provider.get()).get("bonus_imgs");
                ArrayList<String> imgs = new ArrayList<>();
                // When the stored value is absent or is not a RewardBean, the adapter is built
                // with an empty list.
                if (bonusImgs instanceof RewardBean) {
                    RewardBean rewardBean = (RewardBean) bonusImgs;
                    if (rewardBean.imgList.size() > 0) {
                        imgs.addAll(rewardBean.imgList);
                    }
                }
                return new BonusDetailAdapter(R.layout.bonus_detail_adapter, imgs);
        }
    }
}
