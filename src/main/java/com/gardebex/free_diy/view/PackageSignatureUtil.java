/*
 * Returns the SHA-1 digest of a package's signing certificate. It returns null when the package
 * does not have exactly one signature or when no SHA1 digest can be obtained.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PackageSignatureUtil {
    @Deprecated
    @Nullable
    public static byte[] getSignatureSha1(@NonNull Context context, @NonNull String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which info.signatures needs in order to be
        // filled; an unknown package name throws NameNotFoundException to the caller.
        PackageInfo info = com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getPackageInfo(packageName, 64);
        Signature[] signatures = info.signatures;
        if (!(signatures == null || signatures.length != 1)) {
            MessageDigest messageDigest = null;
            int i = 0;
            // Tries MessageDigest.getInstance at most twice, leaving messageDigest null if both
            // attempts throw.
            while (true) {
                if (i >= 2) {
                    break;
                }
                try {
                    messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest != null) {
                        break;
                    }
                } catch (NoSuchAlgorithmException unused) {
                }
                i++;
            }
            if (messageDigest == null) {
                return null;
            }
            return messageDigest.digest(info.signatures[0].toByteArray());
        }
        return null;
    }
}
