package com.gardebex.free_diy.view;

import com.melritor.databinding.DialogIntroduceLayoutBinding;

import io.reactivex.functions.Action;

/**
 * Intro dialog countdown done: the OK button shows its plain text and can be pressed.
 */
public final class IntroCountdownComplete implements Action {
    public final DialogIntroduceLayoutBinding binding;
    public final String ok;

    public IntroCountdownComplete(DialogIntroduceLayoutBinding binding, String ok) {
        this.binding = binding;
        this.ok = ok;
    }

    @Override
    public void run() {
        binding.ok.setText(ok);
        binding.ok.setEnabled(true);
    }
}
