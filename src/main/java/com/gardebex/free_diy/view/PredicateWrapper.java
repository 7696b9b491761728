/*
 * Wraps one expected value as an androidx Predicate. test defers to PredicateDefaults.matches with
 * that value and the candidate, while and, or and negate build composites through PredicateUtils.
 */
package com.gardebex.free_diy.view;

import androidx.core.util.Predicate;

public final class PredicateWrapper implements Predicate {
    public final Object expected;

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object value) {
        return PredicateDefaults.matches(this.expected, value);
    }

    public PredicateWrapper(Object expected) {
        this.expected = expected;
    }
}
