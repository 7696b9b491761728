/*
 * Mutable pair of two nullable strings with value equality. The type parameter T is not used by
 * any member.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PairCompat<T> {
	
	/**
	 * The first object in the Pair.
	 */
	@Nullable
	public String first;
	
	/**
	 * The second object in the Pair.
	 */
	@Nullable
	public String second;
	
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PairCompat)) {
			return false;
		}
		PairCompat<?> pair = (PairCompat<?>) o;
		// A field matches when both references are identical, including both null, or when the
		// other pair's value equals this one's. Pairs with nulls in the same places are therefore
		// equal.
		return (pair.first == first || (pair.first != null && pair.first.equals(first)))
		       && (pair.second == second || (pair.second != null && pair.second.equals(second)));
	}
	
	@Override
	public int hashCode() {
		// XOR of the two field hashes, with null counted as 0. Equal pairs get equal hashes, and
		// swapping first and second gives the same hash.
		return (first == null ? 0 : first.hashCode())
		       ^ (second == null ? 0 : second.hashCode());
	}
	
	@Override
	public String toString() {
		return "Pair{" + first + " " + second + "}";
	}
	
	
}
