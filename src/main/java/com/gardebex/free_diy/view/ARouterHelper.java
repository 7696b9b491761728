package com.gardebex.free_diy.view;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The router (ARouter) as the generated injectors reach it.
 */
public final class ARouterHelper {
    private ARouterHelper() {
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
