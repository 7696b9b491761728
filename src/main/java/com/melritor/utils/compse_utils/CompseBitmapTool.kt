/*
 * Shows an artwork thumbnail through ComposeGlideImage, using the first source that exists: the
 * saved artwork file in the app files directory, the saved outline file there, the local image at
 * the cleaned path, or an ArtworkSource built from the raw path. Saved names come from
 * DataBaseManager. Every branch passes the '#' count, a 72 dp request modifier and a loading
 * drawable chosen by isDark; the branches differ in source and Glide options.
 */
package com.melritor.utils.compse_utils

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.melritor.compoent.ComposeGlideImage
import com.melritor.dao.data.DataBaseManager
import com.no.color.cn.R
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.AppPaths
import com.gardebex.free_diy.view.ArtworkPaths
import com.gardebex.free_diy.view.ArtworkSource
import com.gardebex.free_diy.view.FileUtils
import com.gardebex.free_diy.view.LocalImageTransform
import com.gardebex.free_diy.view.StringUtils
import java.io.File

@Composable
fun ArtworkThumb(imgPath: String, modifier: Modifier = Modifier ,isDark : Boolean = false) {
    val artworkPrefix = ArtworkPaths.artworkPrefix;
    // Number of '#' characters in the original imgPath; for example, "a#b##" gives 3.
    var HashtagMark: Int = 0;
    // The '#'-free path drives the database lookups and file checks, while the raw imgPath is kept
    // for the last fallback.
    var path = StringUtils.replace(imgPath, "#", "");
    //网络地址转换为本地路径
    if (CommonAdUmManager.getInstance().isNetUrl(path)) {
        val imgName = path.substring(path.lastIndexOf("/") + 1);
        path = AppPaths.localImageDir + imgName;
    }
    //统计原路径中#的数量
    for (i in 0..<imgPath.length) {
        if (imgPath[i] == '#') {
            HashtagMark++;
        }
    }
    val interfaceSavedArtworkName = DataBaseManager.getInstance().getSavedArtworkName(path);
    val outLineInterfaceSavedArtworkName = DataBaseManager.getInstance().getSavedArtworkName(ArtworkPaths.outlinePath(path));
    val context = LocalContext.current;
    val requestModifier = Modifier.size(72.dp);
    // A saved artwork comes first; with memory and disk caching off, Glide reads the file on each
    // load, at original size.
    if (FileUtils.existsInFilesDir(context, interfaceSavedArtworkName)) {
        val imgPath = context.getFilesDir().absolutePath + "/" + interfaceSavedArtworkName
        val loadingImgId = if (isDark) R.drawable.dark_loading else R.drawable.loading;
        ComposeGlideImage(
            imgPath = imgPath,
            HashtagMark = HashtagMark,
            modifier,
            requestModifier,
            loadingImgId = loadingImgId,
            options = RequestOptions()
                .skipMemoryCache(true)
                .override(Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE),
        )
    } else if (FileUtils.existsInFilesDir(context, outLineInterfaceSavedArtworkName)) {
        // This is the outline fallback; unlike the branch above, it sets no SIZE_ORIGINAL
        // override.
        val imgPath = context.getFilesDir().absolutePath + "/" + outLineInterfaceSavedArtworkName
        val loadingImgId = if (isDark) R.drawable.dark_loading else R.drawable.loading;
        ComposeGlideImage(
            imgPath = imgPath,
            HashtagMark = HashtagMark,
            modifier = modifier,
            requestModifier = requestModifier,
            loadingImgId = loadingImgId,
            options = RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE),
        )
    } else if (File(path).exists()) {
        // The plain local file is loaded at original size, with no disk cache, through
        // LocalImageTransform with false.
        val loadingImgId = if (isDark) R.drawable.dark_loading else R.drawable.loading;
        ComposeGlideImage(
            imgPath = path,
            HashtagMark = HashtagMark,
            modifier = modifier,
            requestModifier = requestModifier,
            options = RequestOptions()
                .override(Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(LocalImageTransform(path,false)),
            loadingImgId = loadingImgId
        )

    } else {
        // Nothing was found on disk, so Glide gets an ArtworkSource at low priority, and caching
        // is left at its defaults.
        val source = ArtworkSource()
        // Here imgPath is the parameter again, with its '#' characters, because the earlier vals
        // were local to their branches.
        source.path = imgPath
        val loadingImgId = if (isDark) R.drawable.dark_loading else R.drawable.loading;
        ComposeGlideImage(
            imgPath = source,
            HashtagMark = HashtagMark,
            modifier = modifier,
            requestModifier = requestModifier,
            options = RequestOptions()
                .override(Target.SIZE_ORIGINAL)
                .priority(Priority.LOW) //缩略图调低优先级
                .transform(LocalImageTransform(imgPath,true)),
            loadingImgId = loadingImgId
        )
    }

}
