/*
 * Router injector for the ad module: inject() fetches the serialization service, then fills the
 * target's service field.
 */
package com.gardebex.ad_cn_huai_wei;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.gardebex.free_diy.view.ARouterHelper;

public class CnHwAdModule$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouterHelper.getInstance().navigation(SerializationService.class);
        CnHwAdModule substitute = (CnHwAdModule) target;
        // The target must be the module, and the route must resolve to an HwAdService, or the cast
        // fails.
        substitute.adService = (HwAdService) ARouterHelper.getInstance().build("/ad_you_liang_hui/ad/service").navigation();
    }
}
