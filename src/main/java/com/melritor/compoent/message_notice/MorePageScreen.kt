/*
 * Packages the more page as a composable lambda, passing the nav controller, padding and view
 * model unchanged to MessageNoticeScreens.morePage.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melritor.viewModel.MessageNoticeViewModel

class MorePageScreen(
    private  val navController: NavHostController,
    private val padding: Float,
    private val viewModel: MessageNoticeViewModel
):@Composable ()->Unit{
    @Composable
    override fun invoke() {
        MessageNoticeScreens.morePage(navController, padding, viewModel)
    }
}
