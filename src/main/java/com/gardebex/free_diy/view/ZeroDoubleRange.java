/*
 * Models the closed double range from 0.0 to 0.0. Every member reports that fixed range, and all
 * instances compare equal.
 */
package com.gardebex.free_diy.view;

public final class ZeroDoubleRange implements kotlin.ranges.ClosedFloatingPointRange {
    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).doubleValue() <= ((Number) comparable2).doubleValue();
    }

    @Override
    public final boolean contains(Comparable comparable) {
        double doubleValue = ((Number) comparable).doubleValue();
        // Only zero passes: 0.0 and -0.0 both satisfy the two comparisons, while NaN and any
        // non-zero value fail.
        if (doubleValue >= 0.0d && doubleValue <= 0.0d) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean flag2;
        // Any other ZeroDoubleRange counts as equal, since instances carry no state.
        if (obj instanceof ZeroDoubleRange) {
            ZeroDoubleRange zeroDoubleRange = (ZeroDoubleRange) obj;
            zeroDoubleRange.getClass();
            zeroDoubleRange.getClass();
            flag2 = true;
        } else {
            flag2 = false;
        }
        return flag2;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Double.valueOf(0.0d);
    }

    @Override
    public final Comparable getStart() {
        return Double.valueOf(0.0d);
    }

    @Override
    public final int hashCode() {
        // doubleToLongBits(0.0) is 0, so the hash is 0*31+0 = 0 for every instance, which is
        // consistent with equals.
        long doubleToLongBits = Double.doubleToLongBits(0.0d);
        long doubleToLongBits2 = Double.doubleToLongBits(0.0d);
        int i = (int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32));
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32)) * 31 + i;
    }

    @Override
    public final boolean isEmpty() {
        // Never empty, because the start is not greater than the end.
        return false;
    }

    @Override
    public final String toString() {
        return "0.0..0.0";
    }
}
