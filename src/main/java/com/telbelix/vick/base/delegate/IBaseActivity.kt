package com.telbelix.vick.base.delegate

import android.os.Bundle

interface IBaseActivity {
    fun useEventBus(): Boolean //是否使用eventBus
    fun useAutoBundle(): Boolean = false //是否使用自动解析bundle参数来赋值
    fun initData(savedInstanceState: Bundle?) {} //初始化
    fun bindFragment(): Boolean
    /**
     * Defaults to true, so an activity has to override this to opt out.
     */
    fun playBGM(): Boolean = true
    /** Whether the activity shows the framework's default loading view (the splash screen draws its own). */
    fun useDefaultLoading(): Boolean = true
}
