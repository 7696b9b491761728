/*
 * Wraps a Java Class as a ClassProvider, taking equality and hash code from the wrapped class so
 * that two wrappers of the same class are interchangeable as map keys.
 */
package com.gardebex.free_diy.view;

public final class PlainClassReference implements ClassProvider {
    public final Class<?> jClass;

    public PlainClassReference(Class<?> cls, String str) {
        Intrinsics.checkNotNullParameter(cls, "jClass");
        this.jClass = cls;
    }

    @Override // com.gardebex.free_diy.view.ClassProvider
    public final Class<?> getValueClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PlainClassReference) && Intrinsics.areEqual(this.jClass, ((PlainClassReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // Appends a fixed note to the class name, for example "class java.lang.String (Kotlin
        // reflection is not available)".
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
