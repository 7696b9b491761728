/*
 * Shows the artworks listed under key 3 of the artwork map, titled with their count, with its own
 * empty-state text and image. initData replaces the adapter's callback: taps open artworks, locked
 * pictures go through an ad-unlock dialog, and vip paths are routed by subscription and vip-list
 * checks before reaching the global click handler. createPreviewDialog packs the preview arguments
 * from the path and the loaded artworks.
 */
package com.melritor.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.FragmentMineArtworkBinding;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.compose_dialog.CoinUpgradeNoticeDialogKt;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;
import com.melritor.ui.fragment.artwork.IAnalytics;
import com.melritor.ui.kt_activity.MainActivity;
import com.gardebex.free_diy.view.AdListener;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.DrawableIds;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.Logger;
import com.gardebex.free_diy.view.MatrixUtils;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.StringUtils;
import com.gardebex.free_diy.view.ThemeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LikeFragment extends ArtWorkBaseFragment {
    /**
     * Passed to the unlock dialog for locked pictures.
     */
    public LockFunctionManager lockManager;

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Set after super.initData, so this callback is the one in place once setup returns.
        mineAdapter.listener = new RecyclerMineAdapter.ArtWorkCallback() {
            @Override
            public final boolean onItemClick(String workPath, RecyclerView.Adapter adapter, int pos, boolean fromVip) {
                openArtWork(pos, workPath);
                return false;
            }

            @Override
            public final void loadArtwork(String path, int position, ImageView imageView) {
                LockRewardHelperKt.showPicUnlockDialog(lockManager, path, new AdListener() {
                    @Override
                    public final void onAdFinishWatched() {
                        // After the ad, the passed image view is hidden, the path is recorded as a
                        // daily unlock, and the artwork opens with fromVip false.
                        imageView.setVisibility(View.GONE);
                        DailyNewBean.dailyUnLock(path);

                        MainActivity.GlobalItemClickHandler.onGlobalItemClick(path, mineData, null, position, false);
                    }
                });
            }

            @Override
            public final void onArtworkAction(int pos, String workPath) {
                // Non-vip paths and subscribers open directly with fromVip true; only vip paths
                // for non-subscribers need the vip-list check.
                if (workPath.contains("vip") && !PremiumState.isPremiumSubscriber()) {
                    if (!DataBaseManager.getInstance().vipJsonContain(workPath)) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            Cache<String, Object> cache = LikeFragment.this.mineData;

                            if (DataBaseManager.getInstance().vipJsonContain(workPath)) {
                                MainActivity.GlobalItemClickHandler.onGlobalItemClick(workPath, cache, null, pos, true);
                            } else {
                                // The VIP tab's click (its vip-list check, then the notice and buy dialogs).
                                VipCategoryFragment.Companion.onVipItemClick(activity, cache, workPath,
                                        null, pos, true);
                            }
                        }

                    } else {
                        // A vip path already in the vip list opens directly even without a
                        // subscription.
                        MainActivity.GlobalItemClickHandler.onGlobalItemClick(workPath, mineData, null, pos, true);
                    }
                } else {
                    MainActivity.GlobalItemClickHandler.onGlobalItemClick(workPath, mineData, null, pos, true);
                }
            }
        };

    }

    @Override
    public final List<ArtWork> filterArtWorks(Map<Integer, List<ArtWork>> artWorkMap) {
        // A missing entry yields a new empty list, so callers never get null.
        List<ArtWork> artWorks = artWorkMap.get(3);
        return artWorks != null ? artWorks : new ArrayList<>();
    }

    @Override
    public final ArtWorkPreViewDialogFragment createPreviewDialog(int position, String path) {
        // LikeDelegate is the default; jigsaw paths switch to the finished or in-progress delegate
        // by their database state.
        Serializable delegate = new IAnalytics.LikeDelegate();
        if (path.contains("jigsaw")) {
            delegate = DataBaseManager.getInstance().isJigsawFinished(path)?
                    new IAnalytics.CompleteDelegate():new IAnalytics.InprogressDelegate();
        }
        boolean isCanvasFinished = false;
        // Scans the loaded artworks for this path; a finished match sets the flag, and no match
        // leaves it false.
        if (path.contains("canvas")) {
            for (ArtWork artWork : artWorks) {
                if (artWork.path.equals(path)) {
                    Logger.debug("getArtWorkPreViewDialogFragment canvas " + artWork);
                    if (artWork.isCanvasFinished) {
                        isCanvasFinished = true;
                    }
                }
            }
        }
        ArtWorkPreViewDialogFragment preViewDialog = new ArtWorkPreViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",delegate);
        bundle.putInt("position", position);
        bundle.putBoolean("canvasFinished", isCanvasFinished);
        bundle.putString("editor_path", path);
        preViewDialog.setArguments(bundle);
        return preViewDialog;
    }

    @Override
    public final CharSequence getTitleText() {
        // With no artworks the bare title is shown; otherwise the builder already holding the
        // title and "(" goes to wrapCount with ")" and the count.
        if (artWorkCount == 0) {
            return MatrixUtils.getString(StringResources.collect_favorites, PremiumState.getContext());
        } else {
            return StringUtils.wrapCount(new StringBuilder()
                    .append(MatrixUtils.getString(StringResources.collect_favorites, PremiumState.getContext()))
                    .append("("), ")", artWorkCount);
        }
    }

    @Override
    public final void adjustEmptyLayoutMargin() {
        super.adjustEmptyLayoutMargin();
        if (binding == null) {
            return;
        }
        String emptyTextTop = MatrixUtils.getString(StringResources.favorites_null_1, getActivity());
        String emptyTextBottom = MatrixUtils.getString(StringResources.favorites_null_2, getActivity());
        // Night mode picks the darker grey for the empty text.
        String textColor = ThemeUtils.isNightMode(PremiumState.getContext())?"#626266" :"#AEB4BF";
        binding.noDataLayout.noDataText.setTextColor(Color.parseColor(textColor));
        binding.noDataLayout.noDataText.setTextSize(13);
        // The two empty-state strings are joined on separate lines at a fixed size of 13.
        binding.noDataLayout.noDataText.setText(emptyTextTop + "\n" + emptyTextBottom);
        binding.noDataLayout.noContentImage.setImageResource(DrawableIds.no_data_collect);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, not only on first entry.
        Analytics.logEvent("favorite_enter");
    }
}
