/*
 * Resolves an upper-case country code for the device by trying, in order, the mobile network (GSM
 * phones only), the SIM, the default locale, and finally "US". A lazily built shared instance made
 * from the application context reads from TelephonyManager and a LocaleProvider, while the public
 * constructor lets callers pass their own.
 */
package com.gardebex.ad_common.utils

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.util.Locale

class CountryFinder(
  private val mTelephonyManager: TelephonyManager,
  private val mLocaleProvider: LocaleProvider) {

  private constructor(context: Context) : this(
    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager, LocaleProvider())

  /**
   * Each later source is consulted only when the earlier ones gave null or empty, so a CDMA phone
   * with an empty SIM code and locale country "de" yields "DE".
   */
  fun getCurrentCountryIso(): String {
    var countryIso: String? = null
    if (isNetworkCountryCodeAvailable()) {
      countryIso = getNetworkBasedCountryIso()
    }

    if (TextUtils.isEmpty(countryIso)) {
      countryIso = getSimBasedCountryIso()
    }

    if (TextUtils.isEmpty(countryIso)) {
      countryIso = getLocaleBasedCountryIso()
    }

    if (TextUtils.isEmpty(countryIso)) {
      countryIso = "US"
    }
    return countryIso!!.toUpperCase(Locale.US)
  }

  fun getNetworkBasedCountryIso(): String {
    return mTelephonyManager.networkCountryIso
  }

  fun getSimBasedCountryIso(): String {
    return mTelephonyManager.simCountryIso
  }

  fun getLocaleBasedCountryIso(): String {
    return mLocaleProvider.getDefaultLocale().country
  }

  fun isNetworkCountryCodeAvailable(): Boolean {
    // The network country code is only used when the phone is a GSM phone.
    return mTelephonyManager.phoneType == TelephonyManager.PHONE_TYPE_GSM
  }

  class LocaleProvider {
    fun getDefaultLocale(): Locale {
      return Locale.getDefault()
    }
  }

  companion object {

    private var sInstance: CountryFinder? = null

    @Synchronized
    fun getInstance(c: Context): CountryFinder {
      if (sInstance == null) {
        sInstance = CountryFinder(c.applicationContext)
      }
      return sInstance!!
    }
  }
}
