/*
 * Option row: string-resource title, mutable checked flag, click handler, optional nested option.
 */
package com.melritor.compoent.color_share_activity

import androidx.annotation.StringRes

data class OptionData(@StringRes val title: Int, var checked: Boolean, val onClick: (isChecked: Boolean) -> Unit, var secondOptions: OptionData? = null)
