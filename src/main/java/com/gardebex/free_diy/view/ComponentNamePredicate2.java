/*
 * A Predicate over ComponentName values. test passes the name to IntentSanitizer.Builder.a and
 * returns its result. and, or and negate build composed predicates through PredicateUtils, with
 * this predicate as the first operand.
 */
package com.gardebex.free_diy.view;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate2 implements Predicate {
    public ComponentNamePredicate2() {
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
        // Any argument that is not a ComponentName fails the cast with ClassCastException.
        return IntentSanitizer.Builder.a((ComponentName) obj);
    }
}
