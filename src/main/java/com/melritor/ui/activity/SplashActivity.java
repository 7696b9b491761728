/*
 * Splash screen that starts app initialization only when the ad manager reports the CN build,
 * accepted privacy or enabled ads. It shows a database upgrade dialog in response to event bus
 * messages, and turns upload or download progress events into a progress dialog followed by a
 * result toast. launchMainOnce uses an atomic flag so that showing the policy happens at most once
 * per instance. The animator and both dialogs are paused, resumed, cancelled or dismissed along
 * with the activity lifecycle.
 */
package com.melritor.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivitySplashBinding;
import com.melritor.http.LiveDataApi;
import com.melritor.http.body.ProgressInfo;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.ui.dialog.DataBaseUpgradeDialog;
import com.gardebex.ad_common.BaseUmAndUiService;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.DownloadProgressObserver;
import com.gardebex.free_diy.view.DrawableIds;
import com.melritor.base.GlobalAppLifecycle;
import com.gardebex.free_diy.view.ZipAndNetworkHelper;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.LoadingView;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.SplashInitAction;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.Subscribe;
import com.gardebex.free_diy.view.UploadProgressObserver;
import com.gardebex.free_diy.view.ViewIds;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseVbActivity<SplashPresenter, ActivitySplashBinding> implements LoadingView,
        AchieveView {
    public static final int ZERO_CODE = 0;
    /**
     * Set by the first launchMainOnce call; getAndSet makes any later call, even one from another
     * thread, return early.
     */
    public final AtomicBoolean launchStarted = new AtomicBoolean(false);

    @Override
    public final boolean useEventBus() {
        return true;
    }

    /**
     * Not created in this class; onResume and onPause resume and pause it, and onDestroy cancels
     * it if it is running.
     */
    public ValueAnimator animator;

    @Override
    public final boolean useDefaultLoading() {
        return false;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {

        CommonAdUmManager adUmManager = CommonAdUmManager.holder.getInstance();
        BaseUmAndUiService umAndUiService = adUmManager.getUmAndUiService();
        // If none of the three conditions holds, no initialization task runs.
        if (adUmManager.isAdCn() || umAndUiService.isPrivacyAccepted() || umAndUiService.isAdEnabled2()) {
            AndroidLogger.log("module Cn init");
            SplashInitAction task = new SplashInitAction(this);
            if (isFinishing() || isDestroyed()) {
                task.invoke();
            } else {
                task.invoke();
            }
        }
    }


    /**
     * True between onResume and onPause.
     */
    public boolean isResumed = false;


    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;

        if (animator != null) {
            animator.resume();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notification data in the launch intent is handled on creation with the flag true;
        // onNewIntent passes false.
        ZipAndNetworkHelper.handleNotificationIntent(getIntent(), true);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ZipAndNetworkHelper.handleNotificationIntent(getIntent(), false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;

        if (animator != null) {
            animator.pause();

        }

    }

    public final void launchMainOnce() {
        // Only the first caller gets false and continues; if the binding is null, that caller
        // still uses up the flag and nothing launches.
        if (launchStarted.getAndSet(true)) {
            return;
        }
        if (binding == null) return;
        // The global launch counter is set to 1 before the stored launch count is incremented and
        // the policy is shown.
        GlobalAppLifecycle.launchCount = 1;
        DataBaseManager.getInstance().getUserBehaviorManger().plusLaunchCount();
        CommonAdUmManager.holder.getInstance().showPolicy(this);

    }


    @Override
    public final void onDestroy() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back and Home are consumed by returning true; all other keys get the default
            // handling.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


    public DataBaseUpgradeDialog upgradeDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceiver(String msg) {
        switch (msg) {
            case "database_update_start":
                if (upgradeDialog != null) {
                    // dismissAllowingStateLoss does not throw if the activity state has already
                    // been saved.
                    upgradeDialog.dismissAllowingStateLoss();
                    upgradeDialog = null;
                }

                upgradeDialog = new DataBaseUpgradeDialog();
                upgradeDialog.show(getSupportFragmentManager(), "mDataBaseUpgradeDialog");
                break;
            case "database_update_END":
                if (upgradeDialog != null) {
                    upgradeDialog.dismissAllowingStateLoss();
                    upgradeDialog = null;
                }
                break;
        }
    }

    public final long[] progressHolder = new long[]{0};

    public MaterialDialog progressDialog;

    public final void registerProgressListener(boolean isUpload) {
        AndroidLogger.i("devtag", "registerUploadOrDownloadUiListener " + isUpload);
        // Uploads and downloads come from separate progress streams of the proxied LiveDataApi;
        // this activity is passed as the lifecycle owner, and each observer calls back into it.
        if (isUpload) {
            ((LiveDataApi) Analytics
                    .createProxy(LiveDataApi.class))
                    .onUploadProgress()
                    .observe(this, new UploadProgressObserver(this));
        } else {
            ((LiveDataApi) Analytics
                    .createProxy(LiveDataApi.class))
                    .onDownloadProgress()
                    .observe(this, new DownloadProgressObserver(this));
        }
    }

    public final void handleProgressInfo(ProgressInfo progressInfo, boolean isUpload) {

        // -1 opens a fresh dialog, -2 switches its views, -3 updates the percentage, and any other
        // code closes the dialog and shows a result toast.
        switch (((ProgressInfo) progressInfo).code) {
            case -3:
                // Codes -3 and -2 need a -1 event to have created progressDialog; otherwise
                // they are ignored.
                if (progressDialog == null) break;
                View customView = progressDialog.getCustomView();
                LoginTransferActivity.updateProgressViews(customView, isUpload, true);
                if (customView != null) {
                    long total = progressInfo.getTotalBytes();
                    float current = ((ProgressInfo) progressInfo).getCurrentBytes();
                    // For example, 512 of 2048 bytes gives 25.0, floored to 25. The label shows at
                    // least 1%, so a 0 reads as 1% while the bar stays at 0.
                    float progress = current * 100.0F / (float) total;
                    int progress_int = (int) Math.round(Math.floor(progress));

                    ProgressBar progressBar = customView.findViewById(ViewIds.update_progress);
                    progressBar.setMax(100);
                    progressBar.setProgress(progress_int);

                    TextView upgradeProgressText = customView.findViewById(ViewIds.upgrade_progress_text);
                    upgradeProgressText.setText(Math.max(progress_int, 1) + "%");
                }
                break;
            case -1:
                // Any earlier dialog is dismissed first, so repeated -1 events never stack
                // dialogs.
                MaterialDialog progressDialog1 = progressDialog;
                if (progressDialog1 != null) {
                    progressDialog1.dismiss();
                    progressDialog = null;
                }
                int layoutRes =
                        LayoutResourceIds.dialog_login_transfer_upload_or_download_progress_layout;
                int circleRes = DrawableIds.login_circle_bg;
                progressDialog = DialogUtils.createWidthScaledDialog(this, layoutRes,
                        circleRes, 311F);
                LoginTransferActivity.updateProgressViews(progressDialog.getCustomView(), isUpload,
                        !isUpload);
                // Outside touches do not close it; it stays open until a final code dismisses it.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                ScreenUtils.setupDialogKeys(progressDialog);
                break;
            case -2:
                if (progressDialog == null) break;
                LoginTransferActivity.updateProgressViews(progressDialog.getCustomView(), isUpload,
                        false);
                break;
            default:
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // Code 1 shows the success toast, 902 the expire toast, 901 the count toast, and
                // any other code the generic error toast; every final code is then logged.
                switch (((ProgressInfo) progressInfo).code) {
                    case 1:
                        Toast.makeText(this, StringResources.back_success,
                                Toast.LENGTH_SHORT).show();
                        break;
                    case 902:
                        Toast.makeText(this, StringResources.back_expire,
                                Toast.LENGTH_SHORT).show();
                        break;
                    case 901:
                        Toast.makeText(this, StringResources.back_count,
                                Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(this, StringResources.back_error, Toast.LENGTH_SHORT)
                                .show();
                }
                AndroidLogger.i("devtag", "show default error dialog code = " +
                        progressInfo.code);
        }
    }


}
