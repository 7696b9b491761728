/*
 * Routes clicks from several screens through one listener, with kind selecting both the branch and
 * the type that host is cast to. Kind 0 closes AchieveWallActivity, 1 opens an explore section
 * chosen by the clicked view's tag, 2 clears the FAQ search, 3 opens the premium store, 4 selects
 * the square crop tab, and any other value hides a SearchView. The casts are unchecked, so a host
 * of the wrong type throws ClassCastException.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.EventBusManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.search.SearchView;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.databinding.ActivityFaqLayoutBinding;
import com.melritor.databinding.ActivityPreBinding;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.SearchTextWatcher;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.view.cutView.VnCropImageView;
import com.gardebex.ad_common.CommonAdUmManager;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Its runtime type must match what the branch for kind expects.
     */
    public final Object host;

    public final int kind;

    public ClickDispatcher2(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Object host = this.host;
        switch (kind) {
            case 0: {
                int i = AchieveWallActivity.DEFAULT_POSITION;
                AchieveWallActivity activity = (AchieveWallActivity) host;
                activity.finish();
                return;
            }
            // Host is an ExploreFragment, and its activity supplies the Context for every intent
            // in this branch.
            case 1: {
                ExploreFragment fragment = (ExploreFragment) host;
                Context ft = fragment.getActivity();
                // A null view, or a fragment that is no longer attached to an activity, makes the
                // click a no-op.
                if (view != null && ft != null) {
                    // The tag must be an Integer; a null or non-Integer tag throws during the cast
                    // or the unboxing.
                    int tag = (Integer) view.getTag();
                    // Tags 1 to 4 each log their own jigsaw event and start the matching explore
                    // activity, 5 and 7 start theirs through ActivityStack, and any other tag does
                    // nothing.
                    if (tag == 1) {
                        Intent intent = new Intent(ft, ExploreDailyActivity.class);
                        Analytics.trackJigsawEvent("analytics_ji1");
                        ft.startActivity(intent);
                        return;
                    } else if (tag == 2) {
                        Intent intent = new Intent(ft, ExploreNewArrivalsActivity.class);
                        Analytics.trackJigsawEvent("analytics_ji2");
                        ft.startActivity(intent);
                        return;
                    } else if (tag == 3) {
                        Intent intent = new Intent(ft, ExploreTopActivity.class);
                        Analytics.trackJigsawEvent("analytics_ji3");
                        ft.startActivity(intent);
                        return;
                    } else if (tag == 4) {
                        Intent intent = new Intent(ft, ExploreJigsawActivity.class);
                        Analytics.trackJigsawEvent("analytics_ji4");
                        ft.startActivity(intent);
                        return;
                    } else if (tag == 5) {
                        ActivityStack.InstanceHolder.INSTANCE.startActivity(MoreDetailActivity.class);
                        return;
                    } else if (tag == 6) {
                        // Tag 6 does nothing unless the fragment sits in MainActivity, and the
                        // event is logged only for users who are not ad-free.
                        if (ft instanceof MainActivity) {
                            MainActivity activity = (MainActivity) ft;
                            if (!PremiumState.isAdFree()) {
                                Analytics.logEventParam("vipzone_enter", "explore");
                            }
                            // The VIP zone is the home tab's "vip" category: HomeNavigationFragment selects both on "go_home_vip".
                            MiscUtils.postEvent("go_home_vip", null, EventBusManager.getInstance());
                        }
                        return;
                    } else if (tag == 7) {
                        Analytics.logEvent("explore_monthChallenge");
                        ActivityStack.InstanceHolder.INSTANCE.startActivity(ChallengeMonthListActivity.class);
                        return;
                    }
                }
                return;
            }
            case 2: {
                SearchTextWatcher watcher = (SearchTextWatcher) host;
                // Resets the FAQ search by restoring the icon's tag and image and clearing the
                // text and focus, before the list is refilled.
                FAQActivity faqActivity = watcher.faqActivity;
                ((ActivityFaqLayoutBinding) faqActivity.binding).editToolImage.setTag(null);
                ((ActivityFaqLayoutBinding) faqActivity.binding).editToolImage.setImageResource(DrawableIds.faq_search);
                ((ActivityFaqLayoutBinding) faqActivity.binding).faqSearchText.setText("");
                ((ActivityFaqLayoutBinding) faqActivity.binding).faqSearchText.clearFocus();
                // The full item list is put back only when an adapter exists.
                BaseQuickAdapter adapter = faqActivity.adapter;
                if (adapter != null) {
                    adapter.setNewData(faqActivity.items);
                    return;
                }
                return;
            }
            case 3: {
                // Opens the store only when isAdEnabled2() returns false; otherwise the click is
                // ignored.
                if (!CommonAdUmManager.holder.getInstance().getUmAndUiService().isAdEnabled2()) {
                    Analytics.logEventParam("mywork_enter_store", "tool");
                    PremiumActivityAutoBundle bundle = new PremiumActivityAutoBundle();
                    bundle.fromMineCoin = true;
                    bundle.startActivity((FragmentActivity) host);
                    return;
                }
                return;
            }
            case 4: {
                int i2 = PreActivity.ZERO_CODE;
                PreActivity activity = (PreActivity) host;
                activity.getClass();
                // Clicking the tab that is already selected changes nothing; otherwise all tabs
                // are reset first, so only square stays selected.
                if (!view.isSelected()) {
                    activity.resetTabSelection();
                    ((ActivityPreBinding) activity.binding).square.setSelected(true);
                    ((ActivityPreBinding) activity.binding).cropIvPic.setCropMode(VnCropImageView.CropMode.SQUARE);
                    // The max-size label is shown only when a DIY jigsaw may be created; this
                    // branch never hides it.
                    if (DiyJigsawArtWork.Companion.getCanCreateDiyJigsaw()) {
                        ((ActivityPreBinding) activity.binding).tvMaxSize.setVisibility(View.VISIBLE);
                    }
                    activity.defaultOn = true;
                }
                return;
            }
            // Kinds above 4 and negative kinds all land here, so host must then be a SearchView.
            default: {
                // Guess: the SearchView's own back-button lambda (it hides the view).
                ((SearchView) host).hide();
                return;
            }
        }
    }
}
