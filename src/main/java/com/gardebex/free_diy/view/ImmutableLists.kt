/*
 * Like ContextProvider, acts both as a value supplier that chooses among three static getters by
 * type and as a proxy handler that calls one method on a cast target. The companion holds three
 * supplier presets, a mutable Int field named state, and static helpers for lists and coroutine
 * jobs. ensureActive is the cancellation check that ContextProvider.yieldNow runs before it
 * yields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gardebex.free_diy.view

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.measurement.unserved.zzoj
import com.google.android.gms.internal.measurement.unserved.zzpb
import com.google.android.gms.internal.measurement.unserved.zzrj
import com.melritor.databinding.ActivityNewColorBinding
import com.melritor.lock_new.base.LockFunctionManager
import com.melritor.ui.activity.PixelActivity
import com.melritor.ui.activity.TownActivity
import com.melritor.ui.fragment.CreateFragment
import com.melritor.ui.activity.NewColorActivity
import java.util.Collections
import kotlin.collections.builders.ListBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

internal open class ImmutableLists(private val type: Int) : ValueSupplier, ProxyHandler {

    /**
     * Only type 9 returns the called method's result; types 6, 8 and 10 and the fallback return
     * null. Types 8, 9 and 10 read args[0], so they need at least one argument.
     */
    override fun invoke(target: Any, args: Array<Any?>): Any? {
        when (type) {
            6 -> {
                (target as CreateFragment).`loadData$$23b5473450e8d0fe6a007ed3f80ad468$$AndroidAOP`()
                return null
            }
            8 -> {
                (target as LockFunctionManager)
                    .`loadAd$$1d84fdf020651c3c4f7606ecd7871186$$AndroidAOP`(args[0] as FragmentActivity)
                return null
            }
            9 -> {
                return (target as NewColorActivity)
                    .`onBucketClick$$d464b2e14af98fb05418b6192887e63c$$AndroidAOP`(args[0] as ActivityNewColorBinding)
            }
            10 -> {
                (target as PixelActivity)
                    .`onPixelSuccess$$9c121eaaeb68958a1d014191d79bc1f2$$AndroidAOP`(args[0] as Bitmap)
                return null
            }
            else -> {
                (target as TownActivity).`showFinishShareDialog$$ca22da771b6b53d062081a8cb7b4a9c8$$AndroidAOP`()
                return null
            }
        }
    }

    /**
     * Types 1 and 2 each have their own getter; any other type, including 3 in the THIRD preset,
     * uses zzpb.zzd.
     */
    override fun get(): Any {
        return when (type) {
            1 -> zzoj.zzl()
            2 -> zzrj.zzd()
            else -> zzpb.zzd()
        }
    }

    companion object {
        @JvmField
        var state: Int = 0

        @JvmField
        val FIRST = ImmutableLists(1)

        @JvmField
        val SECOND = ImmutableLists(2)

        @JvmField
        val THIRD = ImmutableLists(3)

        /**
         * The argument must be a ListBuilder. Callers must use the returned list, which is the
         * shared empty builder rather than the argument when the list is empty.
         */
        @JvmStatic
        fun build(builder: List<*>): ListBuilder<*> {
            return (builder as ListBuilder<*>).build() as ListBuilder<*>
        }

        @JvmStatic
        suspend fun cancelAndJoin(job: Job) {
            // Passing null cancels with a default CancellationException. join then suspends until
            // the job has fully completed, so the caller resumes only after the cancellation has
            // finished.
            job.cancel(null)
            job.join()
        }

        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun ensureActive(context: CoroutineContext) {
            val job = context[Job]
            // A context with no Job passes this check; only a Job that is present and not active
            // throws its cancellation exception.
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        fun getJob(context: CoroutineContext): Job {
            return context[Job]
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
        }

        @JvmStatic
        fun isActive(context: CoroutineContext): Boolean {
            // A context without a Job reports active, which matches ensureActive, whereas getJob
            // throws for the same context.
            return context[Job]?.isActive ?: true
        }

        @JvmStatic
        fun singletonList(element: Any?): List<Any?> {
            // The list is immutable with a fixed size of one and may hold null, so
            // singletonList(null) has size 1.
            return Collections.singletonList(element)
        }
    }
}
