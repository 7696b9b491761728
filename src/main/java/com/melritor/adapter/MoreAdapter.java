/*
 * Lists bonus entries and provides static helpers for them. loadBonusIds returns stored integer
 * ids as strings, the same element type as claimedIds. addIfActive filters beans by reward,
 * background and an optional start/end window checked against TimeSource. openLink sends a
 * non-empty link to the ad manager with the top activity. convert sets the button's label and
 * shape from reward and claim state, loads the background from a file path with a theme-aware
 * default, localizes the title and attaches touch and click handlers that carry the bean.
 */
package com.melritor.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.dao.data.DataBaseManager;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.ActivityStack;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.BonusClickListener;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.MatrixUtils;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.TimeSource;
import com.gardebex.free_diy.view.ViewIds;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MoreAdapter extends BaseQuickAdapter {
    /**
     * The list is kept as given, and convert checks membership on each bind, so later changes to
     * the caller's list show up on the next rebind.
     */
    public final List<String> claimedIds;

    public MoreAdapter(List<String> ids, List<BonusBean> data) {
        super(LayoutResourceIds.more_adapter_item, data);
        claimedIds = ids;
    }

    /**
     * For example, stored ids 3 and 12 become "3" and "12".
     */
    public static ArrayList loadBonusIds() {
        List<Integer> bonusIds = DataBaseManager.getInstance().getBonusIds();
        ArrayList actSet = new ArrayList<>();
        for (Integer id : bonusIds) {
            actSet.add(String.valueOf(id));
        }
        return actSet;
    }

    /**
     * A bean is dropped when reward or bg is null. An empty but non-null bg passes. The four
     * branches cover every combination of empty start and end. With only a start that parses to
     * 1000, a current time of 999 skips the bean and 1000 adds it. A ParseException is passed on
     * to the caller, and the bean is not added.
     */
    public static void addIfActive(ArrayList bonusList, BonusBean bonusBean) throws ParseException {
        if (bonusBean.reward == null) {
            return;
        }

        if (bonusBean.bg != null) {
            if (TextUtils.isEmpty(bonusBean.start) && TextUtils.isEmpty(bonusBean.end)) {
                bonusList.add(bonusBean);
            } else if (!TextUtils.isEmpty(bonusBean.start) && TextUtils.isEmpty(bonusBean.end)) {
                if (TimeSource.getInstance().getCurrentTime() >= DateParser.parseTime(bonusBean.start)) {
                    bonusList.add(bonusBean);
                }
            } else if (!TextUtils.isEmpty(bonusBean.start) && !TextUtils.isEmpty(bonusBean.end)) {
                long now = TimeSource.getInstance().getCurrentTime();
                long start = DateParser.parseTime(bonusBean.start);
                long end = DateParser.parseTime(bonusBean.end);
                // Both ends of the window are inclusive.
                if (now >= start && now <= end) {
                    bonusList.add(bonusBean);
                }
            } else {
                if (TextUtils.isEmpty(bonusBean.start) && !TextUtils.isEmpty(bonusBean.end)) {
                    if (TimeSource.getInstance().getCurrentTime() <= DateParser.parseTime(bonusBean.end)) {
                        bonusList.add(bonusBean);
                    }
                }
            }
        }
    }

    public static void openLink(String link) {
        // Null and empty links are ignored. If no top activity exists, nothing opens and no error
        // is raised.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Activity topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        if (topActivity != null) {
            CommonAdUmManager.holder.getInstance().openBannerUrl(topActivity, link);
        }
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        BonusBean bonusBean = (BonusBean) item;
        // Without a reward, the button shows btn, localized when a non-empty translation exists,
        // otherwise raw, otherwise empty. It always uses the unclaimed shape.
        if (bonusBean.reward == null) {
            if (!TextUtils.isEmpty(bonusBean.btn)) {
                String value = MatrixUtils.getLocalizedText(MyApp.getContext(), bonusBean.btn);
                if (!TextUtils.isEmpty(value)) {
                    helper.setText(ViewIds.claimed, value);
                } else {
                    helper.setText(ViewIds.claimed, bonusBean.btn);
                }
            } else {
                helper.setText(ViewIds.claimed, "");
            }
            helper.setBackgroundRes(ViewIds.claimed, DrawableIds.more_bonus_item_button_shape_unclaimed);

        } else {
            String bonusId = bonusBean.id;
            // Claim state is plain string equality between the bean id and the stored ids.
            if (claimedIds.contains(bonusId)) {
                helper.setText(ViewIds.claimed, StringResources.more_claimed);
                helper.setBackgroundRes(ViewIds.claimed, DrawableIds.more_bonus_item_button_shape_claimed);
            } else {
                helper.setText(ViewIds.claimed, StringResources.get_now);
                helper.setBackgroundRes(ViewIds.claimed, DrawableIds.more_bonus_item_button_shape_unclaimed);
            }
        }

        if (!TextUtils.isEmpty(bonusBean.bg)) {
            ImageView imageView = helper.getView(ViewIds.bonus_bg);
            // A path ending in more_default.png uses the bundled drawable chosen by dark mode, and
            // the file is not read.
            if (bonusBean.bg.endsWith("more_default.png")) {
                if (ThemeUtils.isDarkMode(MyApp.getContext())) {
                    imageView.setImageResource(DrawableIds.more_default_dark);
                } else {
                    imageView.setImageResource(DrawableIds.more_defalut);
                }
            } else {
                try {
                    // decodeFile returns null instead of throwing when it cannot decode. Throwing
                    // on null sends that case into the same themed fallback as other failures.
                    Bitmap bitmap = BitmapFactory.decodeFile(bonusBean.bg);
                    if (bitmap == null) {
                        throw new IllegalStateException("Background could not be decoded");
                    }
                    imageView.setImageBitmap(bitmap);
                } catch (Exception e) {
                    if (ThemeUtils.isDarkMode(MyApp.getContext())) {
                        imageView.setImageResource(DrawableIds.more_default_dark);
                    } else {
                        imageView.setImageResource(DrawableIds.more_defalut);
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(bonusBean.title)) {
            // A missing translation falls back to the raw title text.
            String value = MatrixUtils.getLocalizedText(MyApp.getContext(), bonusBean.title);
            if (!TextUtils.isEmpty(value)) {
                helper.setText(ViewIds.title, value);
            } else {
                helper.setText(ViewIds.title, bonusBean.title);
            }
        }

        // Both handlers are rebuilt on each bind, so a recycled row acts on its current bean.
        helper.getView(ViewIds.more_container).setOnTouchListener(new ScaleTouchListener(0.98f));
        helper.getView(ViewIds.more_container).setOnClickListener(new BonusClickListener(bonusBean, 6));
    }
}
