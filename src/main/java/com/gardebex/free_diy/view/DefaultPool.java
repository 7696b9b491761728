/*
 * Multiplexes several callback roles behind one integer kind. As an annotation interceptor it logs
 * a LogObjectEvent-annotated call and then lets the call proceed. As a proxy handler it forwards
 * reflective calls to a view model or model method, and as a value supplier it returns one of
 * three zzoj values. Three shared instances with kinds 3, 4 and 5 select the supplier branches.
 * Static helpers sit alongside: a synchronized instant-app check that caches its answer per
 * application context in two shared static fields, and two small coroutine-object factories.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.gms.internal.measurement.unserved.zzoj;
import com.google.gson.Gson;
import com.melritor.log.annotation.LogObjectEvent;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.viewModel.CreateViewModel;

import java.lang.annotation.Annotation;
import java.util.Set;

@StabilityInferred(parameters = 0)
public final class DefaultPool implements AnnotationInterceptor, ValueSupplier, ProxyHandler {

    public final static RehashMode noDecision;
    public final static DefaultPool listFactory;
    public final static DefaultPool setFactory;
    public final static DefaultPool mapFactory;

    public final int kind;

    static {
        noDecision = new RehashMode("NO_DECISION", 1);
        listFactory = new DefaultPool(3);
        setFactory = new DefaultPool(4);
        mapFactory = new DefaultPool(5);
    }

    public DefaultPool(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke2(ProceedingCall proceedingCall, Annotation annotation) throws Throwable {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        LogObjectEvent logObjectEvent = (LogObjectEvent) annotation;

        // A non-empty annotation value is logged as is. Otherwise a line is built from the
        // signature and arguments, e.g. annotationType "foo" with args "a" and 5 gives
        // "foo--args[0] = a\targs[1] = 5\t".
        if (logObjectEvent.value().length() > 0) {
            AppLogger.logMessage(logObjectEvent.value());
        }else {
            StringBuilder logInfo = new StringBuilder(proceedingCall.signature.annotationType().concat("--"));
            Object[] args = proceedingCall.args;
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    logInfo.append("args[" + i + "] = " + args[i] + "\t");
                }
            }
            // An empty prefix leaves the line unchanged; a prefix "P" turns it into "P - "
            // followed by the line.
            String prefix = logObjectEvent.prefix().length() == 0 ? logInfo.toString() : logObjectEvent.prefix() + " - " + logInfo;
            Intrinsics.checkNotNull(prefix);
            AppLogger.logMessage(prefix);
        }
        // The intercepted call runs after logging in both branches, and its result or exception
        // passes straight through.
        return proceedingCall.proceed();
    }

    public static Context appContext;

    @Nullable
    public static Boolean cachedInstantApp;

    @Override
    public Object invoke(Object obj, Object[] objArr) {
        switch (this.kind) {

            // Kind 7 targets the view model; every other kind, including the shared 3, 4 and 5,
            // goes to the login-transfer model, with arguments unpacked by position.
            case 7:
                return ((CreateViewModel) obj).diyImageDataLoad(TypeCasts.toBoolean(objArr[0]), (kotlin.coroutines.Continuation) objArr[1]);
            default:
                return ((LoginTransferModel) obj).fillUserLikeOrHateData((String[]) objArr[0], (Gson) objArr[1], (Set) objArr[2]);
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 3:
                return zzoj.zzq();
            case 4:
                return zzoj.zzL();
            default:
                return zzoj.zzu();
        }
    }

    public static synchronized boolean isInstantApp2(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // The cached answer is reused only for the very same application context; a different
        // context clears it and recomputes.
        if (appContext != null && cachedInstantApp != null && appContext == applicationContext) {
            return cachedInstantApp;
        }
        cachedInstantApp = null;

        if (VersionUtils.isAtLeastOreo()) {
            cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                // On versions before Oreo, the check treats the app as instant only if the
                // instant-apps runtime class can be loaded.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = true;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = false;
            }
        }

        appContext = applicationContext;
        return cachedInstantApp;
    }

    public static DeferredJob createHolder() {
        DeferredJob holder = new DeferredJob(true);
        holder.initParentJob(null);
        return holder;
    }
    public static CoroutineErrorFilter createEmptyList() {
        return new CoroutineErrorFilter(null);
    }
}
