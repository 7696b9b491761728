package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.Toast;

import com.gardebex.ad_cn.CnHomeBannerServiceImpl;
import com.gardebex.ad_cn.databinding.AdCnLoginMsgLayoutBinding;
import com.melritor.ui.activity.BaseLoginActivity;
import com.no.color.cn.R;
import com.tencent.tauth.Tencent;

/**
 * The login banner's QQ button: with the agreement box ticked it starts a QQ login, whose result
 * goes to the banner service's login listener; otherwise it only shows the warning.
 */
public final class WxLoginClickListener implements View.OnClickListener {
    public final AdCnLoginMsgLayoutBinding binding;
    public final BaseLoginActivity activity;
    public final CnHomeBannerServiceImpl service;

    public WxLoginClickListener(AdCnLoginMsgLayoutBinding binding, BaseLoginActivity activity, CnHomeBannerServiceImpl service) {
        this.binding = binding;
        this.activity = activity;
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        if (!binding.loginAgree.isSelected()) {
            Toast.makeText(activity, R.string.ad_cn_login_warning, Toast.LENGTH_SHORT).show();
            return;
        }
        Tencent tencent = service.getTencent();
        if (tencent == null) {
            tencent = Tencent.createInstance(activity.getString(R.string.qq_app_id), activity);
            service.setTencent(tencent);
        }
        tencent.login(activity, "all", service.getLoginHelper());
    }
}
