/*
 * Hook for customizing the GsonBuilder before the shared Gson is created.
 */
package com.telbelix.vick.di.listener

import android.content.Context
import com.google.gson.GsonBuilder

interface GsonConfiguration {
    fun gsonConfiguration(context: Context, builder: GsonBuilder)
}
