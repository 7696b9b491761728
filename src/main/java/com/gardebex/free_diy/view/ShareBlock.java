package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melritor.dao.table.PinTuDb;
import com.melritor.ui.activity.DragJigsawActivity;
import com.melritor.utils.Utils;

import java.io.File;

/**
 * Share button of the drag-puzzle screen, run once the storage permission is held: saves the
 * finished picture as a PNG and opens a share sheet, as the badge and achievement-wall shares do.
 */
public final class ShareBlock implements PermissionBlock {
    public final DragJigsawActivity activity;
    public final PinTuDb pinTuDb;

    public ShareBlock(DragJigsawActivity activity, PinTuDb pinTuDb) {
        this.activity = activity;
        this.pinTuDb = pinTuDb;
    }

    @Override
    public void invoke() {
        Bitmap bitmap = BitmapFactory.decodeFile(pinTuDb.getPath());
        if (bitmap == null) {
            return;
        }
        File shareFile = ImageStorageUtils.createImageFile(".png");
        ImageStorageUtils.saveBitmap(bitmap, shareFile);
        String title = activity.getString(StringResources.share_to_friend);
        Utils.shareFile(activity, title, shareFile.getAbsolutePath(), 1);
    }
}
