/*
 * Binds a list of monthly challenge levels, where each row shows one level's state above a nested
 * two-column grid of artwork slices. convert and convertPayloads both go through
 * refreshChallengeItem, which works out the row state from the holder position and the month's
 * finish level. convert also attaches a new ChallengeDetailSliceAdapter, whose slices bind through
 * bindSliceItem, and that method's result decides whether ad and coin badges appear. The public
 * listener must be set before rows bind, because each new slice adapter copies it into a final
 * field.
 */
package com.melritor.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.bean.challenge_data.function.MysteryChallengeFunction;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.databinding.AdapterChallengeDetailItemLayoutBinding;
import com.melritor.databinding.AdapterChallengeDetailSliceLayoutBinding;
import com.gardebex.free_diy.view.ClickActionListener;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.NoScrollGridLayoutManager;
import com.gardebex.free_diy.view.ChallengeSliceClickListener;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.FileUtils;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.gardebex.free_diy.view.NoOpClickListener;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;

import java.util.List;

public class ChallengeDetailAdapter extends BaseVbAdapter<IChallengeColorFun, AdapterChallengeDetailItemLayoutBinding> {
    /**
     * Read on every bind and copied into the new slice adapter, so a value assigned later reaches
     * only rows bound after that.
     */
    public ChallengeDetailListener listener = null;

    @NonNull
    @Override
    public final void convert(@NonNull BaseVbHolder<AdapterChallengeDetailItemLayoutBinding> helper, IChallengeColorFun item) {
        AdapterChallengeDetailItemLayoutBinding viewBinding = helper.binding;
        if (viewBinding == null) {
            return;
        }
        // A full bind passes false for both flags: the slice grid needs no refresh because a new
        // adapter is attached below, and the success badge gets its static image.
        refreshChallengeItem(helper, item, viewBinding, false, false);

        // A new slice adapter is created on every bind, with this adapter's listener, so slice
        // clicks reach the same ChallengeDetailListener.
        ChallengeDetailSliceAdapter adapter = new ChallengeDetailSliceAdapter(item, listener);
        viewBinding.challengeDetailSliceRecycleView.setAdapter(adapter);
        // Two columns, so a challenge's image list fills rows of two slices.
        viewBinding.challengeDetailSliceRecycleView.setLayoutManager(new NoScrollGridLayoutManager(PremiumState.getContext(), 2));
        int itemDecorationCount = viewBinding.challengeDetailSliceRecycleView.getItemDecorationCount();
        for (int i = 0; i < itemDecorationCount; i++) {
            viewBinding.challengeDetailSliceRecycleView.removeItemDecorationAt(i);
        }
        viewBinding.challengeDetailSliceRecycleView.addItemDecoration(new GridDividerItemDecoration(1, 2, 0, 0, 0, 0));

    }

    @Override
    public final void convertPayloads(@NonNull BaseVbHolder<AdapterChallengeDetailItemLayoutBinding> helper, IChallengeColorFun item, @NonNull List<Object> payloads) {
        AdapterChallengeDetailItemLayoutBinding viewBinding = helper.binding;
        if (viewBinding == null) {
            return;
        }
        // An empty payload list refreshes only the row. Otherwise the slice grid is rebound too,
        // and the first payload must be a Boolean: any other type throws ClassCastException, and
        // null throws on unboxing.
        if (payloads.size() == 0) {
            refreshChallengeItem(helper, item, viewBinding, false, false);
        } else {
            refreshChallengeItem(helper, item, viewBinding, true, (Boolean) payloads.get(0));
        }
    }

    @NonNull
    public final void refreshChallengeItem(@NonNull BaseVbHolder<AdapterChallengeDetailItemLayoutBinding> helper, IChallengeColorFun item, AdapterChallengeDetailItemLayoutBinding mBinding, boolean refreshSlice, boolean isFinishAnim) {
        AndroidLogger.i("zjx", "refreshChallengeHeadData subAdapterRefresh = "+refreshSlice);
        // Row p (0-based) is level p + 1, and each level spans two finish steps.
        int position = helper.getAdapterPosition();
        Context context = PremiumState.getContext();
        ChallengeMonth monthData = item.getChallengeDbData();
        String currResName = "challenge_detail_level_" + (position + 1) + "_selector";
        // getIdentifier returns 0 when no drawable has this name. For example, position 0 looks up
        // challenge_detail_level_1_selector, and a missing name leaves the current image in place.
        int currResId = context.getResources().getIdentifier(currResName, "drawable", context.getPackageName());
        if (currResId > 0) {
            mBinding.challengeLevel.setImageResource(currResId);
        }
        // Trace for position 1 (finishPosition 2): finishLevel 4 or more shows success; 3 shows
        // the countdown and hides the start button; 2 shows the start button on an unlocked row; 0
        // or 1 shows the start button under the lock overlay.
        int finishLevel = monthData.getFinishLevel();
        int finishPosition = position + 1;
        if (finishLevel >= (finishPosition) * 2) {
            mBinding.challengeDetailSuccess.setVisibility(View.VISIBLE);
            // The animation plays only on a payload update that carries true; every other bind
            // sets the static success drawable.
            if (isFinishAnim) {
                mBinding.challengeDetailSuccess.playAnimation();
            } else {
                mBinding.challengeDetailSuccess.setImageResource(DrawableIds.challenge_detail_success);
            }
        } else {
            mBinding.challengeDetailSuccess.setVisibility(View.GONE);
        }

        if (finishLevel == finishPosition * 2 - 1) {
            mBinding.challengeTimeContainer.setVisibility(View.VISIBLE);
            String timeStr = ChallengeMonth.getLeftTimeStr(item.getLeftTime());
            mBinding.challengeLeftTime.setText(timeStr);
            ImageView ivChallengeTime = mBinding.challengeLeftTimeLogo012;
            LottieAnimationView ivChallengeTimeAge = mBinding.challengeLeftTimeLogo3;
            // The enclosing test needs finishLevel == 2 * position + 1, which equals 7 only at
            // position 3. So only the fourth row swaps the static clock for the Lottie one, and
            // the other rows cancel that animation before hiding it.
            if (finishLevel == 7) {
                ivChallengeTime.setVisibility(View.GONE);
                ivChallengeTimeAge.setVisibility(View.VISIBLE);
            } else {
                ivChallengeTime.setVisibility(View.VISIBLE);
                ivChallengeTimeAge.cancelAnimation();
                ivChallengeTimeAge.setVisibility(View.GONE);
            }
        } else {
            mBinding.challengeTimeContainer.setVisibility(View.GONE);
        }

        // Once the level is in progress or finished (finishLevel >= 2 * position + 1), the row
        // gets the current-level background and no start button.
        if (finishLevel >= finishPosition * 2 - 1) {
            mBinding.challengeLevelBg.setBackgroundResource(DrawableIds.challenge_detail_item_lock_bg_current);
            mBinding.challengeDetailStartNowContainer.setVisibility(View.GONE);
        } else {
            mBinding.challengeDetailStartNowContainer.setVisibility(View.VISIBLE);
            long leftTime = item.getLeftTime();
            mBinding.challengeLevelBg.setBackgroundResource(DrawableIds.challenge_detail_item_lock_bg_selector);
            // A View with a click listener becomes clickable, so the container takes taps on
            // itself. The button's no-op listener is replaced below.
            mBinding.challengeDetailStartNowContainer.setOnClickListener(new NoOpClickListener());
            mBinding.challengeDetailStartNow.setOnClickListener(new NoOpClickListener());
            // The left time is read once here, so the click listener keeps that value until the
            // row is bound again.
            ClickActionListener clickActionListener = new ClickActionListener(this, leftTime, item, position);
            ScreenUtils.PressScaleListener pressScaleListener = new ScreenUtils.PressScaleListener();
            pressScaleListener.scale = 0.96F;
            mBinding.challengeDetailStartNow.setOnTouchListener(pressScaleListener);
            mBinding.challengeDetailStartNow.setOnClickListener(new MultiActionClickListener2(clickActionListener, 5));
            // A left time of zero or less labels the button with the challenge-again string and
            // shows the item's original time. A positive value shows the start string and the time
            // still left.
            if (leftTime <= 0) {
                mBinding.challengeDetailStartNow.setText(StringResources.challenge_again);
                mBinding.challengeStartNowLeftTime.setText(ChallengeMonth.getLeftTimeStr(item.getOriTime()));
            } else {
                mBinding.challengeDetailStartNow.setText(StringResources.challenge_start);
                mBinding.challengeStartNowLeftTime.setText(ChallengeMonth.getLeftTimeStr(leftTime));
            }
        }

        // Row p unlocks when finishLevel reaches 2 * p. Row 0 is therefore unlocked for any
        // finishLevel of zero or more, and row 2 needs 4.
        boolean isClickable = finishLevel >= position * 2;
        mBinding.challengeLevel.setSelected(isClickable);
        mBinding.challengeLevelBg.setSelected(isClickable);
        mBinding.challengeLevelRingBg.setSelected(isClickable);
        if (isClickable) {
            mBinding.challengeDetailLockContainer.setVisibility(View.GONE);
        } else {
            mBinding.challengeDetailLockContainer.setVisibility(View.VISIBLE);
            mBinding.challengeDetailLockContainer.setOnClickListener(new NoOpClickListener());
        }

        // Asks the nested slice adapter attached by convert to rebind every slice, with no
        // payload, so artwork and badges follow the new state.
        if (refreshSlice) {
            RecyclerView.Adapter adapter = mBinding.challengeDetailSliceRecycleView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        }
    }

    /**
     * Handles one challenge's slice grid. Its items are the artwork names from getImageData, and
     * its lock and price data come from the same IChallengeColorFun.
     */
    public static class ChallengeDetailSliceAdapter extends BaseVbAdapter<String, AdapterChallengeDetailSliceLayoutBinding> {

        public final IChallengeColorFun challengeData;
        public final int padding;
        public final ChallengeDetailListener listener;

        public ChallengeDetailSliceAdapter(IChallengeColorFun challengeData, ChallengeDetailListener listener) {
            super(0, challengeData.getImageData());
            this.challengeData = challengeData;
            this.listener = listener;
            // One dp converted to pixels and rounded: at density 3.0 this is (int) 3.5 = 3. It
            // insets mystery artwork that is not yet finished.
            this.padding =(int) (1 * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);
        }

        @Override
        public final void convert(@NonNull BaseVbHolder<AdapterChallengeDetailSliceLayoutBinding> helper, String item) {
            AdapterChallengeDetailSliceLayoutBinding mBinding = helper.binding;
            if (mBinding == null) {
                return;
            }
            // When the artwork counts as loaded, both the ad badge and the coin badge are hidden
            // below.
            boolean isArtWorkLoad = bindSliceItem(item, mBinding);

            int viewType = 0;
            List<Object> mLockList = challengeData.getLockData();
            // The lock list is indexed by adapter position and is read only when it has at least
            // four entries. Otherwise both badges keep their previous visibility and viewType
            // stays 0.
            if (mLockList != null && mLockList.size() >= 4) {
                int position = helper.getAdapterPosition();
                Object viewTypeObj = mLockList.get(position);
                // The ad badge is hidden for ad-free users and for loaded artwork. Otherwise it
                // shows only for a String lock entry whose index isIndexItemLock reports as
                // locked.
                if (PremiumState.isAdFree()) {
                    mBinding.challengeAd.setVisibility(View.GONE);
                } else if (isArtWorkLoad) {
                    mBinding.challengeAd.setVisibility(View.GONE);
                } else if (viewTypeObj instanceof String) {
                    if (challengeData.isIndexItemLock(position)) {
                        mBinding.challengeAd.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.challengeAd.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.challengeAd.setVisibility(View.GONE);
                }

                // A Double entry is a price truncated to int, so 30.0 becomes 30. It is shown in
                // coinMsg when positive and the slice is locked. Loaded artwork forces viewType to
                // 0.
                if (viewTypeObj instanceof Double) {
                    if (isArtWorkLoad) {
                        mBinding.coinContainer.setVisibility(View.GONE);
                        viewType = 0;
                    } else {
                        viewType = (int) ((double) (Double) viewTypeObj);
                        if (viewType > 0 && challengeData.isIndexItemLock(position)) {
                            mBinding.coinMsg.setText(String.valueOf(viewType));
                            mBinding.coinContainer.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.coinContainer.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mBinding.coinContainer.setVisibility(View.GONE);
                }
            }
            // A new listener on every bind captures the latest binding, holder, artwork name and
            // price, which is viewType.
            ChallengeSliceClickListener clickListener = new ChallengeSliceClickListener(this, mBinding, helper, item, viewType);
            mBinding.rootLayout.setOnClickListener(clickListener);
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void convertPayloads(@NonNull BaseVbHolder<AdapterChallengeDetailSliceLayoutBinding> helper, String item, @NonNull List<Object> payloads) {
            AdapterChallengeDetailSliceLayoutBinding mBinding = helper.binding;
            if (mBinding == null) {
                return;
            }
            // A payload update refreshes only the artwork and overlays. Badges, price and click
            // listener stay as the last full bind set them.
            bindSliceItem(item, mBinding);
        }

        /**
         * Returns true for mystery artwork that has a saved file, finished or not. For other
         * challenges it returns whatever BitmapUtils.loadArtwork reports. Mystery artwork without
         * a saved file returns false.
         */
        public final boolean bindSliceItem(String item, AdapterChallengeDetailSliceLayoutBinding mBinding) {
            Context context = PremiumState.getContext();
            mBinding.loading.setVisibility(View.GONE);
            mBinding.loading.setOnClickListener(new NoOpClickListener());
            boolean isArtworkLoad = false;
            if (challengeData instanceof MysteryChallengeFunction) {
                if (FileUtils.hasFileContent(context, DataBaseManager.getInstance().getSavedArtworkName(item))) {
                    Pair<Integer, Integer> progressData = DataBaseManager.getInstance().findUserWorkProgress(item);
                    // Progress is a (done, total) pair. It counts as complete only when done
                    // reaches total and total is nonzero, and then the artwork shows without
                    // padding or mystery overlay.
                    if (progressData.first >= progressData.second && 0 != progressData.second) {
                        mBinding.mysteryBg.setVisibility(View.GONE);
                        mBinding.mysteryProgress.setVisibility(View.GONE);
                        mBinding.artwork.setPadding(0, 0, 0, 0);
                        BitmapUtils.loadArtwork(item, mBinding.artwork, mBinding.loading);
                        isArtworkLoad = true;
                    } else {
                        mBinding.mysteryBg.setVisibility(View.VISIBLE);
                        mBinding.artwork.setPadding(padding, padding, padding, padding);
                        // Set true although nothing is loaded here, so the caller hides the ad and
                        // coin badges for any mystery artwork with saved work.
                        isArtworkLoad = true;
                        if (progressData.first == 0) {
                            mBinding.mysteryProgress.setVisibility(View.GONE);
                        } else {
                            mBinding.mysteryProgress.setVisibility(View.VISIBLE);
                            // The percentage is floored and then raised to at least 1. For
                            // example, 3 of 200 gives 1.5, floored to 1, and 1 of 1000 gives 0.1,
                            // floored to 0 but shown as 1%.
                            long percent = Math.max(Math.round(Math.floor(progressData.first * 100.0f / progressData.second)), 1);
                            mBinding.mysteryProgress.setText(percent + "%");
                        }
                    }
                } else {
                    // With no saved work, the artwork loads behind the padded mystery background,
                    // and the load result is not returned.
                    BitmapUtils.loadArtwork(item, mBinding.artwork, mBinding.loading);
                    mBinding.mysteryBg.setVisibility(View.VISIBLE);
                    mBinding.artwork.setPadding(padding, padding, padding, padding);
                    mBinding.mysteryProgress.setVisibility(View.GONE);
                }
            } else {
                isArtworkLoad = BitmapUtils.loadArtwork(item, mBinding.artwork, mBinding.loading);
                mBinding.artwork.setPadding(0, 0, 0, 0);
                mBinding.mysteryBg.setVisibility(View.GONE);
                mBinding.mysteryProgress.setVisibility(View.GONE);
            }

            // The finished badge depends only on the database, whichever branch ran above.
            if (DataBaseManager.getInstance().isArtworkFinished(item)) {
                mBinding.challengeFinish.setVisibility(View.VISIBLE);
            } else {
                mBinding.challengeFinish.setVisibility(View.GONE);
            }
            return isArtworkLoad;
        }
    }

    /**
     * Both ChallengeDetailAdapter and ChallengeDetailNewAdapter keep one of these in a listener
     * field and pass it to each slice adapter they create.
     */
    public interface ChallengeDetailListener {
        void startNow(IChallengeColorFun item, int position);

        void challengeAgain(IChallengeColorFun item, int position);

        void onChallengeItemImageClick(ChallengeDetailSliceAdapter mainAdapter, int position, String artworkName, IChallengeColorFun item);

        void onChallengeItemAdLock(ChallengeDetailSliceAdapter mainAdapter, int position, String artworkName, View anchor, IChallengeColorFun item);

        void onChallengeItemCoinLock(ChallengeDetailSliceAdapter mainAdapter, int position, String artworkName, View anchor, int price, IChallengeColorFun item);
    }
}
