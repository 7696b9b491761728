/*
 * Tests ComponentName values against one stored name string. The and, or and negate combinators
 * are built by PredicateUtils around this instance.
 */
package com.gardebex.free_diy.view;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    public final String componentName;

    public ComponentNamePredicate(String str) {
        this.componentName = str;
    }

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
        // Throws ClassCastException for an argument that is not a ComponentName; the match itself
        // is decided by IntentSanitizer.Builder.c.
        return IntentSanitizer.Builder.c(this.componentName, (ComponentName) obj);
    }
}
