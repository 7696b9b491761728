/*
 * Fills CnYouLHModule's injected field: inject first fetches a SerializationService into a field,
 * then casts the target to CnYouLHModule and sets its adService from the
 * "/ad_you_liang_hui/ad/service" route. A null navigation result makes that cast throw.
 */
package com.gardebex.ad_cn_youlianghui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.gardebex.free_diy.view.ARouterHolder

class `CnYouLHModule$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        ARouterHolder.getInstance()
        serializationService = ARouterHolder.navigation(SerializationService::class.java) as SerializationService?
        val module = target as CnYouLHModule
        ARouterHolder.getInstance()
        module.adService = ARouterHolder.build("/ad_you_liang_hui/ad/service").navigation() as CnYouLHAdService
    }
}
