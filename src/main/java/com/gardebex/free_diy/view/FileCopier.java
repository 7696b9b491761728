/*
 * Copies a file or directory tree into a target directory, building each destination path as the
 * target, a slash and the source name. Directories are handled by recursing once per child, and
 * plain files are copied byte by byte through buffered streams.
 */
package com.gardebex.free_diy.view;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class FileCopier {

    /**
     * Copies a file, or a directory recursively, into the given target directory.
     * Returns false when the source is missing or copying fails.
     */
    public static boolean copy(String file1, String file2) {
        File file = new File(file1);
        // For example, copy("/a/pics", "/b") targets /b/pics, and its child x.png is then copied
        // with target /b/pics, giving /b/pics/x.png.
        String targetPath = StringBuilderUtils.of(file2, "/").append(file.getName()).toString();
        File file3 = new File(targetPath);
        if (file.exists()) {
            if (file.isDirectory()) {
                if (!file3.exists()) {
                    file3.mkdirs();
                }
                // listFiles returns null when the directory cannot be read, and the copy then
                // fails.
                File[] children = file.listFiles();
                if (children == null) {
                    return false;
                }
                for (File file4 : children) {
                    // The first failing child stops the loop and fails the whole copy; children
                    // already copied stay in place.
                    if (!copy(StringBuilderUtils.of(file1, "/").append(file4.getName()).toString(), targetPath)) {
                        return false;
                    }
                }
                return true;
            }
            // try-with-resources closes both streams, the output stream first, even when reading
            // or writing throws. Any exception is printed and the method then falls through to
            // return false.
            try (BufferedInputStream fileInputStream = new BufferedInputStream(new FileInputStream(file1));
                    BufferedOutputStream fileOutputStream = new BufferedOutputStream(new FileOutputStream(targetPath))) {
                File file5 = new File(file1);
                if (file5.exists()) {
                    while (true) {
                        // Each read returns one byte as a value from 0 to 255, or -1 at end of
                        // file, which ends the loop.
                        int read = fileInputStream.read();
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(read);
                    }
                    fileOutputStream.flush();
                }
                return file5.exists();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
