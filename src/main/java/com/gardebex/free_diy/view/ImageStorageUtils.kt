/*
 * Holds static helpers for saving images and checking the app's process state. createImageFile
 * makes a timestamped file name and passes it through translateFilePath, which on API levels above
 * 29 moves the file into DCIM/NoColor on external storage. saveBitmap writes a bitmap as a JPEG.
 * It writes straight to the file up to API 29 and goes through MediaStore above that. In both
 * paths it recycles the bitmap afterwards. getTopPackageName and isAppInForeground query
 * ActivityManager for the top task and the foreground process.
 */
package com.gardebex.free_diy.view

import android.app.Activity
import android.app.ActivityManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.telbelix.vick.base.BaseApplication
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

object ImageStorageUtils {
    @JvmStatic
    fun getTopPackageName(context: Activity): String {
        var topPackageName = ""
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the single most recent task is requested. When the list is null or empty, the
        // initial value is returned unchanged.
        val tasks = manager.getRunningTasks(1)
        if (tasks != null && tasks.isNotEmpty()) {
            topPackageName = tasks[0].topActivity!!.packageName
        }
        return topPackageName
    }

    //保存图片 高版本通过mediastore保存
    @JvmStatic
    fun saveBitmap(bmp: Bitmap, saveFile: File) {
        AppLogger.info("dbg", "file = $saveFile")
        // Up to and including Q, the file path is written to directly. Above Q, the image goes
        // into MediaStore instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(saveFile)
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                // The bitmap is recycled only after compress succeeds. If opening the file throws
                // FileNotFoundException, the bitmap is left unrecycled.
                if (!bmp.isRecycled) bmp.recycle()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            try {
                fos?.flush()
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val contentValues = ContentValues()
            // Only the file's name is used on this path. Its directory is replaced by the
            // RELATIVE_PATH below.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, saveFile.name)
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + "/NoColor" + File.separator
            )
            val contentResolver = BaseApplication.instance.contentResolver
            var uri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            var os: OutputStream? = null
            try {
                if (uri != null) {
                    // If insert returns null, nothing is written, but the bitmap is still recycled
                    // below.
                    os = contentResolver.openOutputStream(uri)?.also { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                os?.close()
            }
            // Callers must not use bmp after this call, because both paths recycle it.
            if (!bmp.isRecycled) bmp.recycle()
        }
    }

    @JvmStatic
    fun translateFilePath(file: File): File {
        var targetFile = file
        // Above API 29, only the name of the given file is kept, and the file is moved into
        // DCIM/NoColor under external storage. On older versions, the file stays where it is and
        // only its parent directory is created.
        if (Build.VERSION.SDK_INT > 29) {
            try {
                val sdsdk =
                    Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + "/NoColor" + File.separator
                var dir = File(sdsdk)
                AppLogger.info("dbg", "parent $sdsdk")
                if (!dir.exists())
                    dir.mkdirs()

                // If building the directory throws, the error is logged and the original file is
                // returned.
                targetFile = File(sdsdk, file.name)
            } catch (e: Exception) {
                AppLogger.error("dbg", "translateFilePath error 1 ", e)
            }

        } else {
            try {
                if (file.parentFile != null && !file.parentFile!!.exists()) {
                    file.parentFile!!.mkdirs()
                }
            } catch (e: Exception) {
                AppLogger.error("dbg", "translateFilePath error 2 ", e)
            }

        }
        return targetFile

    }

    @JvmStatic
    fun createImageFile(imageName: String): File {
        val path = (FilePairFunction.joinStrings(
            Environment.getExternalStorageDirectory().absolutePath,
            "/NoColor/"
        ))
        val parent = File(path)
        if (!parent.exists()) {
            parent.mkdirs()
        }
        // The timestamp sits directly in front of imageName with no separator, so imageName
        // "_a.jpg" gives a name of the form yyyyMMdd_HHmmss_a.jpg.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(System.currentTimeMillis()))
        var file = File(path + timeStamp + imageName)
        // The NoColor directory made above is only used on older versions. On newer ones,
        // translateFilePath replaces it with the DCIM path.
        file = translateFilePath(file)
        return file
    }

    @JvmStatic
    fun isAppInForeground(context: Activity): Boolean {
        var isAppInForeground = false
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcessInfos = activityManager.runningAppProcesses
        if (appProcessInfos != null) {
            val iterator: Iterator<*> = appProcessInfos.iterator()
            while (iterator.hasNext()) {
                val appProcessInfo = iterator.next() as ActivityManager.RunningAppProcessInfo
                // The app counts as foreground only when a process with this app's process name
                // has IMPORTANCE_FOREGROUND. If the process list is null, the result is false.
                if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcessInfo.processName == context.applicationInfo.processName) {
                    isAppInForeground = true
                    break
                }
            }
        }
        return isAppInForeground
    }
}
