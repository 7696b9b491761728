/*
 * Rethrows any upstream error wrapped in a BackUpException with code -3003, so it never returns a
 * value.
 */
package com.melritor.mvp.kt_presenter

import com.melritor.utils.kotlin_utils.BackUpException
import io.reactivex.functions.Function

object BackUpErrorMapper : Function<Throwable, Any> {
    override fun apply(e: Throwable): Any {
        throw BackUpException(-3003, e)
    }
}
