/*
 * Calls CheckBoxView with the stored onCheckedChange callback whenever it is invoked with a
 * Composer and change flags.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.Composer

private class CheckBoxViewContent(
    private val onCheckedChange: (() -> Unit)?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        CheckBoxView(onCheckedChange)
    }
}
