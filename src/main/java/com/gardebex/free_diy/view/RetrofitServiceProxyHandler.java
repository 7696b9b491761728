package com.gardebex.free_diy.view;

import io.reactivex.Observable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import retrofit2.Retrofit;

/**
 * Stands behind the proxy that FileCallback.createService hands out for a Retrofit API interface.
 * The Retrofit service itself is created on first use; a method that returns an Observable is
 * wrapped in Observable.defer, so the call is made only when subscribed, on the subscriber's
 * thread. Other methods are called straight away.
 */
public final class RetrofitServiceProxyHandler implements InvocationHandler {
    public final Retrofit retrofit;
    public final Class<?> serviceClass;
    public Object service;

    public RetrofitServiceProxyHandler(Retrofit retrofit, Class<?> serviceClass) {
        this.retrofit = retrofit;
        this.serviceClass = serviceClass;
    }

    public final Object getService() {
        if (this.service == null) {
            this.service = this.retrofit.create(this.serviceClass);
        }
        return this.service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getReturnType() == Observable.class) {
            if (args == null) {
                return Observable.defer(new MethodObservableCallable(method, this));
            }
            return Observable.defer(new MethodObservableArgsCallable(method, this, args));
        }
        return method.invoke(getService(), args);
    }
}
