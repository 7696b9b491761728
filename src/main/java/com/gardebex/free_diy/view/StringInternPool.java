/*
 * Shares one String.intern()ed instance per repeated key across 4096 slots. Each slot keeps the
 * first string stored in it and is never replaced; a different string landing in a taken slot
 * comes back as a fresh, uncached copy. The constructor seeds "$ref" and StringConstants.VALUE.
 */
package com.gardebex.free_diy.view;

/**
 * Fixed-size string table indexed by the low bits of the hash code.
 */
public final class StringInternPool {
    public final String[] table;
    public final int mask = 4095;

    public StringInternPool() {
        String[] strArr = new String[this.mask + 1];
        this.table = strArr;
        this.internSubstring("$ref", 0, 4, 1185263);
        String value = StringConstants.VALUE;
        this.internSubstring(value, 0, value.length(), value.hashCode());
    }

    /**
     * Looks up cArr[i..i+i2) using the caller-supplied hash i3; hash 4097 uses slot 4097 & 4095 =
     * 1. An entry matches only when i3 equals its hashCode() and its length and characters are the
     * same, so callers must pass the range's real hash.
     */
    public final String internChars(int i, int i2, char[] cArr, int i3) {
        int i4 = this.mask & i3;
        String[] strArr = this.table;
        String str = strArr[i4];
        if (str != null) {
            if (i3 == str.hashCode() && i2 == str.length()) {
                boolean matches = true;
                for (int i5 = 0; i5 < i2; i5++) {
                    if (cArr[i5 + i] != str.charAt(i5)) {
                        matches = false;
                        break;
                    }
                }
                if (matches) {
                    return str;
                }
            }
            return new String(cArr, i, i2);
        }
        String str2 = new String(cArr, i, i2).intern();
        strArr[i4] = str2;
        return str2;
    }

    /**
     * Same lookup for the i2 characters of str starting at i. A whole-string range is interned as
     * is; any other range is copied first.
     */
    public final String internSubstring(String str, int i, int i2, int i3) {
        int i4 = this.mask & i3;
        String[] strArr = this.table;
        String str2 = strArr[i4];
        if (str2 != null) {
            if (i3 == str2.hashCode() && i2 == str2.length() && str.startsWith(str2, i)) {
                return str2;
            }
            char[] cArr = new char[i2];
            str.getChars(i, i2 + i, cArr, 0);
            return new String(cArr);
        }
        if (i2 != str.length()) {
            char[] cArr2 = new char[i2];
            str.getChars(i, i2 + i, cArr2, 0);
            str = new String(cArr2);
        }
        String intern = str.intern();
        strArr[i4] = intern;
        return intern;
    }
}
