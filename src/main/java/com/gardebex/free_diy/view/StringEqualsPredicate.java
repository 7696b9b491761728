/*
 * Predicate that matches strings equal to the expected value; and, or and negate delegate to
 * PredicateUtils to build combined predicates.
 */
package com.gardebex.free_diy.view;

import androidx.core.util.Predicate;

public final class StringEqualsPredicate implements Predicate<String> {
    public final String expected;

    public StringEqualsPredicate(String str) {
        this.expected = str;
    }

    @Override
    public final Predicate<String> and(Predicate<? super String> predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public final Predicate<String> negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final Predicate<String> or(Predicate<? super String> predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public final boolean test(String str) {
        // A null argument gives false, while a null expected value throws NullPointerException on
        // every test.
        return this.expected.equals(str);
    }
}
