package com.melritor.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.databinding.ActivityLimitBonusLayoutBinding;
import com.gardebex.free_diy.view.ClickDispatcher3;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.GlideRequestManager;

/**
 * The limited-time bonus page that a banner opens: one long picture (contentBg, the banner's
 * content background url) in a scroll view and a close button. contentBg is filled from the
 * intent by LimitBonusActivityAutoBundle when initData starts.
 */
public class LimitBonusActivity extends BaseVbActivity<FragmentActivityListener, ActivityLimitBonusLayoutBinding> {
    public String contentBg;

    @Override
    public final void initData(@Nullable Bundle bundle) {
        if (binding == null) {
            return;
        }
        LimitBonusActivityAutoBundle.bindIntentData(this, getIntent());
        ((GlideRequestManager) Glide.with(this)).loadPath(contentBg)
                .placeholder(DrawableIds.limit_bonus_default)
                .error(DrawableIds.limit_bonus_default)
                .into(binding.content);
        // Click type 5 of ClickDispatcher3 finishes this screen.
        binding.close.setOnClickListener(new ClickDispatcher3(this, 5));
    }
}
