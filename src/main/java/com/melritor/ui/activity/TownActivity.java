/*
 * Runs the town screen. The presenter hands a PaintingInfo to showPainting, which keeps it as
 * drawModel, adds layer views, wires the header, starts the first-run guide and draws progress.
 * setLoading, onRetry and refreshProgress handle progress changes: they color the 30, 60 and 100
 * percent stars and grant each milestone once by setting and saving a claimed flag. Picture taps
 * open a preview that leads to coloring, a coin purchase, a rewarded ad or a reset. drawModel is
 * nulled by clear, so most entry points check it, and lastClickTime is a one-second debounce
 * shared across handlers.
 */
package com.melritor.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.TownUserHeadAdapter;
import com.melritor.bean.invited_data.UserInvitedUnlock;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.common.AnalyticsManager4;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.databinding.ActivityTownLayoutBinding;
import com.melritor.databinding.DialogTownHeadSelectLayoutBinding;
import com.melritor.databinding.DialogTownPicPreLayoutBinding;
import com.melritor.databinding.DialogTownShareLayoutNewBinding;
import com.melritor.databinding.DialogTownShareProgressLayoutBinding;
import com.melritor.http.LiveDataApi;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.log.annotation.LogAfterEvent;
import com.melritor.log.annotation.LogObjectEvent;
import com.melritor.log.annotation.LogViewEvent;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.compose_dialog.RewardDialogHelper;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;
import com.melritor.ui.view.TownScrollView;
import com.melritor.utils.NetworkTimeManager;
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;
import com.gardebex.ad_common.utils.NoPixAppUtilKt;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.gardebex.free_diy.view.AppUtils;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.ClickDispatcher5;
import com.gardebex.free_diy.view.BgmPlayer;
import com.gardebex.free_diy.view.BonusClickListener;
import com.gardebex.free_diy.view.ClickHandler6;
import com.melritor.utils.PackageCoinBuyUtils;
import com.gardebex.free_diy.view.CoinStoreResultConsumer;
import com.gardebex.free_diy.view.ComposeHelpers;
import com.gardebex.free_diy.view.DeleteConfirmCallback;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.DialogDismissListener;
import com.gardebex.free_diy.view.DialogDismissListener2;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.DimenIds;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.ErrorResumeFunction;
import com.gardebex.free_diy.view.FingerGuideComponent;
import com.gardebex.free_diy.view.GuideBuilder;
import com.gardebex.free_diy.view.GuideBuilders;
import com.gardebex.free_diy.view.GuideController;
import com.gardebex.free_diy.view.GuideHighlightOptions;
import com.gardebex.free_diy.view.GuideLayoutView;
import com.gardebex.free_diy.view.GuidePageDismissListener;
import com.gardebex.free_diy.view.MultiActionClickListener4;
import com.gardebex.free_diy.view.HeadClickListener;
import com.gardebex.free_diy.view.HeadFrameBitmapLoader;
import com.gardebex.free_diy.view.ActionConsumer7;
import com.gardebex.free_diy.view.TownHeadItemClickListener;
import com.gardebex.free_diy.view.IntervalFlatMapFunction;
import com.gardebex.free_diy.view.LayoutResourceIds;
import dagger.Lazy;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.MultiActionFunction;
import com.gardebex.free_diy.view.MultiCallback;
import com.gardebex.free_diy.view.MusicClickConsumer;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.PaintingInfo;
import com.gardebex.free_diy.view.TransitionInterpolator;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.ProgressLayoutRunnable;
import com.gardebex.free_diy.view.ProgressView;
import org.greenrobot.greendao.Property;
import com.gardebex.free_diy.view.ResultsToObservable;
import com.gardebex.free_diy.view.RewardItem;
import com.gardebex.free_diy.view.RoleAnimatorListener;
import com.gardebex.free_diy.view.RoleBottomUpdateListener;
import com.gardebex.free_diy.view.RoleFrameUpdateListener;
import com.gardebex.free_diy.view.RoleHeightUpdateListener;
import com.gardebex.free_diy.view.RoleProgressUpdateListener;
import com.gardebex.free_diy.view.RoleWidthUpdateListener;
import com.gardebex.free_diy.view.TownScrollAnimationListener;
import com.gardebex.free_diy.view.DelegatingClickListener;
import com.gardebex.free_diy.view.ShareImageConsumer;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.TipClickConsumer;
import com.gardebex.free_diy.view.TownAvatarConfirmListener;
import com.gardebex.free_diy.view.TopCenterCropTransformation;
import com.gardebex.free_diy.view.TownCanvasDrawer;
import com.gardebex.free_diy.view.ViewClickHandler;
import com.gardebex.free_diy.view.TownColoredLayerView;
import com.gardebex.free_diy.view.TownDialogCallback;
import com.gardebex.free_diy.view.TownDismissListener;
import com.gardebex.free_diy.view.TownDataObserver;
import com.gardebex.free_diy.view.TownHeadDismissListener;
import com.gardebex.free_diy.view.TownHeadUpdateConsumer;
import com.gardebex.free_diy.view.TownHeadUpdateSource;
import com.gardebex.free_diy.view.TownLayerGrouper;
import com.gardebex.free_diy.view.TownLevelClickListener;
import com.gardebex.free_diy.view.TownPicClickListener;
import com.gardebex.free_diy.view.TownPicConfirmListener;
import com.gardebex.free_diy.view.TownPicDeleteListener;
import com.gardebex.free_diy.view.TownPicLayerView;
import com.gardebex.free_diy.view.TownPicResetClickListener;
import com.gardebex.free_diy.view.TownLogoTarget;
import com.gardebex.free_diy.view.TownTimerConsumer;
import com.gardebex.free_diy.view.TownUtils;
import com.gardebex.free_diy.view.ViewPagerClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

/**
 * The overridden callbacks setLoading, onRetry, onDismiss and showPainting are the presenter's way
 * back into this screen. Each returns early once binding is gone.
 */
public class TownActivity extends BaseVbActivity<TownPresenter, ActivityTownLayoutBinding> implements AchieveView, ProgressView {
    public static final List<String> expectedHashes = List.of("e35f5be56dd7f93f6afd0ae3433096ca", "fd805b7c6d5699bd6ed47626c2c4bcb4");

    /**
     * The one adapter shared by every head-selection dialog. updateHeadSelection rewrites its
     * selectedHead and the select flag of each item in its data.
     */
    public TownUserHeadAdapter headAdapter;
    /**
     * Supplies the divider for the head grid. onUserHeadClick calls get each time it sets up the
     * list.
     */
    public Lazy<GridDividerItemDecoration> dividerDecorationFactory;
    /**
     * Supplies the layout manager for the head grid in onUserHeadClick.
     */
    public Lazy<GridLayoutManager> gridLayoutManagerFactory;
    /**
     * The current town model. It is set in showPainting and set to null by clear after its bitmaps
     * are recycled. While its animatorSet is non-null, dispatchTouchEvent drops all touches.
     */
    public PaintingInfo drawModel;
    public LockFunctionManager lockManager;
    /**
     * Built by showGuide and driven by goToGuidePage. onDestroy drops it, so late guide callbacks
     * find null and return.
     */
    public GuideController guideController;
    /**
     * The pending head-frame load. updateHeadSelection disposes it before starting a new one, so
     * only the latest choice reaches the dialog.
     */
    public Disposable headApplyDisposable;
    /**
     * A debounce stamp shared by onMusicClick, onUserHeadClick and showPrePicDialog. A tap in any
     * of them blocks the others for one second.
     */
    public long lastClickTime = 0L;

    /**
     * Static bridges let listener objects reach this activity's handlers. This one opens the store
     * with the insufficient-gold flag off.
     */
    public static void forwardCoinBuyDialog(TownActivity activity) {
        activity.showCoinBuyDialog(false);
    }

    /**
     * Spends the price by passing its negative to buyPackageImg. On success it logs three events
     * and records the picture in the coin-unlocked list under CoinJson, which also opens coloring.
     * A false result is treated as not enough gold: it shows a toast and opens the store with
     * showToast true. For example, a 50-coin picture bought with too small a balance takes the
     * else branch.
     */
    public static void buyPicWithCoins(TownActivity activity, MaterialDialog dialog, int coin, TownPicBean picBean,
                                       String townThumbPath, List coinUsePics) {
        dialog.dismiss();
        if (DataBaseManager.getInstance().buyPackageImg(coin * -1)) {
            Analytics.logEventWithValue("CoinUse_townPic", String.valueOf(coin));
            Analytics.logEventWithValue("coin_user", "town_pic");
            Analytics.logEventWithValue("intown_pic_enter", picBean.getAssets());
            activity.recordUnlockedPic(townThumbPath, coinUsePics, picBean, TownItemDao.Properties.CoinJson);
        } else {
            Toast.makeText(activity, StringResources.gold_insufficient_toast, Toast.LENGTH_SHORT).show();
            activity.showCoinBuyDialog(true);
        }
    }

    public static void forwardUserHeadClick(TownActivity activity, View view) {
        activity.onUserHeadClick(view);
    }

    public static void forwardTipClick(TownActivity activity, View view) {
        activity.onTipClick(view);
    }

    public static void forwardShareClick(TownActivity activity, View view) {
        activity.onShareClick(view);
    }

    /**
     * Closes the preview and logs the reset tap, then asks for confirmation. The delete listener
     * receives the picture, its thumbnail path and the saved step count.
     */
    public static void confirmResetPic(TownActivity activity, MaterialDialog dialog, TownPicBean picBean,
                                       String townThumbPath, int currentStep) {
        dialog.dismiss();
        Analytics.logEvent("intown_pic_return");
        activity.showDeleteDialog(new TownPicDeleteListener(activity, picBean, townThumbPath, currentStep));
    }

    public static void forwardBackClick(TownActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void forwardMusicClick(TownActivity activity, View view) {
        activity.onMusicClick(view);
    }

    public static void forwardFinishShareDialog(TownActivity activity) {
        activity.showFinishShareDialog();
    }

    @Override
    public final void onDestroy() {
        // The base teardown runs first. The guide and music cleanup below only touch fields and
        // the shared player.
        super.onDestroy();
        guideController = null;
        // The background music player is a shared holder instance, so it is paused here rather
        // than released.
        BgmPlayer.Holder.instance.pause();
        // Logs whether music was left on or off. The town_music preference counts as on when it
        // was never written.
        if(SharedPrefs.getBoolean(this, "town_music", true)){
            Analytics.logEventWithValue("intown_music", "on");
        }else{
            Analytics.logEventWithValue("intown_music", "off");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The coin balance and its label are reread on every resume.
        refreshCoinCount();
        if (drawModel != null) {
            // Restores the animation factor to 1, undoing the freeze to 0 that onRetry applies.
            drawModel.setAnimationFactor(1.0F);
        }
        // Music resumes only if town_music is true (its default). The flag goes to playBgm as its
        // second argument.
        boolean playing = SharedPrefs.getBoolean(PremiumState.getContext(), "town_music", true);
        BgmPlayer.Holder.instance.playBgm(null, playing);
    }

    @Override
    public final void setLoading(Boolean targetLoading) {
        // Only a true value does anything. A false value, or a released binding, returns at once.
        if (!targetLoading || binding == null) {
            return;
        }
        // Each child of the scroll container is checked, and only TownPicLayerView children with a
        // model are animated.
        for (int i = 0; i < ((ActivityTownLayoutBinding)binding).townViewContainer.getChildCount(); i++) {
            View child = ((ActivityTownLayoutBinding)binding).townViewContainer.getChildAt(i);
            if (child instanceof TownPicLayerView) {
                final TownPicLayerView view = (TownPicLayerView) child;
                if (view.drawModel == null) {
                    continue;
                }
                TownPicBean drawBox = view.drawModel.activeTownPic;
                // A layer with no active picture is simply redrawn.
                if(drawBox == null) {
                    view.invalidate();
                    continue;
                }

                //清理上次的绘制缓存
                view.animOffsetY = 0f;
                view.animOffsetX = 0f;
                view.animProgress = 0f;
                view.animFrame = -1;

                Bitmap raw = drawBox.getBitmap();
                // Copying a recycled bitmap throws, so such layers are skipped and their reset
                // animation state is left as is.
                if (raw.isRecycled()) {
                    continue;
                }
                // The progress step works on a mutable ARGB_8888 copy, not on the picture's own
                // bitmap. Its progress starts at 0.
                view.roleBitmap = raw.copy(Bitmap.Config.ARGB_8888, true);
                TownPresenter.applyProgress(view.roleBitmap, 0f);

                // The picture's left edge is shifted by calcProgressOffset for its speed, so both
                // rectangles use the shifted x.
                float bigX = drawBox.getBigX() - view.drawModel.calcProgressOffset(drawBox.getSpeed());
                float bigWidth = drawBox.getBigWidth();
                float bigHeight = drawBox.getBigHeight();
                float roleBottom = drawBox.getBottom() * view.drawModel.scaleX;
                // headSize is the picture width minus twice the scaled horizontal inset. Example:
                // bigWidth 100 with offsetX times scaleX of 10 gives headSize 80, h about 134.6
                // and w about 76.1. h becomes the role rectangle's width and w its height.
                float headSize = bigWidth - drawBox.getOffsetX() * view.drawModel.scaleX * 2;
                float h = headSize * 1.6829268f;//20.7/12.3作为头宽度占比
                float w = h * 0.5652174f;

                // Centers the role over the picture: with the numbers above it starts 17.3 left of
                // bigX. Its bottom edge rests roleBottom above the picture's bottom edge.
                float playRoleX = bigX - (h - bigWidth) / 2;
                float playRoleY = drawBox.getBigY() + (bigHeight - w - roleBottom);

                view.roleRect.set(
                        playRoleX,
                        playRoleY,
                        playRoleX + h,
                        playRoleY + w
                );

                // The picture rectangle is the shifted picture bounds and stays fixed during the
                // animation.
                view.picRect.set(bigX, drawBox.getBigY(), bigX + bigWidth, drawBox.getBigY() + bigHeight);

                // Each of the three bounce animators runs 0, then plus 20 percent, minus 5 percent
                // and back to 0 of its size. For example, bigHeight 200 gives 0, 40, -10, 0.
                ValueAnimator scaleAni = ValueAnimator.ofFloat(0f, bigHeight * 0.2f, -bigHeight * 0.05f, 0f);
                scaleAni.addUpdateListener(new RoleHeightUpdateListener(view));

                ValueAnimator roleAni = ValueAnimator.ofFloat(0f, roleBottom * 0.2f, -roleBottom * 0.05f, 0f);
                roleAni.addUpdateListener(new RoleBottomUpdateListener(view));

                ValueAnimator transAni = ValueAnimator.ofFloat(0f, bigWidth * 0.2f, -bigWidth * 0.05f, 0f);
                transAni.addUpdateListener(new RoleWidthUpdateListener(view));

                ValueAnimator progressAni = ValueAnimator.ofFloat(0f, 1f);
                progressAni.addUpdateListener(new RoleProgressUpdateListener(view));

                // The frame index runs from 0 to the last extraFrames index over the same second
                // as the bounces.
                ValueAnimator animator = ValueAnimator.ofInt(0, view.drawModel.extraFrames.size() - 1);
                animator.addUpdateListener(new RoleFrameUpdateListener(view));

                AnimatorSet animatorSet = new AnimatorSet();
                // All five animators run together over 1000 ms with one linear interpolator.
                // RoleAnimatorListener is told when the set starts and ends.
                animatorSet.playTogether(scaleAni, transAni, progressAni, animator,roleAni);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.setDuration(1000);
                animatorSet.addListener(new RoleAnimatorListener(view));
                animatorSet.start();
            }
        }
        ((ActivityTownLayoutBinding)binding).townSmallView.invalidate();
        refreshProgress();
    }

    @Override
    public final void onDismiss() {
        // Only redraws the small view, and nothing happens once binding is released.
        if (binding == null) {
            return;
        }
        ((ActivityTownLayoutBinding)binding).townSmallView.invalidate();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super drops every touch, child views included, for as
        // long as the model holds an animatorSet.
        if (drawModel != null && drawModel.animatorSet != null) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onRetry() {
        if (binding == null) {
            return;
        }
        // Freezes the animation factor at 0 before redrawing. Nothing is done once drawModel
        // has been released.
        if (drawModel == null) {
            return;
        }
        drawModel.setAnimationFactor(0.0F);
        ((ActivityTownLayoutBinding)binding).townSmallView.invalidate();
        refreshProgress();
    }

    @SuppressLint("SetTextI18n")
    public final void refreshProgress() {
        if (drawModel == null || binding == null) {
            return;
        }

        // Until the first bar background has been measured, a ProgressLayoutRunnable is posted.
        // The true tag makes sure it is posted only once.
        if (((ActivityTownLayoutBinding)binding).townProgressBg1.getMeasuredWidth() == 0
                && ((ActivityTownLayoutBinding)binding).townProgressBg1.getTag() == null) {
            ((ActivityTownLayoutBinding)binding).townProgressBg1.setTag(true);
            runOnUiThread(new ProgressLayoutRunnable(this, 4));
        }

        // Example: current 37 and total 120 give percent 0.30833, totalPercent 30.833 and the
        // label 30.8%. Only the 30 percent star is colored and only the first reward can fire.
        float percent = (float) drawModel.current / drawModel.total;
        float totalPercent = percent * 100.0F;
        float currentPercent = NoPixAppUtilKt.roundDownToOneDecimal(totalPercent);
        AndroidLogger.info("townlog", "progressRefresh percent " + currentPercent + " float percent = " + percent);
        String progress = currentPercent + "%";
        ((ActivityTownLayoutBinding)binding).townProgressText.setText(progress);
        // At exactly zero the fill view is hidden rather than drawn with zero clip width.
        if (percent == 0) {
            ((ActivityTownLayoutBinding)binding).townProgressBg2.setVisibility(ViewGroup.GONE);
        } else {
            ((ActivityTownLayoutBinding)binding).townProgressBg2.setVisibility(ViewGroup.VISIBLE);
        }
        ((ActivityTownLayoutBinding)binding).townProgressBg2.setClipWidth(totalPercent);
        // The checks run 100, then 60, then 30. A jump from 20 percent to full therefore opens the
        // three reward dialogs in that order, and each flag is saved right after its dialog is
        // shown.
        if (percent >= 1) {
            ((ActivityTownLayoutBinding)binding).townProgressText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            ((ActivityTownLayoutBinding)binding).townTip.setVisibility(ViewGroup.GONE);
            ((ActivityTownLayoutBinding)binding).townStarPercent100.setImageResource(DrawableIds.town_star_3_color_bg);

            // The in-memory flag comes from the database, so a town finished in an earlier session
            // does not reward again.
            if (!drawModel.isThirdClaimed) {
                Analytics.logEventWithValue("intown_degree", "100");

                // The time stays 0:0:0 when there is no presenter.
                String consumeTimeStr = "0:0:0";
                if(getPresenter() != null) {
                    consumeTimeStr = TownPresenter.formatConsumeTime(drawModel);
                }
                String townName = drawModel.name;
                Analytics.logEventWithValue("intown_complete", townName);

                Context context = PremiumState.getContext();
                String enterVersion = CoroutinePrefHelper.getString(context, "USER_ENTER_APP_VERSION", "25.9.0");
                // The detailed completion bundle is sent only when the stored enter version
                // compares at or above the threshold. A missing value counts as the default.
                if (AppUtils.compareVersions(enterVersion != null ? enterVersion : "25.9.0", "25.9.2") >= 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("town_name", townName);
                    bundle.putString("town_action", "intown_complete");
                    bundle.putString("town_complete_time", consumeTimeStr);
                    AnalyticsEvents.logBundle(bundle);
                }

                // The flag is set in memory before the dialog and the database write, so a refresh
                // while the dialog is open skips this branch.
                drawModel.isThirdClaimed = true;
                showPicRewardDialog(100);
                // Stores the network-corrected completion time together with ThirdClaimed for this
                // town's uuid. town_item_finish is then posted on the event bus with the uuid.
                DataBaseManager.getInstance().updateTownItemsByUUid(drawModel.uuid,
                        new Object[]{NetworkTimeManager.Companion.getInstance(PremiumState.getContext()).getCorrectedTime(), true},
                        new Property[]{TownItemDao.Properties.CompleteTime, TownItemDao.Properties.ThirdClaimed});

                EventBusManager.Companion.getInstance().post(new NamedValue("town_item_finish", drawModel.uuid));
            }
        } else {
            ((ActivityTownLayoutBinding)binding).townTip.setVisibility(ViewGroup.VISIBLE);
            ((ActivityTownLayoutBinding)binding).townStarPercent100.setImageResource(DrawableIds.town_star_3_grey_bg);
        }
        if (percent >= 0.6f) {
            ((ActivityTownLayoutBinding)binding).townStarPercent60.setImageResource(DrawableIds.town_star_1_2_color_bg);
            // Same pattern as 100 percent: log, set the flag, grant and show the 60 percent
            // reward, then save SecondClaimed.
            if (!drawModel.isSecondClaimed) {
                Analytics.logEventWithValue("intown_progress_60", drawModel.name);
                Analytics.logEventWithValue("intown_degree", "60");

                drawModel.isSecondClaimed = true;
                showPicRewardDialog(60);
                DataBaseManager.getInstance().updateTownItemsByUUid(drawModel.uuid, new Object[]{true}, new Property[]{TownItemDao.Properties.SecondClaimed});
            }
        } else {
            ((ActivityTownLayoutBinding)binding).townStarPercent60.setImageResource(DrawableIds.town_star_1_2_grey_bg);
        }
        if (percent >= 0.3f) {
            ((ActivityTownLayoutBinding)binding).townStarPercent30.setImageResource(DrawableIds.town_star_1_2_color_bg);
            // The first milestone sets FirstClaimed. Its reward is the default set in
            // showPicRewardDialog.
            if (!drawModel.isFirstClaimed) {
                Analytics.logEventWithValue("intown_progress_30", drawModel.name);
                Analytics.logEventWithValue("intown_degree", "30");

                drawModel.isFirstClaimed = true;
                showPicRewardDialog(30);
                DataBaseManager.getInstance().updateTownItemsByUUid(drawModel.uuid, new Object[]{true}, new Property[]{TownItemDao.Properties.FirstClaimed});
            }
        } else {
            ((ActivityTownLayoutBinding)binding).townStarPercent30.setImageResource(DrawableIds.town_star_1_2_grey_bg);
        }
    }

    /**
     * Wires the header buttons, loads the background and plaque from the town's folder, and shows
     * the saved user head. It reads drawModel.name, so it must run after drawModel is set.
     */
    public final void initTownViews() {
        if (binding == null) {
            return;
        }
        // Back, music, share and tip go through setScaledClickListener. The head image uses a
        // plain click listener.
        ClickDispatcher5 onClick = new ClickDispatcher5(this, 2);
        ImageView townBack =((ActivityTownLayoutBinding)binding).townBack;
        setScaledClickListener(onClick, townBack);
        boolean playing = SharedPrefs.getBoolean(this, "town_music", true);
        if (binding != null) {
            if (playing) {
                ((ActivityTownLayoutBinding)binding).townMusic.setImageResource(DrawableIds.town_play_music);
            } else {
                ((ActivityTownLayoutBinding)binding).townMusic.setImageResource(DrawableIds.town_pause_music);
            }
        }
        MusicClickConsumer music = new MusicClickConsumer(this, 2);
        ImageView townMusic = ((ActivityTownLayoutBinding)binding).townMusic;
        setScaledClickListener(music, townMusic);
        DelegatingClickListener share = new DelegatingClickListener(this, 2);
        ImageView townShare = ((ActivityTownLayoutBinding)binding).townShare;
        setScaledClickListener(share, townShare);
        TipClickConsumer tip = new TipClickConsumer(this, 1);
        ImageView townTip = ((ActivityTownLayoutBinding)binding).townTip;
        setScaledClickListener(tip, townTip);
        ((ActivityTownLayoutBinding)binding).townUserHeadImg.setOnClickListener(new HeadClickListener(this, 3));
        // Town assets live under TOWN_DIR/<name>/. The background is top-center cropped into
        // townBg, and the plaque is loaded through TownLogoTarget.
        String path = TownDataBean.TOWN_DIR + File.separator + drawModel.name + File.separator;
        ((GlideRequestManager) Glide.with(this)).asBitmapTyped()
                .load(path + "resource/background.png")
                .apply(RequestOptions.bitmapTransform(new TopCenterCropTransformation()))
                .into(((ActivityTownLayoutBinding)binding).townBg);
        ((GlideRequestManager) Glide.with(this)).asBitmapTyped().load(path + "resource/plaque.png")
                .into(new TownLogoTarget(this));
        if(getPresenter() != null){
            // The saved head name is resolved by the presenter. A positive drawable id is shown
            // unfiltered in a software layer, any other id falls back to the default head, and an
            // unresolved head leaves the image unchanged.
            TownUserHead userTownHead = getPresenter().findUserHead(DataBaseManager.getInstance().getUserTownHead());
            if (userTownHead != null) {
                int id = userTownHead.getTownHeadId();
                if (id > 0) {
                    ((ActivityTownLayoutBinding)binding).townUserHeadImg.setImageResource(id);
                    ((ActivityTownLayoutBinding)binding).townUserHeadImg.getDrawable().setFilterBitmap(false);
                    ((ActivityTownLayoutBinding)binding).townUserHeadImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                } else {
                    ((ActivityTownLayoutBinding)binding).townUserHeadImg.setImageResource(DrawableIds.my_artwork_default_head);
                }
            }
        }

        AndroidLogger.info("townlog", "townLoadData initListener success");
    }

    @LogAfterEvent
    private void showCoinBuyDialog(boolean showToast) {
        CommonAdUmManager.Companion manager = CommonAdUmManager.holder;
        // When isAdEnabled2 is on, the store is replaced by the watch-ad tool dialog with a no-op
        // ad listener, and showToast is ignored.
        if (manager.getInstance().getUmAndUiService().isAdEnabled2()) {
            LockRewardHelperKt.showNonVipToolWatchDialog(lockManager, this, new RewardAdListenerAdapter());
            return;
        }
        // The ad manager's setClickListener gets first chance, with showToast passed on. Only when
        // it returns false is the coin store opened; its results go to CoinStoreResultConsumer
        // until destroy.
        if(!manager.getInstance().setClickListener(this, new ViewClickHandler(this, 4), showToast)){
            PackageCoinBuyUtils.showPackageCoinBuyDialog(this, lockManager, getSupportFragmentManager(), false)
                    .compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this))
                    .doOnNext(new CoinStoreResultConsumer(this, 1))
                    .subscribe();
        }
    }

    /**
     * A public delegate, so code outside this class can reach the private method. The other
     * $$AndroidAOP methods below follow the same rule.
     */
    public void showCoinBuyDialog$$d674c41ed5a6dd699226d225a9b917fb$$AndroidAOP(boolean showToast) {
        showCoinBuyDialog(showToast);
    }

    @LogAfterEvent
    private void showDeleteDialog(ArtWorkPreviewBase.DeleteCallback deleteListener) {
        // A reset confirmation. Only the positive button runs deleteListener, through
        // DeleteConfirmCallback; cancel just closes.
        new DialogUtils.FixedMaterialDialog.FixedDialogBuilder(this)
                .content(StringResources.waring_reset)
                .positiveText(StringResources.reset)
                .negativeText(StringResources.cancel)
                .onPositive(new DeleteConfirmCallback(deleteListener, 3))
                .build()
                .show();
    }

    public void showDeleteDialog$$eb89f5bdfc762c8875b2b282222ccc41$$AndroidAOP(ArtWorkPreviewBase.DeleteCallback deleteListener) {
        showDeleteDialog(deleteListener);
    }

    public final void refreshCoinCount() {
        if (binding == null) {
            return;
        }
        ((ActivityTownLayoutBinding)binding).townCoinTotal.setText(String.valueOf(DataBaseManager.getInstance().getCoinTotal()));
        // The tag makes sure the add-coin click listener is attached only on the first call.
        if (((ActivityTownLayoutBinding)binding).townCoinAdd.getTag() == null) {
            ((ActivityTownLayoutBinding)binding).townCoinAdd.setTag(true);
            ((ActivityTownLayoutBinding)binding).townCoinAdd.setOnClickListener(new ClickHandler6(this, 5));
        }
    }

    @LogAfterEvent
    @SuppressLint("SetTextI18n")
    private void showUnFinishShareDialog() {
        // A progress-share dialog for a town that is not finished yet, in the same rounded percent
        // format as the main bar.
        MaterialDialog dialog = DialogUtils.createWidthScaledDialog(
                this,
                LayoutResourceIds.dialog_town_share_progress_layout,
                com.no.color.cn.R.drawable.explore_daily_circle_bg,
                304.0F
        );

        View titleView = dialog.getCustomView();
        if (titleView == null) {
            return;
        }

        DialogTownShareProgressLayoutBinding binding = DialogTownShareProgressLayoutBinding.bind(titleView);

        binding.townCloseButton.setOnClickListener(new DialogDismissListener(dialog, 2));

        // drawModel is read without a null check. onShareClick, the caller shown, returns before
        // this when it is null.
        float percent = (float) drawModel.current / drawModel.total;
        float currentPercent = NoPixAppUtilKt.roundDownToOneDecimal(100.0F * percent);
        int progressWidth = (int) (0.84444445f * getResources().getDisplayMetrics().widthPixels);
        ViewGroup.LayoutParams layoutParams = binding.townShareProgressBg.getLayoutParams();
        float dimension = getResources().getDimension(DimenIds.town_progress_dialog_margin);
        float size = getResources().getDimension(DimenIds.town_progress_dialog_out_margin);
        // The bar width is interpolated by percent from the out-margin size toward the track
        // width, which is the scaled screen width minus twice the dialog margin.
        layoutParams.width = (int) TransitionInterpolator.calculate(size, 2.0F, progressWidth - dimension * 2.0F, percent);

        String display = currentPercent + "%";
        binding.progressText.setText(display);

        binding.townCloseButton.setOnClickListener(new DialogDismissListener(dialog, 2));
        dialog.show();
    }

    public void showUnFinishShareDialog$$ca22da771b6b53d062081a8cb7b4a9c8$$AndroidAOP() {
        showUnFinishShareDialog();
    }

    public final void showGuide() {
        // Needs both binding and drawModel, because it measures views in the binding and is called
        // after the model is set.
        if (binding == null || drawModel == null) {
            return;
        }
        // A 30dp spacing used as offsets by the whole-town and head steps.
        int internal = ScreenUtils.dpToPx(this, 30.0F);
        // 第一步，掌控全局进度
        com.app.hubert.guide.model.a_2 control = createGuideStep(
                StringResources.town_guide_1,
                ((ActivityTownLayoutBinding)binding).townViewContainer.getGuideView(),
                Gravity.TOP,
                0,
                -ScreenUtils.dpToPx(this, 14.0F),
                internal,
                internal,
                3
        );
        // 第二步，查看提示
        int[] loc = new int[2];
        ((ActivityTownLayoutBinding)binding).townTip.getLocationInWindow(loc);
        // The left offset is minus the tip's window x plus 15dp, which pulls the text back toward
        // the left edge. For example, a tip at 900 px with 15dp equal to 45 px gives -855.
        com.app.hubert.guide.model.a_2 look = createGuideStep(
                StringResources.town_guide_2,
                ((ActivityTownLayoutBinding)binding).townTip,
                Gravity.BOTTOM,
                ScreenUtils.dpToPx(this, 19.0F),
                -(loc[0] - ScreenUtils.dpToPx(this, 15.0F)),
                ScreenUtils.dpToPx(this, 45.0F),
                0,
                2
        );
        // 第三步，切换角色
        com.app.hubert.guide.model.a_2 change = createGuideStep(
                StringResources.town_guide_3,
                ((ActivityTownLayoutBinding)binding).townUserHeadImg,
                Gravity.TOP,
                0,
                0,
                internal,
                ScreenUtils.dpToPx(this, 24.0F),
                1
        );

        // 第三步之后
        // 滚动
        View container = ((ActivityTownLayoutBinding)binding).townViewContainer.getGuideView();
        // 10dp in pixels, rounded half up: at density 3 this is 30 px. It is used as both the
        // highlight padding and the drawer's argument.
        int padding = (int) (10.0F * getResources().getDisplayMetrics().density + 0.5f);
        FingerGuideComponent scrollComponent = new FingerGuideComponent(
                this,
                LayoutResourceIds.town_guide_finger_layout,
                container
        );
        // The last page is built by hand, not with createGuideStep, so it can carry the finger
        // component, a BonusClickListener and TownDialogCallback as its highlight drawer.
        com.app.hubert.guide.model.a_2 next = new com.app.hubert.guide.model.a_2();
        // The same translucent black overlay as the text steps.
        next.c = Color.parseColor("#99000000");
        next.b = false;
        GuideHighlightOptions filter = new GuideHighlightOptions();
        filter.guideComponent = scrollComponent;
        filter.clickListener = new BonusClickListener(this, 8);
        filter.highlightDrawer = new TownDialogCallback(this, padding);
        next.a(container, padding, filter);
        GuideBuilder fp = GuideBuilders.with(this);
        fp.label = "town_first";
        fp.shapeType = 1;
        // Pages are added in the order head, tip, whole town, finger, which is the reverse of how
        // the first three were created.
        fp.addPage(change);
        fp.addPage(look);
        fp.addPage(control);
        fp.addPage(next);
        fp.highlight = new ComposeHelpers();
        // Kept in the field so goToGuidePage can switch pages or remove the guide later.
        guideController = fp.build();
        guideController.show();
        AndroidLogger.info("townlog", "guide process success");
    }

    /**
     * The four int offsets are forwarded positionally as GuideTextStep's top, left, right and
     * bottom margins, whatever the parameter names say. from goes to TownLevelClickListener. The
     * target is highlighted with 10dp padding drawn by TownCanvasDrawer.
     */
    public final com.app.hubert.guide.model.a_2 createGuideStep(
            int guideText,
            View target,
            int textGravity,
            int direction,
            int x,
            int y,
            int width,
            int from) {
        GuideTextStep textComponent = new GuideTextStep(
                LayoutResourceIds.town_guide_layout,
                textGravity,
                direction,
                x,
                y,
                width,
                guideText
        );
        int retPadding = (int) (10.0F * getResources().getDisplayMetrics().density + 0.5f);
        com.app.hubert.guide.model.a_2 guide = new com.app.hubert.guide.model.a_2();
        guide.c = Color.parseColor("#99000000");
        GuideHighlightOptions filter = new GuideHighlightOptions();
        filter.guideComponent = textComponent;
        filter.clickListener = new TownLevelClickListener(this, from);
        filter.highlightDrawer = new TownCanvasDrawer(this, retPadding);
        guide.a(target, retPadding, filter);
        return guide;
    }

    public final void goToGuidePage(int position) {
        GuideController guideController = this.guideController;
        if (guideController == null) {
            return;
        }
        // -1 removes the whole guide. Any other value must index pages.
        if (position == -1) {
            guideController.remove();
        } else {
            ArrayList<?> guidePages = guideController.pages;
            // For four pages only 0 to 3 pass. Anything else throws InvalidParameterException,
            // whose message gives the range as [0, size).
            if (position < 0 || position > guidePages.size() - 1) {
                throw new InvalidParameterException("The Guide page position is out of range. current:" + position
                        + ", range: [ 0, " + guidePages.size() + " )");
            }
            // Requesting the current page does nothing. Otherwise currentPage is updated, a
            // GuidePageDismissListener is installed and the guide layout is detached from its
            // parent.
            if (guideController.currentPage != position) {
                guideController.currentPage = position;
                guideController.guideLayout.setOnGuideLayoutDismissListener(new GuidePageDismissListener(guideController));
                GuideLayoutView guideLayout = guideController.guideLayout;
                if (guideLayout.getParent() != null) {
                    ((ViewGroup) guideLayout.getParent()).removeView(guideLayout);
                    GuideLayoutView.RemoveListener removeListener = guideLayout.removeListener;
                    if (removeListener != null) {
                        // The layout's own remove listener is called by hand because removeView
                        // alone does not notify it.
                        removeListener.onRemoved();
                    }
                }
            }
        }
    }

    @LogViewEvent
    private void onBackClick(View view) {
        // Finishes first, then releases the model's bitmaps through clear.
        finish();
        clear();
    }

    public void onBackClick$$0d82941c08d7da818c3a8169e0bcc405$$AndroidAOP(View view) {
        onBackClick(view);
    }

    @LogAfterEvent("TownDrawModel release bitmap")
    private void clear() {
        // Clears each picture and recycles the four frame lists. After drawModel is set to null,
        // every method that reads it must check for null.
        if (drawModel != null) {
            for (TownPicBean box : (ArrayList<TownPicBean>) drawModel.townPics) {
                box.clear();
            }
            PaintingInfo.recycleBitmaps(drawModel.extraFrames);
            PaintingInfo.recycleBitmaps(drawModel.runFrames);
            PaintingInfo.recycleBitmaps(drawModel.jumpFrames);
            PaintingInfo.recycleBitmaps(drawModel.finishFrames);
        }
        drawModel = null;
    }

    @Override
    @LogAfterEvent
    public void onBackPressed() {
        // The same release as the back button, after the default back handling.
        super.onBackPressed();
        clear();
    }

    @LogViewEvent
    private void onMusicClick(View view) {
        // Ignored within one second of the last shared click. Example: with music on, a tap writes
        // false, shows the pause icon and pauses the player.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            boolean playing = SharedPrefs.getBoolean(this, "town_music", true);
            SharedPrefs.putBoolean(this, "town_music", !playing);
            if (binding != null) {
                if (!playing) {
                    ((ActivityTownLayoutBinding)binding).townMusic.setImageResource(DrawableIds.town_play_music);

                } else {
                    ((ActivityTownLayoutBinding)binding).townMusic.setImageResource(DrawableIds.town_pause_music);
                }
            }
            BgmPlayer player = BgmPlayer.Holder.instance;
            if (!playing) {
                player.playBgm(null, true);
            } else {
                player.pause();
            }
            lastClickTime = System.currentTimeMillis();
        }
    }

    @LogViewEvent
    private void onTipClick(View view) {
        // Does nothing without a binding or model. Otherwise it logs the hint and finds the next
        // clickable picture.
        if (binding == null || drawModel == null) {
            return;
        }
        Analytics.logEvent("intown_hint");
        TownPicBean box = drawModel.findClickableTownPic();

        TownScrollView scrollView = ((ActivityTownLayoutBinding)binding).townViewContainer;
        // This local drawModel is the scroll view's model and shadows the field.
        PaintingInfo drawModel = scrollView.drawModel;
        if (drawModel != null && box != null) {
            Float offset = drawModel.progress.getValue();
            if (offset == null) {
                offset = 0f;
            }
            float totalOffset = offset;
            float width = scrollView.drawModel.width;

            float boxLeft = box.getBigX();
            float boxRight = box.getBigX() + box.getBigWidth();
            // A box is fully visible when both its edges lie within offset and offset plus width.
            // No scroll happens then.
            if (boxRight <= (offset + width) && boxLeft >= offset) {
                //当前显示界面无需移动
            } else {
                //将box中心点移动到中心线上
                scrollView.lastAnimatedValue = 0;

                float boxCenter = box.getBigX() + box.getBigWidth() / 2f;
                float tarCenter = width / 2f;
                // The scroll distance that puts the box center on the viewport center. Example:
                // offset 200, width 1000, box at 1500 with width 100 gives center 1550 and x =
                // 1550 - 200 - 500 = 850, animated from 0 over 500 ms with deceleration.
                float x = boxCenter - totalOffset - tarCenter;

                ValueAnimator animator = ValueAnimator.ofFloat(0, x);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new TownScrollAnimationListener(scrollView));
                animator.setDuration(500);
                animator.start();
            }
        }

        //实时呈现图
        showPrePicDialog(box);
    }

    public void onTipClick$$0d82941c08d7da818c3a8169e0bcc405$$AndroidAOP(View view) {
        onTipClick(view);
    }

    @LogViewEvent
    private void onShareClick(View view) {
        if (drawModel == null) {
            return;
        }
        // A finished town (current at or above total) gets the finished share dialog, and any
        // other gets the progress one.
        if (drawModel.current >= drawModel.total) {
            Analytics.logEventWithValue("intown_share", "complete");
            showFinishShareDialog();
        } else {
            Analytics.logEventWithValue("intown_share", "uncomplete");
            showUnFinishShareDialog();
        }
    }

    @LogViewEvent
    private void onUserHeadClick(View view) {
        if (getPresenter() == null) {
            return;
        }
        // A null view marks the call from showPrePicDialog, which has just stamped lastClickTime.
        // It bypasses the debounce that would otherwise block it.
        if ((System.currentTimeMillis() - lastClickTime) < 1000 && view!=null) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        Analytics.logEvent("intown_role_click");

        // A fresh dialog is built on each call, so the list setup below runs for every opening.
        MaterialDialog dialog = DialogUtils.createWidthScaledDialog(
                this,
                LayoutResourceIds.dialog_town_head_select_layout,
                com.no.color.cn.R.drawable.explore_daily_circle_bg,
                304.0F
        );

        View titleView = dialog.getCustomView();
        if (titleView == null) {
            return;
        }
        DialogTownHeadSelectLayoutBinding binding = DialogTownHeadSelectLayoutBinding.bind(titleView);
        boolean initialized = binding.userRecycleView.getLayoutManager() != null;
        if (initialized) {
            return;
        }

        DialogDismissListener closeListener = new DialogDismissListener(dialog, 2);
        binding.townCloseButton.setOnClickListener(closeListener);

        // The head list uses the shared adapter and the lazily supplied grid layout manager and
        // divider.
        RecyclerView.LayoutManager horizontalLayoutManager = gridLayoutManagerFactory.get();
        RecyclerView usersRecycleView = binding.userRecycleView;
        usersRecycleView.setLayoutManager(horizontalLayoutManager);
        usersRecycleView.setAdapter(headAdapter);

        GridDividerItemDecoration spaceItemDecoration = this.dividerDecorationFactory.get();
        usersRecycleView.addItemDecoration(spaceItemDecoration);
        dialog.setOnDismissListener(new TownHeadDismissListener(this, binding));

        // The head saved in the database is preselected before the list is refreshed and item
        // clicks are routed.
        updateHeadSelection(binding, getPresenter().findUserHead(DataBaseManager.getInstance().getUserTownHead()));

        headAdapter.notifyDataSetChanged();
        // Item taps go to TownHeadItemClickListener with this dialog's binding. The apply row goes
        // to MultiActionClickListener4.
        headAdapter.setOnItemClickListener(new TownHeadItemClickListener(this, binding));

        setScaledClickListener(new MultiActionClickListener4(5, this, dialog), binding.townApplyLayout);

        ComposeDialogUtilsKt.attachLifecycleOwners(this, dialog);

        // Touches outside do not close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    public final void updateHeadSelection(DialogTownHeadSelectLayoutBinding binding, TownUserHead selectItem) {
        // Cancels any earlier frame load, so a slow earlier load cannot deliver frames over the
        // new choice.
        if (headApplyDisposable != null && !headApplyDisposable.isDisposed()) {
            //取消上次切头图
            headApplyDisposable.dispose();
            headApplyDisposable = null;
        }
        //设置大图
        String imgName = selectItem.getHeadPicName();
        // Frames for the new head are produced on the io scheduler and passed through
        // IntervalFlatMapFunction. ActionConsumer7 applies each one to the dialog on the main
        // thread.
        headApplyDisposable = Observable.create(new HeadFrameBitmapLoader(this, selectItem, getResources(), imgName))
                .flatMap(new IntervalFlatMapFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ActionConsumer7(binding, 1))
                .subscribe();

        //设置列表
        headAdapter.selectedHead = selectItem;
        // Items are compared by reference, so exactly the passed object is marked selected and all
        // others are cleared.
        for (TownUserHead item : headAdapter.getData()) {
            item.setSelect(item == selectItem);
        }
        String playingImgName = DataBaseManager.getInstance().getUserTownHead();
        View applyLayout = binding.townApplyLayout;//布局点击事件
        ImageView vipImageView = binding.townVipIcon;
        TextView applyBtn = binding.townHeadApplyText;
        // If the selected head is the saved one, apply is disabled with a faded label. Otherwise
        // it is enabled and the icon and label depend on invite, ad and premium state.
        if (imgName.equals(playingImgName)) {
            //已经在使用
            applyLayout.setEnabled(false);
            vipImageView.setVisibility(View.GONE);
            applyBtn.setText(StringResources.town_applied);
            applyBtn.setTextColor(Color.parseColor("#80804D26"));
        } else {
            applyBtn.setTextColor(Color.parseColor("#FF804D26"));
            applyLayout.setEnabled(true);
            applyBtn.setText(StringResources.town_apply);
            // An invite head recorded in UserInvitedUnlock shows no icon. Otherwise the label
            // becomes the fixed 40 with the invite icon.
            if (selectItem.isInvited()) {
                UserInvitedUnlock userInvitedUnlock = DataBaseManager.getInstance().getUserInvitedUnlock();
                if (userInvitedUnlock != null && userInvitedUnlock.isHeadUnlock(selectItem.getHeadPicName())) {
                    //已解锁显示
                    vipImageView.setVisibility(View.GONE);
                } else {
                    //未解锁显示
                    applyBtn.setText("40");
                    vipImageView.setImageResource(DrawableIds.town_apply_invited_new);
                    vipImageView.setVisibility(View.VISIBLE);
                }
            } else {
                // When isAdEnabled2 is on, vip heads show the ad lock until UserInvitedUnlock
                // records them, and ordinary heads show no icon.
                if (CommonAdUmManager.holder.getInstance().getUmAndUiService().isAdEnabled2()) {
                    if (selectItem.isVip()) {
                        UserInvitedUnlock userInvitedUnlock = DataBaseManager.getInstance().getUserInvitedUnlock();
                        if (userInvitedUnlock != null && userInvitedUnlock.isHeadUnlock(selectItem.getHeadPicName())) {
                            //已解锁显示
                            vipImageView.setVisibility(View.GONE);
                        } else {
                        //未解锁
                            vipImageView.setImageResource(DrawableIds.dialog_lock_tool_bottom_ad);
                            vipImageView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //普通头像
                        vipImageView.setVisibility(View.GONE);
                    }
                } else {
                    // When it is off, ad-free users see no icon at all. Others see the vip icon
                    // and unlock text on vip heads.
                    if (PremiumState.isAdFree()) {
                        vipImageView.setVisibility(View.GONE);
                    } else {
                        if (selectItem.isVip()) {
                            //显示
                            applyBtn.setText(StringResources.invited_unlock_msg);
                            vipImageView.setImageResource(DrawableIds.town_vip_new);
                            vipImageView.setVisibility(View.VISIBLE);
                        } else {
                            //普通头像
                            vipImageView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void showPainting(PaintingInfo p1) {
        try {
            // An uninitialized model closes the screen at once.
            if (!p1.isInitialized) {
                AndroidLogger.info("townlog", "TownDrawModel is not ready");
                finish();
                return;
            }
            if (binding == null) {
                return;
            }

            AnalyticsManager4.trackTownOpen(p1.name);

            TownUtils.logTownEnter(p1.name, p1.enterInfo);

            // Stored before any view binds, because initTownViews, showGuide and refreshProgress
            // all read the field.
            drawModel = p1;
            ((ActivityTownLayoutBinding) binding).townViewContainer.bindModel(p1);
            // The pair holds two lists indexed alike. Group i always gets a TownPicLayerView, and
            // a TownColoredLayerView only when small's group i is non-empty. A layer containing
            // any role picture gets hasRole set.
            Pair pair = TownLayerGrouper.group(p1);
            ArrayList<List<TownPicBean>> big = (ArrayList<List<TownPicBean>>) pair.getFirst();
            List<List<TownPicBean>> small = (List<List<TownPicBean>>) pair.getSecond();
            for (int i = 0; i < big.size(); i++) {
                final TownPicLayerView view = new TownPicLayerView(this);
                ((ActivityTownLayoutBinding) binding).townViewContainer.addView(view);
                view.setTownPicBeanList(big.get(i));
                view.bind(this, p1);
                for (TownPicBean box : big.get(i)) {
                    if (box.isRole()) {
                        view.hasRole = true;
                    }
                }
                List<TownPicBean> list = small.get(i);
                if (!list.isEmpty()) {
                    final TownColoredLayerView coloredView = new TownColoredLayerView(this);
                    ((ActivityTownLayoutBinding) binding).townViewContainer.addView(coloredView);
                    coloredView.setTownPicBeanList(big.get(i));
                    coloredView.bind(this, p1);
                }
            }
            ((ActivityTownLayoutBinding) binding).townSmallView.setData(p1);
            ((ActivityTownLayoutBinding) binding).townAboveView.bind(this, p1);

            // Header wiring, the guide and the first progress check run only after all layers are
            // added.
            initTownViews();

            ((LiveDataApi) Analytics.createProxy(LiveDataApi.class)).onTownPicClick().observe(this, bean -> showPrePicDialog(bean));

            showGuide();

            ((LiveDataApi) Analytics.createProxy(LiveDataApi.class)).onTownPicDrawRefresh().observe(this, new TownDataObserver(this));

            refreshProgress();

            // 400 ms after setup, TownTimerConsumer runs on the main thread unless the activity
            // has been destroyed first.
            Observable.timer(400, TimeUnit.MILLISECONDS)
                    .compose(LifecycleTransformers.bindUntilEvent(this, ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new TownTimerConsumer(this, 2))
                    .subscribe();

            // Records that a town has been entered at least once.
            CoroutinePrefHelper.putBoolean(PremiumState.getContext(), "IS_ENTER_TOWN", true);
        } catch (Exception e) {
            // Any failure while building the screen is logged with the model and closes the
            // activity.
            AndroidLogger.error("townlog", "onDataLoaded error " + p1, e);
            finish();
        }
    }

    @LogObjectEvent
    public void showPrePicDialog(TownPicBean maxLeftPic) {
        // Uses the shared one-second debounce. The stamp is updated even when maxLeftPic turns out
        // to be null.
        if ((System.currentTimeMillis() - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (maxLeftPic != null && binding != null) {
            // Role pictures open the head dialog instead of a preview.
            if (maxLeftPic.isRole()) {
                onUserHeadClick(null);
                return;
            }
            MaterialDialog dialog = DialogUtils.createWidthScaledDialog(
                    this,
                    LayoutResourceIds.dialog_town_pic_pre_layout,
                    com.no.color.cn.R.drawable.explore_daily_circle_bg,
                    304.0F
            );
            View titleView = dialog.getCustomView();
            if (titleView == null) {
                return;
            }

            DialogTownPicPreLayoutBinding binding = DialogTownPicPreLayoutBinding.bind(titleView);
            binding.townCloseButton.setOnClickListener(new DialogDismissListener2(dialog, 2));
            Bitmap bitmap = maxLeftPic.getBitmap();
            ImageView imageView = binding.townPicImage;
            imageView.setImageBitmap(bitmap);
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // The preview bitmap is drawn unfiltered in a software layer, like the header head
            // image.
            imageView.getDrawable().setFilterBitmap(false);

            ArtWork artWork = DataBaseManager.getInstance().getTownDrawByPath(maxLeftPic.getAssets());
            AndroidLogger.info("townlog", "showPrePicDialog: townArtWork = " + artWork);

            // thumb is the picture's path under TOWN_DIR. It is the path handed to coloring and to
            // reset.
            String thumb = TownDataBean.TOWN_DIR + File.separator + maxLeftPic.getAssets();

            List<String> years = drawModel.adUnlockedPics;
            List<String> regularList = drawModel.coinUnlockedPics;
            // While user_first_finish is true (its default), the coin and ad locks are skipped and
            // the picture opens as free.
            boolean e = SharedPrefs.getBoolean(this, "user_first_finish", true);

            // The default confirm action. The coin and ad branches below set their own click
            // listener on the same view afterwards.
            TownPicConfirmListener click = new TownPicConfirmListener(this, dialog, e, maxLeftPic, regularList, thumb, years);

            View confirm = binding.townConfirmLayout;
            setScaledClickListener(click, confirm);

            String colorStr = getString(StringResources.color);

            ImageView vipIcon = binding.townPicGifImage;
            TextView statusText = binding.townPicStatusText;
            ImageView statusIcon = binding.townPicPlaceHoldImage;

            // A saved artwork means coloring has started. Unfinished work, or work with total 0,
            // shows color; finished work shows view with the finish mark. The reset button appears
            // with the saved step.
            if (artWork != null) {
                //存档图
                int currentStep = artWork.getCurrentStep();
                if (maxLeftPic.isAd()) {
                    vipIcon.setVisibility(View.VISIBLE);
                }
                if (currentStep < artWork.getTotalStep() || artWork.getTotalStep() == 0) {
                    statusText.setText(colorStr);
                    statusIcon.setImageResource(DrawableIds.town_pic_color);
                    ViewGroup.LayoutParams layoutParams = statusIcon.getLayoutParams();
                    // A 16dp square icon: at density 2 this is (int) 32.5, so 32 px.
                    layoutParams.width = (int) (16 * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);
                    layoutParams.height = (int) (16 * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);
                } else {
                    statusText.setText(StringResources.town_view);
                    statusIcon.setVisibility(View.GONE);
                    binding.townPicFinishImage.setVisibility(View.VISIBLE);
                }

                ImageView refreshImg = binding.townRefreshButton;
                refreshImg.setVisibility(View.VISIBLE);
                refreshImg.setOnClickListener(new TownPicResetClickListener(this, dialog, maxLeftPic, thumb, currentStep));

            } else {
                // An unsaved picture with a nonzero price that is not in the coin list shows that
                // price and a coin-purchase confirm. For example, price 20, not yet bought,
                // first-finish false takes this branch.
                int picCoin = maxLeftPic.getCoin();

                if (picCoin != 0 && !regularList.contains(maxLeftPic.getAssets()) && !e) {
                    statusText.setText(colorStr);
                    statusIcon.setImageResource(DrawableIds.town_pic_coin_buy);

                    CustomTextView coin = binding.townPicCoinCount;
                    coin.setVisibility(View.VISIBLE);
                    coin.setText(String.valueOf(picCoin));
                    confirm.setOnClickListener(new TownPicClickListener(this, dialog, picCoin, maxLeftPic, thumb, regularList));

                } else if (maxLeftPic.isAd() && !years.contains(maxLeftPic.getAssets()) && !e) {
                    // An ad picture not yet unlocked by ad. Ad-free users keep the plain color
                    // state and the default confirm; others get the ad icon and
                    // TownAvatarConfirmListener.
                    vipIcon.setVisibility(View.VISIBLE);
                    if (PremiumState.isAdFree()) {
                        statusText.setText(colorStr);
                        statusIcon.setImageResource(DrawableIds.town_pic_color);
                        ViewGroup.LayoutParams layoutParams = statusIcon.getLayoutParams();
                        layoutParams.width = (int) (16 * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);
                        layoutParams.height = (int) (16 * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);
                    } else {
                        statusText.setText(colorStr);
                        statusIcon.setImageResource(DrawableIds.town_pic_ad);
                        ViewGroup.LayoutParams layoutParams = statusIcon.getLayoutParams();
                        // The ad icon is 20 by 13.3 dp, unlike the 16dp square of the other
                        // states.
                        layoutParams.width = (int) (20 * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);
                        layoutParams.height = (int) (13.3f * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);
                        //广告
                        confirm.setOnClickListener(new TownAvatarConfirmListener(this, dialog, thumb, years, maxLeftPic));
                    }
                } else {
                    // Every other case is free to color, and ad pictures still show the vip badge.
                    if (maxLeftPic.isAd()) {
                        vipIcon.setVisibility(View.VISIBLE);
                    }
                    statusText.setText(colorStr);
                    statusIcon.setImageResource(DrawableIds.town_pic_color);
                    ViewGroup.LayoutParams layoutParams = statusIcon.getLayoutParams();
                    layoutParams.width = (int) (16 * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);
                    layoutParams.height = (int) (16 * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);
                }
            }

            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    public final void applyUserHead(TownUserHead head) {
        // The head name is saved before the background update, so the presenter's work sees the
        // new choice.
        DataBaseManager.getInstance().updateUserTownHead(head.getHeadPicName());
        if (getPresenter() != null) {
            TownPresenter presenter = getPresenter();
            PaintingInfo model = drawModel;
            // The update runs only while the presenter still has its view. TownHeadUpdateSource
            // runs for the model on io, errors go to ErrorResumeFunction, and
            // TownHeadUpdateConsumer applies the result on the main thread.
            if (presenter.mRootView != null) {
                Observable.create(new TownHeadUpdateSource(presenter, model))
                        .compose(LifecycleTransformers.bindUntilEvent(presenter.mRootView, ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext(new ErrorResumeFunction(3))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new TownHeadUpdateConsumer(presenter, model))
                        .subscribe();
            }
        }
        // The header image is set at once from the head's drawable id, without waiting for the
        // background work.
        if (binding != null) {
            ((ActivityTownLayoutBinding) binding).townUserHeadImg.setImageResource(head.getTownHeadId());
        }
    }

    /**
     * Opens coloring for the thumbnail path, appends the picture's asset name to the given list in
     * place, and saves the whole list as JSON in the given column for this town. Example: a list
     * holding p1 plus p2 is saved as ["p1","p2"]. When drawModel's own list is passed, its
     * in-memory lock state changes as well.
     */
    public final void recordUnlockedPic(String townThumbPath, List<String> coinUsePics, TownPicBean picBean, Property property) {
        NewColorPresenterAutoBundle builder;
        builder = new NewColorPresenterAutoBundle();
        builder.imagePath = townThumbPath;
        builder.startActivity(this);
        coinUsePics.add(picBean.getAssets());
        Gson gson = new Gson();
        String coins = gson.toJson(coinUsePics);
        DataBaseManager.getInstance().updateTownItemsByUUid(drawModel.uuid, new Object[]{coins}, new Property[]{property});
    }

    public final void drawRoundBorder(Canvas canvas, RectF rect, final float radius) {
        Resources resources = getResources();
        float density = resources.getDisplayMetrics().density;
        // The stroke width is 2dp rounded half up, so density 2.75 gives 6 px. A new Paint is made
        // on each call.
        final int strokeWidth = (int) (2f * density + 0.5f);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#00AEFF"));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @LogAfterEvent
    private void showFinishShareDialog() {
        // A share dialog for a finished town. It shows once built, while the share image is
        // produced in the background.
        MaterialDialog dialog = (MaterialDialog) DialogUtils.createWidthScaledDialog(
                this,
                LayoutResourceIds.dialog_town_share_layout_new,
                android.R.color.transparent,
                304.0F
        );

        View view = dialog.getCustomView();
        if (view == null) {
            return;
        }

        DialogTownShareLayoutNewBinding binding = DialogTownShareLayoutNewBinding.bind(view);

        ViewPagerClickListener listener = new ViewPagerClickListener(dialog, 5);
        binding.townCloseButton.setOnClickListener(listener);

        // TownDismissListener runs however the dialog closes.
        dialog.setOnDismissListener(new TownDismissListener(this));

        // The chain starts from MultiCallback and switches to io for ResultsToObservable. It
        // retries through MultiActionFunction and hands the result to ShareImageConsumer on the
        // main thread, all cut off at destroy.
        Observable.create(new MultiCallback(binding))
                .observeOn(Schedulers.io())
                .compose(LifecycleTransformers.bindUntilEvent(this, ActivityEvent.DESTROY))
                .flatMap(new ResultsToObservable(this, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new MultiActionFunction(3, this, binding))
                .doOnNext(new ShareImageConsumer(this, binding, dialog))
                .subscribe();

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void showFinishShareDialog$$ca22da771b6b53d062081a8cb7b4a9c8$$AndroidAOP() {
        showFinishShareDialog();
    }

    @LogObjectEvent
    public void showPicRewardDialog(int percent) {
        // The title string is formatted with the number and a percent sign is appended. For 60,
        // the title is filled with "60" and then "%" follows.
        String title = getString(StringResources.town_have_completed);
        String percentStr = String.valueOf(percent);
        String content = String.format(title, percentStr) + "%";
        List<RewardItem> rewards = new ArrayList<>();
        int bombCount = 2;
        int rainbowCount = 2;
        int addCount = 1;
        int coinCount = 0;
        // 30 percent, and any other value, gives 2 bombs, 2 rainbows and 1 add tool. 60 gives 2,
        // 2, 2 and 20 coins. 100 gives 3, 3, 2 and 30 coins.
        switch (percent) {
            case 60:
                addCount = 2;
                coinCount = 20;
                break;
            case 100:
                rainbowCount = 3;
                bombCount = 3;
                addCount = 2;
                coinCount = 30;
                break;
        }
        rewards.add(new RewardItem.BombReward(bombCount));
        rewards.add(new RewardItem.RainbowReward(rainbowCount));
        rewards.add(new RewardItem.AddToolReward(addCount));
        // The coin item is listed only when coins are nonzero.
        if (coinCount != 0) {
            rewards.add(new RewardItem.CoinReward(coinCount));
        }
        // Tools and coins are credited before the dialog appears, so the reward does not depend on
        // how the dialog is closed.
        DataBaseManager.getInstance().toolPlus(bombCount, rainbowCount, addCount);
        // The balance label is refreshed only when coins were actually added.
        if (coinCount > 0) {
            DataBaseManager.getInstance().buyPackageImg(coinCount);
            refreshCoinCount();
        }
        RewardDialogHelper.INSTANCE.showTownRewardDialog(this, getString(StringResources.town_congratulations), content, (ArrayList<RewardItem>) rewards, new RewardCloseListener(this, percent));
    }
}
