// ContinuationImpl 是标准库的内部类
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melritor.mvp.kt_presenter

import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Debug metadata ties this continuation to NewPostPresenter.publishPost for coroutine stack traces
 * and debuggers.
 */
@DebugMetadata(
    c = "com.melritor.mvp.kt_presenter.NewPostPresenter",
    f = "NewPostPresenter.kt",
    l = [227],
    m = "publishPost"
)
internal class PublishPostContinuation(
    internal val presenter: NewPostPresenter,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    internal var result: Any? = null

    internal var label: Int = 0

    /**
     * savedFirst and savedSecond keep two values across the suspension inside publishPost.
     */
    internal var savedFirst: Any? = null

    internal var savedSecond: Any? = null

    /**
     * Stores the result, sets the sign bit of label while keeping its low bits, and calls
     * publishPost with null, null, 0, 0 and this continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.presenter.publishPost(null, null, 0, 0, this)
    }
}
