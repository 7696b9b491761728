/*
 * Resolves level-numbered badge drawables by name and shows the full-screen reward dialog for a
 * reached level. The dialog runs inside an Observable. It layers the background, inset and level
 * images onto one bitmap, fills in the texts and reward views, and emits a code for whichever
 * button is tapped. Dismissing the dialog completes the stream. Any error becomes a single 0, and
 * results arrive on the Android main thread.
 */
package com.melritor.badges.base;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.utils.UiUtils;
import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.badges.badge.IBadge;
import com.melritor.common.AnalyticsManager1;
import com.melritor.databinding.AchieveRewardLayoutBinding;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.gardebex.ad_common.utils.DialogUtils;
import com.obdatra.app.lib.listener.OnTouchScaleListener;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class AchieveBadgeUtils {

    //获取成就级别背景图
    public static int getBadgeLevelId(int level) {
        // Returns 0 when no drawable is named achieve_badges_level_<level>; GrowthBadge treats 0
        // as missing.
        return MyApp.getContext().getResources().getIdentifier("achieve_badges_level_" + level, "drawable", MyApp.getContext().getPackageName());
    }

    //获取灰色成就级别背景图
    public static int getBadgeLevelGrayId(int level) {
        // Same lookup as the coloured marker, but for the gray variant; it is also 0 when absent.
        return MyApp.getContext().getResources().getIdentifier("achieve_badges_level_gray_" + level, "drawable", MyApp.getContext().getPackageName());
    }

    //成就背景图
    public static int getBadgeBackgroundId(int level) {
        return MyApp.getContext().getResources().getIdentifier("achieve_badges_bg_" + level, "drawable", MyApp.getContext().getPackageName());
    }

    /**
     * Emitted codes: 0 when there is no custom view or on any error, 1 for collect x2, 2 for
     * collect, and 3 for the tool entry. Only codes 2 and 3 call claimedReward here.
     */
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public static Observable<Integer> showAchieveRewardDialog(Context context, IBadge achieveBadge, boolean canUseTool, int badgeLevel) {

        // The body runs on subscription, on the subscribing thread. observeOn moves only the
        // emissions, so subscribe from a thread that may build dialogs and views.
        return Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            final MaterialDialog materialDialog = DialogUtils.getFullScreenMaterialDialog(context, R.layout.achieve_reward_layout, R.color.achieve_reward_bg_color);
            View customView = materialDialog.getCustomView();
            // If the dialog has no custom view, it emits 0 and completes without showing anything.
            if (customView == null) {
                emitter.onNext(0);
                emitter.onComplete();
                return;
            }

            // 暂存当前等级，绘制完成后恢复
            int temp = achieveBadge.getBadgeCurrentLevel();
            // Badge getters read the current level, so it is switched to badgeLevel. That way the
            // images, level name and task text drawn below match the rewarded level. The original
            // level is restored after show.
            achieveBadge.setBadgeCurrentLevel(badgeLevel);
            int bgId = achieveBadge.getBadgeBackgroundId();
            int insertId = achieveBadge.getBadgeInsertId();
            Bitmap original = BitmapFactory.decodeResource(context.getResources(), bgId);
            // The ARGB_8888 canvas is sized to the background. Every layer is drawn unscaled at
            // the top-left corner, so insets and markers line up only if they match that size.
            Bitmap mergeOne = Bitmap.createBitmap(original.getWidth(), original.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mergeOne);
            canvas.drawBitmap(original, 0, 0, null);
            // Each source bitmap is recycled right after it is drawn, because its pixels are
            // already copied into mergeOne.
            if (!original.isRecycled()) {
                original.recycle();
            }
            Bitmap insert = BitmapFactory.decodeResource(context.getResources(), insertId);
            canvas.drawBitmap(insert, 0, 0, null);
            if (!insert.isRecycled()) {
                insert.recycle();
            }
            int levelResId = achieveBadge.getBadgeLevelId();
            // The level layer is skipped when its id is 0, which is always the case for a
            // ChallengeBadge.
            if (levelResId != 0) {
                Bitmap level = BitmapFactory.decodeResource(context.getResources(), levelResId);
                canvas.drawBitmap(level, 0, 0, null);
                if (!level.isRecycled()) {
                    level.recycle();
                }
            }

            AchieveRewardLayoutBinding achieveRewardLayoutBinding = AchieveRewardLayoutBinding.bind(customView);

            // The tool entry button is shown only when canUseTool is true. Tapping it emits 3,
            // claims the reward and closes the dialog.
            if (canUseTool) {
                achieveRewardLayoutBinding.rewardBadgeEnter.setVisibility(View.VISIBLE);
                achieveRewardLayoutBinding.rewardBadgeEnter.setOnClickListener(view -> {
                    emitter.onNext(3);
                    achieveBadge.getBadgeProcessor().claimedReward(badgeLevel, false);
                    materialDialog.dismiss();
                });
            }

            // The processor fills the reward item area for this level.
            achieveBadge.getBadgeProcessor().showBadgeReward(achieveRewardLayoutBinding.rewardItemToolLayout, badgeLevel);

            // 新的展示框，放成功的成就勋章
            achieveRewardLayoutBinding.badgeImage.setImageBitmap(mergeOne);
            // 成就等级
            achieveRewardLayoutBinding.title.setText(achieveBadge.getBadgeLevelName());
            achieveRewardLayoutBinding.taskTitle.setText(achieveBadge.getBadgeLevelTaskDes());
            // 道具相关
            achieveRewardLayoutBinding.collectPlus.setText(MyApp.getContext().getString(R.string.collect)+" x2");
            // Emits 1 and closes without calling claimedReward in this method.
            achieveRewardLayoutBinding.collectPlus.setOnClickListener(view -> {
                AnalyticsManager1.badge_notification_collect_x2();
                emitter.onNext(1);
                materialDialog.dismiss();
            });
            achieveRewardLayoutBinding.collectPlus.setOnTouchListener(new OnTouchScaleListener(0.96f));

            achieveRewardLayoutBinding.collectText.setOnTouchListener(new OnTouchScaleListener(0.96f));
            // 关闭
            achieveRewardLayoutBinding.collectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Emits 2, then claims the reward before closing.
                    emitter.onNext(2);
                    AnalyticsManager1.badge_notification_collect_collect();
                    achieveBadge.getBadgeProcessor().claimedReward(badgeLevel, false);
                    materialDialog.dismiss();
                }
            });

            achieveRewardLayoutBinding.rewardAnimationBg.startRotate();//背景扇形动画
            AnimatorSet animatorSet = OneRewardSubTask.getAnimatorSet(achieveRewardLayoutBinding.badgeContainer);
            animatorSet.start();
            //点击外围不消失
            UiUtils.interceptorDialogBackUp(materialDialog);
            // Every way out of the dialog goes through dismiss. The stream completes there, and
            // the rotation and animator set are stopped.
            materialDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    emitter.onComplete();
                    achieveRewardLayoutBinding.rewardAnimationBg.stopRotate();
                    animatorSet.cancel();
                }
            });
            materialDialog.show();
            // Puts back the level saved before drawing.
            achieveBadge.setBadgeCurrentLevel(temp);

        }).onErrorResumeNext((Function<Throwable, ObservableSource<? extends Integer>>)
                throwable -> Observable.just(0)).observeOn(AndroidSchedulers.mainThread());
    }
}
