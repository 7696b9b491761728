/*
 * Single adapter implementing several callback interfaces over one untyped delegate. Each method
 * casts the delegate to the type it needs: a Kotlin function, an RxJava emitter, transfer
 * parameters, a ViewConfiguration, or a constructor. An instance therefore supports only the
 * method matching its delegate; calling any other one fails with a ClassCastException.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import android.view.ViewConfiguration;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.core.util.Supplier;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ObjectDelegate implements ActivityResultCallback, ListFactory, FileLogger.UploadCallback, DoubleFunction, Supplier {
    public final Object delegate;

    public ObjectDelegate(Object arg) {
        this.delegate = arg;
    }

    @Override
    public void onActivityResult(Object p0) {
        ActivityResultCallerKt.a((Function1) this.delegate, p0);
    }

    @Override
    public void onUploaded(File archive) {
        ObservableEmitter observableEmitter = (ObservableEmitter) this.delegate;
        observableEmitter.onNext(archive);
        // The archive is emitted as the only item, and the stream then completes.
        observableEmitter.onComplete();
    }

    @Override
    public double invoke(double arg) {
        return Rgb.g((TransferParameters) this.delegate, arg);
    }

    @Override
    public Object get() {
        // The scaled minimum fling velocity int is returned boxed as an Integer.
        return ((ViewConfiguration) this.delegate).getScaledMinimumFlingVelocity();
    }

    @Override
    public Object newInstance() {
        Constructor constructor = (Constructor) this.delegate;
        try {
            // Passing null as the varargs array invokes the constructor with no arguments.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describeConstructor(constructor) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            // The constructor's own exception (the cause) is wrapped, not the
            // InvocationTargetException.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describeConstructor(constructor) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            ReflectionUtil.Accessor accessor = ReflectionUtil.accessor;
            // The accessor value is read but not used in the thrown exception.
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }
}
