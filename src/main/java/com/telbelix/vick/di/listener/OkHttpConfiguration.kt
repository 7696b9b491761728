/*
 * Hook for changing the OkHttp builder after the module's defaults are applied.
 */
package com.telbelix.vick.di.listener

import android.content.Context
import okhttp3.OkHttpClient

/**
 * OkHttp配置的监听
 */
interface OkHttpConfiguration {

    fun okHttpConfiguration(context: Context, builder: OkHttpClient.Builder)
}
