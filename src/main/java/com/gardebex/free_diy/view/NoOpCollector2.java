package com.gardebex.free_diy.view;

public final class NoOpCollector2<T> implements FlowEmitter {
}
