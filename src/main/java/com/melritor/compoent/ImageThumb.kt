/*
 * Renders a square, clickable artwork thumbnail with badges layered over it. The artwork fills the
 * box inside 1 dp of padding, clipped to 10 dp corners, with a 2 dp orange border when isSelected
 * is true. The badges are drawn after the artwork, so they sit above it: a favourite icon at the
 * top end when the path is in the database's like list, a vip logo at the top start when the path
 * contains "vip", and an AI watermark when showAiWatermark is true.
 */
package com.melritor.compoent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melritor.dao.data.DataBaseManager
import com.melritor.utils.compse_utils.ArtworkThumb
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.LocalPixColors
import com.gardebex.ad_common.compose_base.clickableScale
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.roundCorner

@Composable
fun ImageThumb(imagePath:String,isSelected:Boolean = false,showAiWatermark:Boolean = false,
               onClick:()->Unit){
    val colors = LocalPixColors.current
    // aspectRatio(1f) makes the height match the full width, so a 100 dp wide cell gives a 100 dp
    // tall thumbnail.
    Box(modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1f)
        .clickableScale(onClick = onClick)
        .roundCorner(10f),
        contentAlignment = Alignment.TopStart
    ) {
        // This is a case-sensitive substring check on the whole path, so "vip" anywhere in a
        // folder or file name marks the art.
        val isVipArt = imagePath.contains("vip")
        ArtworkThumb(imagePath,Modifier
            .fillMaxSize()
            .padding(1.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(colors.background)
            .then(if (isSelected) Modifier.border(2.dp, Color(0xFFFF9800), RoundedCornerShape(10.dp)) else Modifier))
        // The like check uses the full image path, so it must match the stored entry exactly.
        val db = DataBaseManager.getInstance()
        if (db.likeList.contains(imagePath)) {
            Image(
                painterResource(id = DrawableIds.collect_small), null,
                modifier = Modifier
                        .padding(end = 13.dp, top = 10.dp)
                        .size(13.dp, 12.dp)
                        .align(Alignment.TopEnd)
            )
        }
        if(isVipArt){
            Image(painterResource(id = DrawableIds.vip_artwork_logo), null,
                modifier = Modifier
                    .padding(start = 10.dp, top = 2.dp)
                    .size(20.dp)
                    .align(Alignment.TopStart))
        }
        // The watermark is emitted inside the Box, so it takes the box's TopStart alignment unless
        // it sets its own.
        if(showAiWatermark){
            CommonAdUmManager.holder.getInstance().AiWatermark()
        }
    }
}
