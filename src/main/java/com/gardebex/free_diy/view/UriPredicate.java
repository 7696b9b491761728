/*
 * Predicate over Uri objects that tests each one against the string fixed at construction,
 * delegating the check to IntentSanitizer.Builder.g. and, or and negate build combined predicates
 * through PredicateUtils.
 */
package com.gardebex.free_diy.view;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
    public final String expectedValue;

    public UriPredicate(String str) {
        this.expectedValue = str;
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
    public final boolean test(Object obj) {
        // A non-Uri argument fails this cast with ClassCastException.
        return IntentSanitizer.Builder.g(this.expectedValue, (Uri) obj);
    }
}
