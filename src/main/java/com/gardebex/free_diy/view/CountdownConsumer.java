/*
 * Rx consumer for countdown ticks that writes the remaining time into the town-unlock dialog title
 * and dismisses the dialog when the tick reaches startTime.
 */
package com.gardebex.free_diy.view;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.databinding.DialogTownBuyNewLayoutBinding;

import io.reactivex.functions.Consumer;

public final class CountdownConsumer implements Consumer {
    public final DialogTownBuyNewLayoutBinding binding;
    public final MaterialDialog dialog;
    public final long startTime;

    public CountdownConsumer(long j, DialogTownBuyNewLayoutBinding dialogTownBuyNewLayoutBinding, MaterialDialog materialDialog) {
        this.startTime = j;
        this.binding = dialogTownBuyNewLayoutBinding;
        this.dialog = materialDialog;
    }

    @Override 
    public final void accept(Object obj) {
        Long l = (Long) obj;
        // Remaining time is startTime minus the tick; startTime 60 and tick 45 format 15 with
        // getLeftTimeStr, in whatever unit the emitter counts.
        String time = ChallengeMonth.getLeftTimeStr(this.startTime - l.longValue());
        String string = PremiumState.getContext().getString(StringResources.town_unlock_countdown, time);
        this.binding.lockTitle.setText(string);
        // The dialog is dismissed only on the tick exactly equal to startTime, the one where the
        // remaining time is 0.
        if (this.startTime == l.longValue()) {
            this.dialog.dismiss();
        }
    }
}
