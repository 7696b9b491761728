/*
 * One adapter that implements four callback interfaces over a single target object. Each method
 * casts the target to the type its role needs: BitmapPool, SearchView, MaskableFrameLayout or
 * TownVideoView. An instance is therefore usable only in the role that matches its target, and any
 * other method fails on the cast.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.melritor.ui.view.TownVideoView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DelegatingHandler implements FrameDecoder.PixelFactory, CanvasCompat.CanvasOperation,
        ViewUtils.OnApplyWindowInsetsListener, ObservableOnSubscribe {
    public final Object target;

    public DelegatingHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public Bitmap createBitmap(int i, int i2) {
        // Every bitmap is requested from the pool at the given width and height in ARGB_8888.
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        return ((BitmapPool) this.target).get(i, i2, config);
    }

    /**
     * Delegates to SearchView's private toolbar-inset method on the target and returns its result
     * unchanged.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(
            View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // SearchView.g is the shrunk name of SearchView's toolbar inset lambda
        return (WindowInsetsCompat) callHidden(SearchView.class, "lambda$setUpToolbarInsetListener$4",
                new Class<?>[]{View.class, WindowInsetsCompat.class, ViewUtils.RelativePadding.class},
                view, windowInsetsCompat, relativePadding);
    }

    @Override
    public void run(Canvas canvas) {
        // MaskableFrameLayout.b is the shrunk name of its dispatchDraw lambda
        callHidden(MaskableFrameLayout.class, "lambda$dispatchDraw$1", new Class<?>[]{Canvas.class}, canvas);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        // The video controller is reset first, and then exactly one TRUE is emitted before
        // completion.
        TownVideoView videoView = (TownVideoView) this.target;
        videoView.videoController.reset();
        observableEmitter.onNext(Boolean.TRUE);
        observableEmitter.onComplete();
    }

    /**
     * Looks up a method declared directly on owner by its exact name and parameter types, makes it
     * accessible, and invokes it on the target. Any reflective failure, including an exception
     * thrown inside the invoked method, is rethrown as an IllegalStateException.
     */
    private Object callHidden(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(owner.cast(this.target), args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
