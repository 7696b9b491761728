/*
 * Bundles unrelated helpers under one class, with the type field choosing what an instance does.
 * The companion functions copy zip entry times and read-only flags to files, convert numeric ids
 * to and from Hashids codes, compute MD5 hex strings and read a salt from the k/pix asset. They
 * also record notification clicks in two static flags. An instance is a CheckNetwork interceptor
 * that lets a call through only when online, a proxy handler whose invoke calls one method chosen
 * by type, and a supplier whose get returns one value chosen by type.
 */
package com.gardebex.free_diy.view

import com.melritor.MyApp
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.flyjingfish.android_aop_core.AndroidAopContentProvider
import com.flyjingfish.android_aop_core.annotations.CheckNetwork
import com.google.android.gms.internal.measurement.unserved.zzoj
import com.google.android.gms.internal.measurement.unserved.zzqu
import com.melritor.mvp.presenter.HomePresenter
import com.melritor.ui.activity.BaseLoginActivity
import com.melritor.ui.activity.SplashActivity
import com.melritor.ui.activity.TownActivity
import com.melritor.ui.fragment.CreateFragment
import com.melritor.ui.activity.DragJigsawActivity
import com.melritor.ui.kt_activity.MainActivity
import com.melritor.ui.kt_activity.NewPostActivity
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.LinkedList
import java.util.UUID
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.FileHeader
import org.hashids.Hashids
import com.obdatra.app.lib.util.EncryptUtils

/**
 * type selects the behavior in invoke(target, args) and get(); the shared instances use types
 * 2, 3 and 4.
 */
class ZipAndNetworkHelper(@JvmField val type: Int) : ValueSupplier, AnnotationInterceptor<CheckNetwork>, ProxyHandler {

    companion object {
        /**
         * Set to true only by handleNotificationIntent for a notification of type "0"; nothing in
         * this class sets it back to false.
         */
        @JvmField
        var notificationClicked: Boolean = false

        /**
         * Rewritten on each notification intent that has extras, so it reflects the activity stack
         * at the latest such intent.
         */
        @JvmField
        var activityStackOk: Boolean = false

        /**
         * Shared instances for get(): types 2 and 3 select their own branches, and type 4 falls to
         * the else branch.
         */
        @JvmField
        val FLAG_SUPPLIER_2 = ZipAndNetworkHelper(2)

        @JvmField
        val FLAG_SUPPLIER_3 = ZipAndNetworkHelper(3)

        @JvmField
        val FLAG_SUPPLIER_4 = ZipAndNetworkHelper(4)

        /**
         * Copies a zip entry's stored modification time and read-only attribute onto an already
         * extracted file. A missing file throws ZipException before any change, and a header time
         * of 0 or less leaves the file time alone.
         */
        @JvmStatic
        @Throws(ZipException::class)
        fun applyFileProperties(header: FileHeader, file: File) {
            if (!file.exists()) {
                throw ZipException("cannot set file properties: file doesnot exist")
            }
            if (header.lastModifiedTime > 0 && file.exists()) {
                // Only the low 32 bits carry the packed date and time. Masking after each shift
                // keeps the fields correct even when high year bits make the Int negative.
                val time = header.lastModifiedTime.toInt()
                // In the set call below, a month field of 3 becomes Calendar month 2 because
                // Calendar counts months from 0, and a seconds field of 10 becomes 20 seconds
                // because the format stores two-second steps.
                val calendar = Calendar.getInstance()
                // DOS date/time: year since 1980, month, day, hour, minute, seconds / 2
                calendar.set(
                    ((time shr 25) and 0x7f) + 1980, ((time shr 21) and 0xf) - 1, (time shr 16) and 0x1f,
                    (time shr 11) and 0x1f, (time shr 5) and 0x3f, (time and 0x1f) * 2
                )
                // Calendar.getInstance starts at the current time, and setting the date fields
                // keeps its milliseconds, so without this they would end up in the file time.
                calendar.set(Calendar.MILLISECOND, 0)
                file.setLastModified(calendar.time.time)
            }
            val attributes = header.externalFileAttributes
            if (attributes != null) {
                // Only the first attribute byte is compared with a fixed list. Any other value
                // leaves the file as it was, and nothing here clears read-only.
                when (attributes[0].toInt()) {
                    1, 3, 33, 35, 38 -> file.setReadOnly()
                }
            }
        }

        /**
         * Decodes cdKey with Hashids using the given salt and minimum length and returns its one
         * number. It returns -1 when decoding throws or yields zero or several numbers. Its
         * alphabet has no 0, unlike the invite-code alphabet, so the two kinds of code do not
         * decode alike.
         */
        @JvmStatic
        fun decodeCdKeyToId(minLength: Int, salt: String, cdKey: String): Long {
            var userId = -1L
            try {
                val map = "ABCDEFGHIJKLMNOPQRSTUVWXYZ123456789"
                val decode: LongArray = Hashids(salt, minLength, map).decode(cdKey)
                AppLogger.i("zjx", "decode = ${decode.contentToString()}")
                if (decode.size == 1) {
                    userId = decode[0]
                }
            } catch (e: Exception) {
                AppLogger.e("zjx", "decodeCDKEY code : $cdKey", e)
            }
            AppLogger.i("zjx", "decodeCDKEY :$cdKey id = $userId")
            return userId
        }

        /**
         * Passes value through EncryptUtils.decodeXorString with the string from
         * v.kk("key_uuid_pix"), then returns the lowercase 32-character hex MD5 of the UTF-8 bytes
         * of that result. It returns an empty string if MD5 or UTF-8 is unavailable.
         */
        @JvmStatic
        fun md5Hex(value: String): String {
            var hex = ""

            val combine = EncryptUtils.decodeXorString(value, com.melritor.utils.v.kk("key_uuid_pix"))
            try {
                val md = MessageDigest.getInstance("MD5")
                md.update(combine.toByteArray(charset("UTF-8")))

                val byteArray = md.digest()

                val sb = StringBuilder()

                for (i in byteArray.indices) {
                    // Masking maps a negative byte into 0..255: byte -1 becomes 255 and prints as
                    // "ff" instead of "ffffffff".
                    val curVal = byteArray[i].toInt().and(0xFF)

                    val now = Integer.toHexString(curVal)

                    // Single-digit values get a leading zero, e.g. 10 prints "0a", so each byte
                    // adds two characters and 16 bytes give 32.
                    if (now.length == 1) {
                        sb.append("0")
                    }
                    sb.append(now)
                }

                hex = sb.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            return hex
        }

        /**
         * Returns a random UUID as 32 hex characters with the hyphens removed.
         */
        @JvmStatic
        fun generateUuid(): String {
            return UUID.randomUUID().toString().replace("-", "")
        }

        /**
         * Encodes userId as a Hashids code of at least 7 characters, salted with
         * readPixFromAssets, over uppercase letters and digits 0 to 9. A null or non-numeric
         * userId makes parseLong throw, and the method then returns null.
         */
        @JvmStatic
        fun getInvitedCodeByUserId(userId: String?): String? {
            return try {
                val map = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
                val code = Hashids(readPixFromAssets(MyApp.context), 7, map)
                    .encode(java.lang.Long.parseLong(userId))
                AppLogger.i("zjx", "getInvitedCodeByUserId : $code userId : $userId")
                code
            } catch (e: Exception) {
                AppLogger.e("zjx", "getInvitedCodeByUserId userId : $userId", e)
                null
            }
        }

        /**
         * Reverses getInvitedCodeByUserId with the same salt, length and alphabet. It returns -1
         * for a null code, a decoding error, or a result that is not exactly one number.
         */
        @JvmStatic
        fun getInvitedIdByInvitedCode(code: String?): Long {
            var userId = -1L
            if (code != null) {
                try {
                    val map = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
                    val decode: LongArray = Hashids(
                        readPixFromAssets(MyApp.context), 7, map).decode(code)
                    if (decode.size == 1) {
                        userId = decode[0]
                    }
                } catch (e: Exception) {
                    AppLogger.e("zjx", "getInvitedIdByInvitedCode code : $code", e)
                }
            }
            AppLogger.i("zjx", "getInvitedIdByInvitedCode :$code id = $userId")
            return userId
        }

        /**
         * Reads the k/pix asset as text and returns it run through EncryptUtils.decodeXorString
         * with the string from v.kk("nopix"). A failure before decoding finishes is printed and
         * leaves the empty string as the result.
         */
        @JvmStatic
        fun readPixFromAssets(context: Context): String? {
            var value: String? = ""
            try {
                val stream = context.assets.open("k/pix")
                value = EncryptUtils.decodeXorString(com.melritor.utils.FileUtils.streamToString(stream), com.melritor.utils.v.kk("nopix"))
                stream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return value
        }

        /**
         * Repeats the steps of readPixFromAssets on the same asset and key, adding a log line when
         * verbose and an error log on failure.
         */
        @JvmStatic
        fun getZipPassword(context: Context, verbose: Boolean): String? {
            var value: String? = ""
            try {
                val stream = context.assets.open("k/pix")
                val content = com.melritor.utils.FileUtils.streamToString(stream)
                val key = com.melritor.utils.v.kk("nopix")
                value = EncryptUtils.decodeXorString(content, key)
                if (verbose) {
                    AppLogger.i("zjx", "saltValue loaded")
                }
                stream.close()
            } catch (e: Exception) {
                AppLogger.e("zjx", "getZipPassword error : ", e)
                e.printStackTrace()
            }
            return value
        }

        /**
         * For an intent with extras, records whether the activity stack has one of two accepted
         * shapes and flags a click when the "type" extra is "0". A null intent, or one without
         * extras, changes nothing.
         */
        @JvmStatic
        fun handleNotificationIntent(intent: Intent?, isOnCreate: Boolean) {
            if (intent?.extras != null) {
                // A missing stack counts as empty, which has size 0 and so sets activityStackOk to
                // false.
                val activityStack = ActivityStack.InstanceHolder.INSTANCE.activityStack ?: LinkedList<Activity>()

                val activityCount = activityStack.size
                // Two entries must both be SplashActivity or MainActivity, so [MainActivity,
                // MainActivity] passes. With three entries, each must be one of those or a class
                // named AdActivity, so [SplashActivity, MainActivity, AdActivity] passes. Any
                // other size fails.
                val matches = when (activityCount) {
                    2 -> activityStack.all { it is SplashActivity || it is MainActivity }
                    3 -> activityStack.count { it is SplashActivity || it is MainActivity || it.javaClass.simpleName == "AdActivity" } == 3
                    else -> false
                }

                activityStackOk = matches

                // A missing "type" extra gives null, which is logged and never equals "0".
                val type: String? = intent.extras!!.getString("type")
                val logMessage = if (isOnCreate) "onCreate Clicked notification with type = " else "onNewIntent Clicked notification with type = "
                LogHelper.logTag(logMessage, type, "zjx")

                if ("0" == type) {
                    notificationClicked = true
                }
            }
        }
    }

    /**
     * With invokeListener set, the call proceeds with no check. Otherwise it proceeds only when
     * online; when offline it shows toastText if that is not empty and returns null in place of
     * the call's result. A null AndroidAopContentProvider.appContext throws IllegalStateException
     * before any check.
     */
    override fun invoke2(
        proceedingJoinPoint: ProceedingCall,
        annotation: Annotation
    ): Any? {
        val checkNetwork = annotation as CheckNetwork
        var result: Any? = null
        if (checkNetwork.invokeListener) {
            result = proceedingJoinPoint.invokeSafely()
        } else {
            val innerContext = AndroidAopContentProvider.appContext
            if (innerContext == null) {
                throw IllegalStateException("AndroidAopContentProvider not init")
            }
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            val connectivityManager = innerContext.getSystemService("connectivity") as ConnectivityManager

            @Suppress("DEPRECATION")
            val connected: Boolean
            // Below API 23, any network in CONNECTED state counts. From 23 on, only the active
            // network counts, and it must report both INTERNET and VALIDATED, so a network whose
            // internet access the system has not verified counts as offline.
            if (Build.VERSION.SDK_INT < 23) {
                connected = connectivityManager.allNetworkInfo.any { it.state == NetworkInfo.State.CONNECTED }
            } else {
                val network = connectivityManager.activeNetwork
                if (network == null) {
                    connected = false
                } else {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    connected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true && capabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
            }
            if (connected) {
                result = proceedingJoinPoint.invokeSafely()
            } else {
                // Toast.makeText needs a thread with a Looper, so an offline call with toast text
                // must run on such a thread.
                if (checkNetwork.toastText.isNotEmpty()) {
                    val toastText = checkNetwork.toastText
                    val innerContext1 = AndroidAopContentProvider.appContext
                    if (innerContext1 == null) {
                        throw IllegalStateException("AndroidAopContentProvider not init")
                    }
                    Toast.makeText(innerContext1, toastText, Toast.LENGTH_SHORT).show()
                }
            }
        }
        return result
    }

    /**
     * Casts target to the class tied to type, calls that one method (passing args[0] where it
     * takes one) and returns null whatever the call gives back. Types 5 and 7 to 12 have their own
     * branches. Every other type, including 2, 3 and 4, reaches the TownActivity call, and a
     * target of the wrong class throws ClassCastException.
     */
    override fun invoke(target: Any?, args: Array<Any?>): Any? {
        when (type) {
            5 -> (target as BaseLoginActivity<*, *>).showErrorDialog(ArgumentUnboxer.toInt(args[0]))
            7 -> (target as CreateFragment).`onGalleryClick$$2d56722fa3035d2823a8957dff576eec$$AndroidAOP`(args[0] as View?)
            8 -> (target as DragJigsawActivity).onRightClick(args[0] as View?)
            9 -> (target as HomePresenter).loadData()
            10 -> (target as AdPageCallback).clearReward()
            11 -> (target as MainActivity).`onCreate$$ad1f5f3bac4c82ebf32721d67c40d3b4$$AndroidAOP`(args[0] as Bundle?)
            12 -> (target as NewPostActivity).`onClick$$c62f8b11a42d81c7e7fae7fc21466604$$AndroidAOP`(args[0] as View?)
            else -> (target as TownActivity).`showUnFinishShareDialog$$ca22da771b6b53d062081a8cb7b4a9c8$$AndroidAOP`()
        }
        return null
    }

    /**
     * Returns zzoj.zzb() for type 2, zzoj.zzD() narrowed to Int for type 3, and zzqu.zzg() for any
     * other type.
     */
    override fun get(): Any? {
        return when (type) {
            2 -> {
                // loads the flag definitions first
                val definitions = MeasurementFlags.definitions
                zzoj.zzb()
            }
            3 -> {
                val definitions = MeasurementFlags.definitions
                zzoj.zzD().toInt()
            }
            else -> {
                val definitions = MeasurementFlags.definitions
                zzqu.zzg()
            }
        }
    }
}
