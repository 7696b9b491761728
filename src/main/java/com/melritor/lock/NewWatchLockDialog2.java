/*
 * Watch-ad dialog driven by a LockColorConfig. After the parent's setup, it enlarges and shifts
 * the premium logo, then picks the message, the image and the logo by the config's enum position.
 * A null config leaves the layout as the parent set it. Both setup and ad-click tracking refresh
 * the PremiumManager singleton, and tracking logs tool-dialog events instead of the parent's
 * picture-dialog events.
 */
package com.melritor.lock;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.no.color.cn.R;
import com.melritor.ui.view.Analytics;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.LockColorConfig;
import com.melritor.ui.view.PremiumManager;

public class NewWatchLockDialog2 extends NewWatchLockDialog {

    public LockColorConfig toolType;
    public TextView mMsg;
    public ImageView mImg, mPremiumLogo;
    public CustomTextView mTitle1, mTitle2;

    public NewWatchLockDialog2(LockColorConfig toolType){
        this.toolType = toolType;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {
        super.initViews();
        // With no config, the logo resize and the PremiumManager refresh below are skipped too.
        if(toolType == null) {
            return;
        }

        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams)mPremiumLogo.getLayoutParams();
        rl.width = ImageLoader.dp2px(context, 28.0F);
        rl.height = ImageLoader.dp2px(context, 28.0F);
        // The margin is in pixels, so 6dp is converted first; at density 2, a 20px start margin
        // becomes 20 - 12 = 8px.
        rl.setMarginStart(rl.getMarginStart() - ImageLoader.dp2px(context, 6.0F));
        mPremiumLogo.setLayoutParams(rl);

        // Cases go by ordinal, so reordering LockColorConfig changes which branch runs. Positions
        // other than 0, 1, 2 and 8 keep the layout's default text and images, and case 8 leaves
        // the logo image unchanged.
        switch (toolType.ordinal()){
            case 0://bomb
                mMsg.setText(context.getString(R.string.loading_ad_bomb));
                mImg.setImageResource(R.drawable.color_edit_bomb_ad);
                mPremiumLogo.setImageResource(R.drawable.color_unlock_bomb);
                break;
            case 1://bucket
                mMsg.setText(context.getString(R.string.loading_ad_bucket));
                mImg.setImageResource(R.drawable.color_edit_bucket_ad);
                mPremiumLogo.setImageResource(R.drawable.color_unlock_bucket);
                break;
            case 2://wand
                mMsg.setText(context.getString(R.string.loading_ad_wand));
                mImg.setImageResource(R.drawable.color_edit_wand_ad);
                mPremiumLogo.setImageResource(R.drawable.color_unlock_wand);
                break;
            case 8:
                mMsg.setText(context.getString(R.string.use_free));
                mImg.setImageResource(R.drawable.color_change_ad_dalog);
                break;
        }
        PremiumManager.getInstance().refresh();
    }

    @Override
    public void trackAdClick(){
        PremiumManager.getInstance().refresh();
        Analytics.logEvent("tool_dialog_premium_ad");
        Analytics.logEventWithValue("tool_dialog_premium_click", "ad");
    }
}
