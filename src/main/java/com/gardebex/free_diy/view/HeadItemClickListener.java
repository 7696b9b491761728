/*
 * Handles a tap on an avatar in a head-picker list shown inside a dialog, and decides whether the
 * chosen head can be applied at once. When ads are enabled, VIP heads go through a reward-ad
 * unlock. When ads are off, non-premium users are sent to the premium screen instead. Heads gated
 * by invites go through the invite flow, and every other head is handed to the view model's
 * trySetUserHead. The premium and invite paths dismiss the dialog themselves, while the ad path
 * passes it to HeadUnlockCallback.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.lock_new.ImageResWatchConfigure;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.viewModel.CreateXmlFunViewModel;
import com.melritor.viewModel.HeadUnlockCallback;
import com.gardebex.ad_common.CommonAdUmManager;

import java.util.List;

public final class HeadItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final List heads;

    public final CreateXmlFunViewModel viewModel;

    public final FragmentActivity activity;

    public final MaterialDialog dialog;

    public HeadItemClickListener(List heads, CreateXmlFunViewModel viewModel, FragmentActivity activity, MaterialDialog dialog) {
        this.heads = heads;
        this.viewModel = viewModel;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CreateXmlFunViewModel viewModel = this.viewModel;
        FragmentActivity fragmentActivity = this.activity;
        // The position indexes straight into heads, so the list has to match the adapter's data; a
        // position outside it throws.
        LoginTownUserHead loginTownUserHead = (LoginTownUserHead) this.heads.get(i);
        String headName = loginTownUserHead.getHeadName();
        // Strips the suffix to get the key used for the VIP unlock check and for setting the head,
        // e.g. "cat_login_head" becomes "cat"; a name without the suffix passes through unchanged.
        String str = headName.replace("_login_head", "");
        MaterialDialog materialDialog = this.dialog;
        // A VIP head that passes its check falls through to the invite check below. It passes when
        // ads are on and it is already unlocked, or when ads are off and the user is a premium
        // subscriber.
        if (loginTownUserHead.isVip()) {
            if (CommonAdUmManager.Companion.getInstance().getUmAndUiService().isAdEnabled2()) {
                // VIP heads can be unlocked by watching an ad
                if (!DataBaseManager.getInstance().getUserInvitedUnlock().isHeadUnlock(str)) {
                    LockFunctionManager lockFunctionManager = viewModel.getLockFunctionManager();
                    if (lockFunctionManager != null) {
                        HeadUnlockCallback headUnlockCallback = new HeadUnlockCallback(materialDialog, viewModel, str);
                        int headResId = loginTownUserHead.getHeadResId();
                        LockRewardHelperKt.showOtherRewardDialog(lockFunctionManager, new ImageResWatchConfigure(headResId), headUnlockCallback);
                    }
                    // Returns even when there is no lock manager, so the head is not set and the
                    // dialog stays open.
                    return;
                }
            } else if (!PremiumState.isPremiumSubscriber()) {
                // Duration 1 is Toast.LENGTH_LONG. The premium screen is started from
                // ActivityStack's top activity, not from this listener's activity.
                Toast.makeText(fragmentActivity, StringResources.head_become_vip, 1).show();
                Analytics.logEvent("new_premium_enter", "artwork_avatar");
                PremiumActivityAutoBundle bundle = new PremiumActivityAutoBundle();
                bundle.fromAvatar = true;
                bundle.startActivity(ActivityStack.InstanceHolder.INSTANCE.getTopActivity());
                materialDialog.dismiss();
                return;
            }
        }
        // Reached by non-VIP heads and by VIP heads cleared above; only invite heads that are
        // still locked take this branch.
        if (loginTownUserHead.isInvitedPic() && 
          !DataBaseManager.getInstance().getUserInvitedUnlock().isHeadUnlock(loginTownUserHead.getHeadName())) {
            if (CreateXmlFunViewModel.ModifyPermission.canModifyUserHead()) {
                // At 40 or more invites the unlock dialog is offered. For example, 40 invites
                // opens it, while 39 logs the two events and opens the plain invite dialog
                // instead.
                if (DataBaseManager.getInstance().getInvitedCount() >= 40) {
                  PackagePresenter.showInviteUnlockDialog(40, new ArtworkRoleClickListener(materialDialog, viewModel, str), fragmentActivity);
                } else {
                  Analytics.logEvent("invite_enter", "artwork_avata");
                  Analytics.logEvent("gew_usedUp_popup", "artwork_role");
                  PackagePresenter.showInviteDialog(fragmentActivity, null, true);
                }
            } else {
              Toast.makeText(PremiumState.getContext(), StringResources.modifier_change, 1).show();
            } 
            // Dismissed after every outcome of the invite branch, including the toast shown when
            // modifying is not allowed.
            materialDialog.dismiss();
        } else {
            // Heads needing no further unlock are applied using the stripped name.
            viewModel.trySetUserHead(materialDialog, str, false);
        } 
    }
}
