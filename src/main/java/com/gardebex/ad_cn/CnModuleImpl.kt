/*
 * Selects the ad module behind the Chinese ad services and hands out the banner and um/UI services
 * that ARouter injects. getAdService must run first, because it performs the injection and sets
 * mCurrentAdModule; getName dereferences that field and getUmAndUiService passes it on.
 */
package com.gardebex.ad_cn

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.telbelix.vick.xmodule.XModuleManager
import com.gardebex.ad_cn_youlianghui.CnYouLHModule
import com.gardebex.ad_common.BaseAdService
import com.gardebex.ad_common.BaseExtraModule
import com.gardebex.ad_common.BaseModule
import com.gardebex.ad_common.CNBaseModule
import com.gardebex.free_diy.view.AndroidLogger
import java.util.Objects

/**
 * 不同的广告主模块
 */
class CnModuleImpl : BaseExtraModule() {
    /* 国内友盟 */
    @Autowired(name = "/ad_cn/um/service")
    lateinit var mCnUmService: CnUmAndUiServiceImpl

    /* 国内主页banuer */
    @Autowired(name = "/ad_cn/banner/service")
    lateinit var mCnHomeBannerService: CnHomeBannerServiceImpl

    var primaryAdModule: BaseModule? = null

    var secondaryAdModule: BaseModule? = null

    /* 当前的广告服务提供对象 */
    var mCurrentAdModule: BaseModule? = null

    override fun getName(): String {
        return mCurrentAdModule!!.name
    }

    override fun getAdService(): BaseAdService {
        // 注入
        XModuleManager.instance.injectTarget(this)
        // primaryAdModule wins over secondaryAdModule, and the fallback is reached only when both
        // are null.
        if (null != primaryAdModule) {
            mCurrentAdModule = primaryAdModule
        } else if (null != secondaryAdModule) {
            mCurrentAdModule = secondaryAdModule
        } else {
            AndroidLogger.log("mCurrentAdModule init in a error Type")
            // 初始化一个默认的广告
            mCurrentAdModule = try {
                // If creating CnYouLHModule throws, the class named by the string is loaded
                // instead, and a failure there propagates out of getAdService.
                CnYouLHModule::class.java.newInstance() as BaseModule
            } catch (e: Exception) {
                val selectedAD =
                    Class.forName("com.gardebex.ad_cn_hua_wei.CnHwAdModule")
                selectedAD.newInstance() as BaseModule
            }
        }
        return mCurrentAdModule!!.adService
    }

    override fun getHomeBannerService(): CnHomeBannerServiceImpl {
        return mCnHomeBannerService
    }

    override fun getUmAndUiService(): CnUmAndUiServiceImpl {
        Objects.toString(mCurrentAdModule)
        // Only a CNBaseModule is handed to the um service; any other module leaves its adModule
        // unchanged.
        if (mCurrentAdModule is CNBaseModule) {
            mCnUmService.adModule = mCurrentAdModule as CNBaseModule
        }
        return mCnUmService
    }
}
