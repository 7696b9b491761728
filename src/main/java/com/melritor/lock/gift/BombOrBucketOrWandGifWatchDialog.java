/*
 * Daily-gift dialog for a LockColorConfig. It offers a collect button that logs and closes the
 * dialog, alongside the inherited confirm path through the lock callback's ad watch, whose click
 * is logged as collect2 to both Analytics and Umeng's MobclickAgent. Setup logs the show event,
 * sets the title and a "collect x2" label, and lets ImageLoader fill the two bonus slots for the
 * config. Its size is a fixed 288 by 423 dp.
 */
package com.melritor.lock.gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.lock.NewWatchLockDialog;
import com.melritor.ui.view.Analytics;
import com.melritor.ui.view.ArtWorkTouchListener;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.LockColorConfig;
import com.umeng.analytics.MobclickAgent;

public class BombOrBucketOrWandGifWatchDialog extends NewWatchLockDialog {

    public LockColorConfig toolType;
    public CustomTextView mCollectPlus;
    public CustomTextView mCollect;
    public CustomTextView mTittle;
    public RelativeLayout mBonusBg1;
    public RelativeLayout mBonusBg2;
    public CustomTextView mCount1;
    public CustomTextView mCount2;

    public BombOrBucketOrWandGifWatchDialog(LockColorConfig toolType){
        this.toolType = toolType;
    }

    @Override
    public int getDialogWidth(Context context) {
        return ImageLoader.dp2px(context, 288.0F);
    }

    @Override
    public int getDialogHeight(Context context) {
        return ImageLoader.dp2px(context, 423.0F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bomb_or_bucket_or_wand_gift_watch_layout;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void initViews() {
        // Without a context nothing is set up, including the parent's show event and confirm touch
        // listener.
        if(context == null
                ){
            return;
        }
        super.initViews();
        Analytics.logEvent("dailygift_dialog_show");
        mCollectPlus.setText(MyApp.appContext.getString(R.string.collect) + " x2");
        mTittle.setText(MyApp.appContext.getString(R.string.daily_gift));
        mCollect.setOnTouchListener(new ArtWorkTouchListener());
        mCollect.setOnClickListener(v -> {
            Analytics.logEvent("dailygift_dialog_collect");
            Analytics.logEventWithValue("dailygift_dialog_click", "collect");

            // The fragment is read at click time, and dismissal is skipped if none is set.
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
            // fragment's state has been saved.
            DialogFragment next = dialogFragment;
            if (next != null) {
                next.dismissAllowingStateLoss();
            }
        });

        ImageLoader.setupBonusViews(toolType, mBonusBg1, mBonusBg2, mCount1, mCount2, false);
    }

    @Override
    public void trackAdClick(){
        Analytics.logEventWithValue("dailygift_dialog_click", "collect2");
        MobclickAgent.onEvent(MyApp.appContext, "dailygift_dialog_collect2");
    }
}
