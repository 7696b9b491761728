package com.gardebex.free_diy.view;

import java.lang.annotation.Annotation;
import java.util.Iterator;

/**
 * The interceptors that cut one call, walked by ProceedingCall.proceed: each node runs its
 * interceptor with its annotation, and the interceptor's own proceed moves to the next node, or
 * after the last one to the method itself. results[0] keeps the last node's result.
 */
public final class InterceptorChain {
    public final Iterator<Node> iterator;
    public final ProceedingCall call;
    public final Object context;
    public final Object invokeState;
    public final Object[] results = new Object[1];

    public InterceptorChain(Iterator<Node> iterator, ProceedingCall call, Object context, Object invokeState) {
        this.iterator = iterator;
        this.call = call;
        this.context = context;
        this.invokeState = invokeState;
    }

    /** One interceptor and the annotation that put it on the method. */
    public static final class Node {
        public final AnnotationInterceptor<?> interceptor;
        public final Annotation annotation;

        public Node(AnnotationInterceptor<?> interceptor, Annotation annotation) {
            this.interceptor = interceptor;
            this.annotation = annotation;
        }
    }

    public static Object invoke(Node node, Object context, ProceedingCall call, Object invokeState) throws Throwable {
        return node.interceptor.invoke2(call, node.annotation);
    }
}
