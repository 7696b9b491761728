/*
 * Builds the intent that opens JigsawShareActivity, putting fileName under "mFileName", three
 * boolean flags under their own names and an empty Bundle under "bundle"; bindIntentData reads
 * back only the file name.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class JigsawShareActivityAutoBundle {

    public String fileName;

    public boolean canPublish;

    public boolean fromOtherCommunity;

    public boolean diyJigsaw;

    public static void bindIntentData(JigsawShareActivity target, Intent intent) {
        intent.getBundleExtra("bundle");
        // fileName stays null when the extra is absent, and initData only logs it and passes it
        // on.
        target.fileName = intent.getStringExtra("mFileName");
    }

    public void startActivity(Context context) {
        Intent intent = new Intent(context, JigsawShareActivity.class);
        Bundle bundle = new Bundle();
        // The key must stay "mFileName" to match bindIntentData.
        intent.putExtra("mFileName", this.fileName);
        intent.putExtra("canPublish", this.canPublish);
        intent.putExtra("fromOtherCommunity", this.fromOtherCommunity);
        intent.putExtra("diyJigsaw", this.diyJigsaw);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * context must be an Activity, since it is cast to one before starting.
     */
    public void startActivityForResult(Context context, Integer requestCode) {
        Intent intent = new Intent(context, JigsawShareActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("mFileName", this.fileName);
        intent.putExtra("canPublish", this.canPublish);
        intent.putExtra("fromOtherCommunity", this.fromOtherCommunity);
        intent.putExtra("diyJigsaw", this.diyJigsaw);
        intent.putExtra("bundle", bundle);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
