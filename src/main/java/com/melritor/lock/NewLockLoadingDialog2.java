/*
 * Loading dialog that, given a colour lock config, enlarges and shifts the premium logo and
 * refreshes premium state, keeping the base layout, size and open-ended countdown. Its view fields
 * are filled by NewLockLoadingDialog2_ViewBinding.
 */
package com.melritor.lock;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.LockColorConfig;
import com.melritor.ui.view.PremiumManager;

public class NewLockLoadingDialog2 extends NewLockLoadingDialog {

    public TextView mMsg;

    public ImageView mPremiumLogo;

    public CustomTextView mTitle1;

    public CustomTextView mTitle2;

    public LockColorConfig colorUnLock;

    /**
     * A null config skips the logo change and the refresh.
     */
    public NewLockLoadingDialog2(LockColorConfig colorUnLock) {
        this.colorUnLock = colorUnLock;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {
        // Super starts the countdown first, so it runs whether or not a config is present.
        super.initViews();
        if (colorUnLock == null) return;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPremiumLogo.getLayoutParams();
        // The logo is fixed at 28 dp square and its start margin is cut by 6 dp.
        layoutParams.width = ImageLoader.dpToPx(context, 28);
        layoutParams.height = ImageLoader.dpToPx(context, 28);
        layoutParams.setMarginStart(layoutParams.getMarginStart() - ImageLoader.dpToPx(context, 6));
        mPremiumLogo.setLayoutParams(layoutParams);

        PremiumManager.getInstance().refresh();
    }
}
