package com.gardebex.free_diy.view;

/**
 * Creates a component from its container's dependencies.
 */
public interface ContainerComponentFactory {
    Object create(ComponentContext componentContext);
}
