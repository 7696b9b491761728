package com.gardebex.free_diy.view

import com.melritor.ab_test.ColorImageManager
import com.melritor.bean.DataBean
import com.telbelix.vick.integration.EventBusManager
import com.telbelix.vick.integration.cache.Cache

/**
 * Reads the detail data again off the main thread: type 1 hands the bean to the callback, keeps it
 * in the shared data map and announces that the detail data is ready.
 */
class DataBeanRunnable(
    private val type: Int,
    private val map: Cache<String, Any>?,
    private val callback: ColorImageManager?
) : Runnable {
    override fun run() {
        if (type != 1) return
        val dataBean = DataBean()
        callback?.disposableData(dataBean)
        map?.put("data_bean", dataBean)
        MiscUtils.postEvent("DETAIL_JSON_DOWNLOAD_COMPLETED", null, EventBusManager.instance)
    }
}
