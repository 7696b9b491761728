package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melritor.utils.ColorActivityShareFun;
import com.melritor.utils.Utils;

/**
 * The jigsaw share screen's share button: makes the share picture (telling the screen the share
 * started), has the gallery scan it and offers it to other apps under the share_to_friend title.
 */
public final class ShareTargetClickListener implements View.OnClickListener {
    public final ColorActivityShareFun shareFun;

    public ShareTargetClickListener(ColorActivityShareFun shareFun) {
        this.shareFun = shareFun;
    }

    @Override
    public final void onClick(View view) {
        if (!(shareFun.lifecycleOwner instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) shareFun.lifecycleOwner;
        shareFun.prepareShare(true).doOnNext(localPath -> {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.parse("file://" + localPath));
            activity.sendBroadcast(mediaScanIntent);
            Utils.shareFile(activity, activity.getString(StringResources.share_to_friend), localPath, 1);
        }).subscribe(ignored -> { }, Throwable::printStackTrace);
    }
}
