/*
 * Shows a user's profile screen: a header above a tabbed, paged list of the user's content, plus
 * popups for reporting and user actions. Content creates the pager, grid and nested-scroll states
 * once and hands them to the header and to UserInfoContent. UserInfoContent draws either the tabs
 * and pager or, when the viewed user is in the block map, a placeholder. Each page change reloads
 * that page's data through the view model and logs whether the profile is the signed-in user's
 * own. Popup visibility lives in view-model flags that DialogContent reads and that dismiss
 * callbacks reset to false.
 */
package com.melritor.ui.compose_activity.user_info

import android.os.Bundle

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.lxj.xpopup.enums.PopupAnimation
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.base.LocalViewModelFactory
import com.melritor.compoent.VerticalNestedScrollView
import com.melritor.compoent.NestedScrollViewState
import com.melritor.compoent.rememberNestedScrollViewState
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_dialog.CommonFullDialog
import com.melritor.ui.compose_fragment.CommunityAndStudioCommonPage
import com.melritor.ui.compose_fragment.pageModifier
import com.melritor.viewModel.UserInfoViewModel
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.noRippleClickable
import com.gardebex.free_diy.view.ResourceUtil
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AchieveView
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.AppFonts

import kotlinx.coroutines.CoroutineScope

class UserInfoActivity : IBaseViewModelComposeActivity<UserInfoViewModel>(), AchieveView {
    /**
     * Read by Content when loading data and comparing against the signed-in profile. It is not
     * assigned in this class, so reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userId: String

    override fun shouldAutoBindIntentData(): Boolean {
        return true
    }

    @Composable
    override fun Content() {
        val density = LocalDensity.current
        // Divides by the density to turn a pixel height into a dp value. For example, 2400 px at
        // density 3.0 gives 800, which is later used as 800.dp for both the header and the
        // content.
        val pageHeight = ResourceUtil(this).fullScreenHeight / density.density
        // The pager starts on page 0, which is also the first key the effect below loads.
        val pagerState = rememberPagerState(initialPage = 0) {
            UserInfoPage.PAGE_COUNT
        }
        // Keyed on the current page, so the effect is cancelled and rerun on every page change,
        // including the first composition on page 0. The label is "self" only when userId matches
        // the signed-in profile's server id. With no profile, the comparison is against null and
        // the label is "other".
        LaunchedEffect(pagerState.currentPage) {
            viewModel?.loadUserPostAndLikeData(pagerState.currentPage, userId, false)
            if (userId == BaseLoginPresenter.getUserProfile()?.getUserServerId()) {
                Analytics.logEvent("com_profile", "self")
            } else {
                Analytics.logEvent("com_profile", "other")
            }
        }
        // May be null when the map has no entry for this user. The two flags passed to the header
        // are then false, because null == 1 is false.
        val userLuminary = viewModel?.mUserLuminaryMap?.get(userId)
        val scope = rememberCoroutineScope()
        // These grid states and the nested-scroll state are remembered here, above the pager.
        // Their scroll positions therefore survive recomposition, and the same instances reach
        // UserInfoContent.
        val workList = rememberLazyGridState()
        val exampleList = rememberLazyGridState()
        val scrollState = rememberNestedScrollViewState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(GlobalAppTheme.colors.page)
        ) {
            VerticalNestedScrollView(
                state = scrollState,
                content = {
                    UserInfoHeadView(
                        pageHeight.dp,
                        userId,
                        userId == BaseLoginPresenter.getUserProfile()?.getUserServerId(),
                        userLuminary?.getUserType() == 1,
                        userLuminary?.getIsOriginal() == 1,
                    )
                },
                secondaryContent = {
                    UserInfoContent(
                        activity = this@UserInfoActivity,
                        screenHeight = pageHeight.dp,
                        pagerState = pagerState,
                        scope = scope,
                        scrollState = scrollState,
                        workList = workList,
                        exampleList = exampleList)
                })
        }
        DialogContent()
    }

    /**
     * Opens the report and user popups while their view-model flags are true. Each onDismiss
     * writes false back to its flag, so later compositions stop calling show. The view model comes
     * from LocalViewModelFactory rather than the nullable viewModel property used in Content. The
     * block state passed to the report content is keyed by userInfo.userId, not by the activity's
     * userId.
     */
    @Composable
    fun DialogContent(
        viewModel: UserInfoViewModel = viewModel(factory = LocalViewModelFactory.current)
    ) {
        val showReportDialog = viewModel.showReportDialog.collectAsState()
        val showUserDialog = viewModel.showUserDialog.collectAsState()
        val blackUserModel = viewModel.mBlackUserModel
        val followUserId = viewModel.userInfo.userId
        val isBlack = blackUserModel.blackUserMap.containsKey(followUserId)
        val context = LocalContext.current
        // Comparing with == true treats anything but true, including null, as hidden.
        if (showReportDialog.value == true) {
            CommonFullDialog.show(
                PopupAnimation.TranslateFromBottom,
                isDestroyOnDismiss = true,
                onDismiss = {
                    viewModel.showReportDialog.value = false
                }
            ) {
                ReportDialogContent(context, viewModel, isBlack)
            }
        }
        if (showUserDialog.value == true) {
            // Unlike the report popup, this one has no animation and passes no isDestroyOnDismiss,
            // so the dialog's default applies on dismiss.
            CommonFullDialog.show(
                PopupAnimation.NoAnimation,
                onDismiss = {
                    viewModel.showUserDialog.value = false
                }
            ) {
                UserDialogContent(viewModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate. The safe call skips the cache load when viewModel is null.
        viewModel?.loadCache()
    }

    companion object {
        @JvmStatic
        @Composable
        fun UserInfoContent(activity: UserInfoActivity,
                            screenHeight: Dp,
                            pagerState: PagerState,
                            scope: CoroutineScope,
                            scrollState: NestedScrollViewState,
                            workList: LazyGridState,
                            exampleList: LazyGridState,
                            viewModel: UserInfoViewModel = viewModel(factory = LocalViewModelFactory.current)) {
            val blackUserModel = viewModel.mBlackUserModel
            val followUserId = viewModel.userInfo.userId
            val isBlack = blackUserModel.blackUserMap.containsKey(followUserId)
            if (isBlack) {
                // A blocked user's posts are replaced by a placeholder
                val contentModifier = pageModifier(scrollState, screenHeight)
                // The empty click handler makes the whole area clickable with no ripple, so taps
                // on the placeholder do nothing.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .noRippleClickable {

                        }
                ) {
                    Column(
                        modifier = contentModifier.align(Alignment.TopCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Equal weights above and below centre the 200 dp block vertically within
                        // the space pageModifier gives the column.
                        Spacer(modifier = Modifier.weight(1f))
                        Column(
                            modifier = Modifier.width(200.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = DrawableIds.img_community_block_icon),
                                contentDescription = null,
                                contentScale = ContentScale.FillBounds,
                                modifier = Modifier
                                    .width(90.dp)
                                    .height(69.dp),
                            )
                            Spacer(modifier = Modifier.height(10.dp))
                            Text(
                                text = stringResource(id = StringResources.studio_user_block_none_post),
                                style = TextStyle(
                                    color = GlobalAppTheme.colors3.content2,
                                    fontSize = 13.sp,
                                    fontFamily = AppFonts.robotoRegular,
                                    letterSpacing = 0.12.sp,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.2.sp
                                )
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            } else {
                // Receives the height as a raw float, the shared pager and scroll states, and the
                // tab row. The content lambda's argument is forwarded unchanged to UserInfoPager
                // along with the grid states.
                CommunityAndStudioCommonPage(
                    screenHeight.value, pagerState, 0.5666f,
                    GlobalAppTheme.colors.page,
                    scrollState, 1,
                    tabs = {
                        UserInfoTabRow(activity, pagerState, scope)
                    }
                ) {
                    UserInfoPager(activity, pagerState, workList, exampleList, scrollState, screenHeight, it)
                }
            }
        }
    }
}
