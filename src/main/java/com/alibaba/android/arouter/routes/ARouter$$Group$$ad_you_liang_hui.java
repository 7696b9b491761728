/*
 * Maps the single route path of the ad_you_liang_hui group to the provider class behind it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gardebex.ad_cn_youlianghui.CnYouLHAdService;

import java.util.Map;

public class ARouter$$Group$$ad_you_liang_hui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group ad_you_liang_hui, not the class-name suffix ad_cn_youlianghui, is the key the root
    // table uses.
    atlas.put("/ad_you_liang_hui/ad/service", RouteMeta.build(RouteType.PROVIDER, CnYouLHAdService.class, "/ad_you_liang_hui/ad/service", "ad_you_liang_hui", null, -1, Integer.MIN_VALUE));
  }
}
