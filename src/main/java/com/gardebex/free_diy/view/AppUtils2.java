package com.gardebex.free_diy.view;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds the view binding of a BaseVbActivity or BaseVbFragment from the binding class that the
 * screen names as a type argument of its base class.
 */
public final class AppUtils2 {
    private AppUtils2() {
    }

    /**
     * Walks up from the owner's class to the first base class with a ViewBinding type argument
     * and calls that binding's static inflate(LayoutInflater); null when no class names one.
     * Reflection failures reach the caller unchanged, undeclared.
     */
    public static ViewBinding inflateBinding(Object owner, LayoutInflater inflater) {
        try {
            return findAndInflate(owner, inflater);
        } catch (ReflectiveOperationException e) {
            throw AppUtils2.<RuntimeException>sneakyThrow(e);
        }
    }

    private static ViewBinding findAndInflate(Object owner, LayoutInflater inflater) throws ReflectiveOperationException {
        Class<?> cls = owner.getClass();
        while (cls != null && cls != Object.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        Method inflate = ((Class<?>) argument).getMethod("inflate", LayoutInflater.class);
                        return (ViewBinding) inflate.invoke(null, inflater);
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
