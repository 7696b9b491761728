/*
 * Glide module hooks that add no options and no components. Both methods only pass their arguments
 * to Intrinsics checks and leave the builder and the registry untouched.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

public class GlideModuleAdapter implements ImageLoaderStrategy<Object>, GlideModuleConfig {
        @Override
        public final void applyOptions(Context context, GlideBuilder glideBuilder) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(glideBuilder, "builder");
        }

        @Override
        public void registerComponents(Context context, Glide glide, Registry registry) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(glide, "glide");
            Intrinsics.checkNotNullParameter(registry, "registry");
        }
    }
