/*
 * Maps the BaseAdService interface name to the ad_you_liang_hui service, so it can be fetched by
 * type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.gardebex.ad_cn_youlianghui.CnYouLHAdService;

import java.util.Map;

public class ARouter$$Providers$$ad_cn_youlianghui implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path and group repeat those of the route entry for the same class.
    providers.put("com.gardebex.ad_common.BaseAdService", RouteMeta.build(RouteType.PROVIDER, CnYouLHAdService.class, "/ad_you_liang_hui/ad/service", "ad_you_liang_hui", null, -1, Integer.MIN_VALUE));
  }
}
