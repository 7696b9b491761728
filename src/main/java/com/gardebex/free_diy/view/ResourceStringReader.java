/*
 * Looks up string resources by name in the package that owns the Google Play services
 * unknown-issue string, and returns null for names that do not exist.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.no.color.cn.R;

public final class ResourceStringReader {
    public final String packageName;
    public final Resources resources;

    public ResourceStringReader(@NonNull Context context) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.resources = resources;
        // The package is read from a resource compiled into this build, so the name lookups below
        // search that same package.
        this.packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    @Nullable
    public final String getStringByName(@NonNull String name) {
        String packageName = this.packageName;
        Resources resources = this.resources;

        int resId = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name, so the method returns
        // null instead of calling getString.
        if (resId == 0) {
            return null;
        }
        return resources.getString(resId);
    }
}
