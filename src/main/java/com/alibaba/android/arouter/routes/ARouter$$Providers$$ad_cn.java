/*
 * Lets callers look up the ad_cn services by interface name rather than by path; each value
 * repeats the class, path and group of the matching route entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.gardebex.ad_cn.CnHomeBannerServiceImpl;
import com.gardebex.ad_cn.CnUmAndUiServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$ad_cn implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Map.put replaces any earlier entry stored under the same interface name.
    providers.put("com.gardebex.ad_common.BaseHomeBannerUiService", RouteMeta.build(RouteType.PROVIDER, CnHomeBannerServiceImpl.class, "/ad_cn/banner/service", "ad_cn", null, -1, Integer.MIN_VALUE));
    providers.put("com.gardebex.ad_common.BaseUmAndUiService", RouteMeta.build(RouteType.PROVIDER, CnUmAndUiServiceImpl.class, "/ad_cn/um/service", "ad_cn", null, -1, Integer.MIN_VALUE));
  }
}
