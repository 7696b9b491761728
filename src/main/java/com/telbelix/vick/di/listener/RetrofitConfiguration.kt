/*
 * Hook for altering the Retrofit builder before the RxJava and Gson factories are added.
 */
package com.telbelix.vick.di.listener

import android.content.Context
import retrofit2.Retrofit

/**
 * Retrofit配置的监听
 */
interface RetrofitConfiguration {

    fun retrofitConfiguration(context: Context, okHttpClient: Retrofit.Builder)
}
