/* Stand-in for XXPermissions' obfuscated class f (not served by any registry): f.b holds a pending request's
   callback in val$a. */
package com.hjq.permissions;

public final class f {
    private f() {
    }

    public static final class b {
        public final Object val$a;

        public b(Object callback) {
            val$a = callback;
        }
    }
}
