package com.melritor.viewModel

import com.melritor.MyApp
import com.melritor.base.BaseViewModel
import com.melritor.dao.data.DataBaseManager
import com.melritor.utils.NetworkTimeManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the debug screen: its page, the local and network clocks, the VIP override and the
 * stored tool, coin and gem counts.
 */
class DebugViewModel : BaseViewModel() {
    enum class PageType { Nav, Common, V26_0_0, V26_1_0 }

    companion object {
        // Forces VIP for the current launch only.
        @JvmField
        var debugVip = false

        var vipOverride: Boolean
            get() = debugVip
            set(value) {
                debugVip = value
            }
    }

    private val mutablePageType = MutableStateFlow(PageType.Nav)
    val pageTypeFlow: StateFlow<PageType> = mutablePageType

    fun setPageType(pageType: PageType) {
        mutablePageType.value = pageType
    }

    val localTimeFlow = MutableStateFlow("")
    val networkTimeFlow = MutableStateFlow("")

    val mutableVipState = MutableStateFlow(debugVip)
    val vipState: StateFlow<Boolean> = mutableVipState

    val hintCount = MutableStateFlow(0)
    val bombCount = MutableStateFlow(0)
    val bucketCount = MutableStateFlow(0)
    val wandCount = MutableStateFlow(0)
    val prismCount = MutableStateFlow(0)
    val coinCount = MutableStateFlow(0)
    val gemCount = MutableStateFlow(0)

    val hintTool = hintCount
    val coinTool = coinCount
    val bombTool = bombCount
    val bucketTool = bucketCount
    val wandTool = wandCount
    val townLockTool = gemCount
    val packageImgTool = coinCount

    fun refresh() {
        val manager = DataBaseManager.getInstance()
        manager.tools?.let { tools ->
            hintCount.value = tools.hint ?: 0
            bombCount.value = tools.bomb ?: 0
            bucketCount.value = tools.bucket ?: 0
            wandCount.value = tools.wand ?: 0
            prismCount.value = tools.prism ?: 0
        }
        coinCount.value = manager.coinTotal
        gemCount.value = manager.invitedCount
    }

    /**
     * Reads the counts, then shows both clocks once a second for as long as the caller's scope
     * runs.
     */
    suspend fun loadData() {
        refresh()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val timeManager = NetworkTimeManager.getInstance(MyApp.getContext())
        while (true) {
            localTimeFlow.value = format.format(Date(System.currentTimeMillis()))
            networkTimeFlow.value = format.format(Date(timeManager.getCorrectedTime()))
            delay(1000)
        }
    }
}
