package com.gardebex.free_diy.view

/**
 * Listener handed to the ad module's consent flow.
 */
interface AdConsentCallback : Marker
