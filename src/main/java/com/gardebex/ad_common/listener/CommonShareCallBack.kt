package com.gardebex.ad_common.listener

/**
 * The screen that a share started from, handed to the share page so the share's outcome goes back
 * to it.
 */
interface CommonShareCallBack
