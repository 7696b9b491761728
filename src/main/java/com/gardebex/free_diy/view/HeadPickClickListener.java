/*
 * Handles a tap on an item in the head picker dialog's list, and every branch closes the dialog.
 * For a VIP head and a user without a premium subscription, it shows a toast and opens the premium
 * screen. For an invite-only head that is still locked, it shows an unlock dialog or an invite
 * dialog, depending on how many invites the user has. Otherwise it saves the head as the user's
 * choice and refreshes the fragment.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.fragment.MineOldFragment;

import java.util.List;

public final class HeadPickClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final MineOldFragment mineFragment;
    public final List headList;
    public final FragmentActivity activity;
    public final MaterialDialog dialog;

    public HeadPickClickListener(MineOldFragment mineFragment, List headList, FragmentActivity activity, MaterialDialog dialog) {
        this.mineFragment = mineFragment;
        this.headList = headList;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MineOldFragment mineFragment = this.mineFragment;
        List headList = this.headList;
        FragmentActivity activity = this.activity;
        MaterialDialog dialog = this.dialog;

        // position must be a valid index into headList. The adapter is expected to show the same
        // list.
        LoginTownUserHead userHead = (LoginTownUserHead) headList.get(position);
        // Removes the "_login_head" suffix, so "cat_login_head" becomes "cat". This short name is
        // the one that gets logged, stored, and passed to the unlock callback.
        String pickHead = userHead.getHeadName().replace("_login_head", "");
        // The VIP check runs first. A head that is both VIP and invite-only goes down this branch
        // for non-premium users, and premium subscribers fall through to the checks below.
        if (userHead.isVip() && !PremiumState.isPremiumSubscriber()) {
            Toast.makeText(activity, StringResources.head_become_vip, Toast.LENGTH_LONG).show();
            Analytics.logEvent("new_premium_enter", "artwork_avatar");
            PremiumActivityAutoBundle bundle = new PremiumActivityAutoBundle();
            bundle.simpleVip = true;
            bundle.startActivity(mineFragment.getActivity());
            dialog.dismiss();
        } else if (userHead.isInvitedPic() && !DataBaseManager.getInstance().getUserInvitedUnlock().isHeadUnlock(userHead.getHeadName())) {
            // With 40 or more invites the user is offered the unlock through InviteUnlockCallback.
            // With 39 or fewer, the invite dialog opens instead.
            if (DataBaseManager.getInstance().getInvitedCount() >= 40) {
                PackagePresenter.showInviteUnlockDialog(40, new InviteUnlockCallback(mineFragment, pickHead, dialog, 1), activity);
            } else {
                Analytics.logEvent("invite_enter", "artwork_avata");
                Analytics.logEvent("gew_usedUp_popup", "artwork_role");
                PackagePresenter.showInviteDialog(activity, null, true);
            }
            dialog.dismiss();
        } else {
            Analytics.logEvent("mywork_avatar_choose", pickHead);
            // Stores the stripped name as the user's head, then asks the fragment to refresh with
            // a null argument.
            DataBaseManager.getInstance().updateUserHead(pickHead);
            mineFragment.onUserHeadPickRefresh(null);
            dialog.dismiss();
        }
    }

}
