/*
 * Hosts the daily bonus screen and three mini-games shown as full-screen dialogs: a three-wheel
 * slot machine with a marquee, a rotating coin wheel and a capsule (gashapon) machine. Each game
 * keeps a per-day play count in preferences, stored with the date it belongs to and reset to its
 * daily maximum the first time it is read on a new day. Slot and capsule results reach the player
 * through showRewardDialog, which credits the reward's tools and coins. The coin wheel credits its
 * own result and flies the coins to the balance icon. The activity itself loads the daily task
 * list: initData either syncs time or posts "daily_task_load", and onDataLoad builds the matching
 * task view.
 */
package com.melritor.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityDailyBonusLayoutBinding;
import com.melritor.databinding.DialogGashaponLayoutBinding;
import com.melritor.databinding.HomeTigerLuckyLayoutBinding;
import com.melritor.databinding.HomeWheelLuckyLayoutBinding;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.task.home.ErrorDailyTask;
import com.melritor.task.home.IDailyTask;
import com.melritor.task.home.NewDailyTask;
import com.melritor.task.home.OldDailyTask;
import com.melritor.task.subtask.BombBucketRewardTask;
import com.melritor.task.subtask.BombBucketWandRewardTask;
import com.melritor.task.subtask.CoinRewardTask;
import com.melritor.task.subtask.WandRewardTask;
import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.IToolSubTask;
import com.melritor.ui.fragment.HomeVipFragment;
import com.melritor.ui.view.CoinTransAnimationView;
import com.melritor.ui.view.tiger.MarqueeControlView;
import com.melritor.ui.view.tiger.WheelView;
import com.melritor.utils.Utils;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.AppPreferences;
import com.gardebex.free_diy.view.CloseClickListener;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.BackClickListener;
import com.gardebex.free_diy.view.MarqueeAnimatorListener;
import com.gardebex.free_diy.view.MultiActionClickListener5;
import com.gardebex.free_diy.view.AnimatorUpdateHandler;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.ClickActionListener;
import com.gardebex.free_diy.view.GashaponTipClickListener;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.ClickActionListener2;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.RewardDismissListener;
import com.gardebex.free_diy.view.WheelScrollRunnable;
import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.DailyGashaponOverClickListener;
import com.gardebex.free_diy.view.Subscribe;
import com.gardebex.free_diy.view.BonusClickListener;
import com.melritor.adapter.SlotMachineAdapter;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.WheelTipClickListener;
import com.gardebex.free_diy.view.FeedbackClickListener;
import com.gardebex.free_diy.view.GashaponPlayClickListener;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.TigerPlayClickListener;
import com.gardebex.free_diy.view.WheelRewardCallback;
import com.gardebex.free_diy.view.TimeSource;
import com.gardebex.free_diy.view.CoinFlyRunnable;
import com.gardebex.free_diy.view.IntWrapper;
import com.gardebex.free_diy.view.TigerResetRunnable;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.DailyTaskLoader;
import com.gardebex.free_diy.view.ToolRewardSubTask;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.GashaponRewardDismissListener;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.task.TaskManager;
import com.gardebex.free_diy.view.DrawerStateProvider;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ClickHandler7;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.ClickHandler8;
import com.gardebex.free_diy.view.ComposeTraceHelper;

import java.util.Calendar;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;

public class DailyBonusActivity extends BaseVbActivity<FragmentActivityListener, ActivityDailyBonusLayoutBinding> implements AchieveView {
    /**
     * Supplies mUserTask and the isRequestTime flag used by initData and onDataLoad; initData
     * reads it without a null check, so it must be set before initData runs.
     */
    public TaskManager userTask;
    /**
     * The task chosen by the latest onDataLoad; onTaskRefresh calls refresh on it.
     */
    public IDailyTask dailyTask;
    /**
     * Passed only to OldDailyTask, when the user record is flagged as returning.
     */
    public Cache<String,Object> sharedData;
    /**
     * Shared by every slot-machine dialog: true from a valid roll in spinTiger until its animator
     * set ends, so any spin request in between is dropped.
     */
    public static boolean spinning = false;
    public LockFunctionManager lockManager;

    /**
     * Builds and shows the slot-machine dialog, returning without showing anything when activity
     * is null or the dialog has no custom view.
     */
    public static void showTigerLuckyDialog(Activity activity, LockFunctionManager lockManager, RewardPickListener listener) {
        if (activity == null) {
            return;
        }
        MaterialDialog dialog = DialogUtils.createFullScreenDialog(activity, LayoutResourceIds.home_tiger_lucky_layout, com.no.color.cn.R.color.reward_bg_color);
        View contentView = dialog.getCustomView();
        if (contentView == null) {
            return;
        }
        HomeTigerLuckyLayoutBinding binding = HomeTigerLuckyLayoutBinding.bind(contentView);
        binding.tigerClose.setOnClickListener(new ClickActionListener2(dialog, 0));
        CommonAdUmManager.Companion.getInstance().adHelper.bindTitleView(binding.tigerTitle);
        // Sizes derive from the screen width and are written into the existing layout params
        // before the dialog shows: on a 1080 px screen the container is 1047 x 889, the marquee
        // 732 x 417 and the tool panel 680 x 257, each cast truncating toward zero.
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams containerParams = binding.tigerContainer.getLayoutParams();
        containerParams.width = (int) (screenWidth * 0.97f);
        containerParams.height = (int) (containerParams.width * 0.85f);
        ViewGroup.LayoutParams rollerParams = binding.marqueeView.getLayoutParams();
        rollerParams.width = (int) (containerParams.width * 0.7f);
        rollerParams.height = (int) (rollerParams.width * 0.57f);
        ViewGroup.LayoutParams tipParams = binding.tigerToolContainer.getLayoutParams();
        tipParams.height = (int) (containerParams.height * 0.29f);
        tipParams.width = (int) (containerParams.width * 0.65f);

        // Each wheel gets its own adapter and is set to three visible rows in cyclic mode.
        SlotMachineAdapter firstWheelAdapter = new SlotMachineAdapter();
        binding.wheel1.setViewAdapter(firstWheelAdapter);
        binding.wheel1.setVisibleItems(3);
        binding.wheel1.setCyclic(true);
        SlotMachineAdapter secondWheelAdapter = new SlotMachineAdapter();
        binding.wheel2.setViewAdapter(secondWheelAdapter);
        binding.wheel2.setVisibleItems(3);
        binding.wheel2.setCyclic(true);
        SlotMachineAdapter thirdWheelAdapter = new SlotMachineAdapter();
        binding.wheel3.setViewAdapter(thirdWheelAdapter);
        binding.wheel3.setVisibleItems(3);
        binding.wheel3.setCyclic(true);
        binding.userCoinBinding.userTotalCoin.setText(String.valueOf(DataBaseManager.getInstance().getCoinTotal()));
        // Cleared on open so a flag left set by an earlier dialog cannot block spins in this one.
        spinning = false;
        // Today's remaining plays, after any new-day reset, drive both the message text and the
        // play button background.
        int freeCount = getTigerFreeCount();
        String text = String.format(PremiumState.getContext().getString(StringResources.promotion_opportunity), freeCount);
        binding.tigerMsg.setText(text);
        updateTigerButton(freeCount, binding);
        // TigerAdFinishListener also starts a spin, after a rewarded ad is fully watched.
        binding.tigerPlay.setOnClickListener(new TigerPlayClickListener(binding, listener, lockManager, activity));
        BonusClickListener clickListener = new BonusClickListener(activity, 1);
        binding.tip.setOnClickListener(clickListener);
        dialog.show();
    }

    /**
     * Picks the play button background from the remaining count: exactly 10 gets the plain play
     * image, 6 to 9 the ad variant, 1 to 5 the coin variant, and 0 or below the inactive image.
     * For example, 7 left shows the ad variant. Only the background changes; the click listener is
     * left as it is.
     */
    public static void updateTigerButton(int freeCount, HomeTigerLuckyLayoutBinding binding) {
        View pressClick = binding.tigerPlay;
        if (freeCount > 0) {
            if (freeCount == 10) {
                pressClick.setBackgroundResource(DrawableIds.tiger_play_selector);
            } else if (freeCount > 5) {
                pressClick.setBackgroundResource(DrawableIds.tiger_play_ad_selector);
            } else {
                pressClick.setBackgroundResource(DrawableIds.tiger_play_coin_selector);
            }
        } else {
            pressClick.setBackgroundResource(DrawableIds.tiger_play_not_pressed);
        }
    }

    /**
     * Runs one slot spin. It reads the wheels' current items and asks rollTigerReward for three
     * stop positions and a reward task. It returns without changing anything if the pair, its
     * array or its length of three is missing. Otherwise the marquee and wheels animate, and the
     * reward is reported only when the marquee animator set has finished.
     */
    public static void spinTiger(HomeTigerLuckyLayoutBinding binding, RewardPickListener listener) {
        if (spinning) {
            return;
        }
        WheelView firstWheel = binding.wheel1;
        WheelView secondWheel = binding.wheel2;
        WheelView thirdWheel = binding.wheel3;

        int firstItem = firstWheel.currentItem;
        int secondItem = secondWheel.currentItem;
        int thirdItem = thirdWheel.currentItem;
        Pair<int[], ITask> pair = Utils.rollTigerReward(firstItem, secondItem, thirdItem);
        if (pair == null || pair.first == null || pair.first.length != 3) {
            return;
        }
        // Set only after a valid roll, so a rejected roll never leaves the flag stuck at true.
        spinning = true;
        Handler handler = new Handler(Looper.getMainLooper());
        binding.tigerRocker.playAnimation();
        // Fires once the whole set ends, blink phase included: it frees the spin flag, hands the
        // reward to the caller, then posts TigerResetRunnable on the main thread 200 ms later.
        AnimatorListenerAdapter rockerEndListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                spinning = false;
                listener.onRewardSelected(pair.second);
                TigerResetRunnable runnable = new TigerResetRunnable(binding, 0);
                handler.postDelayed(runnable, 200);
            }
        };

        // Tool rewards get the extra blink phase below; all others end after the speed phase.
        boolean isToolReward = pair.second instanceof ToolRewardSubTask;
        // 跑马灯先加速减速转动，道具奖励时再闪烁一段
        MarqueeControlView marqueeView = binding.marqueeView;
        marqueeView.firstIndex = 0;
        marqueeView.secondIndex = 0;
        marqueeView.thirdIndex = 0;
        AnimatorSet animatorSet = new AnimatorSet();
        // Animates from 9 to three times the item count plus 9: with 12 items that is 9 to 45, a
        // span of 36, over 4100 ms, slow at both ends.
        ValueAnimator speedAnimator = ValueAnimator.ofInt(9, marqueeView.items.size() * 3 + 9);
        speedAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        speedAnimator.setDuration(4100);
        speedAnimator.addUpdateListener(new MarqueeAnimatorListener(marqueeView));
        if (isToolReward) {
            // Runs 0 to 5 at constant speed for one second after the speed phase, so a tool
            // reward's set lasts 5100 ms instead of 4100 ms.
            ValueAnimator blinkAnimator = ValueAnimator.ofInt(0, 5);
            blinkAnimator.setInterpolator(new LinearInterpolator());
            blinkAnimator.setDuration(1000);
            blinkAnimator.addUpdateListener(new AnimatorUpdateHandler(marqueeView, 0));
            animatorSet.playSequentially(speedAnimator, blinkAnimator);
        } else {
            animatorSet.play(speedAnimator);
        }
        animatorSet.addListener(rockerEndListener);
        animatorSet.start();
        // Wheels start staggered: the first scrolls to its stop position over 3500 ms right away,
        // and the second and third start 300 and 600 ms later through WheelScrollRunnable.
        binding.wheel1.scroll(pair.first[0], 3500);
        handler.postDelayed(new WheelScrollRunnable(1, binding, pair), 300);
        handler.postDelayed(new WheelScrollRunnable(2, binding, pair), 600);
    }

    /**
     * Receives the task rolled by spinTiger once the slot animation has finished.
     */
    public interface RewardPickListener {
        void onRewardSelected(ITask rewardTask);
    }

    /**
     * Returns today's free slot plays, default 10. A missing stored date is first saved as today;
     * a stored date other than today resets the count to 10 and stores today's date. storage.put
     * takes the value first and the key second.
     */
    public static int getTigerFreeCount() {
        AppPreferences sharedPrefs = AppPreferences.getInstance();
        String oldDataString = sharedPrefs.storage.getPreferences().getString("tiger_daily_date", "");
        if (TextUtils.isEmpty(oldDataString)) {
            oldDataString = DateParser.getTodayString();
            //保存一次日期数据
            sharedPrefs.storage.put(oldDataString, "tiger_daily_date");
        }

        // Same day: the stored count, or 10 when none has been written yet.
        if (oldDataString.equals(DateParser.getTodayString())) {
            AppPreferences sharedPrefs1 = AppPreferences.getInstance();
            return sharedPrefs1.storage.getPreferences().getInt("tiger_daily_free", 10);

        } else {
            // 新的一天，重置免费抽奖次数
            AppPreferences sharedPrefs1 = AppPreferences.getInstance();
            sharedPrefs1.storage.put(10, "tiger_daily_free");

            AppPreferences sharedPrefs2 = AppPreferences.getInstance();
            String dateString = DateParser.getTodayString();
            sharedPrefs2.storage.put(dateString, "tiger_daily_date");

            return 10;
        }
    }

    @SuppressLint("SetTextI18n")
    public static void updateGashaponCount(DialogGashaponLayoutBinding binding, int count) {
        binding.count.setText("(" + String.valueOf(count) + "/5)");
        View pressClick = binding.play;
        if (count == 5) {
            pressClick.setBackgroundResource(DrawableIds.gashapon_play_selector);
        } else if (count > 0) {
            pressClick.setBackgroundResource(DrawableIds.gashapon_play_selector_ad);
        } else {
            pressClick.setBackgroundResource(DrawableIds.gashapon_play_grey);
            pressClick.setOnClickListener(new DailyGashaponOverClickListener());
        }
    }

    /**
     * Spins the coin wheel once: posts the day-task event, draws a slot index and a coin amount,
     * rotates both inner backgrounds to that slot, then flies the coins to the balance icon.
     */
    public static void spinWheel(HomeWheelLuckyLayoutBinding binding) {
        EventBusManager.Companion.getInstance().post(HomeVipFragment.DAY_TASK_EVENT);
        Pair<Integer, Integer> pair;
        Random random = new Random();
        // The 0 to 99 draw sets the odds: 99 gives slot 7 with 100 coins (1%), 97-98 slot 0 with
        // 60 (2%), 95-96 slot 2 with 50 (2%), 93-94 slot 1 with 40 (2%), 89-92 slot 5 with 20
        // (4%), 80-88 slot 6 with 12 (9%), 40-79 slot 4 with 8 (40%), and 0-39 slot 3 with 4
        // (40%).
        int rewardIndex = random.nextInt(100);
        if (rewardIndex == 99) {
            pair = new Pair<>(7,100);
        } else if (rewardIndex >= 97) {
            pair = new Pair<>(0,60);
        } else if (rewardIndex >= 95) {
            pair = new Pair<>(2,50);
        } else if (rewardIndex >= 93) {
            pair = new Pair<>(1,40);
        } else if (rewardIndex >= 89) {
            pair = new Pair<>(5,20);
        } else if (rewardIndex >= 80) {
            pair = new Pair<>(6,12);
        } else if (rewardIndex >= 40) {
            pair = new Pair<>(4,8);
        } else {
            pair = new Pair<>(3,4);
        }
        AndroidLogger.i("dev", "rewardIndex = " + pair.first);
        // Two full turns plus 45.5 degrees per slot: slot 7 gives 318.5 + 720 = 1038.5 degrees.
        // Each spin rotates from 0, not from the previous angle.
        float endDegree = pair.first * 45.5f + 720; // 目标角度

        // 创建动画
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.wheelInBg1, "rotation", 0f, endDegree);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.wheelInBg2, "rotation", 0f, endDegree);
        // 创建动画集合，同时执行两个动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2);
        // 设置动画持续时间等属性
        animatorSet.setDuration(3000);
        animatorSet.setInterpolator(new DecelerateInterpolator()); // 使用减速插值器

        // Read before the animation starts, so it is the balance from before this spin's coins are
        // handed over in onAnimationStart; WheelRewardCallback receives this earlier value.
        int total = DataBaseManager.getInstance().getCoinTotal();

        // 添加动画监听器，在动画结束后播放金币飞行动画
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Hands the coin amount to buyPackageImg as soon as rotation begins, the same call
                // showRewardDialog uses for a reward's coins. Both play buttons are disabled so no
                // second spin starts mid-rotation.
                DataBaseManager.getInstance().buyPackageImg(pair.second);
                binding.wheelSelectBg.setVisibility(View.GONE);
                binding.wheelCoin.setEnabled(false);
                binding.wheelAd.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.wheelSelectBg.setVisibility(View.VISIBLE);
                CoinTransAnimationView coinTransView = binding.coinTransAnimation;
                int coinAdd = pair.second;
                ImageView startView = binding.wheelCenterBg;
                ImageView targetView = binding.userCoinContainer.coinLogo;
                WheelRewardCallback callback = new WheelRewardCallback(total, pair, binding);
                // The coin flight starts 300 ms after rotation ends, from the wheel centre to the
                // coin logo, with WheelRewardCallback given the earlier total, the pair and the
                // binding.
                coinTransView.postDelayed(new CoinFlyRunnable(coinTransView, startView, coinAdd, targetView, callback), 300);
            }
        });

        // 启动动画
        animatorSet.start();
        binding.wheelMarquee.startMarquee();
    }

    /**
     * Same daily pattern as getTigerFreeCount, but through SharedPrefs with keys "wheel_ad_date"
     * and "wheel_ad_count" and a maximum of 10; putInt and getInt take the number before the key.
     */
    public static int getWheelAdCount() {
        Context context = PremiumState.getContext();
        String oldDataString = SharedPrefs.getString(PremiumState.getContext(), "wheel_ad_date", "");

        if (TextUtils.isEmpty(oldDataString)) {
            oldDataString = DateParser.getTodayString();
            //保存一次日期数据
            SharedPrefs.putString(PremiumState.getContext(), "wheel_ad_date", oldDataString);
        }

        if (oldDataString.equals(DateParser.getTodayString())) {
            return SharedPrefs.getInt(context, 10, "wheel_ad_count");

        } else {
            // 新的一天，重置广告抽奖次数
            SharedPrefs.putInt(context, 10, "wheel_ad_count");
            SharedPrefs.putString(context, "wheel_ad_date", DateParser.getTodayString());

            return 10;
        }
    }

    /**
     * Coin-spin counterpart of getWheelAdCount with a daily maximum of 5. Its date key is
     * separate, so each count resets the first time it is itself read on a new day.
     */
    public static int getWheelCoinCount() {
        Context context = PremiumState.getContext();
        String oldDataString =  SharedPrefs.getString(PremiumState.getContext(), "wheel_coin_date", "");

        if (TextUtils.isEmpty(oldDataString)) {
            oldDataString = DateParser.getTodayString();
            //保存一次日期数据
            SharedPrefs.putString(PremiumState.getContext(), "wheel_coin_date", oldDataString);
        }

        if (oldDataString.equals(DateParser.getTodayString())) {
            return SharedPrefs.getInt(context, 5, "wheel_coin_count");

        } else {
            // 新的一天，重置金币抽奖次数
            SharedPrefs.putInt(context, 5, "wheel_coin_count");
            SharedPrefs.putString(context, "wheel_coin_date", DateParser.getTodayString());

            return 5;
        }
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        if (binding == null) { return; }

        TaskManager taskManager = userTask;
        long localCurrentTime = DateParser.getDayStart(TimeSource.getInstance().getNetTime());
        long systemCurrentTime = DateParser.getDayStart(System.currentTimeMillis());
        if (localCurrentTime != systemCurrentTime) {
            // 本地记录的日期与系统日期不同，需要重新请求任务
            if (taskManager.mUserTask != null) {
                AndroidLogger.i("dev",
                        new StringBuilder("localCurrentTime = ").append(localCurrentTime).append(" mUserTask.currentTime  = ")
                        .append(taskManager.mUserTask.currentTime)
                        .append(" systemCurrentTime = ").append(systemCurrentTime)
                        .append("isRequest = ").append(taskManager.isRequestTime).toString());
            }
            // The flag is raised before syncing, so repeated calls while a sync is running start
            // only one request, and nothing is posted from here in that case.
            if (!taskManager.isRequestTime) {
                taskManager.isRequestTime = true;
                TimeSource.syncNetworkTime(new DailyTaskLoader(taskManager));
            }
        } else {
            EventBusManager.Companion.getInstance().post("daily_task_load");
        }
        ((ActivityDailyBonusLayoutBinding)binding).dailyBonusBack.setOnClickListener(new BackClickListener(this, 2));
        ((ActivityDailyBonusLayoutBinding)binding).tiger.setOnClickListener(new ClickActionListener(this, 3));
        ((ActivityDailyBonusLayoutBinding)binding).wheel.setOnClickListener(new MultiActionClickListener5(this, 1));
        ((ActivityDailyBonusLayoutBinding)binding).gashapon.setOnClickListener(new ClickHandler8(this, 3));
    }

    @SuppressLint("SetTextI18n")
    public static MaterialDialog showWheelLuckyDialog(Activity activity, LockFunctionManager lockManager) {
        MaterialDialog dialog = DialogUtils.createFullScreenDialog(activity,
                LayoutResourceIds.home_wheel_lucky_layout, com.no.color.cn.R.color.reward_bg_color);
        View contentView = dialog.getCustomView();
        if (contentView == null) {
            return null;
        }
        HomeWheelLuckyLayoutBinding binding = HomeWheelLuckyLayoutBinding.bind(contentView);
        binding.tigerClose.setOnClickListener(new ClickActionListener2(dialog, 0));
        binding.userCoinContainer.userTotalCoin.setText(String.valueOf(DataBaseManager.getInstance().getCoinTotal()));

        FeedbackClickListener adListener = new FeedbackClickListener(lockManager, binding, activity, 1);
        ScreenUtils.PressScaleListener adTouchListener = new ScreenUtils.PressScaleListener();
        adTouchListener.scale = 0.96f;
        binding.wheelAd.setOnTouchListener(adTouchListener);
        binding.wheelAd.setOnClickListener(new MultiActionClickListener2(adListener, 5));

        ClickHandler7 coinListener = new ClickHandler7(1, binding, activity);
        ScreenUtils.PressScaleListener coinTouchListener = new ScreenUtils.PressScaleListener();
        coinTouchListener.scale = 0.96f;
        binding.wheelCoin.setOnTouchListener(coinTouchListener);
        binding.wheelCoin.setOnClickListener(new MultiActionClickListener2(coinListener, 5));
        String adStr = "(" + getWheelAdCount() + "/10)";
        binding.wheelAdCount.setText(adStr);
        String coinStr = "(" + getWheelCoinCount() + "/5)";
        binding.wheelCoinCount.setText(coinStr);
        WheelTipClickListener clickListener = new WheelTipClickListener(activity, 0);
        binding.tip.setOnClickListener(clickListener);
        dialog.show();
        return dialog;
    }

    @SuppressLint("SetTextI18n")
    public static void showRewardDialog(ITask reward, DialogInterface.OnDismissListener listener) {
        Activity topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        if (topActivity == null || topActivity.isDestroyed() || topActivity.isFinishing()) {
            return;
        }
        if (!(topActivity instanceof DrawerStateProvider)) {
            return;
        }
        MaterialDialog dialog = DialogUtils.createFullScreenDialog(topActivity, LayoutResourceIds.daily_task_reward_layout, com.no.color.cn.R.color.reward_bg_color);
        View contentView = dialog.getCustomView();
        if (contentView == null) {
            return;
        }
        TextView title = contentView.findViewById(ViewIds.reward_title);
        TextView subTitle = contentView.findViewById(ViewIds.reward_sub_title);
        if (reward instanceof IOldUserCumulative) {
            title.setText("Congratulation!");
            String newTitle = ((IOldUserCumulative) reward).getSubTitle();
            // An empty cumulative sub-title keeps the layout's own text.
            if (!TextUtils.isEmpty(newTitle)) {
                subTitle.setText(newTitle);
            }
        } else if (reward instanceof IToolSubTask) {
            title.setText("Awesome!");
            subTitle.setText(StringResources.tiger_lucky_reward);
        } else {
            title.setText("Awesome!");
            subTitle.setText(StringResources.daily_reward);
        }
        // The gradient spans text size times character count: 60 px text and "Awesome!" (8
        // characters) give 480 px, moving from the first colour at 0 to the second at 65% of that
        // width and holding the second colour beyond it.
        float width = title.getPaint().getTextSize() * title.getText().length();
        Shader mShader = new LinearGradient(0, 0, width, 0,
                new int[]{
                        Color.parseColor("#FF1EB2"),
                        Color.parseColor("#440EDE"),
                }, new float[]{0, 0.65f}, Shader.TileMode.CLAMP);
        title.getPaint().setShader(mShader);
        // Redraws the title so the new shader takes effect.
        title.invalidate();

        contentView.findViewById(ViewIds.reward_close).setOnClickListener(new CloseClickListener(dialog, 1));
        // The reward's tools and coins are added as it shows them (as BonusRewardItem adds its own).
        DataBaseManager.getInstance().toolPlus(reward.bomb, reward.bucket, reward.stick);
        DataBaseManager.getInstance().buyPackageImg(reward.coin);
        reward.loadRewardViews(contentView);
        dialog.setOnDismissListener(new RewardDismissListener(reward, listener, dialog));
        dialog.show();
    }

    /**
     * Builds and shows the capsule-machine dialog, returning early when activity is null or the
     * dialog has no custom view. Two Lottie views chain: when the machine animation ends the
     * result animation plays, and when that ends a reward is rolled and shown with
     * showRewardDialog. The caller's dismiss listener is attached to this dialog.
     */
    public static void showGashaponDialog(Activity activity, LockFunctionManager lockManager, DialogInterface.OnDismissListener listener) {
        if (activity == null) {
            return;
        }
        MaterialDialog dialog = DialogUtils.createFullScreenDialog(activity,
                LayoutResourceIds.dialog_gashapon_layout, com.no.color.cn.R.color.reward_bg_color);
        View contentView = dialog.getCustomView();
        if (contentView == null) {
            return;
        }
        DialogGashaponLayoutBinding binding = DialogGashaponLayoutBinding.bind(contentView);

        int currentCount = getGashaponFreeCount();
        GashaponPlayClickListener clickListener = new GashaponPlayClickListener(0, binding, lockManager);
        // Set before updateGashaponCount so that, at a count of zero, its replacement listener is
        // the one left on the button.
        binding.play.setOnClickListener(clickListener);
        updateGashaponCount(binding, currentCount);
        ClickActionListener2 closeListener = new ClickActionListener2(dialog, 0);
        binding.tigerClose.setOnClickListener(closeListener);

        // Chosen once when the dialog opens, one of six files, so every play in this dialog shows
        // the same result animation.
        String jsonPath = randomGashaponResultPath();
        LottieAnimationView lottieResult = binding.dailyGashaponResult;
        lottieResult.setAnimation(jsonPath);
        // 扭蛋机动画结束后播放结果动画
        binding.dailyGashapon.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.dailyGashaponResult.playAnimation();
            }
        });
        lottieResult.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the TRUE tag GashaponAdFinishListener sets before playing the machine.
                binding.dailyGashapon.setTag(null);
                // The 0 to 99 draw sets the odds: 0-25 bomb/bucket 2/1 (26%), 26-50 1/2 (25%),
                // 51-60 bomb/bucket/wand 2/2/1 (10%), 61-65 two wands (5%), 66-70 3/3/2 (5%),
                // 71-85 10 coins (15%), 86-95 20 coins (10%), 96-99 30 coins (4%).
                int rewardIndex = new Random().nextInt(100);
                ITask reward;
                if (rewardIndex <= 25) {
                    reward = new BombBucketRewardTask(2, 1);
                } else if (rewardIndex <= 50) {
                    reward = new BombBucketRewardTask(1, 2);
                } else if (rewardIndex <= 60) {
                    reward = new BombBucketWandRewardTask(2, 2, 1);
                } else if (rewardIndex <= 65) {
                    reward = new WandRewardTask(2);
                } else if (rewardIndex <= 70) {
                    reward = new BombBucketWandRewardTask(3, 3, 2);
                } else if (rewardIndex <= 85) {
                    reward = new CoinRewardTask(10);
                } else if (rewardIndex <= 95) {
                    reward = new CoinRewardTask(20);
                } else {
                    reward = new CoinRewardTask(30);
                }
                // The reward dialog's dismiss goes to GashaponRewardDismissListener with this
                // binding, separate from the listener on the capsule dialog itself.
                showRewardDialog(reward, new GashaponRewardDismissListener(binding, 0));
            }
        });
        dialog.setOnDismissListener(listener);

        GashaponTipClickListener clickListener1 = new GashaponTipClickListener(activity, 1);
        binding.tip.setOnClickListener(clickListener1);
        dialog.show();
    }

    /**
     * Daily capsule counter with the same reset pattern as getTigerFreeCount, using its own keys
     * and a maximum of 5.
     */
    public static int getGashaponFreeCount() {
        AppPreferences sharedPrefs = AppPreferences.getInstance();
        String oldDataString = sharedPrefs.storage.getPreferences().getString("gashapon_daily_date", "");
        if (TextUtils.isEmpty(oldDataString)) {
            oldDataString = DateParser.getTodayString();
            //保存一次日期数据
            sharedPrefs.storage.put(oldDataString, "gashapon_daily_date");
        }

        if (oldDataString.equals(DateParser.getTodayString())) {
            AppPreferences sharedPrefs1 = AppPreferences.getInstance();
            return sharedPrefs1.storage.getPreferences().getInt("gashapon_daily_free", 5);

        } else {
            AppPreferences sharedPrefs1 = AppPreferences.getInstance();
            sharedPrefs1.storage.put(5, "gashapon_daily_free");

            AppPreferences sharedPrefs2 = AppPreferences.getInstance();
            String dateString = DateParser.getTodayString();
            sharedPrefs2.storage.put(dateString, "gashapon_daily_date");

            return 5;
        }
    }

    @NonNull
    public static String randomGashaponResultPath() {
        Random random = new Random();
        int index = random.nextInt(6) + 1;
        return ComposeTraceHelper.joinWithNumber(index, "gashapon/daily_gashapon_result_", ".json");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoad(String eventTag) {
        if (!"daily_task_load".equals(eventTag)) {
            return;
        }
        if (userTask == null || binding == null) {
            return;
        }
        if(userTask.mUserTask == null) {
            dailyTask = new ErrorDailyTask();
        } else {
            int isNewUser = userTask.mUserTask.isNewUser;
            if (isNewUser == 0) {
                dailyTask = new NewDailyTask(userTask);
            } else if (isNewUser == 1) {
                dailyTask = new OldDailyTask(userTask, sharedData);
            } else {
                dailyTask = new ErrorDailyTask();
            }
        }
        IDailyTask task = dailyTask;
        FrameLayout taskContainer = ((ActivityDailyBonusLayoutBinding)binding).taskContainer;
        getLifecycle().addObserver(task);
        task.host = this;
        task.inflater = LayoutInflater.from(this);
        task.container = taskContainer;
        task.loadView();

        // Looked up in the container after loadView, so the refresh label must come from the
        // layout the task loaded.
        TextView textRefreshTime = task.container.findViewById(ViewIds.refresh);
        long netWorkTime = Calendar.getInstance().getTime().getTime();
        AndroidLogger.i("dev", "netWorkTime = " + netWorkTime);
        long timestamp = DateParser.getDayStart(netWorkTime);
        // Adds one day to the start of today to get the next day start: at 21:15 the gap is 2 h 45
        // min, so hour is 2 and minutes is 45, formatted into daily_lef and appended to the
        // daily_quest text.
        timestamp += 24 * 60 * 60 * 1000;
        if (timestamp >= netWorkTime) {
            Resources resources = PremiumState.getContext().getResources();

            String refreshStr = resources.getString(StringResources.daily_quest);
            long timeInterval = timestamp - netWorkTime;
            int hour = (int) (timeInterval / (60 * 60 * 1000));
            int minutes = (int) ((timeInterval - hour * 60 * 60 * 1000) / (60 * 1000));
            refreshStr += String.format(resources.getString(StringResources.daily_lef),
                    String.valueOf(hour), String.valueOf(minutes));
            textRefreshTime.setText(refreshStr);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskRefresh(IntWrapper event) {
        if (110087 == event.data) {
            dailyTask.refresh();
        }
    }
}
