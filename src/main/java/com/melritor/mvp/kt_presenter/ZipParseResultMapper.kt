/*
 * Discards the list it receives and emits 1 as a single value.
 */
package com.melritor.mvp.kt_presenter

import io.reactivex.Observable

internal object ZipParseResultMapper : (List<*>) -> Observable<Int> {
    override fun invoke(list: List<*>): Observable<Int> = Observable.just(1)
}
