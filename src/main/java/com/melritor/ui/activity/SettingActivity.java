/*
 * Drives the settings screen: initData wires the tappable rows and switches to onClick, restores
 * switch states from stored preferences, attaches the music list and fills the account and premium
 * views through CommonAdUmManager. On every resume, and for every "global_change" event,
 * refreshAccountInfo runs again. It toggles the login-dependent views and the remove-ad row, and
 * then the invitation-code row last. onClick dispatches on the view id: switches save their new
 * checked state, and the other rows open screens or dialogs. initData and onClick hand join points
 * built from the static parts to TraceManager, and onDestroy reports the final state of several
 * settings to analytics.
 */
package com.melritor.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.no.color.cn.R;
import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.common.AnalyticsManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivitySettingNewLayoutBinding;
import com.melritor.databinding.DialogEnterInvitedCodeLayoutBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.SettingPresenter;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.ActivityTracker;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.gardebex.free_diy.view.AccountDeleteCallback;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.BaseView2;
import com.gardebex.free_diy.view.BooleanProvider;
import com.gardebex.free_diy.view.ClickTrace;
import com.gardebex.free_diy.view.CopyUserIdListener;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.InvitedCodeCancelListener;
import com.gardebex.free_diy.view.InvitedCodeOkListener;
import com.gardebex.free_diy.view.JoinPointFactory;
import com.gardebex.free_diy.view.LogoutClickListener;
import com.gardebex.free_diy.view.PreferenceUtils;
import com.gardebex.free_diy.view.Sticky;
import com.gardebex.free_diy.view.TabDataProvider;
import com.gardebex.free_diy.view.TraceAnnotation;
import com.gardebex.free_diy.view.TraceManager;
import com.gardebex.free_diy.view.TraceSpan;
import com.telbelix.vick.integration.repository.RepositoryManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own view for SettingPresenter and holds the bound layout in mBinding; the methods
 * that touch views return early when mBinding is null.
 */
public class SettingActivity extends BaseVbActivity<SettingPresenter<BaseView2>, ActivitySettingNewLayoutBinding> implements BaseView2 , BooleanProvider {

    /**
     * musicAdapter, layoutManager and itemDecoration are read only by setupRecyclerView, which
     * runs during initData, so they must hold their values before initData runs for the list to
     * use them.
     */
    public RecyclerMusicAdapter musicAdapter;
    public LinearLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    /**
     * Supplies the elapsed days and used count that limit how long and how often the
     * invitation-code row stays visible.
     */
    public TabDataProvider limitConfig;
    public RepositoryManager bonusController;

    @Override
    public boolean shouldShowBanner() {
        return true;
    }
    /**
     * Target of the back button bound in bindClickListeners; it closes this screen without setting
     * a result.
     */
    public void back(View v) {
        this.finish();
    }

    /**
     * Shows the row only when all five checks pass: a profile exists, the invited-new-user flag is
     * set, no invited id is stored, fewer than 10 days have elapsed and fewer than 5 uses are
     * counted. For example, 9 days and 4 uses shows it, while 10 days or 5 uses hides it. The &&
     * chain stops at the first failed check, so limitConfig is consulted only after the profile
     * and stored flags pass.
     */
    public final void updateInvitedCodeVisibility() {
        if (null == mBinding){
            return;
        }
        UserProfile userProfile = BaseLoginPresenter.getUserProfile();
        if (userProfile != null
                && DataBaseManager.getInstance().isInvitedNewUser()
                && TextUtils.isEmpty(DataBaseManager.getInstance().getInvitedId())
                && limitConfig.getElapsedDays() < 10
                && limitConfig.getUsedCount() < 5) {
            mBinding.settingInvitedCode.setVisibility(View.VISIBLE);
        } else {
            mBinding.settingInvitedCode.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches the adapter, layout manager and divider decoration to the music list; in this class
     * only initData calls it.
     */
    public final void setupRecyclerView() {
        if (this.mBinding == null) return;

        mBinding.musicRecycler.setAdapter(musicAdapter);
        mBinding.musicRecycler.setLayoutManager(layoutManager);
        mBinding.musicRecycler.addItemDecoration(itemDecoration);
    }
    @TraceAnnotation("Enter SettingActivity")
    @Override
    public void initData(Bundle savedInstanceState) {
        // join point handed to the trace aspect once initialization ends
        TraceSpan joinPoint = JoinPointFactory.makeJP(initDataStaticPart, this, this, savedInstanceState);
        // The finally block reports the end of the trace to TraceManager even when the
        // null-binding check returns early or one of the steps throws.
        try {
            if (this.mBinding == null) return;
            // Listeners are bound first and switch states are restored next. Switches set in code
            // raise no click events, so restoring them never calls onClick and writes nothing back
            // to preferences.
            bindClickListeners();
            refreshSwitchStates();
            setupRecyclerView();
            mBinding.includeLayout.content.setVisibility(View.VISIBLE);


            CommonAdUmManager.Companion.getInstance().bindPremiumView(mBinding.settingPremiumVip);
            // The last argument tells CommonAdUmManager whether a user profile exists, that is,
            // whether someone is logged in at setup time.
            if (BaseLoginPresenter.getUserProfile() == null) {
                CommonAdUmManager.Companion.getInstance().bindAccountViews(this, mBinding.accountTitle, mBinding.loginTip, mBinding.settingPrivacy, false);
            } else {
                CommonAdUmManager.Companion.getInstance().bindAccountViews(this, mBinding.accountTitle, mBinding.loginTip, mBinding.settingPrivacy, true);
            }
            // Account deletion and logout each get a listener holding this activity;
            // refreshAccountInfo later decides whether the account container and logout row are
            // visible.
            CommonAdUmManager.Companion.getInstance().bindAccountDelete(mBinding.accountContainer, new AccountDeleteCallback(this));
            bindClick(mBinding.logout, new LogoutClickListener(this));
            // The label names the mode the user can switch to: in night mode it shows the
            // light-mode string, otherwise the night-mode string.
            if (AnalyticsManager.isNightMode(this)) {
                mBinding.nightModeText.setText(R.string.setting_light_mode);
            } else {
                mBinding.nightModeText.setText(R.string.setting_night_mode);
            }
        } finally {
            TraceManager.aspectOf().afterTrace(joinPoint);
        }
    }

    /**
     * Loads each switch's saved value. Vibrate and color music are read directly from the same
     * preference keys that onClick writes, defaulting to false when unset; the other switches go
     * through AnalyticsManager helpers.
     */
    public final void refreshSwitchStates() {
        if (this.mBinding == null) return;
        mBinding.switchHighlight.setCheckedImmediatelyNoEvent(AnalyticsManager.isHighlightEnabled(this));
        mBinding.switchPreview.setCheckedImmediatelyNoEvent(AnalyticsManager.isPreviewEnabled(this));
        mBinding.switchVibrate.setCheckedImmediatelyNoEvent(PreferenceUtils.getBoolean(this, "ENABLE_VIBRATE", false));
        mBinding.fingerBomb.setCheckedImmediatelyNoEvent(AnalyticsManager.isFingerBombEnabled(this));
        mBinding.colorMusic.setCheckedImmediatelyNoEvent(PreferenceUtils.getBoolean(this, "COLOR_MUSIC", false));
        mBinding.signWithShare.setCheckedImmediatelyNoEvent(AnalyticsManager.isSignWithShare(this));
        mBinding.hiddenComplete.setCheckedImmediatelyNoEvent(AnalyticsManager.isHiddenComplete(this));
    }

    /**
     * Routes all 17 listed rows and switches to the single onClick, which tells them apart by view
     * id. The back button goes to back instead, and the logout and user-id copy views get their
     * own listeners in initData and refreshAccountInfo.
     */
    public final void bindClickListeners() {
        if (this.mBinding == null) return;
        Arrays.asList(
                mBinding.switchHighlight,
                mBinding.switchPreview,
                mBinding.switchVibrate,
                mBinding.fingerBomb,
                mBinding.settingPremiumVip,
                mBinding.settingHowToColor,
                mBinding.colorMusic,
                mBinding.settingFeedback,
                mBinding.settingHidden,
                mBinding.settingUserLogin,
                mBinding.settingNightMode,
                mBinding.settingInvitedCode,
                mBinding.signWithShare,
                mBinding.settingFaq,
                mBinding.hiddenComplete,
                mBinding.settingRemoveAd,
                mBinding.settingPrivacy
        ).forEach(btn -> btn.setOnClickListener(this::onClick));
        mBinding.back.setOnClickListener(this::back);
    }

    /**
     * Rebuilds the login-dependent part of the screen. Its analytics event is logged before the
     * null-binding check, so the event fires even when there is no layout.
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public final void refreshAccountInfo() {
        AnalyticsManager.logEvent("analytics_se1");
        if (this.mBinding == null) return;
        UserProfile userProfile = BaseLoginPresenter.getUserProfile();
        TextView tvUpdateTime = mBinding.lastUploadTime;

        // With no profile, the upload time, user block, account container and logout row are all
        // hidden.
        if (userProfile == null) {
            tvUpdateTime.setVisibility(View.GONE);
            mBinding.userLayout.setVisibility(View.GONE);
            CommonAdUmManager.Companion.getInstance().setAccountVisible(mBinding.accountContainer, false);
            mBinding.logout.setVisibility(View.GONE);
        } else {
            mBinding.logout.setVisibility(View.VISIBLE);

            long lastUpdateTimeMs = DataBaseManager.getInstance().getUserLastUpdateTime();

            // A stored time of zero or less means nothing has been uploaded, so the line stays
            // hidden. Otherwise the millisecond time is formatted as year/month/day separated by
            // slashes, in the default time zone, and shown after the localized label and a colon.
            if (lastUpdateTimeMs <= 0) {
                tvUpdateTime.setVisibility(View.GONE);
            } else {
                String formattedTime = new SimpleDateFormat("yyyy/MM/dd").format(new Date(lastUpdateTimeMs));
                tvUpdateTime.setVisibility(View.VISIBLE);
                tvUpdateTime.setText(getString(R.string.backup_last_upload) + ": " + formattedTime);
            }

            mBinding.userLayout.setVisibility(View.VISIBLE);
            String userServerId = userProfile.getUserServerId();

            // The row shows the label, a space and the server id. The copy button gets a new
            // listener carrying the same id on each refresh, so it follows whichever account is
            // current.
            mBinding.userId.setText(getString(R.string.limit_bonus_user_id) + " " + userServerId);
            mBinding.userIdCopy.setOnClickListener(new CopyUserIdListener(this, userServerId));

            CommonAdUmManager.Companion.getInstance().setAccountVisible(mBinding.accountContainer, true);
        }

        if (this.mBinding != null) {
            // The remove-ad row shows only when the user is neither premium according to
            // CommonAdUmManager nor VIP according to MyApp; either flag hides it.
            if (!CommonAdUmManager.Companion.getInstance().isPremium() && !MyApp.isUserVip()) {
                mBinding.settingRemoveAd.setVisibility(View.VISIBLE);
            } else {
                mBinding.settingRemoveAd.setVisibility(View.GONE);
            }
        }
        // Runs last, so the invitation row is evaluated after the profile-dependent views above
        // have been updated.
        updateInvitedCodeVisibility();
    }

    /**
     * Single handler for every view bound in bindClickListeners. The trace aspect is notified
     * before the null-binding check, so a click is traced even when the method then returns
     * without acting. Ids that match no case do nothing.
     */
    @ClickTrace
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // join point handed to the click trace aspect before handling
        TraceSpan joinPoint = JoinPointFactory.makeJP(onClickStaticPart, this, this, v);
        TraceManager.aspectOf().beforeClick(joinPoint);
        if (this.mBinding == null) return;
        int id = v.getId();

        switch (id) {
            case R.id.setting_privacy:
                CommonAdUmManager.Companion.getInstance().showPrivacy(this);
                AnalyticsManager.logEvent("analytics_se12");
                break;

            // Click and popup events are both logged with the value "setting" before the no-ad
            // pack is shown; the presenter is passed cast to BaseLoadingPresenter.
            case R.id.setting_remove_ad:
                AnalyticsEvents.onEventValue("noadpack_click", "setting");
                AnalyticsEvents.onEventValue("noadpack_popup", "setting");
                NewPremiumActivity.showNoAdPack(this, (BaseLoadingPresenter) mPresenter);
                break;

            case R.id.setting_feedback:
                // The generated bundle builder starts FeedBackActivity with fromColoring set to
                // false; the two analytics events are sent after the start call.
                FeedBackActivityAutoBundle builder = new FeedBackActivityAutoBundle();
                builder.fromColoring = false;
                builder.startActivity(this);
                AnalyticsEvents.onEventValue("feedback_enter","setting");
                AnalyticsEvents.onEventValue("About_click","feedback");
                break;

            case R.id.setting_user_login: {
                AnalyticsEvents.onEvent("Transfer_enter");
                // Login transfer, FAQ and night-mode selection are started through the shared
                // starter on ActivityTracker.Holder, not through this activity's startActivity.
                ActivityTracker.Holder tracker = ActivityTracker.Holder.INSTANCE;
                ActivityTracker.Holder.starter.startActivity(LoginTransferActivity.class);
                break;
            }

            case R.id.setting_premium_vip:
                AnalyticsEvents.onEvent("settings_premium");
                AnalyticsEvents.onEventValue("Premium_enter","setting");
                Intent intent = new Intent(this, NewPremiumActivity.class);
                startActivity(intent);
                break;

            case R.id.setting_faq: {
                AnalyticsEvents.onEvent("setting_faq");
                ActivityTracker.Holder tracker = ActivityTracker.Holder.INSTANCE;
                ActivityTracker.Holder.starter.startActivity(FAQActivity.class);
                break;
            }

            case R.id.setting_hidden:
                Intent hiddenIntent = new Intent(this, HiddenActivity.class);
                this.startActivity(hiddenIntent);
                break;
            case R.id.setting_how_to_color:
                AnalyticsManager.showHowToColor(this, null);
                break;

            case R.id.setting_invited_code:
                // The dialog is built from a custom layout and shown only when that custom view
                // exists. Its close and OK buttons get listeners that receive the dialog, and a
                // touch outside does not cancel it.
                MaterialDialog dialog = AnalyticsManager.createCustomDialog(this, R.layout.dialog_enter_invited_code_layout, R.drawable.explore_daily_circle_bg, 311);
                View dialogCustomView = dialog.getCustomView();
                if (dialogCustomView != null) {
                    DialogEnterInvitedCodeLayoutBinding bind = DialogEnterInvitedCodeLayoutBinding.bind(dialogCustomView);
                    bind.closeButton.setOnClickListener(new InvitedCodeCancelListener(dialog));
                    bind.invitedCodeOk.setOnClickListener(new InvitedCodeOkListener(this, bind, dialog));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                break;

            case R.id.setting_night_mode: {
                ActivityTracker.Holder tracker = ActivityTracker.Holder.INSTANCE;
                ActivityTracker.Holder.starter.startActivity(NightModeSelectActivity.class);
                break;
            }

            case R.id.hidden_complete:
                // The new checked state is written first; after that, the presenter, if one
                // exists, is asked to refresh the hidden state.
                PreferenceUtils.putBoolean(this, "hidden_complete", this.mBinding.hiddenComplete.isChecked());
                if (mPresenter != null) {
                    ((SettingPresenter) mPresenter).refreshHiddenState();
                }
                break;

            case R.id.sign_with_share:
                PreferenceUtils.putBoolean(this, "SIGN_SHARE", this.mBinding.signWithShare.isChecked());
                break;

            // Each of these three switches saves its new state and logs two events: one for the
            // toggle itself, and one that differs between on and off.
            case R.id.switchHighlight:
                PreferenceUtils.putBoolean(this, "ENABLE_HIGHLIGHT", this.mBinding.switchHighlight.isChecked());
                AnalyticsManager.logEvent("analytics_se3");
                if (this.mBinding.switchHighlight.isChecked()) AnalyticsManager.logEvent("analytics_se15");
                else AnalyticsManager.logEvent("analytics_se16");
                break;

            case R.id.switchPreview:
                PreferenceUtils.putBoolean(this, "ENABLE_PREVIEW", this.mBinding.switchPreview.isChecked());
                AnalyticsManager.logEvent("analytics_se4");
                if (this.mBinding.switchPreview.isChecked()) AnalyticsManager.logEvent("analytics_se17");
                else AnalyticsManager.logEvent("analytics_se18");
                break;

            case R.id.switchVibrate:
                PreferenceUtils.putBoolean(this, "ENABLE_VIBRATE", this.mBinding.switchVibrate.isChecked());
                AnalyticsManager.logEvent("analytics_se5");
                if (this.mBinding.switchVibrate.isChecked()) AnalyticsManager.logEvent("analytics_se19");
                else AnalyticsManager.logEvent("analytics_se20");
                break;

            // Color music and finger bomb only save the checked state and log no analytics.
            case R.id.color_music:
                PreferenceUtils.putBoolean(this, "COLOR_MUSIC", this.mBinding.colorMusic.isChecked());
                break;

            case R.id.fingerBomb:
                PreferenceUtils.putBoolean(this, "FINGER_BOMB", this.mBinding.fingerBomb.isChecked());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reported each time the screen is destroyed. A count of zero sends analytics_se25 with an
        // empty value, and any other count sends analytics_se26 with the count as text; for
        // example, 3 is sent as "3".
        int loveVibCount = AnalyticsManager.getLoveVibCount(this);
        if (loveVibCount == 0) {
            AnalyticsManager.logEventWithValue("analytics_se25", "");
        } else {
            AnalyticsManager.logEventWithValue("analytics_se26", loveVibCount + "");
        }
        // Signature and hide-complete states are each logged as on or off. They are read back
        // through AnalyticsManager, so they include any change made on this screen.
        if (AnalyticsManager.isSignWithShare(this)){
            AnalyticsEvents.onEventValue("signature_state","on");
        }else {
            AnalyticsEvents.onEventValue("signature_state","off");
        }

        if (AnalyticsManager.isHiddenComplete(this)){
            AnalyticsEvents.onEventValue("hidecomplete","on");
        }else {
            AnalyticsEvents.onEventValue("hidecomplete","off");
        }

    }

    /**
     * Only events named "global_change" rebuild the account section. equals is called on the
     * literal, so an event with a null name is ignored rather than throwing.
     */
    @Sticky(threadMode = ThreadMode.MAIN)
    public void onMsgRefresh(NamedValue event) {
        if ("global_change".equals(event.name)) {
            refreshAccountInfo();
        }
    }

    /**
     * Refreshing on every resume shows state changed on screens opened from here, such as login or
     * premium, when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshAccountInfo();
    }
    /**
     * Built once in the static block below; initData and onClick each combine one of these with
     * the instance and the call argument into a TraceSpan.
     */
    public static final TraceSpan.StaticPart initDataStaticPart;
    public static final TraceSpan.StaticPart onClickStaticPart;

    static {
        // The factory is keyed by source file name and class. Each static part records a
        // method-execution kind and a signature naming the method, its declaring class, its
        // parameter type and name, and its void return.
        JoinPointFactory factory = new JoinPointFactory("SettingActivity.java", SettingActivity.class);
        initDataStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initData", "com.melritor.ui.activity.SettingActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 88);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melritor.ui.activity.SettingActivity", "android.view.View", "view", "", "void"), 212);
    }

}
