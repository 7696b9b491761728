/*
 * Fixed version value 1.9.0 packed into one int, so versions compare, test equal and hash by that
 * number; CURRENT is the shared instance.
 */
package com.gardebex.free_diy.view;

public final class VersionInfo implements Comparable {
    public static final VersionInfo CURRENT = new VersionInfo();
    public final int versionCode;

    @Override
    public final int compareTo(Object obj) {
        VersionInfo versionInfo = (VersionInfo) obj;
        Intrinsics.checkNotNullParameter(versionInfo, "other");
        // Plain subtraction gives the order; with codes under 2^24 the difference cannot overflow.
        return this.versionCode - versionInfo.versionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        VersionInfo versionInfo = obj instanceof VersionInfo ? (VersionInfo) obj : null;
        return (versionInfo == null || this.versionCode != versionInfo.versionCode) ? false : true;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final String toString() {
        return "1.9.0";
    }

    public VersionInfo() {
        // Each component must fit in 0 to 255 to occupy its own byte of the packed code: 1 shifted
        // by 16 is 65536 and 9 shifted by 8 is 2304, which sum to 67840.
        if (!new kotlin.ranges.IntRange(0, 255).contains(1) || !new kotlin.ranges.IntRange(0, 255).contains(9) || !new kotlin.ranges.IntRange(0, 255).contains(0)) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.0".toString());
        }
        // 1.9.0 packed as (major << 16) | (minor << 8) | patch
        this.versionCode = 67840;
    }
}
