/*
 * Abstract main-screen activity that handles bonus claims, the daily gift dialog, reward-ad flows,
 * the premium prompt and package auto-unlock. onCreate reads the first-open flag and may offer a
 * random gift pack. onResume takes pending codes out of intentExtras and sends them either to the
 * presenter's cd-key processing or to claimBonus, then checks achievements and the premium prompt.
 * The activity shares the static firstOpenApp flag, the fragments list and currentFragmentIndex
 * with its callers. intentExtras, achieveManager, giftDialogManager, taskManager and dialogManager
 * are never assigned here; onCreate and onResume use the first three without a null check.
 */
package com.melritor.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.cn.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.explore_more_data.ExploreMoreItem;
import com.melritor.bean.package_data.PackageData;
import com.melritor.common.AnalyticsManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityMainNewBinding;
import com.melritor.databinding.DialogPackageUnLockRewardLayoutBinding;
import com.melritor.lock.base.ExtraDataEnum;
import com.melritor.mvp.presenter.MainPresenter;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.bonus.base.BonusRewardFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppConstants;
import com.gardebex.free_diy.view.AppExecutors;
import com.gardebex.free_diy.view.CommonUtils;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.ObjectCache;
import com.gardebex.free_diy.view.PreferenceUtils;
import com.gardebex.free_diy.view.RewardAdManager;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.gardebex.free_diy.view.SchemeReward;
import com.gardebex.free_diy.view.ShareCallback;
import com.gardebex.free_diy.view.TabDataProvider;
import com.gardebex.free_diy.view.AppPrefs;
import com.gardebex.free_diy.view.BonusImageTask;
import com.gardebex.free_diy.view.UnlockClickListener;
import com.gardebex.free_diy.view.BonusClaimConsumer;
import com.gardebex.free_diy.view.SelectFragmentRunnable;
import com.gardebex.free_diy.view.GiftRewardListener;
import com.gardebex.free_diy.view.RunOnDestroyAction;
import com.gardebex.free_diy.view.GiftPrefs;
import com.gardebex.free_diy.view.GiftDialogManager;
import com.gardebex.free_diy.view.MainBonusHost;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public abstract class MainBonusActivity extends BaseVbActivity<MainPresenter, ActivityMainNewBinding>
    implements MainBonusHost {

  /**
   * Static, so it is shared by every instance; it is re-read from preferences in each onCreate and
   * defaults to true when the key is absent.
   */
  public static boolean firstOpenApp;
  public ObjectCache<String, Object> intentExtras;
  public ShareCallback taskManager;
  public TabDataProvider achieveManager;

  public RewardAdManager dialogManager;
  public GiftDialogManager giftDialogManager;

  public List<BaseVbFragment> fragments;

  /**
   * Compared in selectCreateFragment so the bottom bar is only moved when the CreateFragment is
   * not already at this index; nothing here updates it.
   */
  public int currentFragmentIndex = 0;

  /**
   * Reward ads must be enabled and this must not be the first app open, so it is false on first
   * launch even when ads are on.
   */
  public static boolean isBonusAvailable() {
    return CommonAdUmManager.Companion.getInstance().isRewardAdEnabled() && !firstOpenApp;
  }

  /**
   * Uses the first CreateFragment in fragments and does nothing if fragments or binding is null.
   * The selection is posted to a Handler on the current thread's looper, so it runs after the
   * current message, once the bottom bar index has changed.
   */
  @Override
  public void selectCreateFragment(boolean select) {
    if (fragments == null || binding == null) {
      return;
    }
    for (int i = 0; i < fragments.size(); i++) {
      BaseVbFragment fragment = fragments.get(i);
      if (fragment instanceof CreateFragment) {
        if (currentFragmentIndex != i) {
          binding.bottomBar.setModelIndex(i);
        }
        if (select) {
          new Handler().post(new SelectFragmentRunnable(fragment));
        }
        break;
      }
    }
  }

  /**
   * Hides the dialog's window instead of dismissing it, so it can be shown again if the ad is
   * cancelled. Nothing happens when dialog or dialogManager is null.
   */
  @Override
  public void showRewardDialog(BaseDialogFragment dialog) {
    if (dialog == null) {
      return;
    }
    if (dialogManager != null) {
      Dialog d = dialog.getDialog();
      if (d != null) {
        d.hide();
      }
      dialogManager.showRewardAd(new RewardAdManager.RewardAdListener() {

          // Dismisses the fragment for good. A BonusRewardFragment whose rewardAction is a
          // SchemeReward also posts the "sheme" event so listeners can act on it.
          @Override
          public void onDialogDismissed() {
              AnalyticsManager.log("zjx", "onDialogDismissed");
              dialog.dismissAllowingStateLoss();
              if (dialog instanceof BonusRewardFragment
                  && ((BonusRewardFragment) dialog).rewardAction instanceof SchemeReward) {
                  EventBusManager.getInstance().post(new NamedValue("sheme", null));
              }
          }

          // Shows again the window that was hidden before the ad started, so the user can retry.
          @Override
          public void onAdCanceled() {
              Dialog d = dialog.getDialog();
              if (d != null) {
                  d.show();
              }
          }

          // The dialog is dismissed before rewardAction is shown on the activity's fragment
          // manager; any exception along the way is printed rather than thrown.
          @Override
          public void onRewarded() {
            try {
              dialog.dismissAllowingStateLoss();
              if (dialog instanceof BonusRewardFragment) {
                ((BonusRewardFragment) dialog).rewardAction.show(MainBonusActivity.this.getSupportFragmentManager());
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    firstOpenApp = AppPrefs.getBoolean(this, "first_open_app", true);
    // Show the daily gift dialog when no bonus is pending
    if (intentExtras.get("bonusId") == null && MyApp.isUserVipExcludeNewYear()) {
      // Gift gating: the stored date defaults to today, so a first run counts as the same day with
      // the clickable flag false, which makes isCanClick true. On a new day the flag is reset and
      // isCanClick is true. The date is then always rewritten to today.
      GiftPrefs giftPrefs = GiftPrefs.getInstance();
      boolean isCanClick;
      if (giftPrefs.prefs.getString("billing_gift_daily_date", GiftPrefs.today()).equals(GiftPrefs.today())) {
        isCanClick = !giftPrefs.prefs.getBoolean("billing_gift_daily_clickable", false);
      } else {
        giftPrefs.prefs.edit().putBoolean("billing_gift_daily_clickable", false).apply();
        isCanClick = true;
      }
      giftPrefs.prefs.edit().putString("billing_gift_daily_date", GiftPrefs.today()).apply();
      if (isCanClick && CommonAdUmManager.Companion.getInstance().isRewardAdEnabled()) {
        // The flag is marked before the dialog appears, so a later onCreate on the same day finds
        // it true and offers no second gift.
        GiftPrefs.getInstance().prefs.edit().putBoolean("billing_gift_daily_clickable", true).apply();
        // Pick a random reward pack, weighted by percentage
        int random = new Random().nextInt(100) + 1;
          ExtraDataEnum extraDataEnum;
          // random is in 1..100, so the shares are 25%, 25%, 20%, 15% and 15%; for example, 60
          // fails the first two checks, passes random <= 70 and picks BOMB_3_BUCKET_1.
          if (random <= 25) {
          extraDataEnum = ExtraDataEnum.BOMB_1_BUCKET_3;
        } else if (random <= 50) {
          extraDataEnum = ExtraDataEnum.BOMB_2_BUCKET_2;
        } else if (random <= 70) {
          extraDataEnum = ExtraDataEnum.BOMB_3_BUCKET_1;
        } else if (random <= 85) {
          extraDataEnum = ExtraDataEnum.BOMB_2_WAND_2;
        } else {
          extraDataEnum = ExtraDataEnum.BUCKET_2_WAND_2;
        }
        AnalyticsManager.log("zjx", "show Gift dialog");
        giftDialogManager.showUnlockDialog(extraDataEnum,
            new GiftRewardListener(this,  extraDataEnum));
      }
    }
    AnalyticsManager.log("zjx", "MainBonusActivity onCreate finish");
    // Reset on every create; showNewYearDialog needs it to reach 5 before it prompts.
    NewPremiumActivity.showCpCount = 0;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Removed rather than read, so each code is processed on one resume only. runOnDestroy is
    // registered before processCdKey runs.
    Object limitBonusCode = intentExtras.remove("limitBonusCode");
    AnalyticsManager.log("zjx", "processLimitBonusReward cdKey = " + limitBonusCode);

    if (limitBonusCode != null) {
      if (this.presenter != null) {
          runOnDestroy(AppConstants.BONUS_TAG);
          ((MainPresenter) this.presenter).processCdKey((String) limitBonusCode);
      }
    }

    // bonusId is consumed once, but data_bean is only read and stays in intentExtras for later
    // resumes.
    Object bonusId = intentExtras.remove("bonusId");
    Object data = intentExtras.get("data_bean");
    AnalyticsManager.log("zjx", "bonusId = " + bonusId);
    if (data instanceof DataBean) {
        DataBean dataBean = ((DataBean) data);
        // A String id is looked up in bonusBeans; an unknown id gives null, which claimBonus turns
        // into the invalid-bonus dialog. Nothing happens when mBonusData is null.
        if (bonusId instanceof String) {
          if (dataBean.mBonusData != null) {
            claimBonus(dataBean.mBonusData.bonusBeans.get(bonusId));
          }
        } else if (!firstOpenApp) {
          // With no bonus id and not the first open, BonusClaimConsumer runs on the main thread
          // after 100 ms; the timer is bound to the activity's DESTROY event.
          Observable.timer(100, TimeUnit.MILLISECONDS)
                  .compose(CommonUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnNext(new BonusClaimConsumer(this, dataBean))
                  .subscribe();
        }
      }
    // Runs on every resume, whether or not a bonus was handled.
    achieveManager.checkAchieveHasFinishAndNotClaimed(this);

      showNewYearDialog();
  }

  // 是否显示NewYearDialog
  private void showNewYearDialog() {
      // Acts as a boolean flag. Skipped when ads are removed or the user is VIP. The stored
      // counter defaults to 1; at 3 or more it is set to -1, at -3 or less it is set to 0, and
      // both need showCpCount of at least 5. Example: a stored 3 with showCpCount 5 writes -1 and
      // opens the premium screen.
      int isShowDialog = 0;
      if (!CommonAdUmManager.Companion.getInstance().isAdRemoved() && !MyApp.isUserVip()) {
          int currentInt = PreferenceUtils.getInt(MyApp.getContext(), "year_new_dialog", 1);
          AnalyticsManager.log("zjx", "isShowNewYearDialog currentInt is " + currentInt + " SHOW_CP_COUNT = " + NewPremiumActivity.showCpCount);
          if (currentInt >= 3 && NewPremiumActivity.showCpCount >= 5) {
              PreferenceUtils.putInt(MyApp.getContext(), "year_new_dialog", -1);
              isShowDialog = 1;
          } else if (currentInt <= -3 && NewPremiumActivity.showCpCount >= 5) {
              PreferenceUtils.putInt(MyApp.getContext(), "year_new_dialog", 0);
              isShowDialog = 1;
          }
      }
      if (isShowDialog == 1) {
        if (presenter != null) {
          AnalyticsEvents.logEvent("noadpack_popup", "store");
          NewPremiumActivity.showPremium(this, presenter);
        }
      }
  }

  /**
   * A null bean shows the invalid-bonus dialog. A missing presenter or model returns silently.
   * After runOnDestroy is registered, a bean with no reward shows nothing. bonusBean.id must be
   * numeric, because Integer.parseInt throws NumberFormatException otherwise.
   */
  public final void claimBonus(BonusBean bonusBean) {
    if (bonusBean == null) {
      AnalyticsManager.log("zjx", "The bonus id is invalid");
      BonusRewardFragment.newInstance(null, true, false, false)
          .show(getSupportFragmentManager(), "bonusReward");
      return;
    }
    if (presenter == null || presenter.model == null) {
      return;
    }
    runOnDestroy(AppConstants.BONUS_TAG);
    if (bonusBean.reward != null) {
      List<Integer> bonusIds = DataBaseManager.getInstance().getBonusIds();
      int currentBonusId = Integer.parseInt(bonusBean.id);
      // Ids already saved in the database get the "claimed" dialog. For a new id the reward dialog
      // is shown, and saving the id makes the next claim of the same bonus take the claimed
      // branch.
      if (!bonusIds.contains(currentBonusId)) {
        AnalyticsManager.trackEvent("analytics_bo27", bonusBean.bg, null);
        BonusRewardFragment.newInstance(bonusBean.reward, false, true, false)
            .show(getSupportFragmentManager(), "bonusReward");
        DataBaseManager.getInstance().saveUserBonusData(currentBonusId);
        taskManager.taskBonusClaim();
        if (bonusBean.reward.imgs != null) {
          // Reward images are handled by BonusImageTask on the disk-IO executor, off the main
          // thread.
          AppExecutors.getInstance().diskIO.execute(new BonusImageTask(this, bonusBean));
        }
      } else {
        AnalyticsManager.log("zjx", "The bonus id is claimed");
        BonusRewardFragment.newInstance(null, false, false, false)
            .show(getSupportFragmentManager(), "bonusReward");
      }
    }
  }

  /**
   * For each added HomeFragment, refreshes only its first BonusFragment child. For each
   * ExploreFragment, scans items from the end and refreshes only the last ExploreMoreItem. Does
   * nothing when fragments is null or empty.
   */
  @Override
  public void refreshFragments() {
    if (fragments != null && fragments.size() > 0) {
      for (BaseVbFragment fragment : fragments) {
        if (fragment instanceof HomeFragment) {
          HomeFragment homeFragment = (HomeFragment) fragment;
          // A fragment that is not added has no usable child FragmentManager, so it is skipped.
          if (!homeFragment.isAdded()) {
            continue;
          }

          for (Fragment f : homeFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof BonusFragment) {
              ((BonusFragment) f).refreshBonus(null);
              break;
            }
          }
        }

        if (fragment instanceof ExploreFragment) {
          ExploreFragment exploreFragment = ((ExploreFragment) fragment);
          List<ExploreItem> exploreItems = exploreFragment.exploreItems;
          if (exploreItems != null) {
            int len = exploreItems.size();
            for (int i = len - 1; i >= 0; i--) {
              ExploreItem exploreItem = exploreFragment.exploreItems.get(i);
                if (exploreItem instanceof ExploreMoreItem) {
                    ((ExploreMoreItem) exploreItem).refreshBonusIds();
                    break;
                }
            }
          }
        }
      }
    }
  }

  /**
   * Returns early if the package is already unlocked or the dialog has no custom view. The
   * analytics event is logged only after both checks pass.
   */
  public final void autoUnlockPackage(PackageData.PackageItem packageItem) {
    boolean success = DataBaseManager.getInstance().getUserInvitedUnlock().isPackageUnlock(packageItem.path);
    if (success) return;

    MaterialDialog dialog = AnalyticsManager.createCustomDialog(this, R.layout.dialog_package_un_lock_reward_layout, R.drawable.explore_daily_circle_bg, 311);
    View customView = dialog.getCustomView();
    if (customView == null) return;
    AnalyticsEvents.logEvent("eventPack_autoUnlock", packageItem.path);

    int loadingRes = AnalyticsManager.isDarkMode(MyApp.getContext()) ? R.drawable.dark_loading : R.drawable.loading;
    DialogPackageUnLockRewardLayoutBinding unlockBinding = DialogPackageUnLockRewardLayoutBinding.bind(customView);
    // The loading GIF shows until the thumbnail is ready; the dark variant is used in dark mode.
    CommonUtils.glide(this).asGif().load(loadingRes).into(unlockBinding.loadingImage);
    CommonUtils.glide(this).asBitmap().load(packageItem.thumb).listener(new RequestListener<Bitmap>() {
      @Override
      public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
        unlockBinding.loadingImage.setVisibility(View.GONE);
        // Returning false lets Glide go on to set the bitmap into thumbImage; on failure the
        // loading GIF stays visible.
        return false;
      }

      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
        return false;
      }
    }).into(unlockBinding.thumbImage);

    // The dialog is shown only when the package unlock and the purchase of all its image paths
    // both succeed, with the "global_change" event posted just before. The click listener is
    // attached in every case.
    boolean ret = DataBaseManager.getInstance().updateUserInvitedPackageUnLock(packageItem.path, 0, false);

    if (ret) {
      String[] imgs = new String[packageItem.getImgPaths().size()];
      packageItem.getImgPaths().toArray(imgs);
      boolean res = DataBaseManager.getInstance().buyPackageImg(0, imgs);
      if (res) {
        EventBusManager.getInstance().post(new NamedValue("global_change", null));
        dialog.show();
      }
    }
    UnlockClickListener listener = new UnlockClickListener(this, dialog, packageItem);
    ScaleTouchListener.scaleChainTouchListener(unlockBinding.unlockButton, listener);
  }

  /**
   * Attaches RunOnDestroyAction for key as the completion action of an empty stream, bound to the
   * activity's DESTROY event and observed on the main thread. Each call creates a new
   * subscription, so repeated calls register the action more than once.
   */
  public void runOnDestroy(String key) {
    Observable.empty()
            .compose(CommonUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(new RunOnDestroyAction(this, key))
            .subscribe();
  }
}
