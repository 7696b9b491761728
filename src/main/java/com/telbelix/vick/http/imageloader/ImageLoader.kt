package com.telbelix.vick.http.imageloader

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads images through the strategy that the global configuration supplies; without one it does
 * nothing.
 */
@Singleton
class ImageLoader @Inject constructor(private var strategy: BaseImageLoaderStrategy<Any>?) {

    fun loadImage(context: Context, config: Any) {
        strategy?.loadImage(context, config)
    }

    fun clear(context: Context, config: Any) {
        strategy?.clear(context, config)
    }
}
