/*
 * Joins path parts end to end with no separator; a null part appears as the text null.
 */
package com.gardebex.free_diy.view

fun joinPath(vararg parts: String?): String = parts.joinToString("")
