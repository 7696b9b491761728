/*
 * Builds rows of reward tiles inside a LinearLayout supplied by the caller, where each reward is a
 * Pair of (count, drawable id). addLevelRewards assembles the list for a level result, makes its
 * DataBaseManager calls, and then hands the list to addRewardItems. layoutRewardRowsWithPadding
 * picks its own sizes and padding and places each tile through addRewardItem. Tile size, icon size
 * and gap are chosen from the number of rewards, with dp values turned into pixels through the
 * display density. Every tile is inflated from the same layout and has a Space view on each side.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.lock_new.base.ExtraDataEnum;

import java.util.ArrayList;

public final class DialogHelper {
    /**
     * Appends one tile to linearLayout as three children: a Space of width space, the inflated
     * tile sized totalSize square, and a second Space, so two neighbouring tiles end up 2 * space
     * apart. The background view gets bgResId, the icon gets rewardItem.second sized iconSize
     * square, and the count text shows rewardItem.first. Inflating with attachToRoot false lets
     * the code replace the layout params before it adds the view.
     */
    public static void addRewardItem(
            Context context,
            LinearLayout linearLayout,
            Pair<Integer, Integer> rewardItem,
            int totalSize,
            int iconSize,
            int space,
            int bgResId) {

        int count = rewardItem.first;
        int drawableId = rewardItem.second;

        View spaceView1 = new Space(context);
        spaceView1.setLayoutParams(new LinearLayout.LayoutParams(space, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(spaceView1);

        View item = LayoutInflater.from(context).inflate(LayoutResourceIds.dialog_reward_tool_layout, linearLayout, false);
        item.setLayoutParams(new LinearLayout.LayoutParams(totalSize, totalSize));
        View bgView = (View)item.findViewById(ViewIds.dialog_reward_tool_bg);
        bgView.setBackgroundResource(bgResId);

        ImageView iconView = (ImageView)item.findViewById(ViewIds.dialog_reward_tool);
        iconView.setImageResource(drawableId);
        FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(iconSize, iconSize);
        // 17 equals Gravity.CENTER, so the icon sits in the middle of the tile.
        iconLayoutParams.gravity = 17;
        iconView.setLayoutParams(iconLayoutParams);

        TextView tvCount = (TextView)item.findViewById(ViewIds.dialog_reward_count);
        tvCount.setText(String.valueOf(count));

        linearLayout.addView(item);
        View spaceView2 = new Space(context);
        spaceView2.setLayoutParams(new LinearLayout.LayoutParams(space, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(spaceView2);
    }

    /**
     * Builds the reward list for a level result and passes it to addRewardItems with the circle
     * background. The coin entry always comes first and shows 30, or 60 when isDouble is set.
     * Ordinals 5 to 9 each add two tool entries, so the row holds either one tile or three.
     * buyPackageImg(30) runs on every call, whatever isDouble or extraData are.
     */
    public static void addLevelRewards(ExtraDataEnum extraData, final LinearLayout linearLayout, boolean isDouble) {
        int bombIcon = DrawableIds.img_common_bomb;
        int wandIcon = DrawableIds.img_common_wand;
        int bucketIcon = DrawableIds.img_common_bucket;
        int coinSum = 30;
        DataBaseManager.getInstance().buyPackageImg(30);
        int defaultCountCoin = 30;
        if (isDouble) {
            coinSum = defaultCountCoin * 2;
        }

        ArrayList<Pair<Integer, Integer>> rewards = new ArrayList<>();
        rewards.add(new Pair<>(coinSum, DrawableIds.mine_color_coin_logo_dark));

        // Each case shows larger counts when isDouble is set, but its toolPlus call gets the same
        // amounts either way. For ordinal 5 the dialog shows 7 bombs and 3 buckets, or 14 and 6
        // when doubled, while toolPlus always gets 7 and 3. Integer.MAX_VALUE fills the toolPlus
        // position of the tool that the case does not list. Ordinals outside 5 to 9 add nothing
        // and make no toolPlus call.
        switch (extraData.ordinal()) {
            case 5:
                if (isDouble) {
                    rewards.add(new Pair<>(5 * 2 + 4, bombIcon));
                    rewards.add(new Pair<>(3 * 2, bucketIcon));
                } else {
                    rewards.add(new Pair<>(5 + 2, bombIcon));
                    rewards.add(new Pair<>(3, bucketIcon));
                }
                DataBaseManager.getInstance().toolPlus(5 + 2, 3, Integer.MAX_VALUE);
                break;
            case 6:
                if (isDouble) {
                    rewards.add(new Pair<>(5 * 2 + 2, bombIcon));
                    rewards.add(new Pair<>(4 * 2, bucketIcon));
                } else {
                    rewards.add(new Pair<>(6, bombIcon));
                    rewards.add(new Pair<>(4, bucketIcon));
                }
                DataBaseManager.getInstance().toolPlus(6, 4, Integer.MAX_VALUE);
                break;
            case 7:
                if (isDouble) {
                    rewards.add(new Pair<>(5 * 2, bombIcon));
                    rewards.add(new Pair<>(5 * 2, bucketIcon));
                } else {
                    rewards.add(new Pair<>(5, bombIcon));
                    rewards.add(new Pair<>(5, bucketIcon));
                }
                DataBaseManager.getInstance().toolPlus(5, 5, Integer.MAX_VALUE);
                break;
            case 8:
                if (isDouble) {
                    rewards.add(new Pair<>(5 * 2, bombIcon));
                    rewards.add(new Pair<>(5 * 2, wandIcon));
                } else {
                    rewards.add(new Pair<>(5, bombIcon));
                    rewards.add(new Pair<>(5, wandIcon));
                }
                DataBaseManager.getInstance().toolPlus(5, Integer.MAX_VALUE, 5);
                break;
            case 9:
                if (isDouble) {
                    rewards.add(new Pair<>(5 * 2, bucketIcon));
                    rewards.add(new Pair<>(5 * 2, wandIcon));
                } else {
                    rewards.add(new Pair<>(5, bucketIcon));
                    rewards.add(new Pair<>(5, wandIcon));
                }
                DataBaseManager.getInstance().toolPlus(Integer.MAX_VALUE, 5, 5);
                break;
            default:
                break;
        }

        addRewardItems(linearLayout, rewards, DrawableIds.dialog_reward_tool_circle_bg);
    }

    /**
     * Lays out rewardList with one tile per entry through addRewardItem, using sizes keyed on the
     * entry count. One to four entries get 60dp tiles and 48dp icons, gaps of 0, 15, 12 or 20dp,
     * and a top padding of 55dp, or 49dp for four. An empty list leaves the layout untouched. With
     * more than four entries every size and the padding stay 0. Padding is applied only when
     * shouldSetTopPadding is set, and the existing left, right and bottom padding are kept.
     */
    public static void layoutRewardRowsWithPadding(
            LinearLayout linearLayout,
            ArrayList<Pair<Integer, Integer>> rewardList,
            int bgResId,
            boolean shouldSetTopPadding) {

        int rewardCount = rewardList.size();

        Context context = linearLayout.getContext();
        if (rewardCount > 0) {
            int iconSize = 0;
            int space = 0;
            int totalSize = 0;
            int topPadding = 0;

            switch (rewardCount) {
                case 1:
                    // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75,
                    // 60dp gives (int)165.5 = 165 and 48dp gives (int)132.5 = 132.
                    totalSize = (int)(60 * DisplayUtils.displayMetricsOf(context, "context").density + 0.5f);
                    iconSize = (int)(48 * context.getResources().getDisplayMetrics().density + 0.5f);
                    topPadding = (int)(55 * context.getResources().getDisplayMetrics().density + 0.5f);
                    break;
                case 2:
                    totalSize = ScreenUtils.dpToPx(context, 60f);
                    iconSize = ScreenUtils.dpToPx(context, 48f);
                    space = ScreenUtils.dpToPx(context, 15f);
                    topPadding = ScreenUtils.dpToPx(context, 55f);
                    break;
                case 3:
                    totalSize = ScreenUtils.dpToPx(context, 60f);
                    iconSize = ScreenUtils.dpToPx(context, 48f);
                    space = ScreenUtils.dpToPx(context, 12f);
                    topPadding = ScreenUtils.dpToPx(context, 55f);
                    break;
                case 4:
                    totalSize = ScreenUtils.dpToPx(context, 60f);
                    iconSize = ScreenUtils.dpToPx(context, 48f);
                    space = ScreenUtils.dpToPx(context, 20f);
                    topPadding = ScreenUtils.dpToPx(context, 49f);
                    break;
            }

            if (shouldSetTopPadding) {
                linearLayout.setPadding(
                        linearLayout.getPaddingLeft(),
                        topPadding,
                        linearLayout.getPaddingRight(),
                        linearLayout.getPaddingBottom());
            }

            if (rewardList.size() == 4) {
                // four rewards are laid out as two rows of two
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                LinearLayout rowLayout1 = new LinearLayout(context);
                rowLayout1.setOrientation(LinearLayout.HORIZONTAL);

                LinearLayout rowLayout2 = new LinearLayout(context);
                rowLayout2.setOrientation(LinearLayout.HORIZONTAL);

                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rowLayout1.setLayoutParams(rowParams);
                rowLayout2.setLayoutParams(rowParams);

                // Entries 0 and 1 go in the first row and entries 2 and 3 in the second. The
                // addView order below stacks the first row, then a 22dp spacer, then the second
                // row.
                for (int i = 0; i < 2; i++) {
                    addRewardItem(context, rowLayout1, rewardList.get(i), totalSize, iconSize, space, bgResId);
                }

                for (int i = 2; i < 4; i++) {
                    addRewardItem(context, rowLayout2, rewardList.get(i), totalSize, iconSize, space, bgResId);
                }

                linearLayout.addView(rowLayout1);

                View spacer = new Space(context);

                Intrinsics.checkNotNullParameter(context, "context");
                // At density 3 the spacer is (int)(66 + 0.5) = 66 pixels high.
                int spacerHeight = (int)(22 * context.getResources().getDisplayMetrics().density + 0.5f);

                spacer.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, spacerHeight));

                linearLayout.addView(spacer);
                linearLayout.addView(rowLayout2);
            } else {
                // Any count other than four, including counts above four, goes in a single
                // horizontal row in list order.
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                for (Pair<Integer, Integer> rewardItem : rewardList) {

                    addRewardItem(context, linearLayout, rewardItem, totalSize, iconSize, space, bgResId);
                }
            }
        }
    }

    /**
     * Appends every entry of rewardList to linearLayout as one run, building each tile inline with
     * the same steps as addRewardItem but with its own sizes. One tile is 70dp with a 56dp icon
     * and no gap. Two or three tiles are 60dp with 48dp icons and 15 or 12dp gaps. Four shrink to
     * 50dp with 38dp icons and 5dp gaps. It sets no orientation or padding, adds nothing for an
     * empty list, and leaves all sizes at 0 above four entries.
     */
    public static void addRewardItems(
            LinearLayout linearLayout,
            ArrayList<Pair<Integer, Integer>> rewardList,
            int bgResId) {

        int rewardCount = rewardList.size();

        Context context = linearLayout.getContext();
        int totalSize = 0;
        int iconSize = 0;
        int space = 0;
        switch (rewardCount) {
            case 1:
                totalSize = (int)(70 * DisplayUtils.displayMetricsOf(context, "context").density + 0.5f);
                iconSize = (int)(56 * context.getResources().getDisplayMetrics().density + 0.5f);
                space = 0;
                break;
            case 2:
                totalSize = (int)(60 * DisplayUtils.displayMetricsOf(context, "context").density + 0.5f);
                iconSize = (int)(48 * context.getResources().getDisplayMetrics().density + 0.5f);
                space = (int)(15 * context.getResources().getDisplayMetrics().density + 0.5f);
                break;
            case 3:
                totalSize = (int)(60 * DisplayUtils.displayMetricsOf(context, "context").density + 0.5f);
                iconSize = (int)(48 * context.getResources().getDisplayMetrics().density + 0.5f);
                space = (int)(12 * context.getResources().getDisplayMetrics().density + 0.5f);
                break;
            case 4:
                totalSize = (int)(50 * DisplayUtils.displayMetricsOf(context, "context").density + 0.5f);
                iconSize = (int)(38 * context.getResources().getDisplayMetrics().density + 0.5f);
                space = (int)(5 * context.getResources().getDisplayMetrics().density + 0.5f);
                break;
        }

        // Each pass adds Space, tile, Space, so three tiles at density 2 (12dp gives 24px) make
        // nine children, with 48px between tiles and 24px at each end.
        for (Pair<Integer, Integer> pair : rewardList) {
            int count = pair.first;
            int imgId = pair.second;
            View spaceView1 = new Space(context);
            spaceView1.setLayoutParams(new LinearLayout.LayoutParams(space, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.addView(spaceView1);
            View item = LayoutInflater.from(context).inflate(LayoutResourceIds.dialog_reward_tool_layout, linearLayout, false);
            item.setLayoutParams(new LinearLayout.LayoutParams(totalSize, totalSize));
            View bgView = (View)item.findViewById(ViewIds.dialog_reward_tool_bg);
            bgView.setBackgroundResource(bgResId);
            ImageView iconView = (ImageView)item.findViewById(ViewIds.dialog_reward_tool);
            iconView.setImageResource(imgId);
            FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(iconSize, iconSize);
            iconLayoutParams.gravity = 17;
            iconView.setLayoutParams(iconLayoutParams);
            TextView tvCount = (TextView)item.findViewById(ViewIds.dialog_reward_count);
            tvCount.setText(String.valueOf(count));
            linearLayout.addView(item);
            View spaceView2 = new Space(context);
            spaceView2.setLayoutParams(new LinearLayout.LayoutParams(space, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.addView(spaceView2);
        }
    }
}
