/*
 * Shows the action dialog for one saved artwork, with colour, share, reset and delete tools. Reset
 * and delete go through a second, single-button confirmation dialog before the caller's callbacks
 * run. ArtworkThumbDialog keeps two flags in remembered state: the tool dialog is composed only
 * while both are false, and its reset or delete tool only sets a flag, which swaps the tool dialog
 * for a confirmation. Plain artworks get a fixed row of four tools. A DiyJigsawArtWork gets a
 * five-page pager of the whole picture and its four pieces, and its tools depend on the page shown
 * and on saved piece files. ArtWorkToolLayout draws each icon-and-label tool and dims and blocks
 * the ones that are not selectable.
 */
package com.melritor.ui.compose_dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.utils.compse_utils.ArtworkThumbByNormal
import com.melritor.utils.compse_utils.DiyJigsawArtworkBigThumb
import com.gardebex.ad_common.compose_base.TextButton
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.FileUtils
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.roundCorner
import com.gardebex.free_diy.view.themeColors
import com.gardebex.free_diy.view.themeTextColors

/**
 * Entry point. The caller's onReset and onDelete are never handed to the inner dialogs. They run
 * only from the confirmation dialogs below, so a single tap on reset or delete in the tool dialog
 * never changes data by itself.
 */
@Composable
fun ArtworkThumbDialog(
    artWork: ArtWork,
    onDismiss: () -> Unit,
    onColor: (ArtWork) -> Unit,
    onShare: (ArtWork) -> Unit,
    onReset: (ArtWork) -> Unit,
    onDelete: (ArtWork) -> Unit,
    showCommunityShare: Boolean,
) {
    // Set by the tool dialog's delete tool. While true, it hides the tool dialog and shows the
    // delete confirmation instead.
    val showDelete = remember { mutableStateOf(false) }
    // Same role as showDelete, but for reset; the name does not reflect that it drives the reset
    // confirmation.
    var showBig by remember { mutableStateOf(false) }
    // With an empty path nothing is composed at all, because the flags can only become true from
    // inside the tool dialog. Hiding the tool dialog while a flag is set keeps exactly one dialog
    // on screen.
    if (artWork.path.isNotEmpty() && !showBig && !showDelete.value) {
        // The smart cast lets the jigsaw variant take DiyJigsawArtWork and use its piece paths.
        // Every other ArtWork falls through to the common layout.
        if (artWork is DiyJigsawArtWork) {
            diyJigsawArtworkThumbDialog(
                onDismiss = onDismiss,
                artWork = artWork,
                onColor = onColor,
                onShare = onShare,
                onReset = { showBig = true },
                onDelete = { showDelete.value = true },
                showCommunityShare = showCommunityShare,
            )
        } else {
            commonArtworkThumbDialog(
                onDismiss = onDismiss,
                artWork = artWork,
                onColor = onColor,
                onShare = onShare,
                onReset = { showBig = true },
                onDelete = { showDelete.value = true },
                showCommunityShare = showCommunityShare,
            )
        }
    }
    // Reset confirmation: a dialog holding a single reset tool. Back or an outside tap counts as
    // cancelling.
    if (showBig) {
        // Cancelling clears the flag and also closes the whole flow through onDismiss, so the tool
        // dialog does not come back.
        Dialog(
            onDismissRequest = {
                showBig = false
                onDismiss()
            },
        ) {
            Row {
                ArtWorkToolLayout(
                    DrawableIds.create_artwork_reset,
                    StringResources.reset,
                ) {
                    // The flag is cleared before the callbacks, so the confirmation leaves
                    // composition whatever onReset does. onDismiss runs before onReset, so the
                    // caller closes first and then resets.
                    showBig = false
                    onDismiss()
                    onReset(artWork)
                }
            }
        }
    }
    // Delete confirmation, built the same way as the reset one, with the delete icon and text.
    if (showDelete.value) {
        Dialog(
            onDismissRequest = {
                showDelete.value = false
                onDismiss()
            },
        ) {
            Row {
                ArtWorkToolLayout(
                    DrawableIds.create_artwork_delete,
                    StringResources.delete,
                ) {
                    // Same order as the reset confirmation: clear the flag, dismiss, then hand the
                    // artwork to onDelete.
                    showDelete.value = false
                    onDismiss()
                    onDelete(artWork)
                }
            }
        }
    }
}

/**
 * One tool button: an icon over a one-line label. It is a RowScope extension so it can take a
 * weight in the row it sits in.
 */
@Composable
fun RowScope.ArtWorkToolLayout(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    isSelect: Boolean = true,
    showSmall: Boolean = true,
    onClick: () -> Unit,
) {
    // The modifier order matters: alpha dims both icon and text, and the click handler is attached
    // after sizing, so the whole column is tappable.
    Column(
        modifier = Modifier
            .then(
                if (showSmall) {
                    // With showSmall true, every tool in the row gets an equal share of the width
                    // (four tools give a quarter each). With false, the tool only takes its
                    // content width and the row's arrangement spaces it.
                    Modifier.weight(1f)
                } else {
                    Modifier
                },
            )
            .alpha(
                if (isSelect) {
                    // Unselectable tools are drawn at half opacity. The click check below keeps
                    // them inert.
                    1f
                } else {
                    0.5f
                },
            )
            .wrapContentHeight()
            .onClick {
                // disabled tools ignore clicks
                if (isSelect) {
                    onClick()
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Decorative icon with no content description; the label text below carries the meaning.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(34.dp),
        )
        // 4 dp gap between icon and label.
        spacerHeight(4)
        Text(
            text = stringResource(textRes),
            color = GlobalAppTheme.colors3.toolText,
            fontSize = 13.sp,
            fontFamily = AppFonts.fontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Tool dialog for non-jigsaw artworks.
 */
@Composable
fun commonArtworkThumbDialog(
    onDismiss: () -> Unit,
    artWork: ArtWork,
    onColor: (ArtWork) -> Unit,
    onShare: (ArtWork) -> Unit,
    onReset: (ArtWork) -> Unit,
    onDelete: (ArtWork) -> Unit,
    showCommunityShare: Boolean,
) {
    // Back and outside taps are disabled and onDismissRequest does nothing. The dialog closes only
    // through the close icon, a tool, or the community button, each of which calls onDismiss.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        // The Box lets the close icon overlay the top-right corner of the content column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .roundCorner(10f)
                .background(themeColors().dialogBackground),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(30.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Colour and share dismiss first and then pass the artwork on. Both leave this
                    // dialog for another screen.
                    ArtWorkToolLayout(
                        DrawableIds.create_artwork_color,
                        StringResources.color_fill,
                    ) {
                        onDismiss()
                        onColor(artWork)
                    }
                    // Share is enabled only when artWork.isFinished() is true. Otherwise it is
                    // drawn dimmed and ignores taps.
                    ArtWorkToolLayout(
                        DrawableIds.create_artwork_share,
                        StringResources.share,
                        artWork.isFinished(),
                    ) {
                        onDismiss()
                        onShare(artWork)
                    }
                    // Reset and delete do not call onDismiss here. In ArtworkThumbDialog these
                    // callbacks only set a flag, which removes this dialog and shows the
                    // confirmation.
                    ArtWorkToolLayout(
                        DrawableIds.create_artwork_reset,
                        StringResources.reset,
                    ) {
                        onReset(artWork)
                    }
                    // Delete is always enabled for plain artworks, unlike share.
                    ArtWorkToolLayout(
                        DrawableIds.create_artwork_delete,
                        StringResources.delete,
                    ) {
                        onDelete(artWork)
                    }
                }
                // Optional full-width community button, 0.814 of the dialog width with a fixed
                // aspect ratio. Its click only dismisses the dialog.
                if (showCommunityShare) {
                    spacerHeight(15)
                    TextButton(
                        text = stringResource(StringResources.color_community_share),
                        fontSize = 14.sp,
                        textColor = themeTextColors().buttonText,
                        color = themeColors().buttonBackground,
                        widthFraction = 0.814f,
                        aspectRatio = 5.181f,
                        onClick = {
                            onDismiss()
                        },
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
            }
            // Close icon, 40 dp, pinned to the top-right over the 30 dp top spacer.
            Image(
                painter = painterResource(id = DrawableIds.create_close),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.TopEnd)
                    .onClick {
                        onDismiss()
                    },
            )
        }
    }
}

/**
 * Jigsaw variant. Unfinished artworks show a pager: page 0 is the whole picture and pages 1 to 4
 * are pieces 0 to 3. A finished artwork shows only the whole picture, and the tools follow the
 * page on screen.
 */
@Composable
fun diyJigsawArtworkThumbDialog(
    onDismiss: () -> Unit,
    artWork: DiyJigsawArtWork,
    onColor: (ArtWork) -> Unit,
    onShare: (ArtWork) -> Unit,
    onReset: (ArtWork) -> Unit,
    onDelete: (ArtWork) -> Unit,
    showCommunityShare: Boolean,
) {
    // The context supplies the display density for the px-to-dp sizes and is passed to FileUtils
    // for the piece-file check.
    val context = LocalContext.current
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        // measured width of the dialog content in px, used to size the thumbnails
        val pageWidth = remember { mutableIntStateOf(0) }
        // Same non-dismissable framing as the common dialog: rounded background, with the close
        // icon overlaid at the top end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .roundCorner(10f)
                .background(themeColors().dialogBackground),
        ) {
            // Fixed five pages: the whole picture plus four pieces.
            val pagerState = rememberPagerState(
                pageCount = { 5 },
            )
            // Read here, outside the pager, so every page can compare itself with it and dim when
            // it is not the current page.
            val curPage = pagerState.currentPage
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This full-width spacer doubles as the width probe: onSizeChanged stores the
                // dialog content width in px. Until the first measure pageWidth is 0, every
                // derived size is 0 dp, and the write triggers a recomposition with real sizes.
                Spacer(
                    modifier = Modifier
                        .height(30.dp)
                        .fillMaxWidth()
                        .onSizeChanged { pageWidth.intValue = it.width },
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                ) {
                    // For a finished artwork the pager is never composed, so
                    // pagerState.currentPage stays 0 and the tool row below takes its
                    // whole-picture branch.
                    val showFullSizeArtWork = artWork.isFinished()
                    if (showFullSizeArtWork) {
                        // Side is pageWidth × 0.578 converted to dp and rounded. With 900 px at
                        // density 3: 900 × 0.578 = 520.2 px, ÷ 3 = 173.4, + 0.5 = 173.9, truncated
                        // to 173 dp.
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .size(
                                    ((pageWidth.intValue * 0.578f / context.resources.displayMetrics.density + 0.5f).toInt()).dp,
                                )
                                .roundCorner(10f),
                        ) {
                            DiyJigsawArtworkBigThumb(
                                artWork.path,
                                artWork.isFinished(),
                                Modifier
                                    .fillMaxSize()
                                    .roundCorner(10f)
                                    .background(themeColors().dialogBackground),
                                false,
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                    } else {
                        // The height matches the 0.578 page size. The side padding of 0.211 (900
                        // px at density 3 gives 63 dp) leaves 0.578 for the centred page, since
                        // 0.211 + 0.578 + 0.211 = 1, so the neighbouring pages peek in at the
                        // edges.
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(
                                    ((pageWidth.intValue * 0.578f / context.resources.displayMetrics.density + 0.5f).toInt()).dp,
                                ),
                            contentPadding = PaddingValues(
                                horizontal = ((pageWidth.intValue * 0.211f / context.resources.displayMetrics.density + 0.5f).toInt()).dp,
                            ),
                        ) { page ->
                            Box(
                                modifier = Modifier
                                    .size(
                                        ((pageWidth.intValue * 0.578f / context.resources.displayMetrics.density + 0.5f).toInt()).dp,
                                    )
                                    .alpha(
                                        if (page == curPage) {
                                            1f
                                        } else {
                                            0.5f
                                        },
                                    )
                                    .roundCorner(10f),
                            ) {
                                // Page 0 draws the whole jigsaw. Page n draws piece n − 1, whose
                                // path getSmallPathByBigPath derives from the whole picture's
                                // path.
                                if (page == 0) {
                                    DiyJigsawArtworkBigThumb(artWork.path, artWork.isFinished(), Modifier.fillMaxSize(), false)
                                } else {
                                    // a piece is one picture of its own: drawn as one, with its saved colouring
                                    ArtworkThumbByNormal(
                                        DiyJigsawArtWork.getSmallPathByBigPath(artWork.path, page - 1),
                                        Modifier.fillMaxSize(),
                                        false,
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        // Page indicator: one 6 dp dot per page, with the current page's dot in
                        // the selected colour.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally)
                                .height(40.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // While composing the dots, this also passes the current page to
                            // artWork.updateCurrentPic, so the artwork object tracks the page on
                            // screen.
                            repeat(pagerState.pageCount) { index ->
                                if (index == pagerState.currentPage) {
                                    artWork.updateCurrentPic(pagerState.currentPage)
                                    Box(
                                        modifier = Modifier
                                            .padding(horizontal = 8.dp)
                                            .size(6.dp)
                                            .background(GlobalAppTheme.colors.indicatorSelected, CircleShape),
                                    )
                                } else {
                                    artWork.updateCurrentPic(pagerState.currentPage)
                                    Box(
                                        modifier = Modifier
                                            .padding(horizontal = 8.dp)
                                            .size(6.dp)
                                            .background(GlobalAppTheme.colors.indicatorNormal, CircleShape),
                                    )
                                }
                            }
                        }
                    }
                }
                spacerHeight(10)
                // On a piece page, or for a finished artwork, the tools carry weights and
                // SpaceBetween applies. On the unfinished whole-picture page, reset and delete are
                // unweighted and SpaceEvenly spreads them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = if ((pagerState.currentPage in 1..4) || artWork.isFinished()) {
                        Arrangement.SpaceBetween
                    } else {
                        Arrangement.SpaceEvenly
                    },
                ) {
                    // pages 1..4 show the single pieces of the jigsaw
                    if (pagerState.currentPage in 1..4) {
                        // Path of the piece on screen: page 1 gives piece index 0, up to page 4
                        // giving index 3.
                        val smallPath = DiyJigsawArtWork.getSmallPathByBigPath(
                            artWork.path,
                            pagerState.currentPage - 1,
                        )
                        // Checks whether the saved file behind this piece, named by
                        // DataBaseManager, has content. It runs during composition, so it repeats
                        // on each recomposition of this row.
                        val hasShareFile =
                            FileUtils.hasFileContent(context, DataBaseManager.getInstance().getSavedArtworkName(smallPath))
                        ArtWorkToolLayout(
                            DrawableIds.create_artwork_color,
                            StringResources.color_fill,
                        ) {
                            onDismiss()
                            onColor(artWork)
                        }
                        // Sharing a piece needs both its saved file and a finished state in
                        // DataBaseManager. Colour, by contrast, is always enabled and hands over
                        // the whole artWork.
                        ArtWorkToolLayout(
                            DrawableIds.create_artwork_share,
                            StringResources.share,
                            hasShareFile && DataBaseManager.getInstance().isArtworkFinished(smallPath),
                        ) {
                            onDismiss()
                            onShare(artWork)
                        }
                        // A piece can be reset only once it has a saved file. Piece pages offer no
                        // delete tool.
                        ArtWorkToolLayout(
                            DrawableIds.create_artwork_reset,
                            StringResources.reset,
                            hasShareFile,
                        ) {
                            onReset(artWork)
                        }
                    } else {
                        // On the whole-picture page, share appears only for a finished artwork,
                        // and then always enabled.
                        if (artWork.isFinished()) {
                            ArtWorkToolLayout(
                                DrawableIds.create_artwork_share,
                                StringResources.share,
                            ) {
                                onDismiss()
                                onShare(artWork)
                            }
                        }
                        // showSmall follows isFinished(): finished artworks get three weighted
                        // tools, unfinished ones get two content-sized tools spaced evenly.
                        ArtWorkToolLayout(
                            DrawableIds.create_artwork_reset,
                            StringResources.reset,
                            showSmall = artWork.isFinished(),
                        ) {
                            onReset(artWork)
                        }
                        ArtWorkToolLayout(
                            DrawableIds.create_artwork_delete,
                            StringResources.delete,
                            showSmall = artWork.isFinished(),
                        ) {
                            onDelete(artWork)
                        }
                    }
                }
                // Same community button as in the common dialog; its click only dismisses the
                // dialog.
                if (showCommunityShare) {
                    spacerHeight(15)
                    TextButton(
                        text = stringResource(StringResources.color_community_share),
                        fontSize = 14.sp,
                        textColor = themeTextColors().buttonText,
                        color = themeColors().buttonBackground,
                        widthFraction = 0.814f,
                        aspectRatio = 5.181f,
                        onClick = {
                            onDismiss()
                        },
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
            }
            // Close icon; the only way out besides the tools, since back and outside taps are
            // disabled.
            Image(
                painter = painterResource(id = DrawableIds.create_close),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        40.dp,
                    )
                    .align(Alignment.TopEnd)
                    .onClick {
                        onDismiss()
                    },
            )
        }
    }
}
