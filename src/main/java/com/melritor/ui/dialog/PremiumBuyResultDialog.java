/*
 * Shows a congratulations dialog for a tool product whose id reaches it through the fragment
 * arguments under "data". `onCreateDialog` maps the id to a reward icon and to one count among
 * bombs, buckets and wands, using `Integer.MAX_VALUE` to mean that a type is not granted. It
 * doubles real counts for VIP users and credits the database once, guarded by a "credited" flag
 * kept in the same arguments. It then shows a single reward item. `onDestroyView` and
 * `onSaveInstanceState` write `productId` back under "data", and every dismissal posts a
 * tool-rewards event.
 */
package com.melritor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.base.BaseDialogFragment;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.PremiumToolBuyCongratsNewBinding;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.melritor.MyApp;
import com.no.color.cn.R;
import com.gardebex.free_diy.view.ClickListenerAdapter;
import com.gardebex.free_diy.view.DialogCloseListener;
import com.melritor.common.AnalyticsManager;
import com.gardebex.free_diy.view.DimenIds;
import com.gardebex.free_diy.view.DismissAction;
import com.gardebex.free_diy.view.MiscUtils;
import com.gardebex.free_diy.view.DialogHelper;
import com.gardebex.free_diy.view.TouchEffects;

import java.util.ArrayList;

public class PremiumBuyResultDialog extends BaseDialogFragment {
    /**
     * Read from the arguments in `onCreateDialog` and written back to them by the lifecycle
     * callbacks.
     */
    public String productId;

    /**
     * Puts the product id in the arguments so it survives the fragment being recreated.
     */
    public static PremiumBuyResultDialog newInstance(String productId) {
        PremiumBuyResultDialog f = new PremiumBuyResultDialog();
        Bundle b = new Bundle();
        b.putString("data", productId);
        f.setArguments(b);
        return f;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        // With no context, the base dialog is returned: no congratulations content is shown and
        // nothing is credited.
        if(context == null)
            return super.onCreateDialog(savedInstanceState);

        MaterialDialog dialog = AnalyticsManager.createCustomDialog(context,
                R.layout.premium_tool_buy_congrats_new,
                android.R.color.transparent,
                312f);

        View rootView = dialog.getCustomView();
        Bundle args = this.getArguments();
        // A missing custom view or missing arguments also yields the base dialog without
        // crediting.
        if (rootView == null || args == null)
            return super.onCreateDialog(savedInstanceState);

        PremiumToolBuyCongratsNewBinding binding = PremiumToolBuyCongratsNewBinding.bind(rootView);

        binding.bonusClose.setOnClickListener(new DialogCloseListener(this, 5));
        binding.dialogCollect.setText(R.string.collect);
        binding.dialogAdNew.setVisibility(View.GONE);

        DismissAction dismissListener = new DismissAction(this, 5);
        View v = binding.collectContainer;
        TouchEffects.ScaleTouchConfig touchConfig = new TouchEffects.ScaleTouchConfig();
        // Pressing the collect area scales it to 96 %.
        touchConfig.scale = 0.96f;
        v.setOnTouchListener(touchConfig);
        v.setOnClickListener(new ClickListenerAdapter(dismissListener, 4));

        binding.title.setText(R.string.congrats);

        // unknown products reward nothing
        int rewardIcon = 0;
        // `MAX_VALUE` marks "not granted" for that tool type; the VIP doubling and the `Math.min`
        // below both depend on this sentinel.
        int bombCount = Integer.MAX_VALUE;
        int wandCount = Integer.MAX_VALUE;
        int bucketCount = Integer.MAX_VALUE;
        productId = args.getString("data");
        // Switching on a null `String` throws `NullPointerException`. An id that matches no case
        // leaves the icon at 0 and all three counts at the sentinel.
        switch (productId) {
            case "bucket_package_medium":
                rewardIcon = R.drawable.my_artwork_bucket;
                // Each case sets exactly one count to a real amount and resets the other two to
                // the sentinel.
                wandCount = bombCount = Integer.MAX_VALUE;
                bucketCount = 25;
                break;
            case "bucket_package_id":
                rewardIcon = R.drawable.my_artwork_bucket;
                wandCount = bombCount = Integer.MAX_VALUE;
                bucketCount = 10;
                // Only the regular bucket, bomb and wand packages log `premium_tool_success`; the
                // medium, ad and numbered variants do not.
                AnalyticsEvents.logEvent("premium_tool_success", "bucket_regular");
                break;
            case "bomb_package_medium":
                rewardIcon = R.drawable.my_artwork_bomb;
                wandCount = bucketCount = Integer.MAX_VALUE;
                bombCount = 25;
                break;
            case "bomb_package_id":
                rewardIcon = R.drawable.my_artwork_bomb;
                wandCount = bucketCount = Integer.MAX_VALUE;
                bombCount = 10;
                AnalyticsEvents.logEvent("premium_tool_success", "bomb_regular");
                break;
            case "bomb_ad":
                rewardIcon = R.drawable.my_artwork_bomb;
                wandCount = bucketCount = Integer.MAX_VALUE;
                bombCount = 3;
                break;
            case "wand_package_id":
                rewardIcon = R.drawable.my_artwork_wand;
                wandCount = 5;
                bombCount = bucketCount = Integer.MAX_VALUE;
                AnalyticsEvents.logEvent("premium_tool_success", "wand_regular");
                break;
            case "wand_package_medium":
                rewardIcon = R.drawable.my_artwork_wand;
                wandCount = 13;
                bombCount = bucketCount = Integer.MAX_VALUE;
                break;
            case "wand_ad":
                rewardIcon = R.drawable.my_artwork_wand;
                wandCount = 1;
                bombCount = bucketCount = Integer.MAX_VALUE;
                break;
            case "wand_20":
                rewardIcon = R.drawable.my_artwork_wand;
                wandCount = 20;
                bombCount = bucketCount = Integer.MAX_VALUE;
                break;
            case "wand_28":
                rewardIcon = R.drawable.my_artwork_wand;
                wandCount = 28;
                bombCount = bucketCount = Integer.MAX_VALUE;
                break;
            case "wand_36":
                rewardIcon = R.drawable.my_artwork_wand;
                wandCount = 36;
                bombCount = bucketCount = Integer.MAX_VALUE;
                break;
            case "wand_54":
                rewardIcon = R.drawable.my_artwork_wand;
                wandCount = 54;
                bombCount = bucketCount = Integer.MAX_VALUE;
                break;
            case "wand_85":
                rewardIcon = R.drawable.my_artwork_wand;
                wandCount = 85;
                bombCount = bucketCount = Integer.MAX_VALUE;
                break;
            case "bucket_ad":
                rewardIcon = R.drawable.my_artwork_bucket;
                wandCount = bombCount = Integer.MAX_VALUE;
                bucketCount = 3;
                break;
        }

        //是会员x2
        if(MyApp.isUserVip()){
            // The sentinel check matters here, because `MAX_VALUE * 2` overflows to -2 in int
            // arithmetic. For example, `bucket_package_id` doubles from 10 to 20, while bombs and
            // wands stay at the sentinel.
            if(bombCount != Integer.MAX_VALUE){
                bombCount *= 2;
            }
            if(wandCount != Integer.MAX_VALUE){
                wandCount *= 2;
            }
            if(bucketCount != Integer.MAX_VALUE){
                bucketCount *= 2;
            }
            // title view top margin
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.title.getLayoutParams();
            // The VIP layout uses its own title top margin; non-VIP users get a different
            // dimension and the premium popup is hidden.
            params.topMargin = MyApp.context.getResources().getDimensionPixelSize(DimenIds.dialog_vip_reward_title_margin_top);
            binding.title.setLayoutParams(params);
        }else{
            //not display vipview
            binding.popupPremium.setVisibility(View.GONE);
            // title view top margin
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.title.getLayoutParams();
            params.topMargin = MyApp.context.getResources().getDimensionPixelSize(DimenIds.dialog_no_vip_reward_title_margin_top);
            binding.title.setLayoutParams(params);
        }

        // The database is credited only on the first creation of the dialog, not on recreation
        // from the saved arguments, with the sentinel still in place for types not granted.
        if (!args.getBoolean("credited")) {
            DataBaseManager.getInstance().toolPlus(bombCount, bucketCount, wandCount);
            // The flag is stored in the arguments `Bundle`, which is kept when the fragment is
            // recreated, so recreation skips crediting.
            args.putBoolean("credited", true);
        }
        ArrayList<Pair<Integer, Integer>> experienceRewards = new ArrayList<>();
        // The minimum of the three counts picks out the single granted count. For example,
        // `wand_20` for a VIP gives min(40, MAX, MAX) = 40.
        experienceRewards.add(new Pair<>(Math.min(wandCount, Math.min(bombCount, bucketCount)), rewardIcon));
        // Shows a one-entry list: the chosen icon with its count, drawn on the circle background.
        DialogHelper.addRewardItems(binding.dialogToolContainer, experienceRewards, R.drawable.dialog_reward_tool_circle_bg);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        // After the view is gone, the current `productId` is stored back under "data" for any
        // later `onCreateDialog` to read.
        super.onDestroyView();
        Bundle args = this.getArguments();
        if(args != null)
            args.putString("data", productId);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes into the arguments rather than `outState`, because the arguments are where
        // `onCreateDialog` looks for the id.
        super.onSaveInstanceState(outState);
        Bundle args = this.getArguments();
        if(args != null)
            args.putString("data", productId);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posted on every dismissal with a null payload, whichever control closed the dialog.
        MiscUtils.postEvent("COLOR_TOOL_REWARDS", null, EventBusManager.getInstance());
    }

}
