package com.gardebex.free_diy.view;

/**
 * Creates a component from its container's dependencies.
 */
public interface ComponentRegistrar2 {
    Object create(ComponentContext componentContext);
}
