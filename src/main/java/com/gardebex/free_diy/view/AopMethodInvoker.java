package com.gardebex.free_diy.view;

/**
 * One woven method's call point: the public method builds it once with the original method's
 * description (class, names, parameter types and names, return type, the advice classes that cut
 * it) and its body handler, then every call goes through proceed/invoke, which runs that body on
 * the target. The callers set the description fields under the names below (several per field).
 */
public final class AopMethodInvoker {
    public final String cutClassName;
    public final Class<?> targetClass;
    public final String methodName;
    public final String aopMethodName;
    public final Object target;

    /** The advice class names that cut the method. */
    public String[] extraNames;
    public String[] extraKeys;
    public String[] tags;
    public String[] adviceClassNames;
    public String[] pointcutNames;

    public Class<?>[] parameterTypes;
    public Class<?>[] paramTypes;
    public Class<?>[] argClasses;

    public String[] parameterNames;
    public String[] paramNames;
    public String[] argNames;

    public Class<?> returnType;

    private ProxyHandler handler;
    private boolean isSuspend;

    public AopMethodInvoker(String cutClassName, Class<?> targetClass, String methodName, String aopMethodName, Object target) {
        this.cutClassName = cutClassName;
        this.targetClass = targetClass;
        this.methodName = methodName;
        this.aopMethodName = aopMethodName;
        this.target = target;
    }

    /** Sets the handler that runs the original body; isSuspend tells that the last argument is a continuation. */
    public void setDispatcher(ProxyHandler handler, boolean isSuspend) {
        this.handler = handler;
        this.isSuspend = isSuspend;
    }

    public void init(ProxyHandler handler, boolean isSuspend) {
        setDispatcher(handler, isSuspend);
    }

    public void setHandler(ProxyHandler handler, boolean isSuspend) {
        setDispatcher(handler, isSuspend);
    }

    public void setInvoker(ProxyHandler handler, boolean isSuspend) {
        setDispatcher(handler, isSuspend);
    }

    public void setInvoke(ProxyHandler handler, boolean isSuspend) {
        setDispatcher(handler, isSuspend);
    }

    public void setTargetInvoker(ProxyHandler handler, boolean isSuspend) {
        setDispatcher(handler, isSuspend);
    }

    /**
     * Runs the method with args (null for none); a suspend method gets its continuation appended
     * as the last argument.
     */
    public Object proceed(Object[] args, Object continuation) throws Throwable {
        Object[] callArgs = args == null ? new Object[0] : args;
        if (isSuspend) {
            Object[] withContinuation = new Object[callArgs.length + 1];
            System.arraycopy(callArgs, 0, withContinuation, 0, callArgs.length);
            withContinuation[callArgs.length] = continuation;
            callArgs = withContinuation;
        }
        return handler.invoke(target, callArgs);
    }

    public Object invoke(Object[] args, Object continuation) throws Throwable {
        return proceed(args, continuation);
    }
}
