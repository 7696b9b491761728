package com.gardebex.free_diy.view;

/**
 * One run of a traced method: where it is (its static part), the object it runs on, the target
 * and the arguments.
 */
public class JoinPoint {
    public final StaticPart staticPart;
    public final Object thisObject;
    public final Object target;
    public final Object[] args;

    public JoinPoint(StaticPart staticPart, Object thisObject, Object target, Object[] args) {
        this.staticPart = staticPart;
        this.thisObject = thisObject;
        this.target = target;
        this.args = args == null ? new Object[0] : args;
    }

    public final Object[] getArgs() {
        return args.clone();
    }

    public final StaticPart getStaticPart() {
        return staticPart;
    }

    /**
     * A method as the weaver wrote it down: modifiers, name, declaring type, parameter types and
     * names (comma separated), exception types and return type.
     */
    public static class MethodSignature {
        public final String modifiers;
        public final String name;
        public final String declaringType;
        public final String paramTypes;
        public final String paramNames;
        public final String exceptionTypes;
        public final String returnType;

        public MethodSignature(String modifiers, String name, String declaringType, String paramTypes,
                               String paramNames, String exceptionTypes, String returnType) {
            this.modifiers = modifiers;
            this.name = name;
            this.declaringType = declaringType;
            this.paramTypes = paramTypes;
            this.paramNames = paramNames;
            this.exceptionTypes = exceptionTypes;
            this.returnType = returnType;
        }

        @Override
        public String toString() {
            return returnType + " " + declaringType + "." + name + "(" + paramTypes + ")";
        }
    }

    /**
     * The fixed part of a join point: its kind ("method-execution", ...), the method and the
     * source line.
     */
    public static class StaticPart {
        public final String kind;
        public final MethodSignature signature;
        public final String sourceFile;
        public final int line;

        public StaticPart(String kind, MethodSignature signature, String sourceFile, int line) {
            this.kind = kind;
            this.signature = signature;
            this.sourceFile = sourceFile;
            this.line = line;
        }

        public final MethodSignature getSignature() {
            return signature;
        }

        @Override
        public String toString() {
            return kind + "(" + signature + ") " + sourceFile + ":" + line;
        }
    }

    public static class Signature extends StaticPart {
        public Signature(String kind, MethodSignature signature, String sourceFile, int line) {
            super(kind, signature, sourceFile, line);
        }
    }
}
