/*
 * Tests a Uri against a fixed authority by delegating to IntentSanitizer.Builder.h. It builds
 * compound predicates through PredicateUtils, with itself as the first operand.
 */
package com.gardebex.free_diy.view;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriAuthorityPredicate implements Predicate {
  public final String authority;

  public UriAuthorityPredicate(String authority) {
    this.authority = authority;
  }

  @Override
  public final boolean test(Object value) {
    // The tested value must be a Uri, or the cast throws ClassCastException.
    return IntentSanitizer.Builder.h(this.authority, (Uri) value);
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
}
