package com.gardebex.free_diy.view;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Static access to the router (ARouter) with its init state, as the modules and their injectors use it.
 */
public final class ARouterHolder {
    public static volatile boolean hasInit;
    public static AdLogger logger;

    private ARouterHolder() {
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public static <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
