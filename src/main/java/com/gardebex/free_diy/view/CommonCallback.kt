package com.gardebex.free_diy.view

import com.gardebex.ad_common.listener.CommonShareCallBack

/**
 * The screen a share started from, as the share page's layouts name it: the same type as
 * [CommonShareCallBack], which the share screens hand over (IComposeShareFuncInter.commonCallBack).
 */
typealias CommonCallback = CommonShareCallBack
