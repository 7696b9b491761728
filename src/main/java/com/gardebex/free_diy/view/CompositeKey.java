/*
 * Groups a list, a delimiter character, a numeric impact value and two strings into one key. Its
 * hash depends only on the delimiter and the two strings.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CompositeKey {

    public final ArrayList items;
    public final char delimiter;
    public final double maxImpact;
    public final String searchTerm;
    public final String titlePrefix;

    public CompositeKey(ArrayList arrayList, char c, double d, String str, String str2) {
        this.items = arrayList;
        this.delimiter = c;
        this.maxImpact = d;
        this.searchTerm = str;
        this.titlePrefix = str2;
    }

    /**
     * Combines c * 31 with str through HashUtils.combine, then adds str2.hashCode(). A null str2
     * therefore throws a NullPointerException.
     */
    public static int computeHash(char c, String str, String str2) {
        int d = HashUtils.combine(c * 31, 31, str);
        return str2.hashCode() + d;
    }

    @Override
    public final int hashCode() {
        char c = this.delimiter;
        // titlePrefix is passed as str and searchTerm as str2, so swapping the two fields changes
        // the hash.
        return computeHash(c, this.titlePrefix, this.searchTerm);
    }
}
