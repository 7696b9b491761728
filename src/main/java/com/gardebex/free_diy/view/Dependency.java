/*
 * Value object describing one component dependency. It holds a component key, a type code (1
 * required, 0 optional, anything else set) and an injection code (0 direct, 1 provider, 2
 * deferred). Equality and hashing cover all three fields.
 */
package com.gardebex.free_diy.view;

public final class Dependency {
    public final int injection;
    public final ComponentKey<?> key;
    public final int type;

    public static Dependency of(Class<?> cls) {
        // Shorthand for a required, direct dependency on cls: type 1, injection 0.
        return new Dependency(1, 0, cls);
    }

    public Dependency(ComponentKey<?> componentKey, int i, int i2) {
        this.key = componentKey;
        this.type = i;
        this.injection = i2;
    }

    /**
     * Argument order differs from the primary constructor: type and injection come first, then the
     * class.
     */
    public Dependency(int i, int i2, Class cls) {
        this(ComponentKey.of(cls), i, i2);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Dependency) {
            Dependency dependency = (Dependency) obj;
            if (this.key.equals(dependency.key) && this.type == dependency.type && this.injection == dependency.injection) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the three fields together with the 1000003 multiply-XOR pattern, so objects that
        // are equal under equals give equal hashes.
        return ((((this.key.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.injection;
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("Dependency{anInterface=");
        sb.append(this.key);
        sb.append(", type=");
        int i = this.type;
        sb.append(i == 1 ? "required" : i == 0 ? "optional" : "set");
        sb.append(", injection=");
        int i2 = this.injection;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    // Any injection code other than 0, 1 or 2 makes toString throw AssertionError.
                    // Any type code other than 0 or 1 simply prints as set.
                    throw new AssertionError(ListColorSpaceHelper.appendInt(i2, "Unsupported injection: "));
                }
                str = "deferred";
            } else {
                str = "provider";
            }
        } else {
            str = "direct";
        }
        return FinishedArtworkChecker.appendAll(sb, str, "}");
    }
}
