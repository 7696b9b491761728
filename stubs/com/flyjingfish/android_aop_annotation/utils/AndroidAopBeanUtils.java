package com.flyjingfish.android_aop_annotation.utils;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for AndroidAOP's bean registry under the short member names that the app's join point (ProceedingCall,
 * AopBeanInvoker) calls: a, b and c exist in no served version (the registry serves 1.3.1, whose class has none of
 * them), so this class takes the library's place on the classpath. Called members only.
 */
public final class AndroidAopBeanUtils {
    /** Each suspend call's continuation (and its completion) with the provider that resumes it. */
    private static final Map<Object, Object> providers = new WeakHashMap<>();
    /** A suspend call's continuation and its completion, each mapped to the other. */
    public static final Map<Object, Object> b = Collections.synchronizedMap(new WeakHashMap<>());
    /** The join points already handled, by their text. */
    public static final Map<String, Boolean> c = new ConcurrentHashMap<>();

    private AndroidAopBeanUtils() {
    }

    public static synchronized void a(Object continuation, Object provider) {
        providers.put(continuation, provider);
    }
}
