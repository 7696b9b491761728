package com.melritor.ui.compose_activity

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.base.LocalViewModelFactory
import com.melritor.compoent.message_notice.ContentViolationAlert
import com.melritor.compoent.message_notice.MessageNoticeMainContent
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.viewModel.MessageNoticeViewModel
import com.gardebex.free_diy.view.ResourceUtil
import com.gardebex.free_diy.view.StringResources

/**
 * The message screens: user messages (the start page), system messages, the content-violation
 * alert, "more" and the blocked list, one navigation graph whose routes are the names of [Page]
 * (spelt as the routes are registered, "UserMassage" and "SystemMassage").
 */
class MessageNoticeActivity : IBaseViewModelComposeActivity<MessageNoticeViewModel>() {

    enum class Page {
        UserMassage,
        SystemMassage,
        ContentViolationAlert,
        More,
        BlockedList,
    }

    var currentPage: Page = Page.UserMassage

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            MessageNoticeActivityAutoBundle().startActivity(context)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel?.enterMessageNotice()
    }

    @Composable
    override fun Content() {
        // The status bar height in dp; each page puts a spacer of this height above its title bar.
        val padding = ResourceUtil(this).statusBarHeight / LocalDensity.current.density
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = Page.UserMassage.name,
            enterTransition = FadeInTransition,
            exitTransition = FadeOutTransition,
            popEnterTransition = FadeInTransition,
            popExitTransition = FadeOutTransition,
        ) {
            composable(Page.UserMassage.name, content = UserMessageRoute(this@MessageNoticeActivity, navController, padding))
            composable(Page.SystemMassage.name, content = SystemMessageRoute(this@MessageNoticeActivity, navController, padding))
            composable(Page.ContentViolationAlert.name, content = ContentViolationAlertRoute(this@MessageNoticeActivity, navController, padding))
            composable(Page.More.name, content = MoreRoute(this@MessageNoticeActivity, navController, padding))
            composable(Page.BlockedList.name, content = BlockedListRoute(this@MessageNoticeActivity, navController, padding))
        }
    }

    @Composable
    private fun messageViewModel(viewModel: MessageNoticeViewModel?): MessageNoticeViewModel =
        viewModel ?: androidx.lifecycle.viewmodel.compose.viewModel(factory = LocalViewModelFactory.current)

    /**
     * User messages: the system-messages bar (with a dot while a system message is new) opens the
     * system page, the hidden trailing target of the title bar opens "more", back closes the screen.
     */
    @Composable
    fun FragmentUserMessage(navController: NavHostController, padding: Float, viewModel: MessageNoticeViewModel?) {
        val model = messageViewModel(viewModel)
        val userMsgs by model.userMsgState.collectAsState()
        val systemMsgs by model.systemMsgState.collectAsState()
        MessageNoticeMainContent(
            spacerHeight = padding.dp,
            isEmpty = userMsgs.isEmpty(),
            titleRes = StringResources.notification,
            barTitleRes = StringResources.system_messages,
            showBar = true,
            barRightIcon = systemMsgs.any { it.timeType == NotificationMsgData.TimeType.New },
            msgDataList = userMsgs,
            onClick = UserMessageNavigateToSystemMessage(navController),
            onBack = UserMessageFinish(this),
            onJump = UserMessageNavigateToContentViolationAlert(navController),
            isIdLoading = true,
            onJumpWeb = UserMessageNavigateToMore(navController),
            onLoadMore = { model.loadMoreUserMessages(it) },
        )
    }

    /**
     * System messages: leaving the page (title-bar back or the system back) marks them read and
     * goes back to the user messages.
     */
    @Composable
    fun FragmentSystemMessage(navController: NavHostController, padding: Float, viewModel: MessageNoticeViewModel?) {
        val model = messageViewModel(viewModel)
        val systemMsgs by model.systemMsgState.collectAsState()
        val markReadAndPop = SystemMessageMarkReadAndPop(model, this, navController)
        BackHandler(onBack = markReadAndPop)
        MessageNoticeMainContent(
            spacerHeight = padding.dp,
            isEmpty = systemMsgs.isEmpty(),
            showHeader = false,
            titleRes = StringResources.system_messages,
            showBar = false,
            msgDataList = systemMsgs,
            onBack = markReadAndPop,
            onJump = SystemMessageNavigateToContentViolationAlert(navController),
            onLoadMore = { model.loadMoreSystemMessages(it) },
        )
    }

    /**
     * The alert of the message chosen on the list page.
     */
    @Composable
    fun FragmentContentViolationAlert(navController: NavHostController, padding: Float, viewModel: MessageNoticeViewModel?) {
        val model = messageViewModel(viewModel)
        ContentViolationAlert(
            spacerHeight = padding,
            msgData = model.chooseMessageData,
            titleRes = StringResources.content_violation_alert,
            onBack = ContentViolationAlertPopToSystemMessage(this, navController),
        )
    }
}
