package com.gardebex.free_diy.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import com.melritor.dao.table.PinTuDb;
import com.melritor.ui.activity.DragJigsawActivity;
import com.no.color.cn.R;

import java.io.File;

/**
 * Save button of the drag-puzzle screen, run once the storage permission is held: copies the
 * finished picture into the album (ImageStorageUtils), has it scanned and says so.
 */
public final class SaveToAlbumBlock implements PermissionBlock {
    public final DragJigsawActivity activity;
    public final PinTuDb pinTuDb;

    public SaveToAlbumBlock(DragJigsawActivity activity, PinTuDb pinTuDb) {
        this.activity = activity;
        this.pinTuDb = pinTuDb;
    }

    @Override
    public void invoke() {
        Bitmap bitmap = BitmapFactory.decodeFile(pinTuDb.getPath());
        if (bitmap == null) {
            return;
        }
        File saveFile = ImageStorageUtils.createImageFile(".png");
        ImageStorageUtils.saveBitmap(bitmap, saveFile);
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.parse("file://" + saveFile.getAbsolutePath()));
        activity.sendBroadcast(mediaScanIntent);
        Toast.makeText(activity, R.string.save_success, Toast.LENGTH_SHORT).show();
    }
}
