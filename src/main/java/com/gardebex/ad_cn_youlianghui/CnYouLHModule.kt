/*
 * Connects one ad service to the common CN module flow. ARouter's syringe sets adService, which
 * getAdService, init and showAd all read, so injection must happen before any of them. showAd
 * picks one of three launch paths: the first-run guide, an immediate ad when the service reports
 * one ready, or a request for phone-state and coarse-location permissions that shows the ad once
 * the user answers. setChannel turns the channel string into a numeric GlobalSetting channel and
 * then applies two fixed settings.
 */
package com.gardebex.ad_cn_youlianghui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.telbelix.vick.base.BaseApplication
import com.melritor.guide.activity.WelcomeActivity
import com.qq.e.comm.managers.setting.GlobalSetting
import com.gardebex.ad_common.CNBaseModule
import com.hjq.permissions.OnPermissionCallback
import com.gardebex.free_diy.view.LocationPermissionChecker
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.PermissionRequest
import com.gardebex.free_diy.view.PhoneStatePermissionChecker
import com.gardebex.free_diy.view.PreferenceUtils

class CnYouLHModule: CNBaseModule() {
    override fun getName(): String = "ad_cn_youlianghui"

    /**
     * The Java getter is renamed because a plain getAdService() getter would have the same JVM
     * signature as the getAdService() override below, and the class would not compile.
     */
    @Autowired(name = "/ad_you_liang_hui/ad/service")
    @get:JvmName("getYlhAdService")
    lateinit var adService: CnYouLHAdService

    override fun getAdService(): CnYouLHAdService = adService

    override fun init() {
        adService.initSdk(BaseApplication.getInstance())
    }

    override fun showAd(activity: Activity, dialogCreator: (Boolean, Boolean) -> Dialog) {
        val ad = adService
        // A missing value counts as a first open because the default is true. Nothing here writes
        // the flag, so the guide keeps opening until other code stores false.
        val firstOpen = PreferenceUtils.getBoolean(activity, "first_open_app", true)
        if (firstOpen) {
            AndroidLogger.i("zjx_cn_yLH", "next go to MainActivity")
            // On first launch the current activity goes straight to the first-run guide (which ends
            // in MainActivity) and is finished, so back does not return to it.
            activity.startActivity(Intent(activity, WelcomeActivity::class.java))
            activity.finish()
            return
        }
        // A ready ad is shown at once with type 4 and skips every permission check; every other
        // path ends with type 1.
        if (ad.adReady) {
            ad.showAdByType(activity, 4)
        } else {
            // Before API 23 permissions are granted at install time, so there is nothing to ask
            // and the ad shows directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                var dialog: Dialog? = null
                val permissions: MutableList<String> = ArrayList()
                // Each missing permission is added to the request. With phone state granted and
                // location not, the list holds only ACCESS_COARSE_LOCATION and dialogCreator
                // receives (false, true).
                val noPhonePermission = PhoneStatePermissionChecker.checkReadPhoneState(activity) != PackageManager.PERMISSION_GRANTED
                if (noPhonePermission) {
                    permissions.add(Manifest.permission.READ_PHONE_STATE)
                }
                val noLocationPermission = LocationPermissionChecker.check(activity) != PackageManager.PERMISSION_GRANTED
                if (noLocationPermission) {
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                if (permissions.size == 0) {
                    ad.showAdByType(activity, 1)
                } else {
                    dialog = dialogCreator(noPhonePermission, noLocationPermission)
                    val permissionRequest = PermissionRequest(activity)
                    permissionRequest.setPermissions(permissions)
                    // Granted and denied both end in grantResult, so the ad is shown whichever
                    // answer the user gives.
                    permissionRequest.setCallback(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) = grantResult(null)

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) = grantResult(null)

                        // It is always called with null. Nulling dialog after dismiss keeps a
                        // repeated callback from dismissing it twice, though such a callback still
                        // shows the ad again.
                        fun grantResult(grantResults: IntArray?) {
                            if (dialog != null) {
                                dialog!!.dismiss()
                                dialog = null
                            }
                            ad.showAdByType(activity, 1)
                        }
                    })
                }
            } else {
                ad.showAdByType(activity, 1)
            }
        }
    }

    /**
     * Any string other than the three listed, including a different case such as "OPPO.cn", takes
     * the else branch with 999.
     */
    override fun setChannel(ChannelType: String) {
        when(ChannelType){
            "oppo.cn" ->{
                GlobalSetting.setChannel(6)
            }
            "vivo.cn" ->{
                GlobalSetting.setChannel(7)
            }
            "xiaomi.cn" ->{
                GlobalSetting.setChannel(10)
            }
            else ->{
                GlobalSetting.setChannel(999)
            }
        }

        // These run for every channel, after the channel is set: an empty preload adapter map and
        // the mediation tool switched on.
        GlobalSetting.setPreloadAdapters(HashMap())
        GlobalSetting.setEnableMediationTool(true)
    }
}
