/*
 * Runnable that refreshes a NewTownFragment's town list and retries downloads once the network
 * returns. Attempt 0 reloads the list. Later attempts rebuild the lock container when the fragment
 * is resumed and bound, and hand the new item views to the presenter. Every attempt then requests
 * a download for each unlocked town that lacks its list JSON. While network time is unsynced and
 * the device is connected, it posts a TownRetryScheduler after 3 seconds.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.mvp.IPresenter;
import com.melritor.MyApp;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.databinding.FragmentTownNewLayoutBinding;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.utils.NetworkTimeManager;

import java.util.ArrayList;
import java.util.List;

public final class TownRetryTask implements Runnable {
    public final NewTownFragment fragment;
    /**
     * Attempt number, starting at 0. It chooses between reload and rebuild, and it caps
     * rescheduling.
     */
    public final int retryCount;

    public TownRetryTask(NewTownFragment newTownFragment, int i) {
        this.fragment = newTownFragment;
        this.retryCount = i;
    }

    @Override
    public final void run() {
        NewTownFragment newTownFragment = this.fragment;
        int i = this.retryCount;
        if (i == 0) {
            newTownFragment.reloadTownList();
        } else if (newTownFragment.resumed && newTownFragment.binding != null) {
            ((FragmentTownNewLayoutBinding) newTownFragment.binding).townLockContainer.removeAllViews();
            // The container was emptied just before, so setTownListData fills it from the current
            // town list and coming-soon data without duplicating views.
            ArrayList itemViews = ((FragmentTownNewLayoutBinding) newTownFragment.binding).townLockContainer.setTownListData((List) newTownFragment.townListPresenterData.get(), newTownFragment.comingSoonData.get(), new LongPressHandler(newTownFragment, 2));
            IPresenter presenter = newTownFragment.presenter;
            if (presenter != null) {
                ((TownFragmentPresenter) presenter).loadTownList(itemViews);
            }
        }
        for (TownDataBean.TownItemData next : (List<TownDataBean.TownItemData>) newTownFragment.townListPresenterData.get()) {
            // Only unlocked towns whose list JSON does not exist are re-requested. Each request is
            // posted on the event bus as needDownTownList with false.
            if (next.isUnLock && !next.isListJsonExist()) {
                StringLogHelper.appendAndLog(new StringBuilder("town onNetworkAvailable, retry download "), next.uuid, "zjx");
                Object obj = EventBusManager.Companion;
                EventBusManager.Companion.getInstance().post(new NamedValue("needDownTownList", next, Boolean.FALSE));
            }
        }
        NetworkMonitor companion = NetworkMonitor.Companion.getInstance(MyApp.getContext());
        boolean z = companion.connected.get();
        // Retries only while network time is not synced, the monitor reports a connection, and
        // retryCount is below 5. For example, retryCount 4 logs retry 5 and posts once more, while
        // retryCount 5 stops.
        if (!NetworkTimeManager.Companion.getInstance(MyApp.getContext()).getSynced().get() && z && i < 5) {
            LogUtils.i("zjx", "town onNetworkAvailable, time still not trusted, retry " + (i + 1));
            newTownFragment.mainHandler.postDelayed(new TownRetryScheduler(newTownFragment, i), 3000L);
        }
    }
}
