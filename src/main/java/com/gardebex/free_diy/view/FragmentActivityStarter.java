/*
 * Adapts a Fragment to the ActivityLauncher interface by forwarding each intent to the fragment's
 * own start methods.
 */
package com.gardebex.free_diy.view;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class FragmentActivityStarter implements ActivityLauncher {
    @NonNull
    public final Fragment fragment;

    public FragmentActivityStarter(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startActivity(Intent intent) {
        // A null intent is dropped silently instead of being passed to the fragment.
        if (intent == null) return;
        fragment.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (intent == null) return;
        // Because the fragment starts the activity, the result is delivered to the fragment's
        // onActivityResult with this requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }
}
