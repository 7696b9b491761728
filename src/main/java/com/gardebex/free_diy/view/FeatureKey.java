/*
 * Value object pairing an ApiClientKey with a Feature, with its equality, hash and string form all
 * built from both fields. equals compares null-safely, so two keys holding nulls in the same
 * positions are equal. hashCode stays consistent with equals because Arrays.hashCode also accepts
 * nulls. toString renders as FeatureKey{key=..., feature=...}.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class FeatureKey {
   public final Feature feature;
   public final ApiClientKey key;

   public FeatureKey(ApiClientKey key, Feature feature) {
      this.key = key;
      this.feature = feature;
   }

   @Override
   public final boolean equals(@Nullable Object that) {
      if (that != null && (that instanceof FeatureKey)) {
         FeatureKey other = (FeatureKey)that;
         return NullSafeEquals.equal(this.key, other.key) && NullSafeEquals.equal(this.feature, other.feature);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.key, this.feature});
   }

   @Override
   public final String toString() {
      NullSafeEquals.ToStringHelper helper = new NullSafeEquals.ToStringHelper(this);
      helper.addProperty(this.key, "key");
      helper.addProperty(this.feature, "feature");
      return helper.toString();
   }
}
