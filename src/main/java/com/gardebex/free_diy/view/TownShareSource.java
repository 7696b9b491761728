package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.databinding.DialogTownShareLayoutNewBinding;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * After the town share video failed: shows the dialog's error state with its retry text, and
 * emits once the user taps retry, which makes the share chain run again.
 */
public final class TownShareSource implements ObservableOnSubscribe<Object> {
    public final TownActivity activity;
    public final DialogTownShareLayoutNewBinding binding;

    public TownShareSource(TownActivity activity, DialogTownShareLayoutNewBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        binding.townShareLoadingContainer.setVisibility(View.GONE);
        binding.townShareErrorContainer.setVisibility(View.VISIBLE);
        binding.townRetryText.setVisibility(View.VISIBLE);
        binding.townRetryText.setOnClickListener(v -> {
            binding.townRetryText.setOnClickListener(null);
            emitter.onNext(Boolean.TRUE);
            emitter.onComplete();
        });
    }
}
