/*
 * Shows a challenge list made of year header rows (type 2) and month rows (type 3), and fills in
 * each month row from its bean and from the ChallengeMonth record that DataBaseManager returns for
 * it. convert styles a month row as current when its bean is the same object as currentMonth. It
 * then calls bindMonthItem, which picks one of three layouts by the record's state: not started,
 * started or finished. A started month maps its finished-level count to one level, whose
 * thumbnail, remaining time and numbered title are shown. The giftAnimPlayed flag is shared by all
 * rows, so the gift animation runs only once per adapter.
 */
package com.melritor.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.ChallengeData;
import com.melritor.bean.challenge_data.ChallengeMonthEntity;
import com.melritor.bean.challenge_data.ChallengeYearEntity;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.gardebex.free_diy.view.ActionConsumer4;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.ViewIds;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChallengeListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Rows are matched against this with ==, so a row counts as current only when its entity holds
     * this very bean object; an equal copy does not count.
     */
    public final ChallengeBean.ChallengeMonthBean currentMonth;
    /**
     * Read once in the constructor, so a theme change later does not recolor rows until a new
     * adapter is built.
     */
    public final boolean isDarkMode;
    /**
     * Set to true on the first current-month bind and never reset here, so the gift animation
     * plays at most once for this adapter.
     */
    public boolean giftAnimPlayed;

    public ChallengeListAdapter(ArrayList data, ChallengeBean.ChallengeMonthBean currentMonth) {
        super(data);
        // These view types must match what the items report, because convert casts type 2 to
        // ChallengeYearEntity and type 3 to ChallengeMonthEntity.
        addItemType(2, LayoutResourceIds.adapter_challenge_list_year_layout);
        addItemType(3, LayoutResourceIds.adapter_challenge_list_month_layout);
        isDarkMode = ThemeUtils.isDarkMode(PremiumState.getContext());
        this.currentMonth = currentMonth;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // Items of any other type get no binding, and an item of type 2 or 3 that is not the
        // matching entity class throws ClassCastException.
        switch (item.getItemType()) {
            case 2:
                ChallengeYearEntity entity = (ChallengeYearEntity) item;
                helper.setText(ViewIds.year, entity.getYear());
                break;
            case 3:
                ChallengeBean.ChallengeMonthBean month = ((ChallengeMonthEntity) item).getMonth();
                // Runs a database lookup on every bind of a month row; bindMonthItem calls methods
                // on the result without a null check, so the lookup must return a record.
                ChallengeMonth challengeMonth = DataBaseManager.getInstance().getChallengeMothDbData(month);

                if (currentMonth == month) {
                    helper.setBackgroundRes(ViewIds.itemBg, DrawableIds.dapter_challenge_list_current_item_bg);
                    helper.setBackgroundRes(ViewIds.challengeMonth, DrawableIds.challenge_month_tag_bg_new);
                    helper.setTextColor(ViewIds.month_title, Color.parseColor("#D84A85"));
                    // The current month gets its own arrow drawable, and true makes bindMonthItem
                    // show the gift and the single thumbnail instead of the image strip.
                    bindMonthItem(helper, challengeMonth, month, DrawableIds.challenge_month_current_arrow, true);
                } else {
                    helper.setBackgroundRes(ViewIds.itemBg, DrawableIds.dapter_challenge_list_normal_item_bg);
                    helper.setBackgroundRes(ViewIds.challengeMonth, DrawableIds.challenge_month_tag_normal_bg_new);
                    // Only rows that are not current follow the theme; the current row's title
                    // color is the same in light and dark mode.
                    if (isDarkMode) {
                        helper.setTextColor(ViewIds.month_title, Color.parseColor("#E1E1E1"));
                    } else {
                        helper.setTextColor(ViewIds.month_title, Color.parseColor("#3C3C3C"));
                    }
                    bindMonthItem(helper, challengeMonth, month, DrawableIds.challenge_month_next_arrow, false);
                }

                // Runs after bindMonthItem for every month row, so the month tag label is set
                // whatever state the challenge is in.
                helper.setText(ViewIds.challengeMonth, ChallengeData.getGlobalMonthResId(month.month));
                break;
        }
    }

    /**
     * Each branch sets visibility on every view it uses because rows are recycled; setGone(id,
     * true) shows a view and false hides it. If none of the three state checks is true, nothing is
     * changed and the row keeps what it showed before.
     */
    public final void bindMonthItem(BaseViewHolder helper, ChallengeMonth challengeMonth, ChallengeBean.ChallengeMonthBean month, int arrowRes, boolean isCurrentMonth) {
        // Not started: the success badge and the time are hidden and the arrow is shown.
        if (challengeMonth.isChallengeUnStarted()) {
            helper.setGone(ViewIds.month_success, false);
            helper.setGone(ViewIds.month_arrow, true);
            helper.setGone(ViewIds.month_time, false);
            LottieAnimationView giftView = helper.getView(ViewIds.month_gift);
            playGiftAnimation(giftView, isCurrentMonth);
            //箭头
            helper.setImageResource(ViewIds.month_arrow, arrowRes);
            // The single thumbnail is shown only on the current row; other rows show the
            // four-image strip set up further down.
            helper.setGone(ViewIds.month_thumb, isCurrentMonth);
            // Activity months use their own name as the title and, when they have an image path,
            // load that image; other months use the default logo and the standard title.
            if (month.activity) {
                if (!TextUtils.isEmpty(month.activityImg)) {
                    ImageView imageView = helper.getView(ViewIds.month_thumb);
                    Activity topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
                    // With no activity to load into, the bind ends here, so the title and the
                    // image strip are not set for this row.
                    if (topActivity == null) {
                        return;
                    }
                    float density = DisplayUtils.defaultDisplayMetrics("context").density;
                    // Converts a 6 dp corner radius to pixels with rounding; for example, density
                    // 2.75 gives 0.5 + 16.5 = 17 px, and density 3 gives 18.5, which truncates to
                    // 18 px.
                    int imageRound = (int) (0.5f + density * 6);
                    // The cast assumes Glide.with returns this app's GlideRequestManager type.
                    GlideRequestManager glideRequestManager = (GlideRequestManager) Glide.with(topActivity);
                    // The default logo is shown while the image loads and stays if the load fails.
                    glideRequestManager
                            .loadPath(month.activityImg)
                            .transformBitmap(new RoundedCorners(imageRound))
                            .placeholderRes(DrawableIds.explore_challenge_normal_logo)
                            .errorRes(DrawableIds.explore_challenge_normal_logo)
                            .into(imageView);
                }
                helper.setText(ViewIds.month_title, month.name);
            } else {
                helper.setImageResource(ViewIds.month_thumb, DrawableIds.explore_challenge_normal_logo);
                helper.setText(ViewIds.month_title, StringResources.challenge_title);
            }
            // The strip is shown only on rows that are not current, and it takes the first level's
            // images, so levels must not be empty.
            helper.setGone(ViewIds.imagesContainer, !isCurrentMonth);
            if (!isCurrentMonth) {
                loadThumbnails(helper, month.levels.get(0).images);
            }
        } else if (challengeMonth.isChallengeStarted()) {
            helper.setGone(ViewIds.month_success, false);
            helper.setGone(ViewIds.month_arrow, true);

            LottieAnimationView giftView = helper.getView(ViewIds.month_gift);
            playGiftAnimation(giftView, isCurrentMonth);
            //箭头
            helper.setImageResource(ViewIds.month_arrow, arrowRes);

            // finishLevel picks the level to show: 1–2 give level 0 (title number 1), 3–4 give
            // level 1 (2), 5–6 give level 2 (3) and 7 gives level 3 (4). Any other value leaves
            // the thumbnail alone and the number at 1.
            int finishLevel = challengeMonth.getFinishLevel();
            int resIndex = 1;
            // The time is shown only for odd finishLevel values; for example, 3 shows it and 4
            // hides it.
            helper.setGone(ViewIds.month_time, finishLevel % 2 != 0);
            switch (finishLevel) {
                //根据完成进度显示对应关卡的缩略图
                case 1:
                case 2:
                    bindLevelThumbnail(helper, month.levels.get(0), false);
                    break;
                case 3:
                case 4:
                    bindLevelThumbnail(helper, month.levels.get(1), false);
                    resIndex = 2;
                    break;
                case 5:
                case 6:
                    bindLevelThumbnail(helper, month.levels.get(2), false);
                    resIndex = 3;
                    break;
                case 7:
                    bindLevelThumbnail(helper, month.levels.get(3), false);
                    resIndex = 4;
                    break;
            }

            //set 剩余时间
            try {
                // Any failure, such as a level missing at that index, is logged, and the time text
                // keeps its previous value.
                ChallengeBean.ChallengeLevel level = month.levels.get(resIndex - 1);
                long time = getLevelTime(level, challengeMonth);
                helper.setText(ViewIds.month_time, ChallengeMonth.getLeftTimeStr(time));
            } catch (Exception e) {
                AndroidLogger.logError("zjx", "challenge Left time obtain error ", e);
            }

            // The number is joined straight onto the resource text with no separator; for example,
            // finishLevel 5 gives the text followed by "3".
            helper.setText(ViewIds.month_title, PremiumState.getContext().getString(StringResources.challenge) + resIndex);
        } else if (challengeMonth.isChallengeFinished()) {
            helper.setGone(ViewIds.month_success, true);
            helper.setGone(ViewIds.month_arrow, false);
            helper.setGone(ViewIds.month_gift, false);
            helper.setGone(ViewIds.month_time, false);
            helper.setGone(ViewIds.month_thumb, false);
            helper.setGone(ViewIds.imagesContainer, true);
            if (month.activity) {
                helper.setText(ViewIds.month_title, month.name);
            } else {
                helper.setText(ViewIds.month_title, StringResources.challenge_title);
            }
            bindLevelThumbnail(helper, month.levels.get(3), true);
            // 修改挑战成功的图标
            if (month == currentMonth) {
                helper.setImageResource(ViewIds.month_success, DrawableIds.explore_challenge_success_logo);
            } else {
                helper.setImageResource(ViewIds.month_success, DrawableIds.explore_challenge_month_success_logo);
            }
        }
    }

    /**
     * A "mystery" level that is not finished shows one placeholder image instead of its pictures;
     * passing true always takes the strip branch, even for a mystery level.
     */
    public static void bindLevelThumbnail(BaseViewHolder helper, ChallengeBean.ChallengeLevel level, boolean finished) {
        if ("mystery".equals(level.name) && !finished) {
            helper.setGone(ViewIds.month_thumb, true);
            helper.setGone(ViewIds.imagesContainer, false);
            helper.setImageResource(ViewIds.month_thumb, DrawableIds.mystery_small_new);
        } else {
            helper.setGone(ViewIds.month_thumb, false);
            helper.setGone(ViewIds.imagesContainer, true);
            loadThumbnails(helper, level.images);
        }
    }

    /**
     * Chooses which time getter of the record to use from the level name; an unknown or null name
     * returns 0.
     */
    public static long getLevelTime(ChallengeBean.ChallengeLevel level, ChallengeMonth month) {
        if ("simple".equals(level.name)) {
            return month.getSimpleTime();
        } else if ("jigsaw".equals(level.name)) {
            return month.getJigsawTime();
        } else if ("mystery".equals(level.name)) {
            return month.getMysteryTime();
        } else if ("full".equals(level.name)) {
            return month.getFullTime();
        }
        return 0;
    }

    /**
     * On the current row, the first call shows and plays the animation and passes the view to
     * ActionConsumer4 three seconds later on the main thread. Later calls for the current row
     * change nothing, and other rows hide the gift.
     */
    public final void playGiftAnimation(LottieAnimationView giftView, boolean isCurrentMonth) {
        if (isCurrentMonth) {
            if(!giftAnimPlayed) {
                giftAnimPlayed = true;
                giftView.setVisibility(View.VISIBLE);
                giftView.playAnimation();
                Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new ActionConsumer4(giftView, 0))
                    .subscribe();
            }
        } else {
            giftView.setVisibility(View.GONE);
        }
    }

    /**
     * Path i is loaded into the i-th of the four views in the order first, second, third, fourth.
     * Fewer than four paths leave the remaining views with their old content, and more than four
     * throw IndexOutOfBoundsException when views.get(4) runs.
     */
    public static void loadThumbnails(BaseViewHolder helper, List<String> thumbnail) {
        ArrayList<ImageView> views = new ArrayList<>();
        views.add((ImageView) helper.getView(ViewIds.first));
        views.add((ImageView) helper.getView(ViewIds.second));
        views.add((ImageView) helper.getView(ViewIds.third));
        views.add((ImageView) helper.getView(ViewIds.fourth));
        for (int i = 0; i < thumbnail.size(); i++) {
            BitmapUtils.loadArtwork(thumbnail.get(i), views.get(i), null);
        }
    }
}
