/*
 * Gson reflection helpers. decideAccess asks filters in list order about a class, and
 * AccessChecker wraps AccessibleObject.canAccess, which is looked up by reflection once when the
 * class loads.
 */
package com.gardebex.free_diy.view;

import com.google.gson.ReflectionAccessFilter;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public final class GsonAccessFilters {

    /**
     * The first filter that answers anything but INDECISIVE decides. For example, INDECISIVE
     * followed by BLOCK_ALL gives BLOCK_ALL, and later filters are never asked. An empty list, or
     * a list where every filter answers INDECISIVE, yields ALLOW.
     */
    public static ReflectionAccessFilter.FilterResult decideAccess(Class clz , List mReflectFields){
        for (Iterator it = mReflectFields.iterator(); it.hasNext(); ) {
            ReflectionAccessFilter filter = (ReflectionAccessFilter) it.next();
            ReflectionAccessFilter.FilterResult result = filter.check(clz);
            if (result != ReflectionAccessFilter.FilterResult.INDECISIVE) {
                return result;
            }
        }
        return ReflectionAccessFilter.FilterResult.ALLOW;
    }

    public static abstract class AccessChecker {
        public static final AccessChecker CAN_ACCESS;

        // Uses AccessibleObject.canAccess when the runtime has it, otherwise allows everything.
        static {
            AccessChecker checker;
            if (VersionHolder.SDK_INT >= 9) {
                try {
                    // The lookup is by name so the class still loads on runtimes that lack the
                    // method; NoSuchMethodException falls back to the permissive checker.
                    final Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                    checker = new AccessChecker() {
                        @Override
                        public boolean canAccess(Object instance, AccessibleObject accessible) {
                            try {
                                return (Boolean) canAccessMethod.invoke(accessible, instance);
                            } catch (Exception e) {
                                // Any reflective failure, including an exception thrown by the
                                // method itself, is rethrown unchecked rather than read as a
                                // denial.
                                throw new RuntimeException("Failed invoking canAccess", e);
                            }
                        }
                    };
                } catch (NoSuchMethodException e) {
                    checker = null;
                }
            } else {
                checker = null;
            }
            CAN_ACCESS = checker == null ? new AccessChecker() {
                @Override
                public boolean canAccess(Object constructor, AccessibleObject accessible) {
                    return true;
                }
            } : checker;
        }

        public abstract boolean canAccess(Object instance, AccessibleObject object);
    }

}
