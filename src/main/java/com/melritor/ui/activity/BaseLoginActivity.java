/*
 * Base for login screens: it links the bottom sign-in bar to the ad manager's login banner and to
 * an Apple button, and reports login outcomes through LoginView. initViews must run first, since
 * appleLogin returns silently while bottomBinding is null. The Apple flow opens a web page in a
 * dialog, and AppleLoginErrorHandler passes its answer back on the main thread, either to
 * onLoginSuccess or to showErrorDialog. Error dialogs go through transferErrorDialog, which
 * dismissDialog and onDestroy clear so that at most one is kept. Static helpers show the
 * invited-reward dialog and paint its titles with a gradient.
 */
package com.melritor.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.mvp.BaseModel;
import com.melritor.bean.DataBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityLoginBottomSingInLayoutBinding;
import com.melritor.databinding.DialogInvitedBonusRewardLayoutBinding;
import com.melritor.log.annotation.LogBeforeEvent;
import com.melritor.log.annotation.LogViewEvent;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.compose_dialog.TextConfirmDialogKtKt;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.ad_common.applelogin.AppleLoginWebViewClient;
import com.melritor.badges.AchieveBadgeManager;
import com.gardebex.free_diy.view.AdLayoutListener;
import com.gardebex.free_diy.view.Analytics;
import com.telbelix.vick.base.delegate.AppDelegate;
import com.gardebex.free_diy.view.ConsumerCallback;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.DismissCallback;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.ErrorFallbackFunction;
import com.gardebex.free_diy.view.ErrorLoggingObserver;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.InvitedBonusBgTarget;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.ListUtil;
import com.gardebex.free_diy.view.LoginCheckFunction;
import com.gardebex.free_diy.view.LoginErrorConfirmCallback;
import com.gardebex.free_diy.view.LoginResultConsumer;
import com.gardebex.free_diy.view.LoginTransferDialogHandler;
import com.gardebex.free_diy.view.LoginView;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.gardebex.free_diy.view.MultiCallbackHandler;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.RetryOrInviteFunction;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.TouchEffects;
import com.melritor.task.TaskManager;
import com.gardebex.free_diy.view.ViewIds;

import io.reactivex.Observable;

import java.util.UUID;

/**
 * Concrete screens supply the presenter and binding types; LoginView callbacks such as
 * onLoginFailed land here, so every subclass shares the same error and reward handling.
 */
public abstract class BaseLoginActivity<P extends BaseLoginPresenter<? extends BaseModel>, V extends ViewBinding> extends BaseVbActivity<P, V> implements LoginView {
    public static final int ZERO = 0;
    public static final int currentMode = 0;
    public static final int initMarker = 0;
    /**
     * Null until initViews runs; appleLogin uses it both as a guard and as the source of the
     * client id and redirect pair.
     */
    public ActivityLoginBottomSingInLayoutBinding bottomBinding;
    /**
     * Holds the only live transfer-error dialog; showErrorDialog dismisses the old one before it
     * creates a new one, and dismissDialog nulls this field so a second dismiss does nothing.
     */
    public MaterialDialog transferErrorDialog;
    /**
     * Must be set before afterUserLoginAction runs, because that method reads mUserTask from it
     * without a null check.
     */
    public TaskManager userTaskManager;
    public AchieveBadgeManager loginHelper;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open error dialog from outliving the activity's window.
        dismissDialog();
    }

    public final void initViews(ActivityLoginBottomSingInLayoutBinding binding) {
        this.bottomBinding = binding;
        CommonAdUmManager.Companion.getInstance().getHomeBannerUiService().getClass();
        CommonAdUmManager.Companion.getInstance().bindLoginBanner(this, this.bottomBinding.bottom, this.bottomBinding.otherLogin, new AdLayoutListener(this));

        setScaledClickListener(v -> appleLogin(v), this.bottomBinding.transferApple);
    }

    public final void dismissDialog() {
        if (transferErrorDialog != null) {
            transferErrorDialog.dismiss();
            transferErrorDialog = null;
        }
    }

    @LogBeforeEvent
    public void afterUserLoginAction() {
        // The pref flag makes the 50-unit grant happen once per install: the first call buys and
        // sets the flag, and later calls skip the block.
        if (!SharedPrefs.getBoolean(this, "first_login_reward", false)) {
            DataBaseManager.getInstance().buyPackageImg(50);
            SharedPrefs.putBoolean(this, "first_login_reward", true);
        }
        TaskManager taskManager = this.userTaskManager;
        UserTask userTask = taskManager.mUserTask;
        // A missing user task or an empty day-task list skips the loop; otherwise each day task
        // gets the same mUserTask for its login step.
        if (userTask != null && ListUtil.isNotEmpty(userTask.mDayTasks)) {
            for (ITask task : taskManager.mUserTask.mDayTasks) {
                task.taskLogin(taskManager.mUserTask);
            }
        }
    }

    @LogViewEvent
    public void appleLogin(View view) {
        if (bottomBinding == null) {
            return;
        }
        // The client id and redirect URI come from the banner service as a pair taken from the
        // bottom view; with no pair there is nothing to build the request from, so the tap is
        // ignored.
        Pair<String, String> pair = CommonAdUmManager.Companion.getInstance().getHomeBannerUiService().getBannerTextPair(bottomBinding.bottom);
        if (pair == null) {
            return;
        }
        AppleLoginWebViewClient appleLoginWebViewClient = new AppleLoginWebViewClient(pair.first, pair.second);
        AppleLoginErrorHandler errorHandler = new AppleLoginErrorHandler(this);
        // A fresh random state value goes into every authorize request, so no two requests share
        // one.
        UUID state = UUID.randomUUID();
        String url = "https://appleid.apple.com/auth/authorize?client_id=" + appleLoginWebViewClient.clientId
                + "&redirect_uri=" + appleLoginWebViewClient.redirectUri
                + "&response_type=code&scope=name email&response_mode=form_post&state=" + state;
        // Both the callback and the dialog are attached to the web client before the page starts
        // loading, so page events from the load already find them.
        appleLoginWebViewClient.loginCallback = errorHandler;
        appleLoginWebViewClient.dialog = new Dialog(this);
        WebView webView = new WebView(this);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(appleLoginWebViewClient);
        // JavaScript is switched on for the web login page; the request asks for the name and
        // email scopes with a form_post response.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        Dialog loginDialog = appleLoginWebViewClient.dialog;
        if (loginDialog != null) {
            loginDialog.setContentView(webView);
        }
        Dialog shownDialog = appleLoginWebViewClient.dialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
    }

    @LogBeforeEvent
    public void showErrorDialog(int errorCode) {
        // Code 5401 gets a plain text confirm dialog and is not logged as Login_failed; every
        // other code, such as the -998 sent by the Apple handler, gets the transfer-error dialog.
        if (errorCode == 5401) {
            dismissDialog();
            TextConfirmDialogKtKt.showTextConfirmDialog(this, getString(StringResources.login_error), false, new LoginErrorConfirmCallback());
        } else {
            Analytics.logEvent("Login_failed");
            dismissDialog();
            // The 311f width is passed to the dialog factory; the dialog cannot be closed by
            // touching outside it, so the confirm view is the way out.
            transferErrorDialog = DialogUtils.createWidthScaledDialog(this,
                    LayoutResourceIds.dialog_login_transfer_error_layout,
                    DrawableIds.login_circle_bg, 311f);

            transferErrorDialog.setCanceledOnTouchOutside(false);
            View rootView = transferErrorDialog.getCustomView();
            if (rootView != null) {
                View text = rootView.findViewById(ViewIds.login_transfer_error_confirm);
                setScaledClickListener(new MultiActionClickListener2(this, 0), text);
                TextView error = rootView.findViewById(ViewIds.login_transfer_failed);
                // The message joins the backup_failed text and the code, so a code of -998 shows
                // as that text followed by ":-998".
                error.setText(getString(StringResources.backup_failed) + ":" + errorCode);
            }
            transferErrorDialog.show();
        }
    }

    @Override
    public final void onLoginFailed(int errorCode) {
        showErrorDialog(errorCode);
    }

    public static String getUserName2() {
        return DataBaseManager.getInstance().getUserName();
    }

    public static void applyGradientText(final FragmentActivity activity, final TextView textView) {
        // The gradient width is estimated as text size times character count, so 20px text with 10
        // characters spans 200px, whatever the real glyph widths.
        float textWidth = textView.getPaint().getTextSize() * textView.getText().length();
        String linerColor1;
        String linerColor2;
        if (ThemeUtils.isDarkMode(activity)) {
            linerColor1 = "#DE1B9D";
            linerColor2 = "#3B0BBD";
        } else {
            linerColor1 = "#FF1EB2";
            linerColor2 = "#440EDE";
        }
        // Color one sits at 0 and color two at 55 percent of that width; CLAMP holds color two
        // from there to the end and beyond it.
        final LinearGradient mTextShader = new LinearGradient(0, 0, textWidth, 0,
                new int[]{Color.parseColor(linerColor1), Color.parseColor(linerColor2)},
                new float[]{0, 0.55f},
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(mTextShader);
        textView.invalidate();
    }

    public static void showUserInvitedReward(final FragmentActivity activity, final DialogInterface.OnDismissListener callback) {
        AndroidLogger.info("zjx", "showUserInvitedReward at thread : " + Thread.currentThread());
        final MaterialDialog dialog = DialogUtils.createWidthScaledDialog(activity,
                LayoutResourceIds.dialog_invited_bonus_reward_layout,
                com.no.color.cn.R.drawable.explore_daily_circle_bg,
                311f);
        final View view = dialog.getCustomView();
        // With no custom view there is nothing to show, so the callback is called at once with a
        // null dialog, which lets the caller go on as if the dialog had been closed.
        if (view == null) {
            if (callback == null) {
                return;
            }
            callback.onDismiss(null);
            return;
        }

        DialogInvitedBonusRewardLayoutBinding uiBinding = DialogInvitedBonusRewardLayoutBinding.bind(view);
        View claimText = uiBinding.invitedClaim;
        DismissCallback dismissListener = new DismissCallback(activity, dialog, 0);
        TouchEffects.PressScaleListener pressScaleListener = new TouchEffects.PressScaleListener();
        // The claim button shrinks to 96 percent while pressed; its click goes to a
        // DismissCallback built on this dialog.
        pressScaleListener.scale = 0.96F;
        claimText.setOnTouchListener(pressScaleListener);
        claimText.setOnClickListener(new MultiActionClickListener2(dismissListener, 5));

        // The bonus data is saved before the dialog appears, whether or not its image can be found
        // in the cache below.
        DataBaseManager.getInstance().saveUserBonusData(Integer.parseInt("999999"));
        Context context = activity.getApplicationContext();
        if (context instanceof BaseApplication) {
            AppDelegate appDelegate = ((BaseApplication) context).getMAppDelegate();
            if (appDelegate != null) {
                // The reward image is looked up in the app's global cache under "data_bean"; if
                // the app, delegate, cached bean or bonus entry is missing, the dialog still
                // shows, only without its images.
                Object data = appDelegate.getAppComponent().provideGlobalCache().get("data_bean");
                if (data instanceof DataBean) {
                    BonusBean bonusBean = ((DataBean) data).mBonusData.bonusBeans.get("999999");
                    if (bonusBean != null) {
                        // A loading GIF that follows dark mode fills the item view first; the
                        // remote bitmap, loaded from the download URL of the reward image path,
                        // then goes to a target bound to the same binding.
                        int loadingRes = ThemeUtils.isDarkMode(PremiumState.getContext()) ? DrawableIds.dark_loading : DrawableIds.loading;
                        ((GlideRequestManager) Glide.with(activity)).asGif().load(loadingRes).into(uiBinding.itemLoading);
                        InvitedBonusBgTarget target = new InvitedBonusBgTarget(uiBinding);
                        String url = DownloadPaths.originalPathToDownloadUrl(bonusBean.reward.img);
                        ((GlideRequestManager) Glide.with(activity)).asBitmap().load(url).into(target);
                    }
                }
            }
        }

        applyGradientText(activity, uiBinding.title);
        applyGradientText(activity, uiBinding.subTitle);

        // The caller's listener runs when the dialog is dismissed, matching the early call made
        // above when the dialog had no view.
        dialog.setOnDismissListener(callback);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    @LogBeforeEvent()
    public void showNewUserLogin() {
        // No scheduler is set, so the chain runs on the calling thread unless one of its parts
        // switches. Binding it to the activity ends it with the screen, and onErrorResumeNext
        // turns failures into a logged fallback, so subscribe needs no error handler.
        Observable.create(new MultiCallbackHandler(this))
                .flatMap(new LoginCheckFunction(this))
                .doOnNext(new ConsumerCallback(this, 0))
                .compose(LifecycleTransformers.bindActivity(this))
                .onErrorResumeNext(new ErrorLoggingObserver(0))
                .subscribe();
    }

    @LogBeforeEvent()
    @Override
    public void showOldUserLogin() {
        // Built like showNewUserLogin, but with the transfer-dialog source, the retry-or-invite
        // step and a different fallback code.
        Observable.create(new LoginTransferDialogHandler(this, 0))
                .flatMap(new RetryOrInviteFunction(this, 0))
                .doOnNext(new LoginResultConsumer(this, 1))
                .compose(LifecycleTransformers.bindActivity(this))
                .onErrorResumeNext(new ErrorLoggingObserver(3))
                .subscribe();
    }

    /**
     * Forwards straight to showOldUserLogin, so both entries run the same chain.
     */
    public void showOldUserLogin$$3965162e99f4da0498b08ca92078b381$$AndroidAOP() {
        showOldUserLogin();
    }
}
