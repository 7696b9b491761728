/*
 * A Runnable with two behaviours chosen by type. Type 0 installs a value provider into a
 * LazyProvider exactly once. Any other type shows a bitmap in a DiySmallUnderView unless the
 * bitmap has been recycled.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageLoadTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public ImageLoadTask(int type, Object loader, Object targetHolder) {
        this.type = type;
        this.first = loader;
        this.second = targetHolder;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                LazyProvider provider = (LazyProvider) this.first;
                ValueProvider factory = (ValueProvider) this.second;
                // A second call finds delegate already replaced and throws, so each provider is
                // set only once.
                if (provider.delegate != LazyProvider.UNINITIALIZED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ComposeHelpers handler;
                // initLock is taken and cleared, and delegate is set, under the provider's monitor
                // so other threads synchronizing on it see both changes together.
                synchronized (provider) {
                    handler = provider.initLock;
                    provider.initLock = null;
                    provider.delegate = factory;
                }
                // getClass() serves as a null check on the initLock that was taken.
                handler.getClass();
                return;
            default:
                int i = DiySmallUnderView.sState;
                AppCompatImageView view = (DiySmallUnderView) this.second;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Bitmap copy = (Bitmap) this.first;
                // A recycled bitmap cannot be drawn, so the view is left unchanged in that case.
                if (!copy.isRecycled()) {
                    view.setImageBitmap(copy);
                    return;
                }
                return;
        }
    }
}
