/*
 * Composable wrappers that load arbitrary data through Glide and draw the result with the Compose
 * Image. Every public entry point funnels into GlideImageWithPlaceholder. It starts a Glide
 * request into a GlideComposeTarget that writes a remembered ImageState, then switches on that
 * state to draw an error image, a loading image or the loaded bitmap. GlideImage first decodes a
 * GIF on CoroutineContextProvider.IO and hands it down as the loading drawable, while the
 * resource-id variants resolve their drawables with AppCompatResources. Requests are tied to the
 * pair (data, key), so changing either one clears the old target before a new load starts.
 */
package com.melritor.compoent

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.gardebex.free_diy.view.CoroutineContextProvider
import com.gardebex.free_diy.view.GlideRequestManager
import kotlinx.coroutines.async

/**
 * Loads [data] with Glide and shows the GIF resource [gifDrawableResourceId] while it is loading.
 * The GIF is decoded in the background whenever [gifDrawableResourceId] changes.
 */
@Composable
fun GlideImage(
    data: Any,
    key: Any? = null,
    modifier: Modifier,
    modifierPlaceholder: Modifier = Modifier,
    modifierError: Modifier = modifierPlaceholder,
    gifDrawableResourceId: Int,
    placeholder : Drawable?,
    scale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    options: RequestOptions= RequestOptions(),
    onStart: (() -> Unit)? = null,
    onError:((Throwable) -> Unit)? = null,
    onSuccess:((ImageBitmap) -> Unit)? = null,
) {
    val context = LocalContext.current

    // This is remembered without keys, so the decoded GIF survives recomposition. It starts as
    // null, so until decoding finishes the loading branch falls back to the state's loadDrawable.
    val glideGifState = remember {
        mutableStateOf<GifDrawable?>(null)
    }

    // Keyed only on the resource id. A new id cancels the running decode and starts another, and
    // the previous GifDrawable stays in state until the new one replaces it.
    LaunchedEffect(key1 = gifDrawableResourceId) {
        // submit().get() blocks the calling thread, so it runs on the IO context. If get() throws,
        // the exception comes out of await below and glideGifState is never set.
        val future = async(CoroutineContextProvider.IO) {
            Glide.with(context)
                .asGif()
                .load(gifDrawableResourceId)
                .submit()
                .get()
        }
        // Writing the state recomposes this function, and the GIF then reaches
        // GlideImageWithPlaceholder as drawable.
        glideGifState.value = future.await()
    }
    GlideImageWithPlaceholder(
        data = data,
        key = key,
        modifier = modifier,
        modifierPlaceholder = modifierPlaceholder,
        modifierError = modifierError,
        drawable = glideGifState.value,
        placeholder = placeholder,
        scale = scale,
        filterQuality = filterQuality,
        options = options,
        onStart = onStart,
        onError = onError,
        onSuccess = onSuccess
    )
}

@Composable
fun GlideImageWithPlaceholder(
    data: Any,
    key: Any? = null,
    modifier: Modifier,
    modifierPlaceholder: Modifier = Modifier,
    modifierError: Modifier = Modifier,
    drawable: Drawable? = null,
    placeholder : Drawable? = null,
    scale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    options: RequestOptions= RequestOptions(),
    onStart: (() -> Unit)? = null,
    onError:((Throwable) -> Unit)? = null,
    onSuccess:((ImageBitmap) -> Unit)? = null,
) {

    // The state starts as ImageInit, which draws nothing. Only the target passed below changes it,
    // and the effect never resets it when data or key change.
    val bindingState = remember {
        mutableStateOf<ImageState>(ImageState.ImageInit.instance)
    }
    val context = LocalContext.current

    // Only data and key restart the load. Changing options, drawable or callbacks alone leaves the
    // current request and target as they are, because the target captured those values when it was
    // built.
    DisposableEffect(data, key) {
        // into() needs a Target<Drawable>, so GlideComposeTarget is cast to that type, and the
        // suppression hides the unchecked-cast warning.
        @Suppress("UNCHECKED_CAST")
        val target = GlideComposeTarget(drawable, onStart, bindingState, onSuccess, data, onError) as Target<Drawable>
        when (context) {
            is Activity -> {
                // Glide.with throws for a destroyed Activity, so no request is started in that
                // case and the state stays ImageInit.
                if (!context.isDestroyed && !context.isFinishing) {
                    (Glide.with(context) as GlideRequestManager).loadAny(data).apply(options).into(target)
                }
            }
            else -> {
                (Glide.with(context) as GlideRequestManager).loadAny(data).apply(options).into(target)
            }
        }

        // Clearing runs before the next effect starts a new request. It uses the same guard so
        // Glide.with is never called on a destroyed or finishing Activity.
        onDispose {
            when (context) {
                is Activity -> {
                    if (!context.isDestroyed && !context.isFinishing) {
                        (Glide.with(context) as GlideRequestManager).clear(target)
                    }
                }

                else -> {
                    (Glide.with(context) as GlideRequestManager).clear(target)
                }
            }
        }
    }

    Box(modifier, contentAlignment = Alignment.TopStart) {
        when (val localState = bindingState.value) {
            is ImageState.ImageError -> {
                // An error drawable carried by the state wins over the placeholder. Within this
                // composable, placeholder is read only here, as that fallback. If neither exists,
                // or the chosen one is not a BitmapDrawable, nothing is drawn.
                val errorDrawable = localState.errorHolder ?: placeholder
                errorDrawable?.let {
                    toImageBitmap(it)?.let {
                        Image(
                            it,
                            contentDescription = null,
                            modifier = modifierError.align(Alignment.Center),
                            contentScale = scale
                        )
                    }

                }
            }

            is ImageState.ImageLoading -> {
                // An explicit drawable, such as the decoded GIF from GlideImage, beats the state's
                // loadDrawable. For example, while the GIF is still decoding, drawable is null, so
                // loadDrawable is shown instead.
                val placeholderDrawable: Drawable? = drawable ?: localState.loadDrawable

                // A GifDrawable is not a BitmapDrawable, so toImageBitmap would return null. It is
                // drawn through a painter so it can animate.
                if (placeholderDrawable is GifDrawable) {
                    // 加载gif格式
                    val painter = rememberGifDrawablePaint(placeholderDrawable)
                    painter?.let {
                        Image(
                            it,
                            contentDescription = null,
                            modifier = modifierPlaceholder.align(Alignment.Center),
                            contentScale = scale
                        )
                    }
                } else {
                    // 加载png、jpeg格式
                    placeholderDrawable?.let {
                        toImageBitmap(it)
                    }?.let {
                        Image(
                            it,
                            contentDescription = null,
                            modifier = modifierPlaceholder.align(Alignment.Center),
                            contentScale = scale
                        )
                    }
                }
            }

            is ImageState.ImageSuccess -> {
                // Only the success image fills the Box and uses filterQuality. Loading and error
                // images use their own modifiers, centred, with the default quality.
                localState.bitmap?.let {
                    Image(
                        it,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().align(Alignment.Center),
                        contentScale = scale,
                        filterQuality = filterQuality
                    )

                }
            }

            is ImageState.ImageInit -> {
            }
        }
    }
}

@Composable
fun GlideImageWithResId(
    data1: Any,
    key: Any? = null,
    modifier: Modifier,
    modifierPlaceholder: Modifier = Modifier,
    modifierError: Modifier = Modifier,
    resId: Int?,
    placeholderResId: Int?,
    scale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    options: RequestOptions = RequestOptions(),
    onStart: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    onSuccess: ((ImageBitmap) -> Unit)? = null,
) {

    val context = LocalContext.current
    // A null id yields a null placeholder, so only the state's error drawable can appear on
    // failure.
    val placeholderDrawable =
        placeholderResId.let {
            if (it != null) {
                AppCompatResources.getDrawable(context, it)
            } else {
                null
            }
        }
    // drawable is null, so the loading image comes only from the state's loadDrawable.
    GlideImageWithPlaceholder(
        data = data1,
        key = key,
        modifier = modifier,
        modifierPlaceholder = modifierPlaceholder,
        modifierError = modifierError,
        drawable = null,
        placeholder = placeholderDrawable,
        scale = scale,
        filterQuality = filterQuality,
        options = options,
        onStart = onStart,
        onError = onError,
        onSuccess = onSuccess
    )


}


/**
 * Only BitmapDrawable converts to an image. Vector, shape and GIF drawables return null, and
 * callers then skip drawing.
 */
fun toImageBitmap(drawable: Drawable): ImageBitmap? {
    if (drawable is BitmapDrawable) {
        return drawable.bitmap.asImageBitmap()
    }
    return null
}

/**
 * Loads [imgPath] with Glide, showing the drawable [placeHolderPainter] in [progressModifier]
 * while loading. [vip] (the count of '#' markers of the artwork path) is part of the load key.
 */
@Composable
fun GlideImage(
    imgPath: Any,
    vip: Int,
    modifier: Modifier,
    progressModifier: Modifier = Modifier,
    placeHolderPainter: Int,
    quality: FilterQuality = DrawScope.DefaultFilterQuality,
    requestOptions: RequestOptions = RequestOptions(),
) {
    val context = LocalContext.current
    // The placeholder drawable is resolved again on every recomposition. Because key is vip,
    // changing vip with the same imgPath clears the old request and loads again.
    GlideImageWithPlaceholder(
        data = imgPath,
        key = vip,
        modifier = modifier,
        modifierPlaceholder = progressModifier,
        placeholder = AppCompatResources.getDrawable(context, placeHolderPainter),
        filterQuality = quality,
        options = requestOptions
    )
}

/**
 * Loads [url] with Glide into [modifier]'s bounds, showing the drawable [placeHolderRes] until it
 * arrives.
 */
@Composable
fun ComposeGlide(url: Any, modifier: Modifier, placeHolderRes: Int) {
    // resId is passed as null, and the placeholder id is always non-null here.
    GlideImageWithResId(data1 = url, modifier = modifier, resId = null, placeholderResId = placeHolderRes)
}
