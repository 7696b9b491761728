package com.melritor.utils.kotlin_utils

/**
 * A failed login, backup or restore step with the code its error mappers report: the app's own
 * negative codes (-3001, -3002, ...) or the server's answer code.
 */
class BackUpException : Exception {
    @JvmField
    val code: Int

    constructor(code: Int, message: String?) : super(message) {
        this.code = code
    }

    constructor(code: Int, cause: Throwable?) : super(cause) {
        this.code = code
    }

    companion object {
        /** The server's answer code; one that is not a number counts as the general failure -4. */
        @JvmStatic
        fun create(code: String?, message: String?) = BackUpException(code?.toIntOrNull() ?: -4, message)

        @JvmStatic
        fun ofServerCode(code: String?, message: String?) = create(code, message)

        @JvmStatic
        fun errorOfCode(code: String?, message: String?) = create(code, message)

        @JvmStatic
        fun ofErrorCode(code: Int, message: String?) = BackUpException(code, message)

        @JvmStatic
        fun errorOf(code: Int, message: String?) = BackUpException(code, message)
    }
}
