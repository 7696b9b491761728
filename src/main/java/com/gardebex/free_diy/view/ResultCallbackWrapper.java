package com.gardebex.free_diy.view;

import com.google.gson.internal.ObjectConstructor;

import android.os.Bundle;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.fragment.app.FragmentResultListener;

import com.google.gson.JsonIOException;

import io.reactivex.ObservableEmitter;

import java.io.File;

/**
 * Single adapter for several callback interfaces; each method casts target to the type it expects,
 * so only the matching interface may be used.
 */
public final class ResultCallbackWrapper implements ContainerComponentFactory, ObjectConstructor, FileLogger.UploadCallback, FragmentResultListener, DoubleFunction {
    public final Object target;

    public ResultCallbackWrapper(Object obj) {
        this.target = obj;
    }

    @Override
    public void onUploaded(File file) {
        ObservableEmitter<File> emitter = (ObservableEmitter<File>) target;
        emitter.onNext(file);
        emitter.onComplete();
    }

    @Override
    public Object create(ComponentContext componentContext) {
        return target;
    }

    @Override
    public Object construct() {
        // target must be a String here; the method never returns normally.
        throw new JsonIOException((String) target);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        // Requires target to be an Rgb. Guess: the lambda is Rgb's clamped oetf (its public form).
        return ((Rgb) target).getOetf().invoke(d);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        // Requires target to be the (key, bundle) listener that fragment-ktx's
        // setFragmentResultListener wraps; it is handed the result as that wrapper does.
        ((kotlin.jvm.functions.Function2<String, Bundle, ?>) target).invoke(str, bundle);
    }
}
