/*
 * Mutable holder for three ints, compared by value.
 */
package com.gardebex.free_diy.view;

public final class IntTriple {
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the classes are compared with getClass, only another IntTriple can be equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IntTriple intTriple = (IntTriple) obj;
        if (this.firstValue != intTriple.firstValue || this.secondValue != intTriple.secondValue || this.thirdValue != intTriple.thirdValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields in base 31. For (1, 2, 3) the result is (1*31+2)*31+3 = 1026.
        return (((this.firstValue * 31) + this.secondValue) * 31) + this.thirdValue;
    }
}
