package com.gardebex.ad_common

/**
 * 广告回调
 */
interface OnAdCallBack {
    /**
     * 包装下一个动作
     */
    fun toNextWrapperAction()
}
