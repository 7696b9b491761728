package com.gardebex.free_diy.view;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Unboxing casts for woven-method arguments and the JSON codecs' value conversions.
 */
public final class TypeCasts {
    public static int initFlag;

    private TypeCasts() {
    }

    public static boolean toBoolean(Object value) {
        return (Boolean) value;
    }

    public static int toInt(Object value) {
        return (Integer) value;
    }

    public static String toStringOrNull(Object value) {
        return (String) value;
    }

    /**
     * A Character as it is, a one-character string as its character; an empty string is null.
     */
    public static Character toChar(Object value) {
        if (value == null || value instanceof Character) {
            return (Character) value;
        }
        if (value instanceof String) {
            String str = (String) value;
            if (str.isEmpty()) {
                return null;
            }
            if (str.length() == 1) {
                return str.charAt(0);
            }
        }
        throw new IllegalArgumentException("can not cast to char, value : " + value);
    }

    /**
     * Numbers and numeric text as BigDecimal; null, empty or "null" text and non-finite numbers
     * are null.
     */
    public static BigDecimal toBigDecimal(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof BigInteger) {
            return new BigDecimal((BigInteger) value);
        }
        if (value instanceof Float || value instanceof Double) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                return null;
            }
        }
        String str = value.toString().trim();
        if (str.isEmpty() || "null".equalsIgnoreCase(str)) {
            return null;
        }
        return new BigDecimal(str);
    }
}
