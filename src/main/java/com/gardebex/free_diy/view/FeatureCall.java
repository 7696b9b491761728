/*
 * Abstract base that keeps an optional Feature array and an autoResolve flag.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class FeatureCall<A extends ServiceApi.BaseClient, ResultT> {
    @Nullable
    public final Feature[] features;
    public final boolean autoResolve;

    public static final class ResultBuilder<A extends ServiceApi.BaseClient, ResultT> {
        /**
         * Mutable, set by whoever fills the builder.
         */
        public VipPackageActivityInjector injector;
    }

    public FeatureCall(@Nullable Feature[] featureArr, boolean z) {
        this.features = featureArr;
        // True only when features is non-null and z is true, so a null array forces false.
        this.autoResolve = featureArr != null && z;
    }
}
