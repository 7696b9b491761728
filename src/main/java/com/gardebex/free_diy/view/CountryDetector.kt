package com.gardebex.free_diy.view

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.util.Locale

class CountryDetector constructor(context: Context) {
    private val telephonyManager: TelephonyManager

    private val localeSource: LocaleSource = LocaleSource()

    companion object {
        private var instance: CountryDetector? = null

        // Keeps only the application context, so an Activity passed in is not held by the
        // singleton. Synchronized so concurrent first calls create a single instance.
        @Synchronized
        operator fun get(c: Context): CountryDetector {
            if (instance == null) {
                val applicationContext = c.applicationContext
                instance = CountryDetector(applicationContext)
            }
            return instance!!
        }
    }

    init {
        telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    /**
     * Detects the captured country code for the customer. Firstly checks the network country on GSM
     * phones and returns if available. If not tries to detect using the SIM country. If not detects
     * using the device locale language.
     *
     * @return Detected country code from three different mechanisms
     */
    fun detect(): String {
        var country: String?
        val phoneType = telephonyManager.phoneType
        // The network country is consulted only on GSM phones; other phone types go straight to
        // the SIM country.
        country = if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
            networkCountry
        } else {
            null
        }

        if (TextUtils.isEmpty(country)) {
            country = simCountry
        }

        if (TextUtils.isEmpty(country)) {
            country = locale.country
        }

        // All three sources can be empty, e.g. no SIM and a language-only locale, so "US" is the
        // final fallback.
        if (TextUtils.isEmpty(country)) {
            country = "US"
        }
        // Uppercasing with Locale.US keeps the result independent of the device locale's case
        // rules.
        return country!!.uppercase(Locale.US)
    }

    private val simCountry: String
        /**
         * Gets the registered country from SIM.
         *
         * @return Registered SIM country
         */
        get() = telephonyManager.simCountryIso

    private val networkCountry: String
        /**
         * Gets the country from the network operator.
         *
         * @return Current network country
         */
        get() = telephonyManager.networkCountryIso

    private val locale: Locale
        /**
         * Gets the locale from the default locale of the device.
         *
         * @return Current locale of the application
         */
        get() = localeSource.get()

    class LocaleSource {
        fun get(): Locale {
            return Locale.getDefault()
        }
    }
}
