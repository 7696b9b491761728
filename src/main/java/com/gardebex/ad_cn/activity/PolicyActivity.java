/*
 * Sets up the policy screen after the base activity supplies its view binding, wiring click
 * listeners onto the back, policy and author views; each listener is given this activity and an
 * integer.
 */
package com.gardebex.ad_cn.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.gardebex.ad_cn.databinding.CnPolicyLayoutBinding;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.ClickHandler6;
import com.gardebex.free_diy.view.ClickListener;
import com.gardebex.free_diy.view.ClickDispatcher6;
import com.gardebex.free_diy.view.FragmentActivityListener;

@StabilityInferred(parameters = 0)
public final class PolicyActivity extends BaseVbActivity<FragmentActivityListener, CnPolicyLayoutBinding> implements AchieveView {
    public static final int MODE = 0;

    @Override // com.telbelix.vick.base.java_databinding.BaseVbActivity
    public final void initData(Bundle savedInstanceState) {
        // Reading the field once into a local keeps the null check and the later uses on the same
        // reference; when it is null no listener is attached and the views have no click handling.
        CnPolicyLayoutBinding binding = this.binding;
        if (binding != null) {
            ClickListener backListener = new ClickListener(PolicyActivity.this, 1);
            binding.back.setOnClickListener(backListener);
            ClickDispatcher6 translateListener = new ClickDispatcher6(PolicyActivity.this, 4);
            binding.policy.setOnClickListener(translateListener);
            ClickHandler6 contactListener = new ClickHandler6(PolicyActivity.this, 4);
            binding.author.setOnClickListener(contactListener);
        }
    }
}
