/*
 * GenericArrayType built from a component type, which lets it describe array types such as
 * List<String>[] for which no Class object exists. equals accepts any GenericArrayType
 * implementation whose component type is equal, and hashCode uses only the component type, so the
 * two stay consistent.
 */
package com.gardebex.free_diy.view;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GenericArrayType) {
            return this.componentType.equals(((GenericArrayType) obj).getGenericComponentType());
        }
        return false;
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Type type = this.componentType;
        // Class components print their binary name, so a String component gives java.lang.String[]
        // and an int component gives int[]; other types use their own toString.
        if (type instanceof Class) {
            sb.append(((Class) type).getName());
        } else {
            sb.append(type.toString());
        }
        sb.append("[]");
        return sb.toString();
    }
}
