package com.gardebex.free_diy.view;

import com.melritor.ui.activity.TownActivity;

import io.reactivex.functions.Consumer;

/**
 * Runs 400 ms after the town is shown, once its layer views are laid out: plays the role's pop
 * over the pic that was just painted (setLoading(true); layers without one are only redrawn).
 * Guess: the delayed step on entry is that pop, the one action of the screen that needs laid-out
 * layers and a loaded model.
 */
public final class TownTimerConsumer implements Consumer<Long> {
    public final TownActivity activity;
    public final int kind;

    public TownTimerConsumer(TownActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Long tick) {
        activity.setLoading(true);
    }
}
