/*
 * Base for modules that, as they are constructed, fetch ARouter's autowired service by its path
 * and inject this instance's @Autowired fields; subclasses supply a name and an ad service, and
 * toString prints the name with the hash code.
 */
package com.gardebex.ad_common;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.gardebex.free_diy.view.ARouterHolder;
import com.gardebex.free_diy.view.AdConfigHolder;
import com.gardebex.free_diy.view.AdLogger;
import com.gardebex.free_diy.view.MarkerInterface6;

public abstract class BaseModule implements MarkerInterface6 {


    public BaseModule() {
        // 自动注入 @Autowired 字段
        ARouterHolder.getInstance();
        AdLogger logger = AdConfigHolder.logger;
        ARouterHolder.getInstance();
        // Injection runs inside the base constructor, so a subclass field initializer runs
        // afterwards and would overwrite an injected value; if the lookup returns null, fields
        // simply stay unset.
        AutowiredService service = (AutowiredService) ARouterHolder.build("/arouter/service/autowired").navigation();
        if (service != null) {
            service.autowire(this);
        }
    }

    @Override
    public final String toString() {
        return "name: " + getName() + " --- hasCode: " + this.hashCode();
    }

    public abstract String getName();

    public abstract BaseAdService getAdService();
}
