package com.melritor.ui.compose_activity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritor.compoent.ImageThumb
import com.melritor.dao.bean.ArtWork
import com.melritor.ui.compose_activity.ai_design.aiDesignLottieView
import com.melritor.ui.compose_activity.ai_design.aiDesignText
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.rowSpacerWeight
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

@Composable
internal fun CreatePicTypeItem(
    @DrawableRes icon: Int,
    @StringRes stringId: Int,
    onClick: () -> Unit,
    isAi: Boolean = false,
    backgroundColor: Color
) {
    // Modifier order matters here. The first horizontal padding sits outside the clip and
    // background, so it acts as a 14dp margin. The vertical padding comes after the background, so
    // it pads inside the coloured rounded card.
    Row(
        modifier = Modifier
            .padding(horizontal = 14.dp.toRealDp())
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp.toRealDp()))
            .background(backgroundColor)
            .padding(vertical = 8.dp.toRealDp())
            .onClick {
                onClick.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(13.dp.toRealDp()))
        // When isAi is true, the icon and stringId arguments are never read. The lottie view and
        // aiDesignText replace them, and only the trailing add image still differs.
        if (isAi) {
            // Both branches use a 64dp leading visual, so AI and normal rows line up. Row height
            // is 64 plus 2 × 8 vertical padding, giving 80dp before toRealDp scaling.
            aiDesignLottieView(fillMax = true, Modifier.size(64.dp.toRealDp()))
        } else {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(64.dp.toRealDp())
            )
        }

        Spacer(modifier = Modifier.width(16.dp.toRealDp()))
        if (isAi) {
            aiDesignText(
                textSize = 16.sp.toRealSp(),
                fontFamily = AppFonts.fontFamily
            )
        } else {
            Text(
                text = stringResource(id = stringId),
                color = GlobalAppTheme.colors.textColor,
                fontSize = 16.sp.toRealSp(),
                fontFamily = AppFonts.fontFamily
            )
        }

        // The weighted spacer pushes the add image to the trailing edge whatever the text width.
        rowSpacerWeight(1f)
        Image(
            painter = painterResource(
                id = if (isAi) {
                    DrawableIds.img_create_ai_desigin_add
                } else {
                    DrawableIds.img_create_common_add
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp.toRealDp())
        )
        Spacer(modifier = Modifier.width(10.dp.toRealDp()))
    }
}

@Composable
internal fun CreateNewContent(
    onGalleryClick: () -> Unit,
    onCameraClick: () -> Unit,
    onCanvasClick: () -> Unit,
    onExtraCanvasClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each entry is preceded by a 14dp gap, including the first, so the spacing above every
        // card is the same.
        Spacer(modifier = Modifier.height(14.dp.toRealDp()))
        CreatePicTypeItem(
            DrawableIds.create_select_gallery_common,
            stringId = StringResources.gallery,
            onClick = { onGalleryClick.invoke() },
            backgroundColor = AppTheme.colors.color
        )
        Spacer(modifier = Modifier.height(14.dp.toRealDp()))
        CreatePicTypeItem(
            DrawableIds.create_select_camera_common,
            stringId = StringResources.camera,
            onClick = { onCameraClick.invoke() },
            backgroundColor = AppTheme.colors.color
        )
        Spacer(modifier = Modifier.height(14.dp.toRealDp()))
        CreatePicTypeItem(
            DrawableIds.create_select_canvas_common,
            stringId = StringResources.diy_canvas,
            onClick = { onCanvasClick.invoke() },
            backgroundColor = AppTheme.colors.color
        )
        // The fourth entry appears only when both checks pass: the non-CN check and isAdEnabled2()
        // returning false. Otherwise the list ends at the canvas entry.
        if (CommonAdUmManager.holder.getInstance()
                .isNotAdCn() && !CommonAdUmManager.getInstance().umAndUiService.isAdEnabled2()
        ) {
            Spacer(modifier = Modifier.height(14.dp.toRealDp()))
            // The icon and string given here are ignored because isAi is true. Only
            // onExtraCanvasClick and the background colour take effect.
            CreatePicTypeItem(
                DrawableIds.create_select_canvas_common,
                stringId = StringResources.diy_canvas,
                onClick = { onExtraCanvasClick.invoke() },
                isAi = true,
                backgroundColor = AppTheme.colors.color
            )
        }
    }
}

@Composable
internal fun postCompleteImage(
    holdState: LazyGridState,
    list: ArrayList<ArtWork>,
    islandBottomPadding: Boolean,
    onItemClick: (ArtWork) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // Two fixed columns. With 9.5dp side padding and 5.5dp between columns, a 360dp-wide
        // screen gives each cell (360 − 19 − 5.5) / 2 ≈ 167.75dp.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = holdState,
            contentPadding = PaddingValues(horizontal = 9.5.dp, vertical = 11.5.dp),
            verticalArrangement = Arrangement.spacedBy(5.5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.5.dp)
        ) {
            // Keys come from ArtWork.toString(), so every item in the list must give a distinct
            // string, because a lazy grid rejects duplicate keys. Stable keys also keep each
            // thumb's state attached to its artwork when the list changes.
            itemsIndexed(
                list,
                key = { _, item ->
                    item.toString()
                }
            ) { _, item ->
                ImageThumb(item.path, islandBottomPadding, item.isAi()) {
                    onItemClick.invoke(item)
                }
            }
        }
    }
}
