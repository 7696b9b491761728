/*
 * Writes a Lottie network download into a file under the app cache directory and builds the file
 * name from the source URL. writeToCache writes under the temporary ".temp" name that
 * cacheFileName returns when isTemp is true. getCacheDir2 makes sure the "lottie_network_cache"
 * folder exists before the write. The Context comes from the config object passed to the
 * constructor.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class NetworkCacheWriter {
    /**
     * Upper bound for the cleaned URL plus its extension; the "lottie_cache_" prefix is not
     * counted against it.
     */
    private static final int MAX_FILE_NAME_LENGTH = 242;
    @NonNull
    public final ProfileObservableSource config;

    public NetworkCacheWriter(@NonNull ProfileObservableSource config) {
        this.config = config;
    }

    public static String cacheFileName(String url, FileExtension extension, boolean isTemp) {
        String extension2 = extension.a;
        if (isTemp) {
            extension2 = ".temp" + extension2;
        }
        String fileName = url.replaceAll("\\W+", "");
        // A name too long for the limit is replaced by the 32-hex-digit MD5 of the cleaned URL. If
        // MD5 is not available, the name is cut to fit instead.
        if (fileName.length() > MAX_FILE_NAME_LENGTH - extension2.length()) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] messageDigest = md.digest(fileName.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte aMessageDigest : messageDigest) {
                    // %02x keeps a leading zero, so each byte adds exactly two characters; byte
                    // 0x0a becomes "0a".
                    sb.append(String.format("%02x", aMessageDigest));
                }
                fileName = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                int length = MAX_FILE_NAME_LENGTH - extension2.length();
                fileName = fileName.substring(0, length);
            }
        }
        return "lottie_cache_" + fileName + extension2;
    }

    public final File writeToCache(String url, InputStream is, FileExtension extension) throws IOException {
        String filename = cacheFileName(url, extension, true);
        File dir = getCacheDir2();
        File output = new File(dir, filename);
        try {
            // Copies the stream in 1 KB chunks. The inner finally closes the file, and the outer
            // finally closes the input even if opening the file throws.
            OutputStream os = new FileOutputStream(output);
            byte[] buffer = new byte[1024];
            int length;
            try {
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }

                os.flush();
            } finally {
                os.close();
            }
        } finally {
            is.close();
        }
        // The returned file still carries the temporary ".temp" name.
        return output;
    }
    public final File getCacheDir2() {
        File cacheDir = new File(((Context) this.config.context).getCacheDir(), "lottie_network_cache");
        // A plain file that occupies the folder's path is deleted first, so mkdirs can create the
        // directory.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return cacheDir;
    }
}
