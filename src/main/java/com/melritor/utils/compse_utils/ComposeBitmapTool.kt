/*
 * Picks and draws an artwork thumbnail through Glide, preferring files already on the device and
 * falling back to a network load. ArtworkThumb is the entry point and routes to
 * SelfNetArtworkThumb, ArtworkThumbByDiyJigsaw or ArtworkThumbByNormal. Each of these strips every
 * '#' from the input to get a path, and passes the count of '#' to GlideImage as vip. Local
 * candidates are tried in a fixed order and the first hit wins; the last fallback hands the
 * untouched string to Glide inside an ArtworkModel. Jigsaw artworks can be drawn as a 2x2 grid of
 * four piece images, and every image uses FilterQuality.None, so scaling samples the nearest
 * pixels and keeps pixel edges hard.
 */
package com.melritor.utils.compse_utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.melritor.compoent.GlideImage
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.ArtworkModel
import com.gardebex.free_diy.view.ComposeTraceHelper
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.FileUtils
import com.gardebex.free_diy.view.DownloadPaths
import com.gardebex.free_diy.view.PixelArtTransformation
import com.gardebex.free_diy.view.joinPath
import java.io.File

/**
 * Routes on selfNet first. When selfNet is false, both DiyJigsawArtWork checks receive the raw
 * imgPath with its '#' characters still in it. The jigsaw renderer runs only when both checks
 * pass; otherwise the normal renderer runs. The showDivider and showFrame flags reach only the
 * jigsaw renderer.
 */
@Composable
fun ArtworkThumb(imgPath: String, modifier: Modifier, dark: Boolean = false, selfNet: Boolean = false, showDivider: Boolean = false, showFrame: Boolean = false) {
    //use self url
    if(selfNet) {
        SelfNetArtworkThumb(imgPath, modifier, dark)
    }
    //not self url
    else {
        if(DiyJigsawArtWork.netUrlPicLocalFileExist(imgPath) && DiyJigsawArtWork.netUrlPicLocalIsDiyJigsaw(imgPath)) {
            ArtworkThumbByDiyJigsaw(imgPath, modifier, dark, showDivider, showFrame)
        } else {
            ArtworkThumbByNormal(imgPath, modifier, dark)
        }
    }
}

//pic == uri | path
//use not self net
@Composable
fun ArtworkThumbByNormal(imgPath: String, modifier: Modifier, dark: Boolean) {
    // Every '#' is removed wherever it sits, then a string that DownloadPaths accepts as a URL is
    // converted to its local path. This path keys the database lookups and the file check below,
    // while the last branch still receives the original imgPath.
    val path = imgPath.replace("#", "").let {
        if (DownloadPaths.isUrlAvailable(it)) DownloadPaths.convertNetUrlToLocalPath(it) else it
    }
    // vip counts '#' anywhere in the raw string, so "a#b.png#" gives the path "ab.png" and vip 2.
    val vip = imgPath.count { it == '#' }
    // Two saved names are looked up, one for path and one for DownloadPaths.replaceHost(path), and
    // the branches below try them in that order. These lookups and the file checks are not wrapped
    // in remember, so they run again on every recomposition.
    val fileName = DataBaseManager.getInstance().getSavedArtworkName(path)
    val fileName2 = DataBaseManager.getInstance().getSavedArtworkName(DownloadPaths.replaceHost(path))
    val context = LocalContext.current
    //load style
    val placeHolderModifier = Modifier.size(72.dp)
    val placeHolderPainter = if (dark) DrawableIds.dark_loading else DrawableIds.loading
    // First choice is a saved file with content under the app's files directory.
    // skipMemoryCache(true) together with DiskCacheStrategy.NONE makes Glide decode the file again
    // instead of serving a cached bitmap, so a file rewritten under the same name shows its new
    // content.
    if (FileUtils.hasFileContent(context, fileName)) {
        // The full path is built from filesDir, then "/", then the saved name.
        val filename = joinPath(
            context.filesDir.absolutePath,
            "/",
            fileName
        )
        GlideImage(
            filename,
            vip,
            modifier = modifier,
            progressModifier = placeHolderModifier,
            placeHolderPainter = placeHolderPainter,
            quality = FilterQuality.None,
            requestOptions = RequestOptions()
                .skipMemoryCache(true)
                .override(Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE)
        )
    } else if (FileUtils.hasFileContent(context, fileName2)) {
        // Second choice is the saved name for the replaced-host path. Unlike the first branch it
        // sets no override, so Glide's default target sizing applies.
        val filename = joinPath(
            context.filesDir.absolutePath,
            "/",
            fileName2
        )
        GlideImage(
            filename,
            vip,
            modifier = modifier,
            progressModifier = placeHolderModifier,
            placeHolderPainter = placeHolderPainter,
            quality = FilterQuality.None,
            requestOptions = RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE)
        )
    } else if (File(path).exists()) {
        // Third choice applies when neither saved name points to a file with content but the file
        // at path exists. It is drawn at original size through PixelArtTransformation with false
        // as the second argument.
        GlideImage(
            path, vip,
            modifier = modifier,
            progressModifier = placeHolderModifier,
            placeHolderPainter = placeHolderPainter,
            quality = FilterQuality.None,
            requestOptions = RequestOptions()
                .override(Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(PixelArtTransformation(path, false))
        )
    } else {
        //use the "path"
        val model = ArtworkModel()
        // The model carries imgPath with its '#' characters, not the stripped path. No
        // diskCacheStrategy is set, so Glide's default disk caching applies here. Priority LOW
        // puts this fetch behind the IMMEDIATE local loads.
        model.path = imgPath
        GlideImage(
            model, vip,
            modifier = modifier,
            progressModifier = placeHolderModifier,
            placeHolderPainter = placeHolderPainter,
            quality = FilterQuality.None,
            requestOptions = RequestOptions()
                .override(Target.SIZE_ORIGINAL)
                .priority(Priority.LOW)
                // the fetched picture is kept at path, the local copy that the checks above and the detail's "Color it" read
                .transform(PixelArtTransformation(path, true))
        )
    }
}

/**
 * Draws a jigsaw artwork inside a Box whose children stack from the top-start corner, so the frame
 * dividers added last are painted over the image. There are three cases. If all piece files are
 * present, it draws a 2x2 grid. If only the big file is present, it draws that single image. If no
 * local big file exists, it falls back to a network load.
 */
@Composable
fun ArtworkThumbByDiyJigsaw(imgPath: String, modifier: Modifier, dark: Boolean, showDivider: Boolean, showFrame: Boolean) {
    //formatPath
    val urlPath = imgPath.replace("#", "")
    // bigPath is the stripped, URL-converted path. It still feeds the network fallback's
    // transformation, while the local checks use the suffixed path built below.
    val bigPath = if (DownloadPaths.isUrlAvailable(urlPath)) DownloadPaths.convertNetUrlToLocalPath(urlPath) else urlPath
    val bigLocalPath = DiyJigsawArtWork.getLocalBigPath(bigPath)
    // The suffix is appended only when it appears nowhere in the string. For example, "/d/a.png"
    // becomes "/d/a.png_DiyJigsaw", while "/d/a_DiyJigsaw.png" stays as it is, so the suffix is
    // never doubled.
    val bigRealLocalPath = if(bigLocalPath.contains("_DiyJigsaw")) bigLocalPath else bigLocalPath + "_DiyJigsaw"

    //vip
    val vip = imgPath.count { it == '#' }
    //context
    val context = LocalContext.current
    val placeHolderModifier = Modifier.size(72.dp)
    val placeHolderPainter = if (dark) DrawableIds.dark_loading else DrawableIds.loading

    Box( modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The suffixed path must exist for either local case. localFileAllExists then decides
        // between the grid and the single big image.
        if(ComposeTraceHelper.localFileExists(bigRealLocalPath)) {
            val hasAllFiles = DiyJigsawArtWork.localFileAllExists(bigRealLocalPath)
            if (hasAllFiles) {
                // Builds four entries, index 0 to 3, which fill the grid left-top, right-top,
                // left-bottom, right-bottom. Each entry is the saved file under filesDir when that
                // file has content, otherwise the piece path that getSmallPathByBigPath gives for
                // the index. The list always holds four items, so list[0] to list[3] stay in
                // range.
                val list = ArrayList<String>().apply {
                    for (i in 0 until 4) {
                        val smallRealPath = DiyJigsawArtWork.getSmallPathByBigPath(bigRealLocalPath, i)
                        val savedName = DataBaseManager.getInstance().getSavedArtworkName(smallRealPath)
                        this.add(
                            if (!FileUtils.hasFileContent(
                                    context,
                                    savedName
                                )
                            ) {
                                DiyJigsawArtWork.getSmallPathByBigPath(bigRealLocalPath, i)
                            } else {
                                joinPath(
                                    context.filesDir.absolutePath,
                                    "/",
                                    savedName
                                )
                            }
                        )
                    }
                }

                //thumb
                Column (
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each Row takes weight 1f of the Column's height, so the two rows share it
                    // equally. Each cell takes weight 1f of its row's width with aspectRatio 1,
                    // which gives four square cells. A piece path containing "finish" anywhere is
                    // loaded as it is; any other piece goes through PixelArtTransformation with
                    // false. Both option sets skip the memory and disk caches. priority(IMMEDIATE)
                    // sits outside the parentheses, so it applies to whichever branch is chosen.
                    Row (
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        //left top
                        GlideImage(imgPath = list[0], vip = vip, modifier = Modifier.weight(1f).aspectRatio(1f/1f).background(AppTheme.colors.background),
                            placeHolderPainter = placeHolderPainter,
                            quality = FilterQuality.None,
                            requestOptions = (if(list[0].contains("finish") ) RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE) else RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE).transform(PixelArtTransformation(list[0], false))).priority(Priority.IMMEDIATE)
                            )
                        // With showDivider set, a 1dp Spacer separates the two cells horizontally;
                        // without it the cells touch.
                        if (showDivider) {
                            Spacer(modifier = Modifier.width(1.dp))
                        }
                        //right top
                        GlideImage(imgPath = list[1], vip = vip, modifier = Modifier.weight(1f).aspectRatio(1f/1f).background(AppTheme.colors.background),
                            placeHolderPainter = placeHolderPainter,
                            quality = FilterQuality.None,
                            requestOptions = (if(list[1].contains("finish") ) RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE) else RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE).transform(PixelArtTransformation(list[1], false))).priority(Priority.IMMEDIATE)
                        )
                    }
                    // This spacer sits between rows in a Column and sets height, giving a 1dp
                    // vertical gap.
                    if (showDivider) {
                        Spacer(modifier = Modifier.height(1.dp))
                    }
                    // The bottom row mirrors the top row, using list[2] and list[3].
                    Row (
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        //left bottom
                        GlideImage(imgPath = list[2], vip = vip, modifier = Modifier.weight(1f).aspectRatio(1f/1f).background(AppTheme.colors.background),
                            placeHolderPainter = placeHolderPainter,
                            quality = FilterQuality.None,
                            requestOptions = (if(list[2].contains("finish") ) RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE) else RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE).transform(PixelArtTransformation(list[2], false))).priority(Priority.IMMEDIATE)
                        )
                        if (showDivider) {
                            Spacer(modifier = Modifier.width(1.dp))
                        }
                        //Right Bottom
                        GlideImage(imgPath = list[3], vip = vip, modifier = Modifier.weight(1f).aspectRatio(1f/1f).background(AppTheme.colors.background),
                            placeHolderPainter = placeHolderPainter,
                            quality = FilterQuality.None,
                            requestOptions = (if(list[3].contains("finish") ) RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE) else RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE).transform(PixelArtTransformation(list[3], false))).priority(Priority.IMMEDIATE)
                        )
                    }
                }
            } else {
                // Only the big suffixed file is present here, so it is drawn whole through
                // PixelArtTransformation with false and is not split into pieces.
                GlideImage(imgPath = bigRealLocalPath, vip = vip, modifier = modifier,
                    progressModifier = placeHolderModifier,
                    placeHolderPainter = placeHolderPainter,
                    quality = FilterQuality.None,
                    requestOptions = RequestOptions()
                        .override(Target.SIZE_ORIGINAL)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(PixelArtTransformation(bigRealLocalPath, false)))
            }
        } else {
            // No local jigsaw file exists, so the raw imgPath, '#' included, goes to Glide in an
            // ArtworkModel at LOW priority. The transformation receives bigPath with true, which
            // is the unsuffixed local path.
            val model = ArtworkModel()
            model.path = imgPath
            GlideImage(imgPath = model, vip = vip, modifier = modifier,
                progressModifier = placeHolderModifier,
                placeHolderPainter = placeHolderPainter,
                quality = FilterQuality.None,
                requestOptions = RequestOptions()
                    .override(Target.SIZE_ORIGINAL)
                    .priority(Priority.LOW)
                    .transform(PixelArtTransformation(bigPath, true)))
        }

        //add frame
        if(showFrame && !DataBaseManager.getInstance().isJigsawFinished(bigRealLocalPath)) {
            // The frame is drawn only when showFrame is set and the database does not report the
            // jigsaw at bigRealLocalPath as finished. This white 2dp line spans the full width at
            // the vertical center, and the next one spans the full height at the horizontal
            // center. Together they form a cross that marks the four quadrants over whichever
            // image was drawn.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .align(Alignment.Center),
                color = Color.White
            )
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(2.dp)
                    .align(Alignment.Center),
                color = Color.White
            )
        }
   }
}

//only or big thumb, small use ArtworkThumbByNormal
@Composable
fun DiyJigsawArtworkBigThumb(imgPath: String, dark:Boolean, modifier: Modifier, showDivider: Boolean) {
    // Always draws the 2x2 piece grid without checking whether any file exists. Unlike
    // ArtworkThumbByDiyJigsaw, the path is not passed through getLocalBigPath and gets no
    // "_DiyJigsaw" suffix, so the pieces are derived from the stripped, URL-converted imgPath
    // exactly as given.
    val urlPath = imgPath.replace("#", "")
    val bigRealLocalPath = if (DownloadPaths.isUrlAvailable(urlPath)) DownloadPaths.convertNetUrlToLocalPath(urlPath) else urlPath
    //vip
    val vip = imgPath.count { it == '#' }
    //context
    val context = LocalContext.current
    // Uses the same four-entry build as the jigsaw renderer: the saved file under filesDir when it
    // has content, otherwise the derived piece path, in grid order 0 to 3.
    val list = ArrayList<String>().apply {
        for (i in 0 until 4) {
            val smallRealPath = DiyJigsawArtWork.getSmallPathByBigPath(bigRealLocalPath, i)
            val savedName = DataBaseManager.getInstance().getSavedArtworkName(smallRealPath)
            this.add(
                if (!FileUtils.hasFileContent(
                        context,
                        savedName
                    )
                ) {
                    DiyJigsawArtWork.getSmallPathByBigPath(bigRealLocalPath, i)
                } else {
                    joinPath(
                        context.filesDir.absolutePath,
                        "/",
                        savedName
                    )
                }
            )
        }
    }

    // The placeholder here is always the light loading drawable, whatever dark is, and no
    // progressModifier is passed.
    val placeHolderPainter =  DrawableIds.loading

    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row (
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            //left top
            GlideImage(imgPath = list[0], vip = vip, modifier = Modifier
                .weight(1f)
                .aspectRatio(1f / 1f)
                .background(AppTheme.colors.background),
                placeHolderPainter = placeHolderPainter,
                quality = FilterQuality.None,
                requestOptions = (if(list[0].contains("finish") ) RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE) else RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE).transform(PixelArtTransformation(list[0], false))).priority(Priority.IMMEDIATE)
                )
            // Here the 1dp gaps depend on dark rather than on a showDivider flag. A light
            // thumbnail gets the gaps, while a dark one has touching cells, both between columns
            // and between rows.
            if (!dark) {
                Spacer(modifier = Modifier.width(1.dp))
            }
            //right top
            GlideImage(imgPath = list[1], vip = vip, modifier = Modifier
                .weight(1f)
                .aspectRatio(1f / 1f)
                .background(AppTheme.colors.background),
                placeHolderPainter = placeHolderPainter,
                quality = FilterQuality.None,
                requestOptions = (if(list[1].contains("finish") ) RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE) else RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE).transform(PixelArtTransformation(list[1], false))).priority(Priority.IMMEDIATE)
                )
        }
        if (!dark) {
            Spacer(modifier = Modifier.height(1.dp))
        }
        Row (
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            //left bottom
            GlideImage(imgPath = list[2], vip = vip, modifier = Modifier
                .weight(1f)
                .aspectRatio(1f / 1f).background(AppTheme.colors.background),
                placeHolderPainter = placeHolderPainter,
                quality = FilterQuality.None,
                requestOptions = (if(list[2].contains("finish") ) RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE) else RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE).transform(PixelArtTransformation(list[2], false))).priority(Priority.IMMEDIATE)
                )
            if (!dark) {
                Spacer(modifier = Modifier.width(1.dp))
            }
            //Right Bottom
            GlideImage(imgPath = list[3], vip = vip, modifier = Modifier
                .weight(1f)
                .aspectRatio(1f / 1f).background(AppTheme.colors.background),
                placeHolderPainter = placeHolderPainter,
                quality = FilterQuality.None,
                requestOptions = (if(list[3].contains("finish") ) RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE) else RequestOptions().skipMemoryCache(true).override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE).transform(PixelArtTransformation(list[3], false))).priority(Priority.IMMEDIATE)
                )
        }
    }
}

/**
 * Handles selfNet paths. The stripped, URL-converted path is drawn directly when it exists
 * locally; otherwise the raw string goes to the network through an ArtworkModel. Neither branch
 * applies PixelArtTransformation or looks up saved names in the database.
 */
@Composable
fun SelfNetArtworkThumb(imgPath: String, modifier: Modifier, dark: Boolean) {
    val path = imgPath.replace("#", "")
    val urlPath = if (DownloadPaths.isUrlAvailable(path)) DownloadPaths.convertNetUrlToLocalPath(path) else path
    //vip
    val vip = imgPath.count { it == '#' }

    val placeHolderModifier = Modifier.size(72.dp)
    val placeHolderPainter = if (dark) DrawableIds.dark_loading else DrawableIds.loading

    // This local load skips Glide's disk cache but, unlike the other renderers, keeps the memory
    // cache, so a bitmap decoded earlier for the same path can be reused.
    if (ComposeTraceHelper.localFileExists(urlPath)) {
        GlideImage(
            urlPath, vip, modifier = modifier,
            progressModifier = placeHolderModifier,
            placeHolderPainter = placeHolderPainter,
            quality = FilterQuality.None,
            requestOptions = RequestOptions()
                .override(Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        )
    } else {
        //use the "path"
        val model = ArtworkModel()
        // As in the other fallbacks, the model receives imgPath with its '#' characters. LOW
        // priority leaves the local loads ahead of this fetch.
        model.path = imgPath
        GlideImage(
            model, vip,
            modifier = modifier,
            progressModifier = placeHolderModifier,
            placeHolderPainter = placeHolderPainter,
            quality = FilterQuality.None,
            requestOptions = RequestOptions()
                .override(Target.SIZE_ORIGINAL)
                .priority(Priority.LOW),
        )
    }
}
