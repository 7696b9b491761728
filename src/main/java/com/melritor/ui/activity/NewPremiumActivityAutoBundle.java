/*
 * Copies the launch intent's `isFromMineCoin` extra into a `NewPremiumActivity`, defaulting to
 * false.
 */
package com.melritor.ui.activity;

import android.content.Intent;

public class NewPremiumActivityAutoBundle {
    public static void bindIntentData(NewPremiumActivity toBind, Intent intent) {
        intent.getBundleExtra("bundle");
        toBind.fromMineCoin = intent.getBooleanExtra("isFromMineCoin", false);
    }
}
