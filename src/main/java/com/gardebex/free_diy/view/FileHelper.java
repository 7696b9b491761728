package com.gardebex.free_diy.view;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small file operations: making directories and saving a stream to a file.
 */
public final class FileHelper {
    private FileHelper() {
    }

    /** Creates the directory and its parents; true when it exists afterwards. */
    public static boolean makeDirs(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Copies the whole stream into the file (replacing it) and closes the stream. */
    public static void saveStream(InputStream input, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            makeDirs(parent);
        }
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        }
    }
}
