/*
 * Reads instance-id data from the shared preferences file named com.google.android.gms.appid, and
 * works out a project id once, at construction. getId returns the stored id. computeFingerprint
 * turns a stored base64 RSA public key into a short string. Both methods lock on the same
 * preferences object.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class IidStore {

    @GuardedBy("iidPrefs")
    public final SharedPreferences prefs;
    public final String projectId;

    public static final String [] scopes = new String[]{"*", "FCM", "GCM", ""};

    public IidStore(@NonNull FirebaseApp firebaseApp) {
        firebaseApp.checkNotDeleted();

        prefs =
                firebaseApp.context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);

        firebaseApp.checkNotDeleted();
        FirebaseOptions options = firebaseApp.options;
        String applicationId = options.projectId;
        // With no project id set, the app id is used instead. An app id starting with 1: or 2:
        // must split on colons into exactly four parts, and its second part becomes the result:
        // 1:1234:android:ab yields 1234. Any other part count, or an empty second part, yields
        // null. Other app ids are kept whole.
        if (applicationId == null) {
            firebaseApp.checkNotDeleted();
            applicationId = options.appId;
            if (applicationId.startsWith("1:") || applicationId.startsWith("2:")) {
                String[] parts = applicationId.split(":");
                if (parts.length != 4) {
                    applicationId = null;
                } else {
                    String projectNumber = parts[1];
                    applicationId = projectNumber.isEmpty() ? null : projectNumber;
                }
            }
        }
        projectId = applicationId;
    }

    public @Nullable String getId() {
        synchronized (prefs) {
            return prefs.getString("|S|id", null);
        }
    }

    @Nullable
    public String computeFingerprint() {

        synchronized (prefs) {
            final String key = prefs.getString("|S||P|", null);

            if(key == null) {
                return null;
            }

            Key publicKey = null;
            try {
                // If the URL-safe base64 fails to decode, or no RSA key can be built from it,
                // publicKey stays null and the method returns null below.
                byte[] publicKeyBytes = Base64.decode(key, Base64.URL_SAFE);
                final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                final X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKeyBytes);

                publicKey = keyFactory.generatePublic(publicKeySpec);

            }catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                e.toString();
            }

            if (publicKey == null) {
                return null;
            }

            byte[] pubKeyRsaPkcsBytes = publicKey.getEncoded();

            // SHA-1 digest of the X.509 encoded public key.
            byte[] digest;
            // The first byte keeps its low nibble and gains 0x70, so 0xA3 becomes 0x73. Flag 11 is
            // URL_SAFE, NO_WRAP and NO_PADDING combined. The 8 bytes kept are 64 bits, which
            // encode to 11 characters, and the first character is always c, d, e or f.
            try {
                digest = MessageDigest.getInstance("SHA1").digest(pubKeyRsaPkcsBytes);
            } catch (NoSuchAlgorithmException e) {
                return null;
            }
            // Set the 4 high-order bits of the first byte to 0111.
            digest[0] = (byte) (112 + (digest[0] & 0xF));

            // First 8 bytes, URL-safe base64-encoded without padding
            return Base64.encodeToString(digest, 0, 8, 11);

        }
    }
}
