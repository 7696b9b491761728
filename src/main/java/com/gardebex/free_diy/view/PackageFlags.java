/*
 * Wraps the resolve-info flag value 65536 in the PackageManager flags object that the long-flag
 * query overloads accept.
 */
package com.gardebex.free_diy.view;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }
}
