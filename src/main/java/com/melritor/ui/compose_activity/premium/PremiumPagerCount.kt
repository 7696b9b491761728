/*
 * Reports the pager's page count as the number of Page entries.
 */
package com.melritor.ui.compose_activity.premium

private object PremiumPagerCount : () -> Int { override fun invoke(): Int = PremiumActivity.Page.entries.size }
