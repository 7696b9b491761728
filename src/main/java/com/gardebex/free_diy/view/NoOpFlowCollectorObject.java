package com.gardebex.free_diy.view;

public final class NoOpFlowCollectorObject implements FlowEmitter<Object> {
}
