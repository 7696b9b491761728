// ContinuationImpl 是标准库的内部类
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melritor.mvp.kt_presenter

import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Debug metadata ties this continuation to NewPostPresenter.modifyPostTags for coroutine stack
 * traces and debuggers.
 */
@DebugMetadata(
    c = "com.melritor.mvp.kt_presenter.NewPostPresenter",
    f = "NewPostPresenter.kt",
    l = [275],
    m = "modifyPostTags"
)
/**
 * This continuation has no saved-value fields, only result and label.
 */
internal class ModifyPostTagsContinuation(
    internal val presenter: NewPostPresenter,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    internal var result: Any? = null

    internal var label: Int = 0

    /**
     * Records the result, sets the sign bit of label, and calls modifyPostTags with 0L, a null
     * list and this object.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.presenter.modifyPostTags(0L, null as ArrayList<NewPostPresenter.Tag>?, this)
    }
}
