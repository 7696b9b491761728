/*
 * Extends the base module with abstract initialisation, channel setting and ad display, where
 * showAd takes a callback fed two Booleans that returns a Dialog.
 */
package com.gardebex.ad_common;

import android.app.Activity;
import android.app.Dialog;

import kotlin.jvm.functions.Function2;

public abstract class CNBaseModule extends BaseModule {


    public abstract void init();

    public abstract void setChannel(String adChannel);

    public abstract void showAd(Activity mActivity, Function2<Boolean, Boolean, Dialog> listener);
}
