// ContinuationImpl 是标准库的内部类
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melritor.mvp.kt_presenter

import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Debug metadata ties this continuation to NewPostPresenter.addTag, so coroutine stack traces and
 * debuggers report that method and its source file.
 */
@DebugMetadata(
    c = "com.melritor.mvp.kt_presenter.NewPostPresenter",
    f = "NewPostPresenter.kt",
    l = [165],
    m = "addTag"
)
internal class AddTagContinuation(
    internal val presenter: NewPostPresenter,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    internal var savedFirst: Any? = null

    internal var result: Any? = null

    internal var label: Int = 0

    /**
     * Stores the resume outcome in result and sets the sign bit of label, keeping its low bits,
     * then calls addTag again with this object as its continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.presenter.addTag(null as NewPostPresenter.Tag?, this)
    }
}
