/*
 * Reads and writes whole streams, files and strings, and copies bundled asset data into the
 * storage paths that PathManager gives. copyAssetsDataToSDCard starts a recursive walk of the
 * "pic" asset folder through doCopy. doCopy copies an entry when its destination is missing, when
 * the destination is a directory, or when a bundled version number is higher than the local one.
 * The two version checks store their last result in public static flags, and doCopy reads those
 * flags so a later entry can reuse a true verdict without parsing again. The streamTo helpers and
 * copyAndClose close the streams they are given, and failures come back as false, null or an empty
 * string instead of an exception.
 */
package com.melritor.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import com.melritor.MyApp;
import com.melritor.bean.Version;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.all_data.MainData;
import com.melritor.http.PathManager;
import com.gardebex.ad_common.log.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class FileUtils {
    //assets目录下主菜单和每日图配置文件的版本是否高于SDCard目录下的配置
    public static boolean isAssetsMainVersionHigher = false;
    public static boolean isAssetsDailyVersionHigher = false;

    /**
     * Copies one byte per read through buffered wrappers and returns true once the input is
     * exhausted. The finally block closes the output first, then the wrapper around the caller's
     * stream, so the caller's stream is closed whether the copy succeeds or fails.
     */
    public static boolean streamToFile(InputStream in,File outputFile) {
        BufferedInputStream bis = new BufferedInputStream(in);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(outputFile));
            int n;
            while ((n = bis.read()) != -1) {
                bos.write(n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
                bis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Collects the whole stream in memory in 1024-byte chunks and decodes it once as UTF-8, so a
     * multibyte character split across two chunks still decodes correctly. Returns null if reading
     * fails, and closes the input in every case.
     */
    public static String streamToString(InputStream in){
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = in.read(buffer)) != -1) {
                byteOut.write(buffer, 0, len);
            }
            return byteOut.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                byteOut.close();
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same chunked read as streamToString but returns the raw bytes. Returns null on a read
     * failure and always closes the input.
     */
    public static byte[] streamToArray(InputStream in){
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = in.read(buffer)) != -1) {
                byteOut.write(buffer, 0, len);
            }
            return byteOut.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                byteOut.close();
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns "" when the file cannot be opened but null when reading it fails, so callers need to
     * handle both; parseFromJson accepts either.
     */
    public static String fileToString(File file){
        try {
            return streamToString(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Replaces any existing content, because FileOutputStream opens the file without append. The
     * text is encoded with the platform default charset.
     */
    public static boolean stringToFile(String data,File file){
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(data.getBytes());
            // Not reached when write throws; the finally block closes the stream on that path.
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
        return false;
    }

    /**
     * Writes the bytes as given and replaces any existing content. Returns false if the file can't
     * be opened or written.
     */
    public static boolean arrayToFile(byte[] data,File file){
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
        return false;
    }

    /**
     * Looks only in the app's private internal storage through openFileInput, not at an arbitrary
     * path. Returns true only when the file opens and available() reports bytes, so an empty file
     * counts as absent. A failure while closing also gives false.
     */
    public static boolean isFileExist(Context context, String fileName) {
        FileInputStream fis = null;
        try {
            fis = context.openFileInput(fileName);
        } catch (FileNotFoundException ignored) {
            return false;
        }
        boolean available = false;
        if (fis != null) {
            try {
                available = fis.available() != 0;
            } catch (IOException ignored) {
            }
        }
        try {
            if (fis != null) {
                fis.close();
            }
        } catch (IOException ignored) {
            return false;
        }
        return available;
    }


    /**
     * Asks for the path to be indexed in two ways: a MediaScannerConnection scan with an empty
     * callback, and the ACTION_MEDIA_SCANNER_SCAN_FILE broadcast. Any exception is printed and
     * swallowed.
     */
    public static void scanFile(final String filePath, Context context) {
        try {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, (path, uri) -> {
            });
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(
                    filePath))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void copyAssetsDataToSDCard(Context context){
        // Null paths make doCopy fall back to the "pic" asset folder and
        // PathManager.BASE_SDCARD_PATH.
        doCopy(context, null, null);
    }

    /**
     * rootPath is an asset path and copyToPath is the matching destination. An empty rootPath
     * replaces both with the defaults and first creates the base directory, returning without
     * copying if mkdirs fails.
     */
    public static void doCopy(Context context,String rootPath,String copyToPath){
        if(TextUtils.isEmpty(rootPath)){
            //为空时，给默认值
            copyToPath = PathManager.BASE_SDCARD_PATH;
            File destDir = new File(copyToPath);
            if (!destDir.exists()){
                boolean result = destDir.mkdirs();
                if(!result) return;
            }
            rootPath = "pic";
        }

        try {
            String[] fileNames = context.getAssets().list(rootPath);
            for (String fileName : fileNames) {
                String rootPathNext = rootPath+"/"+fileName;
                String copyToPathNext =copyToPath+"/"+fileName;
                // Only four names get the version-aware check. main_v3 and main_daily_new_v3
                // follow the main version, and daily_version and daily_new_v20_0_9 follow the
                // daily version. Every other entry is copied only when it is missing or is a
                // directory.
                boolean isMainJson = false, isMainDaily = false, isDaily = false, isTodayDir = false;
                if (fileName.equals("main_v3")){
                    isMainJson = true;
                }else if(fileName.equals("main_daily_new_v3")){
                    isMainDaily = true;
                }else if(fileName.equals("daily_version")){
                    isDaily = true;
                }else if(fileName.equals("daily_new_v20_0_9")){
                    isTodayDir = true;
                }
                // For example, if main_v3 exists as a file with a local version of 4 and the asset
                // has version 5, the check returns true and the file is overwritten; with equal
                // versions it is skipped. For main_daily_new_v3 a flag already set to true skips
                // the parse. An existing directory always qualifies, so the walk descends into it
                // again.
                File destDir = new File(copyToPathNext);
                //需要拷贝的情况:1.文件不存在,2.是文件夹,3.主菜单或每日图的版本更新了
                if(!destDir.exists()
                        || destDir.isDirectory()
                        || (isMainJson && isAssetsMainVersionHigher(context))
                        || (isMainDaily && (isAssetsMainVersionHigher || isAssetsMainVersionHigher(context)))
                        || (isDaily && isAssetsDailyVersionHigher(context))
                        || (isTodayDir && (isAssetsDailyVersionHigher || isAssetsDailyVersionHigher(context)))
                ) {
                    try {
                        // Directory entries land in the catch block. FileOutputStream cannot open
                        // a path that is an existing directory, and an asset directory cannot be
                        // opened as a file.
                        copyAndClose(context.getAssets().open(rootPathNext),new FileOutputStream(copyToPathNext));
                    }catch (IOException e){
                        // A failed write leaves a partial file, which is removed so a later run
                        // copies it again. Any other IOException is treated as a directory.
                        File destDir2 = new File(copyToPathNext);
                        if (destDir2.isFile()) {
                            destDir2.delete();
                            e.printStackTrace();
                            continue;
                        }
                        // Mirrors the asset folder at the destination, then recurses with the
                        // child paths so nested folders are copied level by level.
                        destDir2.mkdirs();
                        doCopy(context,rootPathNext,copyToPathNext);
                    }
                }
            }
        } catch (IOException e) {
            // A listing failure ends only this level; an outer call's loop carries on because this
            // call returns normally.
            e.printStackTrace();
        }
    }

    /**
     * 拷贝assets中的task数据到SDcard
     */
    public static void copyTaskFiles(){
        // Copies each file in PathManager.TASK_DIR into BASE_TASK and overwrites it every time.
        // There is no version check, no recursion and no directory creation. Each file's failure
        // is caught on its own, so one bad file does not stop the rest, and the success log still
        // runs afterwards.
        Context context = MyApp.getContext();
        try {

            String[] taskFiles = context.getAssets().list(PathManager.TASK_DIR);
            if (taskFiles != null){
                for (String fileName : taskFiles) {
                    String rootPathNext = PathManager.TASK_DIR + File.separator + fileName;
                    String copyToPathNext = PathManager.BASE_TASK + File.separator + fileName;
                    try {
                        InputStream in = context.getAssets().open(rootPathNext);
                        try {
                            copyAndClose(in, new FileOutputStream(copyToPathNext));
                        } finally {
                            // Closes the asset stream even when FileOutputStream throws before
                            // copyAndClose is reached; on the normal path this is a second,
                            // harmless close.
                            closeQuietly(in);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
            LogUtils.i("zjx", "copy task file success");

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * assets目录下的main_v3版本是否高于本地版本
     */
    public static boolean isAssetsMainVersionHigher(Context context){
        // Parses pic/main_v3 from the assets and compares its version with the local bean. For
        // example, an asset version of 7 against a local 6 gives true. Any exception, including a
        // null local bean or an unparseable asset, gives false. The result is also stored in the
        // static flag.
        MainData mainBeanLocal = PathManager.getLocalMainBean();
        try {
            MainBean mainAssets = GsonUtils.parseFromJson(streamToString(context.getAssets().open("pic/main_v3")), MainBean.class);
            isAssetsMainVersionHigher = mainAssets.version > mainBeanLocal.version?true:false;
        } catch (Exception e) {
            e.printStackTrace();
            isAssetsMainVersionHigher = false;
        }
        return isAssetsMainVersionHigher;
    }

    /**
     * assets目录下的daily_version版本是否高于本地版本
     */
    public static boolean isAssetsDailyVersionHigher(Context context){
        // parseFromLocalJson gives null rather than throwing when the local file is missing. The
        // null then fails inside the try, so the result is false and the flag is cleared.
        Version dailyBeanLocal = GsonUtils.parseFromLocalJson(new File(PathManager.getPathStartWithBase("daily_version")), Version.class);
        try {
            Version dailyAssets = GsonUtils.parseFromJson(streamToString(context.getAssets().open("pic/daily_version")), Version.class);
            isAssetsDailyVersionHigher = dailyAssets.version > dailyBeanLocal.version?true:false;
        } catch (Exception e) {
            e.printStackTrace();
            isAssetsDailyVersionHigher = false;
        }
        return isAssetsDailyVersionHigher;
    }

    /**
     * Accepts null and prints close errors instead of throwing, so it can run in a finally block
     * without replacing an earlier exception.
     */
    public static void closeQuietly(OutputStream out){
        if(out != null){
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void closeQuietly(InputStream in){
        if(in != null){
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both streams are closed whether or not the copy succeeds.
     */
    public static void copyAndClose(InputStream in,OutputStream out) throws IOException {
        // An IOException from copy still propagates, after both close calls have run.
        try {
            copy(in, out);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Neither closes nor flushes either stream; closing stays with the caller. Copies in 1024-byte
     * chunks until read returns -1.
     */
    public static void copy(InputStream in,OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }

    /**
     * Reads an asset as text with the platform default charset. readLine strips line endings and
     * the lines are joined with no separator, so "a\nb" becomes "ab". Returns "" on any failure.
     * Closing bufReader also closes the reader it wraps.
     */
    public static String getFromAssets(String fileName){
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            inputReader = new InputStreamReader( MyApp.getContext().getResources().getAssets().open(fileName) );
            bufReader = new BufferedReader(inputReader);
            String line;
            StringBuilder Result = new StringBuilder();
            while((line = bufReader.readLine()) != null)
                Result.append(line);
            return Result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if(bufReader != null) bufReader.close();
                if(inputReader != null) inputReader.close();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return "";
    }
}
