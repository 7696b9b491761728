/*
 * On dismissal of the town dialog, marks the model's pending TownInfo as cancelled and removes it
 * from the model. Each step is null-checked, so without a presenter, model or TownInfo the
 * dismissal does nothing.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.mvp.IPresenter;
import android.content.DialogInterface;

import com.melritor.mvp.presenter.TownModel;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

public final class TownDismissListener implements DialogInterface.OnDismissListener {
    public final TownActivity activity;

    public TownDismissListener(TownActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        final List<String> hashes = TownActivity.expectedHashes;
        IPresenter presenterRef = this.activity.presenter;
        if (presenterRef != null) {
            TownPresenter presenter = (TownPresenter) presenterRef;
            Marker3 raw = presenter.model;
            if (raw != null) {
                TownModel model = (TownModel) raw;
                TownInfo townInfo = model.townInfo;
                if (townInfo != null) {
                    // The flag is set on the object itself before the model drops it, so any other
                    // holder of this TownInfo can see the cancellation.
                    townInfo.cancelled = true;
                                model.townInfo = null;
                }
            }
        }
    }
}
