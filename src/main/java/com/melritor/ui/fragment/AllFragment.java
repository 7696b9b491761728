/*
 * Shows the full category list: initData copies the extra data's all and daily path lists into the
 * adapter, takes premium display settings from the cached data bean, and attaches the adapter to
 * the category RecyclerView. On launches other than the first it may also inflate a challenge
 * header with a month label, theme colour, image and click handler. Image clicks are counted for
 * analytics, and paths containing "vip" go to VIP handling unless the user is ad-free. A finished
 * colouring removes its image through a bus event, and onDestroyView drops the listener and lists.
 */
package com.melritor.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.melritor.adapter.RecyclerAllAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.FragmentExtraData;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.package_data.PackageBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.databinding.ChallengeAllHeadLayoutBinding;
import com.melritor.ui.compose_dialog.CoinUpgradeNoticeDialogKt;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.melritor.badges.AchieveBadgeManager;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ClickActionHandler2;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.Intrinsics;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.Subscribe;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.TimeSource;

import java.util.List;

public class AllFragment extends BaseAllCategoryFragment<FragmentActivityListener> {
    public RecyclerAllAdapter allAdapter;
    public AchieveBadgeManager achieveTracker;

    @Override
    public final String getSubtitle() {
        return getUntranslatedTitle();
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }

        // loadFragmentData gates everything: if it reports failure, no list or header is built.
        if (!loadFragmentData()) {
            return;
        }

        FragmentExtraData extraData = this.extraData;
        if(extraData == null) {
            return;
        }

        RecyclerAllAdapter allAdapter = this.allAdapter;
        List<String> allList = extraData.allList;
        List<String> mainDailyList = extraData.mainDailyList;

        // Both lists are cleared before refilling so a repeated initData on the same adapter does
        // not duplicate entries; setNewData then hands dataList itself to the adapter.
        allAdapter.mainDailyList.clear();
        allAdapter.mainDailyList.addAll(mainDailyList);
        allAdapter.dataList.clear();
        allAdapter.dataList.addAll(allList);
        allAdapter.setNewData(allAdapter.dataList);
        Object mainData = extras.get("data_bean");
        // If the cache holds no DataBean under this key, the adapter keeps its existing premium
        // settings.
        if (mainData instanceof DataBean) {
            PackageBean packageBean = ((DataBean) mainData).mMainBean.mPackageBean;
            allAdapter.showInAllData = packageBean.showInAllData;
            allAdapter.packageItem = packageBean.getPackageItem();
        }
        allAdapter.listener = this::onImageClick;

        binding.rvCategory.setAdapter(allAdapter);
        setupRecyclerView(allAdapter.dataList.size());

        // Header path: it runs only when this is not the first app open, some achievement is
        // finished, a DataBean is cached and a current challenge exists; any failed check returns
        // with the list already shown.
        if(!MainBonusActivity.firstOpenApp) {
            if(achieveTracker.getHasFinishCount() == 0) {
                return;
            }
            Object data = extras.get("data_bean");
            if (!(data instanceof DataBean)) {
                return;
            }
            DataBean bean = (DataBean) data;

            ChallengeBean.ChallengeMonthBean challenge = bean.mChallengeData.getCurrentChallenge();
            if(challenge == null) {
                return;
            }
            AchieveBadge achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_artist");
            AndroidLogger.i("dev", "AllFragment achieveBadge = " + achieveBadge);
            // The header is considered when the growth artist badge is missing, its count has
            // reached 15, or isNotDraw reports false for the cache.
            if(achieveBadge == null ||  achieveBadge.getBadgeCount() >= 15 || !ChallengeBean.isNotDraw(extras)) {
                ChallengeMonth challengeMothDbData = DataBaseManager.getInstance().getChallengeMothDbData(challenge);
                // Elapsed milliseconds since the stored home show date; a date stored one day
                // earlier gives 86400000, under the limit, so the header appears.
                long timeInterval = TimeSource.getInstance().getCurrentTime() - challengeMothDbData.getHomeShowDate();
                // the challenge header is shown for three days
                if(timeInterval < 259200000L) {
                    View headView = LayoutInflater.from(getContext()).inflate(LayoutResourceIds.challenge_all_head_layout, null, false);
                    allAdapter.setHeaderView(headView);
                    ChallengeAllHeadLayoutBinding viewBinding = ChallengeAllHeadLayoutBinding.bind(headView);
                    int currentMonth = challenge.getCurrentMonthResId();
                    // A zero or negative month resource means no label, so the month view is
                    // hidden instead of set.
                    if (currentMonth > 0) {
                        viewBinding.challengeMonth.setText(currentMonth);
                    } else {
                        viewBinding.challengeMonth.setVisibility(View.GONE);
                    }
                    FragmentActivity activity = getActivity();
                    if(activity != null) {
                        if(ThemeUtils.isDarkMode(activity)) {
                            viewBinding.rootView.setCardBackgroundColor(Color.parseColor("#313540"));
                        } else {
                            viewBinding.rootView.setCardBackgroundColor(Color.parseColor("#ffffff"));
                        }

                        // No image request is made when the path is empty. The corner radius is 8
                        // dp rounded to pixels: at density 3.0 that is 8 * 3 + 0.5 = 24.5, cast to
                        // 24. Placeholder and error both use the default logo.
                        if(!TextUtils.isEmpty(fragmentData.mChallengeHomeImg)) {
                            ((GlideRequestManager) Glide.with(activity))
                                    .loadPath(fragmentData.mChallengeHomeImg)
                                    .transform(new RoundedCorners((int) (8.0f * activity.getResources().getDisplayMetrics().density + 0.5f)))
                                    .placeholder(DrawableIds.challenge_all_normal_logo)
                                    .error(DrawableIds.challenge_all_normal_logo)
                                    .into(viewBinding.challengeLogoBg);
                        }
                        // Tapping the header runs a ClickActionHandler2 built with 0, the current
                        // challenge and the activity.
                        setScaledClickListener(new ClickActionHandler2(0, challenge, activity), headView);
                    }
                }
            }
        }
    }

    @Override
    public final boolean onImageClick(String path, RecyclerView.Adapter adapter, int position, boolean select) {
        // The first eight positions, 0 to 7, log an analytics event and record the clicked path in
        // the cache.
        if(position < 8) {
            Analytics.trackNewEvent("analytics_ne8");
            extras.put("analytics_ne8_F", path);
        }

        if(!path.contains("vip")) {
            return super.onImageClick(path, adapter, position, select);
        }else {
            // Ad-free users get the normal handling for VIP paths too.
            if(!PremiumState.isAdFree()) {
                FragmentActivity activity = getActivity();
                if(activity == null) {
                    return false;
                }

                Cache<String, Object> cache = extras;
                Intrinsics.checkNotNull(cache, "cache");
                // Paths found in the VIP JSON go to the global click handler, all others to the
                // VIP tab's own click routine; either way false is returned to the adapter.
                if(DataBaseManager.getInstance().vipJsonContain(path)) {
                    MainActivity.GlobalItemClickHandler.onGlobalItemClick(path, cache, adapter, position, select);
                }else {
                    // The VIP tab's click (its vip-list check, then the notice and buy dialogs), as a compiled call.
                    VipCategoryFragment.Companion.onVipItemClick(activity, cache, path, adapter, position, select);
                }
                return false;
            }else {
                return super.onImageClick(path, adapter, position, select);
            }
        }
    }

    @Subscribe
    public void onColorFinish(BaseAllCategoryFragment.NameFlag flag) {
        // The finished image's name is removed from this list, passing true through to
        // removeImagePath.
        removeImagePath(flag.name, true);
    }

    @Override
    public final void onDestroyView() {
        // The listener is a method reference to this fragment, so clearing it and both lists
        // before super leaves the adapter holding nothing from this view.
        if (allAdapter != null) {
            allAdapter.listener = null;
            allAdapter.dataList.clear();
            allAdapter.mainDailyList.clear();
        }
        super.onDestroyView();
    }
}
