/*
 * Routes one shared click handler to many unrelated actions. The constructor stores a target
 * object and a kind, and onClick switches on the kind, casts the target to the type that branch
 * expects, and acts on it. A target that does not match its kind fails with ClassCastException
 * only at click time, so each place that builds a listener must pair them correctly. Kinds 0
 * through 7 have their own branches, and every other value falls into the town-guide branch.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.adapter.MoreAdapter;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.dialog.AddTagDialog;
import com.melritor.ui.fragment.artwork.JigsawArtWorkPreview;
import com.gardebex.ad_common.CommonAdUmManager;

import java.io.File;
import java.util.List;

public final class BonusClickListener implements View.OnClickListener {
    /**
     * Receiver of the action; its real type depends on kind, so it is kept as Object.
     */
    public final Object target;
    public final int kind;

    public BonusClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        // Fetched once up front; only kinds 5 and 6 use it.
        CommonAdUmManager.Companion commonAdUmManager = CommonAdUmManager.holder;
        switch (this.kind) {
            case 0:
                AddTagDialog.onConfirmClick((AddTagDialog) obj);
                return;
            case 1:
                boolean spinning = DailyBonusActivity.spinning;
                // Builds the dialog from the given layout and background through DialogUtils. Its
                // close button gets a ClickAction of kind 2 bound to this dialog before show, so
                // the button works as soon as the dialog appears.
                final MaterialDialog showTigerProbabilityDialog = DialogUtils.createWidthScaledDialog((Activity) obj, R.layout.dialog_tiger_probability_layout, R.drawable.dialog_probability_radius_bg, 336.0f);
                showTigerProbabilityDialog.findViewById(R.id.close).setOnClickListener(new ClickAction(showTigerProbabilityDialog, 2));
                showTigerProbabilityDialog.show();
                return;
            case 2:
                GlobalLoginActivity.onLoginClick((GlobalLoginActivity) obj);
                return;
            case 3:
                JigsawArtWorkPreview preview = (JigsawArtWorkPreview) obj;
                // Only a selected view brings up the reset prompt; a click on an unselected view
                // does nothing.
                if (view.isSelected()) {
                    // Resetting a jigsaw removes its saved pieces, as JigsawDeleteCallback does.
                    preview.showResetConfirm(new JigsawDeleteCallback(preview));
                }
                return;
            case 4:
                ((LoginTransferActivity) obj).uploadUserData(view);
                return;
            case 5:
                // The store opens only while ads are not enabled; with ads enabled the click is
                // ignored.
                if (!commonAdUmManager.getInstance().getAdService().isAdEnabled()) {
                    final String str = "mywork_enter_store";
                    Analytics.logEvent(str, "tool");
                    PremiumActivityAutoBundle premiumActivityAutoBundle = new PremiumActivityAutoBundle();
                    // The flag is set before startActivity so the launched screen receives it.
                    premiumActivityAutoBundle.fromMineCoin = true;
                    premiumActivityAutoBundle.startActivity((FragmentActivity) obj);
                    return;
                }
                return;
            case 6:
                BonusBean bonusBean = (BonusBean) obj;
                Analytics.logEvent("activity_click", bonusBean.id);
                final String str2 = "analytics_bo25";
                // ru_url is opened when privacy is accepted, and url otherwise.
                if (commonAdUmManager.getInstance().getUmAndUiService().isPrivacyAccepted()) {
                    MoreAdapter.openLink(bonusBean.ru_url);
                } else {
                    MoreAdapter.openLink(bonusBean.url);
                }
                // One detail event is always sent with the bonus background, and a second follows
                // only when the bonus has a reward.
                Analytics.trackBonusDetailEvent(str2, bonusBean.bg, null);
                if (bonusBean.reward != null) {
                    String str3 = "analytics_bo26";
                    Analytics.trackBonusDetailEvent(str3, bonusBean.bg, null);
                    return;
                }
                return;
            case 7:
                ((MaterialDialog) obj).dismiss();
                return;
            // Any kind outside 0 to 7 lands here, so the target must be a TownActivity.
            default:
                List<String> list = TownActivity.expectedHashes;
                final TownActivity townActivity = (TownActivity) obj;
                townActivity.goToGuidePage(-1);
                TownPicBean b2 = townActivity.drawModel.findGuideTownPic();
                // If there is no guide picture, nothing opens. Otherwise the coloring screen gets
                // TOWN_DIR, the separator and the asset name, e.g. TOWN_DIR + "/" + "a.png" where
                // the separator is a slash.
                if (b2 != null) {
                    String str4 = TownDataBean.TOWN_DIR + File.separator + b2.getAssets();
                    Analytics.logEvent("intown_pic_click", b2.getAssets());
                    NewColorPresenterAutoBundle newColorPresenterAutoBundle = new NewColorPresenterAutoBundle();
                    newColorPresenterAutoBundle.path = str4;
                    newColorPresenterAutoBundle.startActivity(townActivity);
                    return;
                }
                return;
        }
    }
}
