/*
 * Static helpers that copy bundled assets into app storage, read and write files and streams, and
 * decide whether bundled data files are newer than local ones. copyAssetDir walks the asset tree
 * from "pic" recursively and copies every entry that is missing on disk. For four named data files
 * it also overwrites an existing copy when isMainVersionNewer or isDailyVersionNewer reports a
 * higher bundled version. Both checks store their answer in the shared static needUpdate, which
 * copyAssetDir also reads, so results can depend on the order in which files are listed. Most
 * helpers print an IOException and return null, an empty string or false, or just stop, instead of
 * throwing.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import com.melritor.bean.Version;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.all_data.MainData;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {
    /**
     * Overwritten by each version check with its latest result (false on any failure) and read by
     * copyAssetDir for main_daily_new_v3, so its value carries over across files and across calls.
     */
    public static boolean needUpdate;

    /**
     * Overwrites the file with data; try-with-resources closes the stream, and a failure to open
     * or write is only printed, so the caller cannot tell whether it worked.
     */
    public static void writeBytes(File file, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies until end of stream and then closes both streams. Both streams are also closed when
     * a read or write failure throws.
     */
    public static void copyStream(InputStream inputStream, FileOutputStream outputStream) throws IOException {
        // The write uses the count returned by read, so a short final read of, say, 300 bytes
        // writes only those 300 and not the stale rest of the buffer.
        byte[] buffer = new byte[1024];
        try {
            while (true) {
                int length = inputStream.read(buffer);
                if (-1 == length) {
                    break;
                }
                outputStream.write(buffer, 0, length);
            }
        } finally {
            try {
                inputStream.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            try {
                outputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Copies each entry listed directly under the DownloadPaths.taskTag asset folder into
     * DownloadPaths.taskPath under the same name, overwriting any existing file. A failure on one
     * file is printed and the loop goes on, and the success log is written even if some copies
     * failed. The target folder is not created here; if it is absent, every FileOutputStream fails
     * and each failure is only printed.
     */
    public static void copyAssetFiles() {
        Context instance = PremiumState.getContext();
        try {
            String[] list = instance.getAssets().list(DownloadPaths.taskTag);
            if (list != null) {
                for (String name : list) {
                    String from = DownloadPaths.taskTag + File.separator + name;
                    String to = DownloadPaths.taskPath + File.separator + name;
                    try {
                        // copyStream closes both streams itself, so nothing more is needed after
                        // it returns.
                        copyStream(instance.getAssets().open(from), new FileOutputStream(to));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            AppLogger.i("dev", "copy task file success");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null from marks the top-level call, which copies the asset folder "pic" into
     * DownloadPaths.baseDir; that folder is created first, and the call returns silently if mkdirs
     * fails. Recursive calls pass explicit asset and target paths.
     */
    public static void copyAssetDir(Context context, String from, String to) {
        try {
            if (TextUtils.isEmpty(from)) {
                to = DownloadPaths.baseDir;
                File tempFile = new File(to);
                if (!tempFile.exists()) {
                    if (!tempFile.mkdirs()) {
                        return;
                    }
                }
                from = "pic";
            }

            String[] fileNames = context.getAssets().list(from);
            for (String fileName : fileNames) {
                String fromPath = from + "/" + fileName;
                String toPath = to + "/" + fileName;
                boolean isMainFile = fileName.equals("main_v3");
                boolean isDailyMainFile = fileName.equals("main_daily_new_v3");
                boolean isDailyFile = fileName.equals("daily_version");
                boolean isNewFile = fileName.equals("daily_new_v20_0_9");
                File file = new File(toPath);
                // A target is copied when it is missing or is a directory. An existing plain file
                // is kept unless it is one of the four version-tracked files and its check reports
                // a newer bundled version. Example: main_v3 already on disk is overwritten only
                // when the version in pic/main_v3 exceeds the version of the loaded main data. &&
                // binds tighter than ||, so each name test pairs only with its own check. For
                // main_daily_new_v3, a needUpdate already left true by an earlier check skips
                // isMainVersionNewer entirely.
                if (!file.exists() || file.isDirectory() || isMainFile && isMainVersionNewer(context) || isDailyMainFile && (needUpdate || isMainVersionNewer(context)) || isDailyFile && isDailyVersionNewer(context) || isNewFile && isDailyVersionNewer(context)) {
                    try {
                        copyStream(context.getAssets().open(fromPath), new FileOutputStream(toPath));
                    } catch (IOException e) {
                        // the asset is a directory, so copy its contents recursively
                        File userFile = new File(toPath);
                        // The target folder is created before recursing so that files beneath it
                        // can be opened for writing; the mkdirs result is ignored.
                        userFile.mkdirs();
                        copyAssetDir(context, fromPath, toPath);
                    }
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Returns an empty string when the file does not exist, but null when reading fails
     * (readString's result), so callers must handle both.
     */
    public static String readFileToString(File file) {
        try {
            return readString(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Compares the version in the bundled pic/daily_version asset with the one in the cached local
     * daily_version file. A null local or parsed Version makes the comparison throw a
     * NullPointerException, which the catch turns into false, as it does for a missing asset or
     * unparsable JSON.
     */
    public static boolean isDailyVersionNewer(Context context) {
        File localDailyFile = new File(DownloadPaths.cachePath("daily_version"));
        Version localData = JsonFileUtils.readJsonFile(localDailyFile, Version.class);
        try {
            Version newData = JsonFileUtils.parseJson(Version.class, FileUtils.readString(context.getAssets().open("pic/daily_version")));
            // Example: bundled version 5 against local version 4 gives true; equal versions give
            // false.
            needUpdate = newData.version > localData.version;
        } catch (Exception e) {
            e.printStackTrace();
            needUpdate = false;
        }
        return needUpdate;
    }

    /**
     * Same comparison against DownloadPaths.loadMainData(). That call runs before the try, so
     * anything it throws reaches the caller instead of becoming false.
     */
    public static boolean isMainVersionNewer(Context context) {
        MainData mainData = DownloadPaths.loadMainData();
        try {
            MainBean newData = JsonFileUtils.parseJson(MainBean.class, FileUtils.readString(context.getAssets().open("pic/main_v3")));
            needUpdate = newData.version > mainData.version;
        } catch (Exception e) {
            e.printStackTrace();
            needUpdate = false;
        }
        return needUpdate;
    }

    /**
     * Whether the picture is being coloured: the user has a saved artwork for it (finished ones are
     * filtered out before MainBean asks). (Guess from the name: "coloring" read as "in progress".)
     */
    public static boolean isColoring(String path) {
        return com.melritor.dao.data.DataBaseManager.getInstance().isArtworkExist(path);
    }

    /**
     * True only when the app-private file opens and available() reports a nonzero count. A missing
     * file or an IOException gives false, and the stream is closed on every path.
     */
    public static boolean hasFileContent(Context context, String filename) {
        FileInputStream fileInputStream;
        boolean result = false;
        try {
            fileInputStream = context.openFileInput(filename);
        } catch (FileNotFoundException e) {
            fileInputStream = null;
        }

        try {
            if (fileInputStream != null) {
                if (fileInputStream.available() != 0) {
                    result = true;
                }
            }

            if (fileInputStream != null) {
                fileInputStream.close();
            }
            return result;
        } catch (IOException e) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                }
            }
            return false;
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e3) {
                }
            }
            throw th;
        }
    }

    /**
     * Asks for the file at path str to be indexed in two ways: through MediaScannerConnection with
     * a MediaScanListener callback, and by broadcasting the media-scanner intent with a file Uri.
     * An exception from either is printed and dropped.
     */
    public static void scanMediaFile(Context context, String str) {
        try {
            MediaScannerConnection.scanFile(context, new String[]{str}, null, new MediaScanListener());
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(str))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole stream into memory and returns null if a read fails; the caller's stream is
     * closed in either case.
     */
    public static byte[] readBytes(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[1024];
        try {
            for (int length = inputStream.read(bArr); length != -1; length = inputStream.read(bArr)) {
                byteArrayOutputStream.write(bArr, 0, length);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                byteArrayOutputStream.close();
                inputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Copies one byte at a time; the buffered wrappers batch these single-byte calls before they
     * reach the underlying streams. Failures are printed, not thrown. The output stream is still
     * null in the finally block only when the file could not be opened.
     */
    public static void copyStreamToFile(InputStream inputStream, File file) {
        BufferedInputStream bufferedInputStream;
        bufferedInputStream = new BufferedInputStream(inputStream);
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            while (true) {
                int read = bufferedInputStream.read();
                if (read == -1) {
                    break;
                }
                bufferedOutputStream.write(read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
                bufferedInputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Decodes as UTF-8 only after the whole stream has been read, so a multi-byte character split
     * across two 1024-byte reads still decodes correctly. Returns null on a read failure and
     * closes the stream either way.
     */
    public static String readString(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[1024];
        try {
            for (int length = inputStream.read(bArr); length != -1; length = inputStream.read(bArr)) {
                byteArrayOutputStream.write(bArr, 0, length);
            }
            return byteArrayOutputStream.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                byteArrayOutputStream.close();
                inputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Overwrites the file with the string encoded by getBytes(), which uses the platform default
     * charset; on Android that is UTF-8, matching readString.
     */
    public static void writeString(File file, String str) {
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(str.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
