/*
 * Represents one intercepted method call. It holds the target, the arguments and, for suspend
 * calls, the trailing continuation split off from them. proceed either advances an
 * InterceptorChain to its next node or invokes the real method through a ProxyHandler, a static
 * helper Method, or plain reflection. When the invoked code throws, proceed unwraps
 * InvocationTargetException and prunes and renames stack frames that match AopPatterns before
 * rethrowing. The constructor does not set chain, hasNextInterceptor or staticMethod; they start
 * as null, false and null.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyjingfish.android_aop_annotation.ex.AndroidAOPIllegalArgumentException;
import com.flyjingfish.android_aop_annotation.ex.AndroidAOPPointCutNotFoundException;
import com.flyjingfish.android_aop_annotation.utils.AndroidAopBeanUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Matcher;

public class ProceedingCall implements MethodResultSource {
    @NonNull
    public final Class<?> declaringClass;
    @Nullable
    public final Object target;
    /**
     * For suspend calls the continuation is kept apart from args and appended again on every
     * proceed.
     */
    public final boolean isSuspend;
    public final Method method;
    public final MethodSignature signature;
    @Nullable
    public final Object[] args;
    /**
     * Snapshot taken at construction; proceed writes new values into args, never into this copy.
     */
    @Nullable
    public Object[] argsCopy;
    /**
     * Length of args after the continuation is removed, or 0 when args is null; proceed checks
     * callers against it.
     */
    public final int argCount;
    @Nullable
    public final ProxyHandler invoker;
    public final Object continuation;
    /**
     * When set, it is called statically with two arguments: the target and the whole argument
     * array.
     */
    public Method staticMethod;
    public InterceptorChain chain;
    /**
     * When true, proceed advances chain instead of invoking the method.
     */
    public boolean hasNextInterceptor;

    public ProceedingCall(@NonNull Class<?> declaringClass, Object[] args,
                             @Nullable Object target, boolean isSuspend, Method method,
                             @Nullable ProxyHandler invoker, MethodSignature signature) {
        this.declaringClass = declaringClass;
        this.target = target;
        this.isSuspend = isSuspend;
        this.method = method;
        this.invoker = invoker;
        this.signature = signature;
        Object continuation = null;
        // Example: a suspend call built with [a, b, cont] keeps args [a, b], continuation cont and
        // argCount 2. Non-suspend calls and null args keep args as given.
        if (isSuspend && args != null) {
            Object[] newArg = new Object[args.length - 1];
            System.arraycopy(args, 0, newArg, 0, newArg.length);
            continuation = args[args.length - 1];
            args = newArg;
        }
        this.continuation = continuation;
        this.args = args;
        if (args != null) {
            this.argsCopy = (args.clone());
        }
        this.argCount = args == null ? 0 : args.length;
    }

    @Override
    @Nullable
    public final Object[] getArguments() {
        return args;
    }

    @Override
    public final @Nullable Object getValue() {
        return target;
    }

    /**
     * Same as proceed(): current args, no provider.
     */
    @Nullable
    @Override
    public final Object invokeSafely() throws Throwable {
        return proceed(null, args);
    }

    /**
     * Runs the call with its current arguments (the aspects' plain proceed).
     */
    public final @Nullable Object proceed() throws Throwable {
        return proceed(null, args);
    }

    /**
     * Runs the call with replacement arguments. They are copied into args first, so getArguments
     * and later proceeds see them.
     */
    public final @Nullable Object proceed(ExecutorProvider provider, Object... args) throws Throwable {
        // When argCount is 2, args must be non-null with exactly 2 entries or
        // AndroidAOPIllegalArgumentException is thrown. When argCount is 0, any args pass.
        if (this.argCount > 0 && (args == null || args.length != this.argCount)) {
            throw new AndroidAOPIllegalArgumentException();
        }
        final Object continuation = this.continuation;
        // Rebuilds the full suspend argument list: [x, y] becomes [x, y, cont]. A null args still
        // gets the continuation in its last slot.
        if (this.isSuspend) {
            Object[] newArg = new Object[argCount + 1];
            if (args != null) {
                System.arraycopy(args, 0, newArg, 0, args.length);
            }
            newArg[argCount] = continuation;
            args = newArg;
        }

        // Copies only this.args.length entries, so the appended continuation never lands in
        // this.args. The copy is skipped when the caller passed this.args itself.
        if (args != null && this.args != null && args != this.args) {
            System.arraycopy(args, 0, this.args, 0, this.args.length);
        }
        try {
            Object value = null;
            // Only for suspend calls with both a provider and a continuation. The continuation,
            // and its getCompletion result when non-null, are each passed to
            // AndroidAopBeanUtils.a. The two are then put into AndroidAopBeanUtils.b under each
            // other as keys.
            if (this.isSuspend && provider != null && continuation != null) {
                AndroidAopBeanUtils.a(continuation, provider);
                try {
                    Method getCompletionMethod = continuation.getClass().getMethod("getCompletion");
                    getCompletionMethod.setAccessible(true);
                    Object completion = getCompletionMethod.invoke(continuation);
                    if (completion != null) {
                        AndroidAopBeanUtils.a(completion, provider);
                        AndroidAopBeanUtils.b.put(continuation, completion);
                        AndroidAopBeanUtils.b.put(completion, continuation);
                    }
                } catch (Throwable e) {
                }
            }

            // Takes the next node and stores whether another remains into chain.call, the call
            // handed to that node, before running it. That call's own proceed then knows whether
            // to go on down the chain or run the method. Once the iterator is exhausted, the last
            // stored result is returned. A null chain yields null.
            if (hasNextInterceptor) {
                if (chain != null) {
                    if (chain.iterator.hasNext()) {
                        InterceptorChain.Node node = (InterceptorChain.Node) chain.iterator.next();
                        final boolean hasNextInterceptor;
                        hasNextInterceptor = chain.iterator.hasNext();
                        chain.call.hasNextInterceptor = hasNextInterceptor;
                        value = InterceptorChain.invoke(node, chain.context, chain.call, chain.invokeState);
                        chain.results[0] = value;
                    } else {
                        value = chain.results[0];
                    }
                }
            } else if (invoker != null) {
                // Order of preference: chain, then invoker, then staticMethod, then reflective
                // call on method.
                value = invoker.invoke(target, args);
            } else {
                if (staticMethod != null) {
                    value = staticMethod.invoke(null, target, args);
                } else {
                    value = method.invoke(target, args);
                }
            }
            return value;

        } catch (Throwable e) {
            // Unwrapping means the rethrown exception is the one raised by the invoked code, not
            // the reflection wrapper.
            Throwable exception = e;
            if (exception instanceof InvocationTargetException) {
                exception = ((InvocationTargetException) e).getTargetException();
            }
            final StackTraceElement[] syncStackTrace = exception.getStackTrace();
            if (syncStackTrace != null) {
                boolean classRemove;
                boolean methodRemove;
                String lastClass = null;
                String lastMethodName = null;
                // Copied into a list so frames can be removed while iterating.
                final ArrayList<StackTraceElement> stackTraceList = new ArrayList<>(Arrays.asList(syncStackTrace));
                for (final Iterator<StackTraceElement> stackTraceElementIterator = stackTraceList.iterator(); stackTraceElementIterator.hasNext(); ) {
                    final StackTraceElement stackTraceElement = stackTraceElementIterator.next();
                    if (stackTraceElement != null) {
                        String stackClassName = stackTraceElement.getClassName();
                        classRemove = false;
                        if (stackClassName != null) {
                            // Frames whose class matches INVOKE_CLASS_PATTERN are dropped
                            // outright.
                            Matcher classMatcher = AopPatterns.INVOKE_CLASS_PATTERN.matcher(stackClassName);
                            Intrinsics.checkNotNullExpressionValue(classMatcher, "InvokeClassPattern.matcher(className)");
                            classRemove = classMatcher.find();
                        }
                        if (!classRemove) {
                            stackClassName = stackTraceElement.getClassName();
                            // A frame whose class matches INVOKE_STATIC_CLASS_PATTERN is dropped
                            // only when its method name also matches INVOKE_CLASS_PATTERN.
                            methodRemove = stackClassName != null && AopPatterns.INVOKE_STATIC_CLASS_PATTERN.matcher(stackClassName).find();
                            if (methodRemove) {
                                stackClassName = stackTraceElement.getMethodName();
                                methodRemove = stackClassName != null && AopPatterns.INVOKE_CLASS_PATTERN.matcher(stackClassName).find();
                                if (methodRemove) {
                                    stackTraceElementIterator.remove();
                                    continue;
                                }
                            }

                            // AopMethodInvoker frames are dropped except when the error is
                            // AndroidAOPPointCutNotFoundException, where they stay visible.
                            if (Intrinsics.areEqual(stackTraceElement.getClassName(), AopMethodInvoker.class.getName())
                                    && !(exception instanceof AndroidAOPPointCutNotFoundException)) {
                                stackTraceElementIterator.remove();
                                continue;
                            }

                            // Drops the frame right after a renamed one when it has the same class
                            // and the new method name but a negative line number. Clearing the
                            // memory afterward limits this to one such frame.
                            boolean lineRemove = lastClass != null && lastMethodName != null
                                    && Intrinsics.areEqual(stackTraceElement.getClassName(), lastClass) && Intrinsics.areEqual(stackTraceElement.getMethodName(), lastMethodName)
                                    && stackTraceElement.getLineNumber() < 0;
                            if (lineRemove) {
                                stackTraceElementIterator.remove();
                                lastClass = null;
                                lastMethodName = null;
                                continue;
                            }

                            stackClassName = stackTraceElement.getMethodName();
                            String newMethodName;
                            if (stackClassName == null) {
                                newMethodName = null;
                            } else {
                                // Every AOP_METHOD_PATTERN match is removed from the method name,
                                // and the new name is remembered for the duplicate check above.
                                Matcher m = AopPatterns.AOP_METHOD_PATTERN.matcher(stackClassName);
                                Intrinsics.checkNotNullExpressionValue(m, "AOPMethodPattern.matcher(methodName)");
                                newMethodName = m.find() ? m.replaceAll("") : stackClassName;
                            }
                            if (!Intrinsics.areEqual(newMethodName, stackTraceElement.getMethodName())) {
                                lastClass = stackTraceElement.getClassName();
                                lastMethodName = newMethodName;
                                try {
                                    // StackTraceElement has no setter, so the private methodName
                                    // field is written reflectively; any failure leaves the name
                                    // unchanged.
                                    Field methodNameField = StackTraceElement.class.getDeclaredField("methodName");
                                    methodNameField.setAccessible(true);
                                    methodNameField.set(stackTraceElement, newMethodName);
                                } catch (Throwable ex) {
                                }
                            }
                        } else {
                            stackTraceElementIterator.remove();
                        }
                    } else {
                        stackTraceElementIterator.remove();
                    }
                }
                // If the pruned trace cannot be set, the fallback keeps every original frame and
                // only applies the method-name rewrite to the original elements in place.
                try {
                    exception.setStackTrace(stackTraceList.toArray(new StackTraceElement[0]));
                } catch (Throwable ex) {
                    for (StackTraceElement stackTraceElement : syncStackTrace) {
                        final String stackClassName = stackTraceElement.getMethodName();
                        String newMethodName;
                        if (stackClassName == null) {
                            newMethodName = null;
                        } else {
                            final Matcher m = AopPatterns.AOP_METHOD_PATTERN.matcher(stackClassName);
                            Intrinsics.checkNotNullExpressionValue(m, "AOPMethodPattern.matcher(methodName)");
                            newMethodName = m.find() ? m.replaceAll("") : stackClassName;
                        }
                        if (!Intrinsics.areEqual(newMethodName, stackTraceElement.getMethodName())) {
                            try {
                                Field methodNameField = StackTraceElement.class.getDeclaredField("methodName");
                                methodNameField.setAccessible(true);
                                methodNameField.set(stackTraceElement, newMethodName);
                            } catch (Throwable ey) {
                            }
                        }
                    }
                }

            }
            // Rethrows the unwrapped exception with its rewritten trace.
            throw exception;
        }
    }

    /**
     * Appends the declaring class, the signature's name and the parameter type names to the prefix
     * from InspectorUtils.newStringBuilder. For example, Foo.bar(String, int) gives
     * Foo.bar(java.lang.String,int)]. The suspend flag is read from the signature, not from this
     * call.
     */
    @Override
    public @NonNull
    final String toString() {
        StringBuilder stringBuilder = InspectorUtils.newStringBuilder("JoinPoint[");
        stringBuilder.append(declaringClass.getName()).append(".").append(signature.getName()).append("(");
        final Class<?>[] argClasses;
        if (signature.isSuspend) {
            // The last parameter of a suspend signature is the continuation and is left out.
            argClasses = Arrays.copyOfRange(signature.parameterTypes, 0, signature.parameterTypes.length - 1);
        } else {
            argClasses = signature.parameterTypes;
        }
        for (Class<?> argClass : argClasses) {
            stringBuilder.append(argClass.getName()).append(",");
        }
        // Trims the trailing comma; with no parameters the text ends in ()].
        if (argClasses.length > 0) {
            stringBuilder.setLength(stringBuilder.length() - 1);
        }

        return stringBuilder.append(")]").toString();
    }
}
