package com.telbelix.vick.utils

/**
 * Runs [block] on [value], which must not be null.
 */
inline fun <T : Any> requireNotNullApply(value: T?, block: (T) -> Unit) {
    block(requireNotNull(value))
}
