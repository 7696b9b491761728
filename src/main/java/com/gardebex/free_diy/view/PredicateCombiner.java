/*
 * A Predicate holding two others, with test delegating to PredicateUtils.testEither. and, or and
 * negate do not evaluate anything themselves; each passes this combiner to PredicateUtils.
 */
package com.gardebex.free_diy.view;

import androidx.core.util.Predicate;

public final class PredicateCombiner implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public PredicateCombiner(Predicate predicate, Predicate predicate2) {
        this.first = predicate;
        this.second = predicate2;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // Both stored predicates and the value go to testEither together.
        return PredicateUtils.testEither(this.first, this.second, obj);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }
}
