package com.gardebex.free_diy.view;

/**
 * Makes a new, empty object for the code that fills it: a map (SizeUtils), a sorted set
 * (SdkVersionLabeler), an instance of a class (InstanceCreatorSupplier).
 */
public interface ConfigInitializer {
    Object create();
}
