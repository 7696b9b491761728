/*
 * Builds the Compose parts of a filter screen: a header with a back image and a centred title, and
 * a horizontally scrolling row of shape icons. Both are extensions on BoxWithConstraintsScope, so
 * each sets its top offset as a fraction of the parent's maxHeight: the header uses
 * ColorShareUiStatus.spacing and the row uses titleScale. Each PatternConfig carries its own
 * selectedState, which the row reads to pick an icon. A tap only reports the shape through
 * viewClick, so the caller must change selectedState.
 */
package com.melritor.ui.compose_activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.PatternConfig
import com.gardebex.free_diy.view.StringResources

/**
 * Top offset is a fraction of the available height (the status's spacing), so 0.1 in a 600dp box
 * places the header 60dp down.
 */
@Composable
internal fun BoxWithConstraintsScope.FilterHead(
    colorShareUiStatus: ColorShareUiStatus,
    onBack: () -> Unit,
) {
    // The IntrinsicSize.Min height makes the box as tall as its children need, about the 48dp back
    // image, so the title's Center alignment is measured against that height and not the whole
    // screen.
    Box(
        modifier = Modifier
            .padding(top = this@FilterHead.maxHeight * colorShareUiStatus.spacing)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
    ) {
        // The back image sits at the start edge with a 6dp inset, and tapping it calls onBack.
        Image(
            painter = painterResource(DrawableIds.achieve_back),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp)
                .size(48.dp)
                .onClick { onBack() },
        )
        // The title is centred on the full-width box, so it stays centred on the screen width
        // whatever space the back image takes.
        Text(
            text = stringResource(StringResources.share_filters),
            modifier = Modifier.align(Alignment.Center),
            color = GlobalAppTheme.colors.titleColor,
            fontSize = 18.sp,
            fontFamily = AppFonts.titleFont,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Top padding is maxHeight times the status's titleScale, so 0.2 in a 500dp box puts the row 100dp
 * down; items sit 18dp apart with 40dp of padding at both ends of the scroll.
 */
@Composable
internal fun BoxWithConstraintsScope.FilterShapeList(
    colorShareUiStatus: ColorShareUiStatus,
    array: SnapshotStateList<PatternConfig>,
    viewClick: (PatternConfig) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = this@FilterShapeList.maxHeight * colorShareUiStatus.titleScale),
        contentPadding = PaddingValues(horizontal = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        // Iterating a SnapshotStateList lets additions or removals in the caller's list recompose
        // the row.
        itemsIndexed(items = array) { index,item ->
            Box(
                contentAlignment = Alignment.Center
            ) {
                // Each item is drawn selected from its own selectedState, which the caller's click
                // handler moves.
                FilterShape(item = item , select = item.selectedState.value ) {
                    // Only forwards the tapped shape; nothing here changes any selectedState.
                    viewClick(it)
                }
            }
        }
    }
}

/**
 * One shape of the filter row: the shape's selected icon when select is set, its plain icon
 * otherwise; a tap hands the shape to onClick.
 */
@Composable
internal fun FilterShape(item: PatternConfig, select: Boolean, onClick: (PatternConfig) -> Unit) {
    Image(
        painter = painterResource(if (select) item.iconResId else item.tintResId),
        contentDescription = null,
        modifier = Modifier
            .size(48.dp)
            .onClick { onClick(item) },
    )
}
