/*
 * Error dialog for the premium-unlock layout; given a colour lock config, it enlarges and shifts
 * the premium logo and refreshes premium state. Its fields are filled by
 * NewErrorLockDialogWithColorUnLock_ViewBinding, which must run before initViews.
 */
package com.melritor.lock;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.LockColorConfig;
import com.melritor.ui.view.PremiumManager;

public class NewErrorLockDialogWithColorUnLock extends NewErrorLockDialogWithPicUnLock {

    public ImageView mPremiumLogo;

    public CustomTextView mTitle1;

    public CustomTextView mTitle2;

    public LockColorConfig colorUnLock;

    /**
     * A null config is allowed and leaves the logo untouched in initViews.
     */
    public NewErrorLockDialogWithColorUnLock(LockColorConfig colorUnLock) {
        this.colorUnLock = colorUnLock;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {
        super.initViews();
        // Super runs first, so the confirm touch listener is set even without a config.
        if (colorUnLock == null) return;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPremiumLogo.getLayoutParams();
        // The logo is fixed at 28 by 28 dp and its start margin is cut by 6 dp, moving it toward
        // the start edge.
        layoutParams.width = ImageLoader.dpToPx(context, 28);
        layoutParams.height = ImageLoader.dpToPx(context, 28);
        layoutParams.setMarginStart(layoutParams.getMarginStart() - ImageLoader.dpToPx(context, 6));
        mPremiumLogo.setLayoutParams(layoutParams);

        // Runs only when a config is present.
        PremiumManager.getInstance().refresh();
    }
}
