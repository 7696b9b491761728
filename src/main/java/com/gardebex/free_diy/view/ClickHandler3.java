/*
 * Dispatches on an integer type to one of several unrelated screen actions, casting target and arg
 * to whatever that branch expects. Types 0 to 4 cover FAQ feedback, a reward dialog from
 * MineOldFragment, adapter item clicks, the wand button in NewColorActivity and buying a package
 * in PackageDetailActivity. Every other type calls AdDisplayHelper.openWeChat for a
 * SettingActivity and dismisses a dialog. The casts are unchecked, so the type, target and arg
 * given to the constructor must match one branch, or the click throws ClassCastException.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.melritor.bean.package_data.PackageData;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.activity.FAQDetailActivity;
import com.melritor.ui.activity.FeedBackActivityAutoBundle;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.fragment.MineOldFragment;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.SettingActivity;
import com.gardebex.ad_cn.AdDisplayHelper;

public final class ClickHandler3 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object arg;

    public ClickHandler3(final int type, final Object target, final Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final Object target = this.target;
        final Object arg = this.arg;
        switch (type) {
            // Fallback for every type not listed below; the MaterialDialog in arg is dismissed
            // only after the WeChat call returns.
            default: {
                AdDisplayHelper.openWeChat((SettingActivity)target, "wx_caomeitutu");
                ((MaterialDialog)arg).dismiss();
                return;
            }
            case 4: {
                final PackageDetailActivity packageDetailActivity = (PackageDetailActivity)target;
                final PackageData.PackageItem packageItem = (PackageData.PackageItem)arg;
                // Priority order: an invitation-required package shows the unlock dialog,
                // otherwise a package-code package goes to the presenter, otherwise the package is
                // bought with coins; the first two paths do nothing when no presenter is attached.
                if (packageDetailActivity.isPackageNeedInvited) {
                    if (packageDetailActivity.presenter != null) {
                        Analytics.logEvent("gem_pack_click");
                        packageDetailActivity.presenter.showPackageUnLockDialog(packageItem, packageDetailActivity);
                    }
                }
                else if (packageDetailActivity.isPackageCode) {
                    final PackagePresenter presenter = packageDetailActivity.presenter;
                    if (presenter != null) {
                        ((PackagePresenter)presenter).handlePackageCode(packageItem, packageDetailActivity);
                    }
                }
                else {
                    packageDetailActivity.buyPackageWithCoins();
                }
                return;
            }
            case 3: {
                final boolean firstClickHandled = NewColorActivity.firstClickHandled;
                Intrinsics.checkNotNullParameter((Object)target, "this$0");
                Intrinsics.checkNotNullParameter((Object)arg, "$this_run");
                ((NewColorActivity)target).onWandClick(((ActivityNewColorBinding)arg).bottom.ivWand);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                final ViewHolder viewHolder = (ViewHolder)arg;
                // Nothing happens unless e is non-null.
                if (((MultiItemTypeAdapter)target).e != null) {
                    // The position passed on is shifted down by b.size(), e.g. adapter position 5
                    // with b.size() of 2 reports 3.
                    final int position = viewHolder.getAdapterPosition() - ((MultiItemTypeAdapter)target).b.size();
                    final MultiItemTypeAdapter.a_2 e = ((MultiItemTypeAdapter)target).e;
                    Intrinsics.checkNotNull((Object)e);
                    Intrinsics.checkNotNullExpressionValue((Object)view, "v");
                    e.a(position);
                }
                return;
            }
            case 1: {
                // The reward dialog uses the fragment's lockManager, and its unlock listener is
                // built on the FragmentActivity held in arg.
                LockRewardHelperKt.showDefaultRewardDialog(((MineOldFragment)target).lockManager, new PackagePresenter.UnlockRewardListener((FragmentActivity)arg));
                return;
            }
            case 0: {
                // Dismisses the dialog before opening feedback, which is flagged with
                // goFeedbackUsage.
                FAQDetailActivity faqDetailActivity = (FAQDetailActivity)target;
                // The FAQ's question text goes out as the event parameter, so the report shows
                // which answer did not help.
                AnalyticsEvents.logEventWithParam("faq_not_solved_feedback", faqDetailActivity.question);
                ((MaterialDialog)arg).dismiss();
                AnalyticsEvents.logEventWithParam("feedback_enter", "FAQ");
                // A fresh bundle is built for each click, so the goFeedbackUsage flag never
                // carries over from an earlier launch.
                FeedBackActivityAutoBundle bundle = new FeedBackActivityAutoBundle();
                bundle.goFeedbackUsage = true;
                bundle.startActivity(faqDetailActivity);
                return;
            }
        }
    }
}
