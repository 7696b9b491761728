/*
 * Wraps two predicates as one Predicate whose test result comes from PredicateUtils.testBoth over
 * both of them.
 */
package com.gardebex.free_diy.view;

import androidx.core.util.Predicate;

public final class CombinedPredicate2 implements Predicate {
    public final Predicate first;

    public final Predicate second;

    public CombinedPredicate2(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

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

    @Override
    public final boolean test(Object t) {
        return PredicateUtils.testBoth(first, second, t);
    }

}
