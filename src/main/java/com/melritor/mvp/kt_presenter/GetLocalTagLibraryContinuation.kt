// ContinuationImpl 是标准库的内部类
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melritor.mvp.kt_presenter

import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Debug metadata ties this continuation to NewPostPresenter.getLocalTagLibrary, so coroutine stack
 * traces and debuggers report that method and file.
 */
@DebugMetadata(
    c = "com.melritor.mvp.kt_presenter.NewPostPresenter",
    f = "NewPostPresenter.kt",
    l = [55],
    m = "getLocalTagLibrary"
)
internal class GetLocalTagLibraryContinuation(
    internal val presenter: NewPostPresenter,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    internal var result: Any? = null

    internal var label: Int = 0

    /**
     * Unlike the addTag continuation, this one has two saved slots, savedFirst and savedSecond, to
     * carry values across a suspension.
     */
    internal var savedFirst: Any? = null

    internal var savedSecond: Any? = null

    /**
     * Saves the result, sets the sign bit of label without losing its low bits, and re-enters
     * getLocalTagLibrary with this object.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.presenter.getLocalTagLibrary(this)
    }
}
