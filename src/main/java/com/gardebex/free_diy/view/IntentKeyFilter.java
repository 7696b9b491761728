/*
 * A string predicate whose test delegates to IntentSanitizer.Builder.k, with and, negate and or
 * built around this instance by PredicateUtils.
 */
package com.gardebex.free_diy.view;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentKeyFilter implements Predicate {

    @Override
    public final boolean test(Object t) {
        // Non-string input fails the cast with ClassCastException.
        return IntentSanitizer.Builder.k((String) t);
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.not(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

}
