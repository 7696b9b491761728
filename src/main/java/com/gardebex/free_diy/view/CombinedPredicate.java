/*
 * A predicate that stores a class and an inner predicate, and gets its answer by passing both,
 * with the tested object, to IntentSanitizer.Builder.e. The and, or and negate methods pass this
 * instance to PredicateUtils, so a composed predicate still reaches test.
 */
package com.gardebex.free_diy.view;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    public final Class type;
    public final Predicate predicate;

    public CombinedPredicate(final Class type, final Predicate predicate) {
        this.type = type;
        this.predicate = predicate;
    }

    @Override
    public Predicate and(final Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate or(final Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public boolean test(final Object o) {
        return IntentSanitizer.Builder.e(this.type, this.predicate, o);
    }
}
