/*
 * Process-wide singleton holding the application context; getNation asks TelephonyManager first
 * and falls back to the default Locale.
 */
package com.gardebex.free_diy.view

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * The user's country code: the SIM's country, else the mobile network's, else the locale's.
 */
class NationHelper private constructor(private val context: Context) {

    fun getNation(): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val sim = telephony?.simCountryIso
        // TelephonyManager's ISO codes are lower case; "de" becomes "DE", like Locale's country.
        if (!sim.isNullOrEmpty()) return sim.uppercase(Locale.ROOT)
        val network = telephony?.networkCountryIso
        if (!network.isNullOrEmpty()) return network.uppercase(Locale.ROOT)
        // Returned as is; empty when the default locale has no region.
        return Locale.getDefault().country
    }

    companion object {
        @Volatile
        private var instance: NationHelper? = null

        @JvmField
        val holder: Companion = this

        @JvmStatic
        fun getInstance(context: Context): NationHelper =
            instance ?: synchronized(this) {
                // Checked again under the companion's lock with a volatile field, so concurrent
                // first calls create one instance; the application context outlives any Activity.
                instance ?: NationHelper(context.applicationContext).also { instance = it }
            }
    }
}
