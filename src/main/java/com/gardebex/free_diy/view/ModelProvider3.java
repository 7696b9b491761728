/*
 * Provider that builds a new ModelFactory from the component's self reference on every get call.
 */
package com.gardebex.free_diy.view;

public final class ModelProvider3 implements DaggerProvider<Object> {

    public final AppComponent factory;

    public ModelProvider3(AppComponent appComponent) {
        this.factory = appComponent;
    }


    @Override
    public final Object get() {
        return new ModelFactory(factory.self);
    }

}
