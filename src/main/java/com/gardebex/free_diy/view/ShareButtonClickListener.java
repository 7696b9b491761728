package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.melritor.utils.ColorActivityShareFun;
import com.no.color.cn.R;

/**
 * The jigsaw share screen's save button: makes the share picture without the share-start
 * callback, has the gallery scan it and says it was saved.
 */
public final class ShareButtonClickListener implements View.OnClickListener {
    public final ColorActivityShareFun shareFun;

    public ShareButtonClickListener(ColorActivityShareFun shareFun) {
        this.shareFun = shareFun;
    }

    @Override
    public final void onClick(View view) {
        // After the helper's onDestroy the owner is null and a click does nothing.
        if (!(shareFun.lifecycleOwner instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) shareFun.lifecycleOwner;
        shareFun.prepareShare(false).doOnNext(localPath -> {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.parse("file://" + localPath));
            activity.sendBroadcast(mediaScanIntent);
            Toast.makeText(activity, R.string.save_success, Toast.LENGTH_SHORT).show();
        }).subscribe(ignored -> { }, throwable -> throwable.printStackTrace());
    }
}
