/*
 * Keeps a small pool of reusable FindState objects for scanning methods, plus a shared method
 * cache. obtainState hands out a pooled state or a new one. After use, recycleState copies out the
 * collected methods, resets every field and puts the state back into a free pool slot. Both pool
 * operations lock on the pool array, so states can be borrowed and returned from several threads.
 */
package com.gardebex.free_diy.view;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class MethodFinderPool {
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap<>();
    private static final int POOL_SIZE = 4;
    public static final FindState[] statePool = new FindState[POOL_SIZE];
    public ArrayList results;

    public static ArrayList recycleState(FindState state) {
        // The list is copied before clearing, because the state's own list is emptied and reused
        // by the next borrower.
        ArrayList r = new ArrayList<>(state.methodArrayList);
        state.methodArrayList.clear();
        state.anyMethodByClass.clear();
        state.methodKeyOwnerByClass.clear();
        state.methodKeyBuilder.setLength(0);
        state.subscriberClass = null;
        state.satisfiesVisibility = false;
        state.stateTree = null;
        synchronized (statePool) {
            // State is reusable
            for (int i = 0; i < POOL_SIZE; i++) {
                if (statePool[i] == null) {
                    statePool[i] = state;
                    break;
                }
            }
        }
        return r;
    }

    public static FindState obtainState() {
        synchronized (statePool) {
            for (int i = 0; i < POOL_SIZE; i++) {
                FindState state = statePool[i];
                if (state != null) {
                    statePool[i] = null;
                    return state;
                }
            }
        }
        // When every slot is empty a fresh state is built, so callers never wait for a pooled one.
        return new FindState();
    }

    public static final class FindState {
        public final ArrayList<Method> methodArrayList = new ArrayList<>();
        public final HashMap<Class, Object> anyMethodByClass = new HashMap<>();
        public final HashMap<String, Class> methodKeyOwnerByClass = new HashMap<>();
        public final StringBuilder methodKeyBuilder = new StringBuilder(128);

        public Class<?> subscriberClass;
        public boolean satisfiesVisibility;
        public StateTree stateTree;

        /**
         * This is a fast path keyed by class. The first method recorded for a class is accepted
         * without building a signature key. On the second hit, the earlier Method is also checked
         * by signature and replaced by this FindState as a marker, so later hits skip that step
         * and go straight to the signature check.
         */
        public final boolean checkAdd(Class methodClass, Method method) {
            Object existing = anyMethodByClass.put(methodClass, method);
            if (existing == null) {
                return true;
            } else {
                if (existing instanceof Method) {
                    if (!checkAddWithMethodSignature(methodClass, (Method) existing)) {
                        // Paranoia check
                        throw new IllegalStateException();
                    }
                    // Put any non-Method object to "consume" the existing Method
                    anyMethodByClass.put(methodClass, this);
                }
                return checkAddWithMethodSignature(methodClass, method);
            }
        }

        /**
         * The key is the method name, then '>', then the name of the class passed in. The stored
         * value is the declaring class. A method is accepted when nothing is stored yet, or when
         * the stored class is the same as or a supertype of the new declaring class. Example:
         * stored Base and new Child extends Base is accepted, and Child replaces Base. Stored
         * Child and new Base is rejected, and Child is kept.
         */
        public final boolean checkAddWithMethodSignature(Class methodClass, Method method) {
            methodKeyBuilder.setLength(0);
            methodKeyBuilder.append(method.getName());
            methodKeyBuilder.append('>').append(methodClass.getName());

            String methodKey = methodKeyBuilder.toString();
            Class methodClassOld = methodKeyOwnerByClass.put(methodKey, method.getDeclaringClass());
            if (methodClassOld == null || methodClassOld.isAssignableFrom(method.getDeclaringClass())) {
                return true;
            } else {
                // Revert the put, old class is further down the class hierarchy
                methodKeyOwnerByClass.put(methodKey, methodClassOld);
                return false;
            }
        }
    }
}
