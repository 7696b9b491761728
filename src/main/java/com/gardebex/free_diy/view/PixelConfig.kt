/*
 * Collects shared helpers in one class. Instances dispatch a call or supply a value according to
 * their kind. The companion holds plain static fields shared by every caller: directory paths that
 * must be assigned before use, state marker objects, a hex digit table and three preset suppliers.
 * It also has small utilities for hex decoding, coroutine creation, JSON pretty-printing, map
 * sizing, unsigned conversion and state unboxing.
 */
package com.gardebex.free_diy.view

import android.text.TextUtils
import android.view.View
import com.google.android.gms.internal.measurement.unserved.zzoj
import com.google.android.gms.internal.measurement.unserved.zzrp
import com.melritor.ui.activity.BaseLoginActivity
import com.melritor.ui.activity.TownActivity
import com.melritor.ui.fragment.CreateFragment
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase
import com.melritor.ui.kt_activity.BaseColorShareActivity
import com.melritor.ui.activity.NewColorActivity
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One class serves two roles, picked by kind: invoke forwards a call for kinds 6, 7, 9, 13 and 14
 * (any other kind goes to TownActivity), and get returns a value for kinds 2 and 3 (any other
 * kind takes the last branch).
 */
class PixelConfig(@JvmField val kind: Int) : ValueSupplier, ProxyHandler {

    /**
     * Casts target to the type for its kind and calls one method on it, so a target of the wrong
     * type throws ClassCastException. Kind 9 and the else branch read args[0], so args must hold
     * at least one element there. The result is always null.
     */
    override fun invoke(target: Any?, args: Array<Any?>): Any? {
        when (kind) {
            6 -> (target as BaseColorShareActivity<*, *>)
                .doSaveVideoClick()
            7 -> (target as BaseLoginActivity<*, *>)
                .afterUserLoginAction()
            9 -> (target as CreateFragment)
                .`onCameraClick$$2d56722fa3035d2823a8957dff576eec$$AndroidAOP`(args[0] as View)
            13 -> (target as AdPageCallback)
                .onRewardedAdOpened()
            14 -> (target as NewColorActivity)
                .`showDiyTipDialog$$b7b28143f48bdfeee307257932befd25$$AndroidAOP`()
            else -> (target as TownActivity)
                .`showDeleteDialog$$eb89f5bdfc762c8875b2b282222ccc41$$AndroidAOP`(args[0] as ArtWorkPreviewBase.DeleteCallback)
        }
        return null
    }

    /**
     * Each branch returns the result of one external call. Kind 4, used by THIRD_FLAG_SUPPLIER,
     * takes the else branch, where the result is converted with toInt.
     */
    override fun get(): Any {
        return when (kind) {
            2 -> {
                val definitions = MeasurementFlags.all
                zzoj.zzr()
            }
            3 -> {
                val definitions = MeasurementFlags.all
                zzrp.zzc()
            }
            else -> {
                val definitions = MeasurementFlags.all
                zzoj.zzG().toInt()
            }
        }
    }

    companion object {
        @JvmField
        var SIZE_MATCH_ANDROID_11 = 21

        @JvmField
        var textValue: String? = null

        @JvmField
        var labelValue: String? = null

        @JvmField
        var tagValue: String? = null

        /** Folders of the user's own pictures ("create"), set by GlobalAppLifecycle at start. */
        lateinit var externalCreateDir: String
        /**
         * Reading any of these lateinit fields before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var internalCreateDir: String
        lateinit var createDirPrefix: String

        @JvmField
        val COMPLETING_ALREADY = StateSymbol("COMPLETING_ALREADY")

        @JvmField
        val COMPLETING_WAITING_CHILDREN = StateSymbol("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val COMPLETING_RETRY = StateSymbol("COMPLETING_RETRY")

        @JvmField
        val TOO_LATE_TO_CANCEL = StateSymbol("TOO_LATE_TO_CANCEL")

        @JvmField
        val SEALED = StateSymbol("SEALED")

        @JvmField
        val EMPTY_NEW = EmptyState(false)

        @JvmField
        val EMPTY_ACTIVE = EmptyState(true)

        @JvmField
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        /**
         * The three presets fix kinds 2, 3 and 4, one for each branch of get.
         */
        @JvmField
        val FIRST_FLAG_SUPPLIER = PixelConfig(2)

        @JvmField
        val SECOND_FLAG_SUPPLIER = PixelConfig(3)

        @JvmField
        val THIRD_FLAG_SUPPLIER = PixelConfig(4)

        @JvmStatic
        fun decodeHexDigit(c: Char): Int {
            return when (c) {
                in '0'..'9' -> c - '0'
                in 'a'..'f' -> c - 'a' + 10
                in 'A'..'F' -> c - 'A' + 10
                else -> throw IllegalArgumentException("Unexpected hex digit: $c")
            }
        }

        @JvmStatic
        fun createCoroutineUnintercepted(
            receiver: Continuation<Any?>,
            completion: Continuation<Any?>,
            block: suspend Continuation<Any?>.() -> Any?
        ): Continuation<Unit> {
            return block.createCoroutineUnintercepted(receiver, completion)
        }

        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            return continuation.intercepted()
        }

        @JvmStatic
        fun formatJson(content: String?): String {
            // Null or empty input returns a fixed message instead of throwing.
            if (TextUtils.isEmpty(content)) {
                return "Empty/Null json content"
            }
            var s = content!!
            try {
                // Trims control characters and spaces from both ends. Text starting with "{" or
                // "[" is pretty-printed with a four-space indent, and any other text comes back
                // trimmed.
                s = s.trim { it <= ' ' }
                return if (s.startsWith("{")) {
                    JSONObject(s).toString(4)
                } else if (s.startsWith("[")) {
                    JSONArray(s).toString(4)
                } else {
                    s
                }
            } catch (e: JSONException) {
                // not valid JSON: the trimmed text is returned as is
            } catch (e: OutOfMemoryError) {
                // An OutOfMemoryError while formatting replaces the output with this placeholder
                // text.
                s = "Output omitted because of Object size"
            }
            return s
        }

        @JvmStatic
        fun <K, V> newLinkedHashMap(expectedSize: Int): LinkedHashMap<K, V> {
            return LinkedHashMap(
                if (expectedSize < 3) {
                    expectedSize + 1
                } else if (expectedSize < 1073741824) {
                    (expectedSize / 0.75f + 1.0f).toInt()
                } else {
                    Int.MAX_VALUE
                }
            )
        }

        // Reads the value as an unsigned 64-bit number.
        @JvmStatic
        fun ulongToDouble(v: Long): Double {
            // ushr clears the sign so the high part converts as non-negative, and the low 11 bits
            // are added back. For example, -1 gives (2^53 - 1) * 2048 + 2047, about 1.8e19.
            return (v ushr 11).toDouble() * 2048 + (v and 0x7ffL)
        }

        @JvmStatic
        fun unboxState(state: Any?): Any? {
            return (state as? StateBox)?.state ?: state
        }
    }
}
