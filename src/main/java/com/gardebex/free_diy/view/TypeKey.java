/*
 * Identifies a binding by raw class plus qualifier annotation type. Keys made by of() carry the
 * NoQualifier marker, so they never equal a qualified key for the same class.
 */
package com.gardebex.free_diy.view;

import java.lang.annotation.Annotation;

public final class TypeKey<T> {

    public final Class<T> rawType;


    public @interface NoQualifier {}
    public final Class<? extends Annotation> annotationType;

    public TypeKey(Class<? extends Annotation> annotationType, Class<T> rawType) {
        this.annotationType = annotationType;
        this.rawType = rawType;
    }

    public static <T> TypeKey<T> of(Class<T> rawType) {
        return new TypeKey<>(NoQualifier.class, rawType);
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TypeKey.class != o.getClass()) return false;
        TypeKey<?> other = (TypeKey<?>) o;
        return rawType.equals(other.rawType) && annotationType.equals(other.annotationType);
    }

    @Override public final int hashCode() {
        int result = rawType.hashCode();
        // Mixes both fields, as equals does, so equal keys hash alike.
        result = 31 * result + annotationType.hashCode();
        return result;
    }

    @Override public final String toString() {
        // Unqualified keys print only the class name, e.g. java.lang.String; qualified ones print
        // "@" plus the annotation name, a space, then the class name.
        if (annotationType == NoQualifier.class) {
            return rawType.getName();
        }
        return "@" + annotationType.getName() + " " + rawType.getName();
    }
}
