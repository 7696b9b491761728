package com.telbelix.vick.http.imageloader

import android.content.Context

/**
 * One way of loading images (the app's is Glide); [ImageLoader] hands each request to it.
 */
interface BaseImageLoaderStrategy<T> {
    fun loadImage(context: Context, config: T)

    fun clear(context: Context, config: T)
}
