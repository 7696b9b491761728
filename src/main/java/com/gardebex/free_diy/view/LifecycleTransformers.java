/*
 * Collects helpers that end Rx streams with an Android lifecycle and helpers that start Kotlin
 * coroutines, plus a kind-switched supplier and proxy handler. The bind methods take the
 * lifecycleEvents stream from the given provider and hand it to RxLifecycle. They either pick
 * activity or fragment binding by the view's type, or bind until an explicit event. The coroutine
 * helpers start a block either through cancellable dispatch or directly on the caller's thread,
 * and route a startup failure into the completion coroutine. On the instance side, get and invoke
 * switch on kind, each with its own default branch.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.unserved.zzoj;
import com.google.android.gms.internal.measurement.unserved.zzoy;
import com.melritor.dao.table.UploadDownRecord;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.compose_dialog.FirstTopUpDialogKt;
import com.melritor.ui.activity.NewColorActivity;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.io.File;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import net.lingala.zip4j.exception.ZipException;

public final class LifecycleTransformers implements ValueSupplier, ProxyHandler {
    /**
     * Shared supplier instances: with kind 0, get returns zzoy.zzf(); kind 1 falls to the branch
     * that returns zzoj.zzF() cast to int.
     */
    public static final LifecycleTransformers flagSupplier = new LifecycleTransformers(0);
    public static final LifecycleTransformers intFlagSupplier = new LifecycleTransformers(1);
    public final int kind;

    public LifecycleTransformers(int kind) {
        this.kind = kind;
    }


    public static final <T> LifecycleTransformer<T> bindActivity(ActivityLifecycleProvider activityLifecycleProvider) {
        Intrinsics.checkNotNullParameter(activityLifecycleProvider, "<this>");
        // RxLifecycleAndroid derives the ending event from the activity events stream.
        LifecycleTransformer<T> lifecycleTransformer = RxLifecycleAndroid.bindActivity(activityLifecycleProvider.lifecycleEvents());
        Intrinsics.checkNotNullExpressionValue(lifecycleTransformer, "bindActivity(...)");
        return lifecycleTransformer;
    }

    public static final <T> LifecycleTransformer<T> bindToLifecycle(LoadingView loadingView) {
        LifecycleTransformer lifecycleTransformer;
        Intrinsics.checkNotNullParameter(loadingView, "<this>");
        // Activity binding is tried first, so a view that implements both providers binds to its
        // activity; a view that implements neither throws IllegalArgumentException.
        if (loadingView instanceof ActivityLifecycleProvider) {
            lifecycleTransformer = bindActivity((ActivityLifecycleProvider) loadingView);
        } else if (loadingView instanceof FragmentLifecycleProvider) {
            lifecycleTransformer = bindFragment((FragmentLifecycleProvider) loadingView);
        } else {
            throw new IllegalArgumentException("this is view is not lifecycleAble");
        }
        return lifecycleTransformer;
    }

    /**
     * The view must also be a LifecycleEventProvider, or the cast throws ClassCastException.
     */
    public static final LifecycleTransformer bindViewUntilActivityEvent(LoadingView loadingView, ActivityEvent activityEvent) {
        Intrinsics.checkNotNullParameter(loadingView, "<this>");
        Intrinsics.checkNotNullParameter(activityEvent, "event");
        return bindUntilEvent(activityEvent, (LifecycleEventProvider) loadingView);
    }

    /**
     * Works like the activity variant: the view must also be a LifecycleEventProvider, or the cast
     * throws.
     */
    public static final LifecycleTransformer bindViewUntilFragmentEvent(LoadingView loadingView, FragmentEvent fragmentEvent) {
        Intrinsics.checkNotNullParameter(loadingView, "<this>");
        Intrinsics.checkNotNullParameter(fragmentEvent, "event");
        return bindUntilEvent(fragmentEvent, (LifecycleEventProvider) loadingView);
    }

    public static final LifecycleTransformer bindUntilEvent(LoadingView loadingView, ActivityEvent activityEvent) {
        return bindViewUntilActivityEvent(loadingView, activityEvent);
    }

    public static final LifecycleTransformer bindUntilEvent(LoadingView loadingView, FragmentEvent fragmentEvent) {
        return bindViewUntilFragmentEvent(loadingView, fragmentEvent);
    }

    /**
     * Both view overloads end here; the stream terminates when the provider's lifecycleEvents
     * emits the given event, whether it is an activity or a fragment event.
     */
    public static final LifecycleTransformer bindUntilEvent(Enum event, LifecycleEventProvider lifecycleSource) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(lifecycleSource, "lifecycleAble");
        LifecycleTransformer transform = RxLifecycle.bindUntilEvent(lifecycleSource.lifecycleEvents(), event);
        Intrinsics.checkNotNullExpressionValue(transform, "bindUntilEvent(...)");
        return transform;
    }


    public static final LifecycleTransformer<FragmentEvent> bindFragment(FragmentLifecycleProvider fragmentLifecycleProvider) {
        Intrinsics.checkNotNullParameter(fragmentLifecycleProvider, "<this>");
        LifecycleTransformer<FragmentEvent> lifecycleTransformer = RxLifecycleAndroid.bindFragment(fragmentLifecycleProvider.lifecycleEvents());
        Intrinsics.checkNotNullExpressionValue(lifecycleTransformer, "bindFragment(...)");
        return lifecycleTransformer;
    }



    /**
     * Starts an already created continuation by resuming it with Unit through its interceptor,
     * using cancellable dispatch. If starting throws, the coroutine is first completed with that
     * failure so it does not stay pending, and then the exception propagates to the caller.
     */
    public static final void launchCoroutine(kotlin.coroutines.Continuation continuation, AbstractCoroutine abstractCoroutine) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE, null);
        } catch (Throwable th) {
            abstractCoroutine.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }

    public static void launchScopedCoroutine(TwoArgFunction twoArgFunction, AbstractCoroutine abstractCoroutine, AbstractCoroutine abstractCoroutine2) {
        try {
            // The block gets abstractCoroutine as receiver and abstractCoroutine2 as completion,
            // so both results and startup failures land on abstractCoroutine2.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(twoArgFunction, abstractCoroutine, abstractCoroutine2)), Unit.INSTANCE, null);
        } catch (Throwable th) {
            abstractCoroutine2.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }

    /**
     * Runs the block at once on the calling thread without dispatch, passing scopeCoroutine2 as
     * receiver and scopeCoroutine as completion.
     */
    public static final Object runUndispatched(ScopeCoroutine scopeCoroutine, ScopeCoroutine scopeCoroutine2, TwoArgFunction twoArgFunction) {
        Object b0;
        Object unwrapContinuation;
        try {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(twoArgFunction, 2);
            b0 = twoArgFunction.invoke(scopeCoroutine2, scopeCoroutine);
        } catch (Throwable th) {
            // A synchronous throw is turned into a failed state, so it goes through the same
            // completion path as a returned value.
            b0 = new ExceptionHolder(th, false);
        }
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Suspension, or completion that is still waiting for children, returns
        // COROUTINE_SUSPENDED. Otherwise a failed final state is rethrown and a value is unboxed,
        // e.g. a block returning 42 with no children makes this return 42.
        if (b0 != obj && (b0 = scopeCoroutine.makeCompletingOnce$kotlinx_coroutines_core(b0)) != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            if (b0 instanceof ExceptionHolder) {
                throw rethrow(((ExceptionHolder) b0).cause);
            }
            unwrapContinuation = JobSupportKt.unboxState(b0);
            return unwrapContinuation;
        }
        unwrapContinuation = obj;
        return unwrapContinuation;
    }


















    @Override
    public Object invoke(Object obj, Object[] objArr) throws ZipException {
        // Arguments are unpacked by position. Kinds 3 and 4 act only for their side effect and
        // return null, while kind 5 and every other kind return the called method's result.
        switch (this.kind) {
            case 3:
                FirstTopUpDialogKt.FirstTopUpDialog$$f526cab05b77c8489a083ea451d4a273$$AndroidAOP((FragmentActivity) objArr[0], (Function1) objArr[1]);
                return null;
            case 4:
                ((NewColorActivity) obj).diyTipDismiss();
                return null;
            case 5:
                return ((NewLoginTransferPresenter.Companion) obj).getDownloadParseFromZip((NewLoginTransferModel) objArr[0], (File) objArr[1], (File) objArr[2], TypeCasts.toBoolean(objArr[3]), (UploadDownRecord) objArr[4]);
            default:
                return ((TownPresenter) obj).getBitmapFromDrawWork(TypeCasts.toStringOrNull(objArr[0]), TypeCasts.toStringOrNull(objArr[1]));
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return zzoy.zzf();
            default:
                // The cast to int narrows the value before it is boxed as the returned object.
                return (int) zzoj.zzF();
        }
    }

    // Throws a checked Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
