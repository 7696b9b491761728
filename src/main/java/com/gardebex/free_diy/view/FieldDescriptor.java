/*
 * A value object that pairs a name with a map of properties keyed by class. equals and hashCode
 * both use the name and the map, so descriptors built from equal names and equal maps behave as
 * the same key in hash-based collections.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.properties = map;
    }

    @NonNull
    public static FieldDescriptor of(@NonNull String str) {
        // The result has an empty map, so it equals any other descriptor with the same name and no
        // properties.
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FieldDescriptor) {
            FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
            return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
        }
        return false;
    }

    public int hashCode() {
        // Example: this is 31 times the name's hash plus the map's hash, so the name weighs more
        // than the properties.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @NonNull
    public String toString() {
        Map<Class<?>, Object> map = this.properties;
        // Only the map's values are printed; their class keys are left out.
        return "FieldDescriptor{name=" + this.name + ", properties=" + map.values() + "}";
    }
}
