/*
 * Shows a jigsaw list under the shared explore header and may put a native ad into a view it
 * inflates for that purpose. The ad path runs only when canShowAd is true, the user is not
 * ad-free, and all three manager checks pass. initData then hands the adapter, layout manager and
 * divider held in the public fields to the recycler and routes item clicks to a
 * JigsawListClickListener. Later bus messages keep the screen current: a hidden-complete event
 * removes the named item, and a subscription event recreates the activity so initData runs again.
 */
package com.melritor.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerJigsawActivityAdapter;
import com.melritor.bean.explore_jigsaw_data.MultiPicItem;
import com.melritor.databinding.ExploreActivityJigsawBinding;
import com.melritor.databinding.LayoutNativeAdJigsawBinding;
import com.melritor.ui.fragment.BaseAllCategoryFragment;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ByteStrings;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.JigsawItemClickListener;
import com.gardebex.free_diy.view.JigsawListClickListener;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.Subscribe;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class ExploreJigsawActivity extends ExploreSubActivity<FragmentActivityListener, ExploreActivityJigsawBinding> {
    public RecyclerJigsawActivityAdapter adapter;
    public GridDividerItemDecoration itemDecoration;
    public LinearLayoutManager layoutManager;
    /**
     * Null unless every ad condition in initData passes.
     */
    public LayoutNativeAdJigsawBinding nativeAdBinding = null;

    public ExploreJigsawActivity() {
        new ArrayList<>();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // With no view binding, setup stops here and the recycler gets no adapter, layout manager
        // or listeners.
        if(binding == null){
            return;
        }
        Boolean internat = ByteStrings.canShowAd(this);
        if(internat && !PremiumState.isAdFree()){
            CommonAdUmManager actMgr = CommonAdUmManager.Companion.getInstance();
            // All three must hold: isNotAdCn is true, and both isAdEnabled2 and isPrivacyAccepted
            // are false.
            if(actMgr.isNotAdCn() && !actMgr.getUmAndUiService().isAdEnabled2() && !actMgr.getUmAndUiService().isPrivacyAccepted()){
                // Inflated with a null parent and attachToParent false, so this call does not add
                // the ad view to the screen's layout.
                nativeAdBinding = LayoutNativeAdJigsawBinding.inflate(LayoutInflater.from(this),null,false);
                actMgr.showBannerAd(this, nativeAdBinding.nativeView, "native_jigsaw", new AdListener());
            }
        }

        setupHeader(binding.appBarLayout, binding.collapsingLayout, binding.nameText, binding.actionBar, binding.backButton);
        binding.jigsawRecycler.setAdapter(adapter);
        // Clicks on jigsaw items go to a listener built around this activity.
        adapter.jigsawItem.mOnItemClickListener = new JigsawListClickListener(this);
        binding.jigsawRecycler.setLayoutManager(layoutManager);
        binding.jigsawRecycler.addItemDecoration(itemDecoration);
        //如果条目为0
        adapter.setEmptyView(LayoutResourceIds.layout_hidden_complete_empty, binding.root);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics.trackJigsawPicEvent("analytics_ji40", null);
    }

    /**
     * Delivered on the main thread, so it can change the adapter and call recreate directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(NamedValue msg) {
        if(msg == null) {
            return;
        }
        if(Objects.equals(msg.name, "HIDDEN_COMPLETE_JIGSAW")){
            Object jigsaw = msg.value;
            if(jigsaw instanceof BaseAllCategoryFragment.NameFlag){
                BaseAllCategoryFragment.NameFlag nameFlag = (BaseAllCategoryFragment.NameFlag)jigsaw;
                // Only a NameFlag whose flag is false removes an item; a true flag leaves the list
                // as it is.
                if(!nameFlag.flag){
                    // indexOf returns -1 when no item matches, and then nothing is removed.
                    int index = adapter.getData().indexOf(new MultiPicItem(1,nameFlag.name));
                    if(index >= 0){
                        adapter.remove(index);
                    }
                }
            }
        }
        // A plain if, not else-if, so every message is checked against both names.
        if(Objects.equals(msg.name, "subscribe_common_vip")){
            Boolean internat = ByteStrings.canShowAd(this);
            if(internat){
                CommonAdUmManager actMgr = CommonAdUmManager.Companion.getInstance();
                // Repeats the three manager checks from initData but not the ad-free check, then
                // recreates so that initData decides again whether to show the ad.
                if(actMgr.isNotAdCn() && !actMgr.getUmAndUiService().isAdEnabled2() && !actMgr.getUmAndUiService().isPrivacyAccepted()){
                    recreate();
                }
            }

        }
    }
}
