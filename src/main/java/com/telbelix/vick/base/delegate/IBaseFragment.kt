/*
 * Fragment options: Refreshable plus EventBus and bundle flags. By default, setData ignores its
 * argument.
 */
package com.telbelix.vick.base.delegate

import com.gardebex.free_diy.view.Refreshable

interface IBaseFragment : Refreshable {
    fun useEventBus(): Boolean //是否使用eventBus
    fun useAutoBundle(): Boolean = false //是否使用自动解析bundle参数来赋值
    fun setData(data: Any?)=Unit //用来传递数据
}
