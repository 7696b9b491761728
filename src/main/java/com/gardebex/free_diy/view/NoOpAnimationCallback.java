/*
 * FillCallback that ignores start, progress and end, for places that need a callback but no
 * reaction.
 */
package com.gardebex.free_diy.view;

public final class NoOpAnimationCallback implements FillCallback {
    @Override
    public final void onEnd() {
    }

    @Override
    public final void onProgress(float f) {
    }

    @Override
    public final void onStart() {
    }
}
