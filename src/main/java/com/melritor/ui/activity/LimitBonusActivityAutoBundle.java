/*
 * Puts contentBg into an intent extra for LimitBonusActivity and reads it back out of that extra;
 * the two start methods differ only in whether they ask for a result.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Builds and reads the intent for LimitBonusActivity. The key "contentBg" must match on both
 * sides.
 */
public class LimitBonusActivityAutoBundle {

    public String contentBg;


    public static void bindIntentData(LimitBonusActivity target, Intent intent) {
        Bundle bundle = intent.getBundleExtra("bundle");
        // When the extra is missing, contentBg becomes null.
        target.contentBg = (String) intent.getStringExtra("contentBg");
    }


    public void startActivity(Context context) {
        Intent intent = new Intent(context, LimitBonusActivity.class);
        final Bundle bundle = new Bundle();
        // Set contentBg on this instance before starting; if it is unset, null is sent.
        intent.putExtra("contentBg", contentBg);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException; a null requestCode
     * throws NullPointerException when it is unboxed.
     */
    public void startActivityForResult(Context context, final Integer requestCode) {
        Intent intent = new Intent(context, LimitBonusActivity.class);
        final Bundle bundle = new Bundle();
        intent.putExtra("contentBg", contentBg);
        intent.putExtra("bundle", bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

}
