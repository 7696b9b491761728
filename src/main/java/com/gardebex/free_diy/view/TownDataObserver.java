/*
 * LiveData observer for a TownActivity. It hands each new LiveDataTown, with the activity's
 * drawModel, to the activity presenter's refreshTownData, and drops updates that arrive while the
 * presenter is null.
 */
package com.gardebex.free_diy.view;

import androidx.lifecycle.Observer;

import com.melritor.bean.town_data.LiveDataTown;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

public final class TownDataObserver implements Observer {
    public final TownActivity activity;

    public TownDataObserver(TownActivity townActivity) {
        this.activity = townActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LiveDataTown liveDataTown = (LiveDataTown) obj;
        List<String> list = TownActivity.expectedHashes;
        TownActivity townActivity = this.activity;
        // The presenter field is typed as FragmentActivityListener and is cast, so when set it
        // must be a TownPresenter.
        FragmentActivityListener fragmentActivityListener = townActivity.presenter;
        if (fragmentActivityListener != null) {
            ((TownPresenter) fragmentActivityListener).refreshTownData(townActivity.drawModel, liveDataTown);
        }
    }
}
