package com.gardebex.ad_cn

import com.alibaba.android.arouter.facade.template.ISyringe
import com.gardebex.free_diy.view.ARouterHolder

/**
 * Injector for the fields of CnModuleImpl marked with Autowired, as the one for CnYouLHModule: it fills them by
 * ARouter path when BaseModule's constructor asks the autowired service.
 */
class `CnModuleImpl$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val module = target as CnModuleImpl
        module.mCnUmService = ARouterHolder.build("/ad_cn/um/service").navigation() as CnUmAndUiServiceImpl
        module.mCnHomeBannerService = ARouterHolder.build("/ad_cn/banner/service").navigation() as CnHomeBannerServiceImpl
    }
}
