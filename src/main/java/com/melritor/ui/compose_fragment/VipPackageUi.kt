/*
 * Draws a square VIP package tile: a yellow rounded card with a corner logo, a top banner and a
 * framed board that shows the package thumbnail. A "New" badge appears when the package's
 * updateDateTime is later than the caller's updateTime. Tapping the tile reports analytics, opens
 * VipPackageActivity and passes the newer timestamp to onNewClick. The badge only goes away after
 * the caller supplies an updateTime at least that large on a later recomposition.
 */
package com.melritor.ui.compose_fragment

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.base.asFragmentActivity
import com.melritor.bean.vip_data.VipData
import com.melritor.compoent.GlideImageWithPlaceholder
import com.melritor.ui.compose_activity.VipPackageActivity
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds

/**
 * modifier sizes the outer tile, and contentModifier sizes the board area. A null vipPackage still
 * draws the frame, but with no thumbnail or badge.
 */
@Composable
fun VipHeadPackage(
    modifier: Modifier,
    contentModifier: Modifier,
    vipPackage: VipData.VipPackage?,
    updateTime: Long,
    onAnalyticsClick: () -> Unit,
    onNewClick: (Long) -> Unit
) {
    // The context is read here during composition because the onClick lambda runs outside
    // composable scope and cannot read LocalContext itself.
    val context = LocalContext.current
    GlobalAppTheme(false){
        Box(modifier = modifier.aspectRatio(1f).background(Color(0xFFFFD471), RoundedCornerShape(10.dp))
            .onClick{
                 onAnalyticsClick()
                 // If the context cannot be resolved to a fragment activity, no screen opens, but
                 // analytics and the new-item check still run.
                 context.asFragmentActivity()?.apply {
                     startActivity(Intent(this, VipPackageActivity::class.java))
                 }
                // A missing package counts as 0L, so with a non-negative updateTime no callback
                // fires; for example, updateDateTime 1700 against updateTime 1500 calls
                // onNewClick(1700).
                val updateDateTime = vipPackage?.updateDateTime ?: 0L
                if (updateDateTime > updateTime) {
                    onNewClick(updateDateTime)
                }
             },
            contentAlignment = Alignment.TopStart
        ){
            Image(painter = painterResource(id = DrawableIds.vip_head_item_bg_logo),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.TopEnd)
                )
            
            // Box children draw in declaration order, so this full-size layer and its board paint
            // over the corner logo wherever they overlap.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter){
                Image(painter = painterResource(id = DrawableIds.vip_head_item_bg_top),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .size(114.dp, 28.dp)
                )

                Box(modifier = contentModifier,
                    contentAlignment = Alignment.TopStart){
                    Image(painter = painterResource(id = DrawableIds.vip_head_item_bg_board),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                    )

                    if (vipPackage != null){
                        GlideImageWithPlaceholder(
                            vipPackage!!.thumb,
                            modifier = Modifier
                                .padding(3.dp)
                                .fillMaxSize()
                        )


                        // This is the same comparison as the click handler, so the badge shows
                        // exactly when a tap would report a newer timestamp.
                        if (vipPackage.updateDateTime > updateTime) {
                               Text(
                                    text = "New",
                                    modifier = Modifier
                                        .padding(start = 12.dp, top = 10.dp)
                                        .background(Color(0xFFFB4C6F), CircleShape)
                                        .padding(horizontal = 2.dp),
                                    color = Color(0xFFFFFFFF),
                                    fontSize = 10.sp,
                                    fontFamily = AppFonts.fontFamily
                                )
                        }
                    }
                }
            }
        }
    }
}
