/*
 * Runs the coloring screen: it binds a ColorCanvasController's layers to the edit views, keeps the
 * bottom palette adapter in step with finished and unfinished colours, and handles tool buttons,
 * DIY progress rewards, monthly challenge dialogs, banners, purchases and leaving.
 * NewColorPresenter supplies the data, and showColorData has to run once that data is loaded,
 * because most other methods read getPresenter().colorData and the adapter, layout manager and
 * decoration that showColorData binds. Tool stock lives in DataBaseManager; the grants in
 * showShareDialog and grantDiyReward and the uses in onToolUsed all end in refreshToolCounts.
 * Named events arriving at onMsgReceiver feed back the results of ads, shares, purchases and the
 * colour-change panel, whose open or closed state is held in colorChangeExpanded and
 * colorChangeAnimating. Leaving goes through topBack or jumpToSaveActivity, which either open a
 * one-time dialog or save through exitToSaveFlow and end the activity in showMessage.
 */
package com.melritor.ui.activity;

import com.melritor.ab_test.ColorImageManager;
import com.melritor.badges.AchieveBadgeManager;
import com.telbelix.vick.integration.repository.RepositoryManager;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import com.gardebex.free_diy.view.ProductInfo;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.no.color.cn.R;
import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.adapter.NewSelectorFinishColorWithAnimationAdapter;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.bean.challenge_data.function.MysteryChallengeFunction;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.common.AnalyticsManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.databinding.ActivityNewColorBottomBinding;
import com.melritor.databinding.ActivityNewColorEditBinding;
import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.databinding.DialogChallengeMonthExitNowLayoutBinding;
import com.melritor.databinding.DialogChallengeMonthFailedExitLayoutBinding;
import com.melritor.databinding.DialogChallengeMonthFailedLayoutBinding;
import com.melritor.databinding.DialogChallengeMonthRewardLayoutBinding;
import com.melritor.databinding.DialogDiyWheelRewardLayoutBinding;
import com.melritor.databinding.PremiumToolBuyCongratsNewBinding;
import com.melritor.lock_new.base.ExtraDataEnum;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.tools.CreateReward;
import com.melritor.tools.ToolEnum;
import com.melritor.ui.dialog.PremiumBuyLoadDialog;
import com.melritor.ui.dialog.PremiumBuyResultDialog;
import com.melritor.ui.fragment.ColorToolRewardFragment;
import com.melritor.ui.view.ColorBarView;
import com.melritor.ui.view.ColorPickView;
import com.melritor.ui.view.NewColorTouchView;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.melritor.ui.kt_activity.NewColorShareActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.melritor.common.AnalyticsFun;
import com.melritor.MyApp;
import com.billing.pay.BillingHelper;
import com.gardebex.free_diy.view.AppPreferenceHolder;
import com.gardebex.free_diy.view.BannerAd;
import com.gardebex.free_diy.view.BannerLayoutListener;
import com.telbelix.vick.mvp.IView;
import com.gardebex.free_diy.view.BombTool;
import com.gardebex.free_diy.view.BonusAdListener;
import com.gardebex.free_diy.view.BonusAnimatorListener;
import com.gardebex.free_diy.view.NeighborSearchHelper;
import com.gardebex.free_diy.view.ChallengeExitBackListener;
import com.gardebex.free_diy.view.ChallengeExitConfirmClick;
import com.gardebex.free_diy.view.ExitNowClickListener;
import com.gardebex.free_diy.view.ChallengeFailClickListener;
import com.gardebex.free_diy.view.ChallengeFailedBackListener;
import com.gardebex.free_diy.view.ChallengeFailedExitBackListener;
import com.gardebex.free_diy.view.ChallengeFailedExitClick;
import com.gardebex.free_diy.view.MonthChallengeExitListener;
import com.gardebex.free_diy.view.ClickTrace;
import com.gardebex.free_diy.view.ColorItem;
import com.gardebex.free_diy.view.ColorItemSelectListener;
import com.gardebex.free_diy.view.SoundManager;
import com.gardebex.free_diy.view.ColorPickDragListener;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.ColorRegion;
import com.gardebex.free_diy.view.ColorResetConfirmClick;
import com.gardebex.free_diy.view.NewColorDismissListener;
import com.gardebex.free_diy.view.ColorToolHelper;
import com.melritor.badges.badge.IBadge;
import com.gardebex.free_diy.view.ToolViews;
import com.gardebex.free_diy.view.DialogDismissListener;
import com.gardebex.free_diy.view.DialogHelper;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.melritor.task.TaskManager;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.DiyFirstRewardDismissListener;
import com.gardebex.free_diy.view.DiyWheelSpinClick;
import com.gardebex.free_diy.view.ColorDataHelper;
import com.gardebex.free_diy.view.DrinkBannerClick;
import com.gardebex.free_diy.view.DrinkBannerEndConsumer;
import com.gardebex.free_diy.view.DrinkBannerFlatMapper;
import com.gardebex.free_diy.view.DrinkBannerStepConsumer;
import com.gardebex.free_diy.view.EditGuideListener;
import com.gardebex.free_diy.view.ErrorResumeFunction;
import com.gardebex.free_diy.view.ColorTouchHandler;
import com.gardebex.free_diy.view.FragmentRefreshHost;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.InAppReviewOnSubscribe;
import com.gardebex.free_diy.view.InterstitialAd;
import com.gardebex.free_diy.view.JoinPointFactory;
import com.gardebex.free_diy.view.LeaveReasonItemClick;
import com.gardebex.free_diy.view.MethodTrace;
import com.gardebex.free_diy.view.ChallengeView;
import com.gardebex.free_diy.view.PreferenceUtils;
import com.billing.pay.db.AugmentedSkuDetails;
import com.gardebex.free_diy.view.PurchaseListener2;
import com.gardebex.free_diy.view.RateDialog;
import com.gardebex.free_diy.view.RateResultConsumer;
import com.gardebex.free_diy.view.RewardAdManager;
import com.gardebex.free_diy.view.TouchEffects;
import com.gardebex.free_diy.view.SharedPrefUtils;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.gardebex.free_diy.view.Subscribe;
import com.gardebex.free_diy.view.StringUtils;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.ab_test.ColorImageManager;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.gardebex.free_diy.view.TraceManager;
import com.gardebex.free_diy.view.TraceSpan;
import com.airbnb.lottie.FontAssetDelegate;
import com.google.android.play.core.review.ReviewManager;
import com.gardebex.free_diy.view.TileSelectionHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class NewColorActivity extends BaseVbActivity<NewColorPresenter, ActivityNewColorBinding> implements ChallengeView, FragmentRefreshHost, ColorPickView.ColorListener, ColorToolHelper.OnToolUseListener, ColorBarView.ColorAnalytics {
    public static final boolean firstClickHandled = false;
    public static final boolean isActive = false;
    /**
     * Each static part describes the signature of one traced method for JoinPointFactory. All of
     * them are built once in the static block. Each traced method wraps its own part in a
     * TraceSpan and hands it to TraceManager before its body runs.
     */
    public static final TraceSpan.StaticPart joinPointColorChangeExpand;
    public static final TraceSpan.StaticPart joinPointTopBack;
    public static final TraceSpan.StaticPart joinPointOnHate;
    public static final TraceSpan.StaticPart joinPointOnWandClick;
    public static final TraceSpan.StaticPart joinPointOnBucketClick;
    public static final TraceSpan.StaticPart joinPointOnBonusClick;
    public static final TraceSpan.StaticPart joinPointOnColorChangeRest;
    public static final TraceSpan.StaticPart joinPointJumpToSave;
    public static final TraceSpan.StaticPart joinPointShowDiyTip;
    public static final TraceSpan.StaticPart joinPointDiyTipDismiss;
    public static final TraceSpan.StaticPart joinPointShowDiySecondReward;
    public static final TraceSpan.StaticPart joinPointShowDiyFirstReward;
    public static final TraceSpan.StaticPart joinPointOnTipClick;
    public static final TraceSpan.StaticPart joinPointOnBombClick;
    public static final TraceSpan.StaticPart joinPointOnLike;
    /**
     * Static, so it outlives this activity instance within the process. showColorData reads
     * MainBonusActivity.firstOpenApp only while this is false, and always leaves it true
     * afterwards.
     */
    public static boolean bonusChecked;
    /**
     * Loading dialog shown while a purchase started by color_premium_buy is being confirmed. The
     * start callback replaces any earlier one, and the end callback dismisses it and clears the
     * field.
     */
    public PremiumBuyLoadDialog premiumBuyDialog;
    /**
     * Set from the COLOR_MUSIC preference in showColorData. When it is true, onColorFinished plays
     * sound 1 for each finished colour.
     */
    public boolean colorMusicEnabled;
    /**
     * Daily-task owner. The tool, tip, colour-change and half-finished paths walk
     * mUserTask.mDayTasks, but only when mUserTask is present and the list is not empty.
     */
    public TaskManager taskManager;
    /**
     * Badge holder. Its badges list gets one processor call per tool use, and one for the first
     * colour change on this screen.
     */
    public AchieveBadgeManager toolFun;
    public ColorImageManager mColorImageManager;
    public RepositoryManager mRetrofitManager;
    // The in-app review manager (never injected: InAppReviewOnSubscribe then uses Play's).
    public ReviewManager billingHelper;
    /**
     * Time in milliseconds of the last accepted save click. jumpToSaveActivity drops any click
     * that comes within 1500 ms of it.
     */
    public long lastJumpTime;
    /**
     * Palette layout manager, attached in showColorData. onColorFinished reads its visible range
     * to decide whether the finished row has to be scrolled into view first.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Divider decoration, added to the palette once in showColorData.
     */
    public GridDividerItemDecoration gridDecoration;
    /**
     * Palette adapter. While the colour-change panel is closed it holds the unfinished colours;
     * while the panel is open it holds a merged, sorted copy of finished and unfinished colours.
     * currentPosition is the selected row.
     */
    public NewSelectorFinishColorAdapter finishColorAdapter;
    /**
     * Cleared of its analytics_ keys and set to null in onDestroy.
     */
    public AnalyticsFun analyticsFunction;
    /**
     * Sent to the share screen as jigsaw_finished, and checked in exitToSaveFlow to decide whether
     * the jigsaw share opens.
     */
    public boolean jigsawFinished = false;
    /**
     * True once the colour-change panel is open, which means translationY 0. resetColorChangePanel
     * sets it and onColorChangeExpand clears it, in both cases only after the slide finishes.
     */
    public boolean colorChangeExpanded = false;
    /**
     * Stops onColorChangeExpand from acting on clicks while the panel slides. Every path that sets
     * it clears it again, either when the animation ends or at once when there is no view to
     * animate.
     */
    public boolean colorChangeAnimating = false;
    /**
     * Set when showColorData sees the first open of the app, at the same point where
     * new_firstclick is logged.
     */
    public boolean newFirstClick = false;

    static {
        // Builds every static part once per class load. bonusChecked starts false only here, so
        // later activity instances in the same process see the value the last one left.
        JoinPointFactory factory = new JoinPointFactory("NewColorActivity.java", NewColorActivity.class);
        joinPointColorChangeExpand = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onColorChangeExpand", "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view", "", "void"), 562);
        joinPointTopBack = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "topBack", "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view", "", "void"), 803);
        joinPointOnHate = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onHate", "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view", "", "void"), 2096);
        joinPointOnWandClick = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onWandClick", "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view", "", "void"), 2148);
        joinPointOnBucketClick = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onBucketClick", "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view", "", "void"), 2176);
        joinPointOnBonusClick = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onBonusClick", "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view", "", "void"), 2595);
        joinPointOnColorChangeRest = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onColorChangeRest", "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view", "", "void"), 2689);
        joinPointJumpToSave = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "jumpToSaveActivity", "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view", "", "void"), 922);
        joinPointShowDiyTip = factory.makeStaticPart("method-execution", factory.makeMethodSignature("2", "showDiyTipDialog", "com.melritor.ui.activity.NewColorActivity", "", "", "", "void"), 1171);
        joinPointDiyTipDismiss = factory.makeStaticPart("method-execution", factory.makeMethodSignature("2", "diyTipDismiss", "com.melritor.ui.activity.NewColorActivity", "", "", "", "void"), 1182);
        joinPointShowDiySecondReward = factory.makeStaticPart("method-execution", factory.makeMethodSignature("2", "showDiySecondReward", "com.melritor.ui.activity.NewColorActivity", "boolean", "hasEffect", "", "void"), 1767);
        joinPointShowDiyFirstReward = factory.makeStaticPart("method-execution", factory.makeMethodSignature("2", "showDiyFirstReward", "com.melritor.ui.activity.NewColorActivity", "com.melritor.tools.CreateReward", "createReward", "", "void"), 1857);
        joinPointOnTipClick = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onTipClick", "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view", "", "void"), 2041);
        joinPointOnBombClick = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onBombClick", "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view", "", "void"), 2056);
        joinPointOnLike = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onLike", "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view", "", "void"), 2081);
        bonusChecked = false;
    }

    @MethodTrace
    public void diyTipDismiss() {
        TraceSpan joinPoint = JoinPointFactory.makeJoinPoint(joinPointDiyTipDismiss, this, this);
        TraceManager.aspectOf().beforeMethod(joinPoint);

        // Fades the tip out over 500 ms, and only when it is visible. This lets the 3-second timer
        // from showDiyTipDialog do nothing if the tip is already gone or another timer already hid
        // it.
        if (binding != null && binding.head.diyTipContainer.getVisibility() == View.VISIBLE) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.head.diyTipContainer, "alpha", 1f, 0f);
            animator.setDuration(500);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                // Runs on both end and cancel. It hides the tip and sets its alpha back to 1, so
                // the next showDiyTipDialog shows it fully opaque instead of at alpha 0.
                private void finishHide() {
                    if (binding != null) {
                        binding.head.diyTipContainer.setAlpha(1f);
                        binding.head.diyTipContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    finishHide();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    finishHide();
                }
            });
            animator.start();
        }
    }

    /**
     * Resumes the monthly challenge after extra time is earned. It turns off the guide interceptor
     * that showProgress turned on, restores the level with the next retry count (retryTimes 2
     * becomes 3), and restarts the presenter timer from the challenge function's remaining time.
     * Without a presenter or a challenge function it only logs.
     */
    public static void restoreMonthChallenge(NewColorActivity activity, int retryTimes) {
        AnalyticsEvents.logEventValue("ad_done_total", "monthChallenge");
        if (activity.binding != null) {
            activity.binding.edit.glEditView.setGuideInterceptor(false);
        }
        if (activity.getPresenter() != null) {
            IChallengeColorFun challengeFun = activity.getPresenter().getChallengeFunction();
            if (challengeFun != null) {
                challengeFun.restoreChallengeLevel(retryTimes + 1);
                long leftTime = challengeFun.getLeftTime();
                activity.getPresenter().startChallengeTimer(leftTime);
            }
        }
    }

    /**
     * Appends one reward cell for a non-zero count, wrapped in two 8 dp spacers, so neighbouring
     * cells sit 16 dp apart. A zero count adds nothing at all. Spacer width rounds density times
     * 8: density 2.625 gives 21 + 0.5 = 21.5, which the cast turns into 21 px.
     */
    public static void addRewardTool(int num, LinearLayout layout, int resId) {
        if (num == 0) {
            return;
        }
        Context context = layout.getContext();
        Space space = new Space(context);
        int spaceWidth = (int) (context.getResources().getDisplayMetrics().density * 8 + 0.5f);
        space.setLayoutParams(new LinearLayout.LayoutParams(spaceWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(space);

        View toolView = LayoutInflater.from(context).inflate(R.layout.dialog_challenge_month_reward_tool_layout, layout, false);
        ((ImageView) toolView.findViewById(R.id.challenge_tool)).setImageResource(resId);
        ((TextView) toolView.findViewById(R.id.challenge_tool_count)).setText(String.valueOf(num));
        layout.addView(toolView);

        Space endSpace = new Space(context);
        int endSpaceWidth = (int) (context.getResources().getDisplayMetrics().density * 8 + 0.5f);
        endSpace.setLayoutParams(new LinearLayout.LayoutParams(endSpaceWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(endSpace);
    }

    @MethodTrace
    private void showDiyFirstReward(CreateReward createReward) {
        TraceSpan joinPoint = JoinPointFactory.makeJoinPointWithArg(joinPointShowDiyFirstReward, this, this, createReward);
        TraceManager.aspectOf().beforeMethod(joinPoint);
        // Builds a 312-wide congratulation dialog. If there is no custom view it returns before
        // anything is granted or shown.
        MaterialDialog dialog = AnalyticsManager.createCustomDialog(this, R.layout.premium_tool_buy_congrats_new, android.R.color.transparent, 312.0f);
        View customView = dialog.getCustomView();
        if (customView == null) {
            return;
        }
        PremiumToolBuyCongratsNewBinding binding = PremiumToolBuyCongratsNewBinding.bind(customView);
        binding.bonusClose.setOnClickListener(new DialogDismissListener(dialog, 0));
        binding.title.setText(R.string.keep_works);
        binding.popupPremium.setVisibility(View.GONE);
        FrameLayout.LayoutParams textViewParams = (FrameLayout.LayoutParams) binding.title.getLayoutParams();
        textViewParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dialog_no_vip_reward_title_margin_top);
        setScaledClickListener(new DialogDismissListener(dialog, 0), binding.collectContainer);
        binding.dailyGiftWatch.setVisibility(View.GONE);
        binding.dialogCollect.setText(R.string.collect);

        // The reward is stored before the dialog opens, so closing the dialog by any route keeps
        // the tools. grantDiyReward also marks the progress cancelled, which setDiyEntryVisibility
        // later reads to tag the gift box.
        grantDiyReward(createReward);

        // The reward's ordinal picks the diy_progress_claim label: ordinal 0 logs 30, ordinal 1
        // logs 70 and ordinal 2 logs 80. Any other ordinal logs nothing.
        int ordinal = createReward.ordinal();
        if (ordinal == 0) {
            AnalyticsEvents.logEventValue("diy_progress_claim", "30");
        } else if (ordinal == 1) {
            AnalyticsEvents.logEventValue("diy_progress_claim", "70");
        } else if (ordinal == 2) {
            AnalyticsEvents.logEventValue("diy_progress_claim", "80");
        }

        // Only non-zero counts get a row: rewardType with the wand icon, minCount with the bomb
        // and maxCount with the bucket. This matches the bomb, bucket, wand argument order that
        // grantDiyReward passes to toolPlus.
        ArrayList<Pair<Integer, Integer>> itemList = new ArrayList<>();
        if (createReward.rewardType > 0) {
            itemList.add(new Pair<>(createReward.rewardType, R.drawable.my_artwork_wand));
        }
        if (createReward.minCount > 0) {
            itemList.add(new Pair<>(createReward.minCount, R.drawable.my_artwork_bomb));
        }
        if (createReward.maxCount > 0) {
            itemList.add(new Pair<>(createReward.maxCount, R.drawable.my_artwork_bucket));
        }
        DialogHelper.addRewardItems(binding.dialogToolContainer, itemList, R.drawable.dialog_reward_tool_circle_bg);
        dialog.setOnDismissListener(new DiyFirstRewardDismissListener(this, createReward));
        dialog.show();
    }

    @MethodTrace
    public void showDiySecondReward(boolean hasEffect) {
        // The flag is boxed only for the trace span. hasEffect is passed on to the spin handler:
        // topBack passes false, and every other caller in this class passes true.
        TraceSpan joinPoint = JoinPointFactory.makeJoinPointWithArg(joinPointShowDiySecondReward, this, this, new Boolean(hasEffect));
        TraceManager.aspectOf().beforeMethod(joinPoint);
        MaterialDialog dialog = AnalyticsManager.createColorBgDialog(this, R.layout.dialog_diy_wheel_reward_layout, R.color.reward_bg_color);
        View customView = dialog.getCustomView();
        // Without a custom view the dialog still shows, only without spin or close handlers.
        if (customView != null) {
            DialogDiyWheelRewardLayoutBinding binding = DialogDiyWheelRewardLayoutBinding.bind(customView);
            binding.wheelCenter.setOnClickListener(new DiyWheelSpinClick(this, customView, hasEffect, binding, dialog));
            binding.closeButton.setOnClickListener(new DialogDismissListener(dialog, 0));
        }
        dialog.show();
    }

    /**
     * Public entry that forwards to the private showDiyTipDialog, so code outside the class can
     * show the tip.
     */
    public void showDiyTipDialog$$b7b28143f48bdfeee307257932befd25$$AndroidAOP() {
        showDiyTipDialog();
    }

    @MethodTrace
    private void showDiyTipDialog() {
        TraceSpan joinPoint = JoinPointFactory.makeJoinPoint(joinPointShowDiyTip, this, this);
        TraceManager.aspectOf().beforeMethod(joinPoint);

        if (binding == null) {
            return;
        }

        // Shows the tip and schedules diyTipDismiss 3 seconds later on the main thread. The timer
        // is bound to DESTROY, so it never fires on a destroyed screen. Every call schedules its
        // own timer, and each dismissal after the tip is hidden does nothing.
        binding.head.diyTipContainer.setVisibility(View.VISIBLE);
        Observable.timer(3, TimeUnit.SECONDS).compose(LifecycleTransformers.bindUntilEvent(this, ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> diyTipDismiss()).subscribe();
    }

    public void showDiyProgressToast(CreateReward createReward, View anchorView) {
        // Fills the tip with the reward's percentText through the diy_progress_click_toast2
        // format, then shows it. anchorView is not read.
        String toastStr = String.format(getString(R.string.diy_progress_click_toast2), createReward.percentText);
        binding.head.diyTipText.setText(toastStr);
        showDiyTipDialog();
    }

    /**
     * Logs change_use, then Palette_use or ColorBrightness_use depending on the flag, then
     * done_change or undone_change depending on whether the picture is finished. The last pair is
     * skipped without a presenter.
     */
    public void trackColorChangeUse(boolean useColorPressed) {
        AnalyticsEvents.logEvent("change_use");
        if (useColorPressed) {
            AnalyticsEvents.logEvent("Palette_use");
        } else {
            AnalyticsEvents.logEvent("ColorBrightness_use");
        }
        if (getPresenter() != null) {
            if (getPresenter().isDataFinished()) {
                AnalyticsEvents.logEvent("done_change");
            } else {
                AnalyticsEvents.logEvent("undone_change");
            }
        }
    }

    public void onColorFinished(int colorIndex) {
        AnalyticsManager.logI("zjx", "ColorFinished = colorIndex = " + colorIndex);
        if (binding == null) {
            return;
        }
        if (finishColorAdapter != null && getPresenter() != null) {
            // Canvas touch is blocked as soon as a colour finishes. onTipClick checks this flag,
            // and nothing in this method turns it back on.
            binding.edit.glEditView.touchDisabled = true;
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
            NewSelectorFinishColorAdapter colorAdapter = finishColorAdapter;
            NewSelectorFinishColorWithAnimationAdapter adapter = colorAdapter;
            ColorItem finishColorRegion = null;
            if (colorAdapter.shouldAnimate) {
                AnalyticsManager.logI("zjx", "singleColorFinishCheckPositionAndAnimation colorIndex= " + colorIndex + " firstItemPosition = " + firstItemPosition + " lastItemPosition = " + lastItemPosition);
                // Both positions have to be non-negative and in order. RecyclerView reports -1
                // when nothing is laid out, so an empty or not yet laid out palette skips the
                // palette update but still records the finished colour below.
                if (lastItemPosition >= firstItemPosition && lastItemPosition >= 0 && firstItemPosition >= 0) {
                    int position = colorAdapter.findPositionByColorIndex(colorIndex);
                    if (position != -1) {
                        finishColorRegion = (ColorItem) colorAdapter.getItem(position);
                        // An off-screen row is first scrolled into view. A row above the window
                        // scrolls to one row before it, or row 0. A row below scrolls to one row
                        // after it, capped at the last index. Finishing row 3 while rows 5 to 9
                        // show scrolls to 2; finishing row 20 of 21 items scrolls to 20.
                        if (position < firstItemPosition) {
                            int dstPo = position - 1 < 0 ? 0 : position - 1;
                            colorAdapter.getRecyclerView().scrollToPosition(dstPo);
                            // Observable.empty observed on the main thread runs finishColorAt on a
                            // later main-loop turn, after the scroll request, instead of in the
                            // same call.
                            Observable.empty().observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> adapter.finishColorAt(position)).subscribe();
                        } else if (position > lastItemPosition) {
                            int dstPo = position + 1 > colorAdapter.getData().size() - 1 ? colorAdapter.getData().size() - 1 : position + 1;
                            colorAdapter.getRecyclerView().scrollToPosition(dstPo);
                            Observable.empty().observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> adapter.finishColorAt(position)).subscribe();
                        } else {
                            colorAdapter.finishColorAt(position);
                        }
                    }
                }
            } else if (lastItemPosition >= firstItemPosition && lastItemPosition >= 0 && firstItemPosition >= 0) {
                int position = colorAdapter.findPositionByColorIndex(colorIndex);
                if (position != -1) {
                    finishColorRegion = (ColorItem) colorAdapter.getItem(position);
                    colorAdapter.deselectCurrentColor();
                    colorAdapter.selectNextUnfinishedColor();
                }
            }
            // The finished item joins pendingFrames, the finished list that resetColorChangePanel
            // merges in. While the panel is open the adapter holds a merged copy, not frames, so
            // frames is pruned here to keep it unfinished-only for when the panel closes.
            if (getPresenter() != null) {
                ColorCanvasController coloringData = getPresenter().colorData;
                if (coloringData != null) {
                    ArrayList<ColorItem> realFinishList = coloringData.colorData.pendingFrames;
                    if (finishColorRegion != null && realFinishList != null) {
                        realFinishList.add(finishColorRegion);
                        if (colorChangeExpanded) {
                            ArrayList<ColorItem> unfinishedColors = getPresenter().colorData.colorData.frames;
                            if (unfinishedColors != null) {
                                unfinishedColors.remove(finishColorRegion);
                            }
                        }
                    }
                }
            }

            // Sound 1 plays only if COLOR_MUSIC was on when showColorData ran.
            if (colorMusicEnabled) {
                SoundManager.InstanceHolder.INSTANCE.play(1);
            }
        }
    }

    /**
     * The picture is finished (ColorCanvasController, outside a challenge): the completion title
     * and time show, the DIY entry hides and the save button pulses; the "color_change_back"
     * event undoes each of these.
     */
    public void onArtworkComplete(NewColorPresenter presenter) {
        if (binding == null) {
            return;
        }
        binding.completeTitle.setVisibility(View.VISIBLE);
        binding.completeDuration.setVisibility(View.VISIBLE);
        setDiyEntryVisibility(View.GONE);
        binding.head.ivSave.setVisibility(View.VISIBLE);
        binding.head.ivSave.setRepeatCount(ValueAnimator.INFINITE);
        binding.head.ivSave.playAnimation();
    }

    /** Several colours finished by one tool use: each leaves the palette as a single finish does. */
    public void onColorsFinished(ArrayList<Integer> colorIndexes) {
        for (Integer colorIndex : colorIndexes) {
            onColorFinished(colorIndex);
        }
    }

    /**
     * The DIY progress reward, for callers outside (ColorCanvasController, the head's listeners) in
     * its default-argument form; the two flags and the mask change nothing here.
     */
    public static void showDiyFirstRewardDefault(NewColorActivity activity, ActivityNewColorHeadBinding head,
                                                 CreateReward createReward, boolean direct, boolean withEffect, int mask) {
        activity.showDiyFirstReward(createReward);
    }

    /** The DIY reward wheel from the head's gift box (as onDiySecondRewardClick opens it). */
    public static void showDiySecondRewardDefault(NewColorActivity activity) {
        activity.showDiySecondReward(true);
    }

    /** The DIY progress tip under the head's gift box. */
    public static void showThirdDiyToast(ActivityNewColorHeadBinding head, CreateReward createReward, NewColorActivity activity) {
        activity.showDiyProgressToast(createReward, head.diyGiftBox);
    }

    /**
     * previewAlpha fades the back and save buttons in reverse: 0.25 gives them alpha 0.75. With
     * canPreview false the back button is hidden, which also makes jumpToSaveActivity ignore
     * clicks. The save button changes only when showFullNum is positive, and hides at previewAlpha
     * 1 or more. Visibility is written only when it actually changes.
     */
    public void updatePreviewFade(boolean canPreview, float previewAlpha, int showFullNum) {
        if (binding == null) {
            return;
        }
        if (!canPreview) {
            if (binding.head.ivBack.getVisibility() != View.GONE)
                binding.head.ivBack.setVisibility(View.GONE);
        } else {
            if (binding.head.ivBack.getVisibility() != View.VISIBLE)
                binding.head.ivBack.setVisibility(View.VISIBLE);
            binding.head.ivBack.setAlpha(1 - previewAlpha);
        }
        binding.edit.largePreview.setSmallPreViewVisibility(canPreview);
        binding.edit.smallPreview.setSmallPreViewVisibility(canPreview);
        if (showFullNum > 0) {
            if (previewAlpha >= 1) {
                if (binding.head.ivSave.getVisibility() != View.GONE)
                    binding.head.ivSave.setVisibility(View.GONE);
            } else {
                binding.head.ivSave.setAlpha(1 - previewAlpha);
                if (binding.head.ivSave.getVisibility() == View.GONE) {
                    binding.head.ivSave.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void onToolUsed(ToolEnum toolEvent) {
        // Runs after a tool has been applied. Ordinal 2 is handled as a bomb, 3 as a bucket and 4
        // as a wand: the matching badges each advance by one, the stored stock drops by one, and
        // every daily task hears of the use. Any other ordinal only logs and refreshes.
        int ordinal = toolEvent.ordinal();
        if (ordinal == 2) {
            ArrayList<IBadge> trackers = toolFun.badges;
            if (trackers != null) {
                for (IBadge tracker : trackers) {
                    tracker.getBadgeProcessor().bombProcessor(1);
                }
            }
            DataBaseManager.getInstance().bombPlus(-1);
            TaskManager manager = taskManager;
            if (manager != null) {
                UserTask userTask = manager.mUserTask;
                if (userTask != null && AnalyticsManager.isNotEmpty(userTask.mDayTasks)) {
                    for (ITask task : manager.mUserTask.mDayTasks) {
                        task.taskBombUse(manager.mUserTask);
                    }
                }
            }
        } else if (ordinal == 3) {
            ArrayList<IBadge> trackers = toolFun.badges;
            if (trackers != null) {
                for (IBadge tracker : trackers) {
                    tracker.getBadgeProcessor().bucketProcessor(1);
                }
            }
            DataBaseManager.getInstance().bucketPlus(-1);
            TaskManager manager = taskManager;
            if (manager != null) {
                UserTask userTask = manager.mUserTask;
                if (userTask != null && AnalyticsManager.isNotEmpty(userTask.mDayTasks)) {
                    for (ITask task : manager.mUserTask.mDayTasks) {
                        task.taskBucketUse(manager.mUserTask);
                    }
                }
            }
        } else if (ordinal == 4) {
            ArrayList<IBadge> trackers = toolFun.badges;
            if (trackers != null) {
                for (IBadge tracker : trackers) {
                    tracker.getBadgeProcessor().wandProcessor(1);
                }
            }
            DataBaseManager.getInstance().wandPlus(-1);
            TaskManager manager = taskManager;
            if (manager != null) {
                UserTask userTask = manager.mUserTask;
                if (userTask != null && AnalyticsManager.isNotEmpty(userTask.mDayTasks)) {
                    for (ITask task : manager.mUserTask.mDayTasks) {
                        task.taskWandUse(manager.mUserTask);
                    }
                }
            }
        }

        // The path category is logged for every tool. The counters are then redrawn, so a bucket
        // going from 1 to 0 now shows AD.
        if (getPresenter() != null) {
            AnalyticsEvents.logEventValue("useTool_type", AnalyticsManager.getPathCategory(getPresenter().getOriginalPath()));
        }
        refreshToolCounts();
    }

    public final void resetTouchTool(NewColorTouchView touchView) {
        // Puts the canvas back on the finger tool and redraws the selected palette row. The redraw
        // is skipped when currentPosition is out of range, such as -1 or past the end.
        touchView.setToolFunction(ToolEnum.FINGER);
        NewSelectorFinishColorAdapter adapter = finishColorAdapter;
        if (adapter != null && adapter.currentPosition >= 0 && adapter.currentPosition < adapter.getItemCount()) {
            adapter.notifyItemChanged(adapter.currentPosition);
        }
    }

    /**
     * Shows or hides the DIY head and rebuilds the gift box tags from saved progress. cancelled,
     * which grantDiyReward sets, tags the first reward as paid and switches to the wheel logo;
     * with paused also set, both rewards are tagged. These tags stop updateCompletePercent from
     * offering a reward again after the screen is reopened. An open tip is closed at once without
     * fading.
     */
    public final void setDiyEntryVisibility(int visible) {
        if (binding == null)
            return;
        binding.head.diyHead.setVisibility(visible);

        if (getPresenter() == null) {
            return;
        }
        ColorDataHelper drawProgress = getPresenter().colorData.colorData;
        if (drawProgress != null) {
            if (drawProgress.cancelled && drawProgress.paused) {
                binding.head.diyGiftBox.setTag(R.id.diy_first_reward, Boolean.TRUE);
                binding.head.diyGiftBox.setTag(R.id.diy_second_reward, Boolean.TRUE);
            } else if (drawProgress.cancelled && !drawProgress.paused) {
                binding.head.diyGiftBox.setTag(R.id.diy_first_reward, Boolean.TRUE);
                binding.head.diyGiftBox.setImageResource(R.drawable.diy_turnplate_logo);
            }
            if (binding.head.diyTipContainer.getVisibility() == View.VISIBLE)
                binding.head.diyTipContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showReward(ChallengeBean.ChallengeReward reward, ChallengeMonth month) {
        // Pays a monthly challenge reward. Outside taps cannot close the dialog; only the collect
        // button dismisses it. Tools are stored while the dialog is built, so the reward counts
        // even if the dialog is never closed. Cells are added in the order bomb, bucket, wand,
        // coin, and zero counts add none. Coins go through buyPackageImg only when non-zero.
        // Nothing is granted without a custom view.
        AnalyticsEvents.logEventValue("monthChallenge_success", month.getYear() + "_" + month.getMonth());
        AnalyticsEvents.logEventValue("monthChallenge_claimBonus", "popup");
        MaterialDialog congratsDialog = AnalyticsManager.createCustomDialog(this, R.layout.dialog_challenge_month_reward_layout,
                android.R.color.transparent, 312.0f);
        View rewardView = congratsDialog.getCustomView();
        if (rewardView != null) {
            congratsDialog.setCanceledOnTouchOutside(false);
            DialogChallengeMonthRewardLayoutBinding binding = DialogChallengeMonthRewardLayoutBinding.bind(rewardView);

            addRewardTool(reward.bomb, binding.challengeToolContainer, R.drawable.my_artwork_bomb);
            addRewardTool(reward.bucket, binding.challengeToolContainer, R.drawable.my_artwork_bucket);
            addRewardTool(reward.stick, binding.challengeToolContainer, R.drawable.my_artwork_wand);
            addRewardTool(reward.coin, binding.challengeToolContainer, R.drawable.mine_color_coin_logo_dark);

            setScaledClickListener(new DialogDismissListener(congratsDialog, 0), binding.challengeCollect);
            DataBaseManager.getInstance().toolPlus(reward.bomb, reward.bucket, reward.stick);
            if (reward.coin != 0) {
                DataBaseManager.getInstance().buyPackageImg(reward.coin);
            }
            congratsDialog.show();
        }
    }

    public final void setToolCountText(TextView text, int count) {
        // A zero count shows the AD badge, and the tool click handlers then offer a reward instead
        // of the tool. Other counts are capped for display: 1500 shows as 999.
        if (count == 0) {
            text.setText("AD");
            text.setBackgroundResource(R.drawable.new_color_ad_bg);
        } else {
            text.setText(String.valueOf(count > 999 ? 999 : count));
            text.setBackgroundResource(R.drawable.new_color_count_bg);
        }
    }

    public final void showMonthChallengeExitDialog(int retryTimes) {
        // Exit prompt after time runs out. The extra-time button shows the retries left out of 5,
        // so retryTimes 2 shows +60S (3/5). Back goes to ChallengeExitBackListener, and both
        // buttons pass retryTimes on to their handlers.
        AnalyticsEvents.logEventValue("monthChallenge_exit_fail", getMonthChallengeAnalytics());
        MaterialDialog exitNowDialog = AnalyticsManager.createCustomDialog(this, R.layout.dialog_challenge_month_exit_now_layout,
                R.drawable.dialog_challenge_month_reward_content_bg, 312.f);
        View contentView = exitNowDialog.getCustomView();
        if (contentView == null) {
            return;
        }
        DialogChallengeMonthExitNowLayoutBinding exitNowBinding = DialogChallengeMonthExitNowLayoutBinding.bind(contentView);
        String btnOneStr = "+60S (" + (5 - retryTimes) + "/" + 5 + ")";
        exitNowBinding.challengeTimeCount.setText(btnOneStr);
        exitNowBinding.challengeTimeContainer.setOnClickListener(new ExitNowClickListener(exitNowDialog, this, retryTimes));
        setScaledClickListener(new ChallengeExitConfirmClick(this, exitNowDialog, retryTimes), exitNowBinding.exitButton);
        AnalyticsManager.setOnBackListener(exitNowDialog, false, new ChallengeExitBackListener(this, exitNowDialog));
        exitNowDialog.show();
    }

    public void updateCompletePercent(int drawNum, int totalNum) {
        if (binding == null || getPresenter() == null) {
            return;
        }
        // Turns the drawn and total counts into a 0 to 1 fraction: 60 of 100 gives 0.6. Above 0.5
        // every daily task hears the picture is half done, and this repeats on every call past
        // that point. A totalNum of 0 skips all progress work, leaving only the push check.
        if (totalNum > 0) {
            float percent = (drawNum * 1f) / totalNum;
            if (percent > 0.5f) {
                TaskManager manager = taskManager;
                String path = getPresenter().getOriginalPath();
                UserTask userTask = manager.mUserTask;
                if (userTask != null && AnalyticsManager.isNotEmpty(userTask.mDayTasks)) {
                    for (ITask task : manager.mUserTask.mDayTasks) {
                        task.taskImageFinishHalf(manager.mUserTask, path);
                    }
                }
            }
            if (binding != null && getPresenter() != null) {
                CreateReward createReward = getPresenter().reward;
                // Only pictures on a create path that carry a reward get the two DIY thresholds.
                // The gift box tags make each threshold fire once. Because this is an else-if
                // chain, a jump past both thresholds (probability 0.3, ratio 0.7, progress 0.8, no
                // tags) pays the first reward on this call and the second on the next.
                if (createReward != null && getPresenter().getOriginalPath().contains("create")) {
                    if (percent >= createReward.probability && binding.head.diyGiftBox.getTag(R.id.diy_first_reward) == null) {
                        binding.head.diyGiftBox.setTag(R.id.diy_first_reward, Boolean.TRUE);
                        // The very first time a first reward is reached, the dialog opens at once.
                        // After that the box animates and waits for a tap, which opens the same
                        // dialog.
                        if (PreferenceUtils.getBoolean(this, "diy_first_reward", true)) {
                            AnalyticsEvents.logEvent("diy_first_progress");
                            PreferenceUtils.putBoolean(this, "diy_first_reward", false);
                            showDiyFirstReward(createReward);
                        } else {
                            binding.head.diyTipText.setText(R.string.diy_progress_toast1);
                            showDiyTipDialog();
                            binding.head.diyGiftBox.playAnimation();
                            binding.head.diyGiftBox.setOnClickListener(view -> showDiyFirstReward(createReward));
                        }
                    } else if (percent >= createReward.ratio && binding.head.diyGiftBox.getTag(R.id.diy_second_reward) == null) {
                        binding.head.diyGiftBox.setTag(R.id.diy_second_reward, Boolean.TRUE);
                        // The second threshold grants tools only if no DIY grant has run for this
                        // progress yet (cancelled false). The wheel opens at once the first time
                        // ever; later only a tip and the wheel logo appear. In both cases each tap
                        // on the box reopens the wheel.
                        if (!getPresenter().colorData.colorData.cancelled) {
                            grantDiyReward(createReward);
                        }
                        if (PreferenceUtils.getBoolean(this, "diy_second_reward", true)) {
                            PreferenceUtils.putBoolean(this, "diy_second_reward", false);
                            showDiySecondReward(true);
                        } else {
                            binding.head.diyTipText.setText(R.string.diy_progress_toast2);
                            binding.head.diyGiftBox.setImageResource(R.drawable.diy_turnplate_logo);
                            showDiyTipDialog();
                        }
                        binding.head.diyGiftBox.setOnClickListener(view -> {
                            if (AnalyticsManager.isValidClick(binding.head.diyGiftBox)) {
                                showDiySecondReward(true);
                            }
                        });
                    }
                }
            }

            // The header shows the bar's percent with a % sign: in progressText normally, or in
            // challengeProgress during a challenge, where progressText instead holds the remaining
            // time set in showColorData.
            binding.head.progress.setPercent(percent);
            String curProgress = binding.head.progress.getPercent() + "%";
            if (!getPresenter().getHasChallenge()) {
                binding.head.progressText.setText(curProgress);
            } else {
                binding.head.challengeProgress.setText(curProgress);
            }
        }

        // pushLaunched is used up once. The first progress update after a push launch logs
        // push_color and clears the flag.
        if (SchemeActivity.pushLaunched) {
            SchemeActivity.pushLaunched = false;
            AnalyticsEvents.logEvent("push_color");
        }
    }

    @Override
    public void showShareDialog(int num, String type, String fromSource) {
        // A tool reward has arrived. A null fromSource returns before anything is granted. The
        // BONUS and CLICK variants of a type both add num to that tool's stock, and unknown types
        // add nothing. fromSource is also used as the fragment tag.
        if (fromSource == null) {
            return;
        }
        switch (type) {
            case "SHOW_BONUS_BOMB":
            case "SHOW_CLICK_BOMB":
                DataBaseManager.getInstance().bombPlus(num);
                break;
            case "SHOW_BONUS_WAND":
            case "SHOW_CLICK_WAND":
                DataBaseManager.getInstance().wandPlus(num);
                break;
            case "SHOW_CLICK_BUCKET":
            case "SHOW_BONUS_BUCKET":
                DataBaseManager.getInstance().bucketPlus(num);
                break;
            default:
                break;
        }

        // The reward fragment opens only on a live activity and only when none is already showing.
        // If show throws, isShowing is reset so the next reward can still open one.
        try {
            boolean validActivity = true;
            if (isFinishing() || isDestroyed()) {
                validActivity = false;
            }
            if (validActivity && !ColorToolRewardFragment.isShowing) {
                ColorToolRewardFragment fragment = new ColorToolRewardFragment();
                fragment.show(getSupportFragmentManager(), fromSource);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ColorToolRewardFragment.isShowing = false;
        }

        if (getPresenter() != null) {
            AnalyticsEvents.logEventValue("adDone_type", AnalyticsManager.getPathCategory(getPresenter().getOriginalPath()));
        }

        refreshToolCounts();
    }

    @Override
    public void showChallengeList(ColorCanvasController controller) {
        // The challenge list path reuses the whole data setup of showColorData.
        showColorData(controller);
    }

    @Override
    public void showDate(String date) {
        showChallengeTime(date);
    }

    @Override
    public void showError(String error) {
        // An error ends the screen, because showMessage finishes the activity whatever the text
        // says.
        showMessage(error);
    }

    @Override
    public void showLoadingState(boolean loading) {
        // Forwards to the presenter's loader. showLoadingCompleted uses the same path, so false
        // from either one dismisses the loader.
        if (getPresenter() == null) {
            return;
        }
        if (loading) {
            getPresenter().showLoading(true);
        } else {
            getPresenter().dismissLoading();
        }
    }

    @Override
    public void showLoadingCompleted(boolean loading) {
        showLoadingState(loading);
    }

    @Override
    public void showChallengeTime(String percent) {
        // Challenge time strings are written into progressText, the same view the remaining time
        // uses in showColorData.
        if (binding == null) {
            return;
        }
        binding.head.progressText.setText(percent);
    }

    @Override
    public void showColorData(ColorCanvasController coloringData) {
        // The system bars are hidden before the null checks, so this happens even when the data is
        // missing.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.hideBar(BarHide.FLAG_HIDE_BAR);
        statusBarHelper.init();
        if (coloringData == null || getPresenter() == null || binding == null) {
            return;
        }
        binding.bottom.colorPickContainer.setVisibility(View.VISIBLE);
        binding.head.rootView.setVisibility(View.VISIBLE);
        // Every canvas layer is registered as a listener of the controller in this order. The
        // mystery box and highlight view join only under their conditions.
        coloringData.activity = this;
        ActivityNewColorEditBinding colorEdit = binding.edit;
        ActivityNewColorBottomBinding colorBottom = binding.bottom;
        // ToolViews gives the canvas view direct access to the four tool buttons and the palette
        // adapter.
        ToolViews toolViews = new ToolViews();
        toolViews.firstImage = colorBottom.ivBomb;
        toolViews.secondImage = colorBottom.ivBucket;
        toolViews.adapter = finishColorAdapter;
        toolViews.fourthImage = colorBottom.ivTip;
        toolViews.thirdImage = colorBottom.ivWand;
        colorEdit.glEditView.toolViews = toolViews;
        coloringData.addListener(colorEdit.backgroundLayer);
        coloringData.addListener(binding.edit.outlineLayer);
        coloringData.addListener(binding.edit.smallPreview);
        coloringData.addListener(binding.edit.largePreview);
        coloringData.addListener(binding.edit.numberLayer);
        // Mystery mode shows the box and enables the preview window only while work is left. A
        // finished picture skips both.
        if (isMysteryMode() && !coloringData.allFinished) {
            AnalyticsEvents.logEventValue("MysteryBox_click", AnalyticsManager.getPathName(getPresenter().getOriginalPath()));
            binding.edit.mysteryBox.setVisibility(View.VISIBLE);
            binding.edit.previewWindow.setShowPreWindowEnable(true);
            coloringData.addListener(binding.edit.mysteryBox);
        }
        if (AnalyticsManager.isHighlightEnabled(this)) {
            coloringData.addListener(binding.edit.optionalView);
        } else {
            binding.edit.optionalView.setVisibility(View.GONE);
        }
        coloringData.addListener(binding.edit.glEditView);
        coloringData.addListener(binding.edit.previewWindow);
        coloringData.addListener(binding.edit.gridLayer);
        coloringData.addListener(binding.edit.highlightLayer);
        ArrayList<ColorItem> unfinishedColors = coloringData.colorData.frames;
        // With an unfinished list, the palette is bound, the controller receives colour selections
        // and row 0 is selected. createAdapterData then shows the finished colours if both lists
        // turn out empty, meaning every colour is done.
        if (unfinishedColors != null) {
            finishColorAdapter.bindToRecyclerView(binding.bottom.selectorColor);
            binding.bottom.selectorColor.setLayoutManager(layoutManager);
            binding.bottom.selectorColor.addItemDecoration(gridDecoration);
            finishColorAdapter.colorSelectListener = coloringData;
            finishColorAdapter.setNewData(unfinishedColors);
            finishColorAdapter.selectColorAt(0);
            createAdapterData();
        }
        if (binding != null && getPresenter() != null) {
            binding.bottom.ivBucket.setOnTouchListener(new TouchEffects.PressScaleListener());
            binding.bottom.ivBomb.setOnTouchListener(new TouchEffects.PressScaleListener());
            binding.bottom.ivWand.setOnTouchListener(new TouchEffects.PressScaleListener());
            finishColorAdapter.colorCallback = new ColorItemSelectListener(this);
            CreateReward createReward = getPresenter().reward;
            // Rebuilds the gift box from saved progress on a create path. percent is drawnCount
            // over pendingOverlays, so 45 of 150 gives 0.3. Below probability, a tap explains the
            // progress. Between probability and ratio, the box offers the first reward, or only a
            // tip if it was already granted (cancelled). At ratio or above it opens the wheel,
            // unless paused is set, in which case it becomes a plain logo with no tap handler.
            if (createReward != null && getPresenter().getOriginalPath().contains("create")) {
                ColorDataHelper drawProgress = getPresenter().colorData.colorData;
                ArrayList<ColorRegion> pixelList = drawProgress.pendingOverlays;
                if (pixelList != null && pixelList.size() != 0) {
                    binding.head.diyGiftBox.setVisibility(View.VISIBLE);
                    float percent = drawProgress.drawnCount * 1.0F / pixelList.size();
                    float firstRewardPercent = createReward.probability;
                    if (percent < firstRewardPercent) {
                        binding.head.diyGiftBox.setOnClickListener(view -> {
                            binding.head.diyTipText.setText(R.string.diy_progress_click_toast1);
                            showDiyTipDialog();
                        });
                    } else if (percent >= firstRewardPercent && percent < createReward.ratio) {
                        if (drawProgress.cancelled) {
                            binding.head.diyGiftBox.setImageResource(R.drawable.diy_turnplate_logo);
                            binding.head.diyGiftBox.setOnClickListener(view -> {
                                String toastStr = String.format(getString(R.string.diy_progress_click_toast2), createReward.percentText);
                                binding.head.diyTipText.setText(toastStr);
                                showDiyTipDialog();
                            });
                        } else {
                            binding.head.diyGiftBox.playAnimation();
                            binding.head.diyGiftBox.setOnClickListener(view -> showDiyFirstReward(createReward));
                        }
                    } else if (percent >= createReward.ratio) {
                        if (drawProgress.paused) {
                            binding.head.diyGiftBox.setOnClickListener(null);
                            binding.head.diyGiftBox.setImageResource(R.drawable.color_progress_common_logo);
                        } else {
                            binding.head.diyGiftBox.setImageResource(R.drawable.diy_turnplate_logo);
                            binding.head.diyGiftBox.setOnClickListener(view -> showDiySecondReward(true));
                        }
                    }
                }
            } else {
                // Pictures without a DIY reward show the plain progress logo.
                binding.head.diyGiftBox.setImageResource(R.drawable.color_progress_common_logo);
                binding.head.diyGiftBox.setVisibility(View.VISIBLE);
            }
        }
        refreshToolCounts();
        if (binding != null) {
            // The edit guide shows once per install, tracked by again_open_edit. On later opens
            // with no saved artworks, the zoom guide animation plays instead and the canvas guide
            // interceptor is turned on.
            if (!AppPreferenceHolder.getInstance().preferenceStore.getPreferences().getBoolean("again_open_edit", false)) {
                AppPreferenceHolder.getInstance().preferenceStore.put("again_open_edit", Boolean.TRUE);
                AnalyticsManager.showEditGuide(this, new EditGuideListener(this));
            } else if (DataBaseManager.getInstance().getAllArtworksCount() == 0L) {
                binding.edit.glEditView.setGuideInterceptor(true);
                binding.guideLottie.setVisibility(View.VISIBLE);
                AnalyticsEvents.logEvent("newUser_enlarge");
                binding.guideLottie.playAnimation();
            }
            // The save button shows only when indexList has entries.
            if (coloringData.colorData.indexList.size() > 0) {
                binding.head.ivSave.setVisibility(View.VISIBLE);
            } else {
                binding.head.ivSave.setVisibility(View.GONE);
            }
        }
        if (binding != null) {
            // The bonus animation plays once here. showBonusAnimation later sets three repeats,
            // which means four plays.
            binding.head.lottieBonus.setRepeatCount(0);
            LottieAnimationView bonusLottie = binding.head.lottieBonus;
            BonusAnimatorListener animatorListener = new BonusAnimatorListener(this);
            bonusLottie.addAnimatorListener(animatorListener);
        }
        if (binding != null) {
            // Reserves room for the completion text. Each line height is ceil(descent - top) + 2,
            // so top -30.4 and descent 7.9 give 39 + 2 = 41 px. The sum of title height, title top
            // margin and duration height goes to the controller, and needMeasureTitle is cleared
            // so the controller does not measure again.
            Paint.FontMetrics titleMetrics = binding.completeTitle.getPaint().getFontMetrics();
            int titleHeight = (int) Math.ceil(titleMetrics.descent - titleMetrics.top) + 2;
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.completeTitle.getLayoutParams();
            Paint.FontMetrics durationMetrics = binding.completeDuration.getPaint().getFontMetrics();
            int durationHeight = (int) Math.ceil(durationMetrics.descent - durationMetrics.top) + 2;
            AnalyticsManager.logI("zjx", "initCompleteTitle height = " + titleHeight + " lp.topMargin = " + layoutParams.topMargin + " durationHeight = " + durationHeight);
            if (getPresenter() != null) {
                ColorCanvasController presenterData = getPresenter().colorData;
                presenterData.completeTitleHeight = titleHeight + layoutParams.topMargin + durationHeight;
                presenterData.needMeasureTitle = false;
            }
            // The gradient width is estimated as text size times character count: 10 characters at
            // 48 px give 480 px. With stops at 0.1 and 0.7 and CLAMP, the end colours fill the
            // space outside the stops.
            float textWidth = binding.completeTitle.getPaint().getTextSize() * binding.completeTitle.getText().length();
            int[] colors = {Color.parseColor("#FF1EB2"), Color.parseColor("#440EDE")};
            float[] positions = {0.1F, 0.7F};
            LinearGradient gradient = new LinearGradient(0.0F, 0.0F, textWidth, 0.0F, colors, positions, Shader.TileMode.CLAMP);
            binding.completeTitle.getPaint().setShader(gradient);
            binding.completeTitle.invalidate();
        }
        binding.bottom.fastColor.setVisibility(View.GONE);
        // This runs before updateCompletePercent on purpose. It restores the reward tags from
        // saved progress, so rewards already paid are not offered again on reopen.
        setDiyEntryVisibility(View.VISIBLE);
        ColorDataHelper drawProgress = coloringData.colorData;
        if (drawProgress != null) {
            ArrayList<ColorRegion> pixelList = drawProgress.pendingOverlays;
            if (pixelList != null) {
                updateCompletePercent(drawProgress.drawnCount, pixelList.size());
            }
            // bonusChecked takes the value of firstOpenApp. If that is true, the app's first click
            // is logged and newFirstClick is set; if false, bonusChecked is set to true directly.
            // Either way it ends up true, so this block runs once per process.
            if (!bonusChecked) {
                if (bonusChecked = MainBonusActivity.firstOpenApp) {
                    newFirstClick = true;
                    String path = drawProgress.mimeType;
                    AnalyticsEvents.logEventValue("new_firstclick", AnalyticsManager.getPathCategory(path) + "_" + AnalyticsManager.getPathName(path));
                } else {
                    bonusChecked = true;
                }
            }
        }
        colorMusicEnabled = PreferenceUtils.getBoolean(this, "COLOR_MUSIC", false);
        if (binding != null && getPresenter() != null) {
            String path = getPresenter().getOriginalPath();
            // Colour-change tools are wired only for paths without town, pintu, challenge or
            // fancy_; every other path hides the entry. colorPickAd shows while
            // checkDailyFree(false) is true.
            if (!path.contains("town") && !path.contains("pintu") && !path.contains("challenge") && !path.contains("fancy_")) {
                ActivityNewColorBottomBinding bottom = binding.bottom;
                bottom.colorBar.setColorChange(bottom.colorPickView);
                binding.bottom.colorPickView.setColorListener(this);
                binding.bottom.colorPickView.setColorAnalytics(this);
                binding.bottom.colorBar.setColorAnalytics(this);
                if (getPresenter().checkDailyFree(false)) {
                    binding.bottom.colorPickAd.setVisibility(View.VISIBLE);
                } else {
                    binding.bottom.colorPickAd.setVisibility(View.GONE);
                }
                binding.bottom.colorPickDrag.setPickDragListener(new ColorPickDragListener(getPresenter(), this, binding));
            } else {
                binding.bottom.colorPick.setVisibility(View.GONE);
            }
        }
        AnalyticsManager.logI("zjx", "activity load data end1");
        binding.edit.smallPreview.invalidate();
        // Non-VIP users with ads enabled get the drink banner. BANNER_LOADED_SUCCESS starts its
        // 5-second chain only when this child exists.
        if (!MyApp.isUserVip() && CommonAdUmManager.Companion.getInstance().isAdEnabled2()) {
            View drinkView = LayoutInflater.from(this).inflate(R.layout.banner_drink_layout, binding.drinkBannerContainer, false);
            drinkView.setOnClickListener(new DrinkBannerClick(this));
            binding.drinkBannerContainer.addView(drinkView);
        }
        if (binding != null && getPresenter() != null) {
            IChallengeColorFun challengeFun = getPresenter().getChallengeFunction();
            // During a challenge the gift box is hidden, and progressText widens to 118 dp
            // (density 3 gives 354.5, cast to 354 px) to show the remaining time. The presenter
            // timer then starts from that time.
            if (challengeFun != null) {
                binding.head.challengeProgress.setVisibility(View.VISIBLE);
                binding.head.diyGiftBox.setVisibility(View.GONE);
                ViewGroup.LayoutParams progressParams = binding.head.progressText.getLayoutParams();
                progressParams.width = (int) (getResources().getDisplayMetrics().density * 118.0F + 0.5F);
                long leftTime = challengeFun.getLeftTime();
                binding.head.progressText.setText(ChallengeMonth.getLeftTimeStr(leftTime));
                getPresenter().startChallengeTimer(leftTime);
            }
        }
    }

    @Override
    public void showMessage(String cause) {
        // Every caller ends the screen here, whatever the cause text. Afterwards the controller
        // that jumpToShare stored under color_view_helper is removed from the presenter extras.
        AnalyticsManager.logI("zjx", "finish cause = " + cause);
        finish();
        if (getPresenter() != null && getPresenter().getExtras() != null) {
            AnalyticsManager.logI("zjx", "remove COLOR_VIEW_HELPER ");
            getPresenter().getExtras().remove("color_view_helper");
        }
    }

    public void fastColor(View view) {
        if (binding == null) {
            return;
        }

        // Fills every numbered region at once. Regions numbered -1 are skipped. Only regions not
        // already at their target colour are recoloured and reported to the page info, followed by
        // a single layout-change notice.
        NewColorTouchView colorTouchView = binding.edit.glEditView;
        for (ColorRegion region : colorTouchView.pageInfo.colorData.overlays) {
            if (region.number == -1) {
                continue;
            }

            if (region.currentColor != region.targetColor) {
                region.currentColor = region.targetColor;
                colorTouchView.pageInfo.onColorFilled(region.index, region.targetColor, region.originalColor, 0, false);
            }
        }
        colorTouchView.pageInfo.onLayoutChanged(null);
    }

    public void jumpToShare() {
        if (getPresenter() == null) {
            return;
        }
        // The controller is handed over through the presenter extras under color_view_helper
        // rather than the intent, which carries only jigsaw_finished. showMessage removes the
        // entry again. Transition animations are turned off.
        if (getPresenter().getExtras() != null) {
            AnalyticsManager.logI("zjx", "put COLOR_VIEW_HELPER " + getPresenter().colorData);
            getPresenter().getExtras().put("color_view_helper", getPresenter().colorData);
        }
        Intent intent = new Intent(this, NewColorShareActivity.class);
        intent.putExtra("jigsaw_finished", jigsawFinished);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public String getImagePath() {
        // Returns an empty string when there is no presenter.
        if (getPresenter() != null) {
            return getPresenter().getOriginalPath();
        }
        return "";
    }

    public final String getMonthChallengeAnalytics() {
        // Returns an empty string when there is no presenter or no challenge.
        if (getPresenter() != null && getPresenter().getChallengeFunction() != null) {
            return getPresenter().getChallengeFunction().getChallengeAnalyticsStr();
        }
        return "";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only click handlers are wired here; everything that depends on data waits for
        // showColorData. Nothing is wired without a binding.
        if (binding == null) {
            return;
        }

        setScaledClickListener(this::onColorChangeExpand, binding.bottom.colorPick);
        binding.head.ivBack.setOnClickListener(this::topBack);
        binding.head.ivSave.setOnClickListener(this::jumpToSaveActivity);
        binding.bottom.ivTip.setOnClickListener(this::onTipClick);
        binding.bottom.ivBomb.setOnClickListener(this::onBombClick);
        binding.likeLayout.like.setOnClickListener(this::onLike);
        binding.likeLayout.hate.setOnClickListener(this::onHate);

        binding.bottom.ivWand.setOnClickListener(this::onWandClick);
        binding.bottom.ivBucket.setOnClickListener(this::onBucketClick);

        binding.bottom.fastColor.setOnClickListener(this::fastColor);

        binding.head.lottieBonus.setOnClickListener(this::onBonusClick);
        setScaledClickListener(this::onColorChangeRest, binding.bottom.changeReset);

        // Dark mode picks the dark like and save animation assets. The presenter's isPaused field
        // receives the same flag.
        boolean dark = AnalyticsManager.isDarkMode(this);
        if (getPresenter() != null)
            getPresenter().isPaused = dark;
        if (dark) {
            binding.likeLayout.like.setAnimation("finger_like_dark.json");
            binding.head.ivSave.setImageAssetsFolder("color/color_confirm_dark");
        } else {
            binding.likeLayout.like.setAnimation("finger_like.json");
            binding.head.ivSave.setImageAssetsFolder("color/color_confirm");
        }

        // Starting a drag on the palette takes focus away from whichever view holds it.
        binding.bottom.selectorColor.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    View focus = getCurrentFocus();
                    if (focus != null) {
                        focus.clearFocus();
                    }
                }
            }
        });
    }

    public final void resetColorChangePanel(View view) {
        if (binding == null) {
            return;
        }

        // Opens the colour-change panel. The palette becomes one sorted list of finished and
        // unfinished colours. The selection follows the same colour, matched by sequence, to its
        // new index; with no selection, the first item is selected and sent to the controller. A
        // null view opens the panel at once. A view slides it to translationY 0 over 600 ms, and
        // colorChangeExpanded turns true only when the slide ends.
        AnalyticsEvents.logEvent("ChangeColor_click");
        colorChangeAnimating = true;
        AnalyticsManager.logI("zjx", "onColorChangeExpand --- resetAdapterData");

        if (getPresenter() != null && binding != null && finishColorAdapter != null) {
            ColorCanvasController coloringData = getPresenter().colorData;
            if (coloringData != null) {
                ColorDataHelper drawProgress = coloringData.colorData;
                if (drawProgress != null) {
                    ArrayList<ColorItem> finishColorRegionList = drawProgress.pendingFrames;
                    if (AnalyticsManager.isNotEmpty(finishColorRegionList)) {
                        ArrayList<ColorItem> currentRegions = new ArrayList<>();
                        addAllColorItems(currentRegions, finishColorRegionList);
                        // showingFinished means the adapter already holds the finished colours
                        // (set by createAdapterData), so its data is not added a second time.
                        if (!finishColorAdapter.showingFinished) {
                            addAllColorItems(currentRegions, finishColorAdapter.getData());
                        }
                        // Sorted by ColorItem's own ordering, so selection indexes are looked up
                        // only after sorting.
                        Collections.sort(currentRegions);
                        ColorItem currentItem = (ColorItem) finishColorAdapter.getItem(finishColorAdapter.currentPosition);
                        if (currentItem != null) {
                            for (int i = 0; i < currentRegions.size(); i++) {
                                if (currentRegions.get(i).sequence == currentItem.sequence) {
                                    finishColorAdapter.currentPosition = i;
                                    finishColorAdapter.previousPosition = -1;
                                    break;
                                }
                            }
                        } else {
                            for (ColorItem newColorRegion : currentRegions) {
                                newColorRegion.inUse = false;
                            }
                            ColorItem firstRegion = currentRegions.get(0);
                            firstRegion.inUse = true;
                            finishColorAdapter.currentPosition = 0;
                            finishColorAdapter.previousPosition = -1;
                            getPresenter().colorData.setSelectorColor(firstRegion.sequence);
                        }
                        finishColorAdapter.setNewData(currentRegions);
                        finishColorAdapter.shouldAnimate = false;
                        binding.bottom.selectorColor.scrollToPosition(finishColorAdapter.currentPosition);
                    } else {
                        ArrayList<ColorItem> currentRegions = new ArrayList<>();
                        addAllColorItems(currentRegions, finishColorAdapter.getData());
                        Collections.sort(currentRegions);
                        finishColorAdapter.setNewData(currentRegions);
                        finishColorAdapter.shouldAnimate = false;
                    }
                    // The colour bar follows the selected item's sequence, which holds its colour
                    // value. onColorChanged writes the picked colour into that same field.
                    ColorItem selectedItem = (ColorItem) finishColorAdapter.getItem(finishColorAdapter.currentPosition);
                    if (selectedItem != null) {
                        binding.bottom.colorBar.setCurrentColor(selectedItem.sequence);
                    }
                }
            }
        }

        if (view == null) {
            binding.bottom.colorPickContainer.setTranslationY(0);
            colorChangeExpanded = true;
            colorChangeAnimating = false;
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.bottom.colorPickContainer, "translationY", new float[] {0});
            animator.setDuration(600);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    colorChangeExpanded = true;
                    colorChangeAnimating = false;
                }
            });
            animator.start();
        }
    }

    @ClickTrace
    public void jumpToSaveActivity(View view) {
        TraceSpan joinPoint = JoinPointFactory.makeJoinPointWithArg(joinPointJumpToSave, this, this, view);
        TraceManager.aspectOf().beforeClick(joinPoint);

        if (binding == null) {
            return;
        }

        if (getPresenter() == null) {
            return;
        }

        // A hidden back button (canPreview false in updatePreviewFade) also blocks saving.
        if (binding.head.ivBack.getVisibility() == View.GONE) {
            return;
        }

        // Double-tap guard: a second click within 1500 ms of the last accepted one is dropped.
        if (System.currentTimeMillis() - lastJumpTime < 1500) {
            return;
        }

        // Pintu paths save and leave without updating lastJumpTime.
        if (getPresenter().getOriginalPath().contains("pintu")) {
            exitToSaveFlow();
            return;
        }

        lastJumpTime = System.currentTimeMillis();
        // The rating prompt appears once per install, since has_rated is written before it shows,
        // and only for a finished picture with ads enabled. API 23 and above run the Play in-app
        // review flow; older versions get the rate dialog. On this branch finishAfterSaveCheck is
        // not called here.
        if (getPresenter().isDataFinished() && !SharedPrefUtils.getBoolean(this, "has_rated", false) && AnalyticsManager.canShowRate(this) && CommonAdUmManager.Companion.getInstance().isAdEnabled2()) {
            SharedPrefs.putBoolean(this, "has_rated", true);
            if (Build.VERSION.SDK_INT >= 23) {
                ReviewManager provider = billingHelper;
                Observable.create(new InAppReviewOnSubscribe(provider)).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new RateResultConsumer(this)).subscribe();
            } else {
                RateDialog.Listener rateListener = new RateDialog.Listener() {};
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                        .customView(R.layout.dialog_rate, false).canceledOnTouchOutside(false);
                new RateDialog(builder, rateListener).show();
            }
        } else {
            finishAfterSaveCheck();
        }

        // Any click that gets this far closes the like and hate row.
        binding.likeLayout.likeTitle.setTag(Boolean.TRUE);
        binding.likeLayout.rootView.setVisibility(View.GONE);
    }

    public final void grantDiyReward(CreateReward createReward) {
        // Stores a DIY reward as minCount bombs, maxCount buckets and rewardType wands, then
        // redraws the counters. It marks the progress cancelled, which setDiyEntryVisibility and
        // updateCompletePercent read, and records the gift against the picture's path.
        DataBaseManager.getInstance().toolPlus(createReward.minCount, createReward.maxCount, createReward.rewardType);
        refreshToolCounts();

        if (getPresenter() != null) {
            getPresenter().colorData.colorData.cancelled = true;
        }
        // Runs even when getPresenter() is null, so a null presenter here throws.
        DataBaseManager.getInstance().updateCreateGiftByPath(getPresenter().getOriginalPath(), true);
    }

    public final void createAdapterData() {
        // Acts only when both the palette and the unfinished list are empty, meaning every colour
        // is finished. The finished list is then shown with its first item selected,
        // showingFinished set and animation turned on. In every other case the palette is left
        // alone.
        if (binding != null && getPresenter() != null && finishColorAdapter.getData().size() == 0 && getPresenter().colorData.colorData.frames.size() == 0) {
            AnalyticsManager.logI("zjx", "no adapter data createAdapterData");
            ArrayList<ColorItem> finishedColors = getPresenter().colorData.colorData.pendingFrames;
            if (finishedColors.size() > 0) {
                ColorItem firstRegion = finishedColors.get(0);
                firstRegion.inUse = true;
                finishColorAdapter.currentPosition = 0;
                finishColorAdapter.showingFinished = true;
                finishColorAdapter.setNewData(finishedColors);
                finishColorAdapter.shouldAnimate = true;
                binding.bottom.colorBar.setCurrentColor(firstRegion.sequence);
            }
        }
    }

    public final void addAllColorItems(List<ColorItem> currentColorRegions, List<ColorItem> newColorRegionList) {
        // Appends in order and keeps duplicates.
        for (ColorItem colorItem : newColorRegionList) {
            currentColorRegions.add(colorItem);
        }
    }

    public final void exitToSaveFlow() {
        // Saves the challenge state and the artwork, opens the jigsaw share for a finished jigsaw
        // (after converting the small path to the big one), then finishes. With no presenter
        // nothing is saved and the screen stays open.
        if (getPresenter() != null) {
            getPresenter().saveChallengeOnStop(null);
            getPresenter().saveArtwork();

            if (jigsawFinished) {
                String name = ExploreJigsawItem.convertJigsawSmallPath2BigPath(getPresenter().getOriginalPath());
                JigsawShareActivityAutoBundle bundle = new JigsawShareActivityAutoBundle();
                bundle.fileName = name;
                bundle.startActivity(this);
            }
            showMessage("click back");
        }
    }

    @Override
    public void onColorChanged(int waitColor) {
        if (binding == null) {
            return;
        }
        // A colour picked in the panel applies only while the finger tool is active.
        if (!(binding.edit.glEditView.getToolFunction() instanceof ColorTouchHandler)) {
            return;
        }
        if (finishColorAdapter != null && getPresenter() != null) {
            List<ColorItem> currentRegions = finishColorAdapter.getData();
            int selectedPosition = finishColorAdapter.currentPosition;
            // The selected palette item takes the colour in sequence and is redrawn with a notify
            // payload. Every region whose number equals the item's lastUsed gets the new target
            // and grey value. Regions already filled also change their shown colour, so finished
            // areas recolour at once while open areas stay unfilled.
            if (selectedPosition >= 0 && selectedPosition < currentRegions.size()) {
                ColorItem colorRegion = currentRegions.get(finishColorAdapter.currentPosition);
                colorRegion.sequence = waitColor;
                finishColorAdapter.notifyItemChanged(finishColorAdapter.currentPosition, "notify");
                ColorCanvasController coloringData = getPresenter().colorData;
                if (coloringData != null) {
                    int indexId = colorRegion.lastUsed;
                    ColorDataHelper drawProgress = coloringData.colorData;
                    if (drawProgress != null) {
                        for (ColorRegion item : drawProgress.pendingOverlays) {
                            if (item.number == indexId) {
                                if (item.targetColor == item.currentColor) {
                                    item.currentColor = waitColor;
                                }
                                item.targetColor = waitColor;
                                item.grayColor = BitmapUtils.toGrayscale(waitColor);
                            }
                        }
                        coloringData.selectorColor = waitColor;
                        coloringData.notifyInvalidate();
                    }
                }
            }

            // Daily tasks hear of a colour change on every call that reaches the adapter, even
            // when the selected position is out of range.
            TaskManager manager = taskManager;
            if (manager != null) {
                UserTask userTask = manager.mUserTask;
                if (userTask != null && AnalyticsManager.isNotEmpty(userTask.mDayTasks)) {
                    for (ITask task : manager.mUserTask.mDayTasks) {
                        task.taskUseColorChange(manager.mUserTask);
                    }
                }
            }
        }

        // The colour-change badge counts once per screen; the panel container's tag marks that it
        // has already counted.
        if (binding.bottom.colorPickContainer.getTag() == null) {
            binding.bottom.colorPickContainer.setTag(Boolean.TRUE);
            ArrayList<IBadge> trackers = toolFun.badges;
            if (trackers != null) {
                for (IBadge tracker : trackers) {
                    tracker.getBadgeProcessor().colorChangeProcessor(1);
                }
            }
        }

        binding.bottom.colorPickBg.setCircleColor(waitColor);
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the top back button, so it can open the leave-reason
        // dialog or the DIY wheel instead of closing.
        topBack(null);
    }

    @ClickTrace
    public void onBombClick(View view) {
        TraceSpan joinPoint = JoinPointFactory.makeJoinPointWithArg(joinPointOnBombClick, this, this, view);
        TraceManager.aspectOf().beforeClick(joinPoint);
        // With no bombs left, the reward offer opens. Otherwise the bomb tool toggles: a second
        // tap returns to the finger. Stock is reduced later in onToolUsed, not here.
        if (binding != null && getPresenter() != null) {
            if (DataBaseManager.getInstance().getTools().getBomb() <= 0) {
                getPresenter().showRewardTool("SHOW_CLICK_BOMB");
                AnalyticsManager.trackEvent("analytics_co19");
            } else {
                NewColorTouchView touchView = binding.edit.glEditView;
                if (touchView.getToolFunction() instanceof BombTool) {
                    resetTouchTool(touchView);
                } else {
                    touchView.setToolFunction(ToolEnum.BOMB);
                    AnalyticsManager.trackEvent("analytics_co8");
                }
            }
        }
    }

    @ClickTrace
    public void onBonusClick(View view) {
        TraceSpan joinPoint = JoinPointFactory.makeJoinPointWithArg(joinPointOnBonusClick, this, this, view);
        TraceManager.aspectOf().beforeClick(joinPoint);
        if (binding == null || getPresenter() == null) {
            return;
        }
        NewColorPresenter presenter = getPresenter();
        // The pending extra reward becomes the active reward, and the extra is reset to INIT, so
        // one bonus tap uses it up. The event name depends on that reward type.
        String rewardingFunction = presenter.getExtraRewardingFunction();
        presenter.setRewardingFunction(rewardingFunction);
        presenter.setExtraRewardingFunction("INIT");
        switch (rewardingFunction) {
            case "SHOW_BONUS_BOMB":
                AnalyticsManager.trackEvent("analytics_co16");
                break;
            case "SHOW_BONUS_WAND":
                AnalyticsManager.trackEvent("analytics_co16_1");
                break;
            case "SHOW_BONUS_BUCKET":
                AnalyticsManager.trackEvent("analytics_co15");
                break;
            default:
                break;
        }

        // A ready interstitial is shown with BonusAdListener. Otherwise loading starts and a wait
        // toast appears. The toast is created once and kept on the presenter, placed at
        // Gravity.BOTTOM (80) and offset by a sixth of the screen height: 400 px on a 2400 px
        // screen.
        BonusAdListener callback = new BonusAdListener(presenter);
        InterstitialAd interstitialAd = NewColorPresenter.interstitialAd;
        IView rootView;
        if (interstitialAd != null && interstitialAd.isReady() && (rootView = presenter.mRootView) != null) {
            NewColorPresenter.interstitialAd.show((Activity) rootView, callback);
        } else {
            presenter.loadInterstitialAd();
            if (presenter.toast == null) {
                IView toastHost = presenter.mRootView;
                if (toastHost != null) {
                    presenter.toast = Toast.makeText((Context) toastHost, "", Toast.LENGTH_SHORT);
                    int waitHeight = StringUtils.getDisplayMetrics((Context) presenter.mRootView, "context").heightPixels / 30;
                    presenter.toastShowHeight = StringUtils.getDisplayMetrics((Context) presenter.mRootView, "context").heightPixels / 6;
                }
            }

            Toast toast = presenter.toast;
            if (toast != null) {
                toast.setGravity(80, 0, presenter.toastShowHeight);
                presenter.toast.setText(R.string.poly_no_ad_pls_wait);
                presenter.toast.show();
            }
        }

        // The bonus button hides after every tap, whether or not an ad was shown.
        binding.head.lottieBonus.setVisibility(View.INVISIBLE);
        binding.head.lottieBonus.cancelAnimation();
    }

    public void onBucketClick$$d464b2e14af98fb05418b6192887e63c$$AndroidAOP(ActivityNewColorBinding binding) {
        // Forwards to onBucketClick, using the bucket button of the binding passed in as the
        // clicked view.
        onBucketClick(binding.bottom.ivBucket);
    }

    @ClickTrace
    public void onBucketClick(View view) {
        TraceSpan joinPoint = JoinPointFactory.makeJoinPointWithArg(joinPointOnBucketClick, this, this, view);
        TraceManager.aspectOf().beforeClick(joinPoint);
        // Works like onBombClick. The active bucket tool is recognised by its NeighborSearchHelper
        // handler, and with no stock the bucket reward offer opens.
        if (binding != null && getPresenter() != null) {
            if (DataBaseManager.getInstance().getTools().getBucket() <= 0) {
                getPresenter().showRewardTool("SHOW_CLICK_BUCKET");
                AnalyticsManager.trackEvent("analytics_co20");
            } else {
                NewColorTouchView touchView = binding.edit.glEditView;
                if (touchView.getToolFunction() instanceof NeighborSearchHelper) {
                    resetTouchTool(touchView);
                } else {
                    touchView.setToolFunction(ToolEnum.BUCKET);
                    AnalyticsManager.trackEvent("analytics_co7");
                }
            }
        }
    }

    @ClickTrace
    public void onColorChangeExpand(View view) {
        TraceSpan joinPoint = JoinPointFactory.makeJoinPointWithArg(joinPointColorChangeExpand, this, this, view);
        TraceManager.aspectOf().beforeClick(joinPoint);
        // Toggles the colour-change panel. When it is open, the palette goes back to the
        // unfinished colours and the panel slides down by the panel height. When it is closed and
        // checkDailyFree(true) is true, a reward ad is shown and change_color_ad_unlock opens the
        // panel later; otherwise the panel opens now.
        if (binding == null || getPresenter() == null) {
            return;
        }
        // Clicks are dropped while a slide runs, so two taps cannot start two animations.
        if (colorChangeAnimating) {
            return;
        }

        if (colorChangeExpanded) {
            colorChangeAnimating = true;
            AnalyticsManager.logI("zjx", "onColorChangeExpand --- restoreAdapterData");
            if (getPresenter() != null && binding != null && finishColorAdapter != null) {
                ColorCanvasController coloringData = getPresenter().colorData;
                if (coloringData != null) {
                    ColorDataHelper drawProgress = coloringData.colorData;
                    if (drawProgress != null) {
                        ArrayList<ColorItem> unfinishedColors = drawProgress.frames;
                        // The selection stays on the same colour if it is still unfinished. An
                        // empty unfinished list leaves the palette showing the merged list, but
                        // the panel still closes.
                        if (AnalyticsManager.isNotEmpty(unfinishedColors)) {
                            ColorItem currentItem = (ColorItem) finishColorAdapter.getItem(finishColorAdapter.currentPosition);
                            if (currentItem != null) {
                                boolean found = false;
                                for (int i = 0; i < unfinishedColors.size(); i++) {
                                    if (unfinishedColors.get(i).sequence == currentItem.sequence) {
                                        finishColorAdapter.currentPosition = i;
                                        finishColorAdapter.previousPosition = -1;
                                        found = true;
                                        break;
                                    }
                                }
                                // the selected color is finished, fall back to the first unfinished one
                                if (!found) {
                                    currentItem.inUse = false;
                                    ColorItem firstRegion = unfinishedColors.get(0);
                                    firstRegion.inUse = true;
                                    getPresenter().colorData.setSelectorColor(firstRegion.sequence);
                                    finishColorAdapter.currentPosition = 0;
                                    finishColorAdapter.previousPosition = -1;
                                }
                            }
                            finishColorAdapter.setNewData(unfinishedColors);
                            finishColorAdapter.shouldAnimate = true;
                            binding.bottom.selectorColor.scrollToPosition(finishColorAdapter.currentPosition);
                        }
                    }
                }
            }
            // A null view closes the panel at once. A view slides it by the panel height over 600
            // ms, and colorChangeExpanded turns false only when the slide ends.
            if (view == null) {
                binding.bottom.colorPickContainer.setTranslationY(getResources().getDimension(R.dimen.color_change_container_height));
                colorChangeExpanded = false;
                colorChangeAnimating = false;
            } else {
                float dY = getResources().getDimension(R.dimen.color_change_container_height);
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.bottom.colorPickContainer, "translationY", new float[] {dY});
                animator.setDuration(600);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        colorChangeExpanded = false;
                        colorChangeAnimating = false;
                    }
                });
                animator.start();
            }
        } else if (getPresenter().checkDailyFree(true)) {
            RewardAdManager adManager = getPresenter().skillAdManager;
            if (adManager != null) {
                adManager.showRewardAd(ExtraDataEnum.COLOR_CHANGE, new NewColorPresenter.SkillAdCallback("change_color_ad_unlock", getPresenter().getOriginalPath()), true);
            }
        } else {
            resetColorChangePanel(view);
        }
    }

    @ClickTrace
    public void onColorChangeRest(View view) {
        TraceSpan joinPoint = JoinPointFactory.makeJoinPointWithArg(joinPointOnColorChangeRest, this, this, view);
        TraceManager.aspectOf().beforeClick(joinPoint);
        // Confirmation dialog for resetting changed colours. Yes goes to ColorResetConfirmClick,
        // no just dismisses. The bars are also hidden for the dialog's own window.
        MaterialDialog dialog = AnalyticsManager.createDialog(this, R.layout.color_change_reset_layout, 280.0F);
        View customView = dialog.getCustomView();
        if (customView == null) {
            return;
        }
        setScaledClickListener(new DialogDismissListener(dialog, 0), customView.findViewById(R.id.color_change_no));
        setScaledClickListener(new ColorResetConfirmClick(this, dialog), customView.findViewById(R.id.color_change_yes));
        ImmersionBar statusBarHelper = ImmersionBar.with(this, dialog);
        statusBarHelper.hideBar(BarHide.FLAG_HIDE_BAR);
        statusBarHelper.init();
        dialog.setOnDismissListener(new NewColorDismissListener(this));
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Stops animations and drops listeners. Then, only for data whose height is at least 70,
        // it logs the exit progress bucket. Upper bounds are inclusive: 20 logs 0-20, 20.5 logs
        // 20-40, and anything above 80 logs 80-100. Create paths use diypic_exit and others use
        // pic_exit. Errors are only logged.
        if (binding != null) {
            binding.bottom.selectorColor.clearOnScrollListeners();
            binding.head.ivSave.cancelAnimation();
            binding.bannerContainer.removeAllViews();
            binding.finishLottie.removeAllAnimatorListeners();
            // drop all update listeners but keep the drawable's own progress listener
            binding.finishLottie.removeAllUpdateListeners();
            binding.finishLottie.cancelAnimation();
            try {
                if (getPresenter() != null && getPresenter().colorData.colorData.height >= 70) {
                    float percent = binding.head.progress.getPercent();
                    if (getPresenter().getOriginalPath().contains("create")) {
                        if (percent >= 0.0F && percent <= 20.0F) {
                            AnalyticsEvents.logEventValue("diypic_exit", "0-20");
                        } else if (percent <= 40.0F) {
                            AnalyticsEvents.logEventValue("diypic_exit", "20-40");
                        } else if (percent <= 60.0F) {
                            AnalyticsEvents.logEventValue("diypic_exit", "40-60");
                        } else if (percent <= 80.0F) {
                            AnalyticsEvents.logEventValue("diypic_exit", "60-80");
                        } else {
                            AnalyticsEvents.logEventValue("diypic_exit", "80-100");
                        }
                    } else if (percent >= 0.0F && percent <= 20.0F) {
                        AnalyticsEvents.logEventValue("pic_exit", "0-20");
                    } else if (percent <= 40.0F) {
                        AnalyticsEvents.logEventValue("pic_exit", "20-40");
                    } else if (percent <= 60.0F) {
                        AnalyticsEvents.logEventValue("pic_exit", "40-60");
                    } else if (percent <= 80.0F) {
                        AnalyticsEvents.logEventValue("pic_exit", "60-80");
                    } else {
                        AnalyticsEvents.logEventValue("pic_exit", "80-100");
                    }
                }
            } catch (Exception e) {
                AnalyticsManager.logE("zjx", "pic_progress error : ", e);
            }
        }

        super.onDestroy();
        // After super.onDestroy, the analytics_ entries are removed from the shared cache through
        // the iterator, which allows removal during the walk. Then the reference is dropped.
        if (analyticsFunction != null) {
            AnalyticsManager.logI("zjx", "mAnalyticsFun.clear");
            AnalyticsFun params = analyticsFunction;
            try {
                Iterator<String> iterator = params.mGlobalCache.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (key.startsWith("analytics_")) {
                        iterator.remove();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        analyticsFunction = null;
    }

    @ClickTrace
    public void onHate(View view) {
        TraceSpan joinPoint = JoinPointFactory.makeJoinPointWithArg(joinPointOnHate, this, this, view);
        TraceManager.aspectOf().beforeClick(joinPoint);
        // Like and hate share one tag on the row, so only the first click on either one counts.
        // Hate swaps in the pressed image for the current theme and logs the picture.
        if (binding != null && getPresenter() != null && view instanceof ImageView) {
            if (binding.likeLayout.rootView.getTag() != null) {
                return;
            }
            binding.likeLayout.rootView.setTag(Boolean.TRUE);
            ImageView hateView = (ImageView) view;
            if (AnalyticsManager.isDarkMode(this)) {
                hateView.setImageResource(R.drawable.color_hate_pressed_dark);
            } else {
                hateView.setImageResource(R.drawable.color_hate_pressed);
            }

            String path = getPresenter().getOriginalPath();
            AnalyticsEvents.logEventValue("pic_cai", AnalyticsManager.getPathCategory(path) + "_" + AnalyticsManager.getPathName(path));
        }
    }

    @ClickTrace
    public void onLike(View view) {
        TraceSpan joinPoint = JoinPointFactory.makeJoinPointWithArg(joinPointOnLike, this, this, view);
        TraceManager.aspectOf().beforeClick(joinPoint);
        // Shares the one-shot tag with onHate. The like animation and the burst play together, and
        // the picture is logged.
        if (binding != null && getPresenter() != null && view instanceof LottieAnimationView) {
            if (binding.likeLayout.rootView.getTag() != null) {
                return;
            }
            binding.likeLayout.rootView.setTag(Boolean.TRUE);
            ((LottieAnimationView) view).playAnimation();
            binding.likeLayout.likeBomb.playAnimation();
            String path = getPresenter().getOriginalPath();
            AnalyticsEvents.logEventValue("pic_dianZan", AnalyticsManager.getPathCategory(path) + "_" + AnalyticsManager.getPathName(path));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceiver(NamedValue dataChangeEvent) {
        // Handles named events on the main thread. Every event is ignored once the binding is
        // gone.
        if (binding == null) {
            return;
        }

        String event = dataChangeEvent.name;
        switch (event) {
            case "color_change_back":
                // Undoes the completion state that onArtworkComplete set, then reopens the palette
                // where the path allows. A translationY equal to the panel height means the panel
                // is closed, and refreshColorChangePanel runs. A translationY equal to the
                // measured height either snaps the panel open when expanded, or moves it to the
                // panel height and refreshes.
                if (finishColorAdapter != null && getPresenter() != null) {
                    if (binding.completeTitle.getVisibility() == View.VISIBLE) {
                        binding.completeTitle.setVisibility(View.GONE);
                        binding.completeDuration.setVisibility(View.GONE);
                        setDiyEntryVisibility(View.VISIBLE);
                        binding.edit.glEditView.setVisibility(View.VISIBLE);
                        binding.head.ivSave.setRepeatCount(0);
                        binding.head.ivSave.cancelAnimation();
                    }
                    binding.completeDuration.setVisibility(View.GONE);
                    String path = getPresenter().getOriginalPath();
                    if (!path.contains("town") && !path.contains("pintu") && !path.contains("fancy_")) {
                        float curY = binding.bottom.colorPickContainer.getTranslationY();
                        float dY = getResources().getDimension(R.dimen.color_change_container_height);

                        finishColorAdapter.showingFinished = true;
                        binding.bottom.colorPickContainer.setVisibility(View.VISIBLE);
                        AnalyticsManager.logI("zjx", "translationY = " + curY + " dimension = " + dY + "  height = " + binding.bottom.colorPickContainer.getMeasuredHeight());
                        if (curY == dY) {
                            refreshColorChangePanel();
                            break;
                        }
                        if (curY == binding.bottom.colorPickContainer.getMeasuredHeight()) {
                            if (colorChangeExpanded) {
                                binding.bottom.colorPickContainer.setTranslationY(0);
                                break;
                            }
                            binding.bottom.colorPickContainer.setTranslationY(getResources().getDimension(R.dimen.color_change_container_height));
                            refreshColorChangePanel();
                        }
                    }
                }
                break;
            case "SKILL_AD_REWARD_SUCCESS":
                // A successful reward ad sets the presenter's rewarding flag.
                if (getPresenter() != null) {
                    getPresenter().setRewarding(true);
                }
                break;
            case "BANNER_LOADED_SUCCESS":
            {
                // VIP users ignore banners. Each loaded banner replaces the previous one in an
                // opaque white container. The layout listener is added only once, tracked through
                // the container tag.
                if (MyApp.isUserVip()) {
                    return;
                }
                Object value = dataChangeEvent.value;
                if (value instanceof BannerAd) {
                    BannerAd bannerAd = (BannerAd) value;
                    binding.bannerContainer.removeAllViews();
                    if (binding.bannerContainer.getTag() == null) {
                        binding.bannerContainer.setTag(Boolean.TRUE);
                        binding.bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this));
                    }
                    binding.bannerContainer.setBackgroundColor(0xffffffff);
                    binding.bannerContainer.addView(bannerAd.view);
                    binding.bannerContainer.setVisibility(View.VISIBLE);

                    // The drink banner chain runs only when showColorData added the drink view. It
                    // starts 5 seconds later and is bound to DESTROY, and its errors are swallowed
                    // by ErrorResumeFunction.
                    if (binding.drinkBannerContainer.getChildCount() > 0) {
                        Observable.timer(5, TimeUnit.SECONDS).compose(LifecycleTransformers.bindUntilEvent(this, ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new DrinkBannerStepConsumer(this))
                                .flatMap(DrinkBannerFlatMapper.INSTANCE)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new DrinkBannerEndConsumer(this))
                                .onErrorResumeNext(ErrorResumeFunction.INSTANCE).subscribe();
                    }
                }
            }
            break;
            case "change_color_ad_unlock":
                // Runs after the colour-change ad. The ad badge hides, the daily free offer is
                // used up, and the panel slides open, since passing a non-null view makes
                // resetColorChangePanel animate.
                if (getPresenter() != null) {
                    AnalyticsEvents.logEvent("change_ad_done");
                    binding.bottom.colorPickAd.setVisibility(View.GONE);
                    getPresenter().setDailyFreeAvailable(false);
                    resetColorChangePanel(binding.bottom.changeReset);
                }
                break;
            case "COLOR_TOOL_REWARDS":
                refreshToolCounts();
                break;
            case "share_home_back":
                // Returning home from share saves the artwork first. Create paths then post
                // create_go with the finished flag, and the screen ends.
                if (getPresenter() != null) {
                    getPresenter().saveArtwork();
                    if (getPresenter().getOriginalPath().contains("create")) {
                        EventBusManager.getInstance().post(new NamedValue("create_go", Boolean.valueOf(getPresenter().isDataFinished())));
                    }
                    showMessage("color share finish");
                }
                break;
            case "color_premium_buy":
                // Buys the first offer of the last non-empty list the map iteration reaches,
                // because each pass overwrites priceDetails. If no offers are found it returns.
                if (dataChangeEvent.value instanceof AugmentedSkuDetails) {
                    try {
                        AugmentedSkuDetails result = (AugmentedSkuDetails) dataChangeEvent.value;
                        ProductInfo priceDetails = null;
                        for (Map.Entry<String, List<ProductInfo>> entry : result.getOldProductDetailsMap().entrySet()) {
                            List<ProductInfo> priceDetailsList = entry.getValue();
                            if (priceDetailsList.size() > 0) {
                                priceDetails = priceDetailsList.get(0);
                            }
                        }
                        if (priceDetails == null) {
                            return;
                        }
                        ProductInfo finalPriceDetails = priceDetails;
                        // The start callback replaces any loading dialog, and the end callback
                        // closes it. Success with products opens the result dialog for the first
                        // product and records the purchase; failure shows a toast.
                        BillingHelper.launchPurchase(this, this, priceDetails.productId, priceDetails.offerToken, new PurchaseListener2() {
                            @Override
                            public void onPurchasesUpdatedStart() {
                                DialogFragment fragment = premiumBuyDialog;
                                if (fragment != null) {
                                    fragment.dismissAllowingStateLoss();
                                    premiumBuyDialog = null;
                                }
                                premiumBuyDialog = new PremiumBuyLoadDialog();
                                premiumBuyDialog.show(getSupportFragmentManager(), "PremiumBuyLoadDialog");
                            }

                            @Override
                            public void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {
                                DialogFragment fragment = premiumBuyDialog;
                                if (fragment != null) {
                                    fragment.dismissAllowingStateLoss();
                                    premiumBuyDialog = null;
                                }

                                if (success) {
                                    if (((ArrayList) purchase.getProducts()).size() > 0) {
                                        PremiumBuyResultDialog dialog = PremiumBuyResultDialog.newInstance((String) ((ArrayList) purchase.getProducts()).get(0));
                                        dialog.show(getSupportFragmentManager(), "PremiumBuyResultDialog");
                                        DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase, finalPriceDetails);
                                    }
                                } else {
                                    Toast.makeText(NewColorActivity.this, "confirm purchase failed", Toast.LENGTH_LONG).show();
                                }
                            }
                        });

                    } catch (Exception ex) {
                        AnalyticsManager.logE("zjx", "NewColorActivity buy error = " + dataChangeEvent.value, ex);
                    }
                }
                break;
            default:
                break;
        }
    }

    @ClickTrace
    public void onTipClick(View view) {
        TraceSpan joinPoint = JoinPointFactory.makeJoinPointWithArg(joinPointOnTipClick, this, this, view);
        TraceManager.aspectOf().beforeClick(joinPoint);
        // Zooms toward the selected colour, but only while canvas touch is enabled;
        // onColorFinished turns it off. The scale factor brings the total scale to
        // showFullNumScale, clamped between minScale and 6. With scaleX 2 and showFullNumScale 8
        // the factor would be 4 for a total of 8, so it is clamped to factor 3 for a total of 6.
        if (binding == null || getPresenter() == null) {
            return;
        }
        NewColorPresenter presenter = getPresenter();
        NewColorTouchView touchView = binding.edit.glEditView;
        if (!touchView.touchDisabled) {
            touchView.pressCount = 0;
            ColorCanvasController coloringData = presenter.colorData;
            if (coloringData != null) {
                ColorDataHelper drawProgress = coloringData.colorData;
                if (drawProgress != null) {
                    float almostMaxScale = drawProgress.showFullNumScale / coloringData.getScaleX();
                    // Scaling is centred on the screen: a width of 1080 gives 540 after the shift.
                    int screenCenterX = StringUtils.getScreenMetrics("context").widthPixels >> 1;
                    int screenCenterY = StringUtils.getScreenMetrics("context").heightPixels >> 1;
                    float maxOrMinValue;
                    // keep the target scale between the minimum scale and 6x
                    if (coloringData.getScaleX() * almostMaxScale > 6.0F) {
                        maxOrMinValue = 6.0F / coloringData.getScaleX();
                    } else if (coloringData.getScaleX() * almostMaxScale < drawProgress.minScale) {
                        maxOrMinValue = drawProgress.minScale / coloringData.getScaleX();
                    } else {
                        maxOrMinValue = almostMaxScale;
                    }
                    AnalyticsManager.logI("zjx", "tipOnClick almostMaxScale = " + almostMaxScale + "  maxOrMinValue = " + maxOrMinValue
                            + " showFullNumScale = " + drawProgress.showFullNumScale + "  matrixScaleX = " + coloringData.getScaleX());
                    coloringData.matrix.postScale(maxOrMinValue, maxOrMinValue, screenCenterX, screenCenterY);
                    coloringData.notifyScaleChanged();
                    ArrayList<ColorRegion> fillPixels = drawProgress.overlays;
                    if (fillPixels != null) {
                        ColorRegion target = null;
                        for (ColorRegion item : fillPixels) {
                            int targetColor = item.targetColor;
                            if (targetColor == coloringData.selectorColor && item.currentColor != targetColor) {
                                target = item;
                                break;
                            }
                        }
                        // move the first unfilled pixel of the current color to the view center
                        if (target != null) {
                            int centerX = target.tRect.centerX();
                            int centerY = target.tRect.centerY();
                            float scale = coloringData.getScaleX();
                            float translateX = coloringData.getTranslateX();
                            float translateY = coloringData.getTranslateY();
                            // dx places the region's centre on the view centre. translateX -100,
                            // centre x 50 at scale 6 and view centre 540 give dx 340, so 50 × 6 +
                            // 240 = 540. clampMatrixToBounds runs afterwards and can still move
                            // the picture.
                            float dx = -translateX - centerX * scale + coloringData.viewRect.centerX();
                            float dy = -translateY - centerY * scale + coloringData.viewRect.centerY();
                            coloringData.matrix.postTranslate(dx, dy);
                            coloringData.clampMatrixToBounds();
                            coloringData.notifyInvalidate();
                        }
                    }
                }
            }
        }
        // Daily tasks count a tip use even when the zoom was skipped.
        TaskManager manager = taskManager;
        if (manager != null) {
            UserTask userTask = manager.mUserTask;
            if (userTask != null && AnalyticsManager.isNotEmpty(userTask.mDayTasks)) {
                for (ITask task : manager.mUserTask.mDayTasks) {
                    task.taskTipUse(manager.mUserTask);
                }
            }
        }
    }

    @ClickTrace
    public void onWandClick(View view) {
        TraceSpan joinPoint = JoinPointFactory.makeJoinPointWithArg(joinPointOnWandClick, this, this, view);
        TraceManager.aspectOf().beforeClick(joinPoint);
        // Works like onBombClick. The active wand tool is recognised by its TileSelectionHandler
        // handler, and with no stock the wand reward offer opens.
        if (binding != null && getPresenter() != null) {
            if (DataBaseManager.getInstance().getTools().getWand() <= 0) {
                AnalyticsManager.trackEvent("analytics_co20_1");
                getPresenter().showRewardTool("SHOW_CLICK_WAND");
            } else {
                NewColorTouchView touchView = binding.edit.glEditView;
                if (touchView.getToolFunction() instanceof TileSelectionHandler) {
                    resetTouchTool(touchView);
                } else {
                    touchView.setToolFunction(ToolEnum.WAND);
                    AnalyticsManager.trackEvent("analytics_co8_1");
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void refreshToolCounts() {
        if (binding == null) {
            return;
        }

        // Redraws the three tool counters from stored stock through setToolCountText, so a zero
        // shows the AD badge.
        UploadToolData toolCount = DataBaseManager.getInstance().getTools();
        setToolCountText(binding.bottom.tvBombTime, toolCount.getBomb());
        setToolCountText(binding.bottom.tvBucketTime, toolCount.getBucket());
        setToolCountText(binding.bottom.tvWandTime, toolCount.getWand());
    }

    public final void refreshColorChangePanel() {
        // If checkDailyFree(true) is false, the panel opens at once with a null view. Otherwise
        // only createAdapterData runs.
        if (getPresenter() == null) {
            return;
        }
        if (!getPresenter().checkDailyFree(true)) {
            resetColorChangePanel(null);
        } else {
            createAdapterData();
        }
    }

    public final void finishAfterSaveCheck() {
        // A mystery picture goes to share only when it is finished. Otherwise a toast appears and
        // it is saved and closed. All other pictures go straight to share.
        if (isMysteryMode()) {
            if (getPresenter() != null && getPresenter().isDataFinished()) {
                jumpToShare();
            } else {
                Toast.makeText(this, R.string.mystery_save, Toast.LENGTH_LONG).show();
                exitToSaveFlow();
            }
        } else {
            jumpToShare();
        }
    }

    public final boolean isMysteryMode() {
        // Mystery mode is chosen either by a path containing mystery or by a
        // MysteryChallengeFunction challenge.
        if (getPresenter() == null) {
            return false;
        }
        return getPresenter().getOriginalPath().contains("mystery")
            || getPresenter().getChallengeFunction() instanceof MysteryChallengeFunction;
    }

    // The AOP invoker (DiyAppHelper type 8) reaches topBack without the clicked view, as
    // onBackPressed's topBack(null) does.
    public void topBack$$b7b28143f48bdfeee307257932befd25$$AndroidAOP() {
        topBack(null);
    }

    @ClickTrace
    public void topBack(View view) {
        TraceSpan joinPoint = JoinPointFactory.makeJoinPointWithArg(joinPointTopBack, this, this, view);
        TraceManager.aspectOf().beforeClick(joinPoint);

        // On the first exit with no finished artworks and an unfinished picture, the leave-reason
        // dialog shows once per install, tracked by leave_reason. The screen stays open and the
        // dialog's handlers take over.
        long localNum = DataBaseManager.getInstance().getAllArtworksFinishedCount();
        boolean isShowDiyGift = false;
        if (localNum == 0L && getPresenter() != null) {
            ColorCanvasController coloringData = getPresenter().colorData;
            if (coloringData != null && !coloringData.allFinished && PreferenceUtils.getBoolean(this, "leave_reason", true)) {
                PreferenceUtils.putBoolean(this, "leave_reason", false);
                MaterialDialog dialog = AnalyticsManager.createDialog(this, R.layout.dialog_reason_for_leaving_layout, 286.0F);
                dialog.setCanceledOnTouchOutside(false);
                View dialogView = dialog.getCustomView();
                if (dialogView != null) {
                    dialogView.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(dialog, 0));
                    ViewGroup viewGroup = (ViewGroup) dialogView;
                    // Reason rows start at child 2; children 0 and 1 get no reason handler. The
                    // child index is passed on to LeaveReasonItemClick.
                    for (int i = 2; i < viewGroup.getChildCount(); i++) {
                        View reasonView = viewGroup.getChildAt(i);
                        reasonView.setOnTouchListener(new TouchEffects.PressScaleListener(0.96f));
                        reasonView.setOnClickListener(new LeaveReasonItemClick(this, dialog, i));
                    }
                }
                AnalyticsEvents.logEvent("leave_show");
                ImmersionBar statusBarHelper = ImmersionBar.with(this, dialog);
                statusBarHelper.hideBar(BarHide.FLAG_HIDE_BAR);
                statusBarHelper.init();
                dialog.setOnDismissListener(new NewColorDismissListener(this));
                dialog.show();
                return;
            }
        }
        // On the app's first open, a create picture with width at least 70, under 30 on the
        // progress bar and no DIY_NEW_CREATE flag gets the reward wheel without effect instead of
        // exiting. This happens once per install.
        if (MainBonusActivity.firstOpenApp) {
            if (getPresenter() != null && binding != null) {
                if (getPresenter().colorData != null && getPresenter().getOriginalPath().contains("create") && getPresenter().colorData.colorData.width >= 70
                        && binding.head.progress.getPercent() < 30f && !PreferenceUtils.getBoolean(this, "DIY_NEW_CREATE", false)) {
                    PreferenceUtils.putBoolean(this, "DIY_NEW_CREATE", true);
                    showDiySecondReward(false);
                    isShowDiyGift = true;
                }
            }
        }
        // The screen is saved and closed only when neither one-time dialog opened.
        if (!isShowDiyGift) {
            exitToSaveFlow();
        }
    }

    @Override
    public void showProgress(int freeTimes) {
        // Time ran out in a challenge, so the canvas guide interceptor is turned on;
        // restoreMonthChallenge turns it off again. With 5 or more uses spent, only exit is
        // offered.
        if (binding != null)
            binding.edit.glEditView.setGuideInterceptor(true);
        if (freeTimes >= 5) {
            MaterialDialog dialogFreeTimesOver = AnalyticsManager.createCustomDialog(this, R.layout.dialog_challenge_month_failed_exit_layout,
                    android.R.color.transparent, 312.0f);
            View contentView = dialogFreeTimesOver.getCustomView();
            if (contentView != null) {
                DialogChallengeMonthFailedExitLayoutBinding failedBinding = DialogChallengeMonthFailedExitLayoutBinding.bind(contentView);
                failedBinding.exitButton.setOnClickListener(new ChallengeFailedExitClick(this, dialogFreeTimesOver));
                AnalyticsManager.setOnBackListener(dialogFreeTimesOver, false, new ChallengeFailedExitBackListener(this, dialogFreeTimesOver));
                dialogFreeTimesOver.show();
            }
            AnalyticsEvents.logEventValue("monthChallenge_extraTime_fail", getMonthChallengeAnalytics());
        } else {
            // The failure dialog shows the extra-time uses left: freeTimes 0 shows +60S (5/5) and
            // is also logged as joining the challenge.
            if (freeTimes == 0) {
                AnalyticsEvents.logEventValue("monthChallenge_join", getMonthChallengeAnalytics());
            }
            MaterialDialog failedDialog = AnalyticsManager.createCustomDialog(this, R.layout.dialog_challenge_month_failed_layout,
                    android.R.color.transparent, 312.0f);
            View contentView = failedDialog.getCustomView();
            if (contentView != null) {
                DialogChallengeMonthFailedLayoutBinding failedBinding = DialogChallengeMonthFailedLayoutBinding.bind(contentView);
                String btnStr = "+60S (" + (5 - freeTimes) + "/" + 5 + ")";
                failedBinding.challengeTimeCount.setText(btnStr);
                failedBinding.challengeTimeContainer.setOnClickListener(new ChallengeFailClickListener(failedDialog, this, freeTimes));
                setScaledClickListener(new MonthChallengeExitListener(failedDialog, this, freeTimes), failedBinding.exitButton);
                AnalyticsManager.setOnBackListener(failedDialog, false, new ChallengeFailedBackListener(this, failedDialog));
                failedDialog.show();
            }
        }
    }

    public void showBonusAnimation(String imageFolder, String animationFile) {
        if (binding == null) {
            return;
        }
        // Loads a fresh, uncached animation every time and plays it four times (three repeats).
        // onBonusClick hides and cancels it.
        binding.head.lottieBonus.clearAnimation();
        binding.head.lottieBonus.setCacheComposition(false);
        binding.head.lottieBonus.setVisibility(View.VISIBLE);
        binding.head.lottieBonus.setImageAssetsFolder(imageFolder);
        binding.head.lottieBonus.setAnimation(animationFile);
        binding.head.lottieBonus.setRepeatCount(3);
        binding.head.lottieBonus.playAnimation();
    }

    public void onDiySecondRewardClick(View view) {
        // Opens the reward wheel with effect, but only when isValidClick accepts the gift box
        // click.
        if (AnalyticsManager.isValidClick(binding.head.diyGiftBox)) {
            showDiySecondReward(true);
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this activity into event-bus delivery, which onMsgReceiver depends
        // on.
        return true;
    }

    /**
     * Font delegate for Lottie that returns the app typeface for every family name it is asked
     * for.
     */
    public static class TypefaceProvider extends FontAssetDelegate {
        @Override
        public Typeface fetchFont(String fontFamily) {
            return AnalyticsManager.getTypeface(MyApp.getContext());
        }
    }
}
