/*
 * Combines an int-keyed dispatcher with a companion of static helpers. As a ValueSupplier, get
 * returns one of three external values as an Int, chosen by type. As a ProxyHandler, invoke casts
 * the target and forwards the boxed arguments to one of several activity or model methods. The
 * companion adds Result helpers, file and directory sizes in bytes, KB, MB or GB,
 * primitive-to-wrapper class mapping, and a short-lived EGL context to query the maximum texture
 * size.
 */
package com.gardebex.free_diy.view

import android.annotation.TargetApi
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.os.Build.VERSION_CODES.JELLY_BEAN_MR1
import com.google.android.gms.internal.measurement.unserved.zzoj
import com.google.android.gms.internal.measurement.unserved.zzom
import com.melritor.bean.upload_data.UploadDataDiyJigsawPics
import com.melritor.mvp.model.LoginTransferModel
import com.melritor.ui.activity.TownActivity
import com.melritor.ui.activity.DragJigsawActivity
import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.reflect.KClass

class UtilityDispatcher(private val type: Int) : ValueSupplier, ProxyHandler {
    /**
     * Types 2 and 3 each pick their own source; every other type, including 4 used by THIRD_TYPE,
     * falls back to zzoj.zzx().
     */
    override fun get(): Any? = when (type) {
        2 -> zzoj.zzH().toInt()
        3 -> zzom.zzb().toInt()
        else -> zzoj.zzx().toInt()
    }

    override fun invoke(target: Any, args: Array<out Any?>): Any? {
        // Only 6, 10 and 11 are matched explicitly. Any other type treats the target as a
        // TownActivity and args[0] as the boolean for showCoinBuyDialog. Calls with no result
        // return null, while type 11 returns the model method's result.
        return when (type) {
            6 -> { (target as DragJigsawActivity).`saveToAlbum$$bb8d0d8826f33878ea82900d80d9e1d5$$AndroidAOP`(); null }
            10 -> { (target as AdPageCallback).onRewardedAdFailedToLoad(); null }
            // Type 11 needs at least four arguments. The first three are cast unchecked to the
            // target's parameter types, so a mismatch only shows up where they are used.
            11 -> {
                (target as LoginTransferModel).getPicDataFromDrawWorksByBackup(
                    uncheckedCast(args[0]),
                    uncheckedCast(args[1]),
                    uncheckedCast(args[2]),
                    args[3] as UploadDataDiyJigsawPics
                )
            }
            else -> { (target as TownActivity).`showCoinBuyDialog$$d674c41ed5a6dd699226d225a9b917fb$$AndroidAOP`(ArgumentUnboxer.toBoolean(args[0])); null }
        }
    }

    companion object {
        @JvmStatic
        fun checkArgument(z: Boolean) { if (!z) throw IllegalArgumentException() }

        @JvmStatic
        fun toFailure(exception: Throwable): Result<Nothing> = Result.failure(exception)

        @JvmStatic
        fun getFileSize(file: File, type: Int): Double {
            var blockSize = 0L
            try {
                if (file.isDirectory) {
                    blockSize = getDirectorySize(file)
                } else if (file.exists()) {
                    // available() on a freshly opened FileInputStream is taken as the file's byte
                    // length.
                    blockSize = FileInputStream(file).use { it.available() }.toLong()
                } else {
                    file.createNewFile()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val decimalFormat = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
            return when (type) {
                1 -> decimalFormat.format(blockSize.toDouble()).toDouble()
                2 -> { val d = blockSize / 1024.0; decimalFormat.format(d).toDouble() }
                3 -> { val d = blockSize / 1048576.0; decimalFormat.format(d).toDouble() }
                4 -> { val d = blockSize / 1073741824.0; decimalFormat.format(d).toDouble() }
                else -> 0.0
            }
        }

        @JvmStatic
        @Throws(Exception::class)
        fun getDirectorySize(file: File): Long {
            var sum = 0L
            // listFiles() returns null on an I/O error; the !! then throws, and getFileSize
            // catches that and reports 0.
            val listFiles = file.listFiles()!!
            for (i in listFiles.indices) {
                // Recurses into subdirectories and sums file lengths; a listed entry that no
                // longer exists is recreated empty and adds 0.
                sum += if (listFiles[i].isDirectory) {
                    getDirectorySize(listFiles[i])
                } else if (listFiles[i].exists()) {
                    FileInputStream(listFiles[i]).use { it.available() }.toLong()
                } else {
                    listFiles[i].createNewFile()
                    0L
                }
            }
            return sum
        }

        @JvmStatic
        fun getJavaClass(kClass: KClass<*>): Class<*> = (kClass as ClassProvider).getValueClass()

        @JvmStatic
        fun getWrapperClass(kClass: KClass<*>): Class<*> {
            val valueClass = (kClass as ClassProvider).getValueClass()
            if (!valueClass.isPrimitive) return valueClass
            return when (valueClass.name) {
                "double" -> Double::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "void" -> Void::class.javaObjectType
                "boolean" -> Boolean::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "short" -> Short::class.javaObjectType
                else -> valueClass
            }
        }

        @JvmStatic
        @TargetApi(JELLY_BEAN_MR1)
        fun queryMaxTextureSize(): Int {
            val dpy = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            val vers = IntArray(2)
            EGL14.eglInitialize(dpy, vers, 0, vers, 1)
            val configAttr = intArrayOf(EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER, EGL14.EGL_LEVEL, 0, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE)
            val configs = arrayOfNulls<EGLConfig>(1)
            val numConfig = IntArray(1)
            EGL14.eglChooseConfig(dpy, configAttr, 0, configs, 0, 1, numConfig, 0)
            // No ES2 pbuffer config matches, so 0 is returned. The display is terminated first in
            // this case.
            if (numConfig[0] == 0) {
                EGL14.eglTerminate(dpy)
                return 0
            }
            val cfg = configs[0]
            val surfAttr = intArrayOf(EGL14.EGL_WIDTH, 64, EGL14.EGL_HEIGHT, 64, EGL14.EGL_NONE)
            val surf = EGL14.eglCreatePbufferSurface(dpy, cfg, surfAttr, 0)
            val ctxAttrib = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)
            val ctx = EGL14.eglCreateContext(dpy, cfg, EGL14.EGL_NO_CONTEXT, ctxAttrib, 0)
            EGL14.eglMakeCurrent(dpy, surf, surf, ctx)
            val outVal = IntArray(1)
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, outVal, 0)
            EGL14.eglMakeCurrent(dpy, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(dpy, surf)
            EGL14.eglDestroyContext(dpy, ctx)
            EGL14.eglTerminate(dpy)
            return outVal[0]
        }

        @JvmStatic
        fun fillNulls(os: Array<Any?>, from: Int, to: Int) {
            // Clears indices from the inclusive from to the exclusive to; if from is not below to,
            // nothing changes.
            for (i in from..to - 1) os[i] = null
        }

        @JvmStatic
        fun throwOnFailure(o: Result<*>) {
            // Rethrows the stored exception of a failed Result and returns normally on success.
            o.exceptionOrNull()?.let { throw it }
        }

        /** 按目标方法的参数类型转换传入的参数 */
        @Suppress("UNCHECKED_CAST")
        private fun <T> uncheckedCast(value: Any?): T = value as T

        /**
         * Preset dispatchers for the three get sources, types 2, 3 and 4.
         */
        @JvmField
        val FIRST_TYPE = UtilityDispatcher(2)
        @JvmField
        val SECOND_TYPE = UtilityDispatcher(3)
        @JvmField
        val THIRD_TYPE = UtilityDispatcher(4)
    }
}
