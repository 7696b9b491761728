package com.melritor.ui.compose_activity.premium

import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.ui.kt_activity.MainBonusActivity
import com.melritor.viewModel.PremiumDiscountType
import com.melritor.viewModel.PremiumViewModel
import com.no.color.cn.R
import com.telbelix.vick.integration.EventBusManager
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.ResourceUtil
import org.greenrobot.eventbus.Subscribe

/**
 * The premium screen: subscriptions (common page), the simple VIP page, and the retain offer
 * shown when the user leaves while a discounted offer is open.
 */
class PremiumActivity : IBaseViewModelComposeActivity<PremiumViewModel>() {
    @JvmField var isFromMineCoin = false
    @JvmField var isAutoEnter = false
    @JvmField var isSimpleVip = false
    @JvmField var isVipRetain = false
    // Opened automatically after start (auto enter); purchases made here are counted for it.
    var fromNewSplash = false

    // Opened straight on the retain offer from the floating entry.
    val isFromBall: Boolean
        get() = isVipRetain

    enum class Page { Premium, Store }

    enum class PageType { Common, SimpleVip, Retain }

    override fun shouldAutoBindIntentData() = true

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        fromNewSplash = isAutoEnter
        EventBusManager.instance.register(this)
        viewModel?.let { model ->
            model.setPageType(
                when {
                    isVipRetain -> PageType.Retain
                    isSimpleVip -> PageType.SimpleVip
                    else -> PageType.Common
                }
            )
            model.initData(this)
        }
        onBackPressedDispatcher.addCallback(this) { close() }
    }

    override fun onDestroy() {
        EventBusManager.instance.unregister(this)
        super.onDestroy()
    }

    @Composable
    override fun Content() {
        val model = viewModel ?: return
        val pageType by model.pageType.collectAsState()
        when (pageType) {
            PageType.SimpleVip -> PremiumSimpleVipPage(onClose = { close() }, model = model)
            PageType.Retain -> PremiumRetainPage(0.dp, onDismiss = { finish() }, viewModel = model)
            PageType.Common -> Box(modifier = Modifier.fillMaxSize()) {
                val statusBar = (ResourceUtil.getDimen(LocalContext.current, "status_bar_height") / LocalDensity.current.density).dp
                PremiumVipPage(topOffset = statusBar, model = model)
                Image(
                    painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(top = statusBar + 11.dp, start = 10.dp)
                        .size(48.dp)
                        .onClick { close() }
                )
            }
        }
    }

    // Leaving while a discounted offer can be shown opens the retain page first; leaving the
    // retain page (or with no offer) closes the screen.
    private fun close() {
        val model = viewModel
        if (model == null || model.pageType.value == PageType.Retain ||
            !(model.shouldShowMonthOffer(model, forceCheck = true) || model.shouldShowYearOffer(model, forceCheck = true))
        ) {
            finish()
            return
        }
        model.handleRetainExit(this, false)
    }

    // The retain page's buy button subscribes to the offer the page shows.
    fun retainPay() {
        val model = viewModel ?: return
        val plan = when (model.getDiscountType()) {
            PremiumDiscountType.MonthOfferOne, PremiumDiscountType.MonthOfferTwo -> model.monthlyOfferProduct.value
            else -> model.yearlyOfferProduct.value
        }
        model.subscribe(plan, this)
    }

    // The mine page lives in the main screen under this one.
    fun refreshMineFragment() {
        (ActivityStack.InstanceHolder.INSTANCE.activityStack?.firstOrNull { it is MainBonusActivity } as? MainBonusActivity)?.refreshMineFragment()
    }

    // A rewarded tool ad finished somewhere: the tool counts shown here change.
    @Subscribe
    fun onToolAdGetReward(event: NamedValue) {
        viewModel?.refreshToolCounts()
    }
}
