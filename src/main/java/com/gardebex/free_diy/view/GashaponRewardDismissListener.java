package com.gardebex.free_diy.view;

import android.content.DialogInterface;

import com.melritor.databinding.DialogGashaponLayoutBinding;

/**
 * When the gashapon's reward dialog closes (DailyBonusActivity.showGashaponDialog, kind 0), the
 * machine and result animations go back to their first frame for the next play.
 */
public final class GashaponRewardDismissListener implements DialogInterface.OnDismissListener {
    public final DialogGashaponLayoutBinding binding;
    public final int kind;

    public GashaponRewardDismissListener(DialogGashaponLayoutBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        binding.dailyGashapon.setProgress(0f);
        binding.dailyGashaponResult.setProgress(0f);
    }
}
