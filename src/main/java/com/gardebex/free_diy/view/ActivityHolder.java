package com.gardebex.free_diy.view;

/**
 * A provider of one fixed instance (the Dagger graph's bound instances: the application, a
 * fragment manager). create wraps the instance; get and the instance field give it back.
 */
public final class ActivityHolder implements DaggerProvider {
    public final Object instance;

    private ActivityHolder(Object instance) {
        this.instance = instance;
    }

    public static ActivityHolder create(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ActivityHolder(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
