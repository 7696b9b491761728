/*
 * Checks whether the installed Play Store package is new enough for install referrer use, by
 * reading its version code and comparing it with a fixed minimum. A missing package source, or any
 * exception during the lookup, is logged as an error and reported as unsupported.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.VisibleForTesting;

public final class InstallReferrerChecker {
    public final JobState service;

    public InstallReferrerChecker( final ComponentHost componentHost) {
        this.service = componentHost.services;
    }

    @VisibleForTesting
    public final boolean isPlayStoreVersionSupported() {

        int versionCode;
        try {
            PackageInfoSource packageInfoSource = PackageLookup.from(this.service.context);
            if (packageInfoSource == null) {
                ServiceLogger logger = this.service.logger;
                // The logger is made ready before use, in both failure paths.
                JobState.ensureInitialized(logger);
                logger.errorLog.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = packageInfoSource.getPackageInfo2(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            ServiceLogger logger = this.service.logger;
            JobState.ensureInitialized(logger);
            logger.errorLog.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
        return versionCode >= 80837300;

    }
}
