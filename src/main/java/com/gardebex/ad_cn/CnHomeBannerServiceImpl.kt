/*
 * Supplies the China-specific banner, card, login and permission-prompt UI behind a home-banner
 * service interface, and is resolved through ARouter by its route path. The bind methods attach
 * the same press-scale touch listener and a nested MultiActionClickListener2 to each clickable
 * view. bindLoginBanner inflates the login buttons, observes a "wx_login" bus channel and builds
 * agreement text with clickable terms and privacy spans. QQ login state lives in tencent and
 * loginHelper: bindLoginBanner sets loginHelper and handleActivityResult passes it to the Tencent
 * SDK, so bindLoginBanner must run first for results to reach a listener. showBannerClick either
 * runs its callback directly or shows the dialog from createBannerDialog and requests the camera
 * permission.
 */
package com.gardebex.ad_cn

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity

import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.no.color.cn.R
import com.melritor.ui.activity.BaseLoginActivity
import com.melritor.ui.activity.GlobalLoginActivity
import com.melritor.ui.view.SquareCardView
import com.tencent.mm.opensdk.modelbiz.JumpToBizProfile
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.gardebex.ad_cn.activity.WeChatShareActivity
import com.gardebex.ad_cn.databinding.AdCnLoginMsgLayoutBinding
import com.gardebex.ad_cn.databinding.AdCnWxLoginLayoutBinding
import com.gardebex.ad_cn.databinding.DialogPermissionPromptBinding
import com.gardebex.ad_common.BaseHomeBannerUiService
import com.gardebex.ad_common.Source
import com.gardebex.ad_common.view.CustomTextView
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.AdLayoutListener
import com.gardebex.free_diy.view.AdLoadCallback
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.CameraPermissionCallback
import com.gardebex.free_diy.view.ScreenUtils
import com.gardebex.free_diy.view.DefaultClickListener
import com.gardebex.free_diy.view.DialogUtils
import com.gardebex.free_diy.view.DouyinClickListener
import com.gardebex.free_diy.view.KuaiShouAdClickListener
import com.gardebex.free_diy.view.MultiActionClickListener2
import com.gardebex.free_diy.view.MultiActionClickListener4
import com.hjq.permissions.XXPermissions
import com.gardebex.free_diy.view.PermissionRequest
import com.gardebex.free_diy.view.PrivacyPolicySpan
import com.gardebex.free_diy.view.QqClickListener
import com.gardebex.free_diy.view.QqLoginListener
import com.gardebex.free_diy.view.TermsClickableSpan
import com.gardebex.free_diy.view.ToggleSelectClickListener
import com.gardebex.free_diy.view.WeChatShareClickListener
import com.gardebex.free_diy.view.WeiboClickListener
import com.gardebex.free_diy.view.WxLoginClickListener
import com.gardebex.free_diy.view.XiaohongshuClickListener

@Route(path = "/ad_cn/banner/service")
class CnHomeBannerServiceImpl : BaseHomeBannerUiService {
    // qq
    var tencent: Tencent? = null
    /**
     * Set only by bindLoginBanner and read by handleActivityResult; it stays null until
     * bindLoginBanner has run.
     */
    var loginHelper: QqLoginListener? = null


    override fun init(context: Context) {

    }

    override fun setBannerVisibility(visibility: Int) {

    }

    override fun setBannerTitle(msg: String) {
        // The message is only passed to Analytics.logEvent; no view is changed.
        Analytics.logEvent(msg)
    }

    override fun getBannerTextPair(flRoot: FrameLayout): Pair<String, String>? {
        // The !! throws if flRoot holds no view with this id.
        val imageView = flRoot.findViewById<ImageView>(R.id.ad_cn_login_agree)!!
        // The selected state of this view stands for consent: when it is unselected the user gets
        // a warning toast, and null tells the caller not to go on.
        if (!imageView.isSelected) {
            Toast.makeText(flRoot.context, R.string.ad_cn_login_warning, Toast.LENGTH_SHORT).show()
            return null
        }
        // The pair is fixed and does not depend on anything in flRoot.
        return Pair(
            "sign.com.no.color.cn",
            "https://login.example/login/callback"
        )
    }

    override fun bindBannerViews(
        view: View,
        view1: CustomTextView,
        view2: ImageView,
        root: ConstraintLayout,
        activity: FragmentActivity
    ) {
        view1.setText(R.string.ad_cn_more_title)
        view2.setImageResource(R.drawable.bonus_btn_icon_wx)
        // The inner action is built with 1 and then wrapped in another MultiActionClickListener2
        // with 5; every clickable view in this class gets this same two-level wrapping.
        val wxAction = MultiActionClickListener2(activity, 1)
        // The PressScaleListener with scale 0.96 is set as the touch listener, separate from the
        // click listener set below.
        val l2 = ScreenUtils.PressScaleListener()
        l2.scale = 0.96f
        view.setOnTouchListener(l2)
        view.setOnClickListener(MultiActionClickListener2(wxAction, 5))
    }

    override fun setBannerButtonStyle(view: CustomTextView) {
        view.setText(R.string.ad_cn_lucky_tool)
    }

    override fun openBannerUrl(activity: Activity, url: String) {
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
        // JumpToBizProfile needs the WeChat app, so without it the user only sees a toast and no
        // request is sent.
        if (api.isWXAppInstalled) {
            val req = JumpToBizProfile.Req()
            req.toUserName = "YOUR_WECHAT_BIZ_USERNAME"  // 公众号原始ID
            req.extMsg = "" // 格式化后的附加数据
            req.profileType = 0
            api.sendReq(req)

        } else {
            Toast.makeText(activity, "微信未安装", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getBannerSource(): String {
        return "banner_cn"
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is forwarded to the Tencent SDK with loginHelper as the listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginHelper)
    }

    override fun refreshBanner() {
        // The share screen opens over whatever activity is on top of ActivityStack; if there is
        // none, nothing starts.
        val topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity()
        topActivity?.let {
            it.startActivity(Intent(it, WeChatShareActivity::class.java))
        }
    }

    override fun getBannerId(): String {
        return "bonus_cn"
    }

    override fun bindCardViews(view: ConstraintLayout, view1: CustomTextView, view2: ImageView, root: SquareCardView, activity: Activity) {
        view1.setText(R.string.ad_cn_more_small_title)
        view2.setImageResource(R.drawable.bonus_btn_icon_wx)
        // Same wiring as bindBannerViews.
        val wxAction = MultiActionClickListener2(activity, 1)
        val l2 = ScreenUtils.PressScaleListener()
        l2.scale = 0.96f
        view.setOnTouchListener(l2)
        view.setOnClickListener(MultiActionClickListener2(wxAction, 5))
    }

    /**
     * Type codes map to fixed listeners, and any code not listed, such as 1 or 9, falls back to
     * DefaultClickListener.
     */
    override fun createClickListener(type: Int, label: String): View.OnClickListener {
        return when (type) {
            5 -> DouyinClickListener()
            4 -> XiaohongshuClickListener()
            6 -> KuaiShouAdClickListener()
            7 -> QqClickListener()
            8 -> WeiboClickListener()
            10 -> WeChatShareClickListener()
            else -> DefaultClickListener()
        }
    }

    /**
     * The dialog is built, filled and shown here, so callers always receive a dialog that is
     * already visible.
     */
    override fun createBannerDialog(source: Source, activity: Activity): Dialog {
        val dialog = DialogUtils.createFullScreenDialog(activity,
            R.layout.dialog_permission_prompt,
            android.R.color.transparent
        ).apply {
            setCanceledOnTouchOutside(true)
        }
        // When getCustomView returns null the dialog is still shown, with the layout's default
        // texts.
        dialog.getCustomView()?.let {
            val binding = DialogPermissionPromptBinding.bind(it)
            val subTitle = binding.subTitle
            // The branch uses the enum's declaration position, not the constant, so reordering
            // Source changes the text; position 2 replaces both titles with literal strings, and
            // positions 3 and up keep the layout's texts.
            when (source.ordinal) {
                0 -> {
                    subTitle.setText(R.string.ad_cn_dialog_prompt_sub_title_create)
                }

                1 -> {
                    subTitle.setText(R.string.ad_cn_dialog_prompt_sub_title_head)
                }

                2 -> {
                    binding.mainTitle.setText("请允许草莓涂涂访问您的设备状态信息")
                    subTitle.setText("以向您提供商业广告和优化您的用户体验")
                }

                else -> {}
            }
        }
        dialog.show()
        return dialog
    }

    override fun onGlobalLogin(activity: GlobalLoginActivity) {
        val current = tencent
        // A new Tencent instance is created when none exists or when the existing one reports a
        // valid session; an existing instance with an invalid session is kept.
        if (current == null || current.isSessionValid) {
            tencent = Tencent.createInstance(
                activity.getString(R.string.qq_app_id),
                activity
            )
        }
    }

    override fun showBannerClick(
        source: Source,
        activity: Activity?,
        callback: AdLoadCallback
    ) {
        // Without an activity there is nothing to prompt from, so the callback runs at once.
        if (activity == null) {
            callback.invoke()
            return
        }

        val hasPermission = XXPermissions.isGranted(activity, Manifest.permission.CAMERA)
        // An existing camera grant skips both the dialog and the request.
        if (hasPermission) {
            callback.invoke()
        } else {
            // The prompt is shown before the request starts, and the cast below requires
            // DialogUtils.createFullScreenDialog to return a MaterialDialog, or it throws
            // ClassCastException.
            val dialog = createBannerDialog(source, activity)
            val permissionRequest = PermissionRequest(activity)

            val permissions = permissionRequest.permissions
            // The contains check keeps CAMERA from being listed twice when PermissionRequest
            // already includes it.
            if (!permissions.contains(Manifest.permission.CAMERA)) {
                permissions.add(Manifest.permission.CAMERA)
            }
            permissionRequest.request(
                CameraPermissionCallback(
                    dialog as MaterialDialog,
                    callback,
                    activity,
                )
            )
        }

    }


    override fun bindLoginBanner(
        activity: BaseLoginActivity<*, *>,
        rootView: FrameLayout,
        cl_login_layout: FrameLayout,
        loginListener: AdLayoutListener
    ) {
        // With attachToParent true, the login buttons go straight into cl_login_layout, while the
        // message layout below is inflated detached and added to rootView only at the end.
        val binding = AdCnWxLoginLayoutBinding.inflate(
            LayoutInflater.from(activity),
            cl_login_layout,
            true
        )

        // ---- 微信登录初始化 ----
        // 微信登录
        val wxLogin = Analytics.getBusChannel("wx_login") as MutableLiveData<Pair<String, String>>
        // The observer is bound to the activity's lifecycle, and each posted pair is passed on
        // with its second element before its first.
        wxLogin.observe(activity) { pair ->
            loginListener.onLogin(pair.second, pair.first, 3, "", 2)
        }
        val view: View = LayoutInflater.from(activity).inflate(R.layout.ad_cn_login_msg_layout, rootView, false)
        val binding2 = AdCnLoginMsgLayoutBinding.bind(view)
        val l = binding.loginTransferFirst
        // Both login actions receive binding2, the message layout that also holds the loginAgree
        // toggle.
        val m = MultiActionClickListener4(1, activity, binding2)
        val press1 = ScreenUtils.PressScaleListener()
        press1.scale = 0.96f
        l.setOnTouchListener(press1)
        l.setOnClickListener(MultiActionClickListener2(m, 5))

        loginHelper = QqLoginListener(loginListener, this, activity)
        Tencent.setIsPermissionGranted(true)

        val view2 = binding.loginTransferSecond

        val wxLoginAction = WxLoginClickListener(binding2, activity, this)
        val press2 = ScreenUtils.PressScaleListener()
        press2.scale = 0.96f
        view2.setOnTouchListener(press2)
        view2.setOnClickListener(MultiActionClickListener2(wxLoginAction, 5))

        // ---- 文案 + 点击 span ----
        val color1 =
            ContextCompat.getColor(activity, R.color.ad_cn_wx_login_msg_text_color1)
        binding2.loginMsg.setTextColor(color1)

        // Each span range comes from the builder length recorded before and after an append: for
        // example, if msg_1 is 10 characters, termsStart is 10 and the six-character 《使用条款》 makes
        // termsEnd 16.
        val spannable = SpannableStringBuilder(activity.getString(R.string.ad_cn_wx_login_msg_1))
        val termsStart = spannable.length
        spannable.setSpan(
            ForegroundColorSpan(
                color1
            ),
            0,
            termsStart,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.append("《使用条款》")
        val termsEnd = spannable.length
        // The clickable span and a second colour span cover the same terms range, so the link text
        // gets color2 instead of color1.
        spannable.setSpan(
            TermsClickableSpan(activity),
            termsStart,
            termsEnd,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    activity,
                    R.color.ad_cn_wx_login_msg_text_color2
                )
            ),
            termsStart,
            termsEnd,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.append(activity.getString(R.string.ad_cn_wx_login_msg_2))
        val privacyStart = spannable.length
        // This colours the msg_2 text between the two links with color1, from termsEnd to
        // privacyStart.
        spannable.setSpan(
            ForegroundColorSpan(
                color1
            ),
            termsEnd,
            privacyStart,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.append("《隐私政策》")
        val privacyEnd = spannable.length
        // The privacy link follows the same pattern as the terms link, with its own clickable span
        // and a color2 span over privacyStart to privacyEnd.
        spannable.setSpan(
            PrivacyPolicySpan(activity),
            privacyStart,
            privacyEnd,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    activity,
                    R.color.ad_cn_wx_login_msg_text_color2
                )
            ),
            privacyStart,
            privacyEnd,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding2.loginMsg.run {
            setText(spannable)
            // LinkMovementMethod makes the clickable spans respond to taps, and the transparent
            // highlightColor hides the tap highlight.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        val view3 = binding2.loginAgree
        val toggleAction = ToggleSelectClickListener()
        val press3 = ScreenUtils.PressScaleListener()
        press3.scale = 0.96f
        view3.setOnTouchListener(press3)
        view3.setOnClickListener(MultiActionClickListener2(toggleAction, 5))
        // The message layout is added to rootView only after its text and listeners are set.
        rootView.addView(view)
    }

}
