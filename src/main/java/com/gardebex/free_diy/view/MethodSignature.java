package com.gardebex.free_diy.view;

import java.lang.reflect.Method;

/**
 * The intercepted method of a ProceedingCall, as the AOP log lines name it (AppLogger's timing
 * line, DefaultPool's argument line).
 */
public final class MethodSignature {
    public final Class<?> declaringClass;
    public final Method method;

    /** The method's parameter types; a suspend method's last one is its continuation. */
    public final Class<?>[] parameterTypes;
    public final boolean isSuspend;

    public MethodSignature(Class<?> declaringClass, Method method) {
        this.declaringClass = declaringClass;
        this.method = method;
        this.parameterTypes = method.getParameterTypes();
        this.isSuspend = parameterTypes.length > 0
                && parameterTypes[parameterTypes.length - 1].getName().equals("kotlin.coroutines.Continuation");
    }

    public String getName() {
        return method.getName();
    }

    /** "Type.method(ParamType, ...)", e.g. "NewColorActivity.onBombClick(View)". */
    public String describe() {
        StringBuilder text = new StringBuilder(declaringClass.getSimpleName()).append('.')
                .append(method.getName()).append('(');
        Class<?>[] parameterTypes = method.getParameterTypes();
        for (int i = 0; i < parameterTypes.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(parameterTypes[i].getSimpleName());
        }
        return text.append(')').toString();
    }

    /** The prefix of DefaultPool's log line: the same method text. */
    public String annotationType() {
        return describe();
    }
}
