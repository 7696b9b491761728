package com.melritor.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melritor.ui.kt_activity.DiyShareActivity;

/**
 * Opens the DIY share screen for a drawing: its file, whether the community entry shows, whether
 * it came from another user's community post, and whether the drawing is still in progress.
 */
public class DiySharePresenterAutoBundle {
    public String filePath;
    public boolean showCommunity;
    public boolean fromOtherCommunity;
    public boolean inProgress;

    public static void bindIntentData(DiySharePresenter target, Intent source) {
        target.sharePath = source.getStringExtra("filePath");
        target.visibleFlag = source.getBooleanExtra("showCommunity", false);
        target.fromOtherCommunity = source.getBooleanExtra("fromOtherCommunity", false);
        target.inProgress = source.getBooleanExtra("inProgress", false);
    }

    public void startActivity(Context context) {
        Intent intent = new Intent(context, DiyShareActivity.class);
        intent.putExtra("filePath", this.filePath);
        intent.putExtra("showCommunity", this.showCommunity);
        intent.putExtra("fromOtherCommunity", this.fromOtherCommunity);
        intent.putExtra("inProgress", this.inProgress);
        intent.putExtra("bundle", new Bundle());
        context.startActivity(intent);
    }
}
