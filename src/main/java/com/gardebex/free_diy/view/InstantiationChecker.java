package com.gardebex.free_diy.view;

import java.lang.reflect.Modifier;

/**
 * Tells why a class can't be allocated without a constructor (the allocators' guard, as Gson's
 * ConstructorConstructor.checkInstantiable): a message for interfaces and abstract classes, null
 * for any other class.
 */
public final class InstantiationChecker {
    private InstantiationChecker() {
    }

    public static String checkInstantiable(Class<?> c) {
        int modifiers = c.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + c.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + c.getName();
        }
        return null;
    }
}
