/*
 * Handles a downloaded jigsaw image: saves the whole picture, cuts it into four quadrants, saves
 * each as its own PNG, then logs success. It acts only when the body is not a BeanResponseBody and
 * its own "delegate" field holds a UrlResponseBody. That body's URL chooses the folder and file
 * name. Bitmaps are recycled once all files are written.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.UrlResponseBody;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.utils.Utils;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;

import okhttp3.ResponseBody;

public final class JigsawImageSaver implements Consumer {
    @Override
    public final void accept(Object o) throws IllegalAccessException, NoSuchFieldException {
        ResponseBody body = (ResponseBody) o;
    // 保存大图片
        Bitmap origin;
        if (!(body instanceof BeanResponseBody)) {
            // getDeclaredField searches only the body's own class, not its superclasses; without a
            // "delegate" field there, NoSuchFieldException reaches the caller.
            Field delegateFiled = body.getClass().getDeclaredField("delegate");
            delegateFiled.setAccessible(true);
            ResponseBody fieldBody = (ResponseBody) delegateFiled.get(body);
            if (fieldBody instanceof UrlResponseBody) {
                UrlResponseBody okHttpResponseBody = (UrlResponseBody) fieldBody;
                String url = okHttpResponseBody.url;
                String path = "jigsaw";
                // A URL containing "challenge" anywhere goes to the challenge folder, e.g.
                // ".../challenge/p7.png" gives baseDir/challenge/p7.png, while ".../p7.png" gives
                // baseDir/jigsaw/p7.png.
                if (url.contains("challenge")) {
                    path = "challenge";
                }
                int index = url.lastIndexOf("/") + 1;
                StringBuilder fileNamesBuilder = new StringBuilder();
                fileNamesBuilder.append(DownloadPaths.baseDir).append("/").append(path).append("/").append(url.substring(index));

                String bigFilePath = fileNamesBuilder.toString();
                try {
                    // Pixels come from the outer body, not the delegate; closing in finally
                    // releases the response even when decoding throws.
                    origin = BitmapFactory.decodeStream(body.byteStream());
                } finally {
                    body.close();
                }

                // Halves use integer division: a 201×150 image gives 100×75 tiles, so the last
                // pixel column falls in no tile.
                int cutWidth = origin.getWidth() / 2;
                int cutHeight = origin.getHeight() / 2;

                // Tiles are top-left, top-right, bottom-left and bottom-right, saved as _index_1
                // to _index_4 in that order.
                Bitmap bigBitmap = Bitmap.createBitmap(origin, 0, 0, cutWidth, cutHeight);
                Bitmap mediumBitmap = Bitmap.createBitmap(origin, cutWidth, 0, cutWidth, cutHeight);
                Bitmap smallBitmap = Bitmap.createBitmap(origin, 0, cutHeight, cutWidth, cutHeight);
                Bitmap fullBitmap = Bitmap.createBitmap(origin, cutWidth, cutHeight, cutWidth, cutHeight);

                // The full image is saved under the URL's file name, and that path then yields the
                // prefix for the tile files.
                Utils.saveBitmapToFile(origin, bigFilePath);

                String st = ExploreJigsawItem.convertJigsawBigPath2Prefix(bigFilePath);

                Utils.saveBitmapToFile(bigBitmap, st + "_index_1" + ".png");
                Utils.saveBitmapToFile(mediumBitmap, st + "_index_2" + ".png");
                Utils.saveBitmapToFile(smallBitmap, st + "_index_3" + ".png");
                Utils.saveBitmapToFile(fullBitmap, st + "_index_4" + ".png");

                // Recycling frees the pixel memory, so none of these bitmaps may be used after
                // this point.
                ExploreAtyJigsawItem.recycleBitmap(origin);
                ExploreAtyJigsawItem.recycleBitmap(bigBitmap);
                ExploreAtyJigsawItem.recycleBitmap(mediumBitmap);
                ExploreAtyJigsawItem.recycleBitmap(smallBitmap);
                ExploreAtyJigsawItem.recycleBitmap(fullBitmap);
                AppLogger.log("jigsaw image download success " + bigFilePath);
            }
        }
    }

}
