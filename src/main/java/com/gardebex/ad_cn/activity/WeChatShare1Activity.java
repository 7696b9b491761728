/*
 * Wires a WeChat share screen: initData takes the view binding from the base activity and attaches
 * a back click listener, and gives the save and copy views each a touch listener with a 0.96 scale
 * and a click listener that wraps a per-view action.
 */
package com.gardebex.ad_cn.activity;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.gardebex.ad_cn.databinding.ActivityWeChatShare1Binding;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.BackClickListener;
import com.gardebex.free_diy.view.ClickAction;
import com.gardebex.free_diy.view.ClickHandler8;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.MultiActionClickListener2;

@StabilityInferred(parameters = 0)
public final class WeChatShare1Activity extends BaseVbActivity<FragmentActivityListener, ActivityWeChatShare1Binding> implements AchieveView {
    public static final int MODE = 0;

    @Override // com.telbelix.vick.base.java_databinding.BaseVbActivity
    public final void initData(Bundle savedInstanceState) {
        ActivityWeChatShare1Binding binding = this.binding;
        // Nothing is wired when the binding is still null, so the screen then has no working
        // controls.
        if (binding != null) {
            BackClickListener backListener = new BackClickListener(WeChatShare1Activity.this, 7);
            binding.back.setOnClickListener(backListener);
            View save = binding.save;
            ClickAction saveAction = new ClickAction(WeChatShare1Activity.this, 9);
            // Save and copy get separate touch listener instances, each with its scale field set
            // before it is attached.
            ScreenUtils.PressScaleListener saveTouch = new ScreenUtils.PressScaleListener();
            saveTouch.scale = 0.96f;
            save.setOnTouchListener(saveTouch);
            // The action is not set as the click listener directly; it is wrapped in
            // MultiActionClickListener2 with the argument 5, the same as used for copy.
            save.setOnClickListener(new MultiActionClickListener2(saveAction, 5));
            View copy = binding.copy;
            ClickHandler8 copyAction = new ClickHandler8(WeChatShare1Activity.this, 5);
            ScreenUtils.PressScaleListener copyTouch = new ScreenUtils.PressScaleListener();
            copyTouch.scale = 0.96f;
            copy.setOnTouchListener(copyTouch);
            copy.setOnClickListener(new MultiActionClickListener2(copyAction, 5));
        }
    }
}
