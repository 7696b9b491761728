/*
 * Builds the objects the weaver needs. Instance methods make method signatures and static parts,
 * stamping each static part with this factory's source file. Static methods wrap a static part,
 * the running object, the target and the arguments in a TraceSpan for each run. Several methods
 * only forward to another builder: makeMethodSig, makeSJP and makeJPWithArg.
 */
package com.gardebex.free_diy.view;

/**
 * Builds the static parts of a class's traced methods (once, in its static initializer) and the
 * join point of each run.
 */
public final class JoinPointFactory {
    /**
     * Copied into every static part and Signature this factory builds, so each one reports its
     * file beside its line.
     */
    public final String sourceFile;
    public final Class<?> declaringClass;

    public JoinPointFactory(String sourceFile, Class<?> declaringClass) {
        this.sourceFile = sourceFile;
        this.declaringClass = declaringClass;
    }

    public JoinPoint.MethodSignature makeMethodSignature(String modifiers, String name, String declaringType,
                                                         String paramTypes, String paramNames,
                                                         String exceptionTypes, String returnType) {
        return new JoinPoint.MethodSignature(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public JoinPoint.MethodSignature makeMethodSig(String modifiers, String name, String declaringType,
                                                   String paramTypes, String paramNames,
                                                   String exceptionTypes, String returnType) {
        return makeMethodSignature(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public JoinPoint.StaticPart makeStaticPart(String kind, JoinPoint.MethodSignature signature, int line) {
        return new JoinPoint.StaticPart(kind, signature, sourceFile, line);
    }

    public JoinPoint.StaticPart makeSJP(String kind, JoinPoint.MethodSignature signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    /**
     * Takes the same inputs as makeStaticPart but returns the Signature subclass of StaticPart.
     */
    public JoinPoint.Signature makeJoinPoint(String kind, JoinPoint.MethodSignature signature, int line) {
        return new JoinPoint.Signature(kind, signature, sourceFile, line);
    }

    /**
     * Passes null as the argument array, for a method run without arguments.
     */
    public static TraceSpan makeJoinPoint(JoinPoint.StaticPart staticPart, Object thisObject, Object target) {
        return new TraceSpan(staticPart, thisObject, target, null);
    }

    /**
     * Wraps the single argument in a one-element array, so a null or Object[] argument stays one
     * argument instead of being taken as the whole varargs array.
     */
    public static TraceSpan makeJoinPointWithArg(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object arg) {
        return new TraceSpan(staticPart, thisObject, target, new Object[]{arg});
    }

    /**
     * Varargs form: an Object[] or null passed alone is used as the argument array itself, not as
     * a single argument.
     */
    public static TraceSpan makeJP(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object... args) {
        return new TraceSpan(staticPart, thisObject, target, args);
    }

    public static TraceSpan makeJPWithArg(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object arg) {
        return makeJoinPointWithArg(staticPart, thisObject, target, arg);
    }

    /**
     * Builds exactly as makeJP does.
     */
    public static TraceSpan makeCall(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object... args) {
        return new TraceSpan(staticPart, thisObject, target, args);
    }
}
