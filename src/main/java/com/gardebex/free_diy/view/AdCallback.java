package com.gardebex.free_diy.view;

/**
 * Told once when an ad has closed or none was shown, so the caller goes on. Callers know the one
 * event under several names; each name hands on to the next, so the one an implementor overrides runs.
 */
public interface AdCallback {
    default void onDismissed() {
        onFinish();
    }

    default void onFinish() {
        onNext();
    }

    default void onNext() {
        onConfirm();
    }

    default void onConfirm() {
        dismissDialog();
    }

    default void dismissDialog() {
    }
}
