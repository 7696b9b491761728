/*
 * Turns IntentSanitizer.Builder.i into a Predicate: test forwards each argument to it, and and,
 * negate and or build combined predicates through PredicateUtils.
 */
package com.gardebex.free_diy.view;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    @Override
    public final boolean test(Object argument) {
        return IntentSanitizer.Builder.i(argument);
    }

    @Override
    public final Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.not(this);
    }

    @Override
    public final Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }
}
