/*
 * Binds a lock dialog that offers a paid pack of bomb, bucket or wand tools beside the option of
 * watching a video. After binding the shared tool UI and the close and watch buttons, it picks an
 * image, product id and count for the tool, then queries that product's billing details if the top
 * activity is a live FragmentActivity. The query callback shows the offer's price and wires the
 * buy button, or shows a fixed fallback price when no details arrive, and in both cases fills the
 * count text.
 */
package com.melritor.lock_new

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melritor.coroutine_func.getSingleOffer
import com.melritor.coroutine_func.queryAugmentSkuDetails
import com.melritor.databinding.DialogLockVipToolWatchNewLayoutBinding
import com.melritor.lock_new.base.ExtraDataEnum
import com.melritor.MyApp
import com.gardebex.free_diy.view.ActivityStack
import com.no.color.cn.R
import com.melritor.lock_new.base.LockXmlConfigureDialog
import com.gardebex.free_diy.view.ClickCallback
import com.gardebex.free_diy.view.ClickListenerAdapter
import com.gardebex.free_diy.view.Logger
import com.gardebex.free_diy.view.TouchEffects

class NewEditVipColorWatchConfigure(val extraData: ExtraDataEnum): LockXmlConfigureDialog(R.layout.dialog_lock_vip_tool_watch_new_layout)  {

    override fun initWatchViewData(
        view: View,
        closeButtonCallback: () -> Unit,
        watchVideoCallback: () -> Unit,
    ) {
        // These start as placeholders; every tool that reaches the image step overwrites them in
        // the when below.
        var id = 0;
        var product_id = ""
        // Declared without a value, which compiles because each branch of the when assigns it or
        // returns.
        val count: Int
        val bind = DialogLockVipToolWatchNewLayoutBinding.bind(view)

        bind.dialogRewardToolLayout.showToolUi(extraData, bind.title)

        bind.close.bindCloseView(closeButtonCallback)

        bind.watchContainer.bindWatchOrTryAgainView(watchVideoCallback)

        // Tools other than bomb, bucket and wand have no package to offer, so nothing more is bound.
        when(extraData) {
            ExtraDataEnum.BOMB -> {
                id = R.drawable.my_artwork_bomb
                product_id = "bomb_package_id"
                count = 10
            }
            ExtraDataEnum.BUCKET -> {
                id = R.drawable.my_artwork_bucket
                product_id = "bucket_package_id"
                count = 10
            }
            ExtraDataEnum.WAND -> {
                id = R.drawable.my_artwork_wand
                product_id = "wand_package_id"
                count = 5
            }
            else -> return
        }

        bind.watchVipTool.setImageResource(id)

        // The query needs a FragmentActivity; if the top activity is not one, or is finishing or
        // destroyed, no price, buy button or count text is bound.
        val lifecycleOwner = ActivityStack.InstanceHolder.INSTANCE.topActivity

        if (lifecycleOwner is FragmentActivity) {
            if (!lifecycleOwner.isDestroyed && !lifecycleOwner.isFinishing) {
                queryAugmentSkuDetails(lifecycleOwner, product_id) { detailBySku ->
                    Logger.d("dev", "detailBySku = $detailBySku")
                    val bottomTextView = bind.bottomPrice
                    if (detailBySku != null) {
                        val offer = detailBySku.getSingleOffer()
                        if (offer != null && !android.text.TextUtils.isEmpty(offer.formattedPrice)) {
                            // For USD prices every "US" in the text is removed, so "US$4.99" shows
                            // as "$4.99"; this changes formattedPrice on the offer object itself.
                            if ("USD" == offer.priceCurrencyCode) {
                                offer.formattedPrice =
                                    offer.formattedPrice?.replace(
                                        "US",
                                        ""
                                    )
                            }

                            bottomTextView
                                .setText(offer.formattedPrice)
                        }

                        // The purchase click is wired only when details exist; with null details
                        // this method gives the buy button no listener.
                        val callback = ClickCallback(
                            5,
                            closeButtonCallback,
                            detailBySku
                        )
                        val buyPremium = bind.buyPremium
                        val scaleConfig: TouchEffects.ScaleTouchConfig =
                            TouchEffects.ScaleTouchConfig()
                        scaleConfig.scale = 0.96f
                        buyPremium.setOnTouchListener(scaleConfig)
                        buyPremium.setOnClickListener(ClickListenerAdapter(callback, 4))
                    } else {
                        // Shown when the lookup failed or returned no product with this id.
                        bottomTextView.setText("$0.99")
                    }

                    // This runs after both branches, so the count text appears even when no
                    // details arrived.
                    val discription = MyApp.context.getString(
                        R.string.coloring_buy_tools)
                    // 数据绑定
                    bind.bottomCount.text = String.format(discription,
                        (2 * count).toString())
                }
            }
        }
    }
}
