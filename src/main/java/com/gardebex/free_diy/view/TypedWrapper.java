package com.gardebex.free_diy.view;

/**
 * 带类型的包装
 */
public final class TypedWrapper<T> implements FlowEmitter {
}
