/*
 * Binds the group name ad_you_liang_hui, which differs from this class's name suffix, to the class
 * holding that group's route entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ad_cn_youlianghui implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("ad_you_liang_hui", ARouter$$Group$$ad_you_liang_hui.class);
  }
}
