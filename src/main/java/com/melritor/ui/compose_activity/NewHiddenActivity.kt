/*
 * Shows the user's hidden items, lets each be removed with a tap, and publishes fresh detail data
 * on teardown if anything was removed. A removal updates the database and the on-screen list
 * together and sets needsRefresh, and onDestroy then hands dataMap and dataBeanCallback to
 * DetailDataPublisher.
 */
package com.melritor.ui.compose_activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.telbelix.vick.base.IBaseComposeActivity
import com.telbelix.vick.integration.EventBusManager
import com.melritor.ab_test.ColorImageManager
import com.melritor.bean.DataBean
import com.melritor.dao.data.CommonDataBase
import com.melritor.dao.data.DataBaseManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.free_diy.view.ActivityCallback
import com.gardebex.free_diy.view.DataBeanRunnable
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.MiscUtils

class NewHiddenActivity : IBaseComposeActivity(), ActivityCallback {

    var dataMap: Cache<String, Any>? = null
    var dataBeanCallback: ColorImageManager? = null
    private var needsRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GlobalAppTheme(false) {
                val listState = remember {
                    // The list is queried once and kept by remember, so later database changes
                    // appear only through the click handler's own updates.
                    mutableStateOf(DataBaseManager.getInstance().getAllHiddenListData(true).toMutableList())
                }

                // The click handler assigns a copy rather than mutating in place, so the state
                // receives a new list instance and the screen recomposes.
                HiddenScreen(
                    list = listState.value,
                    onItemClick = { item ->
                        DataBaseManager.getInstance().deleteUserHiddenData(item)
                        listState.value = listState.value.toMutableList().apply { remove(item) }
                        needsRefresh = true
                    }
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (needsRefresh) {
            // This is skipped when nothing was removed, so an unchanged list triggers no publish.
            DetailDataPublisher.publish(dataMap, dataBeanCallback)
        }
    }

    object DetailDataPublisher {
        fun publish(map: Cache<String, Any>?, callback: ColorImageManager?) {
            // On the main thread the work is queued on the database executor through
            // DataBeanRunnable. Otherwise a new DataBean is passed to the callback and stored
            // under data_bean, each step skipped when its target is null, and the event is always
            // posted.
            if (CommonDataBase.isMainThread()) {
                val runnable = DataBeanRunnable(1, map, callback)
                DataBaseManager.getInstance().executors.execute(runnable)
            } else {
                val dataBean = DataBean()
                callback?.let { it.disposableData(dataBean) }
                map?.put("data_bean", dataBean)
                MiscUtils.postEvent("DETAIL_JSON_DOWNLOAD_COMPLETED", null, EventBusManager.instance)
            }
        }
    }
}
