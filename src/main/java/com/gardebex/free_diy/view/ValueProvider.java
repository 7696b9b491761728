package com.gardebex.free_diy.view;

public interface ValueProvider extends ReadableBase {
    Object get();
}
