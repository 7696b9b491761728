/*
 * Rebuilds a small pixel image as a scaled-up PNG when subscribed, then emits the saved file's
 * absolute path and completes. The source bitmap is read into a pixel array and recycled, and each
 * source pixel is then drawn as a solid square of side 720 / width on a new ARGB_8888 canvas. For
 * non-VIP users a scaled ad-style bitmap is drawn near the bottom-right corner. The result is
 * composed for sharing, saved to a new "_p_nobg.png" file and recycled.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.util.Pair;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.gardebex.ad_common.CommonAdUmManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public final class JigsawImageSaver2 implements ObservableOnSubscribe {
    public final String $filePath;
    public final boolean $isHint;

    public JigsawImageSaver2(String filePath, boolean isHint) {
        this.$filePath = filePath;
        this.$isHint = isHint;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        Bitmap decodeFile = BitmapFactory.decodeFile(this.$filePath);
        int width = decodeFile.getWidth();
        int height = decodeFile.getHeight();
        int[] pixels = BitmapUtils.getPixels(decodeFile);
        decodeFile.recycle();
        // Integer division gives the scale factor: a 100-pixel-wide source gives 7, for an output
        // 700 wide, and a 720-wide source gives 1.
        int i = 720 / width;
        Bitmap createBitmap = Bitmap.createBitmap(width * i, height * i, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        for (int i2 = 0; i2 < width; i2++) {
            for (int i3 = 0; i3 < height; i3++) {
                // The pixel array is row-major, so column i2 of row i3 sits at i3 * width + i2; in
                // a 10-wide image, pixel (3, 2) is index 23.
                paint.setColor(pixels[(i3 * width) + i2]);
                int i4 = i2 * i;
                int i5 = i3 * i;
                canvas.drawRect(i4, i5, i4 + i, i + i5, paint);
            }
        }
        if (!MyApp.isUserVip()) {
            CommonAdUmManager.Companion holder = CommonAdUmManager.holder;
            Pair screenSize = holder.getInstance().getUmAndUiService().getScreenSize();
            Bitmap decodeResourceScaled = BitmapScaleUtils.decodeResourceScaled(holder.getInstance().getUmAndUiService().getAdStyle(), (Integer) screenSize.first, (Integer) screenSize.second);
            // The overlay's right edge sits 2.5% of the width in from the right, and its bottom
            // edge 1/60 (0.016666668) of the height up from the bottom; on a 700 x 700 image that
            // is 17.5 px and about 11.7 px.
            canvas.drawBitmap(decodeResourceScaled, createBitmap.getWidth() - createBitmap.getWidth() * 0.025f - decodeResourceScaled.getWidth(), createBitmap.getHeight() - createBitmap.getHeight() * 0.016666668f - decodeResourceScaled.getHeight(), new Paint());
            // The overlay has already been drawn into createBitmap, so its own pixels can be freed
            // here.
            decodeResourceScaled.recycle();
        }
        File createImageFile = ImageStorageUtils.createImageFile("_p_nobg.png");
        ImageStorageUtils.saveBitmap(BaseSharePresenter.composeShareImage(createBitmap, this.$isHint), createImageFile);
        ExploreAtyJigsawItem.recycleBitmap(createBitmap);
        observableEmitter.onNext(createImageFile.getAbsolutePath());
        observableEmitter.onComplete();
    }
}
