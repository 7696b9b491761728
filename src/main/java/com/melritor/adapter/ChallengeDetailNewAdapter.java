/*
 * Binds a monthly challenge list that mixes challenge-level rows (type 1) and native ad rows (type
 * 2). Level rows use the same item layout, nested slice grid and finish-level rules as
 * ChallengeDetailAdapter. The level index comes from MultiMonthlyChallenge.getRealIndex rather
 * than the holder position, so ad rows between levels don't shift the numbering. The listener
 * field must be set before rows bind, because each new slice adapter copies it.
 */
package com.melritor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.bean.challenge_data.function.MultiMonthlyChallenge;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.databinding.AdapterChallengeDetailItemLayoutBinding;
import com.gardebex.free_diy.view.ChallengeClickListener;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.gardebex.free_diy.view.NoOpClickListener;
import com.gardebex.free_diy.view.NoScrollGridLayoutManager;
import com.gardebex.free_diy.view.OpenPaintBookListener;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class ChallengeDetailNewAdapter extends BaseMultiItemQuickAdapter<MultiMonthlyChallenge, BaseViewHolder> {
    /**
     * Three dp converted to pixels and rounded: at density 2.0 this is (int) 6.5 = 6.
     * ChallengeDetailAdapter passes zeros in the decoration arguments where this value is used.
     */
    public final int itemSpacing;
    public ChallengeDetailAdapter.ChallengeDetailListener listener = null;
    public ChallengeDetailNewAdapter(ArrayList<MultiMonthlyChallenge> mData) {
        super(mData);
        this.itemSpacing = (int) (3 * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);
        // getItemType on each MultiMonthlyChallenge picks one of these: 1 for the challenge-level
        // layout, 2 for the native ad layout.
        addItemType(1, LayoutResourceIds.adapter_challenge_detail_item_layout);
        addItemType(2, LayoutResourceIds.layout_native_ad_monthly_challenge);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, MultiMonthlyChallenge multiMonthlyChallenge) {
        switch (multiMonthlyChallenge.getItemType()) {
            case 1:
                View llRoot = baseViewHolder.getView(ViewIds.llRoot);
                // These holders are plain BaseViewHolder, so a binding is created from the root
                // view on each bind.
                AdapterChallengeDetailItemLayoutBinding viewBinding = AdapterChallengeDetailItemLayoutBinding.bind(llRoot);
                if(viewBinding != null){
                    // Uses the same first-bind flags as ChallengeDetailAdapter.convert, but takes
                    // the level index from getRealIndex.
                    refreshChallengeItem(multiMonthlyChallenge.getiChallengeColorFun(), viewBinding, false, false, multiMonthlyChallenge.getRealIndex());
                    ChallengeDetailAdapter.ChallengeDetailSliceAdapter adapter = new ChallengeDetailAdapter.ChallengeDetailSliceAdapter(multiMonthlyChallenge.getiChallengeColorFun(), listener);
                    viewBinding.challengeDetailSliceRecycleView.setAdapter(adapter);
                    viewBinding.challengeDetailSliceRecycleView.setLayoutManager(new NoScrollGridLayoutManager(PremiumState.getContext(), 2));
                    int itemDecorationCount = viewBinding.challengeDetailSliceRecycleView.getItemDecorationCount();
                    for (int i = 0; i < itemDecorationCount; i++) {
                        viewBinding.challengeDetailSliceRecycleView.removeItemDecorationAt(i);
                    }
                    viewBinding.challengeDetailSliceRecycleView.addItemDecoration(new GridDividerItemDecoration(1, 2, itemSpacing, itemSpacing,itemSpacing,itemSpacing));
                }
                break;
            case 2:
                View mView = baseViewHolder.getView(ViewIds.ivPbAdMedia);
                View mNativeView = baseViewHolder.getView(ViewIds.nativeView);
                // An ad row gets an OpenPaintBookListener only while its media view is visible.
                // When the media view is hidden, the native view's listener is left as it was.
                if(mView.getVisibility() == View.VISIBLE) {
                    mNativeView.setOnClickListener(new OpenPaintBookListener());
                }
                break;
        }
    }

    @Override
    public final void convertPayloads(@NonNull BaseViewHolder helper, MultiMonthlyChallenge backgroundItem, @NonNull List<Object> payloads) {
        switch (backgroundItem.getItemType()) {
            case 1:
                View llRoot = helper.getView(ViewIds.llRoot);
                AdapterChallengeDetailItemLayoutBinding viewBinding = AdapterChallengeDetailItemLayoutBinding.bind(llRoot);
                if(viewBinding != null) {
                    // Follows the same payload rule as ChallengeDetailAdapter.convertPayloads. An
                    // empty list refreshes only the row; otherwise the first element must be a
                    // Boolean, and the slice grid rebinds too.
                    if (payloads.size() == 0) {
                        refreshChallengeItem(backgroundItem.getiChallengeColorFun(), viewBinding, false, false, backgroundItem.getRealIndex());
                    } else {
                        refreshChallengeItem(backgroundItem.getiChallengeColorFun(), viewBinding, true, (Boolean) payloads.get(0), backgroundItem.getRealIndex());
                    }
                }
                break;
            case 2:
                // Ad rows repeat their convert logic, with or without a payload.
                View mView = helper.getView(ViewIds.ivPbAdMedia);
                View mNativeView = helper.getView(ViewIds.nativeView);
                if(mView.getVisibility() == View.VISIBLE) {
                    mNativeView.setOnClickListener(new OpenPaintBookListener());
                }
                break;
        }
    }

    @NonNull
    public final void refreshChallengeItem(IChallengeColorFun item, AdapterChallengeDetailItemLayoutBinding viewBinding,  boolean refreshSlice, boolean isFinishAnim, int position) {
        AndroidLogger.i("zjx", "refreshChallengeHeadData subAdapterRefresh = "+refreshSlice);
        Context context = PremiumState.getContext();
        ChallengeMonth monthData = item.getChallengeDbData();
        String currResName = "challenge_detail_level_" + (position + 1) + "_selector";
        int currResId = context.getResources().getIdentifier(currResName, "drawable", context.getPackageName());
        if (currResId > 0) {
            viewBinding.challengeLevel.setImageResource(currResId);
        }
        // Rows are finished at finishLevel >= 2 * (position + 1), show the countdown at exactly 2
        // * position + 1, and show the start button below that. They are unlocked from 2 *
        // position.
        int finishLevel = monthData.getFinishLevel();
        int finishPosition = position + 1;
        if (finishLevel >= (finishPosition) * 2) {
            viewBinding.challengeDetailSuccess.setVisibility(View.VISIBLE);
            if (isFinishAnim) {
                viewBinding.challengeDetailSuccess.playAnimation();
            } else {
                viewBinding.challengeDetailSuccess.setImageResource(DrawableIds.challenge_detail_success);
            }
        } else {
            viewBinding.challengeDetailSuccess.setVisibility(View.GONE);
        }

        if (finishLevel == finishPosition * 2 - 1) {
            viewBinding.challengeTimeContainer.setVisibility(View.VISIBLE);
            String timeStr = ChallengeMonth.getLeftTimeStr(item.getLeftTime());
            viewBinding.challengeLeftTime.setText(timeStr);
            ImageView ivChallengeTime = viewBinding.challengeLeftTimeLogo012;
            LottieAnimationView ivChallengeTimeAge = viewBinding.challengeLeftTimeLogo3;
            // Only position 3 gives 2 * 4 - 1 = 7, so only the fourth level uses the Lottie clock.
            if (finishLevel == 7) {
                ivChallengeTime.setVisibility(View.GONE);
                ivChallengeTimeAge.setVisibility(View.VISIBLE);
            } else {
                ivChallengeTime.setVisibility(View.VISIBLE);
                ivChallengeTimeAge.cancelAnimation();
                ivChallengeTimeAge.setVisibility(View.GONE);
            }
        } else {
            viewBinding.challengeTimeContainer.setVisibility(View.GONE);
        }

        if (finishLevel >= finishPosition * 2 - 1) {
            viewBinding.challengeLevelBg.setBackgroundResource(DrawableIds.challenge_detail_item_lock_bg_current);
            viewBinding.challengeDetailStartNowContainer.setVisibility(View.GONE);
        } else {
            viewBinding.challengeDetailStartNowContainer.setVisibility(View.VISIBLE);
            long leftTime = item.getLeftTime();
            viewBinding.challengeLevelBg.setBackgroundResource(DrawableIds.challenge_detail_item_lock_bg_selector);
            viewBinding.challengeDetailStartNowContainer.setOnClickListener(new NoOpClickListener());
            viewBinding.challengeDetailStartNow.setOnClickListener(new NoOpClickListener());
            // The click wrapper here is ChallengeClickListener, given this adapter and the real
            // index. The left time is read once at bind time.
            ChallengeClickListener clickActionListener = new ChallengeClickListener(this, leftTime, item, position);
            ScreenUtils.PressScaleListener pressScaleListener = new ScreenUtils.PressScaleListener();
            pressScaleListener.scale = 0.96F;
            viewBinding.challengeDetailStartNow.setOnTouchListener(pressScaleListener);
            viewBinding.challengeDetailStartNow.setOnClickListener(new MultiActionClickListener2(clickActionListener, 5));
            if (leftTime <= 0) {
                viewBinding.challengeDetailStartNow.setText(StringResources.challenge_again);
                viewBinding.challengeStartNowLeftTime.setText(ChallengeMonth.getLeftTimeStr(item.getOriTime()));
            } else {
                viewBinding.challengeDetailStartNow.setText(StringResources.challenge_start);
                viewBinding.challengeStartNowLeftTime.setText(ChallengeMonth.getLeftTimeStr(leftTime));
            }
        }

        // Row 1 unlocks at finishLevel 2 and row 3 at 6, counting levels only.
        boolean isClickable = finishLevel >= position * 2;
        viewBinding.challengeLevel.setSelected(isClickable);
        viewBinding.challengeLevelBg.setSelected(isClickable);
        viewBinding.challengeLevelRingBg.setSelected(isClickable);
        if (isClickable) {
            viewBinding.challengeDetailLockContainer.setVisibility(View.GONE);
        } else {
            viewBinding.challengeDetailLockContainer.setVisibility(View.VISIBLE);
            viewBinding.challengeDetailLockContainer.setOnClickListener(new NoOpClickListener());
        }

        // Payload updates also rebind every slice of the nested grid that convert attached.
        if (refreshSlice) {
            RecyclerView.Adapter adapter = viewBinding.challengeDetailSliceRecycleView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        }
    }
}
