/*
 * Builds a Compose screen that shows a list of path strings as a two-column grid of ImageThumb
 * tiles under a fixed header, or an empty notice when the list has none. hiddenScreenContent holds
 * the one piece of shared state, the currently selected path. A grid tap sets it, which opens
 * HiddenPathDialog with a larger preview and cancel and ok buttons. Cancel, back or tapping
 * outside clears the selection, while ok clears it and then passes the path to the caller's
 * onItemClick. The header's back arrow finishes the hosting Activity.
 */
package com.melritor.ui.compose_activity

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.no.color.cn.R
import com.melritor.compoent.ImageThumb
import com.melritor.ui.compose_dialog.DialogButton
import androidx.compose.foundation.background
import com.gardebex.free_diy.view.roundCorners
import com.gardebex.ad_common.compose_base.LocalPixColors
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.ResourceUtil
import com.gardebex.free_diy.view.StringResources

@Composable
fun HiddenEmptyUi(modifier: Modifier) {
    // The Column is placed with align(Center), so the Box's TopStart alignment does not position
    // it.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.align(Alignment.Center).wrapContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(DrawableIds.no_data_pic),
                contentDescription = null,
                modifier = Modifier.size(250.dp,130.dp)
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The text keeps 44dp free on each side and is cut to a single line ending in an
            // ellipsis.
            Text(
                stringResource(StringResources.collect_no_pic),
                color = LocalPixColors.current.primaryText,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 44.dp),
                fontFamily = AppFonts.regular,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * The modifier reaches only the 56dp bar, not the status bar spacer, so the bar always sits below
 * the status bar.
 */
@Composable
fun HiddenHead(modifier: Modifier) {
    val density = LocalDensity.current
    val context = LocalContext.current
    // Status bar height in pixels, converted to dp below
    val topViewHeight = ResourceUtil.getSystemDimension(LocalContext.current,"status_bar_height")
    Column {
        // Pixels are divided by density and rounded, so 63 px at density 2.625 gives a spacer of
        // 24.
        spacerHeight(Math.round(topViewHeight / density.density))
        Box(
            modifier = modifier.fillMaxWidth().height(56.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painterResource(R.drawable.arrow_back),
                contentDescription = null,
                modifier = Modifier.size(48.dp).padding(start = 6.dp).onClick {
                    (context as? Activity)?.finish()
                }
            )
            Text(
                stringResource(StringResources.collect_setting_hidden),
                color = LocalPixColors.current.titleText,
                modifier = Modifier.align(Alignment.Center),
                fontFamily = AppFonts.medium,
                fontSize = 18.sp,
            )
        }
    }
}

/**
 * Each column gets half of what is left after 9dp padding on each side and a 9dp gap, so a 360dp
 * wide grid gives (360 - 18 - 9) / 2 = 166.5dp per column.
 */
@Composable
fun HiddenListView(list: List<String>, modifier: Modifier, onItemClick: (String) -> Unit) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 9.dp, top = 8.dp, end = 9.dp, bottom = 11.5.dp),
        verticalArrangement = Arrangement.spacedBy(9.dp),
        horizontalArrangement = Arrangement.spacedBy(9.dp),
    ) {
        hiddenListItems(list, onItemClick)
    }

}

@Composable
fun HiddenPathDialog(path: String?, onDismiss: () -> Unit, onAction: (String) -> Unit) {
    // A null or empty path shows nothing, and this is how clearing the selection closes the
    // dialog.
    if (path.isNullOrEmpty())return

    // Back is routed to the same onDismiss as a tap outside the dialog.
    BackHandler {
        onDismiss()
    }
    Dialog(
        onDismissRequest = {
            onDismiss()
        },
    ) {
        HiddenPathDialogContent(path, onDismiss, onAction)
    }
}

@Composable
fun HiddenScreen(list: MutableList<String>, onItemClick: (String) -> Unit) {
    Surface {
        hiddenScreenContent(list,onItemClick)
    }
}

// Header, then the hidden pictures (or the empty notice); tapping a picture asks whether to show it
// again, and only a confirmed picture goes to onItemClick.
@Composable
fun hiddenScreenContent(list: MutableList<String>, onItemClick: (String) -> Unit) {
    // The selection survives recomposition through remember but is not saved across configuration
    // changes.
    var selected by remember { mutableStateOf<String?>(null) }
    Column(modifier = Modifier.fillMaxSize().background(LocalPixColors.current.page)) {
        HiddenHead(Modifier)
        if (list.isEmpty()) {
            // weight(1f) gives the notice or the grid all the height left under the header.
            HiddenEmptyUi(Modifier.weight(1f))
        } else {
            HiddenListView(list, Modifier.weight(1f)) { selected = it }
        }
    }
    // The dialog is declared after the Column and opens its own window, so it is not laid out
    // inside the page.
    HiddenPathDialog(selected, onDismiss = { selected = null }) {
        // Clearing the selection first makes the dialog close before the caller's handler runs.
        selected = null
        onItemClick(it)
    }
}

fun LazyGridScope.hiddenListItems(list: List<String>, onItemClick: (String) -> Unit) {
    // No key is given, so items are identified by their position in the list.
    items(list) { path ->
        ImageThumb(path) { onItemClick(path) }
    }
}

@Composable
fun HiddenPathDialogContent(path: String, onDismiss: () -> Unit, onAction: (String) -> Unit) {
    // The width is 78% of the dialog window's width, and the content is padded 14dp inside the
    // rounded background.
    Column(
        modifier = Modifier.fillMaxWidth(0.78f).roundCorners(10).background(LocalPixColors.current.dialogBackground).padding(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.size(160.dp), contentAlignment = Alignment.Center) {
            // The empty click lambda keeps the preview inert inside the dialog.
            ImageThumb(path) {}
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            DialogButton(stringResource(StringResources.cancel), LocalPixColors.current.cancelBackground, LocalPixColors.current.cancelText, 14.sp, onDismiss)
            // Ok hands back the same path the dialog was opened with.
            DialogButton(stringResource(R.string.ok), LocalPixColors.current.confirmBackground, LocalPixColors.current.confirmText, 14.sp) { onAction(path) }
        }
    }
}
