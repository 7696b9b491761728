/*
 * Dagger factory for ColorImageManager: create returns one shared factory held by InstanceHolder,
 * while get and newInstance build a new manager on every call.
 */
package com.melritor.ab_test;

import dagger.internal.Factory;

public final  class ColorImageManager_Factory implements Factory<ColorImageManager> {
    @Override
    public ColorImageManager get() {
        return newInstance();
    }

    public static ColorImageManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ColorImageManager newInstance() {
        return new ColorImageManager();
    }

    public static final class InstanceHolder {
        public static final ColorImageManager_Factory INSTANCE = new ColorImageManager_Factory();
    }
}
