/*
 * Holds an optional invitation code string, null when not given.
 */
package com.gardebex.ad_common.utils

data class  InvitedCode(
  val code: String? = null,
)
