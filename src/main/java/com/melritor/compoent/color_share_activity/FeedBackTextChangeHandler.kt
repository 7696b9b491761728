/*
 * Stores edited text in shared state, capping it at 300 characters and showing a short toast
 * whenever the new text reaches that length.
 */
package com.melritor.compoent.color_share_activity

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.melritor.MyApp
import com.gardebex.free_diy.view.StringResources

internal class FeedBackTextChangeHandler(
    private val text: MutableState<String>
) : (String) -> Unit {

    override operator fun invoke(newText: String) {
        // The cap also applies at exactly 300 characters: the toast shows and substring keeps all
        // 300. Pasting 305 characters keeps only the first 300.
        if (newText.length >= 300) {
            Toast.makeText(
                MyApp.getContext(),
                MyApp.getContext().getString(StringResources.maximum_of_characters_reached),
                Toast.LENGTH_SHORT
            ).show()
            text.value = newText.substring(0, 300)
        } else {
            text.value = newText
        }
    }
}
