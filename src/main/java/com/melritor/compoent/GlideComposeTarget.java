/*
 * Adapts a Glide load to Compose by writing an ImageState into a shared MutableState at each
 * stage, and also calls optional hooks. Load start writes ImageLoading and then calls onStart.
 * Success converts the Drawable to an ImageBitmap, calls onSuccess and writes ImageSuccess.
 * Failure builds an exception that names the model, calls $onError and writes ImageError. Any hook
 * that is null is skipped.
 */
package com.melritor.compoent;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ImageBitmap;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.gardebex.free_diy.view.Intrinsics;
import kotlin.Unit;

public final class GlideComposeTarget extends CustomTarget {
    /**
     * Takes priority over the placeholder Glide passes to onLoadStarted.
     */
    public final Drawable placeholder;
    public final Function0<Unit> onStart;
    public final MutableState<ImageState> state;
    public final Function1<ImageBitmap, Unit> onSuccess;
    public final Object $model;
    public final Function1<Throwable, Unit> $onError;

    public GlideComposeTarget(Drawable $placeholder, Function0<Unit> $onStart, MutableState<ImageState> $state,
            Function1<? super ImageBitmap, Unit> $onSuccess, Object $model, Function1<? super Throwable, Unit> $onError) {
        this.placeholder = $placeholder;
        this.onStart = $onStart;
        this.state = $state;
        this.onSuccess = (Function1<ImageBitmap, Unit>) $onSuccess;
        this.$model = $model;
        this.$onError = (Function1<Throwable, Unit>) $onError;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The resource must be a Drawable; any other type fails this cast.
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(drawable, "resource");
        ImageBitmap imageBitmap = ComposeGlideKt.toImageBitmap(drawable);
        // onSuccess runs only with a non-null bitmap, but the state below is written even when
        // conversion gives null, producing ImageSuccess(null).
        if (imageBitmap != null) {
            Function1<ImageBitmap, Unit> function1 = this.onSuccess;
            if (function1 != null) {
                function1.invoke(imageBitmap);
            }
        }
        this.state.setValue(new ImageState.ImageSuccess(imageBitmap));
    }

    /**
     * Clearing leaves the last written state as it was.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        MutableState<ImageState> mutableState = this.state;
        Drawable drawable = this.placeholder;
        mutableState.setValue(new ImageState.ImageLoading(drawable != null ? drawable : placeholder));
        Function0<Unit> function0 = this.onStart;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // Glide's own error cause is not used; the message carries only the model.
        GlideException error = new GlideException("Failed to load image url: " + this.$model);
        Function1<Throwable, Unit> function1 = this.$onError;
        if (function1 != null) {
            function1.invoke(error);
        }
        this.state.setValue(new ImageState.ImageError(error, errorDrawable));
    }
}
