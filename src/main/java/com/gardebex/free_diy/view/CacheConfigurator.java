package com.gardebex.free_diy.view;

/**
 * A hook that runs while a cache is being built.
 */
public interface CacheConfigurator {
    void configure();
}
