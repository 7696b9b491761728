/*
 * Runs one of six click actions, chosen by the action number given at construction. Each action
 * casts the stored listener to a specific type: 0 to SettingActivity, 1 to DailyBonusActivity, 2
 * to DiyActivity, 3 to MaterialDialog, 4 to FragmentActivity, and any other value to
 * NewGiftResultDialog. If the number and the object do not match, the click fails with a
 * ClassCastException.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.cn.R;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.lock_new.base.NewGiftResultDialog;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.compose_activity.PixGemsActivityAutoBundle;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.kt_activity.SettingActivity;
import com.melritor.utils.Utils;
import com.gardebex.ad_cn.databinding.AdCnWeChatGoLayoutBinding;

import java.util.Arrays;

public final class MultiActionClickListener5 implements View.OnClickListener {
    public final int action;
    public final View.OnCreateContextMenuListener listener;

    public MultiActionClickListener5(View.OnCreateContextMenuListener obj, int i) {
        this.action = i;
        this.listener = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Logs the social click, then builds a WeChat dialog from its layout and wires its
                // buttons before showing it.
                SettingActivity settingActivity = (SettingActivity) this.listener;
                Analytics.logEvent("setting_social_click", "wx");
                final MaterialDialog dlg = FactoryKind.createCircleDialog(settingActivity, R.layout.ad_cn_we_chat_go_layout, 314.0f);
                View customView = dlg.getCustomView();
                // If the dialog has no custom view, it is still shown, just without any listeners
                // or text filled in.
                if (customView != null) {
                    final AdCnWeChatGoLayoutBinding bind = AdCnWeChatGoLayoutBinding.bind(customView);
                    Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
                    bind.close.setOnClickListener(new DismissDialogClickListener(dlg, 4));
                    String string = settingActivity.getString(R.string.ad_cn_wechat_add_2);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Fills the one format argument of the string resource with the account name.
                    String format = String.format(string, Arrays.copyOf(new Object[]{"wx_sample_account"}, 1));
                    bind.subTitle2.setText(format);
                    View weChatCopy = bind.weChatCopy;
                    // Both tappable views get the same 0.96 scale touch feedback, and each also
                    // gets its own click handler that receives the dialog.
                    weChatCopy.setOnTouchListener(new ScaleTouchListener(0.96f));
                    bind.title.getPaint().setFakeBoldText(true);
                    weChatCopy.setOnClickListener(new ClickHandler3(5, settingActivity, dlg));
                    View weChatPicture = bind.weChatPicture;
                    weChatPicture.setOnTouchListener(new ScaleTouchListener(0.96f));
                    weChatPicture.setOnClickListener(new MultiClickListener(4, dlg, settingActivity));
                }
                dlg.show();
                return;
            case 1:
                DailyBonusActivity bonusActivity = (DailyBonusActivity) this.listener;
                bonusActivity.getClass();
                Analytics.logEvent("dailyBonus_play_click", "wheel");
                // Logs the wheel click, then opens the lucky wheel dialog with the activity and
                // its lock manager.
                DailyBonusActivity.showWheelLuckyDialog(bonusActivity, bonusActivity.lockManager);
                return;
            case 2:
                ((DiyActivity) this.listener).onResetClick();
                return;
            case 3:
                ((MaterialDialog) this.listener).dismiss();
                BannerBean.questionGo(false);
                return;
            case 4:
                // The gem page opens only when Utils.isDoubleClick(1000L, view) returns true;
                // otherwise the click does nothing.
                if (Utils.isDoubleClick(1000L, view)) {
                    Analytics.logEvent("gemPage_enter", "artwork");
                    PixGemsActivityAutoBundle pixGemsActivityAutoBundle = new PixGemsActivityAutoBundle();
                    // The login flag is set on the bundle before the activity is started.
                    pixGemsActivityAutoBundle.goToLoginActivity = true;
                    pixGemsActivityAutoBundle.startActivity((FragmentActivity) this.listener);
                    return;
                }
                return;
            default:
                final NewGiftResultDialog newGiftResultDialog = (NewGiftResultDialog) this.listener;
                // dismissAllowingStateLoss lets the dialog close even after the host's state has
                // been saved.
                newGiftResultDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
