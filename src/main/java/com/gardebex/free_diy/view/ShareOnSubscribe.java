package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.utils.ColorActivityShareFun;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.Map;

/**
 * Rx source of the jigsaw share picture: the big picture's pixels drawn large, each quarter in the
 * colours its piece was painted with (the piece's saved colour changes), with the user's head
 * band when asked; emits the saved PNG path. Built like JigsawImageSaver2, the single-picture
 * share.
 */
public final class ShareOnSubscribe implements ObservableOnSubscribe<String> {
    public final ColorActivityShareFun shareFun;
    /** Signed in and online: the picture gets the user's head band (composeShareImage). */
    public final boolean needHead;

    public ShareOnSubscribe(ColorActivityShareFun shareFun, boolean needHead) {
        this.shareFun = shareFun;
        this.needHead = needHead;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) {
        Bitmap source = BitmapFactory.decodeFile(shareFun.originalPath);
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = BitmapUtils.getPixels(source);
        source.recycle();
        // One source pixel becomes a square of 720 / width pixels, as JigsawImageSaver2 scales.
        int delSize = 720 / width;
        Bitmap bitmap = Bitmap.createBitmap(width * delSize, height * delSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        ObjectMapper objectMapper = new ObjectMapper();
        // Pieces 1 to 4 are taken as the quarters in reading order: top left, top right, bottom
        // left, bottom right (a guess: the names give no layout).
        String[] pieces = {shareFun.indexPath1, shareFun.indexPath2, shareFun.indexPath3, shareFun.indexPath4};
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        for (int i = 0; i < pieces.length; i++) {
            int startX = i % 2 == 0 ? 0 : halfWidth;
            int endX = i % 2 == 0 ? halfWidth : width;
            int startY = i < 2 ? 0 : halfHeight;
            int endY = i < 2 ? halfHeight : height;
            Map<String, Integer> colorMap = pieces[i] != null ? shareFun.loadColorChangeMap(objectMapper, pieces[i]) : null;
            shareFun.drawPixels(width, pixels, delSize, canvas, paint, startX, startY, endX, endY, colorMap);
        }
        File file = ColorActivityShareFun.createShareFile();
        ImageStorageUtils.saveBitmap(BaseSharePresenter.composeShareImage(bitmap, needHead), file);
        ExploreAtyJigsawItem.recycleBitmap(bitmap);
        emitter.onNext(file.getAbsolutePath());
        emitter.onComplete();
    }
}
