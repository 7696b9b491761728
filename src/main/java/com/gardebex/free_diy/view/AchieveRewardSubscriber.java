/*
 * Builds and shows a full-screen achievement reward dialog each time the Observable is subscribed.
 * The badge image is composed from two or three drawable layers. The subscriber points the shared
 * badge callback at its own position, reads images, titles and rewards for that position, and
 * restores the old position after show(). Each button listener and the dismiss listener get the
 * same emitter and dialog, so any later emissions come from those listeners. When the dialog has
 * no custom view, it emits 0 and completes at once.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.databinding.AchieveRewardItemToolLayoutBinding;
import com.melritor.databinding.AchieveRewardLayoutBinding;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.gardebex.ad_common.view.CustomTextView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class AchieveRewardSubscriber implements ObservableOnSubscribe {

    public final Context context;
    public final BadgeCallback rewardProvider;
    public final int position;
    public final boolean showDoubleButton;

    /**
     * i is the badge position to display. z2 decides whether the rewardBadgeEnter button is made
     * visible and wired.
     */
    public AchieveRewardSubscriber(int i, Context context, BadgeCallback rewardProvider, boolean z2) {
        this.context = context;
        this.rewardProvider = rewardProvider;
        this.position = i;
        this.showDoubleButton = z2;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Context context = this.context;

        MaterialDialog materialDialog;

        materialDialog = DialogUtils.createFullScreenDialog(context, LayoutResourceIds.achieve_reward_layout,
                ColorResources.achieve_reward_bg_color);
        View customView = materialDialog.getCustomView();
        // Without a custom view there is nothing to bind. Emitting 0 and completing keeps
        // downstream subscribers from waiting on a dialog that will never show.
        if (customView == null) {
            emitter.onNext(0);
            emitter.onComplete();

        } else {
            final BadgeCallback rewardProvider = this.rewardProvider;
            // the provider's position is switched temporarily and restored after the dialog is shown
            int position = rewardProvider.position;
            int i2 = this.position;
            rewardProvider.position = i2;
            final AchieveRewardLayoutBinding bind = AchieveRewardLayoutBinding.bind(customView);
            // Every getter below, from bitmap ids to the reward source, runs while the provider's
            // position is i2. Calling any of them before the swap would read the previous
            // position's data.
            int baseBitmapRes = rewardProvider.getBaseBitmapRes();
            int overlayRes = rewardProvider.getOverlayRes();
            Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), baseBitmapRes);
            // The composite has the base image's size, and every later layer is drawn at the
            // origin, so parts of a larger overlay fall outside it. Each source bitmap is recycled
            // right after drawing, because its pixels are already on createBitmap.
            Bitmap createBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            canvas.drawBitmap(decodeResource, 0.0f, 0.0f, null);
            if (!decodeResource.isRecycled()) {
                decodeResource.recycle();
            }
            Bitmap decodeResource2 = BitmapFactory.decodeResource(context.getResources(), overlayRes);
            canvas.drawBitmap(decodeResource2, 0.0f, 0.0f, null);
            if (!decodeResource2.isRecycled()) {
                decodeResource2.recycle();
            }
            int extraRes = rewardProvider.getExtraRes();
            // A resource id of 0 means there is no third layer, so only base and overlay are
            // drawn.
            if (extraRes != 0) {
                Bitmap decodeResource3 = BitmapFactory.decodeResource(context.getResources(), extraRes);
                canvas.drawBitmap(decodeResource3, 0.0f, 0.0f, null);
                if (!decodeResource3.isRecycled()) {
                    decodeResource3.recycle();
                }
            }
            bind.badgeImage.setImageBitmap(createBitmap);
            bind.title.setText(rewardProvider.getTitle());
            bind.taskTitle.setText(rewardProvider.getTaskTitle());
            // The label is the localized "collect" string with " x2" appended, for example
            // "Collect x2".
            final String doubleTitle = MyApp.getContext().getString(StringResources.collect) + " x2";
            CustomTextView customTextView = bind.collectPlus;
            customTextView.setText(doubleTitle);
            customTextView.setOnClickListener(new ClickHandler2(0, emitter, materialDialog));
            customTextView.setOnTouchListener(new ScaleTouchListener(0.96f));

            if (this.showDoubleButton) {
                bind.rewardBadgeEnter.setVisibility(View.VISIBLE);
                BadgeEnterClickListener doubleClickListener = new BadgeEnterClickListener(
                        emitter, rewardProvider, i2, materialDialog);
                bind.rewardBadgeEnter.setOnClickListener(doubleClickListener);
            }
            RewardSource rewardSource = rewardProvider.getRewardSource();
            AchieveRewardItemToolLayoutBinding bindView = bind.rewardItemToolLayout;
            // The cast assumes the reward source is a LevelRules. Any other RewardSource type
            // throws ClassCastException here.
            LevelRules levelRules = (LevelRules) rewardSource;
            // The rewards for i2 are built once and kept in levelRules.rewards. The same list is
            // bound to the tool layout and set as the tag on its root view, so later code can read
            // it back from the view.
            LevelRules.bindRewardTools(bindView, levelRules.rewards = levelRules.buildRewards(i2));
            List<Reward> buildRewards = levelRules.rewards;
            bindView.rootView.setTag(buildRewards);
            ScaleTouchListener scaleTouchListener = new ScaleTouchListener(0.96f);
            View view = bind.collectText;
            view.setOnTouchListener(scaleTouchListener);
            view.setOnClickListener(new BadgeCollectClickListener(emitter, rewardProvider, i2, materialDialog));
            bind.rewardAnimationBg.startAnimation();
            // Both animations start before show(), so they are already running when the dialog
            // appears. The dismiss listener receives the binding and animator set.
            AnimatorSet animatorSet = OneRewardSubTask.getAnimatorSet(bind.badgeContainer);
            animatorSet.start();
            ScreenUtils.setupDialogKeys(materialDialog);
            materialDialog.setOnDismissListener(new AchieveRewardDismissListener(emitter, bind, animatorSet));

            MaterialDialog dialog = materialDialog;
            MaterialDialog dialog2 = (MaterialDialog) dialog;
            dialog2.show();
            // Dialog.show() returns without waiting for dismissal, so the provider is back on its
            // old position while the dialog is open. The click listeners therefore receive i2 as
            // an argument rather than reading it from the provider.
            rewardProvider.position = position;
        }
    }
}
