package com.gardebex.free_diy.view;

import com.melritor.databinding.DialogIntroduceLayoutBinding;

import io.reactivex.functions.Consumer;

/**
 * Intro dialog countdown: tick n of 4 shows the seconds left on the still disabled OK button,
 * e.g. "OK (4)" on the first tick.
 */
public final class IntroCountdownTick implements Consumer<Long> {
    public final DialogIntroduceLayoutBinding binding;
    public final String ok;

    public IntroCountdownTick(DialogIntroduceLayoutBinding binding, String ok) {
        this.binding = binding;
        this.ok = ok;
    }

    @Override
    public void accept(Long tick) {
        binding.ok.setText(ok + " (" + (5 - tick) + ")");
    }
}
