/*
 * Opens reward-ad unlock dialogs from whichever activity is on top of the activity stack, and also
 * sizes and wires views used by reward tool layouts. Each public show method picks a dialog
 * configuration and a function id string, then funnels into showLockDialog, which hands everything
 * to LockFunctionManager.unLock. Several flows share an id: "Reward_Other" for the default and
 * non-VIP tool dialogs, and "Reward_unlockPic" for both picture and town unlocks.
 * resizeRewardIcons and bindScaleClick touch views only and do not involve the manager.
 */
package com.melritor.lock_new;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.databinding.DialogRewardToolLayoutBinding;
import com.melritor.lock_new.base.BaseLockConfigureDialog;
import com.melritor.lock_new.base.LockFunctionManager;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.gardebex.free_diy.view.AdRewardListener;
import com.gardebex.free_diy.view.BackClickListener;
import com.gardebex.free_diy.view.CommonRewardConfigure;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.DrawerStateProvider;
import kotlin.jvm.functions.Function0;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.gardebex.free_diy.view.RewardAdListener;
import com.gardebex.ad_common.listener.CommonClickListener;
import com.melritor.ui.activity.PicUnlockAdListener;
import kotlin.Unit;

public final class LockRewardHelperKt {
    /**
     * The top activity must be both a FragmentActivity and a DrawerStateProvider; otherwise the
     * request is dropped silently and actionCallback is never called.
     */
    public static final void showLockDialog(LockFunctionManager lockFunctionManager, BaseLockConfigureDialog configureDialog, String functionId, RewardAdListener actionCallback) {
        Activity currentActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        if ((currentActivity instanceof FragmentActivity) && (currentActivity instanceof DrawerStateProvider)) {
            // The last parameter (isFirst) keeps its default value, true
            lockFunctionManager.unLock((FragmentActivity) currentActivity, configureDialog, functionId, actionCallback, true);
        }
    }

    /**
     * Every dialog opened through here is recorded under the "Reward_Other" function id, whatever
     * configuration is passed.
     */
    public static void showOtherRewardDialog(LockFunctionManager lockFunctionManager, BaseLockConfigureDialog baseLockConfigureDialog, RewardAdListener rewardAdListener) {
        showLockDialog(lockFunctionManager, baseLockConfigureDialog, "Reward_Other", rewardAdListener);
    }

    /**
     * A CommonRewardConfigure is built with no arguments for each call, so no state carries over
     * between dialogs.
     */
    public static final void showDefaultRewardDialog(LockFunctionManager lockFunctionManager, RewardAdListener rewardAdListener) {
        Intrinsics.checkNotNullParameter(lockFunctionManager, "<this>");
        showOtherRewardDialog(lockFunctionManager, new CommonRewardConfigure(), rewardAdListener);
    }

    /**
     * The adapter is wrapped in an AdRewardListener so it fits the RewardAdListener parameter, and
     * the dialog uses the non-VIP tool watch layout.
     */
    public static final void showNonVipToolWatchDialog(LockFunctionManager lockFunctionManager, Context context, RewardAdListenerAdapter onAdOpen) {
        Intrinsics.checkNotNullParameter(lockFunctionManager, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        showOtherRewardDialog(lockFunctionManager, new WatchAdGetCoinConfigure(LayoutResourceIds.dialog_lock_non_vip_tool_watch_new_layout), new AdRewardListener(onAdOpen));
    }

    /**
     * The adapter is passed straight through as the listener, unlike the non-VIP tool path, which
     * wraps it.
     */
    public static final void showPicUnlockDialog(LockFunctionManager lockFunctionManager, String imagePath, RewardAdListenerAdapter onAdOpen) {
        Intrinsics.checkNotNullParameter(lockFunctionManager, "<this>");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        showLockDialog(lockFunctionManager, new ImageWatchConfigure(imagePath), "Reward_unlockPic", onAdOpen);
    }

    /**
     * Town unlocks reuse the "Reward_unlockPic" id, so the manager cannot tell them apart from
     * picture unlocks by id alone.
     */
    public static final void showTownUnlockDialog(LockFunctionManager lockFunctionManager, PicUnlockAdListener adOpen, CommonClickListener<Unit> unLockCallback) {
        Intrinsics.checkNotNullParameter(lockFunctionManager, "<this>");
        // The town dialog's unlock runs the callback with Unit, as LockHelperKt.unLockTown's lambda does.
        showLockDialog(lockFunctionManager, new TownConfigure(() -> {
            unLockCallback.onClick(Unit.INSTANCE);
            return Unit.INSTANCE;
        }), "Reward_unlockPic", adOpen);
    }

    public static final void showLotteryRewardDialog(LockFunctionManager lockFunctionManager, RewardAdListenerAdapter listener) {
        Intrinsics.checkNotNullParameter(lockFunctionManager, "<this>");
        showLockDialog(lockFunctionManager, new CommonRewardConfigure(), "Reward_Lottery", listener);
    }

    /**
     * Writes into the existing layout params of the root and icon, so both views must already
     * carry params when this runs.
     */
    public static final void resizeRewardIcons(DialogRewardToolLayoutBinding dialogRewardToolLayoutBinding) {
        Intrinsics.checkNotNullParameter(dialogRewardToolLayoutBinding, "<this>");
        View rootLayout = dialogRewardToolLayoutBinding.rootView;
        Context context = rootLayout.getContext();
        Intrinsics.checkNotNull(context);
        final float density = context.getResources().getDisplayMetrics().density;
        // The dp value is rounded to pixels by adding 0.5 and then truncating: at density 2.75, 70
        // dp gives 192.5 + 0.5 = 193 px and 56 dp gives 154 + 0.5 = 154.5, which truncates to 154
        // px.
        final int rootSize = (int) ((70 * density) + 0.5f);
        rootLayout.getLayoutParams().height = rootSize;
        rootLayout.getLayoutParams().width = rootSize;
        final int iconSize = (int) ((56 * density) + 0.5f);
        View rewardToolIcon = dialogRewardToolLayoutBinding.rewardToolIcon;
        rewardToolIcon.getLayoutParams().height = iconSize;
        rewardToolIcon.getLayoutParams().width = iconSize;
    }

    /**
     * Sets 0.96 as the scale on a PressScaleListener used as the touch listener, while the click
     * goes through a BackClickListener wrapped in MultiActionClickListener2; NewGiftResultDialog's
     * collect button is wired the same way.
     */
    public static final void bindScaleClick(View view, final Function0<Unit> action) {
        ScreenUtils.PressScaleListener pressScaleListener = new ScreenUtils.PressScaleListener();
        pressScaleListener.scale = 0.96f;
        view.setOnTouchListener(pressScaleListener);
        view.setOnClickListener(new MultiActionClickListener2(new BackClickListener(action), 5));
    }
}
