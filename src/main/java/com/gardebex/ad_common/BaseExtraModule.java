/*
 * Extends the base module with two more abstract getters, returning a concrete
 * CnHomeBannerServiceImpl and a CnUmAndUiServiceImpl instance.
 */
package com.gardebex.ad_common;

import com.gardebex.ad_cn.CnHomeBannerServiceImpl;
import com.gardebex.ad_cn.CnUmAndUiServiceImpl;

public abstract class BaseExtraModule extends BaseModule {

    public abstract CnHomeBannerServiceImpl getHomeBannerService();

    public abstract CnUmAndUiServiceImpl getUmAndUiService();
}
