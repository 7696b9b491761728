/*
 * Creates a Firebase ComponentRegistrar from a class name through reflection: it loads the class,
 * checks that it implements ComponentRegistrar and calls its no-argument constructor. A missing
 * class yields null, while a wrong type or a failure to construct becomes an
 * InvalidRegistrarException.
 */
package com.gardebex.free_diy.view;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;

import java.lang.reflect.InvocationTargetException;

public final class RegistrarFactory implements Factory {

    public final String className;

    public RegistrarFactory(String str) {
        this.className = str;
    }

    public final Object get() {
        String str = this.className;
        try {
            Class<?> cls = Class.forName(str);
            if (!ComponentRegistrar.class.isAssignableFrom(cls)) {
                // Thrown inside the try but matched by none of the catches, so it reaches the
                // caller.
                throw new InvalidRegistrarException("Class " + str + " is not an instance of com.google.firebase.components.ComponentRegistrar");
            }
            return (ComponentRegistrar) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException unused) {
            // An absent class is not treated as an error here; the caller receives null.
            return null;
        } catch (IllegalAccessException e) {
            throw new InvalidRegistrarException(ConcatUtils.concat("Could not instantiate ", str, "."), e);
        } catch (InstantiationException e2) {
            throw new InvalidRegistrarException(ConcatUtils.concat("Could not instantiate ", str, "."), e2);
        } catch (NoSuchMethodException e3) {
            throw new InvalidRegistrarException(StringConcat.concat("Could not instantiate ", str), e3);
        } catch (InvocationTargetException e4) {
            throw new InvalidRegistrarException(StringConcat.concat("Could not instantiate ", str), e4);
        }
    }
}
