/*
 * Wires a WeChat share screen: once the base activity provides the binding, the back view gets a
 * click listener and the picture view gets a touch listener with a 0.96 scale plus a click
 * listener wrapping a picture action.
 */
package com.gardebex.ad_cn.activity;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.gardebex.ad_cn.databinding.ActivityWeChatShareLayoutBinding;
import com.gardebex.free_diy.view.WeChatShareBackClickListener;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.ViewClickHandler;

@StabilityInferred(parameters = 0)
public final class WeChatShareActivity extends BaseVbActivity<FragmentActivityListener, ActivityWeChatShareLayoutBinding> implements AchieveView {
    public static final int MODE = 0;

    @Override // com.telbelix.vick.base.java_databinding.BaseVbActivity
    public final void initData(Bundle savedInstanceState) {
        ActivityWeChatShareLayoutBinding binding = this.binding;
        // With a null binding the method returns without wiring anything.
        if (binding != null) {
            WeChatShareBackClickListener backListener = new WeChatShareBackClickListener(WeChatShareActivity.this, 3);
            binding.back.setOnClickListener(backListener);
            View weChatPicture = binding.weChatPicture;
            ViewClickHandler pictureAction = new ViewClickHandler(WeChatShareActivity.this, 5);
            ScreenUtils.PressScaleListener pressScaleListener = new ScreenUtils.PressScaleListener();
            pressScaleListener.scale = 0.96f;
            weChatPicture.setOnTouchListener(pressScaleListener);
            // The touch listener and the click listener both stay on the same view; the action is
            // wrapped with the argument 5 rather than set directly.
            weChatPicture.setOnClickListener(new MultiActionClickListener2(pictureAction, 5));
        }
    }
}
