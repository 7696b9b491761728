/*
 * Declares two Glide setup hooks: one registers components on a Registry, and the other applies
 * options to a GlideBuilder.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

public interface GlideModuleConfig {
    void registerComponents(Context context, Glide glide, Registry registry);

    void applyOptions(Context context, GlideBuilder glideBuilder);
}
