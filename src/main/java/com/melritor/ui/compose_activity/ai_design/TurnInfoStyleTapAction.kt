/*
 * Handles a tap on one style entry. It hides the soft keyboard, marks this index as the selected
 * style in the view model, and saves the index under a preference key that depends on the current
 * page. It then launches a coroutine that scrolls the list to that style. The constructor captures
 * everything the tap needs, so each instance is bound to a single index.
 */
package com.melritor.ui.compose_activity.ai_design

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.LazyListState
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper
import com.melritor.viewModel.AiDesignViewModel
import com.melritor.MyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TurnInfoStyleTapAction(
    val activity: AiDesignActivity,
    val model:AiDesignViewModel,
    val index: Int,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val paddingPx: Float
) : () -> Unit {

    override fun invoke() {
        // Hide the soft keyboard if a view currently holds the focus
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (manager.isActive && activity.currentFocus != null) {
            manager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        model.selectedStyleIndex.value = index
        // The chosen style is remembered separately for each page
        when(model.currentPage.value){
            AiDesignActivity.Page.TEXT->{
                CoroutinePrefHelper.setInt(MyApp.getContext(),index,"lastAiStyleTextIndex")
            }
            AiDesignActivity.Page.IMAGE->{
                CoroutinePrefHelper.setInt(MyApp.getContext(),index,"lastAiStyleImageIndex")
            }
        }

        // scrollToStyle suspends, so it runs in the given scope, and invoke returns before the
        // scroll has finished.
        scope.launch {
            activity.scrollToStyle(listState,index,paddingPx)
        }
    }
}
