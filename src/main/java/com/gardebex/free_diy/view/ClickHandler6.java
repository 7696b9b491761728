/*
 * Routes a click to one of seven actions on a stored target, chosen by an integer type fixed at
 * construction. Types 0 and 1 finish an activity, 2 handles a tap on a jigsaw preview page, 3
 * downloads user data, 4 shows the policy screen, 5 opens the town coin dialog, and any other
 * value drives an Rx emitter. Type and target must match, or the cast throws ClassCastException.
 */
package com.gardebex.free_diy.view;

import android.util.Pair;
import android.view.View;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.fragment.artwork.JigsawArtWorkPreview;
import com.gardebex.ad_cn.activity.PolicyActivity;

import io.reactivex.ObservableEmitter;

import java.util.List;

public final class ClickHandler6 implements View.OnClickListener {
    public final int type;
    public final Object target;
    
    public ClickHandler6(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
    
    @Override
    public final void onClick(View view) {
        Object ctx = target;
        switch (type) {
            case 0: {
                int zero = BonusDetailActivity.ZERO;
                ((BonusDetailActivity) ctx).finish();
                return;
            }
            case 1: {
                int mode = ChallengeMonthListActivity.MODE;
                ((ChallengeMonthListActivity) ctx).finish();
                return;
            }
            case 2:
                JigsawArtWorkPreview preview = (JigsawArtWorkPreview) ctx;
                preview.getClass();
                // Acts only for a selected view on a page index from 1 to one below the page
                // count; otherwise the click does nothing.
                if (view.isSelected() && preview.currentPage > 0 && preview.currentPage < preview.binding.pager.viewList.size()) {
                    View pageView = (View) preview.binding.pager.viewList.get(preview.currentPage);
                    if (pageView == null) return;
                    // The path list is read at the same index with no bounds check of its own.
                    String artPath = (String) preview.previewImagePaths.get(preview.currentPage);
                    View adView = pageView.findViewById(ViewIds.jigsaw_preview_ad);
                    // With the ad view visible, the dialog closes and an event carrying the art
                    // path is posted, named for invited unlock when the ad view has a tag and
                    // empty otherwise.
                    if (adView.getVisibility() == View.VISIBLE) {
                        Analytics.trackJigsawEvent("analytics_ji17");
                        if (preview.dialog != null) preview.dialog.dismiss();
                        if (adView.getTag() != null) {
                            EventBusManager.Companion.getInstance().post(new NamedValue("jigsaw_invited_unlock", artPath));
                        } else {
                            EventBusManager.Companion.getInstance().post(new NamedValue("", artPath));
                        }
                    } else {
                        // Otherwise the page opens for colouring, logging a different analytics
                        // event depending on whether saved artwork with content exists for the
                        // path.
                        String saved = DataBaseManager.getInstance().getSavedArtworkName(artPath);
                        if (FileUtils.hasFileContent(preview.activity, saved)) {
                            Analytics.trackJigsawEvent("analytics_ji18");
                        } else {
                            Analytics.trackJigsawEvent("analytics_ji16");
                        }
                        preview.openColorPage(artPath);
                    }
                }
                return;
            case 3:
                ((LoginTransferActivity) ctx).downloadUserData(view);
                return;
            case 4: {
                int policyMode = PolicyActivity.MODE;
                PolicyActivity activity = (PolicyActivity) ctx;
                Intrinsics.checkNotNullParameter(activity, "");
                PolicyNavigator.show(activity);
                return;
            }
            case 5:
                TownActivity.forwardCoinBuyDialog((TownActivity) ctx);
                return;
            default:
                // Default branch: the target is an emitter that gets one pair of empty strings,
                // then completes.
                List<String> hashList = TownActivity.expectedHashes;
                Pair pair = new Pair("", "");
                ObservableEmitter emitter = (ObservableEmitter) ctx;
                emitter.onNext(pair);
                emitter.onComplete();
        }
    }
}
