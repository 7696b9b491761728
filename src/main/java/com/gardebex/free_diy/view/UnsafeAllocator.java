/*
 * Chooses, once when the class loads, a way to create instances of a class without running that
 * class's own constructors, and keeps it in INSTANCE. It tries Unsafe.allocateInstance first, then
 * ObjectStreamClass.newInstance with the constructor id of Object, then
 * ObjectInputStream.newInstance. If every route fails, it uses ThrowingAllocator.
 */
package com.gardebex.free_diy.view;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class UnsafeAllocator {
    public static final UnsafeAllocator INSTANCE;

    static {
        UnsafeAllocator unsafeAllocator;
        try {
            // Reflection reads the private theUnsafe singleton field. Any failure, such as a
            // missing class or field, moves on to the next route.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field f = unsafeClass.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            unsafeAllocator = new UnsafeUnsafeAllocator(allocateInstance, unsafe);
        } catch (Exception e2) {
            try {
                Method newInstance;
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                // The id is looked up once, for Object.class, and stored in the allocator along
                // with the newInstance method.
                int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
                newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                newInstance.setAccessible(true);
                unsafeAllocator = new ReflectiveInstanceCreator(newInstance, constructorId);

            } catch (Exception e3) {
                try {
                    // This route uses ObjectInputStream.newInstance, which takes the target class
                    // and a second Class argument.
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance.setAccessible(true);
                    unsafeAllocator = new ReflectionAllocator(newInstance);
                } catch (Exception ignored) {
                    // Installing ThrowingAllocator here means that class loading still succeeds
                    // when no route works.
                    unsafeAllocator = new ThrowingAllocator();
                }
            }

        }
        INSTANCE = unsafeAllocator;
    }

    /**
     * Implementations return a new instance of c; any exception they throw passes straight to the
     * caller.
     */
    public abstract <T> T allocateInstance(Class<T> c) throws Exception;
}
