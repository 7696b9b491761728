/*
 * Predicate whose test casts its input to String and returns the result of
 * IntentSanitizer.Builder.f. The and, or and negate methods build combined predicates through
 * PredicateUtils, with this predicate as one operand.
 */
package com.gardebex.free_diy.view;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerFilter implements Predicate {
    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // A non-String argument throws ClassCastException here.
        return IntentSanitizer.Builder.f((String) obj);
    }
}
