/*
 * Sets up the sign-in screen once its binding exists, reports the visit to CommonAdUmManager, and
 * closes the screen after the base class has handled a sign-in.
 */
package com.melritor.ui.activity;

import android.os.Bundle;

import com.melritor.databinding.ActivityGlobalLoginLayoutBinding;
import com.melritor.mvp.presenter.GlobalLoginPresenter;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.BonusClickListener;

/**
 * The sign-in screen: the bottom sign-in panel, the user's name and a close button.
 */
public class GlobalLoginActivity extends BaseLoginActivity<GlobalLoginPresenter, ActivityGlobalLoginLayoutBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        initViews(binding.bottomSignIn);
        binding.loginName.setText(getUserName2());
        setScaledClickListener(new BonusClickListener(this, 2), binding.close);
        CommonAdUmManager.Companion.getInstance().onGlobalLogin(this);
    }

    public static void onLoginClick(GlobalLoginActivity activity) {
        // Leaves through the normal back handling, the same as the system back button.
        activity.onBackPressed();
    }

    @Override
    public void afterUserLoginAction() {
        // The base class's after-login work runs first; only then does the screen close.
        super.afterUserLoginAction();
        finish();
    }
}
