package com.gardebex.ad_common

import com.gardebex.free_diy.view.IntWrapper

/**
 * 跳转到tg app
 */
val EVENT_BUS_TG_JUMP_MSG = IntWrapper(1111)

/**
 * 签到页面的banner
 */
val NEW_USER_SIGN_IN = IntWrapper(100034)
