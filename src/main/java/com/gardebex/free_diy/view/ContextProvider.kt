/*
 * Acts in two roles picked by type. As a value supplier it returns the result of one of three
 * static getters, and as a proxy handler it forwards an argument array to a method on a cast
 * target. The companion holds three supplier presets, a toast holder and static helpers. The
 * helpers are null checks with fixed messages, a guard for suppressed exceptions, a parallelism
 * check and yieldNow, a coroutine yield written against kotlinx.coroutines internals. The
 * file-level suppression of visibility errors is what lets yieldNow read and set
 * DispatchedContinuation fields and the thread's event loop directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardebex.free_diy.view

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.measurement.unserved.zzoj
import com.google.android.gms.internal.measurement.unserved.zzqr
import com.melritor.dao.bean.ArtWork
import com.melritor.ui.activity.CreamExtends
import com.melritor.viewModel.CreateXmlFunViewModel
import dagger.android.AndroidInjector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.YieldContext
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlin.Unit

internal class ContextProvider(private val type: Int) : ValueSupplier, ProxyHandler {
    /**
     * Types 1 and 2 each have their own getter; any other type, including 3 in the THIRD preset,
     * uses zzqr.zzd.
     */
    override fun get(): Any {
        return when (type) {
            1 -> zzoj.zzw()
            2 -> zzoj.zzt()
            else -> zzqr.zzd()
        }
    }

    /**
     * Type 5 forwards two arguments to registerActivityCallBack. Any other type reads args as an
     * ArtWork, a Context and two flags that ArgumentUnboxer turns into Booleans, then calls
     * diyColorShare. Both paths return null, and an args array shorter than the path reads throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun invoke(target: Any, args: Array<Any?>): Any? {
        when (type) {
            5 -> {
                (target as CreamExtends)
                    .registerActivityCallBack(
                        args[0] as Fragment,
                        args[1] as Class<*>
                    )
                return null
            }
            else -> {
                (target as CreateXmlFunViewModel)
                    .diyColorShare(
                        args[0] as ArtWork,
                        args[1] as Context,
                        ArgumentUnboxer.toBoolean(args[2]),
                        ArgumentUnboxer.toBoolean(args[3])
                    )
                return null
            }
        }
    }

companion object {
    /**
     * Reading toast before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var toast: Toast

    @JvmField
    val FIRST = ContextProvider(1)

    @JvmField
    val SECOND = ContextProvider(2)

    @JvmField
    val THIRD = ContextProvider(3)

    @JvmStatic
    fun addSuppressed(e: Throwable, exception: Throwable) {
        // Throwable.addSuppressed throws IllegalArgumentException when an exception would suppress
        // itself, so the identity check skips that case.
        if (e !== exception) {
            e.addSuppressed(exception)
        }
    }

    @JvmStatic
    fun checkNotNull(reference: AndroidInjector<*>?, errorMessageTemplate: String, clazz: Class<*>) {
        // The template is checked only when reference is null. It must contain exactly one %s,
        // which is replaced by the class's canonical name: "%s not bound" with a class named a.B
        // throws a NullPointerException reading "a.B not bound". A class with no canonical name
        // gives the text "null".
        if (reference == null) {
            if (!errorMessageTemplate.contains("%s")) {
                throw IllegalArgumentException("errorMessageTemplate has no format specifiers")
            }
            // The first and last positions of %s match only when it occurs exactly once.
            if (errorMessageTemplate.indexOf("%s") == errorMessageTemplate.lastIndexOf("%s")) {
                val argument = java.lang.String.valueOf(clazz.canonicalName)
                throw NullPointerException(errorMessageTemplate.replace("%s", argument))
            }
            throw IllegalArgumentException("errorMessageTemplate has more than one format specifier")
        }
    }

    @JvmStatic
    fun checkNotNullFromComponent(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable component method")
        }
    }

    @JvmStatic
    fun checkNotNullFromProvides(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    @JvmStatic
    fun checkParallelism(expected: Int) {
        // Zero or a negative level throws IllegalArgumentException; 1 is the smallest level
        // accepted.
        require(expected >= 1) { "Expected positive parallelism level, but got $expected" }
    }

    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    suspend fun yieldNow(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
        val context = uCont.context
        ImmutableLists.ensureActive(context)
        // A continuation that is not a DispatchedContinuation has no dispatcher to yield to, so
        // the call returns Unit without suspending.
        val continuation = uCont.intercepted() as? DispatchedContinuation<Unit>
            ?: return@sc Unit
        if (continuation.dispatcher.isDispatchNeeded(context)) {
            // The same state and resume mode are set before each of the three dispatch paths, so
            // the dispatched run resumes with Unit.
            continuation._state = Unit
            continuation.resumeMode = 1
            continuation.dispatcher.dispatchYield(context, continuation)
            return@sc COROUTINE_SUSPENDED
        }
        // The extra context element records whether the dispatcher turned out to be unconfined
        val yieldContext = YieldContext()
        continuation._state = Unit
        continuation.resumeMode = 1
        continuation.dispatcher.dispatchYield(context + yieldContext, continuation)
        // If the dispatcher did not mark the YieldContext as unconfined, it has queued the
        // continuation, so the coroutine suspends.
        if (!yieldContext.dispatcherWasUnconfined) {
            return@sc COROUTINE_SUSPENDED
        }
        val eventLoop = ThreadLocalEventLoop.eventLoop
        // When no other unconfined work is waiting, there is nothing to yield to, and the call
        // returns without suspending.
        if (eventLoop.isUnconfinedQueueEmpty) {
            return@sc Unit
        }
        // An unconfined loop already running on this thread will pick up the queued continuation
        // later, so the coroutine suspends.
        if (eventLoop.isUnconfinedLoopActive) {
            continuation._state = Unit
            continuation.resumeMode = 1
            eventLoop.dispatchUnconfined(continuation)
            return@sc COROUTINE_SUSPENDED
        }
        // Otherwise this thread runs the loop itself. It runs the continuation and drains queued
        // unconfined events until none are left, holding a use count the whole time. A thrown
        // exception goes to handleFatalException, and the finally block releases the count.
        eventLoop.incrementUseCount(true)
        try {
            continuation.run()
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (e: Throwable) {
            continuation.handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(true)
        }
        Unit
    }
}
}
