/*
 * Closed float interval from start to endInclusive, inclusive at both ends. It boxes its bounds as
 * Comparable and unboxes any Comparable argument through Number.floatValue.
 */
package com.gardebex.free_diy.view;

public final class FloatClosedRange implements ComparableRange {
    public final float start;
    public final float endInclusive;

    public FloatClosedRange(final float start, final float endInclusive) {
        super();
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean isLessThanOrEqual(Comparable a, Comparable b) {
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }

    @Override
    public final boolean contains(Comparable comparable) {
        float value = ((Number) comparable).floatValue();
        // For the range 1.0..2.0, both 1.0 and 2.0 are contained; a non-Number argument throws
        // ClassCastException.
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public final boolean equals(Object other) {
        // All empty ranges are equal to each other whatever their bounds, so 2..1 equals 5..0.
        return other instanceof FloatClosedRange && (this.isEmpty() && ((FloatClosedRange)other).isEmpty() || this.start == ((FloatClosedRange)other).start && this.endInclusive == ((FloatClosedRange)other).endInclusive);
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public final Comparable getStart() {
        return this.start;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return this.isEmpty() ? -1 : 31 * Float.hashCode(this.start) + Float.hashCode(this.endInclusive);
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negated <= so that a NaN bound also makes the range empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start+ ".." +this.endInclusive;
    }
}
