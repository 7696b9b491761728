/*
 * Handles clicks for several screens through one listener; action picks the branch and decides how
 * subject and host are cast. Action 0 opens a month challenge, 1 opens a jigsaw artwork after
 * unlocking it, 2 opens a growth badge's detail screen, and any other value forwards a bomb click
 * to NewColorActivity. Every branch casts without checks, so a subject or host of the wrong type
 * throws ClassCastException.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.adapter.GrowthBadgesAdapter;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.mvp.presenter.ChallengeDetailPresenterAutoBundle;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.NewColorActivity;

import java.io.File;

public final class ClickActionHandler2 implements View.OnClickListener {
    public final Object subject;
    public final Object host;
    public final int action;

    public ClickActionHandler2(int action, Object subject, Object host) {
        this.action = action;
        this.subject = subject;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Object host = this.host;
        Object subject = this.subject;
        switch (action) {
            // Month and year come from the clicked month bean, and isFromHome is set before the
            // detail screen starts.
            case 0: {
                Analytics.logEventParam("monthChallenge_enter", "home");
                ChallengeDetailPresenterAutoBundle bundle = new ChallengeDetailPresenterAutoBundle();
                bundle.month = ((ChallengeBean.ChallengeMonthBean) subject).month;
                bundle.year = ((ChallengeBean.ChallengeMonthBean) subject).year;
                bundle.isFromHome = true;
                bundle.startActivity((FragmentActivity) host);
                return;
            }
            case 1: {
                // Subject is a full file path; removing the base directory plus separator leaves
                // the artwork id, so baseDir + "/abc123" becomes "abc123".
                String jigsawFile = DownloadPaths.baseDir + File.separator;
                String artUUID = ((String) subject).replace(jigsawFile, "");
                // The editor opens only when the database reports that the unlock update
                // succeeded; on false the click does nothing.
                if (DataBaseManager.getInstance().updateUserInvitedJigsawUnLock(artUUID, 1)) {
                    NewColorPresenterAutoBundle bundle = new NewColorPresenterAutoBundle();
                    bundle.path = (String) subject;
                    bundle.startActivity((FragmentActivity) host);
                }
                return;
            }
            case 2: {
                GrowthBadgesAdapter.GrowthSubBadgesAdapter adapter = (GrowthBadgesAdapter.GrowthSubBadgesAdapter) subject;
                adapter.getClass();
                // Debounces per adapter: with stamp at 10000, a click at 11000 (1000 ms later) is
                // ignored and stamp is kept, while one at 11500 passes and resets stamp.
                if (System.currentTimeMillis() - adapter.stamp >= 1500) {
                    adapter.stamp = System.currentTimeMillis();
                    // The badge is put into the global cache under "badge_tag" before the detail
                    // activity is started.
                    BaseApplication.getInstance().mAppDelegate.getAppComponent().provideGlobalCache().put("badge_tag", (com.melritor.badges.badge.GrowthBadge) host);
                    ActivityStack.InstanceHolder.INSTANCE.startActivity(AchieveBadgeDetailActivity.class);
                }
                return;
            }
            default: {
                NewColorActivity activity = (NewColorActivity) subject;
                // This branch serves every action other than 0, 1 and 2; either null check throws
                // before the bomb click is forwarded.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityNewColorBinding this_run = (ActivityNewColorBinding) host;
                Intrinsics.checkNotNullParameter(this_run, "$this_run");
                activity.onBombClick(this_run.bottom.ivBomb);
            }
        }
    }
}
