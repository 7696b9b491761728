/*
 * Static helpers for androidx Predicate. The test methods apply null, both, either, negation and
 * equality checks to a single object. The factory methods wrap predicates in the package's
 * combiner, negated and equality predicate classes. testBoth and testEither short-circuit, so the
 * second predicate runs only when the first does not settle the result.
 */
package com.gardebex.free_diy.view;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateUtils {
    public static boolean testNull(Object obj) {
        return obj == null;
    }

    @SuppressLint("MissingNullability")
    public static Predicate or(Predicate predicate, @SuppressLint("MissingNullability") Predicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new PredicateCombiner(predicate, predicate2);
    }

    public static boolean testBoth(Predicate predicate, Predicate predicate2, Object obj) {
        return predicate.test(obj) && predicate2.test(obj);
    }

    public static boolean testNot(Predicate predicate, Object obj) {
        return !predicate.test(obj);
    }

    public static boolean testEither(Predicate predicate, Predicate predicate2, Object obj) {
        return predicate.test(obj) || predicate2.test(obj);
    }

    @SuppressLint("MissingNullability")
    public static Predicate and(Predicate predicate, @SuppressLint("MissingNullability") Predicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new CombinedPredicate2(predicate, predicate2);
    }

    @SuppressLint("MissingNullability")
    public static Predicate not(Predicate predicate) {
        return new NegatedPredicate(predicate);
    }

    /**
     * Calls equals on the first argument, so that argument must not be null; equalTo handles a
     * null target by choosing a different predicate.
     */
    public static boolean testEquals(Object obj, Object obj2) {
        return obj.equals(obj2);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> negate(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        // A null predicate is rejected here. The result tests it through testNot rather than
        // calling its negate, which for the package's predicates calls back here.
        Objects.requireNonNull(predicate);
        return obj -> testNot(predicate, obj);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> equalTo(@SuppressLint("MissingNullability") Object obj) {
        // A null target selects a SwitchPredicate built with 1; any other target is held by a
        // PredicateWrapper.
        return obj == null ? new SwitchPredicate(1) : new PredicateWrapper(obj);
    }
}
