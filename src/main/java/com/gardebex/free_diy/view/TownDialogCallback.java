/*
 * Holds an owner object and an int so one class can act as both a drawing callback and a dialog
 * button callback. draw treats the owner as a TownActivity and passes the int as a float to
 * drawRoundBorder. onClick treats the owner as CreamExtends and launches its settingLauncher with
 * the int. Each instance fits only the role that matches its owner's type.
 */
package com.gardebex.free_diy.view;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

public final class TownDialogCallback implements MaterialDialog.SingleButtonCallback, DrawableCallback {
    public final int index;
    public final Object owner;

    public TownDialogCallback(Object obj, int i) {
        this.owner = obj;
        this.index = i;
    }

    @Override // com.gardebex.free_diy.view.DrawableCallback
    public void draw(Canvas canvas, RectF rectF) {
        List<String> list = TownActivity.expectedHashes;
        float index = this.index;
        ((TownActivity) this.owner).drawRoundBorder(canvas, rectF, index);
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
    public void onClick(MaterialDialog dialog, DialogAction which) {
        int sKU = this.index;
        CreamExtends creamExtends = (CreamExtends) this.owner;
        // A null owner throws NullPointerException here, before the launch is tried.
        creamExtends.getClass();
        try {
            // Any Exception from launch is logged instead of propagating out of the button
            // callback.
            creamExtends.settingLauncher.launch(Integer.valueOf(sKU));
        } catch (Exception e) {
            AndroidLogger.error("dev", "mSettingLauncher error ", e);
        }
    }
}
