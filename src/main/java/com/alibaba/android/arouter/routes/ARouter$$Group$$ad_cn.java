/*
 * Maps two route paths of the ad_cn group to the provider classes that serve them, filling the
 * table passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gardebex.ad_cn.CnHomeBannerServiceImpl;
import com.gardebex.ad_cn.CnUmAndUiServiceImpl;

import java.util.Map;

public class ARouter$$Group$$ad_cn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key repeats the path argument, and the path's first segment matches the group ad_cn,
    // which is the key the root table uses.
    atlas.put("/ad_cn/banner/service", RouteMeta.build(RouteType.PROVIDER, CnHomeBannerServiceImpl.class, "/ad_cn/banner/service", "ad_cn", null, -1, Integer.MIN_VALUE));
    atlas.put("/ad_cn/um/service", RouteMeta.build(RouteType.PROVIDER, CnUmAndUiServiceImpl.class, "/ad_cn/um/service", "ad_cn", null, -1, Integer.MIN_VALUE));
  }
}
