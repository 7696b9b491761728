/*
 * Converts and formats durations packed into single longs, working only on the raw value through
 * static helpers. getValueIn unpacks a raw value and its unit bit and converts it with TimeUnit.
 * format folds a negative value to its magnitude, asks getValueIn for each whole component and
 * passes the leftover sub-second part to appendFraction. getValueIn and format both test the two
 * infinity constants before any unpacking, so those values never reach the shift-and-convert path.
 */
package com.gardebex.free_diy.view;

import kotlin.time.DurationUnit;

/**
 * Durations are raw longs: the value shifted left one bit, with low bit 0 for nanoseconds and 1
 * for milliseconds.
 */
// Durations here are only raw longs handled by static helpers (no boxed instance), so nothing is compared.
public final class Duration {
    public static final long INFINITE;
    public static final long NEG_INFINITE;
    public static final int ZERO = 0;

    // raw encodings of positive and negative infinity
    static {
        boolean unused = kotlin.time.DurationJvmKt.getDurationAssertionsEnabled();
        INFINITE = Long.MAX_VALUE;
        NEG_INFINITE = -9223372036854775805L;
    }

    /**
     * Appends whole. Only for a non-zero fraction does it then append a point and the fraction,
     * left-padded with zeros to fractionWidth and cut after its last non-zero digit; from three
     * significant digits on, the cut is extended to a multiple of three. It then appends unit.
     * Example: whole 1, fraction 1200000, width 9 pads to "001200000"; the last non-zero digit is
     * at index 3 and (3+3)/3*3 = 6, giving "1.001200s". A fraction of 500000000 keeps only "5",
     * giving "1.5s".
     */
    public static final void appendFraction(StringBuilder sb, int whole, int fraction, int fractionWidth, String unit) {
        String padded;
        sb.append(whole);
        if (fraction != 0) {
            sb.append('.');
            String valueOf = String.valueOf(fraction);
            if (fractionWidth <= valueOf.length()) {
                padded = valueOf;
            } else {
                StringBuilder padding = new StringBuilder(fractionWidth);
                int length = fractionWidth - valueOf.length();
                for (int k = 1; k <= length; k++) {
                    padding.append('0');
                }
                padding.append((CharSequence) valueOf);
                padded = padding.toString();
            }
            int lastNonZero = -1;
            int index = 0;
            int pos = padded.length() - 1;
            if (pos >= 0) {
                while (true) {
                    int next = pos - 1;
                    if (padded.charAt(pos) != '0') {
                        lastNonZero = pos;
                        break;
                    } else if (next < 0) {
                        break;
                    } else {
                        pos = next;
                    }
                }
            }
            int digits = lastNonZero + 1;
            if (digits < 3) {
                while (index < digits) {
                    sb.append(padded.charAt(index));
                    index++;
                }
            } else {
                while (index < (lastNonZero + 3) / 3 * 3) {
                    sb.append(padded.charAt(index));
                    index++;
                }
            }
        }
        sb.append(unit);
    }

    /**
     * Returns the sign of the raw long: any negative gives -1, zero gives 0 and any positive gives
     * 1. In the millisecond-tagged positive branch, diff works out to 1 - 0 = 1.
     */
    public static int signum(long j) {
        if (j >= 0 && (((int) j) & 1) != 0) {
            int diff = (((int) j) & 1) - (((int) 0) & 1);
            return j < 0 ? -diff : diff;
        } else if (j < 0) {
            return -1;
        } else {
            return j == 0 ? 0 : 1;
        }
    }

    public static final boolean isInfinite(long j) {
        return j == INFINITE || j == NEG_INFINITE;
    }

    /**
     * The infinities saturate to Long.MAX_VALUE or Long.MIN_VALUE. Any other value is shifted back
     * to its count and converted with TimeUnit.convert from nanoseconds or milliseconds, as the
     * low bit picks; convert truncates toward zero and saturates on overflow. Example: a
     * millisecond-tagged value holding 90000 yields 90 for SECONDS.
     */
    public static final long getValueIn(long j, DurationUnit durationUnit) {
        Intrinsics.checkNotNullParameter(durationUnit, "unit");
        if (j == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (j == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        long value = j >> 1;
        DurationUnit sourceUnit;
        if ((((int) j) & 1) == 0) {
            sourceUnit = DurationUnit.NANOSECONDS;
        } else {
            sourceUnit = DurationUnit.MILLISECONDS;
        }
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        return durationUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static String format(long j) {
        if (j == 0) {
            return "0s";
        }
        if (j == INFINITE) {
            return "Infinity";
        }
        if (j == NEG_INFINITE) {
            return "-Infinity";
        }
        boolean isNegative = j < 0;
        StringBuilder sb = new StringBuilder();
        if (isNegative) {
            sb.append('-');
        }
        // Negates the count but keeps the unit bit, so the components below come from the
        // magnitude while the sign is already in sb. Example: raw -6 (count -3, nanoseconds)
        // becomes 0 + (3 << 1) = 6.
        if (j < 0) {
            j = (((int) j) & 1) + ((-(j >> 1)) << 1);
            boolean unused = kotlin.time.DurationJvmKt.getDurationAssertionsEnabled();
        }
        long days = getValueIn(j, DurationUnit.DAYS);
        int hours;
        if (isInfinite(j)) {
            hours = 0;
        } else {
            hours = (int) (getValueIn(j, DurationUnit.HOURS) % ((long) 24));
        }
        int minutes = isInfinite(j) ? 0 : (int) (getValueIn(j, DurationUnit.MINUTES) % ((long) 60));
        int seconds = isInfinite(j) ? 0 : (int) (getValueIn(j, DurationUnit.SECONDS) % ((long) 60));
        int nanos;
        if (isInfinite(j)) {
            nanos = 0;
        } else if (((int) j & 1) == 1) {
            nanos = (int) ((j >> 1) % 1000 * 1000000);
        } else {
            nanos = (int) ((j >> 1) % 1000000000);
        }
        boolean hasDays = days != 0;
        boolean hasHours = hours != 0;
        boolean hasMinutes = minutes != 0;
        boolean hasSeconds = (seconds == 0 && nanos == 0) ? false : true;
        int parts = 0;
        if (hasDays) {
            sb.append(days);
            sb.append('d');
            parts = 1;
        }
        // Hours are also written as 0h when days precede a non-zero smaller part, so no unit gap
        // appears: 1 day and 5 minutes renders as "1d 0h 5m".
        if (hasHours || ((hasDays && hasMinutes) || (hasDays && hasSeconds))) {
            int nextParts = parts + 1;
            if (parts > 0) {
                sb.append(' ');
            }
            sb.append(hours);
            sb.append('h');
            parts = nextParts;
        }
        // Minutes likewise appear as 0m when seconds follow a day or hour part, as in "2h 0m 3s".
        if (hasMinutes || ((hasSeconds && hasHours) || (hasSeconds && hasDays))) {
            int nextParts = parts + 1;
            if (parts > 0) {
                sb.append(' ');
            }
            sb.append(minutes);
            sb.append('m');
            parts = nextParts;
        }
        if (hasSeconds) {
            int nextParts = parts + 1;
            if (parts > 0) {
                sb.append(' ');
            }
            // When a larger part or whole seconds exist, the fraction is shown in seconds with
            // nine digits. Otherwise the largest sub-second unit of at least 1 is chosen: 2500000
            // ns gives appendFraction(2, 500000, 6, "ms"), which is "2.5ms".
            if (seconds != 0 || hasDays || hasHours || hasMinutes) {
                appendFraction(sb, seconds, nanos, 9, "s");
            } else if (nanos >= 1000000) {
                appendFraction(sb, nanos / 1000000, nanos % 1000000, 6, "ms");
            } else {
                if (nanos >= 1000) {
                    appendFraction(sb, nanos / 1000, nanos % 1000, 3, "us");
                } else {
                    sb.append(nanos);
                    sb.append("ns");
                }
            }
            parts = nextParts;
        }
        // Only multi-part negatives get parentheses, inserted right after the minus: "-(1h 30m)",
        // while a single part stays "-5s".
        if (isNegative && parts > 1) {
            sb.insert(1, '(').append(')');
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }
}
