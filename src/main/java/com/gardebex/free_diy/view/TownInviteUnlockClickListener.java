/*
 * Click handler for unlocking a town with invitations. It closes the dialog, then compares the
 * user's invited count from DataBaseManager with the town's gem field. If the count reaches gem,
 * it shows the invite-unlock dialog with a ClickHandler for this fragment and town. Otherwise it
 * logs an "invite_enter" event and opens the invite dialog.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.fragment.NewTownFragment;

public final class TownInviteUnlockClickListener implements View.OnClickListener {
    public final NewTownFragment fragment;
    public final MaterialDialog dialog;
    public final TownDataBean.TownItemData townItem;
    public final FragmentActivity activity;

    public TownInviteUnlockClickListener(NewTownFragment fragment, MaterialDialog dialog, TownDataBean.TownItemData townItem, FragmentActivity activity) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.townItem = townItem;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        int invitedCount = DataBaseManager.getInstance().getInvitedCount();
        int gem = townItem.gem;
        // Example: with gem 3, an invited count of 3 or more goes to the unlock dialog, and 2 goes
        // to the invite prompt.
        if (invitedCount >= gem) {
            // ClickHandler's invited town unlock is its default branch; 2 reaches it (0 and 1 are other
            // screens' kinds).
            PackagePresenter.showInviteUnlockDialog(gem, new ClickHandler(fragment, townItem, 2), activity);
        } else {
            AnalyticsHelper.logEvent("invite_enter", "town_unlock");
            PackagePresenter.showInviteDialog(activity, null, true);
        }
    }
}
