package com.gardebex.free_diy.view;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

/**
 * Base of the listeners set on a SmartRefreshLayout with setOnMultiListener; every callback is a
 * no-op unless a subclass overrides it. type tells the subclasses that share it apart.
 */
public class BaseRefreshListener extends SimpleMultiListener {
    public final int type;

    public BaseRefreshListener(int type) {
        this.type = type;
    }
}
