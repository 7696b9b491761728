package com.gardebex.free_diy.view

import com.melritor.bean.DataBean

/**
 * Receives the app's detail data once it has been read again from local storage.
 */
fun interface DataBeanCallback {
    fun onDataBean(bean: DataBean)

    companion object {
        // Builds the home's picture lists of a freshly read bean.
        @JvmStatic
        fun fill(bean: DataBean) {
            bean.disposalData(null)
        }
    }
}
