/*
 * Handles each change of the prompt text and passes it on to the view model, capped at the view
 * model's maximum length.
 */
package com.melritor.ui.compose_activity.ai_design

import android.widget.Toast
import com.melritor.viewModel.AiDesignViewModel
import com.melritor.MyApp

internal class TextContentInputLambda(
    private val activity: AiDesignActivity,
    private val viewModel: AiDesignViewModel
) : (String) -> Unit {
    override operator fun invoke(newText: String) {
        // Cut the prompt at the length limit and tell the user
        if(newText.length >= AiDesignViewModel.MAX_LENGTH){
            Toast.makeText(
                MyApp.getContext(),
                activity.getString(com.gardebex.free_diy.view.StringResources.character_limit_reached),
                Toast.LENGTH_SHORT
            ).show()
            viewModel.updatePrompt(newText.substring(0, AiDesignViewModel.MAX_LENGTH))
        } else {
            viewModel.updatePrompt(newText)
        }
    }
}
