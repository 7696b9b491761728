/*
 * Runs a screen for backing up and restoring user data after login. A container twice the screen
 * width holds a login panel and a user panel side by side, and it slides left by one screen width
 * to show the user panel. initData sizes the panels, wires the click handlers, shows the intro
 * dialog while the "tip_show" preference is still true, and then either reveals the user panel or
 * leaves the screen when no cached profile exists. Download, upload and logout clicks each open a
 * confirm dialog that runs an Action. showSyncResult then turns each ProgressInfo code into
 * progress, success, quota, timeout or error dialogs, all kept in the shared transferErrorDialog
 * field.
 */
package com.melritor.ui.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityLoginTransferLayoutBinding;
import com.melritor.databinding.DialogIntroduceLayoutBinding;
import com.melritor.databinding.DialogLoginTransferUserUploadLayoutBinding;
import com.melritor.http.body.ProgressInfo;
import com.melritor.log.annotation.LogAfterEvent;
import com.melritor.log.annotation.LogBeforeEvent;
import com.melritor.log.annotation.LogViewEvent;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.compose_dialog.DownAndUploadDialogKt;
import com.melritor.ui.kt_view.LineLoadingView;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.ClickActionListener2;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.BonusClickListener;
import com.gardebex.free_diy.view.ClickDispatcher3;
import com.gardebex.free_diy.view.ClickHandler6;
import com.gardebex.free_diy.view.ConfirmActionClick;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.DialogDismissListener;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.DownloadQuota;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.EmptyObservableOnError;
import com.gardebex.free_diy.view.IntroCountdownComplete;
import com.gardebex.free_diy.view.IntroCountdownTick;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.Logger;
import com.gardebex.free_diy.view.LogoutAction;
import com.gardebex.free_diy.view.SharedPrefsHelper;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.TimeoutConfirmClick;
import com.gardebex.free_diy.view.UserDataDownloadAction;
import com.gardebex.free_diy.view.UserDataUploadAction;
import com.gardebex.free_diy.view.ViewClickListener;
import com.gardebex.free_diy.view.ViewIds;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

/**
 * Screen that hosts the login-to-user-panel slide and the sync dialogs, built on BaseLoginActivity
 * with its presenter and view binding types.
 */
public class LoginTransferActivity extends BaseLoginActivity<NewLoginTransferPresenter, ActivityLoginTransferLayoutBinding> implements AchieveView {

    /**
     * translationX of the container while the login panel is still showing; showUserPanel slides
     * only when the container is exactly at this value.
     */
    public static final int DEFAULT_STATUS = 0;

    /**
     * Set in initData from the display metrics and used both as the width of each panel and as the
     * slide distance; stays 0 if binding was null there.
     */
    public int screenWidth;

    @Override
    @LogBeforeEvent("Enter LoginTransferActivity")
    public void initData(Bundle savedInstanceState) {
        // Each listener gets this activity and an integer argument that is passed through to its
        // constructor.
        if (binding != null) {
            initViews(binding.loginIn);
            binding.close.setOnClickListener(new ClickActionListener2(this, 1));
            setScaledClickListener(new ClickHandler6(this, 3), binding.loginOut.transferDownload);
            setScaledClickListener(new BonusClickListener(this, 4), binding.loginOut.transferUpload);
            setScaledClickListener(new ClickDispatcher3(this, 6), binding.loginOut.transferOut);
            binding.hint.setOnClickListener(new ViewClickListener(this, 2));
            // The flag defaults to true, so the intro dialog with its countdown appears on first
            // entry; the flag is written false before the dialog opens, so later entries skip it.
            if (SharedPrefsHelper.getBoolean(this, "tip_show", true)) {
                SharedPrefsHelper.putBoolean(this, "tip_show", false);
                showIntroDialog(true);
            }
        }
        if (binding != null) {
            // Each panel is one screen wide and the container is two, so translating the container
            // by -screenWidth shows exactly the second panel (for example 1080 px panels in a 2160
            // px container).
            screenWidth = getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layoutParams = binding.loginIn.rootView.getLayoutParams();
            layoutParams.width = screenWidth;
            binding.loginIn.rootView.setLayoutParams(layoutParams);

            layoutParams = binding.loginOut.rootView.getLayoutParams();
            layoutParams.width = screenWidth;
            binding.loginOut.rootView.setLayoutParams(layoutParams);

            layoutParams = binding.loginInOutContainer.getLayoutParams();
            layoutParams.width = screenWidth * 2;
            binding.loginInOutContainer.setLayoutParams(layoutParams);
        }

        // With a cached profile the user panel is shown at once, without animation; without one,
        // onBackPressed leaves the screen, but execution still continues to updateGreeting below.
        UserProfile userProfile = BaseLoginPresenter.getCachedProfile();
        if (userProfile != null) {
            showUserPanel(false);
        } else {
            onBackPressed();
        }
        // Runs in both branches; a null profile yields the default greeting.
        updateGreeting(userProfile);
    }

    /**
     * Forwards to initData with the same bundle.
     */
    public void initData$$ebc62fe81e0a191deb064e048a6ee243$$AndroidAOP(Bundle savedInstanceState) {
        initData(savedInstanceState);
    }


    /**
     * After the base class finishes its login handling, slides to the user panel with animation;
     * the animated path also refreshes the greeting for the newly cached profile.
     */
    @Override
    public final void afterUserLoginAction() {
        super.afterUserLoginAction();
        showUserPanel(true);
    }

    @Override
    @LogAfterEvent("Leave LoginTransferActivity")
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Does nothing without a binding. The slide happens only while translationX is still 0, so
     * repeated calls after the first slide change nothing but the uploadMsg visibility.
     */
    public final void showUserPanel(boolean withAnim) {
        if (binding == null) {
            return;
        }
        binding.uploadMsg.setVisibility(View.VISIBLE);
        View loginContainer = binding.loginInOutContainer;
        if (loginContainer.getTranslationX() == DEFAULT_STATUS) {
            if (withAnim) {
                // Animates over 300 ms to -screenWidth; the greeting is refreshed only here
                // because the non-animated path comes from initData, which calls updateGreeting
                // itself.
                ObjectAnimator animator = ObjectAnimator.ofFloat(loginContainer, "translationX", -screenWidth);
                animator.setDuration(300);
                animator.start();
                updateGreeting(BaseLoginPresenter.getCachedProfile());
            } else {
                loginContainer.setTranslationX(-screenWidth);
            }
        }
    }

    /**
     * Greeting is backup_hello followed by either the name from BaseLoginActivity.getUserName2()
     * or, when that is empty or the profile is null, backup_painter. The profile is only checked
     * for null; its fields are not read.
     */
    @SuppressLint("SetTextI18n")
    public final void updateGreeting(UserProfile userProfile) {
        if (binding == null) {
            return;
        }
        TextView transferName = binding.transferName;
        if (userProfile != null) {
            String userName = BaseLoginActivity.getUserName2();
            if (TextUtils.isEmpty(userName)) {
                transferName.setText(getString(StringResources.backup_hello) + getString(StringResources.backup_painter));
            } else {
                transferName.setText(getString(StringResources.backup_hello) + userName);
            }
        } else {
            transferName.setText(getString(StringResources.backup_hello) + getString(StringResources.backup_painter));
        }
    }

    /**
     * Logs the click, then opens the confirm dialog as type 1, whose confirm runs
     * UserDataDownloadAction.
     */
    @LogViewEvent
    public void downloadUserData(View view) {
        Analytics.logEventParam("Transfer_click", "down");
        showUserActionDialog(1, new UserDataDownloadAction(this, view));
    }

    /**
     * Logs two analytics events, then opens the confirm dialog as type 2 with LogoutAction.
     */
    @LogViewEvent
    public void logout(View view) {
        Analytics.logEventParam("Transfer_click", "logout");
        Analytics.logEventParam("transfer_logOut", "transfer");
        showUserActionDialog(2, new LogoutAction(this, 1));
    }

    /**
     * Type 0 leaves the dialog texts as the layout defines them, since showUserActionDialog only
     * rewrites them for types 1 and 2.
     */
    @LogViewEvent
    public void uploadUserData(View view) {
        Analytics.logEventParam("Transfer_click", "up");
        showUserActionDialog(0, new UserDataUploadAction(0, this, view));
    }

    /**
     * Forwards to uploadUserData with the same view.
     */
    public void uploadUserData$$3a54e75530ae82de0aa45ecd8e930289$$AndroidAOP(View view) {
        uploadUserData(view);
    }



    /**
     * The upload flag only picks the analytics label, the dialog texts and the initial progress
     * mode; the code alone chooses the branch.
     */
    public final void showSyncResult(ProgressInfo progressInfo, boolean upload) {
        switch (progressInfo.code) {
            // transfer failed
            case -4:
            case 999:
            case 5000:
            case 500:
            case 501:
            case 301:
            case 302:
            case 303:
            case 304:
                // Logs Sync_failed with the direction before the error dialog; the default branch
                // shows the same dialog without this event.
                if (upload) {
                    Analytics.logEventParam("Sync_failed", "up");
                } else {
                    Analytics.logEventParam("Sync_failed", "down");
                }
                showErrorDialog(progressInfo.code);
                Logger.i("zjx", "show error dialog code = " + progressInfo.code);
                break;
            case -2:
                // Codes -2 and -3 reuse the dialog created for code -1; without it they are
                // ignored.
                if (transferErrorDialog == null) break;
                // Switches the existing dialog to the indeterminate loading view.
                updateProgressViews(transferErrorDialog.getCustomView(), upload, false);
                break;
            case -3:
                if (transferErrorDialog == null) break;
                View customView = transferErrorDialog.getCustomView();
                updateProgressViews(customView, upload, true);
                if (customView != null) {
                    long totalSize = progressInfo.getContentLength();
                    // Math.round on a double returns a long, hence the int cast; floor keeps 99.9%
                    // at 99 until completion. Example: 2,500,000 of 10,000,000 bytes gives 25.0
                    // and shows 25%; 0 bytes sets the bar to 0 but the label shows 1% because of
                    // Math.max.
                    float progress = progressInfo.getCurrentBytes() * 100f / totalSize;
                    int intProgress = (int) Math.round(Math.floor(progress));
                    ProgressBar mProgressBar = customView.findViewById(ViewIds.update_progress);
                    mProgressBar.setMax(100);
                    mProgressBar.setProgress(intProgress);
                    TextView tvProgress = customView.findViewById(ViewIds.upgrade_progress_text);
                    tvProgress.setText(Math.max(intProgress, 1) + "%");
                }
                break;
            case -1:
                // Any earlier dialog is dismissed before the field is replaced. Downloads start in
                // the determinate progress mode and uploads in the loading mode, and a touch
                // outside cannot close the dialog.
                dismissDialog();
                transferErrorDialog =
                        DialogUtils.createWidthScaledDialog(this, LayoutResourceIds.dialog_login_transfer_upload_or_download_progress_layout, DrawableIds.login_circle_bg, 311);
                customView = transferErrorDialog.getCustomView();
                updateProgressViews(customView, upload, !upload);
                transferErrorDialog.setCanceledOnTouchOutside(false);
                transferErrorDialog.show();
                ScreenUtils.setupDialogKeys(transferErrorDialog);
                break;
            case 1:
                // Reads the artwork count from the database so the success dialog can show it
                // together with DownloadQuota.downloadsRemaining.
                dismissDialog();
                if (upload) {
                    Analytics.logEventParam("Sync_successful", "up");
                } else {
                    Analytics.logEventParam("Sync_successful", "down");
                }

                long count = DataBaseManager.getInstance().getAllArtworksCount();
                DownAndUploadDialogKt.showUploadOrDownLoadSuccessDialog(this, count, upload, DownloadQuota.downloadsRemaining);
                break;
            case 901:
                // Logs the "expire" popup event and then a second event with the direction, whose
                // message text also follows the direction.
                dismissDialog();
                Analytics.logEventParam("Transfer_popup", "expire");
                transferErrorDialog =
                        DialogUtils.createWidthScaledDialog(this, LayoutResourceIds.dialog_login_msg_layout, DrawableIds.login_circle_bg, 311);
                customView = transferErrorDialog.getCustomView();
                if (customView != null) {
                    TextView loginTransferMsg = customView.findViewById(ViewIds.login_transfer_msg);
                    if (upload) {
                        Analytics.logEventParam("Transfer_popup", "upload");
                        loginTransferMsg.setText(StringResources.backup_uploads_exhausted);
                    } else {
                        Analytics.logEventParam("Transfer_popup", "download");
                        loginTransferMsg.setText(StringResources.backup_downloads_exhausted);
                    }
                }
                Logger.i("zjx", "show no upload or downLoad count ");
                transferErrorDialog.show();
                break;

            case 902:
                // The confirm button of this dialog gets a TimeoutConfirmClick listener built with
                // this activity and 3.
                dismissDialog();
                transferErrorDialog =
                        DialogUtils.createWidthScaledDialog(this, LayoutResourceIds.dialog_back_up_time_out_error, DrawableIds.login_circle_bg, 311);
                customView = transferErrorDialog.getCustomView();
                if (customView != null) {
                    TextView loginTransferMsg = customView.findViewById(ViewIds.backup_confirm);
                    setScaledClickListener(new TimeoutConfirmClick(this, 3), loginTransferMsg);
                }
                transferErrorDialog.show();
                break;
            // Any code not listed above ends here and gets the error dialog, but not the
            // Sync_failed event.
            default:
                showErrorDialog(progressInfo.code);
                Logger.i("zjx", "show default error dialog code = " + progressInfo.code);
                break;

        }

    }

    /**
     * The confirm button closes the dialog. With countDown the button starts disabled and the
     * countdown below brings it back.
     */
    public final void showIntroDialog(boolean countDown) {
        // The dialog is shown only when its custom view exists, while the Transfer_hint_click
        // event is logged either way.
        MaterialDialog introDialog =
                DialogUtils.createWidthScaledDialog(this, LayoutResourceIds.dialog_introduce_layout, DrawableIds.radius_bg_no_drak, 311);
        View customView = introDialog.getCustomView();
        introDialog.setCanceledOnTouchOutside(false);
        if (customView != null) {
            DialogIntroduceLayoutBinding dialogIntroduceLayoutBinding = DialogIntroduceLayoutBinding.bind(customView);
            setScaledClickListener(new DialogDismissListener(introDialog, 0), dialogIntroduceLayoutBinding.ok);

            if (countDown) {
                dialogIntroduceLayoutBinding.ok.setEnabled(false);
                String ok = getString(StringResources.ok);
                // Emits 1, 2, 3 and 4, the first at once and then one each second, then completes;
                // the chain is disposed on DESTROY, and errors end it quietly as an empty stream,
                // so the completion step then still runs.
                Observable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS) // 秒
                        .compose(LifecycleTransformers.bindUntilEvent(this, ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new EmptyObservableOnError())
                        .doOnNext(new IntroCountdownTick(dialogIntroduceLayoutBinding, ok))
                        .doOnComplete(new IntroCountdownComplete(dialogIntroduceLayoutBinding, ok))
                        .subscribe();
            }
            introDialog.show();
        }

        Analytics.logEvent("Transfer_hint_click");

    }



    /**
     * Type 1 rewrites the texts for download and type 2 for logout; any other type keeps the
     * layout texts. Confirm runs ConfirmActionClick with the dialog and the action, and cancel
     * dismisses the dialog. This dialog uses width 280, the others 311, and it is shown even if
     * its custom view is missing.
     */
    public final void showUserActionDialog(int type, Action action) {
        MaterialDialog userActionDialog =
                DialogUtils.createWidthScaledDialog(this, LayoutResourceIds.dialog_login_transfer_user_upload_layout, DrawableIds.login_circle_bg, 280);
        View customView = userActionDialog.getCustomView();
        if (customView != null) {
            DialogLoginTransferUserUploadLayoutBinding dialogLoginTransferUserUploadLayoutBinding = DialogLoginTransferUserUploadLayoutBinding.bind(customView);

            if (type == 1) {
                dialogLoginTransferUserUploadLayoutBinding.userUploadDataConfirm.setText(getString(StringResources.backup_download));
                String userDownLoadMsg = getString(StringResources.backup_download_help_msg);
                dialogLoginTransferUserUploadLayoutBinding.backupLoginOldAccount.setText(userDownLoadMsg);
            } else if (type == 2) {
                String firstMsg = getString(StringResources.backup_logout);
                dialogLoginTransferUserUploadLayoutBinding.userUploadDataConfirm.setText(firstMsg);
                String msg = getString(StringResources.backup_logout_msg);
                dialogLoginTransferUserUploadLayoutBinding.backupLoginOldAccount.setText(msg);
            }

            setScaledClickListener(new ConfirmActionClick(userActionDialog, action), dialogLoginTransferUserUploadLayoutBinding.userUploadDataConfirm);
            setScaledClickListener(new DialogDismissListener(userActionDialog, 0), dialogLoginTransferUserUploadLayoutBinding.userUploadDataCancel);
        }
        userActionDialog.show();
    }

    /**
     * Switches the progress dialog between the indeterminate LineLoadingView and the determinate
     * progress group, and does nothing for a null view. The title is rewritten only when a hidden
     * view is made visible, so repeated -3 reports keep the title. Example: an upload dialog in
     * loading mode that gets its first -3 hides loadView, sets backup_upload_msg and shows the
     * progress group.
     */
    public static void updateProgressViews(View customView, boolean upload, boolean progressVisible) {

        if (customView != null) {
            TextView tvTitle = customView.findViewById(ViewIds.title);
            LineLoadingView loadView = customView.findViewById(ViewIds.loadView);
            View progressGroup = customView.findViewById(ViewIds.progress_group);

            if (!progressVisible) {
                if (loadView.getVisibility() == View.GONE) {
                    tvTitle.setText(StringResources.backup_loading);
                    loadView.setVisibility(View.VISIBLE);
                }

                if (progressGroup.getVisibility() == View.VISIBLE) {
                    progressGroup.setVisibility(View.GONE);
                }

            } else {
                if (loadView.getVisibility() == View.VISIBLE) {
                    loadView.setVisibility(View.GONE);
                }

                if (progressGroup.getVisibility() == View.GONE) {
                    tvTitle.setText(upload ? StringResources.backup_upload_msg : StringResources.backup_download_msg);
                    progressGroup.setVisibility(View.VISIBLE);
                }

            }
        }
    }
}
