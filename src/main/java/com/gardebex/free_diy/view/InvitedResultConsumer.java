package com.gardebex.free_diy.view;

import com.melritor.base.BaseLoadingPresenter;
import com.melritor.databinding.ActivittNightModeSelectLayoutBinding;
import com.melritor.ui.activity.NightModeSelectActivity;

import io.reactivex.functions.Consumer;

/**
 * kind 0: the invite request ended (its Boolean result), so the presenter's loading goes away;
 * kind 2: a night mode choice has been applied, so the night mode screen marks the mode now in force.
 */
public final class InvitedResultConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public InvitedResultConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                AndroidLogger.i("devtag", "uerInvited end Loading in thread +" + Thread.currentThread());
                BaseLoadingPresenter presenter = (BaseLoadingPresenter) target;
                if (presenter != null) {
                    presenter.dismissLoading();
                }
                return;
            }
            default: {
                NightModeSelectActivity activity = (NightModeSelectActivity) target;
                ActivittNightModeSelectLayoutBinding binding = (ActivittNightModeSelectLayoutBinding) activity.binding;
                if (binding == null) {
                    return;
                }
                boolean dark = ThemeUtils.isNightModeActive(activity);
                binding.lightMode.setSelected(!dark);
                binding.nightMode.setSelected(dark);
            }
        }
    }
}
