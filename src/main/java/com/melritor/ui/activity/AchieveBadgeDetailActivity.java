/*
 * Shows the detail screen for one achievement badge, with a list of its levels and a header for
 * the adapter's current badge. The header is drawn one of two ways: unlocked (badge images, the
 * date the level was finished, a share button) or locked (a grayscale composite image, a progress
 * count, an inert lock button). initData makes the first choice, and onBadgeClick makes it again
 * after each "badges_item_click" event. onResume scrolls once to the first selected level and
 * starts the rotation and star animations once, after a delay. The tag on the animation background
 * view is shared state: the locked path in initData sets it, so onResume never starts those
 * animations.
 */
package com.melritor.ui.activity;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.databinding.ActivityAchieveBadgeDetailLayoutBinding;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.Analytics;
import com.melritor.badges.badge.IBadge;
import com.melritor.badges.base.BadgeLevel;
import com.gardebex.free_diy.view.BadgeNotificationConsumer;
import com.melritor.badges.processor.IBadgeProcessor;
import com.gardebex.free_diy.view.DrawableIds;
import com.melritor.badges.badge.GrowthBadge;
import com.melritor.badges.processor.IBaseBadgeProcessor;
import com.melritor.badges.base.AchieveBadgeUtils;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.gardebex.free_diy.view.ShareBadgeClickListener;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AchieveBadgeDetailActivity extends BaseVbActivity<AchieveBadgeDetailPresenter, ActivityAchieveBadgeDetailLayoutBinding> implements AchieveView {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Holds the level list and currentBadge, the badge shown in the header; isCurrentLocked
     * chooses which binding path runs. Like the other public fields, it is never assigned here and
     * must be non-null before initData runs.
     */
    public BadgeDetailAdapter adapter;
    public LinearLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    public AnimatorSet animatorSet;
    public LockFunctionManager lockFunctionManager;

    @Override
    public final void initData(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }

        Analytics.logEvent("badge_detail_enter");

        binding.achieveDetailClose.setOnClickListener(v -> finish());
        binding.achieveBadgesLevelRecycleView.setAdapter(adapter);
        binding.achieveBadgesLevelRecycleView.setLayoutManager(layoutManager);
        binding.achieveBadgesLevelRecycleView.addItemDecoration(itemDecoration);

        // Setting the tag here makes onResume skip its delayed start of the rotating background
        // and star animation for a badge that opens locked.
        if (adapter.isCurrentLocked()) {

            binding.achieveDetailAnimationBg.setTag(true);
            bindLockedBadge(adapter.currentBadge);
        } else {
            bindBadgeDetail(adapter.currentBadge, false);

            IBadge badge = adapter.currentBadge;

            // GrowthBadge instances never trigger the reward dialog; any other badge shows it
            // while its processor reports it has not been claimed.
            if (!(badge instanceof GrowthBadge)) {
                IBadgeProcessor board = badge.getBadgeProcessor();
                if (!board.hasClaimed()) {
                    showBadgeNotification();
                }
            }

        }

        // 监听视图树的布局完成事件
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding == null) {
                    return;
                }
                // After the first layout, compares the on-screen rectangles of the share/lock
                // button and the finish-time text; if they overlap, guideline line1 moves to 1% to
                // make room.
                View viewA = binding.achieveShareOrLockContainer;
                View viewB = binding.achieveDetailLevelFinishTime;

                // 视图A的位置和尺寸
                int[] locationA = new int[2];
                int[] locationB = new int[2];
                viewA.getLocationOnScreen(locationA);
                viewB.getLocationOnScreen(locationB);
                int widthA = viewA.getWidth();
                int heightA = viewA.getHeight();
                int widthB = viewB.getWidth();
                int heightB = viewB.getHeight();
                Rect rectA = new Rect(locationA[0], locationA[1], locationA[0] + widthA, locationA[1] + heightA);
                Rect rectB = new Rect(locationB[0], locationB[1], locationB[0] + widthB, locationB[1] + heightB);

                // 计算该按钮与分享小标在屏幕中的位置是否有交叉
                if (rectA.intersect(rectB)) {
                    // Example: A at (100,900) sized 200x80 gives (100,900,300,980), and B at
                    // (150,950) sized 300x40 gives (150,950,450,990); these overlap, so the
                    // guideline moves. The listener is then removed so this check runs only once
                    // and does not run again after the layout pass the guideline change causes.
                    binding.line1.setGuidelinePercent(0.01f);
                }
                // 得移除监听，避免重复回调
                binding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void showProgressAnimation() {

        if (binding == null) {
            return;
        }

        // The animator is null until startRotate has run once. Both checks keep repeated calls,
        // from the onResume timer and from each unlocked click, from restarting animations that
        // are already playing.
        if (binding.achieveDetailAnimationBg.animator == null || !binding.achieveDetailAnimationBg.animator.isRunning()) {
            binding.achieveDetailAnimationBg.setVisibility(View.VISIBLE);
            binding.achieveDetailAnimationBg.startRotate();
        }

        if (!binding.achieveStarAnimation.isAnimating()) {
            binding.achieveStarAnimation.setVisibility(View.VISIBLE);
            binding.achieveStarAnimation.playAnimation();
        }
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public final void bindBadgeDetail(IBadge badge, boolean b) {
        if (binding == null) {
            return;
        }

        // 设置内容
        if (b) {
            bindBadgeImages(badge);
        }

        binding.achieveDetailName.setText(badge.getBadgeName());
        binding.achieveDetailDesc.setText(badge.getBadgeLevelTaskDes());

        // 显示通过时间
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.achieveDetailDesc.getLayoutParams();
        // Converts 10dp to pixels and rounds; at density 2.75 this gives 10*2.75+0.5 = 28.0, so
        // 28px.
        layoutParams.topMargin = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);
        binding.achieveDetailDesc.setLayoutParams(layoutParams);
        binding.achieveDetailLevelFinishTime.setVisibility(View.VISIBLE);

        IBadgeProcessor levelInfo = badge.getBadgeProcessor();

        // The literal text "null" stays when there is no entity or no entry matches the level, so
        // the label reads "-  null  -".
        String targetTime = "null";
        int badgeLevel = badge.badgeCurrentLevel;

        // The processor must implement IBaseBadgeProcessor, or this cast throws. assetAchieve runs
        // before achieveBadge is read.
        IBaseBadgeProcessor levelRules = (IBaseBadgeProcessor) levelInfo;
        levelRules.assetAchieve();

        AchieveBadge badgeEntity = levelRules.achieveBadge;
        if (badgeEntity != null) {
            Map<String, Integer> dataMap = badgeEntity.getFinishTimeWithClaimMap();

            // Picks the entry whose 1-based position in the map's iteration order equals the
            // current level; for example, level 3 takes the third entry. Its key is parsed as
            // epoch milliseconds, so a non-numeric key throws NumberFormatException.
            int existLevel = 1;
            for (Map.Entry<String, Integer> dataItem : dataMap.entrySet()) {
                if (existLevel == badgeLevel) {

                    Date date = new Date(Long.parseLong(dataItem.getKey()));
                    // Formats in the device's default time zone and locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
                    targetTime = sdf.format(date);
                    break;
                }
                existLevel++;
            }
        }

        binding.achieveDetailLevelFinishTime.setText("-  " + targetTime + "  -");

        binding.achieveShareOrLockContainer.setBackgroundResource(DrawableIds.achieve_detail_share_bg);
        binding.achieveShareOrLock.setImageResource(DrawableIds.achieve_detail_share);
        binding.achieveShareOrLockTitle.setText(StringResources.share);
        binding.achieveShareOrLockTitle.setTextColor(Color.parseColor("#ffffff"));

        binding.achieveShareOrLockContainer.setOnTouchListener(new ScaleTouchListener(0.96f));

        String finalTargetTime = targetTime;
        // The click shares the badge with the same date text shown in the label. bindLockedBadge
        // removes both listeners, so the button does nothing while locked.
        binding.achieveShareOrLockContainer.setOnClickListener(
                new ShareBadgeClickListener(this, badge, finalTargetTime)
        );
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindLockedBadge(IBadge badge) {
        if (binding == null) {
            return;
        }
        binding.achieveShareOrLockContainer.setOnTouchListener(null);
        binding.achieveShareOrLockContainer.setOnClickListener(null);

        if (binding != null) {
            binding.achieveStarAnimation.cancelAnimation();
            binding.achieveStarAnimation.setVisibility(View.GONE);
            binding.achieveDetailAnimationBg.setVisibility(View.GONE);
            binding.achieveDetailAnimationBg.stopRotate();
        }

        int res0 = badge.getBadgeBackgroundId();

        int level = badge.badgeCurrentLevel;

        // Levels 4 to 6 share one gray background and level 7 has its own. Any other level keeps
        // the badge's normal background, which is still made gray by the saturation-0 paint.
        if (level == 4 || level == 5 || level == 6) {
            res0 = DrawableIds.achieve_badges_bg_gray;
        } else if (level == 7) {
            res0 = DrawableIds.achieve_badges_bg_gray_7;
        }

        int res1 = badge.getBadgeInsertId();

        // 加载图片资源
        Bitmap bitmap0 = BitmapFactory.decodeResource(getResources(), res0);

        // 创建一个新的Bitmap，大小和原始Bitmap相同
        Bitmap bitmapGrayscale = Bitmap.createBitmap(bitmap0.getWidth(), bitmap0.getHeight(), Bitmap.Config.ARGB_8888);

        // 创建Canvas对象
        Canvas canvas = new Canvas(bitmapGrayscale);

        // 创建一个ColorMatrix对象
        ColorMatrix colorMatrix = new ColorMatrix();

        // 设置颜色矩阵为灰度
        colorMatrix.setSaturation(0f);

        // 创建一个ColorMatrixColorFilter对象
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

        // 在Canvas上绘制灰度图片
        canvas.drawBitmap(bitmap0, 0, 0, paint);

        // 图片2
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), res1);

        // 绘制图片2
        canvas.drawBitmap(bitmap1, 0, 0, paint);

        // The source bitmaps go to the presenter's recycleBitmap once drawn, and only when a
        // presenter exists. The composite itself is kept for display.
        if (getPresenter() != null) {
            getPresenter().recycleBitmap(bitmap0);
            getPresenter().recycleBitmap(bitmap1);
        }

        int res2 = badge.getBadgeLevelId();

        // A zero id means the badge has no level overlay, so nothing is drawn. From level 4 up,
        // the overlay id is swapped for the gray one AchieveBadgeUtils supplies.
        if (res2 != 0) {
            if (level >= 4) {
                // 需要特殊处理
                res2 = AchieveBadgeUtils.getBadgeLevelGrayId(level);
            }
            Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), res2);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            canvas.drawBitmap(bitmap2, 0, 0, paint);

            if (getPresenter() != null) {
                getPresenter().recycleBitmap(bitmap2);
            }
        }

        // The background and insert are already inside the composite, so these views are cleared
        // to keep colored copies from showing under it.
        binding.achieveBadgesBg.setImageBitmap(null);
        binding.achieveBadgesInset.setImageBitmap(null);
        binding.achieveBadgesLevel.setImageBitmap(bitmapGrayscale);

        binding.achieveDetailName.setText(badge.getBadgeName());
        binding.achieveDetailDesc.setText(badge.getBadgeLevelTaskDes());

        // 显示完成进度
        IBaseBadgeProcessor levelRules = (IBaseBadgeProcessor) badge.getBadgeProcessor();
        int baseLevel = badge.badgeCurrentLevel;
        int[] levels = levelRules.getBadgeLevels();

        // The level is 1-based, and out-of-range indexes are clamped to the first or last
        // threshold; levels must be non-empty. Example: levels {1,5,10}, level 2 gives index 1 and
        // target 5, and a count of 7 gives min(7,5) = 5, shown as "5/5".
        int index = baseLevel - 1;
        int target;
        if (index >= levels.length) {
            target = levels[levels.length - 1];
        } else if (index < 0) {
            target = levels[0];
        } else {
            target = levels[index];
        }
        long progress = Math.min(badge.mBadgeCount, target);
        String progressText = progress + "/" + target;

        // The view that shows the finish date for unlocked badges is reused here for the progress
        // text.
        binding.achieveDetailLevelFinishTime.setText(progressText);

        // 设置按钮
        binding.achieveShareOrLockContainer.setBackgroundResource(DrawableIds.achieve_detail_un_lock_bg);
        binding.achieveShareOrLock.setImageResource(DrawableIds.achieve_detail_lock);
        binding.achieveShareOrLockTitle.setText(StringResources.achieve_not_acquired);
        binding.achieveShareOrLockTitle.setTextColor(Color.parseColor("#776C8F"));
    }

    public final void bindBadgeImages(IBadge badge) {
        if (binding == null) {
            return;
        }
        // 绑定
        binding.achieveBadgesBg.setImageResource(badge.getBadgeBackgroundId());
        binding.achieveBadgesInset.setImageResource(badge.getBadgeInsertId());
        int res = badge.getBadgeLevelId();
        // Zero means no overlay; the view's previous overlay image is then cleared.
        if (res != 0) {
            binding.achieveBadgesLevel.setImageResource(res);
        } else {
            binding.achieveBadgesLevel.setImageBitmap(null);
        }
    }

    public final void showBadgeNotification() {
        // Shows the reward dialog for the current badge. Its stream is bound to the activity's
        // lifecycle, and each emitted value goes to BadgeNotificationConsumer.
        Analytics.logEventWithValue("badge_notification_show", "achievement");
        // 显示弹窗
        AchieveBadgeUtils.showAchieveRewardDialog(this, adapter.currentBadge, false, 1)
                .compose(LifecycleTransformers.bindActivity(this))
                .doOnNext(new BadgeNotificationConsumer(this, 0))
                .subscribe();
    }

    @Subscribe
    public void onBadgeClick(String m) {

        if ("badges_item_click".equals(m)) {
            if (adapter.isCurrentLocked()) {

                bindLockedBadge(adapter.currentBadge);
            } else {
                showProgressAnimation();
                bindBadgeDetail(adapter.currentBadge, true);
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (binding != null) {
            adapter.release();
            binding.achieveDetailAnimationBg.stopRotate();
            for (int i = 0; i < binding.achieveBadgesLevelRecycleView.getChildCount(); i++) {
                RecyclerView.ViewHolder childViewHolder = binding.achieveBadgesLevelRecycleView.getChildViewHolder(binding.achieveBadgesLevelRecycleView.getChildAt(i));
                if (childViewHolder instanceof BadgeDetailAdapter.DetailViewHolder) {
                    ((BadgeDetailAdapter.DetailViewHolder) childViewHolder).release();
                }
            }
        }

        super.onDestroy();
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (binding == null) {
            return;
        }

        // 滚动到第一个点亮的等级
        if (binding.achieveBadgesLevelRecycleView.getTag() == null) {

            binding.achieveBadgesLevelRecycleView.setTag(true);

            for (int i = 0; i < adapter.getData().size(); i++) {
                BadgeLevel item = adapter.getItem(i);
                if (item == null) {
                    continue;
                }
                if (item.isSelect) {
                    // Scrolls only when the first selected level lies past the last visible row.
                    // findLastVisibleItemPosition returns -1 before any row is laid out, so any
                    // index then triggers the scroll.
                    if (i > layoutManager.findLastVisibleItemPosition()) {
                        binding.achieveBadgesLevelRecycleView.smoothScrollToPosition(i);
                    }
                    break;
                }
            }
        }

        // The tag is still null only when initData took the unlocked path. Setting it makes the
        // 200 ms timer run once; it calls showProgressAnimation on the main thread and is disposed
        // at DESTROY.
        if (binding.achieveDetailAnimationBg.getTag() == null) {
            binding.achieveDetailAnimationBg.setTag(true);
            Observable.timer(200L, TimeUnit.MILLISECONDS)
                    .compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(s -> {
                        showProgressAnimation();
                    })
                    .subscribe();
        }
    }
}
