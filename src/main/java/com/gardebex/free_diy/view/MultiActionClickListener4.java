/*
 * A single click listener whose action is chosen by kind; payload and extra are cast to the types
 * that kind expects. Kind 0 handles a category tab, 1 starts a WeChat login, 2 opens a banner's
 * limited bonus page, 3 closes a dialog and sends 1 to an RxJava emitter, and 4 shows a reward
 * unlock dialog. Any other kind applies the selected town avatar after checking invite, ad and
 * premium rules. If payload or extra has the wrong type for the kind, the click fails with
 * ClassCastException.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.cn.R;
import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.bean.CategoryNavigationBean;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.bean.invited_data.UserInvitedUnlock;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.lock_new.ImageResWatchConfigure;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.LimitBonusActivityAutoBundle;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.activity.HeadUnlockAdListener;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.fragment.HomeFragment;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.gardebex.ad_cn.CnUmAndUiServiceImpl;
import com.gardebex.ad_cn.databinding.AdCnLoginMsgLayoutBinding;
import com.gardebex.ad_common.CommonAdUmManager;

import io.reactivex.ObservableEmitter;

import java.util.List;

public final class MultiActionClickListener4 implements View.OnClickListener {

    /**
     * Chooses the branch in onClick and must match the types stored in payload and extra.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;

    public MultiActionClickListener4(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * This marker-typed constructor fixes kind to 1, the login branch, with the activity as
     * payload and the layout binding as extra.
     */
    public MultiActionClickListener4(BaseLoginActivity payload, AdCnLoginMsgLayoutBinding extra, kotlin.jvm.internal.DefaultConstructorMarker tag) {
        this.kind = 1;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        final Object p_payload = payload;
        final Object p_extra = extra;

        switch (kind) {
            case 0:
                CategoryNavigationAdapter adapter = (CategoryNavigationAdapter) p_payload;
                // Nothing happens when the adapter has no listener or its shouldAnimate flag is
                // set.
                if (adapter.categoryListener == null) {
                    break;
                }

                if (adapter.shouldAnimate) {
                    break;
                }

                CategoryNavigationBean bean = (CategoryNavigationBean) p_extra;
                Analytics.logEvent("navigate_tab_click", bean.categoryName);
                AdapterCallback adapterCb = adapter.categoryListener;
                // The tab's category name is posted on the event bus as a "home_navigation"
                // NamedValue, then the listener's target activity gets runDelayed(10L).
                NamedValue msg = new NamedValue("home_navigation", bean.categoryName);
                CategoryNavigationActivity activity = (CategoryNavigationActivity) adapterCb.target;
                EventBusManager.getInstance().post(msg);
                activity.runDelayed(10L);
                break;
            case 1:
                BaseLoginActivity loginActivity = (BaseLoginActivity) p_payload;
                AdCnLoginMsgLayoutBinding loginABind = (AdCnLoginMsgLayoutBinding) p_extra;
                IWXAPI wxApi = CnUmAndUiServiceImpl.Companion.getWxApi();
                // A null API object is treated the same as WeChat not being installed: the
                // ad_cn_not_install toast is shown and nothing else happens.
                boolean notInstalled = wxApi == null || !wxApi.isWXAppInstalled();
                if (notInstalled) {
                    Toast.makeText(loginActivity, R.string.ad_cn_not_install, Toast.LENGTH_SHORT).show();
                    break;
                }
                // The loginAgree view must be selected before any auth request is sent.
                if (!loginABind.loginAgree.isSelected()) {
                    Toast.makeText(loginActivity, R.string.ad_cn_login_warning, Toast.LENGTH_SHORT).show();
                    break;
                }
                // getWxApi is read again below, so the request is not sent if it now returns null.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wx_cc";
                IWXAPI api = CnUmAndUiServiceImpl.Companion.getWxApi();
                if (api != null) {
                    api.sendReq(req);
                }
                break;
            case 2:
                HomeFragment hFragment = (HomeFragment) p_extra;
                Analytics.logEvent("event_enter", "home");
                String url = ((BannerBean.Detail) p_payload).contentBg;
                // Only a banner with a non-null contentBg opens the bonus page, and that value is
                // passed on; otherwise the click only logs the event.
                if (url != null) {
                    LimitBonusActivityAutoBundle bonusPackage = new LimitBonusActivityAutoBundle();
                    bonusPackage.contentBg = url;
                    bonusPackage.startActivity(hFragment.getActivity());
                    break;
                }
                break;
            case 3:
                ((MaterialDialog) p_payload).dismiss();
                // The dialog closes first, then the emitter receives the value 1 and completes, so
                // the subscriber gets exactly one item.
                Integer valNumber = 1;
                ObservableEmitter emitter = (ObservableEmitter) p_extra;
                emitter.onNext(valNumber);
                emitter.onComplete();
                break;
            case 4:
                PackagePresenter p_this = (PackagePresenter) p_payload;
                // Shows the default reward dialog for the presenter's lock function; extra is cast
                // to FragmentActivity for the unlock listener.
                LockRewardHelperKt.showDefaultRewardDialog(
                        p_this.mNewLockFunction,
                        new PackagePresenter.UnlockRewardListener((FragmentActivity) p_extra)
                );
                break;
            default:
                List<String> expectedHashes = TownActivity.expectedHashes;
                TownActivity tAct = (TownActivity) p_payload;

                MaterialDialog dialog = (MaterialDialog) p_extra;
                dialog.dismiss();
                TownUserHead head = tAct.headAdapter.selectedHead;

                // If no head is selected, the dialog just closes.
                if (head == null) {
                    break;
                }

                AndroidLogger.i("zjx", "apply user head is " + head.getHeadPicName());
                // For invite-locked heads: a head already unlocked is applied; once the invited
                // count reaches 40, the invite-unlock dialog is offered; otherwise events are
                // logged and the invite dialog opens. A null unlock record stops at this point.
                if (head.isInvited()) {
                    UserInvitedUnlock unlockType = DataBaseManager.getInstance().getUserInvitedUnlock();
                    if (unlockType == null) {
                        break;
                    }

                    if (unlockType.isHeadUnlock(head.getHeadPicName())) {
                        tAct.applyUserHead(head);
                        break;
                    }
                    if (DataBaseManager.getInstance().getInvitedCount() >= 40) {
                        PackagePresenter.showInviteUnlockDialog(40, new DialogClickListener2(1, tAct, head), tAct);
                        break;
                    }
                    Analytics.logEvent("invite_enter", "town_avatar");
                    Analytics.logEvent("gew_usedUp_popup", "town_role");
                    PackagePresenter.showInviteDialog(tAct, null, false);
                    break;
                }
                // With ads enabled, a VIP head needs an earlier unlock or a rewarded ad keyed by
                // its head id, and a non-VIP head is applied directly.
                if (CommonAdUmManager.holder.getInstance().getUmAndUiService().isAdEnabled2()) {
                    if (head.isVip()) {
                        UserInvitedUnlock unlockType = DataBaseManager.getInstance().getUserInvitedUnlock();
                        if (unlockType == null) {
                            break;
                        }

                        if (unlockType.isHeadUnlock(head.getHeadPicName())) {
                            tAct.applyUserHead(head);
                            break;
                        }
                        LockFunctionManager lm = tAct.lockManager;
                        HeadUnlockAdListener headListener = new HeadUnlockAdListener(tAct, head);
                        int headId = head.getHeadId();
                        LockRewardHelperKt.showOtherRewardDialog(lm, new ImageResWatchConfigure(headId), headListener);
                        break;
                    }

                    tAct.applyUserHead(head);
                    break;
                }
                // With ads disabled, ad-free users can apply any head. Otherwise a VIP head opens
                // the premium page with simpleVip set, and any other head is applied directly.
                if (PremiumState.isAdFree()) {
                    tAct.applyUserHead(head);
                    break;
                }
                if (head.isVip()) {
                    Analytics.logEvent("new_premium_enter", "town_role");
                    PremiumActivityAutoBundle pb = new PremiumActivityAutoBundle();
                    pb.simpleVip = true;
                    pb.startActivity(tAct);
                    break;
                }
                tAct.applyUserHead(head);
        }
    }
}
